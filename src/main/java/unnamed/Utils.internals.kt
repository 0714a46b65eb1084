// Members of Utils.kt that copy library/SDK internals (kotlinx-coroutines markers, rxjava2 plugins, coil drawable conversion, bit permutations, facebook-sdk PKCE, protobuf extensions, stream-chat-ui avatar style, compose-foundation text selection, ktor content type, window status bars, cardview padding) and the abstract roles of its subclasses (all kept out); no program code calls them; moved verbatim, kept out of the build, the real libraries run instead.

        @JvmField
        public val COMPLETE: CompletionMarker = CompletionMarker(null)

        /**
         * This value and the three defaults below it share kind 18 and -1. Only the boxed type of
         * the value differs (Int, Long, Double), so each caller can pick the one that matches the
         * numeric type it unboxes.
         */
        @JvmField
        public val NEG_ONE_INT: DefaultValue = DefaultValue(18, -1)

        @JvmField
        public val NEG_ONE_LONG: DefaultValue = DefaultValue(18, -1L)

        @JvmField
        public val NEG_ONE_DOUBLE: DefaultValue = DefaultValue(18, -1.0)

        @JvmField
        public val TWO_INT: DefaultValue = DefaultValue(18, 2)

        @JvmField
        public val TWO_ARRAY: SizedSpec = SizedSpec(2)

        @JvmField
        public val ONE_ARRAY: CountSpec = CountSpec(1)

    public abstract fun accepts(candidate: Candidate): Boolean

    public abstract fun extract(candidate: Candidate): Any?

    public abstract fun onValue(value: Int)

    public abstract fun setTypeface(typeface: Typeface)

        /**
         * Runs the callable and returns its result as a TaskScheduler. The non-null check sits
         * inside the try, so a null result ends up as a Throwable passed to
         * ErrorWrapping.wrapOrThrow, the same way an exception thrown by the callable itself does.
         */
        @JvmStatic
        public fun callSingle(callable: Callable<*>): TaskScheduler {
            try {
                val result = callable.call()
                ObjectChecks.requireNonNull(result, "Scheduler Callable result can't be null")
                return result as TaskScheduler
            } catch (ex: Throwable) {
                // Whatever wrapOrThrow returns is thrown here, so this method never returns
                // normally once the try block fails.
                throw ErrorWrapping.wrapOrThrow(ex)
            }
        }

        /**
         * Reuses the drawable's own bitmap when that is possible and otherwise renders the
         * drawable into a new bitmap. A hardware config or a null config is replaced by ARGB_8888,
         * both in the reuse check and when the new bitmap is allocated.
         */
        @JvmStatic
        public fun Drawable.toBitmap(
            config: Bitmap.Config?,
            size: TargetSize,
            scale: ScaleMode,
            allowInexactSize: Boolean,
        ): Bitmap {
            if (this is BitmapDrawable) {
                val bitmap = this.bitmap
                // The existing bitmap counts only when its config equals the one that would be
                // allocated. A hardware request is compared as ARGB_8888.
                if (bitmap.config == (if (config != null && !BitmapConfigs.isHardware(config)) config else Bitmap.Config.ARGB_8888)) {
                    // With allowInexactSize the size check is skipped and the drawable's bitmap is
                    // returned whatever its dimensions.
                    if (allowInexactSize) return bitmap
                    val dstSize = DrawingUtils.computeDstSize(bitmap.width, bitmap.height, size, scale, TargetSize.ORIGINAL)
                    val multiplier = DrawingUtils.computeSizeMultiplier(
                        bitmap.width, bitmap.height,
                        (dstSize shr 32).toInt(), (dstSize and 0xFFFFFFFFL).toInt(), scale,
                    )
                    // A multiplier of exactly 1.0 means the target size equals the bitmap's size,
                    // so no copy is needed. Any other multiplier falls through to the rendering
                    // path.
                    if (multiplier == 1.0) return bitmap
                }
            }

            // The drawable is mutated before its bounds are changed below. Sizes at or below zero
            // fall back to 512, so a drawable with no intrinsic width but an intrinsic height of
            // 100 is treated as 512x100.
            val drawable = mutate()
            // Drawables without an intrinsic size are rendered at 512 px.
            val width = DrawableSizes.width(drawable).takeIf { it > 0 } ?: 512
            val height = DrawableSizes.height(drawable).takeIf { it > 0 } ?: 512
            val dstSize = DrawingUtils.computeDstSize(width, height, size, scale, TargetSize.ORIGINAL)
            val multiplier = DrawingUtils.computeSizeMultiplier(
                width, height,
                (dstSize shr 32).toInt(), (dstSize and 0xFFFFFFFFL).toInt(), scale,
            )

            // The new bitmap is the source size times the multiplier, rounded. For example, 100x50
            // with a multiplier of 2.0 gives a 200x100 bitmap.
            val dstWidth = Rounding.roundToInt(width * multiplier)
            val dstHeight = Rounding.roundToInt(multiplier * height)
            val bitmap = Bitmap.createBitmap(
                dstWidth,
                dstHeight,
                if (config == null || BitmapConfigs.isHardware(config)) Bitmap.Config.ARGB_8888 else config,
            )

            // The old bounds are saved here so they can be put back after drawing, leaving the
            // caller's drawable positioned as before.
            val left = drawable.bounds.left
            val top = drawable.bounds.top
            val right = drawable.bounds.right
            val bottom = drawable.bounds.bottom

            // Stretching the bounds to the whole bitmap makes draw() fill it completely at the
            // scaled size.
            drawable.setBounds(0, 0, dstWidth, dstHeight)
            drawable.draw(Canvas(bitmap))
            drawable.setBounds(left, top, right, bottom)

            return bitmap
        }

        /**
         * Spreads the low 16 bits of `i` to the even bit positions of the low word of the result,
         * and the high 16 bits to the even bit positions of the high word.
         */
        @JvmStatic
        public fun spreadBits(i: Int): Long {
            // The result of the chained swaps is split by parity. Bits in even positions stay in
            // the low word. Odd positions are shifted down by one and moved to the high word. In
            // both words only even positions survive the 0x55555555 mask.
            val permuted = BitPermutations.swapBits(
                BitPermutations.swapBits(
                    BitPermutations.swapBits(BitPermutations.swapBits(i, 65280, 8), 15728880, 4),
                    202116108, 2,
                ),
                572662306, 1,
            )
            return (((permuted ushr 1).toLong() and 0x55555555L) shl 32) or (0x55555555L and permuted.toLong())
        }

        /**
         * Spreads the lower 32 bits of `x` to the even bit positions of `dst[pos]`, and the
         * higher 32 bits to the even bit positions of `dst[pos + 1]`.
         *
         * @param pos  beginning position in `dst`
         * @param x    contains bits to be spread
         * @param dst  the array to put spread bits in
         */
        @JvmStatic
        public fun spreadBitsInto(pos: Int, x: Long, dst: LongArray) {
            // This is the same five-step swap chain as spreadOddBits, run in the order 16, 8, 4,
            // 2, 1. compactBits applies the same masks in the reverse order.
            val permuted = BitPermutations.swapBitsLong(
                BitPermutations.swapBitsLong(
                    BitPermutations.swapBitsLong(
                        BitPermutations.swapBitsLong(
                            BitPermutations.swapBitsLong(x, 16, 4294901760L),
                            8, 280375465148160L,
                        ),
                        4, 67555025218437360L,
                    ),
                    2, 868082074056920076L,
                ),
                1, 2459565876494606882L,
            )
            // The even positions of the permuted word go to dst[pos] as they are. The odd
            // positions are shifted down one place into even positions of dst[pos + 1]. The caller
            // must provide room for pos + 1.
            dst[pos] = permuted and 0x5555555555555555L
            dst[pos + 1] = (permuted ushr 1) and 0x5555555555555555L
        }

        /**
         * Spreads each long in `array` to even bits, and writes the result to the `dst` array.
         * Result for `array[i]` is in `dst[2*i]` and `dst[2 * i + 1]`.
         *
         * @param n     number of longs in `array` to be spread
         * @param array providing the long values to be spread
         * @param dst   array to put the spread values
         */
        @JvmStatic
        public fun spreadBitsArray(n: Int, array: LongArray, dst: LongArray) {
            // Each input long fills two output slots, so dst needs at least 2 * n entries. For n =
            // 3, the writes go to indices 0 to 5.
            var dstPos = 0
            for (i in 0 until n) {
                spreadBitsInto(dstPos, array[i], dst)
                dstPos += 2
            }
        }

        /**
         * Spreads the lower 32 bits of `x` to the odd bit positions of `dst[pos]`, and the
         * higher 32 bits to the odd bit positions of `dst[pos + 1]`.
         *
         * @param pos  beginning position in `dst`
         * @param x    contains bits to be spread
         * @param dst  the array to put spread bits in
         */
        @JvmStatic
        public fun spreadOddBits(pos: Int, x: Long, dst: LongArray) {
            // Same permutation as spreadBitsInto. Only the final split differs.
            val permuted = BitPermutations.swapBitsLong(
                BitPermutations.swapBitsLong(
                    BitPermutations.swapBitsLong(
                        BitPermutations.swapBitsLong(
                            BitPermutations.swapBitsLong(x, 16, 4294901760L),
                            8, 280375465148160L,
                        ),
                        4, 67555025218437360L,
                    ),
                    2, 868082074056920076L,
                ),
                1, 2459565876494606882L,
            )
            // The 0xAAAA… mask keeps odd positions. dst[pos] takes the odd bits in place. dst[pos
            // + 1] takes the even bits shifted up by one into odd positions, the mirror of
            // spreadBitsInto.
            dst[pos] = permuted and 0xAAAAAAAAAAAAAAAAUL.toLong()
            dst[pos + 1] = (permuted shl 1) and 0xAAAAAAAAAAAAAAAAUL.toLong()
        }

        /**
         * Compacts all even (*0th*) bits of `x` to the lower half of the word and all odd (*1st*) bits to the upper half.
         *
         * @param x input word to be compacted
         * @return x with all even bits compacted to the low word, all odd bits to the high word
         */
        @JvmStatic
        public fun compactBits(x: Long): Long {
            // The swaps run in the reverse order of the spread methods' chain (1, 2, 4, 8, 16),
            // each with the same mask. Every swap step undoes itself, so this reversal returns the
            // interleaved layout to two packed halves.
            return BitPermutations.swapBitsLong(
                BitPermutations.swapBitsLong(
                    BitPermutations.swapBitsLong(
                        BitPermutations.swapBitsLong(
                            BitPermutations.swapBitsLong(x, 1, 2459565876494606882L),
                            2, 868082074056920076L,
                        ),
                        4, 67555025218437360L,
                    ),
                    8, 280375465148160L,
                ),
                16, 4294901760L,
            )
        }

        /**
         * Returns null, after reporting, when the verifier fails isValidCodeVerifier. Otherwise it
         * returns the SHA-256 digest of the verifier's ASCII bytes, Base64-encoded in URL-safe
         * form without line wrapping or '=' padding. Any failure while hashing is rethrown as a
         * CodeChallengeException.
         */
        @JvmStatic
        public fun codeChallenge(codeVerifier: String): String? = if (isValidCodeVerifier(codeVerifier)) {
            try {
                val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
                val messageDigest = MessageDigest.getInstance("SHA-256")
                messageDigest.update(bytes, 0, bytes.size)
                Base64.encodeToString(
                    /* input = */ messageDigest.digest(),
                    /* flags = */ Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING,
                )
            } catch (e: Exception) {
                throw CodeChallengeException(e)
            }
        } else {
            // An invalid verifier does not throw. The caller gets null and must handle it.
            ErrorReporter.report("Invalid Code Verifier.")
            null
        }

        /**
         * Returns the extension's value only when the message has it set, and null otherwise. This
         * way callers can tell an absent extension apart from one that is present.
         */
        @JvmStatic
        public fun hasField(message: ExtendableProto, extension: ProtoExtension): Any? = when {
            message.hasExtension(extension) -> message.getExtension(extension)
            else -> null
        }

        /**
         * Returns element i of a repeated extension passed through extension.convert. An index at
         * or beyond the current list size, counting an absent list as size 0, returns null instead
         * of throwing. Non-repeated extensions go to Checks.illegalArgument.
         */
        @JvmStatic
        public fun getRepeatedField2(message: ExtendableProto, extension: ProtoExtension, i: Int): Any? {
            message.verifyExtension(extension)
            val fieldSet = message.extensions
            val descriptor = extension.descriptor
            val fields = fieldSet.fields
            if (descriptor.isRepeated) {
                val current = fields.get(descriptor)
                // The index is compared only against the upper bound. A missing list counts as
                // length 0, so every index returns null. For example, with a 2-element list, i = 2
                // returns null and i = 1 returns the converted second element.
                if (i < (if (current == null) 0 else (current as List<*>).size)) {
                    message.verifyExtension(extension)
                    if (descriptor.isRepeated) {
                        val values = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
                        return extension.convert((values as List<*>)[i])
                    }
                    Checks.illegalArgument("getRepeatedField() can only be called on repeated fields.")
                }
                // This return is reached both for an index past the end and after the inner
                // non-repeated branch.
                return null
            }
            Checks.illegalArgument("getRepeatedField() can only be called on repeated fields.")
            return null
        }

        /**
         * Reads avatar attributes by index from the styled array. Each attribute falls back to a
         * dimension, color or constant default. The array is recycled only after the AvatarStyle
         * has been built from it.
         */
        @JvmStatic
        public fun readAvatarStyle(context: Context, set: AttributeSet?): AvatarStyle {
            val array = context.obtainStyledAttributes(set, AvatarStyleables.avatarView, 0, 0)
            val strokeWidth = array.getDimensionPixelSize(
                2,
                context.resources.getDimensionPixelSize(R.dimen.stream_ui_avatar_border_width),
            )
            val borderColor = array.getColor(0, context.getColor(R.color.stream_ui_black))
            val typeface = Typeface.DEFAULT
            // The single-avatar and group-avatar text styles are built in the same way from
            // different attribute indices and dimension defaults. Both use an empty string and
            // Int.MAX_VALUE as fixed TextStyleSpec arguments.
            val textStyle = StyleAttrs.textSize(typeface, context, R.dimen.stream_ui_avatar_initials, array, 11)
            val textColor = array.getColor(8, context.getColor(R.color.stream_ui_white))
            val textFontAssets = array.getString(10)
            val textFontRes = array.getResourceId(9, -1)
            val textStyleFlags = array.getInt(12, 1)
            val textStyleParams = TextStyleSpec(
                textFontRes, textFontAssets, textStyleFlags, textStyle, textColor, "", Int.MAX_VALUE, typeface,
            )
            val groupAvatarTextStyle = StyleAttrs.textSize(
                typeface, context, R.dimen.stream_ui_group_avatar_initials, array, 16,
            )
            val groupAvatarTextColor = array.getColor(13, context.getColor(R.color.stream_ui_white))
            val groupFontAssets = array.getString(15)
            val groupFontRes = array.getResourceId(14, -1)
            val groupStyleFlags = array.getInt(17, 1)
            val groupAvatarTextStyleParams = TextStyleSpec(
                groupFontRes, groupFontAssets, groupStyleFlags, groupAvatarTextStyle, groupAvatarTextColor, "",
                Int.MAX_VALUE, typeface,
            )

            // When the two enum attributes are missing they read as -1, which selects TOP_END and
            // CIRCLE. A value of 0 or above is used directly as an index into values().
            return AvatarStyle(
                strokeWidth,
                borderColor,
                textStyleParams,
                groupAvatarTextStyleParams,
                array.getBoolean(5, false),
                array.getInt(6, -1)
                    .let { if (it < 0) OnlineIndicatorPosition.TOP_END else OnlineIndicatorPosition.values()[it] },
                array.getColor(4, Color.GREEN),
                array.getColor(3, context.getColor(R.color.stream_ui_white)),
                array.getInt(7, -1)
                    .let { if (it < 0) AvatarShape.CIRCLE else AvatarShape.values()[it] },
                array.getDimensionPixelSize(1, Dimensions.dpToPx(4)).toFloat(),
            ).also { array.recycle() }
        }

        /**
         * Accepts only verifiers of 43 to 128 characters made entirely of letters, digits, '-',
         * '.', '_' and '~'. A 42-character string, or a 50-character string containing a space,
         * returns false.
         */
        @JvmStatic
        public fun isValidCodeVerifier(codeVerifier: String?): Boolean {
            if (codeVerifier.isNullOrEmpty() || codeVerifier.length < 43 || codeVerifier.length > 128) {
                return false
            }
            return Regex("^[-._~A-Za-z0-9]+\$").matches(codeVerifier)
        }

        /**
         * Does nothing unless revealLastCharacter is set. It finds the box of the character at the
         * selection end, converts its top-left corner to root coordinates, and asks the reveal
         * request to show that rectangle.
         */
        @JvmStatic
        public fun applySelection(
            newSelection: EditState,
            prevSelection: TextMeasureParams,
            selectableHolder: TextLayoutInfo,
            handleState: Coordinates,
            selectionWedgeAffinity: RevealRequest,
            revealLastCharacter: Boolean,
            textLayoutState: OffsetTranslator,
        ) {
            if (revealLastCharacter) {
                // The selection end is converted to a transformed offset before it is measured. At
                // or past the end of the text, the box of the previous character is used. At
                // offset 0 in empty text, a synthetic box is used instead.
                val offset = textLayoutState.toTransformed(RangePacking.end(newSelection.selection))
                val box = if (offset < selectableHolder.input.text.content.length) {
                    selectableHolder.cursorRect(offset)
                } else if (offset != 0) {
                    selectableHolder.cursorRect(offset - 1)
                } else {
                    // Empty text: a one pixel wide caret of the default line height.
                    val prevCursor = TextMetrics.measureCursorSize(
                        prevSelection.style, prevSelection.density, prevSelection.fontResolver,
                    )
                    // The height comes from the low 32 bits of the packed cursor size, converted
                    // to a Float.
                    FloatRect(0f, 0f, 1f, (prevCursor and 0xFFFFFFFFL).toInt().toFloat())
                }

                val top = box.top
                val left = box.left
                // Offsets are packed as two 32-bit float bit patterns, x in the high half and y in
                // the low half. The same layout is used again for the size passed to
                // fromOffsetAndSize.
                val cursorPosition = handleState.localToRoot(
                    (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL)
                )
                val x = Float.fromBits((cursorPosition shr 32).toInt())
                val y = Float.fromBits((cursorPosition and 0xFFFFFFFFL).toInt())
                val position = (y.toRawBits().toLong() and 0xFFFFFFFFL) or (x.toRawBits().toLong() shl 32)
                val w = box.right - left
                val h = box.bottom - top
                val bottomRect = Rects.fromOffsetAndSize(
                    position,
                    (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xFFFFFFFFL),
                )
                // The rectangle is shown only if this request is still the active one in its
                // registry, so a request that has been replaced does nothing.
                if (selectionWedgeAffinity.registry.active.get() == selectionWedgeAffinity) {
                    selectionWedgeAffinity.target.show(bottomRect)
                }
            }
        }

        /**
         * Turns an error that could not be delivered into a report on the current thread's
         * uncaught-exception handler. A null error becomes a NullPointerException. The listed
         * exception types are passed through unchanged, and every other type is wrapped with an
         * explanatory message.
         */
        @JvmStatic
        public fun reportUndeliverable(e: Throwable?) {
            val ex = e ?: NullPointerException(
                "onError called with null. Null values are generally not allowed in 2.x operators and sources."
            )
            // For example, an IOException is wrapped in a WrappedException of kind 9 carrying the
            // original as its cause, while an IllegalStateException is reported as it is.
            val cause = if (
                when (ex) {
                    is UnhandledErrorException, is IllegalStateException,
                    is NullPointerException, is IllegalArgumentException, is MultipleErrorsException
                    -> true

                    else -> false
                }
            ) {
                ex
            } else {
                WrappedException(
                    9,
                    "The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | "
                        + ex,
                    ex,
                )
            }
            cause.printStackTrace()
            val currentThread = Thread.currentThread()
            val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
            // The stack trace has already been printed, and the handler then receives the same
            // cause on the current thread.
            uncaughtExceptionHandler.uncaughtException(currentThread, cause)
        }

        /**
         * Parses only the first header element. Blank input and a bare "*" both give MimeType.ANY.
         * For example, "text/plain; charset=utf-8" gives type "text", subtype "plain" and the
         * parsed parameters.
         */
        @JvmStatic
        public fun parseContentType(value: String): MimeType {
            if (value.isBlank()) return MimeType.ANY

            val part = HeaderParsing.parseHeaderValue(value).first()
            val type = part.value
            val parameters = part.params

            val slash = type.indexOf('/')
            if (slash == -1) {
                // A value without '/' is accepted only as "*". Plain "text" throws
                // InvalidMimeTypeException.
                if (type.trim() == "*") return MimeType.ANY
                throw InvalidMimeTypeException(value)
            }

            val contentType = StringSlices.prefix(slash, type).trim()
            if (contentType.isEmpty()) throw InvalidMimeTypeException(value)
            // The subtype is everything after the first '/', trimmed. "text/" fails because the
            // subtype is empty, and "a/b/c" fails because the subtype "b/c" still contains '/'.
            val contentSubtype = type.substring(slash + 1).trim()

            // Spaces inside either part are rejected after trimming. "te xt/plain" throws, while "
            // text / plain " is accepted as text/plain.
            if (contentType.contains(' ') || contentSubtype.contains(' ')) {
                throw InvalidMimeTypeException(value)
            }
            if (contentSubtype.isEmpty() || contentSubtype.contains('/')) {
                throw InvalidMimeTypeException(value)
            }

            return MimeType(contentType, contentSubtype, parameters)
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        public fun Window.setDecorFitsSystemWindows(decorFitsSystemWindows: Boolean) {
            // API 35 and above and API 30 to 34 each use their own WindowFlags update. Older
            // releases edit the decor view's system UI visibility bits directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                WindowFlags.updateForApi35(this, decorFitsSystemWindows)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowFlags.updateForApi30(this, decorFitsSystemWindows)
            } else {
                val view = decorView
                val flags = view.systemUiVisibility
                val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Below API 30, true clears the three layout flags and false sets them. Every
                // other visibility bit is left as it was.
                view.systemUiVisibility = if (decorFitsSystemWindows) {
                    flags and layoutFlags.inv()
                } else {
                    flags or layoutFlags
                }
            }
        }

        /**
         * Copies the card's elevation, compat-padding flag and corner-overlap flag into the
         * background only when one of them differs. This avoids needless bounds updates and
         * redraws. It then sets the shadow padding from the background.
         */
        @JvmStatic
        public fun updateCardPadding(host: CardHost, elevation: Float) {
            val backgroundDelegate = host.background as RoundRectBackground
            val cardView = host.cardView as CardView
            val useCompatPadding = cardView.useCompatPadding
            val preventCornerOverlap = cardView.preventCornerOverlap
            // When nothing has changed, the background keeps its bounds and is not invalidated.
            if (elevation != backgroundDelegate.padding ||
                backgroundDelegate.insetForPadding != useCompatPadding ||
                backgroundDelegate.insetForRadius != preventCornerOverlap
            ) {
                backgroundDelegate.padding = elevation
                backgroundDelegate.insetForPadding = useCompatPadding
                backgroundDelegate.insetForRadius = preventCornerOverlap
                backgroundDelegate.updateBounds(null)
                backgroundDelegate.invalidateSelf()
            }
            // Without compat padding the shadow padding is cleared to zero on every side.
            if (!cardView.useCompatPadding) {
                host.setShadowPadding(0, 0, 0, 0)
                return
            }
            val shadowBackground = host.background as RoundRectBackground
            val cornerRadius = shadowBackground.padding
            val maxShadowSize = shadowBackground.radius
            // Both paddings use the background's padding and radius values and are rounded up. A
            // horizontal value of 3.2 becomes 4, and the same amount is applied on the left and
            // right.
            val hPadding =
                Math.ceil(ShadowPadding.horizontal(cornerRadius, maxShadowSize, cardView.preventCornerOverlap).toDouble()).toInt()
            val vPadding =
                Math.ceil(ShadowPadding.vertical(cornerRadius, maxShadowSize, cardView.preventCornerOverlap).toDouble()).toInt()
            host.setShadowPadding(hPadding, vPadding, hPadding, vPadding)
        }

// screens2: HelpCenterMessage and ListItemContent (companion members) moved here verbatim: nothing in the tree calls them, and they need names that exist nowhere (TwoCallbackRestarter, ImageViews, AnnotationClickHandler, ClickableTexts, ListItemData, DrawingUtils, TextViews, ItemsContent, ListItemRestarter, the habitaclia_help_* strings).
        @JvmStatic
        public fun HelpCenterMessage(
            onHelpCenterClick: Function0<*>,
            onContactClick: Function0<*>,
            composer: Composer,
            changed: Int,
        ) {
            // Composable body of a text row where the help-center and contact phrases are tappable
            // links. The dirty flags record whether each callback instance changed. When nothing
            // changed, the group can be skipped.
            composer.startRestartGroup(-126508713)
            // With changed = 0 and both callbacks unchanged, dirty = 2 | 16 = 18. Then dirty and
            // 0x13 equals 18, so the second argument is false and the body may be skipped. Either
            // callback changing breaks that equality.
            val dirty = changed or (if (composer.changedInstance(onHelpCenterClick)) 4 else 2) or
                (if (composer.changedInstance(onContactClick)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val helpCenter = StringResources.get(R.string.habitaclia_help_center, composer)
                val contactUs = StringResources.get(R.string.habitaclia_contact_us, composer)
                // The formatted message must contain the help-center text before the contact text.
                // The pieces below are cut from it by indexOf.
                val message = StringResources.format(
                    R.string.habitaclia_help_message,
                    arrayOf<Any>(helpCenter, contactUs),
                    composer,
                )

                // The message is rebuilt in five spans: body text, link, body text, link, body
                // text. Each push is popped in a finally block, so the style stack stays balanced
                // even if an append throws.
                composer.startReplaceGroup(-1315773709)
                val builder = StyledTextBuilder()
                val colorsLocal = AppTheme.localColors
                // Plain text and the two links alternate; each link is annotated with its own text.
                val beforeHelpCenter = builder.pushStyle(
                    TextSpanStyle(
                        (composer.consume(colorsLocal) as AppColors).bodyText, 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65534,
                    )
                )
                try {
                    // substringBefore returns the whole message if the help-center text is
                    // missing.
                    builder.append(message.substringBefore(helpCenter))
                } finally {
                    builder.pop(beforeHelpCenter)
                }
                val helpCenterLink = builder.pushStyle(
                    TextSpanStyle(
                        (composer.consume(colorsLocal) as AppColors).linkText, 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65534,
                    )
                )
                try {
                    builder.pushAnnotation(helpCenter, helpCenter)
                    builder.append(helpCenter)
                } finally {
                    builder.pop(helpCenterLink)
                }
                val betweenLinks = builder.pushStyle(
                    TextSpanStyle(
                        (composer.consume(colorsLocal) as AppColors).bodyText, 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65534,
                    )
                )
                try {
                    // This is the text strictly between the two links. It relies on the contact
                    // text starting at or after the end of the help-center text.
                    builder.append(
                        message.substring(
                            message.indexOf(helpCenter) + helpCenter.length,
                            message.indexOf(contactUs),
                        )
                    )
                } finally {
                    builder.pop(betweenLinks)
                }
                val contactLink = builder.pushStyle(
                    TextSpanStyle(
                        (composer.consume(colorsLocal) as AppColors).linkText, 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65534,
                    )
                )
                try {
                    builder.pushAnnotation(contactUs, contactUs)
                    builder.append(contactUs)
                } finally {
                    builder.pop(contactLink)
                }
                val afterContact = builder.pushStyle(
                    TextSpanStyle(
                        (composer.consume(colorsLocal) as AppColors).bodyText, 0L, null, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65534,
                    )
                )
                try {
                    // The missing-delimiter value is the message itself, so if the contact text is
                    // absent the whole message would be appended again.
                    builder.append(message.substringAfter(contactUs, message))
                } finally {
                    builder.pop(afterContact)
                }
                val styledMessage = builder.build()
                // Closes the replace group opened before the builder.
                composer.end(false)

                val rowPolicy = RowLayout.measurePolicy(Arrangements.horizontalStart, Alignments.alignTop, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val modifierRoot = Modifier
                val rowModifier = LayoutHelpers.materialize(composer, modifierRoot)
                val nodeFactory = NodeOps.nodeFactory
                // A layout node is created on first composition and reused afterwards. The key
                // hash is written only when inserting or when the remembered value differs, and
                // the other node properties go through updateOnce.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updateOnce(composer, rowPolicy, NodeOps.setMeasurePolicy)
                updateOnce(composer, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                updateOnce(composer, rowModifier, NodeOps.setModifier)
                ImageViews.image(
                    PainterResources.load(R.drawable.ic_question, 0, composer),
                    "", null, null, null, 0.0f, null, composer, 48, 124,
                )
                Spacers.spacer(composer, modifierRoot.width(8.dp))
                val bodyStyle = (composer.consume(AppTheme.localTypography) as AppTypography).body
                // The click handler is rebuilt when a callback's dirty bits show a change, or when
                // the styled text or either link text changes. Otherwise the remembered instance
                // is reused, which keeps the same lambda across recompositions.
                val invalid = ((dirty and 0x70) == 32) or
                    (composer.changed(styledMessage) or composer.changed(helpCenter) or
                        ((dirty and 0xe) == 4) or composer.changed(contactUs))
                val cached = composer.rememberedValue()
                val onClick: Any?
                if (!invalid && cached !== SlotMarkers.EMPTY) {
                    onClick = cached
                } else {
                    onClick = AnnotationClickHandler(
                        styledMessage, helpCenter, onHelpCenterClick, contactUs, onContactClick, 1,
                    )
                    composer.updateRememberedValue(onClick)
                }
                ClickableTexts.text(
                    styledMessage, null, bodyStyle, false, 0, 0, null, onClick as Function1<*, *>, composer, 0,
                )
                // Closes the row node started above.
                composer.end(true)
            } else {
                // When skipping, the previously composed content stays as it is.
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block holds the original arguments and the changed flags, so a
                // recomposition of this scope can call the composable again with the same inputs.
                scope.restartBlock = TwoCallbackRestarter(onHelpCenterClick, onContactClick, changed, 0)
            }
        }

        /**
         * Composable body of a column with a padded background: an indented title and subtitle,
         * then a lazy horizontal row of the items built by ItemsContent. The list state is
         * remembered across recompositions.
         */
        @JvmStatic
        public fun ListItemContent(
            modifier: Modifier?,
            item: ListItemData,
            items: ArrayList<*>,
            onFirst: Function1<*, *>,
            onSecond: Function2<*, *, *>,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1239233560)
            // The first parameter's bits are always set to 6. For the other four parameters, each
            // one that has not changed contributes its lower flag. With changed = 0 and nothing
            // changed, dirty = 9366, and dirty and 0x2493 = 9362, which allows skipping.
            val dirty = changed or 6 or (if (composer.changed(item)) 32 else 16) or
                (if (composer.changedInstance(items)) 256 else 128) or
                (if (composer.changedInstance(onFirst)) 2048 else 1024) or
                (if (composer.changedInstance(onSecond)) 16384 else 8192)
            val usedModifier: Modifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                // rememberLazyListState keeps the row's scroll position across recompositions of
                // this body.
                val listState = Scrolling.rememberLazyListState(composer)
                val colorsLocal = AppTheme.localColors
                val background = (composer.consume(colorsLocal) as AppColors).background
                val shape = DrawingUtils.RECTANGLE
                val modifierRoot = Modifier
                // The background is drawn before the vertical padding, so the 24 dp above and
                // below lies inside the colored area.
                val outerModifier = modifierRoot.background(background, shape).padding(vertical = 24.dp)
                val verticalArrangement = Arrangements.verticalTop
                val horizontalAlignment = Alignments.alignStart
                val outerPolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                val outerKeyHash = composer.compoundKeyHash.hashCode()
                val outerLocals = composer.currentLocals()
                val outerMaterialized = LayoutHelpers.materialize(composer, outerModifier)
                val nodeFactory = NodeOps.nodeFactory
                // The outer and inner columns follow the same node pattern. The inner column
                // reuses the outer column's arrangement, alignment, node factory and setters.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                updateOnce(composer, outerPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                updateOnce(composer, outerLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                    KeyHashes.update(outerKeyHash, composer, outerKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                updateOnce(composer, outerMaterialized, setModifier)

                // Title and subtitle, indented from the start edge.
                val innerModifier = modifierRoot.padding(start = 16.dp)
                // The inner column holds only the title and subtitle, indented 16 dp from the
                // start.
                val innerPolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                val innerKeyHash = composer.compoundKeyHash.hashCode()
                val innerLocals = composer.currentLocals()
                val innerMaterialized = LayoutHelpers.materialize(composer, innerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updateOnce(composer, innerPolicy, setMeasurePolicy)
                updateOnce(composer, innerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    KeyHashes.update(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                updateOnce(composer, innerMaterialized, setModifier)
                val title = item.title
                val typographyLocal = AppTheme.localTypography
                val headingStyle = (composer.consume(typographyLocal) as AppTypography).heading
                TextViews.text(
                    title, null, (composer.consume(colorsLocal) as AppColors).titleText, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131066,
                )
                Spacers.spacer(composer, modifierRoot.height(4.dp))
                val subtitle = item.subtitle
                val bodyStyle = (composer.consume(typographyLocal) as AppTypography).body
                TextViews.text(
                    subtitle, null, (composer.consume(colorsLocal) as AppColors).subtitleText, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066,
                )
                // Closes the inner column before the 16 dp spacer and the row, so those sit in the
                // outer column without the indent.
                composer.end(true)

                Spacers.spacer(composer, modifierRoot.height(16.dp))
                val spacing = Arrangement.spacedBy(8.0.dp)
                // The row content is rebuilt when items, onSecond, item or onFirst changes, judged
                // by the instance check for items and by dirty bits for the others. Otherwise the
                // remembered ItemsContent is reused.
                val invalid = composer.changedInstance(items) or ((dirty and 0xe000) == 16384) or
                    ((dirty and 0x70) == 32) or ((dirty and 0x1c00) == 2048)
                var content = composer.rememberedValue()
                if (invalid || content === SlotMarkers.EMPTY) {
                    content = ItemsContent(items, onSecond, item, onFirst)
                    composer.updateRememberedValue(content)
                }
                // The items are laid out horizontally with 8 dp between them.
                LayoutHelpers.lazyRow(
                    null, listState, null, spacing, null, null, false, null, content as Function1<*, *>,
                    composer, 24576, 493,
                )
                composer.end(true)
                // After a full run the restart block receives the plain Modifier. After a skip it
                // receives the modifier argument as it was passed.
                usedModifier = modifierRoot
            } else {
                composer.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block keeps the original changed value, so a restart recomputes the
                // dirty bits from the same base.
                scope.restartBlock = ListItemRestarter(usedModifier, item, items, onFirst, onSecond, changed, 8)
            }
        }

