// Members of MultiStateHolder.kt that copy library/SDK internals (compose-ui popup anchors and content scale, firebase-analytics flags, facebook-sdk token endpoints, firebase components provider, amplify-style auth state machine, kotlinx-coroutines SharingStarted, firebase installations); no program code calls them; moved verbatim, kept out of the build, the real libraries run instead.

    override fun createAnchor(context: AnchorContext?): AnchorSpec {
        val side = EdgeSide.START
        return EdgeAnchor(4, side)
    }

    /**
     * The runtime type of the result depends on stateId. 16 and any unlisted id give a Boolean, 17
     * and 18 give a Long, and 19 gives an Int, so callers must cast to match the instance they
     * hold.
     */
    override fun readConfigValue(): Any {
        when (stateId) {
            16 -> {
                val registry = FlagRegistry.ALL
                BooleanFlagSource.INSTANCE.get()
                return BooleanFlags.ENABLED.value() as Boolean
            }

            17 -> {
                val registry = FlagRegistry.ALL
                LongFlagSource.INSTANCE.get()
                return LongFlags.THRESHOLD.value() as Long
            }

            18 -> {
                val registry = FlagRegistry.ALL
                DelayFlagSource.INSTANCE.get()
                return DelayFlags.DELAY.value() as Long
            }

            19 -> {
                val registry = FlagRegistry.ALL
                LongFlagSource.INSTANCE.get()
                // toInt keeps only the low 32 bits, so a count above Int.MAX_VALUE comes back
                // wrapped and possibly negative.
                return (LongFlags.COUNT.value() as Long).toInt()
            }

            else -> {
                val registry = FlagRegistry.ALL
                val switchFlags = SwitchFlagSource.INSTANCE.holder.value as SwitchFlags
                return SwitchFlags.SWITCH.value() as Boolean
            }
        }
    }

    override fun checkValue(value: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    // The same scale is packed into both halves of the result.
    override fun computeScale(srcSize: Long, dstSize: Long): Long {
        val scale = ScaleMath.minScale(srcSize, dstSize)
        // The low half is masked because toLong sign-extends. A negative scale has its sign bit
        // set and would otherwise fill the high half with ones. For 1.0f (raw bits 0x3F800000) the
        // result is 0x3F8000003F800000.
        val packed = (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
        val marker = ScaleValues.DEFAULT
        return packed
    }

    override fun currentEntry(): StateEntry {
        throw IllegalStateException("not implemented")
    }

    override fun matchesValue(value: Float): Boolean {
        return false
    }

    override fun refreshTokenName(): String {
        return "ig_refresh_token"
    }

    override fun get(): Any {
        val instance = ConfigHolder.getInstance()
        ComposeUtils.ensureNotNull(instance)
        return instance
    }

    override fun getType(): ValueType {
        throw IllegalStateException("This method should not be called")
    }

    override fun getAccessTokenAction(): String {
        return "refresh_access_token"
    }

    /**
     * Together with lowerBound this gives the closed range 0 to 1.
     */
    override fun upperBound(): Float {
        return 1.0f
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun lowerBound(): Float {
        return 0.0f
    }

    override fun configureTransitions(builder: MachineBuilder, context: MachineContext?) {
        // The context must be an AuthMachineContext. Any other type, or null, fails the cast here
        // before any transition is added.
        val authContext = context as AuthMachineContext
        val afterState = SharedWrapper(29, "AfterState")
        val transitions = builder.transitions
        transitions.addTransition(MachineStates.ENTRY, afterState)
        transitions.setHandler(afterState, StateAction(authContext, null, 4))
    }

    /**
     * Token and id are fetched independently. A failure in either, including a null or wrong-typed
     * argument failing the cast, is logged and leaves that field empty instead of throwing.
     */
    suspend fun fetchInstallationId(installations: InstallationsApi?): InstallationInfo {
        var id = ""
        var token: String
        try {
            val client = installations as InstallationsClient
            val tokenResult = awaitTask(client.getToken()) as TokenResult
            token = tokenResult.token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
            token = ""
        }
        try {
            val idTask = (installations as InstallationsClient).getId()
            id = awaitTask(idTask) as String
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }
        return InstallationInfo(id, token)
    }

    override fun toString(): String =
        when (stateId) {
            // Only stateId 14 has its own text. Every other id falls back to Any.toString.
            14 -> "SharingStarted.Eagerly"

            else -> super.toString()
        }

// The class header as written: AnchorFactory ... TypedValue are the library interfaces that the members above implemented; the build's header drops them.
class MultiStateHolder(@JvmField val stateId: Int) : AnchorFactory, ConfigReader, ValueRange, ScaleCalculator,
    EntrySource, TokenEndpoint, InstanceProvider, TransitionInstaller, TypedValue {
