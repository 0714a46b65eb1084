// Branches of ModuleDefinitionDispatcher.java (tags 10, 16, 17, 18, 28) that copy library/SDK internals (compose-ui, ktor, maps-compose, stream-chat-ui); moved verbatim, kept out of the build, the real libraries run instead.
         case 10:
            /**
             * Tag 10 casts the argument to ResultMarker, so any other type throws
             * ClassCastException. It answers true for every marker except a ParagraphStyleMarker.
             */
            return !((ResultMarker)arg instanceof ParagraphStyleMarker);

         /**
          * Tag 16 accepts only an Integer. The cast rejects other types, getClass makes null throw
          * a NullPointerException, and the branch then yields Unit.
          */
         case 16: {
            ((Integer)arg).getClass();
            int waveConstant = AudioWavesSeekBar.I;
            result = Unit.INSTANCE;
            break;
         }

         case 17: {
            // Tag 17 needs a StartupScope. The getClass call makes a null scope fail before
            // anything is written to the registry.
            StartupScope scope = (StartupScope)arg;
            scope.getClass();
            // toList copies the provider items into a new list. That one copy goes into the
            // registry's listeners under LIST_KEY and also into both the version function and the
            // version callback, so all three see the same items.
            List providers = CollectionsKt.toList(((ProviderList)scope.source).items);
            scope.registry.listeners.put(ProviderKeys.LIST_KEY, providers);
            // A single ListHolder is handed to both VersionFunction and VersionCallback, so the
            // request hook and the job callback work on shared state.
            ListHolder holder = new ListHolder();
            ReflectionFactory factory = Reflection.factory;
            KClass mapType = factory.getOrCreateKotlinClass(Map.class);
            boolean nullable = NullabilityHelper.isNullableType(null);
            KType kotlinType = null;

            // the full type of the attribute is optional; it stays null when it cannot be built
            try {
               // This builds the type Map<ProviderVersionKey, Int> with invariant key and value
               // projections. If any step throws, the Throwable is swallowed and the
               // AttributeTypeInfo keeps only the Map class and the nullability flag.
               KTypeProjection.Companion companion = KTypeProjection.Companion;
               KTypeProjection[] projections = new KTypeProjection[2];
               KType keyType = ReflectionBridge.typeOfClass(ProviderVersionKey.class);
               companion.getClass();
               projections[0] = companion.invariant(keyType);
               projections[1] = companion.invariant(ReflectionBridge.typeOfClass(int.class));
               // The false argument makes the map type non-nullable. mutableCollectionType then
               // marks it as the mutable map variant.
               kotlinType = factory.mutableCollectionType(factory.typeOf(factory.getOrCreateKotlinClass(Map.class),
                       Arrays.asList(projections), false));
            } catch (Throwable ignored) {
            }

            // The attribute key pairs the fixed name "ProviderVersionAttributeKey" with this type
            // info. The same key instance goes to both registrations below, so they read and write
            // one attribute.
            AttributeTypeInfo typeInfo = new AttributeTypeInfo(mapType, nullable, kotlinType);
            TypedAttributeKey versionKey = new TypedAttributeKey("ProviderVersionAttributeKey", typeInfo);
            VersionFunction versionFunction = new VersionFunction(providers, holder, versionKey, null);
            // The hook is registered under RequestHookKey.KEY and the callback under JobKey.KEY.
            // Both receive the same providers, holder and versionKey.
            scope.register(RequestHookKey.KEY, versionFunction);
            VersionCallback versionCallback = new VersionCallback(scope, providers, holder, versionKey, null);
            scope.register(JobKey.KEY, versionCallback);
            result = Unit.INSTANCE;
            break;
         }

         case 18: {
            MapRenderer renderer = (MapRenderer)arg;
            // Shifting the packed size right by 32 keeps its upper half. For example, a packed
            // value of (640 shl 32) or 480 yields 640 for ONE_VALUE.
            renderer.set(AppComposeHelpers.ONE_VALUE, (int)(renderer.getMeasuredSize().getPackedValue() >> 32));
            renderer.set(AppComposeHelpers.ZERO_VALUE, 0.0F);
            result = Unit.INSTANCE;
            break;
         }

         case 28: {
            // Tag 28 requires a non-null CameraPosition and wraps it in a new CameraState on every
            // call.
            CameraPosition position = (CameraPosition)arg;
            position.getClass();
            result = new CameraState(position);
            break;
         }

// unknown: tags 11, 15, 19, 21, 22, 23, 26, 27, else of ModuleDefinitionDispatcher.java moved here verbatim: nothing constructs ModuleDefinitionDispatcher with these ids (ProgramModules/ThemeConfig/AnalyticsModules/ActivityNavigator and its own case 1 build 0-5, 7, 8, 12); startup-scope registrations of timeout/provider specs (11, 22), identity/no-op casts (15, 19, 21), resource close (23), a composition-local spec lookup from LocalContext (26), coroutine builder configure (27), a SingletonInitializer around a Function0 (default); types exist nowhere
         case 11: {
            // Tag 11 registers one TimeoutSpec under SensitiveFieldChecker.FIVE. Tag 22 follows
            // the same pattern with a different key and last argument, and adds a ProviderTask.
            StartupScope scope = (StartupScope)arg;
            scope.getClass();
            scope.register(SensitiveFieldChecker.FIVE, new TimeoutSpec(3, null, 0));
            result = Unit.INSTANCE;
            break;
         }

         case 15: {
            // Tag 15 returns its argument unchanged after the cast. A wrong type throws
            // ClassCastException, while null passes through.
            AppInstanceHolder holder = (AppInstanceHolder)arg;
            result = holder;
            break;
         }

         case 19: {
            // Tag 19 only type-checks its argument; a null is accepted. It yields Unit.
            DisposableHolder holder = (DisposableHolder)arg;
            result = Unit.INSTANCE;
            break;
         }

         case 21:
            ((ViewStateHolder3)arg).getClass();
            result = Boolean.TRUE;
            break;

         case 22: {
            StartupScope scope = (StartupScope)arg;
            scope.getClass();
            scope.register(ConsentEventStream.EVENT, new TimeoutSpec(3, null, 1));
            scope.register(CalendarItemStyle.typeOne, new ProviderTask(2, null, 1));
            result = Unit.INSTANCE;
            break;
         }

         case 23:
            ((ClosableResource)arg).close();
            result = Unit.INSTANCE;
            break;

         case 26: {
            CompositionLocalMap locals = (CompositionLocalMap)arg;
            CompositionLocalKey contextLocal = AndroidCompositionLocals_androidKt.LocalContext;
            locals.getClass();
            Object spec;
            // Tag 26 reads the Context from LocalContext. Devices without the
            // "android.software.leanback" system feature get the default handler spec; devices
            // that report it get the leanback spec.
            if (!((Context)LocalReader.readLocal(locals, contextLocal)).getPackageManager().hasSystemFeature("android.software.leanback")) {
               EntityBoxPool pool = EntityBoxPool.INSTANCE;
               pool.getClass();
               spec = DefaultBoxSpecs.DEFAULT_HANDLER;
            } else {
               spec = LeanbackSpecs.LEANBACK_VALUE;
            }

            result = spec;
            break;
         }

         case 27:
            /**
             * Tag 27 configures the coroutine builder with the argument 0 and yields Unit.
             */
            CoroutineUtils.configure((CoroutineBuilder)arg, 0);
            result = Unit.INSTANCE;
            break;

         default:
            /**
             * Every tag not matched above must carry a non-null Function0, which is wrapped in a
             * new SingletonInitializer each time.
             */
            Function0 function = (Function0)arg;
            function.getClass();
            result = new SingletonInitializer(function, 1);

// finishA: imports of ModuleDefinitionDispatcher.java that only its moved branches used (maps model, chat SDK):
import com.google.android.gms.maps.model.CameraPosition;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioWavesSeekBar;
