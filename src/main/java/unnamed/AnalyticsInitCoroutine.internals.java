// Branches of AnalyticsInitCoroutine.java (tags 1, 2) that copy library/SDK internals (compose, lottie); moved verbatim, kept out of the build, the real libraries run instead.
            case 1:
                AnalyticsInitCoroutine analyticsInitCoroutine = new AnalyticsInitCoroutine((jw6) arg1, (u49) arg2, (k69) arg3, continuation, 1);
                analyticsInitCoroutine.result = obj;
                return analyticsInitCoroutine;

            case 2:
                return new AnalyticsInitCoroutine((StateValue) this.result, (Context) arg1, (String) arg2, (String) arg3, continuation, 2);

            case 1:
                return ((AnalyticsInitCoroutine) create((ou1) obj, (ur1) obj2)).invokeSuspend(Unit.INSTANCE);

            case 2:
                return ((AnalyticsInitCoroutine) create((ou1) obj, (ur1) obj2)).invokeSuspend(Unit.INSTANCE);

            case 1:
                m10.O(obj);
                ou1 coroutineScope = (ou1) this.result;
                ru1 startMode = ru1.UNDISPATCHED;
                jw6 dispatcher = (jw6) this.arg1;
                // Both children start UNDISPATCHED, so each runs on the current thread up to its
                // first suspension, in launch order.
                mj7.E(coroutineScope, null, startMode, new wt1(dispatcher, (u49) this.arg2, null, 0), 1);
                mj7.E(coroutineScope, null, startMode, new e1(dispatcher, (k69) this.arg3, null, 18), 1);
                return unit;

            case 2:
                m10.O(obj);
                StateValue stateValue = (StateValue) this.result;
                Context context = (Context) this.arg1;
                String prefix = (String) this.arg2;
                String suffix = (String) this.arg3;
                Collection<FontEntry> collectionValues = (Collection<FontEntry>) stateValue.fonts.values();
                for (FontEntry fontEntry : collectionValues) {
                    String style = fontEntry.style;
                    String name = fontEntry.name;
                    // The asset path joins prefix, name and suffix. A face that fails to load is
                    // skipped, and its entry keeps its previous typeface.
                    String assetPath = StringUtils2.concat(prefix, name, suffix);
                    Typeface typefaceCreateFromAsset;
                    try {
                        typefaceCreateFromAsset = Typeface.createFromAsset(context.getAssets(), assetPath);
                    } catch (Exception e) {
                        ErrorLogger.instance.getClass();
                        continue;
                    }
                    try {
                        typefaceCreateFromAsset.getClass();
                        String styleName = style.toString();
                        // The values match Typeface NORMAL 0, BOLD 1, ITALIC 2 and BOLD_ITALIC 3.
                        // A style matching both words gets 3, one matching only "Italic" gets 2
                        // and one matching only "Bold" gets 1.
                        int styleFlags = (StringsKt.B(styleName, "Italic", false) && StringsKt.B(styleName, "Bold", false)) ? 3 : StringsKt.B(styleName, "Italic", false) ? 2 : StringsKt.B(styleName, "Bold", false) ? 1 : 0;
                        // A new face is derived only when the loaded face's style differs from the
                        // wanted flags.
                        if (typefaceCreateFromAsset.getStyle() != styleFlags) {
                            typefaceCreateFromAsset = Typeface.create(typefaceCreateFromAsset, styleFlags);
                        }
                        fontEntry.typeface = typefaceCreateFromAsset;
                    } catch (Exception e2) {
                        // Failures after loading are swallowed per entry, so one bad style does
                        // not stop the remaining fonts.
                        ErrorLogger.instance.getClass();
                    }
                }
                return unit;
