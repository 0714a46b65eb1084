// Branches of LambdaDispatcher3.java (tags 26) that copy library/SDK internals (compose-foundation); moved verbatim, kept out of the build, the real libraries run instead.
            case 26: {
                // Restores the state saved as [page, offset, ...].
                List saved = (List) p0;
                // The list must hold an Integer at index 0 and a Float at index 1. A shorter list
                // throws IndexOutOfBoundsException, and other element types throw
                // ClassCastException.
                Object page = saved.get(0);
                int currentPage = (Integer) page;
                Object offset = saved.get(1);
                float pageOffset = (Float) offset;
                // The whole saved list is passed on, so entries after the first two remain
                // available to the page count provider.
                PageCountProvider pageCount = new PageCountProvider(0, saved);
                return new SavedPagerState(currentPage, pageOffset, pageCount);
            }

// unknown: tags 2, 3, 4, 5, 6, 8, 18, else of LambdaDispatcher3.java moved here verbatim: nothing constructs LambdaDispatcher3 with these kinds (ProgramModules and its own cases build 9, 15, 16, 20, 21, 27, 28); Ktor client internals: handler entry toString (2), header parsing (3), char (percent/quoted) formatting (4-6), unquoting a header pair value (8), a context element lookup (18), a request-pipeline interceptor install (default)
            case 2: {
                HandlerEntry it = (HandlerEntry) p0;
                return it.value.toString();
            }

            case 3: {
                String it = (String) p0;
                return HeaderAccess.parse(it);
            }

            case 4:
                return CharFormatter.format((Character) p0);

            case 5:
                return CharFormatter.formatQuoted((Character) p0);

            case 6:
                return CharFormatter.format((Character) p0);

            case 8: {
                // The input pair is returned unchanged unless the condition holds. In that case a
                // new pair is built that keeps the first value and replaces only the second.
                Pair it = (Pair) p0;
                String value = (String) it.getSecond();
                if (kotlin.text.c.r(value, "\"", false) && kotlin.text.c.l(value, "\"", false)) {
                    String unquoted = StringsKt.Q(value);
                    Object first = it.getFirst();
                    it = new Pair<>(first, unquoted);
                }
                return it;
            }

            case 18: {
                CoroutineContext.Element element = (CoroutineContext.Element) p0;
                // Returns null instead of throwing when the element is not a ScopeElement.
                return element instanceof ScopeElement ? (ScopeElement) element : null;
            }

            default: {
                StartupScope scope = (StartupScope) p0;
                scope.client.requestPipeline.intercept(RequestPhases.STATE, new StateInterceptor(3, null));
                return Unit.INSTANCE;
            }

// finishA: cases 1, 10, 12, 13, 14, 15, 21, 23, 24, 25 moved here verbatim: nothing constructs LambdaDispatcher3 with these kinds (built: 9, 20, 27 by ProgramModules; 16, 28 by 9/27; 15, 21 only by 12, 23); they are the Ktor client's plugin configuration lowered (request/response hooks, HttpTimeout, HttpRequestRetry, ContentNegotiation json) over StartupScope, CallHandlerConfig, TimeoutSettings, RetryConfig, JsonOptions, which exist nowhere; the portal's Ktor clients install the real plugins (PortalHttpClient.kt).
            case 1: {
                StartupScope scope = (StartupScope) p0;
                CallHandlerConfig config = (CallHandlerConfig) scope.config;
                ArrayList handlerList = config.handlerList;
                LinkedHashSet handlerSet = config.handlerSet;
                // The request and response handlers are given the same handler list and set from
                // the config, so both hooks see the same registrations.
                RequestHookHandler requestHandler = new RequestHookHandler(scope, null, handlerList, handlerSet);
                scope.on(CalendarItemStyle.REQUEST_HOOK, requestHandler);
                ResponseHookHandler responseHandler = new ResponseHookHandler(scope, null, handlerList, handlerSet);
                scope.on(ResponseHook.HOOK, responseHandler);
                return Unit.INSTANCE;
            }
            case 10: {
                StartupScope scope = (StartupScope) p0;
                scope.on(SensitiveFieldChecker.KEY, new TimeoutSpec(3, null, 2));
                return Unit.INSTANCE;
            }
            case 12: {
                CallHandlerConfig it = (CallHandlerConfig) p0;
                // Kind 15 sets ignoreUnknownKeys and coerceInputValues on the JSON options it is
                // given.
                HandlerRegistry.add(it, BundleFactory.create(new LambdaDispatcher3(15)));
                return Unit.INSTANCE;
            }
            case 13: {
                TimeoutSettings $this$setUserProperty = (TimeoutSettings) p0;
                Long timeout = 60000L;
                // The value is checked before it is stored, so a rejected timeout never reaches
                // requestTimeoutMillis. 60000 ms is 60 seconds.
                TimeoutSettings.checkTimeoutValue(timeout);
                $this$setUserProperty.requestTimeoutMillis = timeout;
                return Unit.INSTANCE;
            }
            case 14: {
                RetryConfig $this$share = (RetryConfig) p0;
                SwitchedComposeLambda retryCondition = new SwitchedComposeLambda(21);
                // Both fields are set before applyDefaults runs.
                $this$share.maxRetries = 3;
                $this$share.retryCondition = retryCondition;
                RetryConfig.applyDefaults($this$share);
                return Unit.INSTANCE;
            }
            case 15: {
                JsonOptions $this$make = (JsonOptions) p0;
                $this$make.ignoreUnknownKeys = true;
                $this$make.coerceInputValues = true;
                return Unit.INSTANCE;
            }
            case 21: {
                JsonOptions $this$make = (JsonOptions) p0;
                // Same settings as kind 15.
                $this$make.ignoreUnknownKeys = true;
                $this$make.coerceInputValues = true;
                return Unit.INSTANCE;
            }
            case 23: {
                CallHandlerConfig it = (CallHandlerConfig) p0;
                // Kind 21 applies the same JSON options as kind 15.
                HandlerRegistry.add(it, BundleFactory.create(new LambdaDispatcher3(21)));
                return Unit.INSTANCE;
            }
            case 24: {
                TimeoutSettings $this$setUserProperty = (TimeoutSettings) p0;
                // Same 60-second timeout and check order as kind 13.
                Long timeout = 60000L;
                TimeoutSettings.checkTimeoutValue(timeout);
                $this$setUserProperty.requestTimeoutMillis = timeout;
                return Unit.INSTANCE;
            }
            case 25: {
                RetryConfig $this$share = (RetryConfig) p0;
                // Same retry setup as kind 14.
                SwitchedComposeLambda retryCondition = new SwitchedComposeLambda(21);
                $this$share.maxRetries = 3;
                $this$share.retryCondition = retryCondition;
                RetryConfig.applyDefaults($this$share);
                return Unit.INSTANCE;
            }
