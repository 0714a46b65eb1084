// Top-level declarations of MiscHelpers.kt that copy library internals (appcompat, bouncycastle, compose-ui, firebase-analytics, kotlin-reflect, kotlin-stdlib, kotlinx-coroutines, kotlinx-serialization, ktor, maps-compose, material-components, okio); moved verbatim, kept out of the build, the real libraries run instead.
// Anchor class whose class loader is used to read and write map state parcelables.
private object MiscHelpers


/**
 * Returns the coroutine context's interceptor when it also implements DelayScheduler, and
 * DefaultDelayScheduler otherwise, so suspendFor always has something to schedule its resume on.
 */
fun findDispatcher(context: CoroutineContext): DelayScheduler {
    val dispatcher = context[ContinuationInterceptor] as? DelayScheduler
    return dispatcher ?: DefaultDelayScheduler
}


/**
 * Gives null when asKPropertyImpl yields null or when that implementation reports no javaField.
 */
fun javaFieldOf(prop: KProperty<*>): Field? {
    return prop.asKPropertyImpl()?.javaField
}

/**
 * The safe cast drops any member that is not a Method, such as a constructor or a field, so
 * callers get null for those as well as for a missing caller.
 */
fun javaMethodOf(propertyStaterImpl: KFunction<*>): Method? {
    val method: Member? = propertyStaterImpl.asKCallableImpl()?.caller?.member
    return method as? Method
}

/**
 * Eight 32-bit words, least significant first, as the carry chains below treat them; reduceCarry
 * and addModP compare results against it to decide whether one more addModulus is needed.
 */
val pLimbs: IntArray = intArrayOf(-1, -1, 0, -1, -1, -1, -1, -2)


val curveCoefficients: IntArray = intArrayOf(1, 0, -2, 1, 1, -2, 0, 2, -2, -3, 3, -2, -1, -1, 0, -2)



/**
 * The loader is set on the outer bundle before getBundle and again on the nested bundle before
 * getParcelable, because each bundle unmarshals its own contents with its own loader. Returns null
 * when there is no "map_state" bundle.
 */
fun getParcelableFromMapState(savedInstanceState: Bundle, key: String): Parcelable? {
    val loader: ClassLoader = MiscHelpers::class.java.classLoader!!
    savedInstanceState.classLoader = loader
    val mapState = savedInstanceState.getBundle("map_state")

    if (mapState == null) return null

    mapState.classLoader = loader
    return mapState.getParcelable(key)
}


/**
 * Creates an empty "map_state" bundle when none exists, and always stores it back with putBundle
 * at the end, because a newly created bundle is not attached to savedInstanceState until then.
 */
fun putParcelableIntoMapState(savedInstanceState: Bundle, key: String, parcelable: Parcelable) {
    val loader: ClassLoader = MiscHelpers::class.java.classLoader!!
    savedInstanceState.classLoader = loader
    var mapState = savedInstanceState.getBundle("map_state")

    if (mapState == null) {
        mapState = Bundle()
    }

    mapState.classLoader = loader
    mapState.putParcelable(key, parcelable)

    savedInstanceState.putBundle("map_state", mapState)
}


/**
 * Copies from map into savedInstanceState: three parcelables held under "map_state", plus the
 * plain "position" and low-bit ambient entries. Each is copied only when present in the source, so
 * a key missing there keeps any value already in the destination.
 */
fun copyMapOptions(map: Bundle, savedInstanceState: Bundle) {
    val opt: Parcelable? = getParcelableFromMapState(map, "MapOptions")
    opt?.let { opt ->
        putParcelableIntoMapState(savedInstanceState, "MapOptions", opt)
    }

    val panoramaOpt: Parcelable? = getParcelableFromMapState(map, "StreetViewPanoramaOptions")
    panoramaOpt?.let { opt ->
        putParcelableIntoMapState(savedInstanceState, "StreetViewPanoramaOptions", opt)
    }

    val camera: Parcelable? = getParcelableFromMapState(map, "camera")
    camera?.let { cam ->
        putParcelableIntoMapState(savedInstanceState, "camera", cam)
    }

    if (map.containsKey("position")) {
        savedInstanceState.putString("position", map.getString("position"))
    }

    if (map.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
        savedInstanceState.putBoolean(
    "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
    map.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false)
        )
    }

}


/**
 * Always throws. The index chooses the parameter name and the method name, e.g. 5 gives "subtype"
 * in assertSubtype and 10 gives "subtype" in noCorrespondingSupertype; 0 and any unlisted index
 * give "a" in assertEqualTypes.
 */
fun reportNullArgument(index: Int): Nothing {
    val args = arrayOfNulls<Any>(3)
    args[0] = when (index) {
        1, 4 -> "b"
        2, 7 -> "typeCheckingProcedure"
        5, 10 -> "subtype"
        6, 11 -> "supertype"
        8 -> "type"
        9 -> "typeProjection"
        else -> "a"
    }
    args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
    args[2] = when (index) {
        3, 4 -> "assertEqualTypeConstructors"
        5, 6, 7 -> "assertSubtype"
        8, 9 -> "capture"
        10, 11 -> "noCorrespondingSupertype"
        else -> "assertEqualTypes"
    }
    throw IllegalArgumentException(
        String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
    )
}


/**
 * True when the unwrapped type is an ArrayTypeImpl, or is flexible with an ArrayTypeImpl lower
 * bound; the upper bound is never checked.
 */
fun isInlineType(type: KotlinType2): Boolean {
    val unwrappedType = type.unwrap()
    return unwrappedType is ArrayTypeImpl ||
            unwrappedType is FlexibleType && unwrappedType.getLowerBound() is ArrayTypeImpl
}



/**
 * Exposes only the head segment's bytes from pos to limit, wrapped without copying, and then skips
 * as many bytes as the action consumed. Example: pos 10, limit 30, and the action reads 8, so
 * position moves 10 to 18, read is 8 and skip(8) runs. A read of 0 leaves the source unchanged.
 */
fun ReadSource.readInto(action: (ByteBuffer) -> Unit) {
    val cursor = buffer()
    if (cursor.isEmpty()) {
        Preconditions.failIllegalArgument("Buffer is empty")
        return
    }
    val readableLength = cursor.head!!
    val byteArray = readableLength.data
    val offset = readableLength.pos
    val buffer = ByteBuffer.wrap(byteArray, offset, readableLength.limit - offset)
    action(buffer)
    // ByteBuffer.wrap starts position at offset, so position minus offset is the number of bytes
    // consumed.
    val read = buffer.position() - offset
    if (read != 0) {
        if (read < 0) {
            error("Returned negative read bytes count")
            return
        }
        if (read <= readableLength.size()) {
            cursor.skip(read)
            return
        }
        error("Returned too many bytes")
    }
}


/**
 * Deletes everything under path but not path itself. A missing path returns quietly. A failure on
 * one entry does not stop the others; the first IOException is rethrown after the loop. When a
 * subdirectory's recursion throws, that directory's own delete is skipped, because both calls
 * share one try.
 */
fun deleteRecursively(fileSystem: FileTree, path: FilePath) {
    var firstException: IOException? = null
    val entries: List<FilePath>
    try {
        entries = fileSystem.list(path)
    }
    catch (e: FileNotFoundException) {
        return
    }

    for (entry in entries) {
        try {
            if (fileSystem.metadata(entry).isDirectory) deleteRecursively(fileSystem, entry)
            fileSystem.delete(entry)
        }
        catch (e: IOException) {
            if (firstException == null) firstException = e
        }
    }

    if (firstException != null) throw firstException
}


/**
 * Fifteen names, in the same order as the fifteen entries of reservedUserPropertySuffixes, so
 * entry i of each array lines up.
 */
val reservedUserPropertyNames = arrayOf(
    "firebase_last_notification",
    "first_open_time",
    "first_visit_time",
    "last_deep_link_referrer",
    "user_id",
    "last_advertising_id_reset",
    "first_open_after_install",
    "lifetime_user_engagement",
    "session_user_engagement",
    "non_personalized_ads",
    "ga_session_number",
    "ga_session_id",
    "last_gclid",
    "session_number",
    "session_id",
)


/**
 * "_sno" and "_sid" each appear twice, lining up with both the "ga_" and the plain session names.
 */
val reservedUserPropertySuffixes = arrayOf(
    "_ln",
    "_fot",
    "_fvt",
    "_ldl",
    "_id",
    "_lair",
    "_fi",
    "_lte",
    "_se",
    "_npa",
    "_sno",
    "_sid",
    "_lgclid",
    "_sno",
    "_sid"
)


/**
 * Iterates over vec1's length only: vec2 must be at least that long, and any extra entries are
 * ignored. polynomialFit relies on this when it passes values as vec2.
 */
fun dotProduct(vec1: FloatArray, vec2: FloatArray): Float {
    var dotProduct = 0f
    val size = vec1.size
    for (i in 0..<size) {
        dotProduct += vec1[i] * vec2[i]
    }
    return dotProduct
}


/**
 * Rejects blank names and any name already used by a built-in serializer's descriptor; null is
 * returned only when failIllegalArgument returns instead of throwing.
 */
fun createSerialDescriptor(name: String, kind: PrimitiveKind): PrimitiveDescriptor? {
    if (name.isBlank()) {
        Preconditions.failIllegalArgument("Blank serial names are prohibited")
        return null
    }
    for (serializer in SerializerRegistry.builtins.values) {
        if (name == serializer.descriptor.serialName) {
            Preconditions.failIllegalArgument(
                """
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name $name there already exists ${serializer::class.simpleName}.
                Please refer to SerialDescriptor documentation for additional information.
            """.trimIndent()
            )
            return null
        }
    }
    return PrimitiveDescriptor(name, kind)
}


/**
 * Returns whole milliseconds rounded up, not nanoseconds: adding 999,999 ns before truncating
 * turns 1 ns into 1 ms and 1.5 ms into 2 ms, while exactly 2 ms stays 2. Zero and negative
 * durations give 0.
 */
fun toDelayNanos(duration: Duration): Long {
    val delayMillis = if (duration > Duration.ZERO) {
        (duration + 999_999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
    } else 0L
    return delayMillis
}


/**
 * min is tested first, so with min above max the result depends on the side: for min 5 and max 3,
 * the value 4 gives 5 and the value 10 gives 3.
 */
fun Float.clampFloat(min: Float, max: Float): Float {
    return if (this < min) min else if (this > max) max else this
}


fun Int.clampInt(min: Int, max: Int): Int {
    return if (this < min) min else if (this > max) max else this
}


/**
 * Least-squares fit of a polynomial of degree min(2, orderedPoints − 1) through QR decomposition.
 * Coefficients are written to output[0..degree], constant term first, so output needs degree + 1
 * slots. Example: points [0,1,2] with values [1,3,5] give output [1,2,0].
 */
fun polynomialFit(
    points: FloatArray,
    values: FloatArray,
    orderedPoints: Int,
    output: FloatArray
) {
    if (orderedPoints == 0) InlinePreconditions.throwIllegalArgument("At least one point must be provided")

    // One point gives degree 0 (a constant), two give a line, and three or more give a quadratic.
    val degree = if (2 >= orderedPoints) orderedPoints - 1 else 2
    val baseVector = Array(degree + 1) {
        FloatArray(
            orderedPoints
        )
    }

    // Row j holds points[i] raised to the power j, built from row j − 1 so no pow call is needed.
    for (i in 0..<orderedPoints) {
        baseVector[0][i] = 1f
        for (j in 1..degree) {
            val prevPow = baseVector[j - 1]
            baseVector[j][i] = prevPow[i] * points[i]
        }
    }

    // orthonormalVector becomes the Q rows and R the upper-triangular factor.
    val orthonormalVector = Array(degree + 1) { FloatArray(orderedPoints) }
    val R = Array(degree + 1) { FloatArray(degree + 1) }

    for (i in 0..degree) {
        val orthogonalized = orthonormalVector[i]
        System.arraycopy(baseVector[i], 0, orthogonalized, 0, orderedPoints)

        // Each projection is measured against the vector as already reduced by earlier steps
        // (modified Gram-Schmidt), not against the original power row.
        for (j in 0..<i) {
            val referenceVector = orthonormalVector[j]
            val projectionLength = dotProduct(orthogonalized, referenceVector)
            for (k in 0..<orderedPoints) {
                orthogonalized[k] -= projectionLength * referenceVector[k]
            }
        }

        val norm = sqrt(dotProduct(orthogonalized, orthogonalized).toDouble()).toFloat()
        // If the vector is linear dependant of previous vectors
        val normalizedNorm = if (norm < 0.000001f) 0.000001f else norm
        // The floor on the norm keeps this reciprocal finite.
        val inverseNorm = 1f / normalizedNorm
        for (k in 0..<orderedPoints) {
            orthogonalized[k] *= inverseNorm
        }

        val Rrow = R[i]
        for (k in 0..degree) {
            // R[i][k] = q_i · a_k on and above the diagonal; below it is zero by construction.
            Rrow[k] = if (k < i) 0f else dotProduct(orthogonalized, baseVector[k])
        }
    }

    // Back-substitution must run from the highest degree down, because row i subtracts the
    // coefficients output[j] for j > i, which must already be written.
    for (i in degree downTo 0) {
        var QTyComponent = dotProduct(orthonormalVector[i], values)
        val Rrow = R[i]
        for (j in degree downTo (i + 1)) {
            QTyComponent -= Rrow[j] * output[j]
        }
        output[i] = QTyComponent / Rrow[i]
    }
}


/**
 * IntUtils.multiply fills a 16-word product, which reduce folds back into 8 words.
 */
fun multiply(a: IntArray, b: IntArray, out: IntArray) {
    val product = IntArray(16)
    IntUtils.multiply(a, b, product)
    reduce(product, out)
}


/**
 * Runs only when IntUtils.subtract reports a borrow. It then applies the negation of addModulus's
 * word pattern (−1 at word 0, +1 at 2, −1 at 3, −1 at 7). Long shr is arithmetic, so a borrow
 * travels upward as −1. Words 1 and 4–6 are touched only when a carry or borrow reaches them.
 */
fun subtractModP(a: IntArray, b: IntArray, out: IntArray) {
    if (IntUtils.subtract(a, b, out) != 0) {
        var long0: Long = out[0].toLong() and 0xffffffffL
        val long1: Long = (long0 - 1).also { out[0] = it.toInt() }
        long0 = long1 shr 32
        if (0L != long0) {
            long0 += out[1].toLong() and 0xffffffffL
            out[1] = long0.toInt()
            long0 = long0 shr 32
        }
        long0 += (out[2].toLong() and 0xffffffffL) + 1
        out[2] = long0.toInt()
        long0 = long0 shr 32
        long0 += (out[3].toLong() and 0xffffffffL) - 1
        out[3] = long0.toInt()
        long0 = long0 shr 32
        if (0L != long0) {
            long0 += out[4].toLong() and 0xffffffffL
            out[4] = long0.toInt()
            long0 = long0 shr 32
            long0 += out[5].toLong() and 0xffffffffL
            out[5] = long0.toInt()
            long0 = long0 shr 32
            long0 += out[6].toLong() and 0xffffffffL
            out[6] = long0.toInt()
            long0 = long0 shr 32
        }
        long0 += (out[7].toLong() and 0xffffffffL) - 1
        out[7] = long0.toInt()
    }
}


/**
 * Same path as multiply, with a squaring in place of the product.
 */
fun square(a: IntArray, output: IntArray) {
    val b = IntArray(16)
    IntUtils.square(a, b)
    reduce(b, output)
}


/**
 * Squares `times` times, reducing after each one; the do-while squares at least once even when
 * times ≤ 0. Example: times 3 goes a² → a⁴ → a⁸. a is read only before out is written, so the two
 * may be the same array.
 */
fun squareRepeated(times: Int, a: IntArray, out: IntArray) {
    val b = IntArray(16)
    IntUtils.square(a, b)
    var i = times
    do {
        reduce(b, out)
        --i
        if (i <= 0) return
        IntUtils.square(out, b)
    } while (true)
}


/**
 * Folds the high words 8–15 into words 0–7 as signed sums of shared terms t0–t4. cc carries each
 * word's overflow, or its borrow through arithmetic shr, into the next. The final carry passes to
 * reduceCarry.
 */
fun reduce(xx: IntArray, z: IntArray) {
    val xx08: Long = xx[8].toLong() and 0xffffffffL
    val xx09: Long = xx[9].toLong() and 0xffffffffL
    val xx10: Long = xx[10].toLong() and 0xffffffffL
    val xx11: Long = xx[11].toLong() and 0xffffffffL
    val xx12: Long = xx[12].toLong() and 0xffffffffL
    val xx13: Long = xx[13].toLong() and 0xffffffffL
    val xx14: Long = xx[14].toLong() and 0xffffffffL
    val xx15: Long = xx[15].toLong() and 0xffffffffL

    val t0: Long = xx10 + xx11
    val t1: Long = xx13 + xx14
    val t2: Long = t1 + (xx15 shl 1)
    val t3: Long = xx08 + xx09 + t1
    val t4: Long = t0 + (xx12 + xx15) + t3

    var cc = (xx[0].toLong() and 0xffffffffL) + t4 + xx13 + xx14 + xx15
    z[0] = cc.toInt()
    cc = (xx[1].toLong() and 0xffffffffL) + t4 - xx08 + xx14 + xx15 + (cc shr 32)
    z[1] = cc.toInt()
    cc = (xx[2].toLong() and 0xffffffffL) - t3 + (cc shr 32)
    z[2] = cc.toInt()
    cc = (xx[3].toLong() and 0xffffffffL) + t4 - xx09 - xx10 + xx13 + (cc shr 32)
    z[3] = cc.toInt()
    cc = (xx[4].toLong() and 0xffffffffL) + t4 - t0 - xx08 + xx14 + (cc shr 32)
    z[4] = cc.toInt()
    cc = (xx[5].toLong() and 0xffffffffL) + t2 + xx10 + (cc shr 32)
    z[5] = cc.toInt()
    cc = (xx[6].toLong() and 0xffffffffL) + xx11 + xx14 + xx15 + (cc shr 32)
    z[6] = cc.toInt()
    cc = (xx[7].toLong() and 0xffffffffL) + t4 + t2 + xx12 + (cc shr 32)
    z[7] = cc.toInt()

    reduceCarry(((cc shr 32).toInt()), z)
}


/**
 * Adds the carry times addModulus's pattern (+ at words 0, 3 and 7, − at word 2). A further
 * addModulus follows if a carry remains or if z ≥ pLimbs. The test z[7] ushr 1 ≥ Int.MAX_VALUE
 * holds only when the top word is 0xFFFFFFFE or 0xFFFFFFFF, so the full comparison runs only then.
 */
fun reduceCarry(xx08: Int, z: IntArray) {
    var cc = 0L
    if (0 != xx08) {
        val carry = xx08.toLong() and 0xffffffffL
        var l0 = (z[0].toLong() and 0xffffffffL) + carry
        z[0] = l0.toInt()
        l0 = l0 shr 32
        if (0L != l0) {
            l0 += z[1].toLong() and 0xffffffffL
            z[1] = l0.toInt()
            l0 = l0 shr 32
        }
        l0 += (z[2].toLong() and 0xffffffffL) - carry
        z[2] = l0.toInt()
        l0 = l0 shr 32
        l0 += (z[3].toLong() and 0xffffffffL) + carry
        z[3] = l0.toInt()
        l0 = l0 shr 32
        if (0L != l0) {
            l0 += z[4].toLong() and 0xffffffffL
            z[4] = l0.toInt()
            l0 = (l0 shr 32) + (z[5].toLong() and 0xffffffffL)
            z[5] = l0.toInt()
            l0 = (l0 shr 32) + (z[6].toLong() and 0xffffffffL)
            z[6] = l0.toInt()
            l0 = l0 shr 32
        }
        l0 = (z[7].toLong() and 0xffffffffL) + carry + l0
        z[7] = l0.toInt()
        cc = (l0 shr 32)
    }

    if (cc != 0L || ((z[7] ushr 1) >= Int.MAX_VALUE && IntUtils.isGreaterOrEqual(z, pLimbs))) addModulus(z)
}


/**
 * Adds once, then corrects with one addModulus when the addition carries out or the sum is at
 * least pLimbs.
 */
fun addModP(a: IntArray, b: IntArray, out: IntArray) {
    if (IntUtils.add(a, b, out) != 0 || ((out[7] ushr 1) >= Int.MAX_VALUE && IntUtils.isGreaterOrEqual(out, pLimbs))) addModulus(out)
}


/**
 * Adds +1 at word 0, −1 at word 2, +1 at word 3 and +1 at word 7 with carries. The carry out of
 * word 7 is dropped, so the arithmetic wraps at 2^256.
 */
fun addModulus(a: IntArray) {
    var t = (a[0].toLong() and 0xffffffffL) + 1L
    a[0] = t.toInt()
    t = t shr 32
    if (t != 0L) {
        t += a[1].toLong() and 0xffffffffL
        a[1] = t.toInt()
        t = t shr 32
    }
    t += (a[2].toLong() and 0xffffffffL) - 1
    a[2] = t.toInt()
    t = t shr 32
    t += (a[3].toLong() and 0xffffffffL) + 1
    a[3] = t.toInt()
    t = t shr 32
    if (t != 0L) {
        t += a[4].toLong() and 0xffffffffL
        a[4] = t.toInt()
        t = t shr 32
        t += a[5].toLong() and 0xffffffffL
        a[5] = t.toInt()
        t = t shr 32
        t += a[6].toLong() and 0xffffffffL
        a[6] = t.toInt()
        t = t shr 32
    }
    t += (a[7].toLong() and 0xffffffffL) + 1
    a[7] = t.toInt()
}


/**
 * The block never stores or resumes the continuation, so this call ends only through cancellation,
 * and then with an exception.
 */
suspend fun suspendUntilResumed(): Nothing = suspendCancellableCoroutine<Nothing> { }


/**
 * Values of zero or less return without suspending.
 */
suspend fun suspendFor(timeMillis: Long) {
    if (timeMillis <= 0L) return
    return suspendCancellableCoroutine<Unit> { continuation ->
        // Long.MAX_VALUE means waiting forever, so nothing gets scheduled
        if (timeMillis < Long.MAX_VALUE) {
            findDispatcher(continuation.context).scheduleResumeAfterDelay(timeMillis, continuation)
        }
    }
}


/**
 * A down event clears the builder first. Positions, historical ones included, are added unless the
 * change is an up. On an up more than 40 ms after the previous event (e.g. last 100, up at 150),
 * the builder is cleared. lastEventTime is updated last, so that test sees the previous event.
 */
fun appendSpan(builder: SpanBuilder, span: StatusHolder, baseline: Long) {
    val isDown = PointerChanges.changedToDown(span)
    val start = span.uptimeMillis
    if (isDown) {
        builder.reset()
    }
    if (!PointerChanges.changedToUp(span)) {
        for (p in span.historical ?: emptyList()) {
            builder.addPosition(p.uptimeMillis, Offset.plus(p.position, baseline))
        }
        builder.addPosition(start, Offset.plus(span.position, baseline))
    }
    if (PointerChanges.changedToUp(span) && start - builder.lastEventTime > 40L) {
        builder.reset()
    }
    builder.lastEventTime = start
}


/**
 * Blank names and StructureKind.CLASS are refused; otherwise the builder lambda configures a
 * HashCombiner, and its elementNames count becomes the element count. Null is returned only when
 * failIllegalArgument returns.
 */
fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builder: HashCombiner.() -> Unit
): SerialDescriptorImpl? {
    if (serialName.isBlank()) {
        Preconditions.failIllegalArgument("Blank serial names are prohibited")
        return null
    }
    if (kind == SerialKinds.CLASS) {
        Preconditions.failIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        return null
    }
    val sdBuilder = HashCombiner(serialName)
    builder(sdBuilder)
    return SerialDescriptorImpl(
        serialName,
        kind,
        sdBuilder.elementNames.size,
        typeParameters.toList(),
        sdBuilder
    )
}


/**
 * Same as buildSerialDescriptor, with the kind fixed to CLASS, so no kind check is needed.
 */
fun buildClassSerialDescriptor(
    serialName: String,
    vararg typeParameters: SerialDescriptor,
    builder: HashCombiner.() -> Unit
): SerialDescriptorImpl? {
    if (serialName.isBlank()) {
        Preconditions.failIllegalArgument("Blank serial names are prohibited")
        return null
    }
    val sdBuilder = HashCombiner(serialName)
    builder(sdBuilder)
    return SerialDescriptorImpl(serialName, SerialKinds.CLASS, sdBuilder.elementNames.size, typeParameters.toList(), sdBuilder)
}


/**
 * Without a builder lambda, the element count comes from a HashCombiner that nothing has
 * configured.
 */
fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
): SerialDescriptorImpl? {
    if (serialName.isBlank()) {
        Preconditions.failIllegalArgument("Blank serial names are prohibited")
        return null
    }
    if (kind == SerialKinds.CLASS) {
        Preconditions.failIllegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        return null
    }
    val sdBuilder = HashCombiner(serialName)
    return SerialDescriptorImpl(serialName, kind, sdBuilder.elementNames.size, typeParameters.toList(), sdBuilder)
}


fun Context.loadDrawable(@DrawableRes id: Int): Drawable? = DrawableManager.get().getDrawable(this, id)


/**
 * ColorStateList takes the first state set that matches, and a negated attribute requires that
 * state to be absent. So enabled and not selected gives enabledColor, enabled and selected gives
 * selectedColor, and any disabled state gives disabledColor.
 */
fun colorStateList(enabledColor: Int, selectedColor: Int, disabledColor: Int): ColorStateList = ColorStateList(
    arrayOf(
        intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected),
        intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected),
        intArrayOf(-android.R.attr.state_enabled)
    ),
    intArrayOf(enabledColor, selectedColor, disabledColor)
)


/**
 * The same reference, including two nulls, is equal; otherwise first must be non-null and equal to
 * second.
 */
fun objectsEqual(first: Any?, second: Any?): Boolean {
    if (first !== second) {
        return first != null && first == second
    }
    return true
}


/**
 * Named control bytes and quote characters get backslash escapes, printable ASCII 0x20–0x7e is
 * copied as is, and every other byte becomes a three-digit octal escape. Byte is signed, so 0xFF
 * arrives as −1, fails the printable test and becomes "\377".
 */
fun escapeBytes(bytes: ByteString): String {
    val builder = StringBuilder(bytes.size())
    for (i in 0 until bytes.size()) {
        when (val c = bytes.byteAt(i)) {
            '\u0007'.code.toByte() -> builder.append("\\a")

            '\b'.code.toByte() -> builder.append("\\b") // \u0008

            '\u000c'.code.toByte() -> builder.append("\\f") // \u000c

            '\n'.code.toByte() -> builder.append("\\n")
            '\r'.code.toByte() -> builder.append("\\r")

            '\t'.code.toByte() -> builder.append("\\t")
            '\u000b'.code.toByte() -> builder.append("\\v") // \u000b

            '\\'.code.toByte() -> builder.append("\\\\")
            '\''.code.toByte() -> builder.append("\\\'")
            '"'.code.toByte() -> builder.append("\\\"")
            else -> {
                if (c >= 0x20 && c <= 0x7e) {
                    builder.append(c.toInt().toChar())
                } else {
                    // Octal escape of the byte
                    builder.append('\\')
                    // The mask 0x3 drops the sign-extended ones above bit 7, so the first digit
                    // stays within 0–3.
                    builder.append((((c.toInt() ushr 6) and 0x3) + '0'.code).toChar())
                    builder.append((((c.toInt() ushr 3) and 0x7) + '0'.code).toChar())
                    builder.append(((c.toInt() and 0x7) + '0'.code).toChar())
                }
            }
        }
    }
    return builder.toString()
}


// screens2: ClearButton, CustomMessage, InfoFeedback, SuccessFeedback and FeedbackMessage moved here verbatim: nothing in the tree calls them, and they need names that exist nowhere (MutableState without its type, onTap, MessageIllustration, FeedbackContent, FeedbackKind, MessageBanner, FeedbackAction, the post-contact feedback strings).
@Composable
fun ClearButton(
    text: MutableState,
    onClick: () -> Unit
) {
    // The 1 dp divider spans the full width and the close icon is centred over it; a tap on the
    // icon calls onClick.
    Box(
        modifier = Modifier
            .padding(vertical = 12.dp)
    ) {
        HorizontalDivider(
            modifier = Modifier
                .requiredHeight(1.dp)
                .fillMaxWidth(),
            color = LocalAppColors.current.divider
        )
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "clear",
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .size(16.dp)
                .align(Alignment.Center)
                .onTap { onClick.invoke() },
            tint = LocalAppColors.current.icon
        )
    }
}

/**
 * textId is shown as the headline and is also the illustration's default content description; the
 * primary button below it shows buttonId.
 */
@Composable
fun CustomMessage(
    modifier: Modifier = Modifier,
    textId: String,
    content: @Composable () -> Unit = { MessageIllustration(contentDescription = textId) },
    buttonId: String,
    onButtonClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 80.dp, end = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        content.invoke()
        Text(
            text = textId,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 40.dp),
            color = LocalAppColors.current.messageText,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.headline
        )
        Spacer(modifier = Modifier.height(16.dp))
        AppButtons.Primary(onClick = onButtonClick, text = buttonId)
    }
}

/**
 * Thin wrapper that fixes the kind to INFO.
 */
@Composable
fun InfoFeedback(text: FeedbackContent, modifier: Modifier = Modifier, onButtonClick: () -> Unit) {
    FeedbackMessage(
        text = text,
        modifier = modifier,
        onButtonClick = onButtonClick,
        messageType = FeedbackKind.INFO
    )
}

/**
 * Thin wrapper that fixes the kind to SUCCESS.
 */
@Composable
fun SuccessFeedback(text: FeedbackContent, modifier: Modifier = Modifier, onButtonClick: () -> Unit) {
    FeedbackMessage(
        text = text,
        modifier = modifier,
        onButtonClick = onButtonClick,
        messageType = FeedbackKind.SUCCESS
    )
}

/**
 * The banner is chosen by messageType: a titled banner for SUCCESS and an info banner for INFO.
 * The action below it appears only when text.message.text is non-empty.
 */
@Composable
fun FeedbackMessage(text: FeedbackContent, modifier: Modifier, onButtonClick: () -> Unit, messageType: FeedbackKind) {
    Column(
        modifier = modifier
    ) {
        when (messageType) {
            FeedbackKind.SUCCESS -> {
                val title = stringResource(R.string.post_contant_feedback_title)
                val message = stringResource(R.string.post_contant_feedback_message)
                MessageBanner.Titled(title = title, message = message, modifier = Modifier.fillMaxWidth())
            }
            FeedbackKind.INFO -> {
                val message = stringResource(R.string.post_contant_feedback_message_info)
                MessageBanner.Info(text = message, modifier = Modifier.fillMaxWidth())
            }
        }
        if (text.message.text.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            FeedbackAction(content = text, onClick = onButtonClick)
        }
    }
}

// finishB: moved here verbatim: the kotlin-reflect internal imports only the moved code above uses, and `defaultInstance` (a DefaultInstanceHolder, which exists nowhere; nothing reads this top-level value).
import kotlin.reflect.jvm.internal.asKCallableImpl
import kotlin.reflect.jvm.internal.asKPropertyImpl
val defaultInstance = DefaultInstanceHolder()
