// Branches of ProviderFactory.java (tags 3, 8, 9, 10, 18, 26) that copy library/SDK internals (braze, coil, kotlinx-serialization, maps-compose, okhttp); moved verbatim, kept out of the build, the real libraries run instead.
                case 3:
                    DefaultInAppMessageViewWrapper defaultInAppMessageViewWrapper = (DefaultInAppMessageViewWrapper) this.arg;
                    return DefaultInAppMessageViewWrapper.b(defaultInAppMessageViewWrapper);

                case 8:
                    GifDecodeTask gifDecodeTask = (GifDecodeTask) this.arg;
                    ImageSource imageSource = gifDecodeTask.source;
                    DecodeOptions decodeOptions = gifDecodeTask.options;
                    ImageSource opened = SourceUtils.open(imageSource, true);
                    try {
                        // The stream is fully decoded before the source is closed; it is closed
                        // once either way, with the failure attached when decoding throws.
                        movie2 = Movie.decodeStream(opened.source().inputStream());
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseUtil.closeFinally(opened, th);
                        }
                    }
                    CloseUtil.closeFinally(opened, null);
                    // A missing or zero-sized movie counts as a decode failure.
                    if (movie2 == null || movie2.width() <= 0 || movie2.height() <= 0) {
                        CrashReporter.fail("Failed to decode GIF.");
                        return null;
                    }
                    // An opaque GIF may use RGB_565 when allowed, halving memory; a hardware
                    // config is swapped for ARGB_8888 because the movie has to be drawn through a
                    // software canvas.
                    Bitmap.Config bitmapConfig = movie2.isOpaque() && ((Boolean) OptionLookup.read(decodeOptions, DecodeOptionKeys.allowRgb565)).booleanValue()
                            ? Bitmap.Config.RGB_565
                            : GraphicsUtils.isHardware(DecodeOptionKeys.bitmapConfigOf(decodeOptions)) ? Bitmap.Config.ARGB_8888 : (Bitmap.Config) OptionLookup.read(decodeOptions, DecodeOptionKeys.bitmapConfig);
                    GifMovieDrawable gifDrawable = new GifMovieDrawable(movie2, bitmapConfig, decodeOptions.scale);
                    // -2 leaves the drawable's repeat count untouched; -1 and above are stored,
                    // and anything lower is rejected.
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
                    // Callbacks are registered only when at least one exists; either side of the
                    // pair may be null.
                    if (onStart != null || onEnd != null) {
                        gifDrawable.animationCallbacks.add(new AnimationCallbackPair(onStart, onEnd));
                    }
                    // Animated transformations are rejected rather than ignored.
                    if (OptionLookup.read(decodeOptions, GifOptionKeys.animatedTransformation) != null) {
                        CrashReporter.notSupported();
                        return null;
                    }
                    gifDrawable.animatedTransformation = null;
                    // Resetting the opacity state makes it resolve again, and invalidateSelf asks
                    // for a redraw.
                    gifDrawable.pixelOpacity = OpacityMode.UNCHANGED;
                    gifDrawable.opacityResolved = false;
                    gifDrawable.invalidateSelf();
                    return new DecodeResult(Images.wrap(gifDrawable), false);

                case 9:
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
                    if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                        CrashReporter.fail("Failed to decode GIF.");
                        return null;
                    }
                    LegacyDecodeOptions legacyOptions = legacyTask.options;
                    // Same rule as kind 8: RGB_565 only for opaque GIFs when allowed, HARDWARE
                    // replaced by ARGB_8888, otherwise the requested config.
                    Bitmap.Config config = (!movie.isOpaque() || !legacyOptions.allowRgb565) ? legacyOptions.config == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : legacyOptions.config : Bitmap.Config.RGB_565;
                    LegacyGifMovieDrawable legacyDrawable = new LegacyGifMovieDrawable(movie, config, legacyOptions.scale);
                    ParameterMap parameters = legacyOptions.parameters;
                    // This path rejects any of the four animation parameters outright instead of
                    // applying them.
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
                    legacyDrawable.animatedTransformation = null;
                    legacyDrawable.pixelOpacity = LegacyOpacityMode.UNCHANGED;
                    legacyDrawable.opacityResolved = false;
                    legacyDrawable.invalidateSelf();
                    return new LegacyDecodeResult(legacyDrawable, false);

                case 10:
                    MultiplexedConnection connection = (MultiplexedConnection) this.arg;
                    connection.getClass();
                    try {
                        // An IOException never leaves this branch; it is reported to the
                        // connection as a protocol error for both sides.
                        connection.writer.ping(2, 0, false);
                    } catch (IOException e) {
                        StreamErrorCode errorCode = StreamErrorCode.PROTOCOL_ERROR;
                        connection.failWith(errorCode, errorCode, e);
                    }
                    return Unit.INSTANCE;

                case 18:
                    return new MapPositionState((LatLng) this.arg);

                case 26:
                    InterfaceClass interfaceClass = (InterfaceClass) this.arg;
                    DescriptorImpl descriptorImpl = DescriptorBuilders.build("kotlinx.serialization.Polymorphic", SerialKinds.open, new Descriptor[0], new DispatchFunction2(23, interfaceClass));
                    ReflectedClass baseClass = interfaceClass.baseClass;
                    baseClass.getClass();
                    return new ContextualDescriptor(descriptorImpl, baseClass);

// Imports that only the moved code above used:
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
