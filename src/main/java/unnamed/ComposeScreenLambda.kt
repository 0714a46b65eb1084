// LayoutWeightElement and VerticalAlignElement are internal to the foundation layout module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.view.Window
import com.fenlelia.habitaclia.home.presentation.HomeActivity
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity
import com.fenlelia.habitaclia.suggest.presentation.SuggestGuidedActivity
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableIntState
// ColumnScope.INSTANCE (arity 13) is the real ColumnScopeInstance.
import unnamed.ColumnScopeSpelling as ColumnScope

/**
 * Composable body shared by several screens; [arity] selects which content is emitted
 * and the captured values are cast to the types that content expects.
 */
class ComposeScreenLambda private constructor(
  @JvmField val arity: Int,
  @JvmField val capture0: Any?,
  @JvmField val capture1: Any?,
  @JvmField val capture2: Any?,
  @JvmField val capture3: Any?
) : Function2<Any?, Any?, Any?> {
  /**
   * The parameters are passed on in a different order from how they are declared, so capture
   * indices do not follow argument positions. Branch 10 expects the MutableState<Any?> in capture1 and the
   * click callback in capture0.
   */
  constructor(
    capture1: MutableState<Any?>,
    capture0: Function0<*>,
    capture2: String,
    capture3: Function2<*, *, *>
  ) : this(10, capture0, capture1, capture2, capture3) {
    // The value read here is not stored on the instance, so it never reaches invoke; branch 10
    // reads InputOptions.DEFAULT again on its own when it builds the text field.
    val defaultOptions = InputOptions.DEFAULT
  }

  /**
   * Stores arity 1, the text button branch. The modifier goes to capture3, the label to capture1,
   * the optional icon resource to capture2 and the click callback to capture0.
   */
  constructor(
    capture3: Modifier,
    capture1: String,
    capture2: Int?,
    capture0: Function0<*>
  ) : this(1, capture0, capture1, capture2, capture3)

  /**
   * Stores arity 2, the filter row branch. Like the arity 1 constructor it puts the modifier in
   * capture3 and the callback in capture0, but here capture2 holds the action label String.
   */
  constructor(
    capture3: Modifier,
    capture1: String,
    capture0: Function0<*>,
    capture2: String
  ) : this(2, capture0, capture1, capture2, capture3)

  /**
   * Stores arity 18, the search screen branch. The query state goes to capture2, the submit
   * callback to capture0, the trailing content lambda to capture3 and the clear callback to
   * capture1, the order in which invoke casts them back.
   */
  constructor(
    capture2: MutableState<Any?>,
    capture0: Function0<*>,
    capture3: ComposableLambda,
    capture1: Function0<*>
  ) : this(18, capture0, capture1, capture2, capture3)

  /**
   * Stores arity 8, the selector chip branch. capture1 holds the leading content, capture2 the
   * label, capture3 the value text and capture0 the click callback.
   */
  constructor(
    capture1: LeadingContent,
    capture2: String,
    capture3: String,
    capture0: Function0<*>
  ) : this(8, capture0, capture1, capture2, capture3)

  /**
   * Stores arity 9. The changed argument is dropped because branch 9 passes its own fixed flag on
   * to ListingSections.section instead of the caller's bits.
   */
  constructor(
    capture1: MutableIntState,
    capture3: Modifier,
    capture0: Function0<*>,
    capture2: ArrayList<*>,
    changed: Int
  ) : this(9, capture0, capture1, capture2, capture3)

  /**
   * Stores arity 11 with the modifier in capture3, and drops the changed argument the same way the
   * arity 9 constructor does.
   */
  constructor(
    capture3: Modifier,
    capture1: Int?,
    capture2: PaddingValues,
    capture0: Function0<*>,
    changed: Int
  ) : this(11, capture0, capture1, capture2, capture3)

  /**
   * Stores arity 4, the scaffold screen branch. The screen state, scaffold state, input holder and
   * close callback land in capture1, capture2, capture3 and capture0.
   */
  constructor(
    capture1: ScreenState,
    capture2: ScaffoldState,
    capture3: MutableState<Any?>,
    capture0: Function0<*>
  ) : this(4, capture0, capture1, capture2, capture3)

  /**
   * Caller picks the arity. The only type this constructor fixes is capture3 as a Modifier, so the
   * caller must pass values that the chosen branch can cast. changed is ignored.
   */
  constructor(
    capture0: Any?,
    capture3: Modifier,
    capture1: Any?,
    capture2: Any?,
    changed: Int,
    arity: Int
  ) : this(arity, capture0, capture1, capture2, capture3)

  /**
   * Fully untyped form with the arity last. Whatever goes in each capture must match the casts of
   * the branch that arity selects, or invoke throws ClassCastException.
   */
  constructor(
    capture0: Any?,
    capture1: Any?,
    capture2: Any?,
    capture3: Any?,
    arity: Int
  ) : this(arity, capture0, capture1, capture2, capture3)

  /**
   * Same as the five-argument untyped constructor, but it also takes a changed value and drops it,
   * so branches never see it.
   */
  constructor(
    capture0: Any?,
    capture1: Any?,
    capture2: Any?,
    capture3: Any?,
    changed: Int,
    arity: Int
  ) : this(arity, capture0, capture1, capture2, capture3)

  /**
   * Stores arity 3, the info card branch. Unlike most branches, capture0 holds a String (the
   * title) here, not a callback.
   */
  constructor(
    capture0: String,
    capture1: String,
    capture3: Modifier,
    capture2: Placement
  ) : this(3, capture0, capture1, capture2, capture3)

  /**
   * The changed argument is dropped. Branch 7 (kept out of the build with the sheet that it
   * shows) reads the list from capture1 and the dismiss callback from capture0.
   */
  constructor(
    capture1: List<*>,
    capture2: SelectionState,
    capture3: Function1<*, *>,
    capture0: Function0<*>,
    changed: Int
  ) : this(7, capture0, capture1, capture2, capture3)

  /**
   * Runs as a composable body. p1 must be the Composer and p2 the Int changed bitmask; the
   * captured values are cast back by branch, so a capture of the wrong type fails only here, at
   * composition time. The result is always Unit.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Read once into a local so the when below dispatches on a single value; any arity that no
    // numbered case matches goes to the final else branch.
    val arity = this.arity
    // Base modifier chain that most branches build on when they were not handed a modifier of
    // their own.
    val modifierRoot = BaseModifier.INSTANCE
    // Sentinel that rememberedValue returns for a slot that has never been written, so each
    // remember block below compares against it with === to detect first composition.
    val empty = Composer.Empty
    when (arity) {
      1 -> {
        val modifier = capture3 as Modifier
        val text = capture1 as String
        val icon = capture2 as Int?
        val onClick = capture0 as Function0<*>
        val composer = p1 as Composer
        val changed = p2 as Int
        // Skip check used by nearly every branch: the low two bits of changed equal 2 only when
        // the caller reports no change, e.g. changed = 2 gives (2 and 3) = 2 and allows skipping,
        // while changed = 3 gives 3 and forces the body to run. When skipping, skipToGroupEnd
        // keeps the previously emitted UI.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val contentPadding = ButtonStyles.CONTENT_PADDING
          val transparent = ColorPalette.TRANSPARENT
          val colorsLocal = ThemeLocals.COLORS
          // Button colours: a transparent container, the theme accent as content colour, and the
          // theme disabled colour for the disabled state; the 0L slot is left at its default.
          val colors = ButtonStyles.colors(
            transparent,
            (composer.consume(colorsLocal) as ThemeColors).accent,
            0L,
            (composer.consume(colorsLocal) as ThemeColors).disabled,
            composer,
            4
          )
          // requiredHeight pins the button to 40dp even if the parent's constraints would allow
          // more or less.
          val sizedModifier = modifier.requiredHeight(40.dp)
          val style = (composer.consume(ThemeLocals.TYPOGRAPHY) as ThemeTypography).body
          val appearance = TextAppearance(style)
          val shape = ShapeFactory.rounded(4.0f)
          ButtonComponents.button(
            text, colors, sizedModifier, icon, appearance, ShapeHolder(shape), IconSize(null, 24.0f),
            PaddingValues(horizontal = 16.dp), true, onClick, composer, 12582912
          )
        } else {
          // Skipping must consume the whole group so the slot table stays aligned for the next
          // recomposition.
          composer.skipToGroupEnd()
        }
      }
      2 -> {
        val modifier = capture3 as Modifier
        val title = capture1 as String
        val onAction = capture0 as Function0<*>
        val actionLabel = capture2 as String
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Horizontal padding is applied before the background, so the rounded surface is inset
          // by 16dp and then padded inside by another 16dp on all sides.
          val paddedModifier = modifier.padding(horizontal = 16.dp)
          val colorsLocal = ThemeLocals.COLORS
          val rowModifier = paddedModifier.background((composer.consume(colorsLocal) as ThemeColors).surface, ShapeFactory.rounded(4.0f)).padding(16.dp)
          // Row measure policy with 8dp gaps between children, all centred vertically.
          val measurePolicy = RowLayout.measurePolicy(Arrangement.spacedBy(8.0.dp), Alignment.CenterVertically, composer, 6)
          // The node-emitting sequence below (start node, create or reuse, set policy, locals, key
          // hash, modifier, children, end) must keep this order; the setters write into the node
          // just created or reused.
          val keyHash = composer.compoundKeyHash.hashCode()
          val localMap = composer.currentCompositionLocalMap()
          val materialized = ModifierMaterializer.materialize(composer, rowModifier)
          val factory = UiNodeSetters.CONSTRUCTOR
          // Emit the row layout node
          composer.startReusableNode()
          // inserting is true on first composition, so a new layout node is created; later
          // compositions reuse the existing node at this position.
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          NodeUpdater.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY)
          NodeUpdater.set(composer, localMap, UiNodeSetters.SET_LOCAL_MAP)
          val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
          // The composite key hash is written only when the node is new or the stored hash
          // differs, which avoids updating the node on every recomposition.
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          NodeUpdater.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
          IconComponents.icon(
            ButtonComponents.painter(app.daltatix.R.drawable.ic_filter, 0, composer),
            null, null, 0L, composer, 48, 12
          )
          val typographyLocal = ThemeLocals.TYPOGRAPHY
          val titleStyle = (composer.consume(typographyLocal) as ThemeTypography).body
          val titleColor = (composer.consume(colorsLocal) as ThemeColors).textPrimary
          // Weight 1 with fill lets the title take all width left after the icon and action label,
          // which pushes the action label to the row's end.
          TextComponents.text(
            title, LayoutWeightElement(1.0f, true), titleColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
            titleStyle, composer, 0, 24960, 110584
          )
          val actionStyle = (composer.consume(typographyLocal) as ThemeTypography).body
          val actionColor = (composer.consume(colorsLocal) as ThemeColors).accent
          // The click wrapper is rebuilt only when onAction changes identity; otherwise the
          // remembered wrapper is reused so clickable sees a stable lambda.
          val changedAction = composer.changed(onAction)
          var clickHandler = composer.rememberedValue()
          if (changedAction || clickHandler === empty) {
            clickHandler = FunctionWrapperLambda(onAction, 17)
            composer.updateRememberedValue(clickHandler)
          }
          TextComponents.text(
            actionLabel, ClickModifiers.clickable(modifierRoot, clickHandler as Function0<*>, 7), actionColor, 0L, null,
            0L, null, null, 0L, 0, false, 0, 0, actionStyle, composer, 0, 0, 131064
          )
          // Closes the row node opened above; the icon and both texts emitted between the two
          // calls become its children.
          composer.end(true)
        } else {
          composer.skipToGroupEnd()
        }
      }
      3 -> {
        val title = capture0 as String
        val subtitle = capture1 as String
        val modifier = capture3 as Modifier
        val placement = capture2 as Placement
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val shape = ShapeFactory.rounded(4.0f)
          val shapeStyle = ShapeStyle(shape, 0)
          val typographyLocal = ThemeLocals.TYPOGRAPHY
          val titleStyle = (composer.consume(typographyLocal) as ThemeTypography).title
          val subtitleStyle = (composer.consume(typographyLocal) as ThemeTypography).body
          // The style holder is filled in place: the theme title style for the heading line and
          // the body style for the subtitle.
          val styles = TitleSubtitleStyles()
          styles.title = titleStyle
          styles.subtitle = subtitleStyle
          InfoCards.show(title, subtitle, modifier, placement, shapeStyle, styles, composer, 0)
        } else {
          composer.skipToGroupEnd()
        }
      }
      4 -> {
        val screenState = capture1 as ScreenState
        val scaffoldState = capture2 as ScaffoldState
        val inputState = capture3 as MutableState<Any?>
        val onClose = capture0 as Function0<*>
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // The full screen background uses the theme background colour with a rectangle shape, so
          // there are no rounded corners.
          val backgroundModifier = modifierRoot.background((composer.consume(ThemeLocals.COLORS) as ThemeColors).background, Shapes.RECTANGLE)
          // Each slot lambda is remembered under its own fixed integer key. The keys must stay
          // distinct and unchanged, or the composer would match the wrong remembered lambda on
          // recomposition.
          val topBar = ComposableLambdas.remember(966082166, ContentLambda(4, scaffoldState), composer)
          val firstSection = ComposableLambdas.remember(2114233747, ScreenSectionLambda(screenState, 0), composer)
          val header = ComposableLambdas.remember(-1085907116, ScreenHeaderLambda(screenState), composer)
          val secondSection = ComposableLambdas.remember(8919317, ScreenSectionLambda(screenState, 1), composer)
          // The non-short-circuit or makes both changed calls run on every composition. Each call
          // reads a slot, so skipping the second would shift every later slot.
          val changedInputs = composer.changed(inputState) or composer.changed(onClose)
          var callback = composer.rememberedValue()
          if (changedInputs || callback === empty) {
            // The callback captures both the input holder and the close callback, so it is rebuilt
            // whenever either one changes identity.
            callback = PairCallbackLambda(16, inputState, onClose)
            composer.updateRememberedValue(callback)
          }
          ScaffoldLayouts.scaffold(
            scaffoldState, backgroundModifier, topBar, firstSection, header, secondSection, null,
            callback as Function1<*, *>, false, null, null, null, null, composer, 224640, 0, 7936
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      6 -> {
        val items = capture0 as List<*>
        val selection = capture1 as SelectionState
        val onSelect = capture2 as Function1<*, *>
        val holder = capture3 as MutableState<Any?>
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // The card has 16dp rounded corners and is inset 16dp horizontally, 8dp above and 16dp
          // below; wrapContentHeight lets it size to the option list.
          val shape = ShapeFactory.rounded(16.0f)
          Cards.card(
            modifierRoot.padding(horizontal = 16.dp).padding(top = 8.dp, bottom = 16.dp).wrapContentHeight(),
            shape, null, null, null,
            ComposableLambdas.remember(1527390028, OptionListLambda(items, selection, onSelect, holder, 0), composer),
            composer, 196614, 28
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      8 -> {
        val leading = capture1 as LeadingContent
        val label = capture2 as String
        val value = capture3 as String
        val onClick = capture0 as Function0<*>
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val shape = ShapeFactory.rounded(4.0f)
          // The chip gets a 4dp rounded outline and 16dp horizontal and 12dp vertical padding.
          // Outline, surface and secondary text colours come from the theme.
          val shapeStyle = ShapeStyle(shape, 1)
          val borderWidth = BorderWidth(1.0f)
          val padding = PaddingValues(16.0.dp, 12.0.dp, 16.0.dp, 12.0.dp)
          val spacing = ContentSpacing(padding, 4.0f, 1)
          val colorsLocal = ThemeLocals.COLORS
          val chipColors = ChipDefaultsSpec.colors(
            (composer.consume(colorsLocal) as ThemeColors).outline,
            (composer.consume(colorsLocal) as ThemeColors).surface,
            (composer.consume(colorsLocal) as ThemeColors).textSecondary,
            (composer.consume(colorsLocal) as ThemeColors).textSecondary,
            composer,
            0
          )
          val typographyLocal = ThemeLocals.TYPOGRAPHY
          // The label uses the heading style and the value the caption style, so the value reads
          // as secondary text under the label.
          val labelStyle = (composer.consume(typographyLocal) as ThemeTypography).heading
          val valueStyle = (composer.consume(typographyLocal) as ThemeTypography).caption
          val styles = LabelValueStyles()
          styles.label = labelStyle
          styles.value = valueStyle
          SelectorChips.chip(
            leading, label, value, BaseModifier.INSTANCE, shapeStyle, borderWidth, spacing, chipColors, styles,
            onClick, composer, 0
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      9 -> {
        val navigation = capture1 as MutableIntState
        val modifier = capture3 as Modifier
        val onClick = capture0 as Function0<*>
        val items = capture2 as ArrayList<*>
        val composer = p1 as Composer
        // The incoming changed bits are read only for the cast and then discarded. There is no
        // skip check here, so the section is always called with the fixed flag 1 passed through
        // RuntimeHelpers.updateChangedFlags.
        p2 as Int
        ListingSections.section(navigation, modifier, onClick, items, composer, RuntimeHelpers.updateChangedFlags(1))
      }
      10 -> {
        val inputState = capture1 as MutableState<Any?>
        val onClick = capture0 as Function0<*>
        val placeholder = capture2 as String
        val label = capture3 as Function2<*, *, *>
        val defaultOptions = InputOptions.DEFAULT
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // Remembered with no keys, so one value-change lambda is created on first composition
          // and reused for as long as this position stays in the composition.
          var onValueChange = composer.rememberedValue()
          if (onValueChange === empty) {
            onValueChange = ValueChangeLambda(23)
            composer.updateRememberedValue(onValueChange)
          }
          val valueChange = onValueChange as Function1<*, *>
          // The click handler depends only on onClick; a new onClick instance replaces the
          // remembered wrapper.
          val changedClick = composer.changed(onClick)
          var clickHandler = composer.rememberedValue()
          if (changedClick || clickHandler === empty) {
            clickHandler = FunctionWrapperLambda(onClick, 21)
            composer.updateRememberedValue(clickHandler)
          }
          // The whole 56dp-high, full-width field is clickable, so a tap anywhere on it triggers
          // onClick rather than only the text.
          val fieldModifier = modifierRoot.clickable(onClick = clickHandler as () -> Unit).height(56.dp).fillMaxWidth()
          val colorsLocal = ThemeLocals.COLORS
          val fieldColors = UiDefaults.fieldColors(
            (composer.consume(colorsLocal) as ThemeColors).surface,
            (composer.consume(colorsLocal) as ThemeColors).border,
            (composer.consume(colorsLocal) as ThemeColors).textPrimary,
            (composer.consume(colorsLocal) as ThemeColors).disabled,
            composer,
            0
          )
          // Text and placeholder both use the theme label style; the field shape is a 4dp rounded
          // rectangle.
          val fieldShape = UiDefaults.fieldShape(ShapeFactory.rounded(4.0f), 0.0f, 2)
          val typographyLocal = ThemeLocals.TYPOGRAPHY
          val textStyle = (composer.consume(typographyLocal) as ThemeTypography).label
          val placeholderStyle = (composer.consume(typographyLocal) as ThemeTypography).label
          // The field gets the shared input holder, the no-key value-change lambda, the
          // placeholder String and the label composable from capture3.
          TextInputs.field(
            inputState, valueChange, fieldModifier, placeholder, label, null, true, fieldColors, fieldShape,
            FieldTextStyles(textStyle, placeholderStyle), false, defaultOptions, null, false, null, null, composer,
            1572912, 0, 62464
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      12 -> {
        val activity = capture0 as HomeActivity
        val sheetState = capture1 as BottomSheetState
        val inputState = capture2 as MutableState<Any?>
        val navigation = capture3 as MutableIntState
        val composer = p1 as Composer
        val changed = p2 as Int
        val stableFlags = HomeActivity.stableFlags
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // The activity's top inset becomes top padding, e.g. an inset of 24 gives 24dp of
          // padding above the sheet scaffold.
          val topInset = activity.topInset()
          SheetScaffolds.scaffold(
            Modifier.padding(top = topInset.dp),
            null,
            HomeComposables.TOP_SLOT,
            ComposableLambdas.remember(-206965359, HomeActivityLambda(activity, 1), composer),
            sheetState,
            HomeComposables.MIDDLE_SLOT,
            ComposableLambdas.remember(
              1632438570,
              TripleArgLambda(inputState as Any, navigation as Any, activity as Any, 4),
              composer
            ),
            HomeComposables.BOTTOM_SLOT,
            null,
            composer,
            14355840,
            258
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      13 -> {
        val buttonLabel = capture0 as String
        val title = capture1 as String
        val content = capture2 as ComposableLambda
        val holder = capture3 as MutableState<Any?>
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // The outer column is capped at 600dp. Its children are the scrolling inner column, a
          // 24dp spacer and the full-width button.
          val sizedModifier = modifierRoot.heightIn(max = 600.dp)
          val top = Arrangements.TOP
          val start = Alignments.START
          val columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
          val keyHash = composer.compoundKeyHash.hashCode()
          val localMap = composer.currentCompositionLocalMap()
          val materialized = ModifierMaterializer.materialize(composer, sizedModifier)
          val factory = UiNodeSetters.CONSTRUCTOR
          // Outer column node
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
          NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
          val setLocalMap = UiNodeSetters.SET_LOCAL_MAP
          NodeUpdater.set(composer, localMap, setLocalMap)
          val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          val setModifier = UiNodeSetters.SET_MODIFIER
          NodeUpdater.set(composer, materialized, setModifier)
          // Weight 1 without fill makes the inner column take at most the height left after the
          // spacer and button, and scroll when the title and content are taller, so the button
          // stays visible.
          val scrollModifier = Scrolling.verticalScroll(LayoutWeightElement(1.0f, false), Scrolling.rememberScrollState(composer))
          // Children of the inner column are spaced 24dp apart and start-aligned.
          val innerPolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(24.0.dp), start, composer, 6)
          val innerKeyHash = composer.compoundKeyHash.hashCode()
          val innerLocalMap = composer.currentCompositionLocalMap()
          val innerMaterialized = ModifierMaterializer.materialize(composer, scrollModifier)
          // Inner scrollable column node
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
          NodeUpdater.set(composer, innerLocalMap, setLocalMap)
          if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
            ComposeHelpers.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
          }
          NodeUpdater.set(composer, innerMaterialized, setModifier)
          val titleStyle = (composer.consume(ThemeLocals.TYPOGRAPHY) as ThemeTypography).heading
          TextComponents.text(
            title, null, (composer.consume(ThemeLocals.COLORS) as ThemeColors).textPrimary, 0L, null, 0L, null, null,
            0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066
          )
          // The caller's content runs inside the inner column, after the title, with the column
          // scope instance as receiver.
          content.invoke(ColumnScope.INSTANCE, composer, 6)
          // Closes the inner column. The spacer and button emitted after it belong to the outer
          // column, which is closed at the end of this branch.
          composer.end(true)
          Spacers.spacer(composer, modifierRoot.height(24.dp))
          val button = PrimaryButton.INSTANCE
          val fullWidth = modifierRoot.fillMaxWidth()
          var onClick = composer.rememberedValue()
          // Remembered without keys, so the lambda built on first composition, with the holder it
          // captured then, is reused on every later composition.
          if (onClick === empty) {
            onClick = StateLambda(holder, 18)
            composer.updateRememberedValue(onClick)
          }
          button.show(onClick as Function0<*>, buttonLabel, fullWidth, false, null, composer, 390, 24)
          composer.end(true)
        } else {
          composer.skipToGroupEnd()
        }
      }
      16 -> {
        val activity = capture0 as PropertiesActivity
        val title: State<Any?> = capture1 as MutableState<Any?>
        val elevation = capture2 as State<Any?>
        val holder = capture3 as MutableState<Any?>
        val composer = p1 as Composer
        val changed = p2 as Int
        val stableFlags = PropertiesActivity.stableFlags
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          val topBars = TopBars.INSTANCE
          // Both holder values are read during composition, so this top bar recomposes when either
          // one changes. Title must hold a String and elevation a Dp, or the casts fail.
          val value = title.getValue() as String
          val elevationValue = (elevation.getValue() as Dp).value
          val navigationIcon = PropertiesComposables.NAVIGATION_ICON
          // changedInstance compares the activity by identity; the back handler is rebuilt only
          // for a new activity instance.
          val changedActivity = composer.changedInstance(activity)
          var onBack = composer.rememberedValue()
          if (changedActivity || onBack === empty) {
            onBack = PropertiesActivityLambda(activity, 2)
            composer.updateRememberedValue(onBack)
          }
          topBars.topBar(
            value, null, navigationIcon, onBack as Function0<*>,
            ComposableLambdas.remember(-1355234721, ActionsLambda(holder, 4), composer), null, elevationValue,
            composer, 24960, 34
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
      17 -> {
        val navigation = capture0 as MutableIntState
        val placement = capture1 as Placement
        val config = capture2 as ListConfig
        val items = capture3 as ArrayList<*>
        val composer = p1 as Composer
        p2 as Int
        // As in branch 9, the caller's changed bits are discarded and a fixed flag is passed
        // through, so the content call is never skipped here.
        PropertiesComposables.content(navigation, placement, config, items, composer, RuntimeHelpers.updateChangedFlags(1))
      }
      18 -> {
        val query = capture2 as MutableState<Any?>
        val onSubmit = capture0 as Function0<*>
        val content = capture3 as ComposableLambda
        val onClear = capture1 as Function0<*>
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // The activity can be absent from the composition locals. The two outcomes use different
          // replace-group keys, so switching between them replaces the group rather than
          // mismatching slots.
          val activity = composer.consume(ActivityLocals.ACTIVITY) as Activity?
          val window: Window? = activity?.window
          if (window == null) {
            composer.startReplaceGroup(425652583)
          } else {
            composer.startReplaceGroup(1676298714)
            // The status bar colour is set as a side effect each time this body runs, using the
            // theme accent converted to an ARGB int.
            window.statusBarColor = ((composer.consume(ThemeLocals.COLORS) as ThemeColors).accent).toArgb()
          }
          composer.end(false)
          // The column fills the whole screen on the theme surface colour, with 16dp horizontal
          // padding.
          val columnModifier = modifierRoot.fillMaxSize().background((composer.consume(ThemeLocals.COLORS) as ThemeColors).surface, Shapes.RECTANGLE).padding(horizontal = 16.dp)
          val columnPolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
          val keyHash = composer.compoundKeyHash.hashCode()
          val localMap = composer.currentCompositionLocalMap()
          val materialized = ModifierMaterializer.materialize(composer, columnModifier)
          val factory = UiNodeSetters.CONSTRUCTOR
          // Column node holding the search box
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(factory)
          } else {
            composer.useNode()
          }
          NodeUpdater.set(composer, columnPolicy, UiNodeSetters.SET_MEASURE_POLICY)
          NodeUpdater.set(composer, localMap, UiNodeSetters.SET_LOCAL_MAP)
          val setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH
          if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
          }
          NodeUpdater.set(composer, materialized, UiNodeSetters.SET_MODIFIER)
          val placeholder = LayoutHelpers.spaceAndString(
            modifierRoot, 16.0f, composer, app.daltatix.R.string.suggest_searchbox_placeholder, composer
          )
          val trailingIcon: ComposableLambda?
          // Clear action only while there is text
          if ((query.getValue() as CharSequence).length > 0) {
            composer.startReplaceGroup(-1899677751)
            trailingIcon = ComposableLambdas.remember(-1607796878, ClearLambda(query, onClear), composer)
            composer.end(false)
          } else {
            // The empty branch still opens and closes its own group, so the group structure
            // matches in both cases.
            composer.startReplaceGroup(-1899600562)
            composer.end(false)
            trailingIcon = null
          }
          val leadingIcon = RuntimeHelpers.LEADING_ICON
          // Both changed calls always run (non-short-circuit or); the query-change lambda is
          // rebuilt when the query holder or the submit callback changes.
          val changedInputs = composer.changed(query) or composer.changed(onSubmit)
          var onQueryChange = composer.rememberedValue()
          if (changedInputs || onQueryChange === empty) {
            onQueryChange = QueryChangeLambda(query, onSubmit, 1)
            composer.updateRememberedValue(onQueryChange)
          }
          // The search box gets the query holder, the localized placeholder, the shared leading
          // icon, the optional clear icon and the remembered query-change callback.
          SearchBoxes.searchBox(
            query, null, placeholder, false, leadingIcon, trailingIcon, null, onQueryChange as Function1<*, *>,
            composer, 24576, 74
          )
          // The caller's content lambda is handed over after the search box, so it is laid out
          // below it.
          ColumnHelpers.invokeAndEnd(0, content, composer, true)
        } else {
          composer.skipToGroupEnd()
        }
      }
      else -> {
        val activity = capture0 as SuggestGuidedActivity
        val sheetState = capture1 as BottomSheetState
        val step = capture2 as GuidedStep
        val mode = capture3 as GuidedMode
        val composer = p1 as Composer
        val changed = p2 as Int
        val stableFlags = SuggestGuidedActivity.stableFlags
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
          // The top inset becomes top padding in dp, as in branch 12.
          val topInset = activity.topInset()
          val paddedModifier = Modifier.padding(top = topInset.dp)
          // The select and confirm lambdas capture the activity, step and mode, so all three are
          // keys. The enums are compared by ordinal through changedInt, e.g. a step moving from
          // ordinal 0 to 1 rebuilds both.
          val changedSelect = composer.changedInstance(activity) or composer.changedInt(step.ordinal) or
            composer.changedInt(mode.ordinal)
          var onSelect = composer.rememberedValue()
          if (changedSelect || onSelect === empty) {
            onSelect = GuidedSelectLambda(activity, step, mode, 1)
            composer.updateRememberedValue(onSelect)
          }
          val selectCallback = onSelect as Function1<*, *>
          // Back and close capture only the activity, so they are rebuilt only when a new activity
          // instance arrives.
          val changedBack = composer.changedInstance(activity)
          var onBack = composer.rememberedValue()
          if (changedBack || onBack === empty) {
            onBack = GuidedActionLambda(activity, 1)
            composer.updateRememberedValue(onBack)
          }
          val backCallback = onBack as Function0<*>
          val changedConfirm = composer.changedInstance(activity) or composer.changedInt(step.ordinal) or
            composer.changedInt(mode.ordinal)
          // Each remember block reads the next slot in order. The order select, back, confirm,
          // close must stay the same, or the remembered values would be cast to the wrong callback
          // type.
          var onConfirm = composer.rememberedValue()
          if (changedConfirm || onConfirm === empty) {
            onConfirm = GuidedSelectLambda(activity, step, mode, 2)
            composer.updateRememberedValue(onConfirm)
          }
          val confirmCallback = onConfirm as Function1<*, *>
          val changedClose = composer.changedInstance(activity)
          var onClose = composer.rememberedValue()
          if (changedClose || onClose === empty) {
            onClose = GuidedActionLambda(activity, 2)
            composer.updateRememberedValue(onClose)
          }
          // The guided screen receives the padded modifier, the sheet state and the four
          // remembered callbacks; the changed flag passed on is 0.
          GuidedScreens.screen(
            paddedModifier, sheetState, selectCallback, backCallback, confirmCallback, onClose as Function0<*>,
            composer, 0
          )
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
    // Every branch ends here, so the composable body always yields Unit whatever content it
    // emitted.
    return Unit
  }
}
