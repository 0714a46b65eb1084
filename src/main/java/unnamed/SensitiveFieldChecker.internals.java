// Members of SensitiveFieldChecker.java that copy library/SDK internals (facebook-sdk sensitive-field and codeless checks, firebase components executor, firebase-analytics flags, kotlin-reflect descriptors, window bounds, play-services dynamite module selection, ktor client hook install, rxjava EmptyConsumer) and stream-chat-ui camera permission dialogs; no program code calls them (the program uses logDebug, the kind constructor and the shared instances); moved verbatim, kept out of the build, the real libraries run instead.

    /**
     * Returns true only when the manifest declares CAMERA and checkSelfPermission does not return
     * 0 (PERMISSION_GRANTED). It is false when the permission is granted or not declared.
     */
    public static boolean hasCameraPermission(Context context) {
        try {
            context.getClass();
            // 4096 is PackageManager.GET_PERMISSIONS. Without it, requestedPermissions stays null.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096);
            if (packageInfo != null) {
                String[] strArr = packageInfo.requestedPermissions;
                if (strArr != null && ArrayUtils.contains("android.permission.CAMERA", strArr) && PermissionChecker.checkSelfPermission(context, "android.permission.CAMERA") != 0) {
                    return true;
                }
            }
            return false;
        } catch (Throwable th) {
            // Any failure, including NameNotFoundException, is rethrown unchecked rather than
            // treated as false.
            throw sneakyThrow(th);
        }
    }

    // Password, card number, person name, postal address, phone and e-mail fields count as sensitive.
    public static final boolean isSensitiveView(View view) {
        // Once a check throws, CrashGuard marks ZERO and skips that check, which then counts as
        // not sensitive. A throw outside these checks marks the whole class, and every later call
        // returns false at once.
        SensitiveFieldChecker checker = ZERO;
        Set set = CrashGuard.crashingObjects;
        boolean z = false;
        if (!set.contains(SensitiveFieldChecker.class)) {
            try {
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    boolean isPasswordView;
                    if (!set.contains(checker)) {
                        try {
                            // Input types are compared by exact value, not masked, so 128 only
                            // matches a bare password variation. The transformation method catches
                            // the other password fields.
                            isPasswordView = textView.getInputType() == 128 ? true
                                    : textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                        } catch (Throwable th) {
                            CrashGuard.handleThrowable(checker, th);
                            isPasswordView = false;
                        }
                    } else {
                        isPasswordView = false;
                    }
                    // Any check that matches breaks out of this block to the line that sets true.
                    // Only the email check falling through returns false.
                    sensitive: {
                        if (!isPasswordView && !checker.isCardNumber((TextView) view)) {
                            TextView textView2 = (TextView) view;
                            if (!set.contains(checker)) {
                                try {
                                    // 96 and 112 are the person-name and postal-address text
                                    // variations, and 3 is the phone class.
                                    if (textView2.getInputType() == 96) {
                                        break sensitive;
                                    }
                                } catch (Throwable th2) {
                                    CrashGuard.handleThrowable(checker, th2);
                                }
                            }
                            TextView textView3 = (TextView) view;
                            if (!set.contains(checker)) {
                                try {
                                    if (textView3.getInputType() == 112) {
                                        break sensitive;
                                    }
                                } catch (Throwable th3) {
                                    CrashGuard.handleThrowable(checker, th3);
                                }
                            }
                            TextView textView4 = (TextView) view;
                            if (!set.contains(checker)) {
                                try {
                                    if (textView4.getInputType() == 3) {
                                        break sensitive;
                                    }
                                } catch (Throwable th4) {
                                    CrashGuard.handleThrowable(checker, th4);
                                }
                            }
                            TextView textView5 = (TextView) view;
                            boolean z2;
                            if (!set.contains(checker)) {
                                try {
                                    if (textView5.getInputType() == 32) {
                                        z2 = true;
                                    } else {
                                        // With no email input type, the text itself is tested.
                                        // Null or empty text never counts as an email.
                                        String text = ViewTextHelper.textOf(textView5);
                                        if (text != null && text.length() != 0) {
                                            z2 = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                                        } else {
                                            z2 = false;
                                        }
                                    }
                                } catch (Throwable th5) {
                                    CrashGuard.handleThrowable(checker, th5);
                                    z2 = false;
                                }
                            } else {
                                z2 = false;
                            }
                            if (!z2) {
                                return z;
                            }
                        }
                    }
                    z = true;
                }
            } catch (Throwable th6) {
                CrashGuard.handleThrowable(SensitiveFieldChecker.class, th6);
                return false;
            }
        }
        return z;
    }

    @Override
    public Object provideExecutor(BillingParamsBridge billingParamsBridge) {
        // Only the Executor bound under BackgroundQualifier is used. The getClass call throws if
        // the lookup returns null.
        Object i = billingParamsBridge.get(new QualifiedType(BackgroundQualifier.class, Executor.class));
        i.getClass();
        return SerializationUtil.asDispatcher((Executor) i);
    }

    @Override
    public Object createBuffer() {
        return new SizedContainer(16);
    }

    @Override
    public void accept(Object obj) {
    }

    @Override
    public Object readConfigValue() {
        // Kinds 17, 18 and 19 read the string, long and int flags. Every other kind falls to the
        // extra flag.
        switch (this.kind) {
            case 17: {
                List list = ConfigRegistry.entries;
                ConfigProvider.current.get();
                return (String) ConfigFlags.stringFlag.read();
            }
            case 18: {
                List list2 = ConfigRegistry.entries;
                ConfigProvider.current.get();
                // A null long flag throws here rather than being returned.
                Long value = (Long) ConfigFlags.longFlag.read();
                value.getClass();
                return value;
            }
            case 19: {
                List list3 = ConfigRegistry.entries;
                ConfigProvider.current.get();
                // The long is narrowed to int, so values outside the int range wrap; for example
                // 4294967297 becomes 1.
                return (int) ((Long) ConfigFlags.intFlag.read()).longValue();
            }
            default: {
                List list4 = ConfigRegistry.entries;
                ExtraFlags flags = (ExtraFlags) FlagHolder.instance.delegate.value;
                return (int) ((Long) ExtraFlags.flag.read()).longValue();
            }
        }
    }

    @Override
    public boolean canHandle(ClassDescriptor classDescriptor, DescriptorFilter filter) {
        // Throws on a null descriptor; any non-null descriptor is accepted.
        classDescriptor.getClass();
        return true;
    }

    @Override
    public Rect getVisibleFrame(Activity activity) {
        // getRectSize leaves out the navigation bar. In full-screen mode it is added back only
        // where that makes the frame reach the real display size.
        Rect rect = new Rect();
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        defaultDisplay.getRectSize(rect);
        if (!activity.isInMultiWindowMode()) {
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            Resources resources = activity.getResources();
            // If the resource is missing, the bar height is 0 and the frame keeps its size.
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int dimensionPixelSize = identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0;
            int i = rect.bottom + dimensionPixelSize;
            // The bottom edge is tried first and the right edge only if that fails. For example,
            // bottom 2148 plus a bar of 132 equals a real height of 2280, so bottom becomes 2280.
            if (i == point.y) {
                rect.bottom = i;
            } else {
                int i2 = rect.right + dimensionPixelSize;
                if (i2 == point.x) {
                    rect.right = i2;
                }
            }
        }
        return rect;
    }

    @Override
    public void appendTo(ClassDescriptor classDescriptor, ArrayList arrayList) {
    }

    @Override
    public void onMessage(String str) {
    }

    public void requestCameraPermission(View view, Function0 function0, Function0 function02) {
        view.getClass();
        String string = view.getContext().getString(R.string.stream_ui_message_composer_permission_camera_title);
        string.getClass();
        String string2 = view.getContext().getString(R.string.stream_ui_message_composer_permission_camera_message);
        string2.getClass();
        String string3 = view.getContext().getString(R.string.stream_ui_message_composer_permission_camera_message);
        string3.getClass();
        showPermissionDialog(view, string, string2, string3, EventListFactory.listOf("android.permission.CAMERA"), function0, function02);
    }

    @Override
    public ModuleSelection checkPermissionState(Context context, String str, ModuleVersions versions) {
        ModuleSelection selection = new ModuleSelection();
        selection.localVersion = versions.localVersion(context, str);
        // A local version wins: the remote lookup is skipped and remoteVersion keeps its default.
        // If both are 0, selection is not set here.
        if (selection.localVersion != 0) {
            selection.selection = -1;
        } else {
            selection.remoteVersion = versions.remoteVersion(context, str, true);
            if (selection.remoteVersion != 0) {
                selection.selection = 1;
            }
        }
        return selection;
    }

    public void showPermissionDialog(View view, String str, String str2, String str3, List list, Function0 function0, Function0 function02) {
        // Without a FragmentActivity in the view's context chain, nothing is shown and neither
        // callback is called.
        FragmentActivity activity = ViewContexts.findFragmentActivity(view);
        if (activity == null) {
            return;
        }
        PermissionRequestFactory requestFactory = new PermissionRequestFactory();
        requestFactory.activity = activity;
        PermissionRequester u = requestFactory.permissions(list);
        u.explainCallback = new ExplainReasonCallback(this, view, str, str2);
        u.forwardCallback = new PermissionCallbacks(this, view, str3);
        u.startRequest(new PermissionCallbacks(14, function02, function0));
    }

    public GuardedSingleton getInstance() {
        // Double-checked creation. The fast path reads without a lock, and the lock is this
        // checker instance, not the class.
        boolean contains = CrashGuard.crashingObjects.contains(GuardedSingleton.class);
        GuardedSingleton created = null;
        GuardedSingleton existing;
        if (!contains) {
            try {
                existing = GuardedSingleton.instance;
            } catch (Throwable th) {
                CrashGuard.handleThrowable(GuardedSingleton.class, th);
                existing = null;
            }
        } else {
            existing = null;
        }
        if (existing == null) {
            synchronized (this) {
                // Before the app context is initialised, null is returned and nothing is created.
                if (AppContextHolder.initialized.get()) {
                    if (!CrashGuard.crashingObjects.contains(GuardedSingleton.class)) {
                        try {
                            created = GuardedSingleton.instance;
                        } catch (Throwable th2) {
                            CrashGuard.handleThrowable(GuardedSingleton.class, th2);
                        }
                    }
                    if (created == null) {
                        created = new GuardedSingleton();
                        // If CrashGuard blocks this write, each call builds a fresh instance that
                        // is never stored.
                        if (!CrashGuard.crashingObjects.contains(GuardedSingleton.class)) {
                            try {
                                GuardedSingleton.instance = created;
                            } catch (Throwable th3) {
                                CrashGuard.handleThrowable(GuardedSingleton.class, th3);
                            }
                        }
                    }
                    return created;
                }
            }
            return null;
        }
        return existing;
    }

    // Luhn checksum over 12 to 19 digits, whitespace ignored.
    public boolean isCardNumber(TextView textView) {
        // After one failure, this instance always answers false.
        if (CrashGuard.crashingObjects.contains(this)) {
            return false;
        }
        try {
            // Every whitespace character is removed before counting, so "4111 1111 1111 1111"
            // gives 16 digits.
            String replace = new Regex("\\s").replace(ViewTextHelper.textOf(textView), "");
            int length = replace.length();
            // Only lengths 12 to 19 pass.
            if (11 >= length || length >= 20) {
                return false;
            }
            int i = 0;
            boolean z = false;
            for (int length2 = replace.length() - 1; -1 < length2; length2--) {
                char charAt = replace.charAt(length2);
                // Any character that is not a digit rejects the whole number.
                if (!Character.isDigit(charAt)) {
                    return false;
                }
                int digit = CharsKt.digitToInt(charAt);
                if (z) {
                    digit *= 2;
                    if (digit > 9) {
                        // A doubled digit of 10 to 18 has its digits summed; for example 7 doubles
                        // to 14, and 4 + 1 gives 5.
                        digit = (digit % 10) + 1;
                    }
                }
                i += digit;
                z = !z;
            }
            // For 4111111111111111 the doubled digits sum to 22 and the others to 8, giving 30,
            // which passes.
            if (i % 10 == 0) {
                return true;
            }
            return false;
        } catch (Throwable th) {
            // Marks this instance so later calls short-circuit at the first check.
            CrashGuard.handleThrowable(this, th);
            return false;
        }
    }

    @Override
    public void handleState(AuthTokenStore authTokenStore, Continuation baseContinuationImpl) {
        // Throws ClassCastException if the continuation is not a TriArgFunction.
        TriArgFunction function = (TriArgFunction) baseContinuationImpl;
        authTokenStore.hooks.register(HookKeys.target, new HookCallback(function, null, 7));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 11:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }

    @Override
    public void handleEvent(MemberInfo memberInfo) {
    }

// The class header as written: ExecutorFactory ... ValueConsumer are the library interfaces that the members above implemented; the build's header drops them.
public final class SensitiveFieldChecker implements ExecutorFactory, ModuleVersionPolicy, ValueSupplier, InstanceFactory, ItemFilter, EventSink, WindowBoundsCalculator, ItemCollector, ScopeInstaller, StringListener, ValueConsumer {

// finishA: the (ProviderToken) constructor moved here verbatim: only MultiTypeHolder2 (kept out) calls it; ProviderToken exists nowhere.
    /**
     * The token is ignored; every instance built this way gets kind 16.
     */
    public SensitiveFieldChecker(ProviderToken token) {
        this.kind = 16;
    }
