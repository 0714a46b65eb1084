/*
 * Lets a WebView file input pick or capture an image: it checks runtime permissions, then opens a
 * gallery pick, a camera capture or a chooser offering both, and hands the resulting URI back
 * through the stored ValueCallback. showFileChooser starts a request and either asks for
 * permissions (request code 1250) or opens the chooser at once, and the host must forward
 * onRequestPermissionsResult and onActivityResult for the request to go on. filePathCallback and
 * photoPath hold the state of the one pending request, and finishFileChooser clears both before
 * delivering the result. Camera shots go to a private temp file shared through a FileProvider, are
 * decoded to check them, and are then copied into the public Pictures collection.
 */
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

public final class CameraImageChooser {

    /**
     * Host activity, cast to ActivityHost wherever a Context, resolver or activity start is
     * needed.
     */
    public final Object context;
    /**
     * Prefix of the FileProvider authority; ".fileprovider" is appended at every use.
     */
    public Object authority;
    /**
     * When true, new chooser requests are answered with null at once and cancellations are not
     * passed to the picker callback.
     */
    public boolean manifestFlagSet;
    /**
     * Holds the PickerCallback told when a permission result ends without opening any picker.
     */
    public Object scopedSerializers;
    /**
     * Non-null exactly while a request is pending; a second request in that time is answered with
     * null.
     */
    public Object filePathCallback;
    /**
     * Absolute path of the last temp camera file, overwritten by each createImageFile call.
     */
    public Object photoPath;

    // Looks up the grant result at the position the permission has in the requested list.
    public static boolean hasPermissionGranted(String permission, int[] grantResults) {
        String[] requiredPermissions = requiredPermissions();
        // A permission that is not in the list gives no result and so counts as not granted.
        Integer result = ArrayLookup.firstResult(ArrayLookup.withPermission(permission, requiredPermissions), grantResults);
        // 0 is PackageManager.PERMISSION_GRANTED.
        return result != null && result.intValue() == 0;
    }

    /**
     * The list depends on the API level: 34 and up adds the partial-photo-access permission, 33
     * uses READ_MEDIA_IMAGES, and below 29 write access is also asked for, matching saveToGallery,
     * which writes straight into the public Pictures directory there.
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

    public File createImageFile() throws IOException {
        String timestamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())).format(new Date());
        timestamp.getClass();
        String imageFileName = (new StringBuilder()).append("JPEG_").append(timestamp).append('_').toString();
        ActivityHost activityHost = (ActivityHost)this.context;
        File storageDir = activityHost.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds a random part before ".jpg", so two captures in the same second
        // still get different files in the app's external Pictures directory.
        File file = File.createTempFile(imageFileName, ".jpg", storageDir);
        // onActivityResult reads the capture back from this path when the returned intent carries
        // no data URI.
        this.photoPath = file.getAbsolutePath();
        return file;
    }

    /**
     * Returns null when the descriptor cannot be opened, and throws IOException when the content
     * does not decode as an image; the descriptor is closed on both the success and the failure
     * path.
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
                // Closes the descriptor and attaches any close error to the original throwable,
                // which is then rethrown.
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

    public Intent createCameraIntent() {
        Context context = (ActivityHost)this.context;
        // Without any camera the caller gets null and falls back to the gallery alone.
        if(!context.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
            return null;
        } else {
            Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The intent is still returned when no activity resolves it or the temp file cannot be
            // made, but then it has no output URI.
            if(cameraIntent.resolveActivity(context.getPackageManager()) != null) {
                File imageFile = null;

                try {
                    imageFile = this.createImageFile();
                } catch(IOException ex) {
                    Timber.Forest.w("Error creating image file into filesystem");
                }

                if(imageFile != null) {
                    // A FileProvider content URI lets the camera app write into app-private
                    // storage; "output" is MediaStore.EXTRA_OUTPUT.
                    Uri imageUri = FileProvider.getUriForFile(context, (String)this.authority + ".fileprovider", imageFile);
                    imageUri.getClass();
                    cameraIntent.putExtra("output", imageUri);
                }
            }

            return cameraIntent;
        }
    }

    public void showFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        ActivityHost activityHost = (ActivityHost)this.context;

        webView.getClass();
        filePathCallback.getClass();
        fileChooserParams.getClass();
        // Answering with null keeps the WebView from waiting forever; a request that is already
        // pending keeps its own callback.
        if(this.manifestFlagSet || ((ValueCallback) this.filePathCallback) != null) {
            filePathCallback.onReceiveValue(null);
        } else {
            // Stored before any permission request, so that onRequestPermissionsResult can finish
            // this request.
            this.filePathCallback = filePathCallback;
            String[] permissions = requiredPermissions();
            for(String permission2Check : permissions) {
                // Any missing permission: request them all and continue in onRequestPermissionsResult.
                if(Permissions.check(activityHost, permission2Check) != 0) {
                    Permissions.request(activityHost, permissions, 1250);
                    return;
                }
            }

            // Everything is granted: a JPEG/PNG gallery pick is opened, with the camera offered as
            // an extra entry when a camera intent exists.
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/jpeg", "image/png"});
            this.startChooser(intent, this.createCameraIntent());
        }

    }

    public void onRequestPermissionsResult(int[] grantResults) {
        PickerCallback pickerCallback = (PickerCallback)this.scopedSerializers;
        grantResults.getClass();
        if(((ValueCallback) this.filePathCallback) != null) {
            // An empty result array, as when the permission dialog is interrupted, is treated as a
            // cancellation.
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
                // On 34 and up, either full or user-selected media access is enough to open the
                // gallery.
                if(Build.VERSION.SDK_INT >= 34) {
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

                // Both granted opens the chooser (1100), camera alone goes straight to capture
                // (1102), gallery alone goes straight to the pick (1101), and neither ends the
                // request as cancelled.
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
     * Ignored when no request is pending, for example after finishFileChooser has already run.
     */
    public void onActivityResult(Intent data, int resultCode) {
        if(((ValueCallback) this.filePathCallback) != null) {
            // -1 is Activity.RESULT_OK; any other code, such as a back press, ends the request
            // with null and deletes the temp file.
            if(resultCode != -1) {
                this.finishFileChooser(null, false);
            } else {
                Uri uri = null;
                if(data != null) {
                    uri = data.getData();
                }

                // A data URI, as a gallery pick returns, takes precedence over the camera temp
                // file.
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
                                // Exceptions here, for example when the path is outside the
                                // provider's configured roots, are logged and end the request with
                                // null.
                                photoUri = FileProvider.getUriForFile((ActivityHost)this.context, (String)this.authority + ".fileprovider", photoFile);
                            } catch (Exception ex) {
                                Timber.Forest.e(ex, "Cannot get Uri from current photo path", new Object[0]);
                                photoUri = null;
                            }
                        }

                        if(photoUri != null && photoFile != null) {
                            Bitmap photo;
                            try {
                                // Decoding checks that the camera really wrote an image; on
                                // failure finishFileChooser(false) also deletes the temp file.
                                photo = this.loadBitmap(photoUri);
                            } catch (Exception ex) {
                                Timber.Forest.e(ex, "Cannot read camera image", new Object[0]);
                                this.finishFileChooser(null, false);
                                return;
                            }
                            // The result is delivered with the flag set, so the temp file is kept
                            // and is still there for the gallery copy that follows.
                            this.finishFileChooser(new Uri[]{photoUri}, true);

                            try {
                                String title = photoFile.getName();
                                title.getClass();
                                // A failed gallery copy is only logged, since the WebView already
                                // has its result.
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
        // True for the three picker request codes (chooser 1100, gallery 1101, camera 1102); the
        // permission request code 1250 is not among them.
        return CollectionHelpers.listOf(new Integer[]{1102, 1100, 1101}).contains(resultCode);
    }

    /**
     * State is cleared before the callback runs, so a second call, or a new request made from
     * inside the callback, sees no pending request.
     */
    public void finishFileChooser(Uri[] results, boolean photoTriggeredByCamera) {
        ValueCallback dispatchCallbacks = (ValueCallback)this.filePathCallback;
        if(dispatchCallbacks != null) {
            this.filePathCallback = null;
            String photo = (String)this.photoPath;
            this.photoPath = null;
            // Unless the camera result is being kept, the temp file is deleted, also when a
            // gallery pick won; a failed delete is only logged.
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

    public void startChooser(Intent pickIntent, Intent cameraIntent) {
        Intent chooser = Intent.createChooser(pickIntent, ((ActivityHost)this.context).getString(R.string.add_image));
        if(cameraIntent != null) {
            // INITIAL_INTENTS puts the camera entry in the chooser next to the apps that handle
            // the pick intent.
            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])(new Intent[]{cameraIntent}));
        }

        chooser.getClass();
        this.startActivityForResultSafely(chooser, 1100);
    }

    /**
     * When no activity can handle the intent, the request ends with null instead of leaving the
     * callback pending.
     */
    public void startActivityForResultSafely(Intent intent, int requestCode) {
        try {
            ((ActivityHost)this.context).startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException ex) {
            Timber.Forest.e(ex, "Cannot open image picker", new Object[0]);
            this.finishFileChooser(null, false);
        }

    }

    /**
     * On 29 and up an entry is inserted into MediaStore under Pictures and the JPEG is written at
     * quality 100; if the insert or the stream returns null, nothing is written and no error is
     * raised.
     */
    public void saveToGallery(String fileName, Bitmap bitmap) throws IOException {
        ActivityHost activityHost = (ActivityHost)this.context;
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

            // Below 29 the file is written directly, so a media scan broadcast is needed for it to
            // appear in gallery apps.
            Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            Uri fileUri = Uri.fromFile(imageFile);
            mediaScanIntent.setData(fileUri);
            activityHost.sendBroadcast(mediaScanIntent);
         }
      }

    public CameraImageChooser(ActivityHost activityHost, HostScope scope, PickerCallback pickerCallback, String authority) {
        // getClass on a null authority throws NullPointerException, so construction fails before
        // any URI is built.
        authority.getClass();
        this.context = activityHost;
        this.scopedSerializers = pickerCallback;
        this.authority = authority;
    }

}
