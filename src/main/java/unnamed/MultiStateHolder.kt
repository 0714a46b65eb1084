/*
 * Draws a family of button-like composables by driving a Composer by hand. Each Render method
 * opens a keyed group and folds per-argument change checks into a dirty bit mask. It then either
 * emits content, mostly through AppTheme.provide, or skips to the group end. Every method then
 * closes the group and, when the composer hands back a scope, stores a restart block carrying this
 * holder and the arguments it resolved. Omitted arguments are flagged in a defaults mask and
 * replaced by BaseModifier.INSTANCE, true, null or theme-derived ButtonColors only when the body
 * runs; RenderFilled builds compact ButtonColors and delegates to RenderWithPadding, which draws
 * through LabeledButton.draw.
 */
package unnamed

import android.util.Log
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ButtonColors

/**
 * Holds only stateId; the Render methods otherwise use the instance only by passing this into
 * restart blocks, and RenderWithTheme, RenderWithPadding and RenderFilled also compare this into
 * their dirty masks.
 */
class MultiStateHolder(@JvmField val stateId: Int) {

    /**
     * Ignores holder entirely, null or not, and always yields stateId 10.
     */
    constructor(holder: ViewStateHolder2?) : this(10)

    fun RenderTextButton(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier?,
        enabled: Boolean,
        composer: Composer,
        changed: Int
    ) {
        composer.startGroup(-1871824210)
        // Each argument owns a three-bit slot from bit 1 up (onClick 1-3, text 4-6, modifier 7-9,
        // enabled 10-12, value 13-15); a compare writes the low value (2, 16, 128, ...) when
        // unchanged and the doubled one (4, 32, 256, ...) when changed, while slots already filled
        // in changed are taken as given without comparing.
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(text)) 32 else 16)
        }
        // 0x6c00 fills the enabled and value slots outright, so enabled is never compared;
        // modifier is compared only when its slot in changed is empty.
        val flags = (if ((changed and 0x180) == 0) dirty or (if (composer.changed(modifier)) 256 else 128) else dirty) or 0x6c00
        var resolvedEnabled = true
        // The mask 0x2493 keeps bit 0 and the low bit of all five slots, and equals 9362 only when
        // bit 0 is clear and no slot holds a changed or empty marker. Example: unchanged onClick,
        // text and modifier give 2|16|128|0x6c00, which masks to 9362, so the second argument is
        // false; a changed text (32 instead of 16) masks to 0x2482 and makes it true.
        if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
            AppTheme.provide(
                ComposeUtils.rememberLambda(1197742084, TextButtonContent(modifier, text, onClick, 2, 0), composer),
                composer,
                48
            )
        } else {
            composer.skipToGroupEnd()
            // On a skip the caller's enabled goes to the restart block; on a run resolvedEnabled
            // stays true, as the content never reads enabled.
            resolvedEnabled = enabled
        }
        // A block is stored only when endGroup returns a scope; it receives the original changed
        // rather than dirty, so the comparisons are made afresh on the next call.
        val scope = composer.endGroup()
        if (scope != null) {
            scope.block = TextButtonRestart(this, onClick, text, modifier, resolvedEnabled, changed)
        }
    }

    /**
     * Like RenderTextButton but with a defaults mask: 4 marks modifier, 8 enabled and 0x10 value
     * as omitted, and each omitted argument becomes BaseModifier.INSTANCE, true or null only once
     * the body runs; the content is IconButtonContent with final argument 0.
     */
    fun RenderIntField(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier?,
        enabled: Boolean,
        value: Int?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startGroup(-1753976380)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(text)) 32 else 16)
        }
        // A defaulted modifier gets the fixed marker 0x180 without a compare, because the passed
        // argument is replaced on a run anyway.
        val modifierDefault = defaults and 4
        var currentModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
            currentModifier = modifier
        } else if ((changed and 0x180) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        } else {
            currentModifier = modifier
        }
        val enabledDefault = defaults and 8
        if (enabledDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedBoolean(enabled)) 2048 else 1024)
        }
        val valueDefault = defaults and 0x10
        var currentValue: Int?
        if (valueDefault != 0) {
            // Example: defaults = 0x10 fills the value slot with 0x6000, so value is never
            // compared and is swapped for null on a run.
            dirty = dirty or 0x6000
            currentValue = value
        } else if ((changed and 0x6000) == 0) {
            currentValue = value
            dirty = dirty or (if (composer.changed(value)) 16384 else 8192)
        } else {
            currentValue = value
        }
        var currentEnabled = enabled
        // Starting at true makes a defaulted enabled read as true; only a passed enabled overrides
        // it.
        var resolvedEnabled = true
        if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                currentModifier = BaseModifier.INSTANCE
            }
            if (enabledDefault == 0) {
                resolvedEnabled = enabled
            }
            if (valueDefault != 0) {
                currentValue = null
            }
            AppTheme.provide(
                ComposeUtils.rememberLambda(
                    -1105688678,
                    IconButtonContent(currentModifier, text, currentValue, resolvedEnabled, onClick, 0),
                    composer
                ),
                composer,
                48
            )
            // The restart block thus sees the substituted values after a run and the caller's
            // originals after a skip.
            currentEnabled = resolvedEnabled
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endGroup()
        if (scope != null) {
            // The final 1 sets this call apart from the other ButtonRestart users: RenderFilled
            // passes 0, RenderSelectable 2 and RenderOptionalInt 3.
            scope.block = ButtonRestart(this, onClick, text, currentModifier, currentEnabled, currentValue, changed, defaults, 1)
        }
    }

    /**
     * Same defaults handling as RenderIntField; it differs in IconButtonContent's final argument
     * (1), in the restart tag 3, and in how the dirty mask is built.
     */
    fun RenderOptionalInt(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier?,
        enabled: Boolean,
        value: Int?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startGroup(-1833834006)
        // Unlike the sibling methods, text is compared on every call whatever its slot in changed
        // holds; enabled and value below are likewise compared unless defaulted.
        var dirty = (if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed) or
            (if (composer.changed(text)) 32 else 16)
        val modifierDefault = defaults and 4
        var currentModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
            currentModifier = modifier
        } else if ((changed and 0x180) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        } else {
            currentModifier = modifier
        }
        val enabledDefault = defaults and 8
        val withEnabled: Int
        if (enabledDefault != 0) {
            withEnabled = dirty or 0xc00
        } else {
            withEnabled = dirty or (if (composer.changedBoolean(enabled)) 2048 else 1024)
        }
        val valueDefault = defaults and 0x10
        val withValue: Int
        var currentValue: Int?
        if (valueDefault != 0) {
            withValue = withEnabled or 0x6000
            currentValue = value
        } else {
            currentValue = value
            withValue = withEnabled or (if (composer.changed(value)) 16384 else 8192)
        }
        var currentEnabled = enabled
        var resolvedEnabled = true
        if (composer.shouldExecute(withValue and 1, (withValue and 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                currentModifier = BaseModifier.INSTANCE
            }
            if (enabledDefault == 0) {
                resolvedEnabled = enabled
            }
            if (valueDefault != 0) {
                currentValue = null
            }
            AppTheme.provide(
                ComposeUtils.rememberLambda(
                    1083215572,
                    IconButtonContent(currentModifier, text, currentValue, resolvedEnabled, onClick, 1),
                    composer
                ),
                composer,
                48
            )
            currentEnabled = resolvedEnabled
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endGroup()
        if (scope != null) {
            scope.block = ButtonRestart(this, onClick, text, currentModifier, currentEnabled, currentValue, changed, defaults, 3)
        }
    }

    /**
     * Takes enabled but never compares or forwards it: its slot is fixed by 0xc00, OptionalContent
     * gets only modifier, text, value and onClick, and after a run the restart block receives
     * true.
     */
    fun RenderSelectable(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier?,
        enabled: Boolean,
        value: Int?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startGroup(-1756136397)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(text)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        var flags = dirty or 0xc00
        val valueDefault = defaults and 0x10
        if (valueDefault != 0) {
            // As flags already holds dirty|0xc00, this equals adding 0x6000: a defaulted value is
            // marked fixed and skips the compare.
            flags = dirty or 0x6c00
        } else if ((changed and 0x6000) == 0) {
            flags = flags or (if (composer.changed(value)) 16384 else 8192)
        }
        var currentModifier = modifier
        var currentEnabled = enabled
        val currentValue: Int?
        if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                currentModifier = BaseModifier.INSTANCE
            }
            if (valueDefault != 0) {
                currentValue = null
            } else {
                currentValue = value
            }
            AppTheme.provide(
                ComposeUtils.rememberLambda(2005554077, OptionalContent(currentModifier, text, currentValue, onClick), composer),
                composer,
                48
            )
            currentEnabled = true
        } else {
            composer.skipToGroupEnd()
            // On a skip the caller's value goes to the restart block; on a run a defaulted value
            // was first replaced by null.
            currentValue = value
        }
        val scope = composer.endGroup()
        if (scope != null) {
            scope.block = ButtonRestart(this, onClick, text, currentModifier, currentEnabled, currentValue, changed, defaults, 2)
        }
    }

    /**
     * Resolves padding from the theme unless the composer restarts with valid defaults, then
     * provides ThemedContent; modifier is handed through unchanged and has no default bit.
     */
    fun RenderWithTheme(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier?,
        enabled: Boolean,
        padding: ButtonColors?,
        composer: Composer,
        changed: Int
    ) {
        composer.startGroup(490072624)
        // onClick and text are compared on every call; 0x16c00 fixes the enabled and value slots
        // and marks padding unchanged (65536), and the holder is compared into slot 6 (1048576
        // changed, 524288 not); the modifier slot comes only from changed.
        val dirty = changed or (if (composer.changedInstance(onClick)) 4 else 2) or (if (composer.changed(text)) 32 else 16) or
            0x16c00 or (if (composer.changed(this)) 1048576 else 524288)
        var resolvedEnabled = true
        val resolvedPadding: ButtonColors?
        if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
            // Default resolution happens between startDefaults and endDefaults, before the content
            // is provided.
            composer.startDefaults()
            // Bit 0 of changed plus valid defaults keeps the caller's enabled and padding;
            // otherwise padding is always replaced by defaultButtonPadding and enabled stays true,
            // even when both were passed.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                resolvedEnabled = enabled
                resolvedPadding = padding
            } else {
                resolvedPadding = defaultButtonPadding(composer)
            }
            composer.endDefaults()
            AppTheme.provide(
                ComposeUtils.rememberLambda(690156186, ThemedContent(modifier, text, resolvedPadding, resolvedEnabled, onClick), composer),
                composer,
                48
            )
        } else {
            composer.skipToGroupEnd()
            resolvedEnabled = enabled
            resolvedPadding = padding
        }
        val scope = composer.endGroup()
        if (scope != null) {
            scope.block = ThemedRestart(this, onClick, text, modifier, resolvedEnabled, resolvedPadding, changed)
        }
    }

    /**
     * Draws a 40 dp tall labeled button via LabeledButton.draw; enabled (8) and padding (0x20) can
     * be defaulted, modifier and value cannot, and this slot layout adds padding at slot 5 and the
     * holder at slot 6.
     */
    fun RenderWithPadding(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier?,
        enabled: Boolean,
        value: Int?,
        padding: ButtonColors?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startGroup(371264250)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(text)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        val enabledDefault = defaults and 8
        if (enabledDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedBoolean(enabled)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(value)) 16384 else 8192)
        }
        // A defaulted padding is marked unchanged (65536) without a compare, since
        // defaultButtonPadding replaces it on a run; a slot already set in changed is kept.
        var resolvedPadding: ButtonColors?
        if ((0x30000 and changed) == 0) {
            val paddingBits: Int
            if ((defaults and 0x20) == 0) {
                resolvedPadding = padding
                if (composer.changed(padding)) {
                    paddingBits = 131072
                } else {
                    paddingBits = 65536
                }
            } else {
                resolvedPadding = padding
                paddingBits = 65536
            }
            dirty = dirty or paddingBits
        } else {
            resolvedPadding = padding
        }
        if ((0x180000 and changed) == 0) {
            // The holder is compared into slot 6, so passing a different instance counts as a
            // change.
            dirty = dirty or (if (composer.changed(this)) 1048576 else 524288)
        }
        var resolvedEnabled = enabled
        if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
            composer.startDefaults()
            // Whether the restart path or the fresh path is taken, a defaulted padding has its
            // bits cleared with 0x70000.inv(), which leaves LabeledButton.draw's padding slot
            // empty rather than reporting an unchanged value.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                if ((defaults and 0x20) != 0) {
                    dirty = dirty and 0x70000.inv()
                }
            } else {
                if (enabledDefault != 0) {
                    resolvedEnabled = true
                }
                if ((defaults and 0x20) != 0) {
                    resolvedPadding = defaultButtonPadding(composer)
                    dirty = dirty and 0x70000.inv()
                }
            }
            composer.endDefaults()
            // A null modifier falls back to the empty Modifier before the required height is
            // added.
            val sizedModifier = (modifier ?: Modifier).requiredHeight(40.dp)
            val label = (composer.consume(AppTheme.LocalTypography) as AppTypography).label
            val appearance = TextAppearance(label)
            val shape = Shapes.rounded(4.0f)
            val border = SharedWrapper(shape)
            val icon = IconSpec(null, 24.0f)
            val insets = PaddingValues(horizontal = 0.dp)
            // draw takes text, padding, modifier, value, appearance, border, icon, insets, enabled
            // and onClick in slots 0-9; the shifts move text (bits 4-6) to 1-3, padding (16-18) to
            // 4-6, value (13-15) to 10-12, enabled (10-12) to 25-27 and onClick (1-3) to 28-30,
            // 0xc00000 fixes insets, and the other slots stay empty. Example: a changed text, 32,
            // becomes 4.
            val shifted = dirty shr 3
            // Remaps the dirty bits to the parameter order of LabeledButton.draw.
            LabeledButton.draw(
                text, resolvedPadding, sizedModifier, value, appearance, border, icon, insets, resolvedEnabled, onClick, composer,
                (shifted and 0x1c00) or ((shifted and 0xe) or 0xc00000 or ((dirty shr 12) and 0x70)) or
                    ((dirty shl 15) and 0xe000000) or ((dirty shl 27) and 0x70000000)
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endGroup()
        if (scope != null) {
            scope.block = PaddedRestart(this, onClick, text, modifier, resolvedEnabled, value, resolvedPadding, changed, defaults)
        }
    }

    /**
     * Builds compact ButtonColors and delegates to RenderWithPadding with BaseModifier.INSTANCE
     * and enabled true; the caller's modifier and enabled are not drawn, so their slots are fixed
     * by 0xd80.
     */
    fun RenderFilled(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier?,
        enabled: Boolean,
        value: Int?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startGroup(1513967178)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(text)) 32 else 16)
        }
        var flags = dirty or 0xd80
        val valueDefault = defaults and 0x10
        var currentValue: Int?
        if (valueDefault != 0) {
            flags = dirty or 0x6d80
            currentValue = value
        } else if ((changed and 0x6000) == 0) {
            currentValue = value
            flags = flags or (if (composer.changed(value)) 16384 else 8192)
        } else {
            currentValue = value
        }
        // Here the holder sits in slot 5 (bits 16-18), and the mask 0x12493 checks slots 0-5
        // against 74898 (0x12492).
        val allFlags = if ((0x30000 and changed) == 0) flags or (if (composer.changed(this)) 131072 else 65536) else flags
        var currentEnabled = enabled
        val currentModifier: Modifier?
        if (composer.shouldExecute(allFlags and 1, (0x12493 and allFlags) != 74898)) {
            currentValue = if (valueDefault != 0) null else currentValue
            val contentInsets = ButtonDefaultsProvider.contentInsets
            val base = Metrics.BASE
            val metricsKey = AppTheme.LocalMetrics
            // Differs from defaultButtonPadding only in reading the compact metric instead of the
            // regular one.
            val filledPadding = ButtonDefaultsProvider.buttonPadding(
                base,
                (composer.consume(metricsKey) as ThemeMetrics).compact,
                0L,
                (composer.consume(metricsKey) as ThemeMetrics).inset,
                composer,
                4
            )
            val emptyModifier = BaseModifier.INSTANCE
            // 0xfffe passes slots 0-4 and drops bit 0, so RenderWithPadding always takes its
            // fresh-defaults path; the holder's slot moves from bits 16-18 to 19-21,
            // RenderWithPadding's slot 6, and the empty padding slot makes it compare
            // filledPadding itself. Example: 131072 for a changed holder becomes 1048576.
            RenderWithPadding(
                onClick, text, emptyModifier, true, currentValue, filledPadding, composer,
                (0xfffe and allFlags) or ((allFlags shl 3) and 0x380000), 0
            )
            currentEnabled = true
            currentModifier = emptyModifier
        } else {
            composer.skipToGroupEnd()
            // On a skip the caller's modifier and enabled go to the restart block; after a run it
            // gets BaseModifier.INSTANCE and true.
            currentModifier = modifier
        }
        val scope = composer.endGroup()
        if (scope != null) {
            scope.block = ButtonRestart(this, onClick, text, currentModifier, currentEnabled, currentValue, changed, defaults, 0)
        }
    }

    /**
     * Like RenderIntField without a value argument: its slot is fixed by 0x6000, modifier and
     * enabled may be defaulted, CheckboxContent receives the resolved values, and the restart tag
     * is 1.
     */
    fun RenderCheckbox(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier?,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startGroup(894693700)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(text)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        }
        val enabledDefault = defaults and 8
        if (enabledDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedBoolean(enabled)) 2048 else 1024)
        }
        val flags = dirty or 0x6000
        var currentModifier = modifier
        var resolvedEnabled = true
        if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                currentModifier = BaseModifier.INSTANCE
            }
            if (enabledDefault == 0) {
                resolvedEnabled = enabled
            }
            AppTheme.provide(
                ComposeUtils.rememberLambda(1128917402, CheckboxContent(currentModifier, text, resolvedEnabled, onClick), composer),
                composer,
                48
            )
        } else {
            composer.skipToGroupEnd()
            resolvedEnabled = enabled
        }
        val scope = composer.endGroup()
        if (scope != null) {
            scope.block = CheckboxRestart(this, onClick, text, currentModifier, resolvedEnabled, changed, defaults, 1)
        }
    }

    /**
     * Takes enabled but fixes its slot with 0x6c00 and never forwards it; only modifier may be
     * defaulted, the content is TextButtonContent with 1 where RenderTextButton passes 2, and the
     * restart tag is 0 against RenderCheckbox's 1.
     */
    fun RenderDivider(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier?,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startGroup(-1329440150)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(text)) 32 else 16)
        }
        val modifierDefault = defaults and 4
        var currentModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = dirty or 0x180
            currentModifier = modifier
        } else if ((changed and 0x180) == 0) {
            currentModifier = modifier
            dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
        } else {
            currentModifier = modifier
        }
        val flags = dirty or 0x6c00
        var currentEnabled = enabled
        if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                currentModifier = BaseModifier.INSTANCE
            }
            AppTheme.provide(
                ComposeUtils.rememberLambda(1636527316, TextButtonContent(currentModifier, text, onClick, 1, 0), composer),
                composer,
                48
            )
            currentEnabled = true
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endGroup()
        if (scope != null) {
            scope.block = CheckboxRestart(this, onClick, text, currentModifier, currentEnabled, changed, defaults, 0)
        }
    }

    /**
     * Ten shared holders created when the companion is initialized, with stateIds 1-5 and 16-20.
     */
    companion object {
        @JvmField
        val STATE_1 = MultiStateHolder(1)

        @JvmField
        val STATE_2 = MultiStateHolder(2)

        @JvmField
        val STATE_3 = MultiStateHolder(3)

        @JvmField
        val STATE_4 = MultiStateHolder(4)

        @JvmField
        val STATE_5 = MultiStateHolder(5)

        @JvmField
        val STATE_16 = MultiStateHolder(16)

        @JvmField
        val STATE_17 = MultiStateHolder(17)

        @JvmField
        val STATE_18 = MultiStateHolder(18)

        @JvmField
        val STATE_19 = MultiStateHolder(19)

        @JvmField
        val STATE_20 = MultiStateHolder(20)

        /**
         * Builds the regular-size ButtonColors from metrics read through the composer;
         * RenderWithTheme and RenderWithPadding call it when padding is to be resolved from the
         * theme.
         */
        @JvmStatic
        fun defaultButtonPadding(composer: Composer): ButtonColors {
            val contentInsets = ButtonDefaultsProvider.contentInsets
            val base = Metrics.BASE
            val metricsKey = AppTheme.LocalMetrics
            return ButtonDefaultsProvider.buttonPadding(
                base,
                (composer.consume(metricsKey) as ThemeMetrics).regular,
                0L,
                (composer.consume(metricsKey) as ThemeMetrics).inset,
                composer,
                4
            )
        }
    }
}
