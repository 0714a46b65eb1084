// Branches of AnalyticsInitCoroutine.java (tags 1, 2) that copy library/SDK internals (compose, lottie); moved verbatim, kept out of the build, the real libraries run instead. Also the default branches of create, invoke and invokeSuspend (job 3: androidx-datastore MutablePreferences set/remove then write; the program starts job 0 only); since each must return, the build keeps `default: throw new IllegalStateException();` in their place.
            case 1:
                /**
                 * Tag 1 keeps the three arguments as arg1 to arg3 and stores the incoming object
                 * in result, which invokeSuspend later reads as the coroutine scope.
                 */
                AnalyticsInitCoroutine analyticsInitCoroutine = new AnalyticsInitCoroutine((jw6) arg1, (u49) arg2, (k69) arg3, continuation, 1);
                analyticsInitCoroutine.result = obj;
                return analyticsInitCoroutine;

            /**
             * Tag 2 passes the current result (a StateValue) into the new instance, so the fonts
             * map survives into the fresh coroutine; the context, prefix and suffix become arg1 to
             * arg3.
             */
            case 2:
                return new AnalyticsInitCoroutine((StateValue) this.result, (Context) arg1, (String) arg2, (String) arg3, continuation, 2);

            /**
             * Each call of invoke builds a fresh instance through create and runs its body at once
             * with Unit, so no state is carried over from an earlier run.
             */
            case 1:
                return ((AnalyticsInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

            case 2:
                return ((AnalyticsInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

            case 1:
                m10.O(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.result;
                /**
                 * The same start mode is used for both launches below.
                 */
                ru1 startMode = ru1.UNDISPATCHED;
                jw6 dispatcher = (jw6) this.arg1;
                /**
                 * Two children are launched in the same scope, each pairing the dispatcher from
                 * arg1 with one of arg2 or arg3; neither result is kept, so the body returns right
                 * after starting them.
                 */
                mj7.E(coroutineScope, null, startMode, new wt1(dispatcher, (u49) this.arg2, null, 0), 1);
                mj7.E(coroutineScope, null, startMode, new e1(dispatcher, (k69) this.arg3, null, 18), 1);
                return unit;

            case 2:
                m10.O(obj);
                StateValue stateValue = (StateValue) this.result;
                Context context = (Context) this.arg1;
                String prefix = (String) this.arg2;
                String suffix = (String) this.arg3;
                /**
                 * The loop writes into the entries of stateValue.fonts itself, so whoever holds
                 * that map sees the loaded typefaces once the body finishes.
                 */
                Collection<FontEntry> collectionValues = (Collection<FontEntry>) stateValue.fonts.values();
                for (FontEntry fontEntry : collectionValues) {
                    String style = fontEntry.style;
                    String name = fontEntry.name;
                    // The asset path is built by StringUtils2.concat from prefix, name and suffix,
                    // in that order.
                    String assetPath = StringUtils2.concat(prefix, name, suffix);
                    Typeface typefaceCreateFromAsset;
                    try {
                        // An asset that fails to load is skipped with continue, and that entry's
                        // typeface keeps whatever value it had before.
                        typefaceCreateFromAsset = Typeface.createFromAsset(context.getAssets(), assetPath);
                    } catch (Exception e) {
                        ErrorLogger.instance.getClass();
                        continue;
                    }
                    try {
                        typefaceCreateFromAsset.getClass();
                        String styleName = style.toString();
                        // The flags follow the Typeface style numbers: 3 when both the "Italic"
                        // and "Bold" checks pass, 2 for Italic alone, 1 for Bold alone, else 0; a
                        // style passing both checks gives 3.
                        int styleFlags = (StringsKt.B(styleName, "Italic", false) && StringsKt.B(styleName, "Bold", false)) ? 3 : StringsKt.B(styleName, "Italic", false) ? 2 : StringsKt.B(styleName, "Bold", false) ? 1 : 0;
                        // A new typeface is derived only when the loaded file's style differs, so
                        // a file whose style already matches is stored as loaded.
                        if (typefaceCreateFromAsset.getStyle() != styleFlags) {
                            typefaceCreateFromAsset = Typeface.create(typefaceCreateFromAsset, styleFlags);
                        }
                        fontEntry.typeface = typefaceCreateFromAsset;
                    } catch (Exception e2) {
                        ErrorLogger.instance.getClass();
                    }
                }
                return unit;

// Job 0 (the Segment client build): the library's own Analytics.Builder.build(), copied inline; moved verbatim, the real
// com.segment.analytics.Analytics.Builder builds the client instead.
                    // The tag is settled before the duplicate check. It falls back to field a,
                    // which is also passed on to ce4 and the client.
                    if (wf6.z((String) vendorData.g)) {
                        vendorData.g = vendorData.a;
                    }
                    ArrayList arrayList3 = sg.A;
                    /**
                     * The check and the add run under one lock on the shared tag list, so two
                     * builds racing with the same tag cannot both pass; the loser throws and the
                     * winner's tag stays in the list.
                     */
                    synchronized (arrayList3) {
                        if (arrayList3.contains((String) vendorData.g)) {
                            throw new IllegalStateException("Duplicate analytics client created with tag: " + ((String) vendorData.g) + ". If you want to use multiple Analytics clients, use a different writeKey or set a tag via the builder during construction.");
                        }
                        arrayList3.add((String) vendorData.g);
                    }
                    /**
                     * Fields left unset get defaults from here on; a c of 0 is raised to 1, and
                     * the same value is later given to the tag logger.
                     */
                    if (((yw2) vendorData.f) == null) {
                        vendorData.f = new yw2(7);
                    }
                    if (vendorData.c == 0) {
                        vendorData.c = 1;
                    }
                    if (((ar9) vendorData.h) == null) {
                        // The default is built around an unbounded LinkedBlockingQueue, so
                        // submitted work is queued rather than refused.
                        vendorData.h = new ar9(1, 2, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new lt7(1));
                    }
                    if (((eb6) vendorData.i) == null) {
                        vendorData.i = new eb6(8);
                    }
                    if (((uf5) vendorData.l) == null) {
                        vendorData.l = new uf5(9);
                    }
                    eg6 stats = new eg6(9);
                    ce4 client = new ce4(vendorData.a, (eb6) vendorData.i);
                    String tag = (String) vendorData.g;
                    /**
                     * Both stores are built from the application, a prefix string and the tag, and
                     * the last constructor argument tells them apart: 0 for project settings, 1
                     * for traits.
                     */
                    o17 projectSettings = new o17((Application) vendorData.e, l70.k("project-settings-plan-", tag), tag, 0);
                    vx7 preference = new vx7(10, wf6.s((Application) vendorData.e, (String) vendorData.g));
                    String tag2 = (String) vendorData.g;
                    o17 traits = new o17((Application) vendorData.e, l70.k("traits-", tag2), tag2, 1);
                    /**
                     * Traits are seeded with fc9.g() when the preferences lack the store's key or
                     * when reading it back gives null, so identifyTraits below is taken from the
                     * store after any seeding.
                     */
                    if (!((SharedPreferences) traits.b).contains((String) traits.c) || traits.i() == null) {
                        traits.p(fc9.g());
                    }
                    rr3 tagLogger = new rr3("Analytics", vendorData.c);
                    Application application = (Application) vendorData.e;
                    fc9 identifyTraits = (fc9) traits.i();
                    zg eventContext;
                    /**
                     * The event context is filled under a lock on zg.class, so concurrent builds
                     * do not interleave while filling their contexts.
                     */
                    synchronized (zg.class) {
                        zg eventContext2 = new zg(new dr9());
                        eventContext2.g(application);
                        eventContext2.l(identifyTraits);
                        eventContext2.h();
                        dr9 library = new dr9();
                        library.put("name", "analytics-android");
                        library.put("version", "4.11.3");
                        eventContext2.e(library, "library");
                        // The locale is language, a dash, then country; language "en" with country
                        // "US" gives "en-US".
                        eventContext2.e(Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry(), "locale");
                        eventContext2.i(application);
                        dr9 os = new dr9();
                        os.put("name", "Android");
                        os.put("version", Build.VERSION.RELEASE);
                        eventContext2.e(os, "os");
                        eventContext2.j(application);
                        // A new random UUID is made on each build, so every client gets its own
                        // instanceId.
                        eventContext2.e(UUID.randomUUID().toString(), "instanceId");
                        zg.k(eventContext2, "userAgent", System.getProperty("http.agent"));
                        zg.k(eventContext2, "timezone", TimeZone.getDefault().getID());
                        eventContext = eventContext2;
                    }
                    /**
                     * This latch goes both to the id task and to the client constructor below, so
                     * the two share the same countdown.
                     */
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    ym3 idTask = new ym3(eventContext, countDownLatch, tagLogger);
                    idTask.execute(new Context[]{(Application) vendorData.e});
                    SharedPreferences sharedPreferencesS = wf6.s((Application) vendorData.e, (String) vendorData.g);
                    gn3 deviceIdHolder = new gn3(eventContext, sharedPreferencesS, new CountDownLatch(1));
                    ExecutorService executorService = deviceIdHolder.a;
                    /**
                     * A device id already stored under "device.id" is applied directly; otherwise
                     * one task is submitted to the executor and a second task receives its future.
                     */
                    String string = deviceIdHolder.c.getString("device.id", null);
                    if (string != null) {
                        deviceIdHolder.b(string);
                    } else {
                        Future futureSubmit = executorService.submit(new og(13, deviceIdHolder));
                        executorService.execute(new al3(11, deviceIdHolder, futureSubmit, false));
                    }
                    /**
                     * Capacity is the configured count plus one because q98.n always comes first;
                     * with two configured entries the list holds three.
                     */
                    ArrayList arrayList4 = new ArrayList(((ArrayList) vendorData.j).size() + 1);
                    arrayList4.add(q98.n);
                    arrayList4.addAll((ArrayList) vendorData.j);
                    ArrayList arrayList5 = (ArrayList) vendorData.k;
                    List listUnmodifiableList = Collections.EMPTY_LIST;
                    /**
                     * A null or empty list becomes the shared empty list; otherwise an
                     * unmodifiable copy is taken, so later changes to vendorData.k do not reach
                     * the client.
                     */
                    if (arrayList5 != null && arrayList5.size() != 0) {
                        listUnmodifiableList = Collections.unmodifiableList(new ArrayList(arrayList5));
                    }
                    List list = listUnmodifiableList;
                    Map map = Collections.EMPTY_MAP;
                    ExecutorService executorServiceNewSingleThreadExecutor = Executors.newSingleThreadExecutor();
                    p45 sharedState = p07.i.f;
                    /**
                     * vendorData.a reaches the client twice, directly and through ce4, and the
                     * countDownLatch passed here is the one the id task received.
                     */
                    sg analyticsClient2 = new sg((Application) vendorData.e, (ar9) vendorData.h, stats, traits, eventContext, (yw2) vendorData.f, tagLogger, (String) vendorData.g, Collections.unmodifiableList(arrayList4), client, projectSettings, vendorData.a, vendorData.b, executorServiceNewSingleThreadExecutor, vendorData.d, countDownLatch, preference, (uf5) vendorData.l, list, map, (ps9) vendorData.m, sharedState);

            /**
             * Job 3 keeps the value in arg1, the key in arg2 and the cache in arg3, and stores the
             * incoming object as result, which the body reads as the preferences.
             */
            default:
                sy6 key = (sy6) arg2;
                pf8 cache = (pf8) arg3;
                AnalyticsInitCoroutine analyticsInitCoroutine2 = new AnalyticsInitCoroutine(arg1, key, cache, continuation, 3);
                analyticsInitCoroutine2.result = obj;
                return analyticsInitCoroutine2;

            default:
                /**
                 * As with the other tags, invoke builds a fresh instance through create and runs
                 * it at once with Unit.
                 */
                return ((AnalyticsInitCoroutine) create((j06) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);

            default:
                ResultKt.throwOnFailure(obj);
                j06 preferences = (j06) this.result;
                Object value = this.arg1;
                sy6 key = (sy6) this.arg2;
                /**
                 * A non-null value is written under the key, while a null value removes the key,
                 * so passing null deletes the setting.
                 */
                if (value != null) {
                    preferences.getClass();
                    key.getClass();
                    preferences.f(key, value);
                } else {
                    preferences.e(key);
                }
                sy6 settingsKey = pf8.c;
                ((pf8) this.arg3).c(preferences);
                return unit;
