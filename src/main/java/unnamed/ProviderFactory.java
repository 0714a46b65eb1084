package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.text.format.DateFormat;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final Object arg;
    public final int kind;

    /**
     * Always builds the kind 5 variant around the save request.
     */
    public ProviderFactory(SaveRequest saveRequest, SaveContext saveContext) {
        this.kind = 5;
        this.arg = saveRequest;
    }

    public ProviderFactory(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any throwable from a branch, checked or not, leaves through the catch below unchanged.
        try {
            SQLiteOpenHelper helper;
            Movie movie;
            Movie movie2;
            switch (this.kind) {
                case 0:
                    LoaderHost loaderHost = (LoaderHost) this.arg;
                    IndexedTask indexedTask = new IndexedTask(4, loaderHost);
                    return new TaskHolder(indexedTask);
                case 1:
                    ClassRef classRef = (ClassRef) this.arg;
                    Iterable members = (Iterable) ((ReflectedClass) classRef.value).getMembers();
                    int capacity = IterableSizes.sizeOrDefault(members, 10);
                    ArrayList arrayList = new ArrayList(capacity);
                    Iterator it = members.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((ReflectedMember) it.next()).getName());
                    }
                    return CollectionsKt.R(arrayList, "extraData");
                case 2:
                    // Lets the locale order and separate the two-digit year, month and day, for
                    // example "MM/dd/yy" in a US locale.
                    return DateFormat.getBestDateTimePattern(((DateFormatConfig) this.arg).locale, "yy MM dd");
                case 4:
                    ((ReleasableSession) this.arg).close();
                    return Unit.INSTANCE;
                case 5:
                    ((SaveRequest) this.arg).invoke();
                    return Boolean.TRUE;
                case 6:
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(((UserState) this.arg).context);
                    instance.getClass();
                    return instance;
                case 7:
                    DatabaseConfig databaseConfig = (DatabaseConfig) this.arg;
                    // A named database with the flag set lives in the no-backup directory, so
                    // Android's automatic backup skips it; every other case passes the name
                    // through as is.
                    if (databaseConfig.name != null && databaseConfig.useNoBackupDirectory) {
                        // requireNonNull throws if the no-backup directory cannot be obtained.
                        File file = new File(Objects.requireNonNull(databaseConfig.context.getNoBackupFilesDir()), databaseConfig.name);
                        Context context = databaseConfig.context;
                        String absolutePath = file.getAbsolutePath();
                        TaggedHolder taggedHolder = new TaggedHolder(23);
                        OpenCallback openCallback = databaseConfig.callback;
                        boolean openFlag = databaseConfig.openFlag;
                        helper = new OpenHelper(context, absolutePath, taggedHolder, openCallback, openFlag);
                    } else {
                        Context context2 = databaseConfig.context;
                        String str = databaseConfig.name;
                        TaggedHolder taggedHolder2 = new TaggedHolder(23);
                        OpenCallback openCallback2 = databaseConfig.callback;
                        boolean openFlag2 = databaseConfig.openFlag;
                        helper = new OpenHelper(context2, str, taggedHolder2, openCallback2, openFlag2);
                    }
                    // Both branches get the same write-ahead logging setting after construction.
                    helper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLoggingEnabled);
                    return helper;
                case 11:
                    ScreenEvent screenEvent = (ScreenEvent) this.arg;
                    CompositeBuilder builder = new CompositeBuilder(29, false);
                    Context context3 = screenEvent.context;
                    // The cache gets 20% of memory, 15% on low-RAM devices; if the ActivityManager
                    // query fails, it keeps 20%.
                    double d = 0.2d;
                    try {
                        Object systemService = context3.getSystemService(ActivityManager.class);
                        systemService.getClass();
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            d = 0.15d;
                        }
                    } catch (Exception unused) {
                    }
                    builder.maxSizePercent(context3, d);
                    return builder.build();
                case 12:
                    return ContextUtil.fromContext(((ScopeOwner) this.arg).getCoroutineContext());
                case 13:
                    Object systemService2 = ((View) ((ViewRef) this.arg).view).getContext().getSystemService("input_method");
                    // Throws NullPointerException if the service is unavailable.
                    systemService2.getClass();
                    return (InputMethodManager) systemService2;
                case 14:
                    DatabaseBase database = ((DatabaseHolder) this.arg).database;
                    // True unless the database is in compatibility mode and not open.
                    return !database.inCompatibilityMode() || database.isOpenInternal$room_runtime();
                case 15:
                    Object descriptor = ((DescriptorHolder) this.arg).descriptor;
                    JavaBackedDescriptor javaBacked = descriptor instanceof JavaBackedDescriptor ? (JavaBackedDescriptor) descriptor : null;
                    if (javaBacked != null) {
                        // Descriptors that are not Java-backed yield null.
                        return javaBacked.findJavaDeclaration();
                    }
                    return null;
                case 16:
                    // false creates a dummy connection that does not edit an Editable.
                    return new BaseInputConnection(((InputTarget) this.arg).view, false);
                case 17:
                    return ((ValueBox) this.arg).value;
                case 19:
                    return (LoadedImage) ResultUnwrapper.unwrap(((FlowSource) this.arg).current());
                case 20:
                    return (ResolvedValue) ((LazyOwner) this.arg).host.lazyValue.getValue();
                case 21:
                    return GraphicsUtils.fromContext(((ContextOwner) this.arg).getContext());
                case 22:
                    return ((ConcreteSpec) (BaseSpec) this.arg).create();
                case 23:
                    return new ContentWrapper((ContentHolder) ((ValueFactory) this.arg).invoke());
                case 24:
                    return new ListenerView((ListenerSource) this.arg);
                case 25:
                    KeyedStore keyedStore = (KeyedStore) this.arg;
                    return keyedStore.store.lookup(keyedStore.key);
                case 27:
                    // Mode 0 is MODE_PRIVATE.
                    return ((Context) ((PreferenceStore) this.arg).context).getSharedPreferences("firebase_analytics_consent_state", 0);
                case 28:
                    return ((VisitorIdStore) this.arg).context.getSharedPreferences("mcvid", 0);
                default:
                    // Any kind above 28 returns the entry count.
                    return Integer.valueOf(((PropertyDetailModel) this.arg).state.entries.size());
            }
        } catch (Throwable thrown) {
            // Declared to return RuntimeException so the call can be written after throw, which
            // marks this point as unreachable.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable is thrown as is, never wrapped.
        throw (T) thrown;
    }

    /** Koin's single { } tail in the lowered module definitions (see DefinitionHelpers). */
    public static unnamed.lowered.ProviderHolder create(BeanDefinition definition, ModuleBuilder module) {
        return DefinitionHelpers.singleProvider(definition, module);
    }

    public static void register(BeanDefinition definition, ModuleBuilder module) {
        DefinitionHelpers.register(definition, module);
    }
}
