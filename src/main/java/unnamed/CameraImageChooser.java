package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import app.daltatix.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import timber.log.Timber;

/**
 * One class serves several unrelated roles, and the constructor used decides what each Object
 * field holds. Every method casts those fields to the type its own role expects, so calling a
 * method on an instance built by a constructor for another role throws ClassCastException.
 */
public final class CameraImageChooser implements WebViewDispatchCallbacks, WebViewConsentCallback {

    public final Object context;
    public Object authority;
    public boolean manifestFlagSet;
    public Object scopedSerializers;
    public Object filePathCallback;
    public Object photoPath;
    /**
     * Resolves the data collection setting in order: the stored preference, then the manifest
     * meta-data, and otherwise null, which defers to the global setting.
     */
    public CameraImageChooser(ApplicationHolder context) {
        this.scopedSerializers = new Object();
        this.authority = new ValueHolder();
        this.manifestFlagSet = false;
        this.filePathCallback = new ValueHolder();
        context.ensureInitialized();
        Context appContext = context.appContext;
        this.context = context;
        // Mode 0 opens the preferences privately for this app.
        SharedPreferences prefs = appContext.getSharedPreferences("com.google.firebase.crashlytics", 0);
        Boolean storedValue = null;
        if(prefs.contains("firebase_crashlytics_collection_enabled")) {
            // A value stored in preferences counts as set through the API, not the manifest;
            // logCollectionState reports the source from this flag.
            this.manifestFlagSet = false;
            storedValue = prefs.getBoolean("firebase_crashlytics_collection_enabled", true);
        }

        if(storedValue == null) {
            Boolean manifestValue = null;

            try {
                PackageManager pm = appContext.getPackageManager();
                if(pm != null) {
                    // Flag 128 is GET_META_DATA; without it metaData comes back null and the
                    // manifest value is never seen.
                    ApplicationInfo applicationInfo = pm.getApplicationInfo(appContext.getPackageName(), 128);
                    if(applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if(metaData != null && applicationInfo.metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                            manifestValue = applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled");
                        }
                    }
                }
            } catch(android.content.pm.PackageManager.NameNotFoundException ex) {
                Log.e("FirebaseCrashlytics", "Could not read data collection permission from manifest", ex);
            }

            // Neither source gave a value, so photoPath stays null and isCollectionEnabled asks
            // the global setting.
            if(manifestValue == null) {
                storedValue = null;
                this.manifestFlagSet = false;
            } else {
                storedValue = Boolean.TRUE.equals(manifestValue);
                this.manifestFlagSet = true;
            }
        }

        // In this role photoPath holds a Boolean, or null to mean "not configured".
        this.photoPath = storedValue;
        Object sendChannel = this.scopedSerializers;
        synchronized(sendChannel) {
            // This call also writes the debug log line showing which source decided the setting.
            boolean enabled = this.isCollectionEnabled();
            if(enabled) {
                ValueHolder deferred = (ValueHolder)this.authority;
                deferred.set(null);
            }

        }
    }

    // Looks up the grant result at the position the permission has in the requested list.
    public static boolean hasPermissionGranted(String permission, int[] grantResults) {
        String[] requiredPermissions = requiredPermissions();
        Integer result = ArrayLookup.firstResult(ArrayLookup.withPermission(permission, requiredPermissions), grantResults);
        // 0 is PERMISSION_GRANTED; a null result (no matching entry) counts as not granted.
        return result != null && result.intValue() == 0;
    }

    /**
     * Needs a module whose context is a HashMap (the no-arg or map constructor). Registering an
     * equal factory again is accepted; a different one throws. An interface base class also sets
     * manifestFlagSet, which here records "has interface contextual".
     */
    public static void registerSerializer(CameraImageChooser module, ClassRef kClass, SerializerFactory factory) {
        HashMap registeredSerializers = (HashMap)module.context;
        kClass.getClass();
        SerializerFactory prevValue = (SerializerFactory)registeredSerializers.get(kClass);
        if(prevValue != null && !prevValue.equals(factory)) {
            StringBuilder sb = (new StringBuilder("Contextual serializer or serializer provider for ")).append(kClass).append(" already registered in this module");
            throw new DuplicateRegistrationException(sb.toString());
        } else {
            registeredSerializers.put(kClass, factory);
            if(ClassRefs.getClass(kClass).isInterface()) {
                module.manifestFlagSet = true;
            }

        }
    }

    /**
     * Order matters because hasPermissionGranted maps a permission's index here onto grantResults.
     * API 34+ adds partial media selection, 33 uses READ_MEDIA_IMAGES, 29-32 only read storage,
     * and below 29 also write storage, which saveToGallery needs for the public Pictures
     * directory.
     */
    public static String[] requiredPermissions() {
        if(Build.VERSION.SDK_INT >= 34) {
            return new String[]{"android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"};
        } else if(Build.VERSION.SDK_INT == 33) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"};
        } else {
            return Build.VERSION.SDK_INT >= 29 ? new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        }
    }

    @Override
    public void transformPair(ClassRef baseClass, ClassRef concreteClass, Serializer serializer) {
        String serialName = serializer.getDescriptor().serialName();
        HashMap scoped = (HashMap)this.scopedSerializers;
        Object providersValue = scoped.get(baseClass);
        if(providersValue == null) {
            providersValue = new HashMap<>();
            scoped.put(baseClass, providersValue);
        }
        Map providers = (Map)providersValue;

        HashMap byName = (HashMap)this.filePathCallback;
        Object namesValue = byName.get(baseClass);
        if(namesValue == null) {
            namesValue = new HashMap<>();
            byName.put(baseClass, namesValue);
        }
        Map nameToSerializers = (Map)namesValue;

        // Re-registering an equal serializer for the same class passes through and just overwrites
        // the entry with an equal value.
        Serializer prevSerializerForClass = (Serializer)providers.get(concreteClass);
        if(prevSerializerForClass != null && !prevSerializerForClass.equals(serializer)) {
            StringBuilder sb = (new StringBuilder("Serializer for ")).append(concreteClass).append(" already registered in the scope of ").append(baseClass);
            throw new DuplicateRegistrationException(sb.toString());
        }

        // The name is taken by a different serializer. The class that owns it is found by identity
        // so the error can name both classes.
        Serializer prevSerializerForName = (Serializer)nameToSerializers.get(serialName);
        if(prevSerializerForName != null && !prevSerializerForName.equals(serializer)) {
            Iterator iterator = ((Iterable)CollectionsKt.B((Iterable)providers.entrySet()).b).iterator();
            Object match;
            do {
                if(!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while(((Map.Entry)match).getValue() != prevSerializerForName);

            Map.Entry entry = (Map.Entry)match;
            if(entry != null) {
                ClassRef previousClass = (ClassRef)entry.getKey();
                if(previousClass != null) {
                    throw new IllegalArgumentException("Multiple polymorphic serializers in a scope of '" + baseClass
                            + "' have the same serial name '" + serialName + "': " + serializer + " for '" + concreteClass
                            + "' and " + prevSerializerForName + " for '" + previousClass + "'");
                }
            }

            StateErrors.throwStateConcat("Name ", serialName, " is registered in the module but no Kotlin class is associated with it.");
            return;
        }

        // Both maps are written only after every check passes, so a rejected registration leaves
        // them unchanged.
        providers.put(concreteClass, serializer);
        nameToSerializers.put(serialName, serializer);
    }

    @Override
    public void observe(ClassRef baseClass, Function1 provider) {
        baseClass.getClass();
        registerSerializer(this, baseClass, new FunctionSerializer(provider));
    }

    @Override
    public void observeOnce(ClassRef baseClass, Function1 provider) {
        HashMap providers = (HashMap)this.photoPath;
        Function1 prevValueF1 = (Function1)providers.get(baseClass);
        if(prevValueF1 != null && !prevValueF1.equals(provider)) {
            RegistryErrors.logAlreadyRegistered("Default deserializers provider for ", baseClass, " is already registered: ", prevValueF1);
        } else {
            providers.put(baseClass, provider);
        }

    }

    @Override
    public void observeCompletion(ClassRef baseClass, Function1 provider) {
        HashMap providers = (HashMap)this.authority;
        Function1 prevValueF1 = (Function1)providers.get(baseClass);
        if(prevValueF1 != null && !prevValueF1.equals(provider)) {
            RegistryErrors.logAlreadyRegistered("Default serializers provider for ", baseClass, " is already registered: ", prevValueF1);
        } else {
            providers.put(baseClass, provider);
        }

    }

    @Override
    public void handleDefault(ClassRef baseClass, Serializer defaultSerializer) {
        baseClass.getClass();
        registerSerializer(this, baseClass, new ValueSerializer(defaultSerializer));
    }

    /**
     * Replays every registration into the collector in a fixed order: contextual, polymorphic,
     * default serializers, then default deserializers.
     */
    public void dumpTo(WebViewDispatchCallbacks collector) {
        for(Map.Entry entry : (Set<Map.Entry>)((Map)this.context).entrySet()) {
            ClassRef baseClass = (ClassRef)entry.getKey();
            SerializerFactory factory = (SerializerFactory)entry.getValue();
            if(factory instanceof ValueSerializer) {
                collector.handleDefault(baseClass, ((ValueSerializer)factory).serializer);
                continue;
            }
            if(factory instanceof FunctionSerializer) {
                collector.observe(baseClass, ((FunctionSerializer)factory).provider);
                continue;
            }
            // Only ValueSerializer and FunctionSerializer are expected in the contextual map;
            // anything else ends here.
            BranchErrors.noWhenBranchMatched();
            return;
        }

        for(Map.Entry entry : (Set<Map.Entry>)((Map)this.scopedSerializers).entrySet()) {
            ClassRef baseClass = (ClassRef)entry.getKey();
            for(Map.Entry scopedEntry : (Set<Map.Entry>)((Map)entry.getValue()).entrySet()) {
                ClassRef concreteClass = (ClassRef)scopedEntry.getKey();
                Serializer serializer = (Serializer)scopedEntry.getValue();
                collector.transformPair(baseClass, concreteClass, serializer);
            }
        }

        for(Map.Entry entry : (Set<Map.Entry>)((Map)this.authority).entrySet()) {
            ClassRef baseClass = (ClassRef)entry.getKey();
            Function1 provider = (Function1)entry.getValue();
            collector.observeCompletion(baseClass, provider);
        }

        for(Map.Entry entry : (Set<Map.Entry>)((Map)this.photoPath).entrySet()) {
            ClassRef baseClass = (ClassRef)entry.getKey();
            Function1 provider = (Function1)entry.getValue();
            collector.observeOnce(baseClass, provider);
        }
    }

    /**
     * The file name is "JPEG_" plus a yyyyMMdd_HHmmss stamp and "_", then a unique suffix added by
     * createTempFile and ".jpg".
     */
    public File createImageFile() throws IOException {
        String timestamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())).format(new Date());
        timestamp.getClass();
        String imageFileName = (new StringBuilder()).append("JPEG_").append(timestamp).append('_').toString();
        ActivityHost activityHost = (ActivityHost)this.context;
        File storageDir = activityHost.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = File.createTempFile(imageFileName, ".jpg", storageDir);
        // The path is kept so onActivityResult can find the photo after the camera returns, and so
        // finishFileChooser can delete it if the photo is not used.
        this.photoPath = file.getAbsolutePath();
        return file;
    }

    /**
     * Returns null when the resolver gives no descriptor, and throws IOException when the data
     * does not decode. The descriptor is closed on both paths.
     */
    public Bitmap loadBitmap(Uri imageUri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor;
        parcelFileDescriptor = ((ActivityHost)this.context).getContentResolver().openFileDescriptor(imageUri, "r");

        if(parcelFileDescriptor != null) {
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
                if(bitmap == null) {
                    throw new IOException("Cannot decode camera image");
                }
            } catch (Throwable th) {
                CloseableUtils.closeAndSuppress(parcelFileDescriptor, th);
                throw th;
            }
            parcelFileDescriptor.close();
            return bitmap;
        } else {
            ErrorReporter.logError("Cannot open camera image");
            return null;
        }
    }

    /**
     * Returns null on devices without any camera. If the image file cannot be created, the intent
     * is still returned but has no output extra.
     */
    public Intent createCameraIntent() {
        Context context = (ActivityHost)this.context;
        if(!context.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
            return null;
        } else {
            Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            if(cameraIntent.resolveActivity(context.getPackageManager()) != null) {
                File imageFile = null;

                try {
                    imageFile = this.createImageFile();
                } catch(IOException ex) {
                    Timber.Forest.w("Error creating image file into filesystem");
                }

                if(imageFile != null) {
                    // This authority string must match the one used in onActivityResult, or the
                    // returned photo URI cannot be rebuilt.
                    Uri imageUri = FileProvider.getUriForFile(context, (String)this.authority + ".fileprovider", imageFile);
                    imageUri.getClass();
                    cameraIntent.putExtra("output", imageUri);
                }
            }

            return cameraIntent;
        }
    }

    /**
     * Returns null when no contextual entry exists for the class or when the factory's result is
     * not a Serializer.
     */
    public Serializer resolveSerializer(ClassRef baseClass, List args) {
        baseClass.getClass();
        args.getClass();
        SerializerFactory hasClass = (SerializerFactory)((Map)this.context).get(baseClass);
        Object resolved;
        if(hasClass != null) {
            resolved = hasClass.createSerializer(args);
        } else {
            resolved = null;
        }

        return !(resolved instanceof Serializer)?null:(Serializer)resolved;
    }

    /**
     * Only one request is served at a time. While a callback is pending, or when manifestFlagSet
     * is true, the new request is answered with null at once.
     */
    public void showFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        ActivityHost activityHost = (ActivityHost)this.context;

        webView.getClass();
        filePathCallback.getClass();
        fileChooserParams.getClass();
        if(this.manifestFlagSet || ((ValueCallback) this.filePathCallback) != null) {
            filePathCallback.onReceiveValue(null);
        } else {
            // The callback is stored before permissions are requested, because
            // onRequestPermissionsResult only continues while it is non-null.
            this.filePathCallback = filePathCallback;
            String[] permissions = requiredPermissions();
            for(String permission2Check : permissions) {
                // Any missing permission: request them all and continue in onRequestPermissionsResult.
                if(Permissions.check(activityHost, permission2Check) != 0) {
                    // Request code 1250 is not in isRequestCode's list; its result comes back
                    // through onRequestPermissionsResult.
                    Permissions.request(activityHost, permissions, 1250);
                    return;
                }
            }

            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/jpeg", "image/png"});
            this.startChooser(intent, this.createCameraIntent());
        }

    }

    /**
     * An empty grantResults means the request was interrupted and is treated as a cancel.
     * Otherwise camera and gallery are each offered only if their permissions were granted.
     */
    public void onRequestPermissionsResult(int[] grantResults) {
        PickerCallback pickerCallback = (PickerCallback)this.scopedSerializers;
        grantResults.getClass();
        if(((ValueCallback) this.filePathCallback) != null) {
            if(grantResults.length == 0) {
                this.finishFileChooser(null, false);
                if(!this.manifestFlagSet) {
                    pickerCallback.onCancelled();
                }
            } else {
                String permission = "android.permission.CAMERA";
                boolean cameraGranted = hasPermissionGranted(permission, grantResults);
                boolean mediaGranted = false;
                Intent cameraIntent = null;

                if(cameraGranted) {
                    cameraIntent = this.createCameraIntent();
                }

                Intent galleryIntent = null;
                if(Build.VERSION.SDK_INT >= 34) {
                     // On 34+ either full or user-selected media access is enough for the gallery.
                     if (hasPermissionGranted("android.permission.READ_MEDIA_IMAGES", grantResults) || hasPermissionGranted("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", grantResults)) {
                         mediaGranted = true;
                     }
                 } else {
                     if (Build.VERSION.SDK_INT >= 33) {
                         mediaGranted = (hasPermissionGranted("android.permission.READ_MEDIA_IMAGES", grantResults));
                     } else {
                         mediaGranted = (hasPermissionGranted("android.permission.READ_EXTERNAL_STORAGE", grantResults));
                     }
                }

                if(mediaGranted) {
                    galleryIntent = new Intent("android.intent.action.PICK");
                    galleryIntent.setType("image/*");
                    galleryIntent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/jpeg", "image/png"});
                }

                // Both available opens the chooser (1100), camera alone uses 1102, and gallery
                // alone uses 1101; isRequestCode recognises these three.
                if(cameraIntent != null && galleryIntent != null) {
                    this.startChooser(galleryIntent, cameraIntent);
                } else if(cameraIntent != null) {
                    this.startActivityForResultSafely(cameraIntent, 1102);
                } else if(galleryIntent != null) {
                    this.startActivityForResultSafely(galleryIntent, 1101);
                } else {
                    this.finishFileChooser(null, false);
                    if(!this.manifestFlagSet) {
                        pickerCallback.onCancelled();
                    }
                }
            }
        }

    }

    /**
     * -1 is RESULT_OK. A Uri returned in data (gallery) takes priority; without one, the photo
     * from createImageFile is used.
     */
    public void onActivityResult(Intent data, int resultCode) {
        if(((ValueCallback) this.filePathCallback) != null) {
            if(resultCode != -1) {
                this.finishFileChooser(null, false);
            } else {
                Uri uri = null;
                if(data != null) {
                    uri = data.getData();
                }

                if(uri != null) {
                    this.finishFileChooser(new Uri[]{uri}, false);
                } else {
                    String currentPath = (String)this.photoPath;
                    boolean emptyPath = currentPath == null || StringsKt.J(currentPath);

                    if(!emptyPath) {
                        File photoFile;
                        if(this.photoPath != null) {
                            photoFile = new File((String)this.photoPath);
                        } else {
                            photoFile = null;
                        }

                        Uri photoUri = null;
                        if(photoFile != null) {
                            try {
                                photoUri = FileProvider.getUriForFile((ActivityHost)this.context, (String)this.authority + ".fileprovider", photoFile);
                            } catch (Exception ex) {
                                Timber.Forest.e(ex, "Cannot get Uri from current photo path", new Object[0]);
                                photoUri = null;
                            }
                        }

                        if(photoUri != null && photoFile != null) {
                            Bitmap photo;
                            try {
                                // The photo is decoded before the WebView gets its result, so an
                                // unreadable file reaches the callback as a cancel.
                                photo = this.loadBitmap(photoUri);
                            } catch (Exception ex) {
                                Timber.Forest.e(ex, "Cannot read camera image", new Object[0]);
                                this.finishFileChooser(null, false);
                                return;
                            }
                            // Passing true keeps the photo file from being deleted. photoFile
                            // stays in a local variable because finishFileChooser clears
                            // photoPath.
                            this.finishFileChooser(new Uri[]{photoUri}, true);

                            // The WebView already has its result, so a failure copying to the
                            // gallery is only logged.
                            try {
                                String title = photoFile.getName();
                                title.getClass();
                                this.saveToGallery(title, photo);
                            } catch (Exception ex) {
                                Timber.Forest.e(ex, "Cannot copy camera image to gallery", new Object[0]);
                            }
                        } else {
                            this.finishFileChooser(null, false);
                        }
                    } else {
                        this.finishFileChooser(null, false);
                    }
                }
            }
        }

    }

    public boolean isRequestCode(int resultCode) {
        return CollectionHelpers.listOf(new Integer[]{1102, 1100, 1101}).contains(resultCode);
    }

    /**
     * The callback is cleared before it is invoked, so a second call does nothing and a new
     * showFileChooser is not rejected. The temporary photo is deleted unless a camera result was
     * delivered, and null results signal a cancel.
     */
    public void finishFileChooser(Uri[] results, boolean photoTriggeredByCamera) {
        ValueCallback dispatchCallbacks = (ValueCallback)this.filePathCallback;
        if(dispatchCallbacks != null) {
            this.filePathCallback = null;
            String photo = (String)this.photoPath;
            this.photoPath = null;
            if(!photoTriggeredByCamera && photo != null) {
                try {
                    (new File(photo)).delete();
                } catch (Exception ex) {
                    Timber.Forest.e(ex, "An error has been occurred while deleting app's private image", new Object[0]);
                }
            }

            dispatchCallbacks.onReceiveValue(results);
        }

    }

    /**
     * The configured Boolean wins; only when it is null is the global setting read. If that read
     * throws IllegalStateException, the result is false.
     */
    public synchronized boolean isCollectionEnabled() {
        Boolean configuredValue = (Boolean)this.photoPath;
        boolean enabled = configuredValue != null?configuredValue.booleanValue():false;

        try {
            if(configuredValue == null) {
                enabled = ((ApplicationHolder)this.context).isEnabled();
            }
        } catch (IllegalStateException ex) {
            // Stays disabled when the global setting cannot be read.
        }
        logCollectionState(enabled);

        return enabled;
    }

    public void logCollectionState(boolean enabled) {
        StringBuilder sb = new StringBuilder();
        sb.append("Crashlytics automatic data collection ");
        String enabledState = enabled ? "ENABLED" : "DISABLED";
        sb.append(enabledState).append(" by ");
        String source;
        if(this.photoPath == null) {
            source = "global Firebase setting";
        } else if(this.manifestFlagSet) {
            source = "firebase_crashlytics_collection_enabled manifest flag";
        } else {
            source = "API";
        }

        sb.append(source).append('.');
        String logMsg = sb.toString();
        // 3 is Log.DEBUG, so the line appears only when debug logging is on for this tag.
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
        if(isLoggable) {
            Log.d("FirebaseCrashlytics", logMsg, null);
        }

    }

    /**
     * Posting to the registry's handler runs the notification on that handler's thread, not the
     * caller's.
     */
    @Override
    public void onUpdate(ChangeEvent record) {
        Runnable notifyRunnable = new ChangeTask(24, this, record, false);
        ((HostRegistry)this.photoPath).handler.post(notifyRunnable);
    }

    public void notifyListener(ChangeEvent record) {
        // A record for a key with no registered listener is dropped.
        RegisteredListener coordinatorOrNull = (RegisteredListener)((HostRegistry)this.photoPath).listeners.get((CacheKey)this.scopedSerializers);
        if(coordinatorOrNull != null) {
            coordinatorOrNull.dispatch(record);
        }

    }

    public void startChooser(Intent pickIntent, Intent cameraIntent) {
        Intent chooser = Intent.createChooser(pickIntent, ((ActivityHost)this.context).getString(R.string.add_image));
        if(cameraIntent != null) {
            // The camera intent appears as an extra choice next to the apps that handle the pick
            // intent.
            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])(new Intent[]{cameraIntent}));
        }

        chooser.getClass();
        this.startActivityForResultSafely(chooser, 1100);
    }

    /**
     * When no activity can handle the intent, the pending WebView callback is completed with null
     * so it is not left waiting.
     */
    public void startActivityForResultSafely(Intent intent, int requestCode) {
        try {
            ((ActivityHost)this.context).startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException ex) {
            Timber.Forest.e(ex, "Cannot open image picker", new Object[0]);
            this.finishFileChooser(null, false);
        }

    }

    public void saveToGallery(String fileName, Bitmap bitmap) throws IOException {
        ActivityHost activityHost = (ActivityHost)this.context;
        // On 29+ the image is inserted through MediaStore under Pictures. If insert or
        // openOutputStream returns null, nothing is written and no error is raised.
        if(Build.VERSION.SDK_INT >= 29) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName);
            contentValues.put("mime_type", "image/jpg");
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
            Uri publicUri = activityHost.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);


            if(publicUri != null) {
                OutputStream fos = activityHost.getContentResolver().openOutputStream(publicUri);

                if(fos != null) {
                    try
                    {
                        // Quality 100 is the highest JPEG quality.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    }
                    catch (Throwable th)
                    {
                        CloseableUtils.closeAndSuppress(fos, th);
                        throw th;
                    }
                    fos.close();
                }
            }
        } else {
            // Below 29 the file is written straight into public Pictures, which needs the write
            // permission requested by requiredPermissions.
            String picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
            picturesPath.getClass();
            File imageFile = new File(picturesPath, fileName);
            FileOutputStream fos = new FileOutputStream(imageFile);

            try
            {
                bitmap.compress(
                   Bitmap.CompressFormat.JPEG, 100, fos
                );
            }
            catch (Throwable th)
            {
                CloseableUtils.closeAndSuppress(fos, th);
                throw th;
            }
            fos.close();

            // The scan broadcast makes the new file visible to gallery apps.
            Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            Uri fileUri = Uri.fromFile(imageFile);
            mediaScanIntent.setData(fileUri);
            activityHost.sendBroadcast(mediaScanIntent);
         }
      }

    /**
     * Takes the maps as given for the registration role; hasInterfaceContextual is stored in
     * manifestFlagSet.
     */
    public CameraImageChooser(Map contextual, Map polymorphic, Map defaultSerializers, Map polymorphicByName, Map defaultDeserializers, boolean hasInterfaceContextual) {
        this.context = contextual;
        this.scopedSerializers = polymorphic;
        this.authority = defaultSerializers;
        this.filePathCallback = polymorphicByName;
        this.photoPath = defaultDeserializers;
        this.manifestFlagSet = hasInterfaceContextual;
    }

    /**
     * capacity sizes both the IntBucket and the LruLimit.
     */
    public CameraImageChooser(int capacity, float loadFactor, PropertyController controller) {
        this.context = controller;
        this.authority = new IntBucket(capacity);
        this.filePathCallback = new FloatBucket(loadFactor);
        this.photoPath = new LruLimit(capacity, 30, 100);
    }

    /**
     * Picker role. A null authority throws NullPointerException. scope is not stored, and
     * filePathCallback and photoPath start as null.
     */
    public CameraImageChooser(ActivityHost activityHost, HostScope scope, PickerCallback pickerCallback, String authority) {
        authority.getClass();
        this.context = activityHost;
        this.scopedSerializers = pickerCallback;
        this.authority = authority;
    }

    /**
     * Registration role, with all five maps starting empty.
     */
    public CameraImageChooser() {
        this.context = new HashMap();
        this.scopedSerializers = new HashMap();
        this.authority = new HashMap();
        this.filePathCallback = new HashMap();
        this.photoPath = new HashMap();
    }

    /**
     * Listener role. A null coordinator is rejected; id is the key used by notifyListener.
     */
    public CameraImageChooser(HostRegistry coordinator, Session session, CacheKey id) {
        Objects.requireNonNull(coordinator);
        this.photoPath = coordinator;
        this.authority = null;
        this.filePathCallback = null;
        this.manifestFlagSet = false;
        this.context = session;
        this.scopedSerializers = id;
    }
}
