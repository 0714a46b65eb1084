// Branches of DependencyModuleBlock.java moved verbatim, kept out of the build (copies of library/SDK internals or code nothing in the program calls).

// unknown: tags 5, 6 of DependencyModuleBlock.java moved here verbatim: nothing constructs DependencyModuleBlock/StyleLambda/ConfigureStep with ids 5 and 6 (ProgramModules/DefaultConfig/ConfigHolder3/ComposeUtils build 0, 1, 4, 7, 10, 12, 13, 15-19, 21, 22, 25, 26); 5 sets an animation host's flag, 6 draws a quadratic curve from a packed point with a pooled canvas and hands it to DispatchFunction2 0 (clip-path draw): compose graphics internals
            case 5: {
                AnimationHost invoke = (AnimationHost) obj;
                // This case only sets the flag; nothing in this class clears it.
                invoke.setAnimating(true);
                return Unit.INSTANCE;
            }

            case 6: {
                // Packed point: high 32 bits hold x, low 32 bits hold y.
                PathSegment optimize = (PathSegment) obj;
                // Every coordinate in this case is rebuilt from packedPoint(), which is read six
                // times, and scale(), which is read three times. Both must return the same value
                // on each call, or the start, control and end points stop lining up.
                DrawScope obtain = CanvasPool.obtain();
                // The low word is masked with 0xffffffffL and then cast to int, so its bits reach
                // intBitsToFloat unchanged and the sign of the packed long never leaks into y. The
                // start point is at the left edge, 24 * scale less than y. For example, x = 100, y
                // = 50 and scale = 1 give a start of (0, 26).
                obtain.moveTo(0.0f, Float.intBitsToFloat((int) (optimize.pathData.packedPoint() & 0xffffffffL)) - (optimize.scale() * 24.0f));
                // An arithmetic shift by 32 leaves x in the low word, and the int cast drops the
                // sign-extended high half, so x decodes correctly even when its float is negative.
                // The control point's x is half of x, so x = 100 gives 50.
                float intBitsToFloat = Float.intBitsToFloat((int) (optimize.pathData.packedPoint() >> 32)) / 2.0f;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (optimize.pathData.packedPoint() & 0xffffffffL));
                // The control point lies 24 * scale beyond y, while both end points lie 24 * scale
                // short of it, so the curve's midpoint falls exactly on y. With y = 50 and scale =
                // 1, the ends are at 26 and the control is at 74. At t = 0.5 the curve is at
                // 0.25*26 + 0.5*74 + 0.25*26 = 50.
                float scale = (optimize.scale() * 24.0f) + intBitsToFloat2;
                float intBitsToFloat3 = Float.intBitsToFloat((int) (optimize.pathData.packedPoint() >> 32));
                float intBitsToFloat4 = Float.intBitsToFloat((int) (0xffffffffL & optimize.pathData.packedPoint())) - (optimize.scale() * 24.0f);
                Path path = obtain.path;
                // This is a quadratic segment from the start point to (x, y - 24 * scale) through
                // the control point. With the numbers above, it runs from (0, 26) to (100, 26) via
                // (50, 74).
                path.quadTo(intBitsToFloat, scale, intBitsToFloat3, intBitsToFloat4);
                obtain.moveTo(Float.intBitsToFloat((int) (optimize.pathData.packedPoint() >> 32)), 0.0f);
                path.close();
                // The pooled object from CanvasPool.obtain() is handed on to DispatchFunction2 and
                // is not given back to the pool in this method. Whatever dispatch returns becomes
                // the result of invoke for this id.
                return optimize.dispatch(new DispatchFunction2(0, obtain));
            }

// finishA: case 28 and the default branch moved here verbatim (default: throw left): nothing constructs DependencyModuleBlock (or StyleLambda/ConfigureStep) with 28 or a kind the default served (built: 0, 1, 4, 7, 10, 11, 12, 13, 16-22, 25, 26); they install client-plugin start-up handlers (StartupScope.launch under keys, StartupHandlers.first/second.register) over StartupScope, StartupConfig, StartupHandlers, HandlerGroup, EventKey, ListBlock, which exist nowhere.
            case 28: {
                StartupScope startupScope = (StartupScope) obj;
                StartupConfig config = (StartupConfig) startupScope.config;
                // The lists are read from config once, before any launch. keys feeds both
                // ListBlock tasks below, which differ only in their last argument.
                List urls = CollectionsKt.W(config.urls);
                List keys = CollectionsKt.W(config.keys);
                boolean enabled = config.enabled;
                // Four tasks are launched in this order, each under its own key.
                startupScope.launch(AppStartupKeys.KEY, new FlowOperatorContinuation(enabled, null));
                startupScope.launch(JobKey.KEY, new ListContinuation(urls, null, 5));
                startupScope.launch(EventNameMapper.KEY, new ListBlock(keys, null, 0));
                startupScope.launch(QueueKeys.KEY, new ListBlock(keys, null, 1));
                return Unit.INSTANCE;
            }
            default: {
                StartupHandlers handlers = (StartupHandlers) obj;
                Logger logger = StartupLogging.logger;
                handlers.first.register(StartupEvents.FIRST, new StartupAction(3, null, 0));
                HandlerGroup second = handlers.second;
                EventKey eventKey = StartupEvents.SECOND;
                // Two actions are registered on the same SECOND key, StartupScopeAction first, and
                // it receives handlers itself.
                second.register(eventKey, new StartupScopeAction(handlers, null));
                second.register(eventKey, new StartupAction(3, null, 1));
                return Unit.INSTANCE;
            }

// finishB: case 21 moved here verbatim: only ComposeUtils.buildSheetContent (kept out, uncalled) constructs DependencyModuleBlock(21); FloatValue exists nowhere.
            case 21: {
                PaddingValues expanded = (PaddingValues) obj;
                // Only the start padding is read, and each call returns a new FloatValue.
                float start = expanded.start();
                return new FloatValue(start);
            }
