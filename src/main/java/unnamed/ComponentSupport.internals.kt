// Members of ComponentSupport.kt that copy library/SDK internals (material3 text-field indicator/decoration, firebase-analytics flags, facebook-sdk on-device model, ktor client hooks, compose-ui density, material-components CalendarItemStyle); no program code calls them; moved verbatim, kept out of the build, the real libraries run instead.

    fun drawItem(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: ah4,
        modifier: nw5,
        colors: x49,
        shape: xf8,
        focusedThickness: Float,
        unfocusedThickness: Float,
        composer: jf1,
        changed: Int,
        defaults: Int
    ) {
        var focusedWidth = focusedThickness
        var unfocusedWidth = unfocusedThickness
        composer.c0(1035477640)
        // Each argument adds one bit to its own slot of dirty: enabled sets 4 or 2 depending on
        // composer.g(enabled), isError 32 or 16, interactionSource 256 or 128. The later masks
        // read these slots.
        var dirty = (if (composer.g(enabled)) 4 else 2) or changed or (if (composer.g(isError)) 32 else 16) or
                (if (composer.f(interactionSource)) 256 else 128)
        val modifierDefault = defaults and 8
        var resolvedModifier: nw5
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
            resolvedModifier = modifier
        } else if ((changed and 0xc00) == 0) {
            resolvedModifier = modifier
            dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
        } else {
            resolvedModifier = modifier
        }
        dirty = dirty or (if (composer.f(colors)) 16384 else 8192) or (if (composer.f(shape)) 131072 else 65536)
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x40) == 0 && composer.c(focusedWidth)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x80) == 0 && composer.c(unfocusedWidth)) 8388608 else 4194304)
        }
        // R gets bit 0 of dirty and a flag that is false only when the masked bits equal 0x2492492
        // (38347922), meaning each checked slot holds the 2-bit. When R returns false the else
        // branch calls U and nothing is drawn.
        if (composer.R(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            composer.W()
            // When bit 0 of changed is set and A() is false, defaults are not applied. The
            // modifier and widths keep the passed values, and only the width slots are cleared.
            if ((changed and 1) != 0 && !composer.A()) {
                composer.U()
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                }
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and 0x1c00000.inv()
                }
            } else {
                // The defaults are kw5.a for the modifier, 2.0f for the focused width and 1.0f for
                // the unfocused width. Each applied default also clears that width's slot in
                // dirty.
                if (modifierDefault != 0) {
                    resolvedModifier = kw5.a
                }
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                    focusedWidth = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and 0x1c00000.inv()
                    unfocusedWidth = 1.0f
                }
            }
            composer.q()
            // Shifting right by 6 and masking with 0xe moves the interactionSource slot down to
            // bits 1 to 3. For example, 256 becomes 4 and 128 becomes 2.
            val focused = q50.I(interactionSource, composer, (dirty shr 6) and 0xe).value as Boolean
            val color = colors.c(enabled, isError, focused)
            val effects: by5 = by5.FastEffects
            val effectsSpec: jp8 = gz3.U(effects, composer)
            val colorState: vq8
            // Each branch opens a group with its own a0 key and closes it with p(false). Only
            // enabled animates the color through qj8.a. Disabled takes the color as a fixed value.
            if (enabled) {
                composer.a0(-1674507999)
                colorState = qj8.a(color, effectsSpec, composer)
                composer.p(false)
            } else {
                composer.a0(-1674427244)
                colorState = fm1.r(t91(color), composer)
                composer.p(false)
            }
            val spatialSpec: jp8 = gz3.U(by5.FastSpatial, composer)
            val thicknessState: vq8
            // A disabled item always uses unfocusedWidth, whatever the focus.
            if (enabled) {
                composer.a0(-1674245832)
                thicknessState = mp.a(if (focused) focusedWidth else unfocusedWidth, spatialSpec, composer, 0, 12)
                composer.p(false)
            } else {
                composer.a0(-1674063769)
                thicknessState = fm1.r(hk2(unfocusedWidth), composer)
                composer.p(false)
            }
            val borderState: vq8 =
                fm1.r(wf6.a((thicknessState.value as hk2).a, (colorState.value as t91).a), composer)
            // Container color order is disabled g, then error h, then focused e, else f, so error
            // wins over focus.
            val containerState: vq8 = qj8.a(
                if (!enabled) colors.g else if (isError) colors.h else if (focused) colors.e else colors.f,
                gz3.U(effects, composer),
                composer
            )
            val value: fk0 = borderState.value as fk0
            val bordered: nw5 = xb6.j(resolvedModifier, value.a, value.b, shape)
            // This passes a reference to containerState's getValue, not its current value.
            val o: o05 = o05(0, 3, vq8::class.java, containerState, "value", "getValue()Ljava/lang/Object;")
            val containerColor: a59 = a59(o)
            ll0.a(androidx.compose.ui.draw.a.b(bordered, zj6(11, shape, containerColor)), composer, 0)
        } else {
            composer.U()
        }
        val scope: xl7? = composer.t()
        // When t returns a scope, its d gets ai6 with this call's resolved modifier and widths
        // plus the original changed and defaults.
        if (scope != null) {
            scope.d = ai6(
                this, enabled, isError, interactionSource, resolvedModifier, colors, shape,
                focusedWidth, unfocusedWidth, changed, defaults
            )
        }
    }

    /**
     * The type returned depends on kind: 17 and 19 give Int, 18 and the default give Long, 20
     * gives Boolean. Callers must cast to match.
     */
    override fun b(): Any {
        when (kind) {
            17 -> {
                cla.a
                nua.b.get()
                return (qua.l0.b() as Long).toInt()
            }
            18 -> {
                cla.a
                nua.b.get()
                return qua.E.b() as Long
            }
            19 -> {
                cla.a
                nua.b.get()
                return (qua.q.b() as Long).toInt()
            }
            20 -> {
                cla.a
                // This cast throws ClassCastException if the value is not an hva.
                gva.b.a.a as hva
                return hva.a.b() as Boolean
            }
            else -> {
                cla.a
                nua.b.get()
                return qua.a.b() as Long
            }
        }
    }

    fun drawLabel(
        text: String,
        innerTextField: Function2<*, *, *>?,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: qz9,
        interactionSource: ah4,
        isError: Boolean,
        label: Function2<*, *, *>?,
        placeholder: Function2<*, *, *>?,
        leadingIcon: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?,
        colors: x49?,
        contentPadding: ij6?,
        container: Function2<*, *, *>?,
        composer: jf1,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        composer.c0(-1732281618)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.f(text)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(innerTextField)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.g(singleLine)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.f(visualTransformation)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.f(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.g(isError)) 1048576 else 524288)
        }
        val labelDefault = defaults and 0x80
        var resolvedLabel: Function2<*, *, *>? = label
        if (labelDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.h(label)) 8388608 else 4194304)
        }
        val placeholderDefault = defaults and 0x100
        var resolvedPlaceholder: Function2<*, *, *>? = placeholder
        if (placeholderDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.h(placeholder)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.h(leadingIcon)) 536870912 else 268435456)
        }
        val trailingDefault = defaults and 0x400
        // dirty1 holds the trailing icon, the next three null slots, colors, padding and
        // container. Bits 0x400 to 0x10000 of defaults flag those arguments as defaulted.
        var dirty1 = if (trailingDefault != 0) {
            changed1 or 6
        } else {
            changed1 or (if (composer.h(trailingIcon)) 4 else 2)
        }
        dirty1 = if ((defaults and 0x800) != 0) {
            dirty1 or 0x30
        } else {
            dirty1 or (if (composer.h(null)) 32 else 16)
        }
        dirty1 = if ((defaults and 0x1000) != 0) {
            dirty1 or 0x180
        } else {
            dirty1 or (if (!composer.h(null)) 128 else 256)
        }
        dirty1 = (if ((defaults and 0x2000) != 0) {
            dirty1 or 0xc00
        } else {
            dirty1 or (if (composer.h(null)) 2048 else 1024)
        }) or (if ((defaults and 0x4000) == 0 && composer.f(colors)) 16384 else 8192)
        dirty1 = dirty1 or (if ((defaults and 0x8000) != 0 || !composer.f(contentPadding)) 65536 else 131072)
        val containerDefault = defaults and 0x10000
        if (containerDefault != 0) {
            dirty1 = dirty1 or 0x180000
        } else if ((changed1 and 0x180000) == 0) {
            dirty1 = dirty1 or (if (composer.h(container)) 1048576 else 524288)
        }
        val resolvedTrailing: Function2<*, *, *>?
        val resolvedColors: x49?
        val resolvedPadding: ij6?
        val resolvedContainer: Function2<*, *, *>?
        if (composer.R(
                dirty and 1,
                (dirty and 0x12492493) != 306783378 || (dirty1 and 0x492493) != 4793490
            )
        ) {
            composer.W()
            // In this branch, defaulted label, placeholder and trailing icon keep the passed
            // values and are not replaced with null.
            if ((changed and 1) != 0 && !composer.A()) {
                composer.U()
                if ((defaults and 0x4000) != 0) {
                    dirty1 = dirty1 and 0xe000.inv()
                }
                resolvedTrailing = trailingIcon
                resolvedColors = colors
                if ((defaults and 0x8000) != 0) {
                    dirty1 = dirty1 and 0x70000.inv()
                }
                resolvedPadding = contentPadding
                resolvedContainer = container
            } else {
                if (labelDefault != 0) {
                    resolvedLabel = null
                }
                if (placeholderDefault != 0) {
                    resolvedPlaceholder = null
                }
                resolvedTrailing = if (trailingDefault != 0) {
                    null
                } else {
                    trailingIcon
                }
                if ((defaults and 0x4000) != 0) {
                    // Default colors are cached in scheme.f0. If the cached k differs from the
                    // current y79 value, the cache is rebuilt with x49.b and stored back. A
                    // missing cache is built in full below and stored, so later calls reuse it.
                    val scheme: aa1 = composer.j(ca1.a) as aa1
                    var cached: x49? = scheme.f0
                    if (cached == null) {
                        composer.a0(390452338)
                        composer.p(false)
                    } else {
                        composer.a0(390452339)
                        val localValue: x79 = composer.j(y79.a) as x79
                        if (cached.k != localValue) {
                            val updated: x49 = x49.b(cached, localValue)
                            scheme.f0 = updated
                            cached = updated
                        }
                        composer.p(false)
                    }
                    if (cached == null) {
                        composer.a0(-1788321191)
                        cached = x49(
                            ca1.c(scheme, hi6.p),
                            ca1.c(scheme, hi6.v),
                            t91.b(0.38f, ca1.c(scheme, hi6.c)),
                            ca1.c(scheme, hi6.j),
                            t91.f,
                            t91.f,
                            t91.f,
                            t91.f,
                            ca1.c(scheme, hi6.a),
                            ca1.c(scheme, hi6.i),
                            composer.j(y79.a) as x79,
                            ca1.c(scheme, hi6.s),
                            ca1.c(scheme, hi6.B),
                            t91.b(0.12f, ca1.c(scheme, hi6.f)),
                            ca1.c(scheme, hi6.m),
                            ca1.c(scheme, hi6.r),
                            ca1.c(scheme, hi6.A),
                            t91.b(0.38f, ca1.c(scheme, hi6.e)),
                            ca1.c(scheme, hi6.l),
                            ca1.c(scheme, hi6.u),
                            ca1.c(scheme, hi6.D),
                            t91.b(0.38f, ca1.c(scheme, hi6.h)),
                            ca1.c(scheme, hi6.o),
                            ca1.c(scheme, hi6.q),
                            ca1.c(scheme, hi6.z),
                            t91.b(0.38f, ca1.c(scheme, hi6.d)),
                            ca1.c(scheme, hi6.k),
                            ca1.c(scheme, hi6.w),
                            ca1.c(scheme, hi6.w),
                            t91.b(0.38f, ca1.c(scheme, hi6.c)),
                            ca1.c(scheme, hi6.w),
                            ca1.c(scheme, hi6.t),
                            ca1.c(scheme, hi6.C),
                            t91.b(0.38f, ca1.c(scheme, hi6.g)),
                            ca1.c(scheme, hi6.n),
                            ca1.c(scheme, hi6.x),
                            ca1.c(scheme, hi6.x),
                            t91.b(0.38f, ca1.c(scheme, hi6.x)),
                            ca1.c(scheme, hi6.x),
                            ca1.c(scheme, hi6.y),
                            ca1.c(scheme, hi6.y),
                            t91.b(0.38f, ca1.c(scheme, hi6.y)),
                            ca1.c(scheme, hi6.y)
                        )
                        scheme.f0 = cached
                        composer.p(false)
                    } else {
                        composer.a0(-1788515437)
                        composer.p(false)
                    }
                    resolvedColors = cached
                    dirty1 = dirty1 and 0xe000.inv()
                } else {
                    resolvedColors = colors
                }
                if ((defaults and 0x8000) != 0) {
                    // The default padding is 16f on all four sides.
                    resolvedPadding = jj6(16.0f, 16.0f, 16.0f, 16.0f)
                    dirty1 = dirty1 and 0x70000.inv()
                } else {
                    resolvedPadding = contentPadding
                }
                // The default container gets resolvedColors, so it follows whichever colors were
                // chosen above.
                resolvedContainer = if (containerDefault != 0) {
                    cz1.a0(
                        -896270173,
                        ci6(enabled, isError, interactionSource, resolvedColors),
                        composer
                    )
                } else {
                    container
                }
            }
            composer.q()
            // The transformation is recomputed only when the text slot reads 4, the
            // visualTransformation slot reads 16384, or nothing is remembered yet (af1.a).
            // Otherwise the value stored by k0 is reused.
            val invalid = (dirty and 0xe) == 4 || (dirty and 0xe000) == 16384
            var transformed = composer.O()
            if (invalid || transformed === af1.a) {
                transformed = visualTransformation.d(er(text))
                composer.k0(transformed)
            }
            // displayText comes from the transformation result, not from the raw text.
            val displayText: String = (transformed as id9).a.b
            val q: q69 = q69.Outlined
            val r: r59 = r59()

            val labelContent: ld1? = if (resolvedLabel == null) {
                composer.a0(1927058812)
                composer.p(false)
                null
            } else {
                composer.a0(1927058813)
                val content: ld1 = cz1.a0(-1459717586, q92(2, resolvedLabel), composer)
                composer.p(false)
                content
            }
            // These shifts repack the slots into the layout g12.b takes. innerTextField's 16 or 32
            // shifted left by 3 becomes 128 or 256, and the trailing icon's 2 or 4 in dirty1
            // shifted left by 21 lands in 0x1c00000. The slot for q is fixed at 6.
            val shiftedRight = dirty shr 9
            val shiftedLeft = dirty1 shl 21
            g12.b(
                q, displayText, innerTextField, r, labelContent, resolvedPlaceholder, leadingIcon, resolvedTrailing,
                singleLine, enabled, isError, interactionSource, resolvedPadding, resolvedColors, resolvedContainer,
                composer,
                ((dirty shl 3) and 0x380) or 6 or (shiftedRight and 0x70000) or (shiftedRight and 0x380000) or
                        (shiftedLeft and 0x1c00000) or (shiftedLeft and 0xe000000) or (shiftedLeft and 0x70000000),
                (shiftedRight and 0x1c00) or ((dirty1 shr 9) and 0xe) or ((dirty shr 6) and 0x70) or
                        (dirty and 0x380) or ((dirty shr 3) and 0xe000) or (dirty1 and 0x70000) or
                        ((dirty1 shl 6) and 0x380000) or ((dirty1 shl 3) and 0x1c00000)
            )
        } else {
            // When skipped, the arguments are kept as passed, so the scope gets the originals.
            composer.U()
            resolvedTrailing = trailingIcon
            resolvedColors = colors
            resolvedPadding = contentPadding
            resolvedContainer = container
        }
        val scope: xl7? = composer.t()
        if (scope != null) {
            scope.d = bi6(
                this, text, innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError,
                resolvedLabel, resolvedPlaceholder, leadingIcon, resolvedTrailing, resolvedColors, resolvedPadding,
                resolvedContainer, changed, changed1, defaults
            )
        }
    }

    /**
     * This returns false when this object is in gv1.a. A null prediction array or a null first
     * entry counts as "none", which also gives false.
     */
    fun isAvailable(s: String): Boolean {
        val crashingObjects = gv1.a
        if (crashingObjects.contains(this)) {
            return false
        }
        val crashing: Boolean
        try {
            crashing = crashingObjects.contains(this)
        } catch (error: Throwable) {
            gv1.a(this, error)
            return false
        }
        var result: String? = null
        if (!crashing) {
            try {
                val features = FloatArray(30)
                for (index in 0 until 30) {
                    features[index] = 0.0f
                }
                // The model gets one row of 30 zero features and s as its text input.
                val predictions = iw5.f(1, arrayOf(features), arrayOf(s))
                result = if (predictions != null) {
                    predictions[0] ?: "none"
                } else {
                    "none"
                }
            } catch (error: Throwable) {
                try {
                    gv1.a(this, error)
                    return false
                } catch (nested: Throwable) {
                    gv1.a(this, nested)
                    return false
                }
            }
        }
        try {
            return "none" != result
        } catch (error: Throwable) {
            gv1.a(this, error)
        }
        return false
    }

    /**
     * Kind 1 needs block to be a Function2 and registers it on client.i under r54.h. Every other
     * kind needs a zj3 on client.g under r54.p. A mismatch throws ClassCastException.
     */
    override fun n(client: q34, block: jz8) {
        when (kind) {
            1 -> {
                val function = block as Function2<*, *, *>
                client.i.g(r54.h, se(function, null, 0))
            }
            else -> {
                val handler = block as zj3
                client.g.g(r54.p, se(handler, null, 5))
            }
        }
    }

    override fun u(density: vo4, value: Float): Any {
        // Math.round on a float gives an Int, with halves rounded up. For example, 2.5f times 3f
        // is 7.5 and gives 8.
        return Math.round(rp4.d(density) * value)
    }

    companion object {
        @JvmField
        var loggingEnabled: Boolean = false

        @JvmField
        var tracingEnabled: Boolean = false

        @JvmField
        val typeZero: ComponentSupport = ComponentSupport(0)

        @JvmField
        val typeOne: ComponentSupport = ComponentSupport(1)

        @JvmField
        val typeTwo: ComponentSupport = ComponentSupport(2)

        @JvmField
        val typeThree: ComponentSupport = ComponentSupport(3)

        @JvmField
        val typeFour: ComponentSupport = ComponentSupport(4)

        @JvmField
        val typeFive: ComponentSupport = ComponentSupport(5)

        @JvmField
        val typeSix: ComponentSupport = ComponentSupport(6)

        @JvmField
        val typeSeventeen: ComponentSupport = ComponentSupport(17)

        @JvmField
        val typeEighteen: ComponentSupport = ComponentSupport(18)

        @JvmField
        val typeNineteen: ComponentSupport = ComponentSupport(19)

        @JvmField
        val typeTwenty: ComponentSupport = ComponentSupport(20)

        @JvmField
        val typeTwentyOne: ComponentSupport = ComponentSupport(21)

        @JvmStatic
        fun fromStyleResource(context: Context, styleResId: Int): ComponentSupport {
            // styleResId must not be 0.
            v6.h("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val obtainStyledAttributes =
                context.obtainStyledAttributes(styleResId, gh7.t)

            // Attribute indices map as 0 to left, 2 to top, 1 to right and 3 to bottom.
            val rect = Rect(
                obtainStyledAttributes.getDimensionPixelOffset(0, 0),
                obtainStyledAttributes.getDimensionPixelOffset(2, 0),
                obtainStyledAttributes.getDimensionPixelOffset(1, 0),
                obtainStyledAttributes.getDimensionPixelOffset(3, 0)
            )
            w4a.w(4, context, obtainStyledAttributes)
            w4a.w(9, context, obtainStyledAttributes)
            w4a.w(7, context, obtainStyledAttributes)
            obtainStyledAttributes.getDimensionPixelSize(8, 0)
            zf8.a(
                context,
                obtainStyledAttributes.getResourceId(5, 0),
                obtainStyledAttributes.getResourceId(6, 0),
                v0(0.0f)
            ).a()
            // recycle must come after the last read from obtainStyledAttributes.
            obtainStyledAttributes.recycle()
            // The result always has kind 8, whatever the attributes.
            val style = ComponentSupport(8)
            v6.i(rect.left)
            v6.i(rect.top)
            v6.i(rect.right)
            v6.i(rect.bottom)
            return style
        }
    }

// The class header as written: j71, vs9, zha are the library interfaces that the members above (b, n, u) implemented; the build's header drops them.
class ComponentSupport(val kind: Int) : j71, vs9, zha {
