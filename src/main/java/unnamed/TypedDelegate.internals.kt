// Members of TypedDelegate.kt that copy library/SDK internals (facebook-sdk gaming dialogs, firebase-crashlytics settings/crash handling, compose-ui draw transforms and depth-sorted set, material/appcompat menus, kotlin-reflect supertypes, retrofit future callbacks, ktor android logger, coroutine request queues, parcel writers, workmanager) and an EditText mask nothing constructs; no program code calls them (the program uses the AppsFlyer conversion listener members); moved verbatim, kept out of the build, the real libraries run instead.

    /**
     * Actions in cu1.C(2) go to the "fb.gg" dialog host: type 1 is "context_choose" and type 2 is
     * "join_tournament". Any other type there throws NullPointerException. Every other action uses
     * the jra.w() host with the h13.d() path prefix. A null bundle becomes an empty Bundle.
     */
    constructor(bundle: Bundle?, action: String) {
        kind = 12
        val parameters = bundle ?: Bundle()
        val types = cu1.C(2)
        val actionNames = ArrayList<String>(types.size)
        for (type in types) {
            val name: String
            if (type != 1) {
                if (type != 2) {
                    throw NullPointerException()
                }
                name = "join_tournament"
            } else {
                name = "context_choose"
            }
            actionNames.add(name)
        }
        val uri: Uri
        if (actionNames.contains(action)) {
            uri = yq9.f(String.format("%s", "fb.gg"), "/dialog/" + action, parameters)
        } else {
            uri = yq9.f(jra.w(), h13.d() + "/dialog/" + action, parameters)
        }
        target = uri
    }

    companion object {
        @JvmField
        val DEFAULT_INSTANCE = TypedDelegate(1, false)

        /**
         * The device model header is always sent. The app id, OS build, OS display and
         * installation id headers are skipped when the value is null.
         */
        @JvmStatic
        fun applyHeaders(request: a5a, settingsRequest: rf8) {
            val googleAppId = settingsRequest.a
            if (googleAppId != null) {
                request.j("X-CRASHLYTICS-GOOGLE-APP-ID", googleAppId)
            }
            request.j("X-CRASHLYTICS-API-CLIENT-TYPE", "android")
            request.j("X-CRASHLYTICS-API-CLIENT-VERSION", "19.4.2")
            request.j("Accept", "application/json")
            request.j("X-CRASHLYTICS-DEVICE-MODEL", settingsRequest.b)
            val osBuildVersion = settingsRequest.c
            if (osBuildVersion != null) {
                request.j("X-CRASHLYTICS-OS-BUILD-VERSION", osBuildVersion)
            }
            val osDisplayVersion = settingsRequest.d
            if (osDisplayVersion != null) {
                request.j("X-CRASHLYTICS-OS-DISPLAY-VERSION", osDisplayVersion)
            }
            val installationId = settingsRequest.e.c().a
            if (installationId != null) {
                request.j("X-CRASHLYTICS-INSTALLATION-ID", installationId)
            }
        }

        /**
         * An empty list passes. Otherwise cn1.j builds the thrown error from an iterator that is
         * still positioned on the first element.
         */
        @JvmStatic
        fun requireEmpty(list: List<*>) {
            val iterator = list.iterator()
            if (iterator.hasNext()) {
                throw cn1.j(iterator)
            }
        }

        /**
         * "instance" is added only when it is neither null nor empty. "source" is always present,
         * through toString.
         */
        @JvmStatic
        fun buildQueryParams(settingsRequest: rf8): HashMap<String, String?> {
            val params = HashMap<String, String?>()
            params["build_version"] = settingsRequest.h
            params["display_version"] = settingsRequest.g
            params["source"] = settingsRequest.i.toString()
            val instance = settingsRequest.f
            if (!TextUtils.isEmpty(instance)) {
                params["instance"] = instance
            }
            return params
        }
    }

    /**
     * pivot packs two float bit patterns, x in the high 32 bits and y in the low 32. The canvas
     * moves to the pivot, scales, then moves back, so the pivot point stays fixed. Reordering
     * these three calls scales about the origin instead.
     */
    fun scaleAt(value: Float, pivot: Long) {
        val canvas = (target as a5a).g()
        val x = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(x)
        val y = (pivot and 0xFFFFFFFFL).toInt()
        canvas.o(pivotX, Float.fromBits(y))
        canvas.e(value)
        canvas.o(-Float.fromBits(x), -Float.fromBits(y))
    }

    fun scaleWithPivot(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (target as a5a).g()
        val x = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(x)
        val y = (pivot and 0xFFFFFFFFL).toInt()
        canvas.o(pivotX, Float.fromBits(y))
        canvas.c(scaleX, scaleY)
        canvas.o(-Float.fromBits(x), -Float.fromBits(y))
    }

    fun translate(left: Float, top: Float) {
        (target as a5a).g().o(left, top)
    }

    override fun a(): ia2 {
        return target as ja2
    }

    fun add(node: wx4) {
        if (!node.J()) {
            od4.b("DepthSortedSet.add called on an unattached node")
        }
        (target as mn8).add(node)
    }

    override fun c(menu: eo5, allMenusAreClosing: Boolean) {
        (target as ou).u(menu)
    }

    /**
     * from and to must not be null, or !! throws. The suspend marker is passed back unchanged so
     * the caller stays suspended.
     */
    override fun e(state: l58, from: Float?, to: Float?, onFrame: Function1<*, *>, continuation: bm8): Any? {
        val result = i01.n(state, from!!, si9.a(0.0F, to!!, 28), target as k32, onFrame, continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as mq
    }

    /**
     * Supertypes whose descriptor is not an o51 are dropped. When mapper.a returns null, the
     * unmapped descriptor is kept.
     */
    override fun f(node: Any?): Iterable<*> {
        val mapper = target as kq4
        val supertypes = (node as o51).n().b()
        val result = ArrayList<o51>()
        val iterator = supertypes.iterator()
        while (iterator.hasNext()) {
            val supertype = iterator.next() as nv4
            val descriptor = supertype.f0().a()?.a() as? o51
            val mapped = descriptor?.let { found -> mapper.a(found) } ?: descriptor
            if (mapped != null) {
                result.add(mapped)
            }
        }
        return result
    }

    /**
     * response.a.q decides the outcome. On failure the whole response is wrapped in ac1 rather
     * than only its body.
     */
    override fun g(call: vu0, response: gu7) {
        val successful = response.a.q
        val future = target as sb1
        if (successful) {
            future.complete(response.b)
            return
        }
        future.completeExceptionally(ac1(response))
    }

    override fun get(): Any? {
        val component = (target as sd8).c as m83
        cz1.m(component)
        return component
    }

    // Counts the '#' placeholders of the mask that lie before the given offset.
    override fun h(offset: Int): Int {
        val mask = (target as y52).a as String
        // A negative offset counts the same as its absolute value.
        val prefix = lu8.A(Math.abs(offset), mask)
        var count = 0
        for (index in 0 until prefix.length) {
            if (prefix[index] == '#') {
                count++
            }
        }
        return count
    }

    override fun i(menu: eo5): Boolean {
        val callback = (target as ou).l.callback
        callback?.onMenuOpened(108, menu)
        return true
    }

    /**
     * The continuations are copied into an array before cancelling, so the loop does not read the
     * list while cancel handlers change it. If requests remain afterwards, rd4.c is called.
     */
    fun cancelRequests(cause: CancellationException?) {
        val requests = target as b16
        val size = requests.c
        val continuations = Array<lx0>(size) { index -> (requests.a[index] as zp1).b }
        for (continuation in continuations) {
            continuation.a(cause)
        }
        if (requests.c == 0) {
            return
        }
        rd4.c("uncancelled requests present")
    }

    fun writeByteField(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    // Splits long messages into chunks of at most 4000 characters, cutting at a line break
    // when one is found in the last quarter of the chunk.
    override fun log(message: String) {
        val delegate = target as gb5
        var remaining = message
        while (true) {
            val length = remaining.length
            var end = 4000
            if (length <= 4000) {
                break
            }
            var chunk = remaining.substring(0, 4000)
            val newline = chunk.lastIndexOf('\n')
            // A line break is used only if it falls in the chunk's last quarter, at 3000 or later,
            // and it is dropped from the output. Example: with 5000 chars and '\n' at 3500, the
            // first chunk is chars 0..3499 and the rest starts at 3501. A message of 4000 chars or
            // fewer, even an empty one, is sent in one call.
            if (newline >= 3000) {
                chunk = chunk.substring(0, newline)
                end = newline + 1
            }
            delegate.log(chunk)
            remaining = remaining.substring(end)
        }
        delegate.log(remaining)
    }

    fun writeFloatField(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    // Writes a type tag (0, 1 or 2) followed by the value when the type is set.
    fun writeOffset(value: Long) {
        val type = h89.b(value)
        val unspecified = i89.a(type, 0L)
        var byte = 0
        if (!unspecified) {
            if (i89.a(type, 4294967296L)) {
                byte = 1
            } else if (i89.a(type, 8589934592L)) {
                byte = 2
            }
        }
        writeByteField(byte.toByte())
        // The float follows only when the type is not 0L, so a reader must read it only in that
        // case.
        if (!i89.a(h89.b(value), 0L)) {
            writeFloatField(h89.c(value))
        }
    }

    // Maps a placeholder count back to the position in the mask just past that placeholder.
    override fun p(offset: Int): Int {
        val count = Math.abs(offset)
        // A count of 0 maps to position 0.
        if (count == 0) {
            return 0
        }
        var mask = (target as y52).a as String
        val length = mask.length
        var placeholders = 0
        for (index in 0 until length) {
            if (mask[index] == '#') {
                placeholders++
            }
            // Example: mask "##-##" with count 3 reaches the third '#' at index 3, keeps "##-" and
            // returns 4. With fewer placeholders than count, the result is mask.length + 1.
            if (placeholders >= count) {
                mask = mask.substring(0, index)
                break
            }
        }
        return mask.length + 1
    }

    fun resolveValue(thisRef: Any?, property: PropertyKey): Any? {
        return (target as g09).value
    }

    fun parseSettingsResponse(response: rr3): JSONObject? {
        val url = target as String
        val code = response.a
        val logger = qq2.c
        logger.i("Settings response code was: $code")
        // Only 200–203 count as success. Any other code, or a body that is not valid JSON, is
        // logged and yields null instead of throwing.
        if (code != 200 && code != 201 && code != 202 && code != 203) {
            val message = "Settings request failed; (status: $code) from $url"
            if (logger.f(6)) {
                Log.e("FirebaseCrashlytics", message, null)
            }
            return null
        }
        val body = response.b
        try {
            return JSONObject(body)
        } catch (e: Exception) {
            logger.j("Failed to parse settings JSON from $url", e)
            logger.j("Settings response $body", null)
            return null
        }
    }

    fun setRectangle(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = target as a5a
        val canvas = drawContext.g()
        // The new size is the current size minus both insets on each axis, and the canvas origin
        // then moves by left and top. Example: for 100x50 with insets 10, 5, 20, 5, the size
        // becomes 70x40 and the origin moves by (10, 5). A negative result is reported through
        // nd4.a before the size is set.
        val width = Float.fromBits((drawContext.i() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.i() and 0xFFFFFFFFL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        val size = (height.toRawBits().toLong() and 0xFFFFFFFFL) or (widthBits shl 32)
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0F)
            || !(Float.fromBits((size and 0xFFFFFFFFL).toInt()) >= 0.0F)
        ) {
            nd4.a("Width and height must be greater than or equal to zero")
        }
        drawContext.q(size)
        canvas.o(left, top)
    }

    fun notifyRangeInserted(positionStart: Int, itemCount: Int) {
        (target as androidx.recyclerview.widget.d).notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 16 shows its set's contents.
            16 -> (target as mn8).toString()
            else -> super.toString()
        }
    }

    fun notifyRangeRemoved(positionStart: Int, itemCount: Int) {
        (target as androidx.recyclerview.widget.d).notifyItemRangeRemoved(positionStart, itemCount)
    }

    override fun v(call: vu0, error: Throwable) {
        (target as sb1).completeExceptionally(error)
    }

    fun handleUncaughtException(settingsProvider: kh1, thread: Thread, error: Throwable) {
        val controller = target as lv1
        // Locking the controller makes concurrent crashes run this handling one at a time.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + error + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val timestamp = System.currentTimeMillis()
            val worker = controller.e.a as yw1
            val handler = jv1(controller, timestamp, error, thread, settingsProvider)
            // The new task is chained onto worker.c under worker.b's lock, so it runs after work
            // queued earlier and becomes the new tail.
            val task = synchronized(worker.b) {
                worker.c.g(worker.a, s20(12, handler)).also { worker.c = it }
            }
            // A timeout or other failure is logged and not rethrown, so crash handling continues.
            try {
                hr9.a(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    fun dispatch(request: me8) {
        pl3.s((target as dt1).a(request))
    }

    fun remove(node: wx4): Boolean {
        // An unattached node is reported through od4.b, and removal is still attempted.
        if (!node.J()) {
            od4.b("DepthSortedSet.remove called on an unattached node")
        }
        return (target as mn8).remove(node)
    }

    // Resumes every pending continuation, then clears the list.
    fun resumeAll() {
        val requests = target as b16
        val range = wi7.f(0, requests.c)
        var index = range.first
        val last = range.last
        if (index <= last) {
            while (true) {
                val continuation = (requests.a[index] as zp1).b
                continuation.resume(Unit)
                if (index == last) {
                    break
                }
                index++
            }
        }
        // The list is cleared only after every continuation has been resumed.
        requests.g()
    }

    constructor(database: WorkDatabase_Impl) {
        kind = 0
        target = database
        hc2(database, 3)
    }

    constructor(value: Boolean) {
        kind = 5
        target = AtomicBoolean(value)
    }

    constructor(initializer: () -> Any?) {
        kind = 24
        target = vz4.b(initializer)
    }

    /**
     * Kinds 16 and 19 get their own target type. Any other kind gets a b16 with 16 initial slots.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> target = mn8(pha.c)
            19 -> target = dt1()
            else -> target = b16(arrayOfNulls<zp1>(16))
        }
    }

    constructor(url: String, requestFactory: vp2) {
        kind = 15
        target = url
    }

    constructor(editText: EditText) {
        kind = 17
        target = y52(editText)
    }

    constructor(value: d89) {
        kind = 14
        target = value
    }

// The class header as written: dp5, mv0, ux, uf7, o02, tb6, gb5, wi2 are the library interfaces that the members above implemented; the build's header keeps AppsFlyerConversionListener alone.
open class TypedDelegate : dp5, AppsFlyerConversionListener, mv0, ux, uf7, o02, tb6, gb5, wi2 {

// Imports that only the moved code above used:
import androidx.work.impl.WorkDatabase_Impl
