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
