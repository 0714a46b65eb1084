// Members of CameraImageChooser.java that copy library/SDK internals (firebase-crashlytics data collection flag, kotlinx-serialization SerializersModule builder/collector, an SDK listener registry, an LRU property cache); no program code calls them (the program uses the WebView file chooser members); moved verbatim, kept out of the build, the real libraries run instead.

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

// The class header as written: WebViewDispatchCallbacks (the serializers-module collector) and WebViewConsentCallback (the registry listener) are the library interfaces that the members above implemented; the build's header drops them.
public final class CameraImageChooser implements WebViewDispatchCallbacks, WebViewConsentCallback {
