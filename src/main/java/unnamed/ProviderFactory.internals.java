// Branches of ProviderFactory.java (tags 3, 8, 9, 10, 18, 26) that copy library/SDK internals (braze, coil, kotlinx-serialization, maps-compose, okhttp); moved verbatim, kept out of the build, the real libraries run instead.
                case 3:
                    /**
                     * The arg is cast to the in-app message view wrapper and handed to the
                     * wrapper's static b; whatever b returns is this branch's result, unchanged.
                     */
                    DefaultInAppMessageViewWrapper defaultInAppMessageViewWrapper = (DefaultInAppMessageViewWrapper) this.arg;
                    return DefaultInAppMessageViewWrapper.b(defaultInAppMessageViewWrapper);

                case 8:
                    /**
                     * Opens the task's image source and decodes it into a Movie. The opened source
                     * is closed on both paths: with the thrown error if decoding throws, and with
                     * null once decoding returns.
                     */
                    GifDecodeTask gifDecodeTask = (GifDecodeTask) this.arg;
                    ImageSource imageSource = gifDecodeTask.source;
                    DecodeOptions decodeOptions = gifDecodeTask.options;
                    ImageSource opened = SourceUtils.open(imageSource, true);
                    try {
                        movie2 = Movie.decodeStream(opened.source().inputStream());
                    } catch (Throwable th) {
                        try {
                            // Rethrowing inside try/finally closes the opened source first, so the
                            // decode error still reaches the caller as it was thrown.
                            throw th;
                        } finally {
                            CloseUtil.closeFinally(opened, th);
                        }
                    }
                    CloseUtil.closeFinally(opened, null);
                    /**
                     * A null movie, or one whose width or height is zero or negative, fails with
                     * "Failed to decode GIF."; the following return null runs only if fail returns
                     * normally.
                     */
                    if (movie2 == null || movie2.width() <= 0 || movie2.height() <= 0) {
                        CrashReporter.fail("Failed to decode GIF.");
                        return null;
                    }
                    /**
                     * An opaque movie with allowRgb565 set gets RGB_565. Otherwise a hardware
                     * config in the options becomes ARGB_8888, and any other requested
                     * bitmapConfig is kept. For example, an opaque GIF with allowRgb565 false and
                     * HARDWARE requested ends up ARGB_8888.
                     */
                    Bitmap.Config bitmapConfig = movie2.isOpaque() && ((Boolean) OptionLookup.read(decodeOptions, DecodeOptionKeys.allowRgb565)).booleanValue()
                            ? Bitmap.Config.RGB_565
                            : GraphicsUtils.isHardware(DecodeOptionKeys.bitmapConfigOf(decodeOptions)) ? Bitmap.Config.ARGB_8888 : (Bitmap.Config) OptionLookup.read(decodeOptions, DecodeOptionKeys.bitmapConfig);
                    GifMovieDrawable gifDrawable = new GifMovieDrawable(movie2, bitmapConfig, decodeOptions.scale);
                    /**
                     * A repeatCount of -2 leaves the drawable's own repeat count as it was. The
                     * value -1, and any value of 0 or more, is stored on the drawable. A value of
                     * -3 or lower fails with "Invalid repeatCount: " followed by that number.
                     */
                    if (((Number) OptionLookup.read(decodeOptions, GifOptionKeys.repeatCount)).intValue() != -2) {
                        int intValue = ((Number) OptionLookup.read(decodeOptions, GifOptionKeys.repeatCount)).intValue();
                        if (intValue < -1) {
                            Checks.failArgument(Texts.withNumber(intValue, "Invalid repeatCount: "));
                            return null;
                        }
                        gifDrawable.repeatCount = Integer.valueOf(intValue);
                    }
                    Function0 onStart = (Function0) OptionLookup.read(decodeOptions, GifOptionKeys.onAnimationStart);
                    Function0 onEnd = (Function0) OptionLookup.read(decodeOptions, GifOptionKeys.onAnimationEnd);
                    /**
                     * The start and end callbacks are added as one pair, and only when at least
                     * one of them is set; the other may stay null inside the pair.
                     */
                    if (onStart != null || onEnd != null) {
                        gifDrawable.animationCallbacks.add(new AnimationCallbackPair(onStart, onEnd));
                    }
                    /**
                     * Any animated transformation in the options is rejected as not supported, so
                     * only options without one reach the reset below.
                     */
                    if (OptionLookup.read(decodeOptions, GifOptionKeys.animatedTransformation) != null) {
                        CrashReporter.notSupported();
                        return null;
                    }
                    /**
                     * Clears the transformation, sets pixel opacity back to UNCHANGED and marks
                     * opacity as unresolved, then invalidateSelf asks for a redraw before the
                     * drawable is wrapped as the result.
                     */
                    gifDrawable.animatedTransformation = null;
                    gifDrawable.pixelOpacity = OpacityMode.UNCHANGED;
                    gifDrawable.opacityResolved = false;
                    gifDrawable.invalidateSelf();
                    return new DecodeResult(Images.wrap(gifDrawable), false);

                case 9:
                    /**
                     * Decodes through the task's raw source, wrapped first in a SourceWrapper and
                     * then in buffered input. If decoding throws, the buffered input is closed
                     * with that error before the rethrow; otherwise it is closed directly
                     * afterwards.
                     */
                    LegacyGifDecodeTask legacyTask = (LegacyGifDecodeTask) this.arg;
                    SourceWrapper sourceWrapper = new SourceWrapper(legacyTask.source.rawSource());
                    BufferedInput bufferedInput = new BufferedInput(sourceWrapper);
                    try {
                        movie = Movie.decodeStream(bufferedInput.inputStream());
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            ResourceCloser.closeFinally(bufferedInput, th2);
                        }
                    }
                    bufferedInput.close();
                    /**
                     * The size and null checks match the other GIF path: a missing or empty movie
                     * fails with the same message.
                     */
                    if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                        CrashReporter.fail("Failed to decode GIF.");
                        return null;
                    }
                    LegacyDecodeOptions legacyOptions = legacyTask.options;
                    /**
                     * RGB_565 is chosen only when the movie is opaque and allowRgb565 is set.
                     * Otherwise HARDWARE is turned into ARGB_8888 and any other config is kept.
                     * For example, a transparent GIF that asks for ARGB_8888 keeps ARGB_8888.
                     */
                    Bitmap.Config config = (!movie.isOpaque() || !legacyOptions.allowRgb565) ? legacyOptions.config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : legacyOptions.config : Bitmap.Config.RGB_565;
                    LegacyGifMovieDrawable legacyDrawable = new LegacyGifMovieDrawable(movie, config, legacyOptions.scale);
                    ParameterMap parameters = legacyOptions.parameters;
                    /**
                     * On this path, a non-null entry for any of the four parameters (repeat count,
                     * start callback, end callback, animated transformation) makes the decode fail
                     * as not supported. They are checked in that order, and the first one found
                     * ends the branch.
                     */
                    if (parameters.entries.get("coil#repeat_count") != null) {
                        CrashReporter.notSupported();
                        return null;
                    }
                    if (parameters.entries.get("coil#animation_start_callback") != null) {
                        CrashReporter.notSupported();
                        return null;
                    }
                    if (parameters.entries.get("coil#animation_end_callback") != null) {
                        CrashReporter.notSupported();
                        return null;
                    }
                    if (parameters.entries.get("coil#animated_transformation") != null) {
                        CrashReporter.notSupported();
                        return null;
                    }
                    /**
                     * Same reset as the other GIF path: the transformation is cleared, opacity is
                     * set back to UNCHANGED and marked unresolved, and a redraw is requested.
                     */
                    legacyDrawable.animatedTransformation = null;
                    legacyDrawable.pixelOpacity = LegacyOpacityMode.UNCHANGED;
                    legacyDrawable.opacityResolved = false;
                    legacyDrawable.invalidateSelf();
                    return new LegacyDecodeResult(legacyDrawable, false);

                case 10:
                    MultiplexedConnection connection = (MultiplexedConnection) this.arg;
                    /**
                     * getClass throws NullPointerException for a null arg before anything is
                     * written.
                     */
                    connection.getClass();
                    try {
                        // Writes a ping with the arguments 2, 0 and false. If that throws an
                        // IOException, the connection fails with PROTOCOL_ERROR given as both
                        // codes and the exception as the cause. The branch returns Unit either
                        // way.
                        connection.writer.ping(2, 0, false);
                    } catch (IOException e) {
                        StreamErrorCode errorCode = StreamErrorCode.PROTOCOL_ERROR;
                        connection.failWith(errorCode, errorCode, e);
                    }
                    return Unit.INSTANCE;

                case 18:
                    /**
                     * The LatLng arg becomes the initial position of a new MapPositionState.
                     */
                    return new MapPositionState((LatLng) this.arg);

                case 26:
                    InterfaceClass interfaceClass = (InterfaceClass) this.arg;
                    /**
                     * Builds an open-kind descriptor named kotlinx.serialization.Polymorphic with
                     * no element descriptors, passing a DispatchFunction2 of tag 23 over the
                     * interface class. It is then paired with the class's base class in a
                     * ContextualDescriptor; the getClass call throws first if baseClass is null.
                     */
                    DescriptorImpl descriptorImpl = DescriptorBuilders.build("kotlinx.serialization.Polymorphic", SerialKinds.open, new Descriptor[0], new DispatchFunction2(23, interfaceClass));
                    ReflectedClass baseClass = interfaceClass.baseClass;
                    baseClass.getClass();
                    return new ContextualDescriptor(descriptorImpl, baseClass);

// Imports that only the moved code above used:
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

// unknown: tags 0, 1, 2, 4, 5, 6, 7, 11, 12, 13, 14, 15, 16, 17, 19, 20, 21, 22, 23, 24, 25 of ProviderFactory.java moved here verbatim: nothing constructs ProviderFactory with these kinds (constructed outside it: 27 by FirebaseVendorSupport; kind 5 only through the (SaveRequest, SaveContext) constructor, which nothing calls, moved below); library plumbing over types that exist nowhere: kotlin-reflect members (1), Room database open/no-backup/compat (7, 14), Coil memory-cache sizing (11), input-method/BaseInputConnection (13, 16), descriptor lookup (15), Firebase instance (6), date pattern (2), lazy/flow/box reads (17, 19, 20, 25), task/session/spec/content/listener wrappers (0, 4, 5, 12, 21-24)
                case 0:
                    /**
                     * Wraps the loader host in an IndexedTask of tag 4 and returns that inside a
                     * TaskHolder.
                     */
                    LoaderHost loaderHost = (LoaderHost) this.arg;
                    IndexedTask indexedTask = new IndexedTask(4, loaderHost);
                    return new TaskHolder(indexedTask);

                case 1:
                    ClassRef classRef = (ClassRef) this.arg;
                    Iterable members = (Iterable) ((ReflectedClass) classRef.value).getMembers();
                    /**
                     * The list is presized from the members' size, or 10 when it is not known.
                     * Each member's name is added in iteration order before the list and
                     * "extraData" are passed to R.
                     */
                    int capacity = IterableSizes.sizeOrDefault(members, 10);
                    ArrayList arrayList = new ArrayList(capacity);
                    Iterator it = members.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((ReflectedMember) it.next()).getName());
                    }
                    return CollectionsKt.R(arrayList, "extraData");

                case 2:
                    /**
                     * Asks the platform for the best date pattern for the config's locale from the
                     * skeleton "yy MM dd", so the order of year, month and day and the separators
                     * follow that locale.
                     */
                    return DateFormat.getBestDateTimePattern(((DateFormatConfig) this.arg).locale, "yy MM dd");

                /**
                 * Closes the session and returns Unit.
                 */
                case 4:
                    ((ReleasableSession) this.arg).close();
                    return Unit.INSTANCE;

                /**
                 * Invokes the stored SaveRequest and returns TRUE whatever the invocation did,
                 * unless it throws.
                 */
                case 5:
                    ((SaveRequest) this.arg).invoke();
                    return Boolean.TRUE;

                case 6:
                    /**
                     * Gets the analytics instance for the user state's context; getClass throws if
                     * that instance is null.
                     */
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(((UserState) this.arg).context);
                    instance.getClass();
                    return instance;

                case 7:
                    DatabaseConfig databaseConfig = (DatabaseConfig) this.arg;
                    /**
                     * A named database that asks for the no-backup directory opens at the absolute
                     * path of its name under getNoBackupFilesDir, and requireNonNull throws if
                     * that directory is null. Any other config passes its bare name, which may be
                     * null. Both branches otherwise build the same OpenHelper.
                     */
                    if (databaseConfig.name != null && databaseConfig.useNoBackupDirectory) {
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
                    /**
                     * Write-ahead logging is set after the helper is built, from the config,
                     * whichever branch built it.
                     */
                    helper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLoggingEnabled);
                    return helper;

                case 11:
                    ScreenEvent screenEvent = (ScreenEvent) this.arg;
                    CompositeBuilder builder = new CompositeBuilder(29, false);
                    Context context3 = screenEvent.context;
                    /**
                     * The memory cache gets a size fraction of 0.2, or 0.15 on a low-RAM device.
                     * If looking up the ActivityManager throws, the exception is swallowed and 0.2
                     * is kept.
                     */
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
                    /**
                     * Converts the owner's coroutine context through ContextUtil.fromContext.
                     */
                    return ContextUtil.fromContext(((ScopeOwner) this.arg).getCoroutineContext());

                case 13:
                    /**
                     * Looks up the input method service from the referenced view's context;
                     * getClass throws if the service is null, before the cast.
                     */
                    Object systemService2 = ((View) ((ViewRef) this.arg).view).getContext().getSystemService("input_method");
                    systemService2.getClass();
                    return (InputMethodManager) systemService2;

                case 14:
                    DatabaseBase database = ((DatabaseHolder) this.arg).database;
                    /**
                     * True whenever the database is not in compatibility mode; in compatibility
                     * mode, true only while it is open internally.
                     */
                    return !database.inCompatibilityMode() || database.isOpenInternal$room_runtime();

                case 15:
                    Object descriptor = ((DescriptorHolder) this.arg).descriptor;
                    /**
                     * Only a JavaBackedDescriptor yields its Java declaration; any other
                     * descriptor, including null, returns null.
                     */
                    JavaBackedDescriptor javaBacked = descriptor instanceof JavaBackedDescriptor ? (JavaBackedDescriptor) descriptor : null;
                    if (javaBacked != null) {
                        return javaBacked.findJavaDeclaration();
                    }
                    return null;

                case 16:
                    /**
                     * Creates a BaseInputConnection on the target's view with fullEditor set to
                     * false.
                     */
                    return new BaseInputConnection(((InputTarget) this.arg).view, false);

                case 17:
                    return ((ValueBox) this.arg).value;

                case 19:
                    /**
                     * Takes the flow source's current value, unwraps it through ResultUnwrapper
                     * and casts the result to LoadedImage.
                     */
                    return (LoadedImage) ResultUnwrapper.unwrap(((FlowSource) this.arg).current());

                case 20:
                    /**
                     * Reads the host's lazyValue through getValue and casts the result.
                     */
                    return (ResolvedValue) ((LazyOwner) this.arg).host.lazyValue.getValue();

                case 21:
                    return GraphicsUtils.fromContext(((ContextOwner) this.arg).getContext());

                case 22:
                    /**
                     * The cast to ConcreteSpec throws ClassCastException for any other BaseSpec
                     * before create is called.
                     */
                    return ((ConcreteSpec) (BaseSpec) this.arg).create();

                case 23:
                    return new ContentWrapper((ContentHolder) ((ValueFactory) this.arg).invoke());

                case 24:
                    return new ListenerView((ListenerSource) this.arg);

                case 25:
                    KeyedStore keyedStore = (KeyedStore) this.arg;
                    /**
                     * Looks up the stored key in the keyed store's own store and returns the
                     * result as given.
                     */
                    return keyedStore.store.lookup(keyedStore.key);

// unknown: the kind-5 constructor (SaveRequest, SaveContext), which nothing calls:
    public ProviderFactory(SaveRequest saveRequest, SaveContext saveContext) {
        // Kind 5 selects the branch that invokes the stored SaveRequest and returns TRUE.
        this.kind = 5;
        this.arg = saveRequest;
    }

// finishA: imports of ProviderFactory.java that only its moved branches used (maps model, chat SDK):
import com.google.android.gms.maps.model.LatLng;

// finishA: kind 28 and the default branch moved here verbatim (default: throw left): nothing constructs ProviderFactory with 28 or above (built: 27, FirebaseVendorSupport.kt); they need a VisitorIdStore and a PropertyDetailModel.state.entries that exist nowhere.
                case 28:
                    /**
                     * Opens the shared preferences file named "mcvid" in mode 0, which is
                     * MODE_PRIVATE, from the store's context.
                     */
                    return ((VisitorIdStore) this.arg).context.getSharedPreferences("mcvid", 0);
                default:
                    /**
                     * Any kind not matched above treats the arg as a PropertyDetailModel and
                     * returns the size of its state's entries, boxed as an Integer.
                     */
                    return Integer.valueOf(((PropertyDetailModel) this.arg).state.entries.size());
