// Members of FacebookTokenHelper.kt that copy library/SDK internals (firebase-analytics flags, compose-ui ContentScale, zxing QR encoder, facebook-sdk token endpoints and billing bridge, kotlin-reflect type info, ktor pipeline hook, okhttp protocol names) and a definition over a FactoryHolder that exists nowhere; no program code calls them (the program uses the icon-button composables); moved verbatim, kept out of the build, the real libraries run instead.

    /**
     * The parameters are ignored; every call goes to the default factory.
     */
    override fun create(parameters: ParametersHolder): Any? {
        return FactoryHolder.DEFAULT.factory.invoke()
    }

    /**
     * Movements 16 to 19 read service flags, and every other movement reads the boolean feature
     * flag. In each branch the registration and the supplier are touched before the flag is read,
     * and their results are discarded.
     */
    override fun read(): Any {
        when (movement) {
            16 -> {
                FlagDefaults.registered
                ServiceFlagsHolder.supplier.get()
                return ServiceFlags.longValueFlag.read() as Long
            }

            17 -> {
                FlagDefaults.registered
                ServiceFlagsHolder.supplier.get()
                return ServiceFlags.otherLongValueFlag.read() as Long
            }

            18 -> {
                FlagDefaults.registered
                ServiceFlagsHolder.supplier.get()
                return ServiceFlags.stringValueFlag.read() as String
            }

            19 -> {
                FlagDefaults.registered
                ServiceFlagsHolder.supplier.get()
                // The flag is stored as a Long. toInt keeps only the low 32 bits, so values
                // outside the Int range wrap around.
                return (ServiceFlags.intValueFlag.read() as Long).toInt()
            }

            else -> {
                FlagDefaults.registered
                FeatureFlagsHolder.supplier.get()
                // This branch also covers companion kinds 1 to 5 and 20.
                return FeatureFlags.booleanFlag.read() as Boolean
            }
        }
    }

    /**
     * Only the width ratio is used, and it is applied to both axes. For example, a 200 wide source
     * in a 100 wide destination scales by 0.5, whatever the heights are. A zero source width gives
     * an infinite or NaN scale.
     */
    override fun computeScaleFactor(srcSize: Size, dstSize: Size): ScaleFactor {
        val scale = dstSize.width / srcSize.width
        return ScaleFactor(scale, scale)
    }

    override fun encode(
        contents: String,
        format: BarcodeFormat,
        width: Int,
        height: Int,
        hintsMap: Map<*, *>?,
    ): BitMatrix {
        // The format argument is ignored; the output is always a QR code.
        val writer = ZXingWriter(13)

        return writer.encode(
            contents,
            BarcodeFormat.QR_CODE,
            width,
            height,
            hintsMap
        )
    }

    override fun install(client: PipelineClient, handler: SuspendBlock) {
        // Any handler that is not a HookHandler fails here with ClassCastException.
        val hookHandler = handler as HookHandler
        client.pipeline.intercept(PipelinePhases.HOOK, HookInterceptor(hookHandler, null, 4))
    }

    /**
     * Only movement 14 gets a custom name, and none of the companion instances uses 14.
     */
    override fun toString(): String = when (movement) {
        14 -> "NO_SOURCE"
        else -> super.toString()
    }

    companion object {
        @JvmField
        val KIND_1 = FacebookTokenHelper(1)

        @JvmField
        val KIND_2 = FacebookTokenHelper(2)

        @JvmField
        val KIND_3 = FacebookTokenHelper(3)

        @JvmField
        val KIND_4 = FacebookTokenHelper(4)

        @JvmField
        val KIND_5 = FacebookTokenHelper(5)

        @JvmField
        val KIND_16 = FacebookTokenHelper(16)

        @JvmField
        val KIND_17 = FacebookTokenHelper(17)

        @JvmField
        val KIND_18 = FacebookTokenHelper(18)

        @JvmField
        val KIND_19 = FacebookTokenHelper(19)

        @JvmField
        val KIND_20 = FacebookTokenHelper(20)

        /**
         * Builds the bridge through reflection. Returns null if either billing class or any of the
         * four methods is missing, or if CrashShield has flagged BillingParamsBridge.
         */
        @JvmStatic
        fun getBillingManager(): BillingParamsBridge? {
            val skuDetailsParams = ListFinder.findClass("com.android.billingclient.api.SkuDetailsParams")
            val builderClass = ListFinder.findClass("com.android.billingclient.api.SkuDetailsParams\$Builder")
            var bridge: BillingParamsBridge? = null
            if (skuDetailsParams != null && builderClass != null) {
                val newBuilder = ListFinder.findMethod(skuDetailsParams, "newBuilder")
                val setType = ListFinder.findMethod(builderClass, "setType", String::class.java)
                val setSkusList = ListFinder.findMethod(builderClass, "setSkusList", List::class.java)
                val build = ListFinder.findMethod(builderClass, "build")
                if (newBuilder != null && setType != null && setSkusList != null && build != null) {
                    val created = BillingParamsBridge(
                        skuDetailsParams,
                        builderClass,
                        newBuilder,
                        setType,
                        setSkusList,
                        build,
                        0,
                    )
                    // Classes that already failed are skipped; new failures are reported and swallowed.
                    if (!CrashShield.crashingClasses.contains(BillingParamsBridge::class.java)) {
                        try {
                            BillingParamsBridge.instance = created
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(BillingParamsBridge::class.java, e)
                        }
                    }
                    // This is checked again because a failure in the assignment above adds the
                    // class to the crashing set. In that case null is returned instead of reading
                    // the instance.
                    if (!CrashShield.crashingClasses.contains(BillingParamsBridge::class.java)) {
                        try {
                            bridge = BillingParamsBridge.instance
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(BillingParamsBridge::class.java, e)
                        }
                    }
                }
            }
            return bridge
        }

        /**
         * Names must match exactly, except that anything starting with "h3" maps to HTTP_3.
         * Unknown names are reported through ThrowHelper.fail, and null is returned if that call
         * comes back.
         */
        @JvmStatic
        fun getProtocol(viewUrl: String): Protocol? = when (viewUrl) {
            "http/1.0" -> Protocol.HTTP_1_0

            "http/1.1" -> Protocol.HTTP_1_1

            "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE

            "h2" -> Protocol.HTTP_2

            "spdy/3.1" -> Protocol.SPDY_3

            "quic" -> Protocol.QUIC

            else -> {
                if (viewUrl.startsWith("h3")) {
                    Protocol.HTTP_3
                } else {
                    ThrowHelper.fail("Unexpected protocol: $viewUrl")

                    null
                }
            }
        }
    }

    override val extendTokenName: String
        get() = "fb_extend_sso_token"

    override val accessTokenPath: String
        get() = "oauth/access_token"

    /**
     * Always throws IllegalStateException.
     */
    override fun getType(): TypeInfo = error("This method should not be called")

// The class header as written: kotlin.coroutines.f ... SourceMarker are the library interfaces that the members above implemented; the build's header drops them.
) : kotlin.coroutines.f, DefinitionFactory, FlagValueSupplier, ContentScale, BarcodeEncoder, TokenRefreshInfo,
    TypedElement, PipelineHook, SourceMarker {

// screens2: ProgressIconButton moved here verbatim: nothing in the tree calls it, and ProgressState, ProgressDuration, rememberProgressAnimatable and ProgressContent exist nowhere.
    // The theme colours and the plain modifier are always used; the colour and modifier arguments are ignored.
    @Composable
    fun ProgressIconButton(
        modifier: Modifier,
        started: Boolean,
        durationMillis: Int,
        borderColor: Color,
        backgroundColor: Color,
        label: String? = null,
        onClick: () -> Unit,
    ) {
        val border = LocalAppColors.current.border
        val background = LocalAppColors.current.background
        // remember keeps only the first value of started. The effect below re-syncs the state
        // whenever started changes.
        val state = remember { mutableStateOf(if (started) ProgressState.START else ProgressState.FINISHED) }
        LaunchedEffect(started) {
            state.value = if (started) ProgressState.START else ProgressState.FINISHED
        }
        // Holding the duration as updated state lets the animation effect read the latest duration
        // without restarting when only the duration changes.
        val duration = rememberUpdatedState(ProgressDuration(durationMillis))
        val progress = rememberProgressAnimatable()
        // The animation restarts each time the state flips between START and FINISHED.
        LaunchedEffect(state.value) {
            progress.run(state.value, duration.value)
        }
        LaunchedEffect(progress.value) {
            // Reaching full progress while started moves to FINISHED. That re-enables clicks and
            // reruns the animation with FINISHED.
            if (started && progress.value >= 1f) {
                state.value = ProgressState.FINISHED
            }
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Clicks are dropped while the progress is running.
            IconButton(
                onClick = {
                    if (state.value == ProgressState.FINISHED) {
                        onClick()
                    }
                },
                modifier = Modifier
                    .size(50.dp)
                    .background(background, RoundedCornerShape(50.dp))
                    .border(1.dp, border, RoundedCornerShape(50.dp)),
            ) {
                ProgressContent(progress, duration.value)
            }
            if (!label.isNullOrEmpty()) {
                Text(
                    text = label,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = LocalAppColors.current.content,
                    style = LocalAppTypography.current.label,
                )
            }
        }
    }

