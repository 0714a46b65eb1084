// Branches of ObjectFunction0.kt (tags 6, 8, 10, 11, 12, 13, 14, 15, 16, 17, 25) that copy library/SDK internals (braze, coil, stream-chat-ui); moved verbatim, kept out of the build, the real libraries run instead.
            6 -> {
                // Tag 6 reads the gallery's starting position from the launching intent. When the
                // extra "extra_key_initial_index" is absent the result is 0, so the gallery opens
                // on its first item. A target that is not an AttachmentGalleryActivity throws
                // ClassCastException.
                val activity = target as AttachmentGalleryActivity
                return activity.intent.getIntExtra("extra_key_initial_index", 0)
            }

            8 -> {
                // Tag 8 builds a new extractor on each call and registers it under the
                // "WaveformExtractor" name tag before returning it, so every caller gets its own
                // instance.
                val extractor = WaveformExtractor()
                NameTags.tag(extractor, "WaveformExtractor")
                CountDownLatch(1)
                ArrayList<Any>()
                return extractor
            }

            10 -> {
                // Tag 10 decodes one image in three passes over a single opened source: a
                // bounds-only pass, an EXIF pass, then the full decode. The first two passes read
                // through peek() so the bytes stay available for the last one. The result is a
                // DecodeResult, or the call ends in Failures.fail.
                val decoder = target as BitmapDecoder
                val options = BitmapFactory.Options()
                val decodeOptions = decoder.options
                val rawSource = decoder.imageSource.openSource()
                // The wrapper sits between the raw source and the buffer, so every read goes
                // through it, including the reads BitmapFactory makes. Its recorded exception is
                // checked after each pass below.
                val safeSource = ExceptionCatchingSource(rawSource, 0)
                val bufferedSource = BufferedByteSource(safeSource)

                // First pass only reads the image bounds and mime type.
                options.inJustDecodeBounds = true
                // Reading through peek() leaves the buffered bytes unconsumed, so the EXIF pass
                // and the full decode each start again from the first byte.
                BitmapFactory.decodeStream(SourceInputStream(bufferedSource.peek(), 1), null, options)
                // Any read error the wrapper recorded during the bounds pass is rethrown here.
                // Without this check, the error would only show up later as missing bounds.
                val boundsError = safeSource.exception
                if (boundsError != null) {
                    throw boundsError
                }
                // This is cleared again so that the same options object drives the real pixel
                // decode at the end.
                options.inJustDecodeBounds = false

                val mimeType = options.outMimeType
                // Under exif policy mode 0, orientation is read only for JPEG, WebP, HEIC and
                // HEIF, and a null mime type skips EXIF. Any other mode reads orientation for
                // every mime type.
                val readExif = when (decoder.exifPolicy.mode) {
                    0 -> mimeType != null && (mimeType == "image/jpeg" ||
                            mimeType == "image/webp" || mimeType == "image/heic" ||
                            mimeType == "image/heif")
                    else -> true
                }
                val exifInfo: ExifInfo
                if (readExif) {
                    val exifStream = ExifInputStream(SourceInputStream(bufferedSource.peek(), 1), 0)
                    val exif = ExifData(exifStream)
                    val attribute = exif.attribute("Orientation")
                    // A missing Orientation attribute and one that cannot be parsed as a number
                    // both fall back to 1, which makes flipped false below.
                    val orientation = if (attribute != null) {
                        try {
                            attribute.intValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // Orientations 2, 4, 5 and 7 are mirrored.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    // Rotation comes from the EXIF helper separately from the mirror flag. Both
                    // values feed the transform step after the decode.
                    exifInfo = ExifInfo(flipped, exif.rotationDegrees())
                } else {
                    // When no EXIF is read there is no flip and no rotation, so the transform step
                    // after the decode is skipped.
                    exifInfo = ExifInfo.NONE
                }
                val rotation = exifInfo.rotationDegrees
                val isFlipped = exifInfo.isFlipped
                // This is checked again because the EXIF pass also reads through the wrapper.
                val exifError = safeSource.exception
                if (exifError != null) {
                    throw exifError
                }

                // The decoded bitmap is immutable. A flipped or rotated result is drawn into a new
                // bitmap below rather than changed in place.
                options.inMutable = false
                val colorSpace = BitmapOptionKeys.colorSpaceOf(decodeOptions)
                val context = decodeOptions.context
                if (colorSpace != null) {
                    // The colour space is only set when one was given; otherwise BitmapFactory
                    // keeps its own choice.
                    options.inPreferredColorSpace =
                        OptionsExt.getExtra(decodeOptions, BitmapOptionKeys.COLOR_SPACE) as ColorSpace
                }
                options.inPremultiplied = OptionsExt.getExtra(decodeOptions, BitmapOptionKeys.PREMULTIPLIED) as Boolean
                // A null config means no preference was given.
                var config = OptionsExt.getExtra(decodeOptions, BitmapOptionKeys.BITMAP_CONFIG) as Bitmap.Config?
                if ((isFlipped || rotation > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                    // When the image must be flipped or rotated, a null or hardware config becomes
                    // ARGB_8888. This lets the transform below copy the pixels through a software
                    // Canvas, which a hardware bitmap does not allow.
                    config = Bitmap.Config.ARGB_8888
                }
                if (OptionsExt.getExtra(decodeOptions, BitmapOptionKeys.ALLOW_RGB565) as Boolean &&
                    config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg"
                ) {
                    // JPEG carries no alpha channel. So when RGB_565 is allowed, an ARGB_8888
                    // request for a JPEG drops from 4 bytes per pixel to 2.
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                // A source reported as RGBA_F16 keeps that config unless a hardware bitmap was
                // requested, so wide-range pixels are not narrowed to the requested config.
                options.inPreferredConfig =
                    if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16
                    else config

                val outWidth = options.outWidth
                val outHeight = options.outHeight
                // If the first pass gave a zero or negative width or height, no scaling is
                // computed and the image is decoded as stored (see the else branch).
                if (outWidth > 0 && outHeight > 0) {
                    // For a 90 or 270 degree rotation the stored width and height are swapped, so
                    // the target size is matched against the image as it will be shown. For
                    // example, a stored 4000x3000 image with rotation 90 is treated as 3000x4000.
                    val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                    val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                    val size = decodeOptions.size
                    val scale = decodeOptions.scale
                    // The destination size comes packed as width in the high and height in the low 32 bits.
                    val dstSize = DecodeSizes.computeDstSize(
                        srcWidth, srcHeight, size, scale,
                        OptionsExt.getExtra(decodeOptions, SizeOptionKeys.MAX_SIZE) as TargetSize
                    )
                    // For example, a packed value of (1000 shl 32) or 800 unpacks to dstWidth 1000
                    // and dstHeight 800.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // highestOneBit rounds each ratio down to a power of two, which is how
                    // BitmapFactory samples. For 4000x3000 into 1000x1000, the ratios are 4 and 2
                    // (3 rounded down). A source smaller than the target gives a ratio of 0.
                    val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                    // Ordinal 0 takes the smaller ratio and ordinal 1 the larger. With ratios 4
                    // and 2, ordinal 0 samples by 2 and ordinal 1 samples by 4. Any other ordinal
                    // ends the decode with null after WhenFailures.noBranchMatched().
                    var sampleSize = when (scale.ordinal) {
                        0 -> Math.min(widthRatio, heightRatio)
                        1 -> Math.max(widthRatio, heightRatio)
                        else -> {
                            WhenFailures.noBranchMatched()
                            return null
                        }
                    }
                    // A ratio of 0, from a source smaller than the target, is not a usable sample
                    // size, so it is raised to 1 (no sampling).
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val sample = sampleSize.toDouble()
                    // These are the scale factors left after sampling. For 4000x3000 into
                    // 1000x1000 sampled by 2, widthScale is 1000/2000 = 0.5 and heightScale is
                    // 1000/1500 ≈ 0.667.
                    val widthScale = dstWidth / (srcWidth / sample)
                    val heightScale = dstHeight / (srcHeight / sample)
                    // Ordinal 0 takes the larger factor, so the sampled 2000x1500 becomes about
                    // 1333x1000 and covers the target. Ordinal 1 takes the smaller: with sample
                    // size 4 the image is 1000x750, the factor is min(1.0, 1.333) = 1.0, and it
                    // fits inside the target.
                    var multiplier = when (scale.ordinal) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> {
                            WhenFailures.noBranchMatched()
                            return null
                        }
                    }
                    // With inexact precision the image is never enlarged past its sampled size. A
                    // factor below 1 still shrinks it.
                    if (decodeOptions.precision == DecodePrecision.INEXACT && multiplier > 1.0) {
                        multiplier = 1.0
                    }
                    // Only an exact 1.0 turns BitmapFactory's density scaling off. Any other
                    // factor sets the density pair below.
                    val isUnscaled = multiplier == 1.0
                    options.inScaled = !isUnscaled
                    if (!isUnscaled) {
                        if (multiplier > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity, and
                            // 2.147483647E9 equals Int.MAX_VALUE. Fixing one side at the maximum
                            // keeps the most precision in the ratio. For example, a multiplier of
                            // 2.0 gives inDensity ≈ 1073741824 and a ratio of 2.
                            options.inDensity = Rounding.roundToInt(2.147483647E9 / multiplier)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            // For a factor below 1, the target side carries the factor instead.
                            // For example, 0.5 gives inTargetDensity ≈ 1073741824 against an
                            // inDensity of Int.MAX_VALUE.
                            options.inTargetDensity = Rounding.roundToInt(2.147483647E9 * multiplier)
                        }
                    }
                } else {
                    // Without bounds, no sample size or scale can be computed, so the image is
                    // decoded exactly as stored.
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                var result: DecodeResult? = null
                // This pass reads the buffered source itself rather than a peek. use closes the
                // source once the decode returns or throws.
                var bitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options)
                }
                // A read error during the full decode is rethrown before the null check, so it is
                // reported instead of the generic null-bitmap failure.
                val decodeError = safeSource.exception
                if (decodeError != null) {
                    throw decodeError
                }
                if (bitmap != null) {
                    // Tagging the bitmap with the display density makes it draw at its pixel size
                    // on this screen, rather than being rescaled by the density BitmapFactory
                    // used.
                    bitmap.setDensity(context.resources.displayMetrics.densityDpi)
                    if (isFlipped || rotation > 0) {
                        // The mirror is added before the rotation, and both pivot on the bitmap's
                        // centre. This means the flip is applied to the image in its stored
                        // orientation.
                        val matrix = Matrix()
                        val centerX = bitmap.width / 2.0f
                        val centerY = bitmap.height / 2.0f
                        if (isFlipped) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation.toFloat(), centerX, centerY)
                        }
                        val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                        // Transforming about the centre can move the image off the origin. For
                        // example, a 400x200 bitmap rotated 90 degrees maps to x 100..300 and y
                        // -100..300, so it is translated by (-100, 100) to start at 0,0.
                        matrix.mapRect(bounds)
                        val left = bounds.left
                        if (left != 0.0f || bounds.top != 0.0f) {
                            matrix.postTranslate(-left, -bounds.top)
                        }
                        // The new bitmap takes the rotated dimensions (200x400 in that example)
                        // and the source's config, or ARGB_8888 when the source reports none.
                        val transformed = if (rotation != 90 && rotation != 270) {
                            Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        }
                        Canvas(transformed).drawBitmap(bitmap, matrix, BitmapPaints.paint)
                        // The source bitmap is recycled once its pixels are copied, so only the
                        // transformed copy is kept.
                        bitmap.recycle()
                        bitmap = transformed
                    }
                    val resources = context.resources
                    val image = Conversions.asImage(BitmapDrawable(resources, bitmap))
                    // The result counts as sampled when pixels were skipped or density scaling was
                    // applied. In either case its size differs from the image as stored.
                    val isSampled = options.inSampleSize > 1 || options.inScaled
                    result = DecodeResult(image, isSampled)
                } else {
                    Failures.fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // The result is still null here only if Failures.fail returned instead of
                // throwing.
                return result
            }

            11 -> {
                // Tag 11 runs the same three-pass decode for LegacyBitmapDecoder, with three
                // differences. It reads settings from plain fields instead of option extras, picks
                // EXIF formats from ExifMimeTypes.SUPPORTED, and scales resource images at
                // original size by their own density. It returns a LegacyDecodeResult wrapping a
                // BitmapDrawable.
                val decoder = target as LegacyBitmapDecoder
                val options = BitmapFactory.Options()
                val decodeOptions = decoder.options
                val imageSource = decoder.imageSource
                val rawSource = imageSource.openSource()
                val safeSource = ExceptionCatchingSource(rawSource, 1)
                val bufferedSource = BufferedByteSource(safeSource)

                // First pass only reads the image bounds and mime type.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(SourceInputStream(bufferedSource.peek(), 1), null, options)
                val boundsError = safeSource.exception
                if (boundsError != null) {
                    throw boundsError
                }
                options.inJustDecodeBounds = false

                val mimeType = options.outMimeType
                val exifInfo: ExifInfo
                // EXIF is read only when the mime type is listed in ExifMimeTypes.SUPPORTED. A
                // null or unlisted type gets ExifInfo.EMPTY: no flip and no rotation.
                if (mimeType != null && ExifMimeTypes.SUPPORTED.contains(mimeType)) {
                    val exifStream = ExifInputStream(SourceInputStream(bufferedSource.peek(), 1), 1)
                    val exif = ExifData(exifStream)
                    val attribute = exif.attribute("Orientation")
                    val orientation = if (attribute != null) {
                        try {
                            attribute.intValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // Orientations 2, 4, 5 and 7 are mirrored.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    exifInfo = ExifInfo(flipped, exif.rotationDegrees())
                } else {
                    exifInfo = ExifInfo.EMPTY
                }
                val rotation = exifInfo.rotationDegrees
                val isFlipped = exifInfo.isFlipped
                val exifError = safeSource.exception
                if (exifError != null) {
                    throw exifError
                }

                options.inMutable = false
                val colorSpace = decodeOptions.colorSpace
                val context = decodeOptions.context
                val size = decodeOptions.size
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha
                var config = decodeOptions.config
                // As in tag 10, a missing or HARDWARE config becomes ARGB_8888 only when the image
                // must be flipped or rotated.
                if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                options.inPreferredConfig =
                    if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16
                    else config

                val metadata = imageSource.metadata()
                // When the source is an app resource and the original size is requested, no
                // sampling is done and BitmapFactory scales from the resource's density to the
                // screen's. For example, a 160 dpi resource on a 480 dpi screen decodes three
                // times as large.
                if (metadata is ResourceImageMetadata && size == LegacySize.ORIGINAL) {
                    // Resources at original size keep their own density scaling.
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    // Both bounds must be positive. A zero or negative width or height decodes as
                    // stored, as in tag 10.
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                            val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                            val scale = decodeOptions.scale
                            val original = LegacySize.ORIGINAL
                            // At original size the target equals the source, so both ratios are 1
                            // and the multiplier is 1.0. Otherwise the requested size is converted
                            // to pixels through Dimensions.toPx with the scale.
                            val dstWidth = if (size == original) srcWidth else Dimensions.toPx(size.width, scale)
                            val dstHeight = if (size == original) srcHeight else Dimensions.toPx(size.height, scale)
                            val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                            var sampleSize = when (scale.ordinal) {
                                0 -> Math.min(widthRatio, heightRatio)
                                1 -> Math.max(widthRatio, heightRatio)
                                else -> {
                                    WhenFailures.noBranchMatched()
                                    return null
                                }
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val sample = sampleSize.toDouble()
                            val widthScale = dstWidth / (srcWidth / sample)
                            val heightScale = dstHeight / (srcHeight / sample)
                            var multiplier = when (scale.ordinal) {
                                0 -> Math.max(widthScale, heightScale)
                                1 -> Math.min(widthScale, heightScale)
                                else -> {
                                    WhenFailures.noBranchMatched()
                                    return null
                                }
                            }
                            // allowInexactSize plays the part of INEXACT precision in tag 10: the
                            // image is never enlarged past its sampled size.
                            if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                                multiplier = 1.0
                            }
                            val isUnscaled = multiplier == 1.0
                            options.inScaled = !isUnscaled
                            if (!isUnscaled) {
                                if (multiplier > 1.0) {
                                    options.inDensity = Rounding.roundToInt(2.147483647E9 / multiplier)
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = Rounding.roundToInt(multiplier * 2.147483647E9)
                                }
                            }
                        } else {
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                var bitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options)
                }
                // As in tag 10, a read error during the full decode takes priority over the
                // null-bitmap failure below.
                val decodeError = safeSource.exception
                if (decodeError != null) {
                    throw decodeError
                }
                if (bitmap != null) {
                    bitmap.setDensity(context.resources.displayMetrics.densityDpi)
                    if (isFlipped || rotation > 0) {
                        val matrix = Matrix()
                        val centerX = bitmap.width / 2.0f
                        val centerY = bitmap.height / 2.0f
                        if (isFlipped) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation.toFloat(), centerX, centerY)
                        }
                        val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                        matrix.mapRect(bounds)
                        val left = bounds.left
                        if (left != 0.0f || bounds.top != 0.0f) {
                            matrix.postTranslate(-left, -bounds.top)
                        }
                        val transformed = if (rotation != 90 && rotation != 270) {
                            Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        }
                        Canvas(transformed).drawBitmap(bitmap, matrix, LegacyBitmapPaints.paint)
                        bitmap.recycle()
                        bitmap = transformed
                    }
                    val resources = context.resources
                    val drawable = BitmapDrawable(resources, bitmap)
                    val isSampled = options.inSampleSize > 1 || options.inScaled
                    // The drawable is returned directly. Only a null bitmap reaches the failure
                    // below.
                    return LegacyDecodeResult(drawable, isSampled)
                }
                Failures.fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                return null
            }

            12 -> {
                // Tags 12 to 17 and 25 each cast the target to the type the library helper takes
                // and return that helper's result unchanged. A target of any other type throws
                // ClassCastException.
                return com.braze.push.BrazeNotificationActionUtils.a(target as com.braze.models.push.BrazeNotificationPayload.ActionButton)
            }

            13 -> {
                return com.braze.push.BrazeNotificationStyleFactory.Companion.r(target as com.braze.models.push.BrazeNotificationPayload.ConversationMessage)
            }

            14 -> {
                return com.braze.push.BrazeNotificationUtils.f0(target as NotificationChannel)
            }

            15 -> {
                return com.braze.push.BrazePushReceiver.Companion.d(target as NotificationManagerCompat)
            }

            16 -> {
                return com.braze.BrazeUser.r(target as com.braze.enums.Gender)
            }

            17 -> {
                return com.braze.ui.BrazeWebViewClient.e(target as BrazeWebViewClient)
            }

            25 -> {
                return com.braze.ui.contentcards.ContentCardsFragment.B(target as com.braze.events.ContentCardsUpdatedEvent)
            }

// Imports that only the moved code above used:
import com.braze.ui.BrazeWebViewClient

// Imports that only the moved code above used:
import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity

// unknown: tags 0, 1, 2, 3, 4, 5, 7, 9, 18, 20, 21, 22, 24, 26, 28, else of ObjectFunction0.kt moved here verbatim (27, the consent check of the experiments feature flags, is back in the build): nothing in the tree constructs ObjectFunction0 (no ObjectFunction0( call anywhere); these bodies touch no program class (analytics-client lazy init, compose/sqlite/permission plumbing, locale calling-code lookup)
            0 -> {
                // Tag 0 builds an analytics handle whose client gets the holder's context, a new
                // single-thread scheduled executor, a default config and a logger tagged
                // "Analytics". Each call creates a new executor and a new client.
                val context = (target as ContextHolder).context
                val handle = AnalyticsHandle()
                val config = AnalyticsConfig()
                val service: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
                val logger = TaggedLogger("Analytics", 2)
                handle.client = AnalyticsClient(context, service, config, logger)
                return handle
            }

            1 -> {
                val owner = target as ComponentOwner
                return ComponentOwnerState(owner)
            }

            2 -> {
                // Tag 2 acts only through its side effect on the measure target, and callers get
                // Unit.
                ComposeUiUtils.invalidateMeasure(target as MeasureTarget)
                return Unit
            }

            3 -> {
                return (target as DeferredValue).resolve()
            }

            4 -> {
                return Conversions.fromArray(target as Array<Any?>)
            }

            5 -> {
                return (target as LazyStateOwner).lazyState.value as StateValue
            }

            7 -> {
                val holder = target as PendingActionHolder
                // The callback is told only when an item is pending, and it is skipped when no
                // callback is set. Either way Unit is returned, and the pending item is left as it
                // is.
                if (holder.pendingItem != null) {
                    val callback = holder.callback
                    callback?.deliver(Unit)
                }
                return Unit
            }

            9 -> {
                // Tags 9 and 18 return the target itself; the cast only checks its type.
                return target as ProvidedValue
            }

            18 -> {
                return target as ProvidedState
            }

            20 -> {
                // Tag 20 calls the dismiss handler if one is set, and returns true even when none
                // is.
                val function = (target as DismissibleController).onDismissRequest
                function?.invoke()
                return true
            }

            21 -> {
                return PairConverter.convert(target as kotlin.Pair<*, *>)
            }

            22 -> {
                // ":memory:" is SQLite's name for a database held only in memory, so each call
                // opens a new, empty database.
                return (target as SqlDriver).open(":memory:")
            }

            24 -> {
                val owner = target as LauncherOwner
                // Tag 24 launches a new request only when the owner reports ready. Otherwise
                // nothing happens and Unit is returned.
                if (owner.isReady()) {
                    owner.launcher.launch(LaunchRequest())
                }
                return Unit
            }

            26 -> {
                // When the key carries tags, it is rebuilt from language and country alone, so it
                // finds the same entry as its plain form. A found code gets a leading "+", for
                // example "1" gives "+1", and a key missing from the table gives null.
                var key = target as RegionKey
                val codes = RegionCodes.CODES
                // Lookups ignore extra tags.
                if (!key.tags.isEmpty()) {
                    key = RegionKey(key.language, key.country, NoTags.INSTANCE)
                }
                val code = codes.get(key) as String?
                return if (code != null) "+" + code else null
            }

            28 -> {
                val source = target as LayoutSource
                // Tag 28 wraps the layout source with an offset of 0.0f.
                return OffsetLayout(source, 0.0f)
            }

            else -> {
                // Every tag not listed above lands here and casts the target to ValueSupplier. An
                // unexpected tag with a target of another type therefore throws
                // ClassCastException.
                return (target as ValueSupplier).compute()
            }

// finishA: kind 23 moved here verbatim: nothing constructs ObjectFunction0 with kind 23 (built: 27 in Experiments.kt); it needs a consent manager with storeChoices/applyChoices/close/analytics, MapBuilders and TrackEvent, which exist nowhere in the tree.
            23 -> {
                // Tag 23 stores the consent choices before applying them, and closes the manager
                // before reporting. The "CMP Submitted" event, with channel "GDPR", is sent only
                // after all three steps return without throwing.
                val consent = target as ConsentManager
                consent.storeChoices()
                consent.applyChoices()
                consent.close()
                val analytics = consent.analytics
                val properties = MapBuilders.entryMap("channel", "GDPR")
                analytics.track(TrackEvent("CMP Submitted", properties, null, 60))
                return Unit
            }
