// LayoutWeightElement and VerticalAlignElement are internal to the foundation layout module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.TabPosition
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.platform.LocalContext
import app.daltatix.R
import com.fenlelia.habitaclia.adinsertion.presentation.AdInsertionActivity
import com.fenlelia.habitaclia.phonevalidation.presentation.PhoneValidationActivity
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyImageGalleryActivity
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.BoxScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

/**
 * Shared three-argument lambda; [id] selects which captured body runs with [owner] and [extra].
 */
class LambdaContent(val id: Int, val owner: Any?, val extra: Any?) : TriArgFunction {

    // Property features section: feature labels plus an optional energy certificate card.
    private fun renderSpecs(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // The casts fix what this section needs: owner must be a PropertyDetailState and extra a
        // MutableState that holds a nullable Bitmap. arg1 is the caller's modifier, arg2 the
        // composer and arg3 the changed-flags int. A capture of any other type throws
        // ClassCastException before anything is emitted.
        val property = (owner as PropertyDetailState).property;
        // imageState is only read further down, inside the image box. A bitmap written into it
        // after the first pass therefore reaches this section on its next composition.
        val imageState: State<Any?> = extra as MutableState<Any?>;
        val modifier = arg1 as Modifier;
        val composer = arg2 as Composer;
        var changedFlags = arg3 as Int;
        // The start alignment and the top arrangement are taken once here. They are reused by the
        // outer column and again by the padded column inside the certificate card.
        val startAlignment = Alignments.START;
        val topArrangement = Arrangements.TOP;
        // When the 2 and 4 bits of changedFlags are both clear, the caller sent no change
        // information for the modifier. The composer then compares the modifier with its slot and
        // records 4 for changed or 2 for unchanged. Flags that already carry 2 or 4 are kept as
        // they are.
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or if (composer.changed(modifier)) 4 else 2;
        }
        // The second argument is false only when flags and 0x13 equal 18, that is, bit 0 clear and
        // bits 2 and 16 set. For example, flags 18 give 18 and the body is skipped. Flags 20 give
        // 16, so the whole section is emitted again.
        if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x13) != 18)) {
            // Only the outer column uses the caller's modifier, extended to full width. Every
            // child below starts from the empty base modifier, so the caller's modifier never
            // reaches the labels or the card.
            val fillModifier = modifier.fillMaxWidth();
            val columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            // The key hash, the composition-local map and the materialized modifier are read
            // before the node starts. The same pattern repeats for each node below: start the
            // node, then set the measure policy, the locals, the hash and the modifier.
            val keyHash = composer.compoundKeyHash.hashCode();
            val localMap = composer.currentCompositionLocalMap();
            val materialized = SharedHelpers.materializeModifier(composer, fillModifier);
            val factory = UiNodeOps.CONSTRUCTOR;
            // Emit the layout node, then apply its measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            // On the first composition at this position, inserting is true and a new node is
            // created from the factory. On later passes useNode reuses the existing node, and the
            // setters that follow update it in place.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeSupport.setNodeValue(composer, columnPolicy, UiNodeOps.SET_MEASURE_POLICY);
            ComposeSupport.setNodeValue(composer, localMap, UiNodeOps.SET_LOCAL_MAP);
            val setKeyHash = UiNodeOps.SET_KEY_HASH;
            // The key hash is written only when the node is new or the remembered hash differs
            // from the current one. Otherwise the write is skipped on recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSupport.setNodeValue(composer, materialized, UiNodeOps.SET_MODIFIER);
            // The title, its style and its colour are read from the string resources and the theme
            // locals at this point. A change in AppTheme's typography or colours therefore shows
            // up here on the next composition.
            val title = Strings.stringResource(R.string.detail_description_features_title, composer);
            val titleStyle = (composer.consume(AppTheme.LOCAL_TYPOGRAPHY) as AppTypography).titleMedium;
            Texts.Text(title, null, (composer.consume(AppTheme.LOCAL_COLORS) as AppColors).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // base is the empty modifier. Every spacer, label, card and image below builds its own
            // modifier from it.
            val base = EmptyModifier.INSTANCE;
            Spacers.spacer(composer, base.size(16.dp));
            // The label loop is wrapped in its own replace group, which is closed by end(false)
            // once the loop finishes. A change in the number of labels then stays inside this
            // group and does not shift the slots of the card after it.
            composer.startReplaceGroup(-979602918);
            // Labels are emitted in list order without keys, so each one matches its slot by
            // position. Each label gets 8 dp of bottom padding. An empty list emits no labels but
            // still opens and closes the group.
            for (label in property.featureLabels as List<String>) {
                val labelModifier = base.padding(bottom = 8.dp);
                val styledLabel = ThemeAccess.toAnnotatedString(label);
                val labelStyle = (composer.consume(AppTheme.LOCAL_TYPOGRAPHY) as AppTypography).bodyMedium;
                Texts.StyledText(styledLabel, labelModifier, (composer.consume(AppTheme.LOCAL_COLORS) as AppColors).textPrimary, 0L, 0L, 0L, 0, false, 0, 0, null, null, labelStyle, composer, 48, 262136);
            }
            composer.end(false);
            Spacers.spacer(composer, base.size(16.dp));
            // Both branches open a replace group, each with a different key. Switching between a
            // missing and a present certificate therefore replaces the card content instead of
            // reusing slots from the other branch.
            val certificate = property.energyCertificate;
            if (certificate == null) {
                composer.startReplaceGroup(-302446387);
                composer.end(false);
            } else {
                // Both values of the certificate are needed for the card. The card nests as
                // follows: a bordered box holds a column padded by 16 dp, and that column holds
                // the consumption row, a 16 dp spacer, the emissions row and a centred image box.
                val emissions = certificate.emissions;
                val consumption = certificate.consumption;
                composer.startReplaceGroup(-302446386);
                // The card fills the width and draws a 1 dp border in the theme's border colour,
                // with corners rounded by 8. Its box places its single column child at the top
                // start.
                val cardModifier = base.fillMaxWidth().border(1.0.dp, ThemeAccess.colors(composer).border, CornerShapes.rounded(8.0f));
                val cardPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
                val cardKeyHash = composer.compoundKeyHash.hashCode();
                val cardLocalMap = composer.currentCompositionLocalMap();
                val cardMaterialized = SharedHelpers.materializeModifier(composer, cardModifier);
                val nodeFactory = UiNodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // The setter references are stored once here. They are reused for the inner
                // column, both rows and the image box. setCardKeyHash is the key-hash setter for
                // all of these nodes.
                val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                ComposeSupport.setNodeValue(composer, cardPolicy, setMeasurePolicy);
                val setLocalMap = UiNodeOps.SET_LOCAL_MAP;
                ComposeSupport.setNodeValue(composer, cardLocalMap, setLocalMap);
                val setCardKeyHash = UiNodeOps.SET_KEY_HASH;
                if (composer.inserting || composer.rememberedValue() != cardKeyHash) {
                    KeyHashHelper.applyKeyHash(cardKeyHash, composer, cardKeyHash, setCardKeyHash);
                }
                val setModifier = UiNodeOps.SET_MODIFIER;
                ComposeSupport.setNodeValue(composer, cardMaterialized, setModifier);
                // The padding keeps the rows 16 dp away from the border on each side.
                val innerModifier = base.padding(16.dp);
                val innerPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                val innerKeyHash = composer.compoundKeyHash.hashCode();
                val innerLocalMap = composer.currentCompositionLocalMap();
                val innerMaterialized = SharedHelpers.materializeModifier(composer, innerModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeSupport.setNodeValue(composer, innerPolicy, setMeasurePolicy);
                ComposeSupport.setNodeValue(composer, innerLocalMap, setLocalMap);
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    KeyHashHelper.applyKeyHash(innerKeyHash, composer, innerKeyHash, setCardKeyHash);
                }
                ComposeSupport.setNodeValue(composer, innerMaterialized, setModifier);
                val startArrangement = Arrangements.START;
                val topAlignment = Alignments.TOP;
                // Each row holds a weighted label, then the grade badge, an 8 dp spacer and the
                // value text. The label's LayoutWeightElement(1.0f, true) gives it the width left
                // after the other three children.
                val consumptionRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, topAlignment, composer, 0);
                val consumptionKeyHash = composer.compoundKeyHash.hashCode();
                val consumptionLocalMap = composer.currentCompositionLocalMap();
                val consumptionMaterialized = SharedHelpers.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeSupport.setNodeValue(composer, consumptionRowPolicy, setMeasurePolicy);
                ComposeSupport.setNodeValue(composer, consumptionLocalMap, setLocalMap);
                if (composer.inserting || composer.rememberedValue() != consumptionKeyHash) {
                    KeyHashHelper.applyKeyHash(consumptionKeyHash, composer, consumptionKeyHash, setCardKeyHash);
                }
                ComposeSupport.setNodeValue(composer, consumptionMaterialized, setModifier);
                val consumptionWeight = LayoutWeightElement(1.0f, true);
                val consumptionLabel = Strings.stringResource(R.string.detail_description_features_consumption, composer);
                val consumptionLabelStyle = ThemeAccess.typography(composer).bodyMedium;
                Texts.Text(consumptionLabel, consumptionWeight, ThemeAccess.colors(composer).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, consumptionLabelStyle, composer, 0, 0, 131064);
                // The badge receives only the grade, while the numeric value is shown separately
                // in the formatted text next to it.
                EnergyGradeBadge.Badge(consumption.grade, composer, 0);
                Spacers.spacer(composer, base.size(8.dp));
                // The value is the only format argument of the string resource. For example, a
                // consumption value of 120 is put into the placeholder of
                // detail_consumption_description.
                val consumptionText = Strings.formattedStringResource(R.string.detail_consumption_description, arrayOf<Any?>(consumption.value), composer);
                val consumptionTextStyle = ThemeAccess.typography(composer).bodyMedium;
                Texts.Text(consumptionText, null, ThemeAccess.colors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, consumptionTextStyle, composer, 0, 0, 131066);
                // end(true) closes the consumption row node. The 16 dp spacer that follows is its
                // sibling inside the padded column.
                composer.end(true);
                Spacers.spacer(composer, base.size(16.dp));
                val emissionsRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, topAlignment, composer, 0);
                val emissionsKeyHash = composer.compoundKeyHash.hashCode();
                val emissionsLocalMap = composer.currentCompositionLocalMap();
                val emissionsMaterialized = SharedHelpers.materializeModifier(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeSupport.setNodeValue(composer, emissionsRowPolicy, setMeasurePolicy);
                ComposeSupport.setNodeValue(composer, emissionsLocalMap, setLocalMap);
                if (composer.inserting || composer.rememberedValue() != emissionsKeyHash) {
                    KeyHashHelper.applyKeyHash(emissionsKeyHash, composer, emissionsKeyHash, setCardKeyHash);
                }
                ComposeSupport.setNodeValue(composer, emissionsMaterialized, setModifier);
                val emissionsWeight = LayoutWeightElement(1.0f, true);
                val emissionsLabel = Strings.stringResource(R.string.detail_description_features_emissions, composer);
                val emissionsLabelStyle = ThemeAccess.typography(composer).bodyMedium;
                Texts.Text(emissionsLabel, emissionsWeight, ThemeAccess.colors(composer).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, emissionsLabelStyle, composer, 0, 0, 131064);
                // The one-slot array is filled only after the badge and the spacer are emitted.
                // Because the array is local, only its content at the moment of the formatting
                // call counts, and that content is the emissions value.
                val emissionsArgs = arrayOfNulls<Any>(1);
                EnergyGradeBadge.Badge(emissions.grade, composer, 0);
                Spacers.spacer(composer, base.size(8.dp));
                emissionsArgs[0] = emissions.value;
                val emissionsText = Strings.formattedStringResource(R.string.detail_emissions_description, emissionsArgs, composer);
                val emissionsTextStyle = ThemeAccess.typography(composer).bodyMedium;
                Texts.Text(emissionsText, null, ThemeAccess.colors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, emissionsTextStyle, composer, 0, 0, 131066);
                composer.end(true);
                // The image box centres its content and is at least 350 dp tall. It keeps that
                // height even while the bitmap state is still null and only the empty group is
                // emitted.
                val imageBoxModifier = base.fillMaxWidth().heightIn(min = 350.dp);
                val centerAlignment = Alignments.CENTER;
                val imageBoxPolicy = BoxLayout.boxMeasurePolicy(centerAlignment, false);
                val imageBoxKeyHash = composer.compoundKeyHash.hashCode();
                val imageBoxLocalMap = composer.currentCompositionLocalMap();
                val imageBoxMaterialized = SharedHelpers.materializeModifier(composer, imageBoxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeSupport.setNodeValue(composer, imageBoxPolicy, setMeasurePolicy);
                ComposeSupport.setNodeValue(composer, imageBoxLocalMap, setLocalMap);
                if (composer.inserting || composer.rememberedValue() != imageBoxKeyHash) {
                    KeyHashHelper.applyKeyHash(imageBoxKeyHash, composer, imageBoxKeyHash, setCardKeyHash);
                }
                ComposeSupport.setNodeValue(composer, imageBoxMaterialized, setModifier);
                // The bitmap is read from the state during composition. A later write into the
                // state makes this branch switch to the second replace group, which draws the
                // image.
                val bitmap = imageState.value as Bitmap?;
                if (bitmap == null) {
                    composer.startReplaceGroup(-470194558);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-470194557);
                    // A new BitmapImage wrapper is made on each pass. Whether the painter below is
                    // rebuilt then depends on composer.changed reporting it as different from the
                    // stored one.
                    val image = BitmapImage(bitmap);
                    val imageChanged = composer.changed(image);
                    var painter = composer.rememberedValue();
                    // The painter is kept in a slot. It is rebuilt when the image is reported as
                    // changed, or when the slot still holds the empty marker of a first
                    // composition. Otherwise the stored painter is reused.
                    if (imageChanged || painter == ComposerStatics.EMPTY) {
                        painter = PainterFactory.bitmapPainter(image, 1);
                        composer.updateRememberedValue(painter);
                    }
                    // ContentScale.Fit scales the bitmap to fit inside the box while keeping its
                    // aspect ratio. The box's centre alignment places it in the middle.
                    ImageComposable.image(painter as Painter, null, base, centerAlignment, ContentScale.Fit, 1.0f, null, composer, 27696, 0);
                    composer.end(false);
                }
                // The closing steps unwind the nesting in this order: the image box, then the
                // padded column. Next a 16 dp spacer is placed inside the bordered box after that
                // column. Then the bordered box itself closes, and finally the certificate replace
                // group.
                composer.end(true);
                composer.end(true);
                Spacers.spacer(composer, base.size(16.dp));
                composer.end(true);
                composer.end(false);
            }
            // This closes the outer column node. It runs in both certificate branches, so the node
            // stays balanced whether or not a card was emitted.
            composer.end(true);
        } else {
            // On a skipped pass, skipToGroupEnd keeps everything emitted before. Neither the label
            // list nor the bitmap state is read on that pass.
            composer.skipToGroupEnd();
        }
        return Unit;
    }

    /**
     * Emits one gallery page. owner is the gallery activity, extra the pager state and arg1 the
     * page item. For each item it reports the item's position to the activity's gallery tracker,
     * then hosts the page content inside AppTheme.Theme through a remembered CapturingLambda that
     * captures the activity, the item and the pager state. Change detection on the item uses the
     * same 6 and 0x13 flag tests as the features section, and a skipped pass keeps the earlier
     * output.
     */
    private fun renderGallery(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val activity = owner as PropertyImageGalleryActivity;
        val pagerState = extra as PagerState;
        var item: GalleryImageItem? = arg1 as GalleryImageItem;
        val composer = arg2 as Composer;
        var changedFlags = arg3 as Int;
        if ((changedFlags and 6) == 0) {
            changedFlags = changedFlags or if (composer.changed(item)) 4 else 2;
        }
        if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x13) != 18)) {
            if (item !is GalleryImageItem) {
                item = null;
            }
            if (item == null) {
                composer.startReplaceGroup(-863413531);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-863413530);
                // The tracker is called directly in the composition body. It therefore runs on
                // every pass for this page that is not skipped, including recompositions after the
                // item changes, and not only when the page first appears.
                activity.galleryTracker.onImageShown(item.position);
                // CapturingLambda receives the activity, the item and the pager state, with 16 as
                // its last argument. rememberLambda wraps it under a fixed key before the theme
                // hosts it.
                AppTheme.Theme(ComposableLambdas.rememberLambda(-818964695, CapturingLambda(activity, item, pagerState, 16), composer), composer, 48);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit;
    }

    /**
     * Dispatches on id to one body. Ids 13 and 14 go to the private renderers. Each other listed
     * id casts owner and extra to the types its body needs, and every id not listed falls into the
     * zoom branch. All branches return Unit. A capture of the wrong type for its id throws
     * ClassCastException at the first cast.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // The empty marker is what a slot holds before anything was written to it. Each remember
        // block compares against it to detect a first composition. baseModifier is the empty
        // modifier used by the branches that do not receive one.
        val empty = ComposerStatics.EMPTY;
        val baseModifier = EmptyModifier.INSTANCE;
        when (id) {
            0 -> {
                val viewState = owner as ViewState;
                val activity = extra as AdInsertionActivity;
                val composer = arg2 as Composer;
                val changedFlags = arg3 as Int;
                // These branches track no parameter, so only bits 0 and 16 of the flags count. For
                // example, flags 16 give 16 and the body is skipped. Flags 17 give 17 and the
                // screen is emitted.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // Reading the state value here makes this branch recompose when a new
                    // AdInsertionState is set. Only the two singleton states are handled, compared
                    // by equality. Any other value throws the no-branch error built from the
                    // composer.
                    val state = (viewState as State<*>).value as AdInsertionState;
                    if (state == SimpleAdInsertionState.INSTANCE) {
                        composer.startReplaceGroup(1043458772);
                        // The callback is kept in a slot and rebuilt only when the activity
                        // instance changes or on the first composition. Each AdInsertionCallback
                        // in this branch is built with a different int argument.
                        val changed = composer.changedInstance(activity);
                        var remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = AdInsertionCallback(activity, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        SimpleAdInsertionScreen.Content(0, composer, null, remembered as Function0<Unit>);
                        composer.end(false);
                    } else {
                        if (state != ExtendedAdInsertionState.INSTANCE) {
                            throw WhenBranchErrors.noBranchMatched(composer, 1043456754, false);
                        }
                        composer.startReplaceGroup(1043464056);
                        // The three callbacks sit in a fixed slot order, because each
                        // rememberedValue call reads the next slot. Reordering them, or making one
                        // of them conditional, would hand each call a callback stored by another.
                        val changed = composer.changedInstance(activity);
                        var remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = AdInsertionCallback(activity, 4);
                            composer.updateRememberedValue(remembered);
                        }
                        val function = remembered as Function0<Unit>;
                        val changed2 = composer.changedInstance(activity);
                        var remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = AdInsertionCallback(activity, 5);
                            composer.updateRememberedValue(remembered2);
                        }
                        val function2 = remembered2 as Function0<Unit>;
                        val changed3 = composer.changedInstance(activity);
                        var remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = AdInsertionCallback(activity, 0);
                            composer.updateRememberedValue(remembered3);
                        }
                        // The three remembered callbacks go to the extended screen in the order
                        // they were built, followed by a null argument.
                        ExtendedAdInsertionScreen.Content(function, function2, remembered3 as Function0<Unit>, null, composer, 0);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit;
            }
            4 -> {
                // owner is the card modifier and extra the PropertyUiModel. arg1 is not read. The
                // outer column uses the empty modifier, but every child modifier below is chained
                // from the captured modifier. Its elements therefore apply again to the image box,
                // the overlay, the gradient, the features row, the icons and the text column.
                val modifier = owner as Modifier;
                val model = extra as PropertyUiModel;
                val composer = arg2 as Composer;
                val changedFlags = arg3 as Int;
                val startAlignment = Alignments.START;
                val topArrangement = Arrangements.TOP;
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                    val keyHash = composer.compoundKeyHash.hashCode();
                    val localMap = composer.currentCompositionLocalMap();
                    val materialized = SharedHelpers.materializeModifier(composer, baseModifier);
                    val factory = UiNodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                    ComposeSupport.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                    val setLocalMap = UiNodeOps.SET_LOCAL_MAP;
                    ComposeSupport.setNodeValue(composer, localMap, setLocalMap);
                    val setKeyHash = UiNodeOps.SET_KEY_HASH;
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    val setModifier = UiNodeOps.SET_MODIFIER;
                    ComposeSupport.setNodeValue(composer, materialized, setModifier);
                    // The image box is 205 dp tall and places its children at the top start. The
                    // photo and the overlay row are both children of this box, so the overlay is
                    // drawn over the photo.
                    val imageBoxModifier = modifier.height(205.dp);
                    val imageBoxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
                    val imageBoxKeyHash = composer.compoundKeyHash.hashCode();
                    val imageBoxLocalMap = composer.currentCompositionLocalMap();
                    val imageBoxMaterialized = SharedHelpers.materializeModifier(composer, imageBoxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupport.setNodeValue(composer, imageBoxPolicy, setMeasurePolicy);
                    ComposeSupport.setNodeValue(composer, imageBoxLocalMap, setLocalMap);
                    if (composer.inserting || composer.rememberedValue() != imageBoxKeyHash) {
                        KeyHashHelper.applyKeyHash(imageBoxKeyHash, composer, imageBoxKeyHash, setKeyHash);
                    }
                    ComposeSupport.setNodeValue(composer, imageBoxMaterialized, setModifier);
                    // The request is built with the Android Context taken from LocalContext. The
                    // model's photo is its only source, and crossfade is enabled. The ic_photo
                    // resource is passed to AsyncPhoto as a painter next to the request.
                    val requestBuilder = ImageRequestBuilder(composer.consume(LocalContext) as Context);
                    val photo = model.photo;
                    val features: List<*> = model.features;
                    requestBuilder.sources = listOf(photo);
                    requestBuilder.crossfade(true);
                    SharedComposables.AsyncPhoto(requestBuilder.build(), "Imagen anuncio", modifier.fillMaxSize(),
                            Painters.painterResource(R.drawable.ic_photo, 0, composer), null, null, composer, 48, 6, 64496);
                    val overlayBoxModifier = modifier.fillMaxSize();
                    val bottomAlignment = Alignments.BOTTOM;
                    val startArrangement = Arrangements.START;
                    // The overlay row fills the image box and aligns its children to the bottom.
                    // As a result, the gradient strip sits on the bottom edge of the photo.
                    val overlayPolicy = RowLayout.rowMeasurePolicy(startArrangement, bottomAlignment, composer, 48);
                    val overlayKeyHash = composer.compoundKeyHash.hashCode();
                    val overlayLocalMap = composer.currentCompositionLocalMap();
                    val overlayMaterialized = SharedHelpers.materializeModifier(composer, overlayBoxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupport.setNodeValue(composer, overlayPolicy, setMeasurePolicy);
                    ComposeSupport.setNodeValue(composer, overlayLocalMap, setLocalMap);
                    if (composer.inserting || composer.rememberedValue() != overlayKeyHash) {
                        KeyHashHelper.applyKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
                    }
                    ComposeSupport.setNodeValue(composer, overlayMaterialized, setModifier);
                    val gradientBaseModifier = modifier.height(80.dp);
                    // Vertical gradient from transparent to a faded primary color behind the headline.
                    val pairs = arrayOfNulls<Pair<Float, Color>>(2);
                    val transparent = ColorValue.TRANSPARENT;
                    val startColor = ColorValue(transparent);
                    // The first stop is at fraction 0.3, so the top 24 dp of the 80 dp strip stay
                    // fully transparent. The blend toward the primary colour at 0.3 alpha runs
                    // over the remaining 56 dp.
                    pairs[0] = Pair(0.3f, startColor);
                    val colorsKey = AppTheme.LOCAL_COLORS;
                    val fadedPrimary = ColorValue.withAlpha(0.3f, (composer.consume(colorsKey) as AppColors).primary);
                    val endColor = ColorValue(fadedPrimary);
                    pairs[1] = Pair(1.0f, endColor);
                    // requireNoNulls turns the array into non-null pairs, and both slots were
                    // filled above. The background comes before the padding, so the gradient
                    // covers the whole strip. Only its content is inset, by 8 dp horizontally and
                    // 16 dp vertically, which leaves 48 dp of height.
                    val gradientModifier = gradientBaseModifier.background(Brush.verticalGradient(*pairs.requireNoNulls())).fillMaxWidth().padding(horizontal = 8.dp, vertical = 16.dp);
                    val gradientPolicy = RowLayout.rowMeasurePolicy(startArrangement, bottomAlignment, composer, 48);
                    val gradientKeyHash = composer.compoundKeyHash.hashCode();
                    val gradientLocalMap = composer.currentCompositionLocalMap();
                    val gradientMaterialized = SharedHelpers.materializeModifier(composer, gradientModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupport.setNodeValue(composer, gradientPolicy, setMeasurePolicy);
                    ComposeSupport.setNodeValue(composer, gradientLocalMap, setLocalMap);
                    if (composer.inserting || composer.rememberedValue() != gradientKeyHash) {
                        KeyHashHelper.applyKeyHash(gradientKeyHash, composer, gradientKeyHash, setKeyHash);
                    }
                    ComposeSupport.setNodeValue(composer, gradientMaterialized, setModifier);
                    // The headline and the features row are siblings inside the gradient row. Both
                    // use the theme's onImage colour so they stay readable over the photo.
                    val headline = model.headline.text;
                    val headlineStyle = (composer.consume(AppTheme.LOCAL_TYPOGRAPHY) as AppTypography).titleMedium;
                    TextComposables.text(headline, null, (composer.consume(colorsKey) as AppColors).onImage, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0, 131066);
                    // The features row fills the width left after the headline and packs its items
                    // toward the end.
                    val featuresModifier = modifier.fillMaxWidth();
                    val featuresPolicy = RowLayout.rowMeasurePolicy(Arrangements.END, Alignments.TOP, composer, 6);
                    val featuresKeyHash = composer.compoundKeyHash.hashCode();
                    val featuresLocalMap = composer.currentCompositionLocalMap();
                    val featuresMaterialized = SharedHelpers.materializeModifier(composer, featuresModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupport.setNodeValue(composer, featuresPolicy, setMeasurePolicy);
                    ComposeSupport.setNodeValue(composer, featuresLocalMap, setLocalMap);
                    if (composer.inserting || composer.rememberedValue() != featuresKeyHash) {
                        KeyHashHelper.applyKeyHash(featuresKeyHash, composer, featuresKeyHash, setKeyHash);
                    }
                    ComposeSupport.setNodeValue(composer, featuresMaterialized, setModifier);
                    // The feature loop has its own replace group, closed after the loop. An empty
                    // list emits nothing inside the group.
                    composer.startReplaceGroup(-1432360871);
                    val iterator = features.iterator();
                    var index = 0;
                    while (iterator.hasNext()) {
                        val element = iterator.next();
                        val nextIndex = index + 1;
                        // The index becomes negative only if it overflows after more than
                        // Int.MAX_VALUE elements. In that case throwIndexOverflow throws instead
                        // of continuing with a wrong index.
                        if (index < 0) {
                            IndexChecks.throwIndexOverflow();
                        }
                        val feature = element as PropertyFeature;
                        // Each feature emits a 16 dp icon tinted with onImage, a 4 dp spacer, and
                        // then its label. The label's height is capped at 16 dp and it is centred
                        // vertically within the row.
                        val iconModifier = modifier.size(16.dp);
                        val icon = Painters.painterResource(feature.iconRes, 0, composer);
                        val featureColorsKey = AppTheme.LOCAL_COLORS;
                        val iconTint = (composer.consume(featureColorsKey) as AppColors).onImage;
                        ImageComposable.image(icon, null, iconModifier, null, null, 0.0f, ColorFilter.tint(iconTint), composer, 48, 56);
                        Spacers.spacer(composer, modifier.width(4.dp));
                        val labelBaseModifier = modifier.sizeIn(maxHeight = 16.dp);
                        val centerVertically = Alignments.CENTER_VERTICALLY;
                        val labelModifier = labelBaseModifier.then(VerticalAlignElement(centerVertically));
                        val label = feature.label;
                        val labelStyle = (composer.consume(AppTheme.LOCAL_TYPOGRAPHY) as AppTypography).bodySmall;
                        TextComposables.text(label, labelModifier, (composer.consume(featureColorsKey) as AppColors).onImage, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 24576, 114680);
                        // The 16 dp gap goes only between features. With 3 features, size minus 1
                        // is 2, so indices 0 and 1 get a gap and index 2 does not. Each branch has
                        // its own group key, so the last feature does not reuse a gap's slots.
                        if (index < features.size - 1) {
                            composer.startReplaceGroup(820596616);
                            Spacers.spacer(composer, modifier.width(16.dp));
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(820661003);
                            composer.end(false);
                        }
                        index = nextIndex;
                    }
                    composer.end(false);
                    // These calls close the features row, the gradient row, the overlay row and
                    // the image box, in that order. The text column that follows becomes the
                    // second child of the outer column.
                    composer.end(true);
                    composer.end(true);
                    composer.end(true);
                    composer.end(true);
                    // The text column sits below the photo with 8 dp horizontal and 16 dp vertical
                    // padding. It shows the title and the subtitle, separated by an 8 dp spacer.
                    val textModifier = modifier.padding(horizontal = 8.dp, vertical = 16.dp);
                    val textPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                    val textKeyHash = composer.compoundKeyHash.hashCode();
                    val textLocalMap = composer.currentCompositionLocalMap();
                    val textMaterialized = SharedHelpers.materializeModifier(composer, textModifier);
                    val textFactory = UiNodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(textFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupport.setNodeValue(composer, textPolicy, UiNodeOps.SET_MEASURE_POLICY);
                    ComposeSupport.setNodeValue(composer, textLocalMap, UiNodeOps.SET_LOCAL_MAP);
                    val setTextKeyHash = UiNodeOps.SET_KEY_HASH;
                    if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                        KeyHashHelper.applyKeyHash(textKeyHash, composer, textKeyHash, setTextKeyHash);
                    }
                    ComposeSupport.setNodeValue(composer, textMaterialized, UiNodeOps.SET_MODIFIER);
                    val title = model.title;
                    val typographyKey = AppTheme.LOCAL_TYPOGRAPHY;
                    val titleStyle = (composer.consume(typographyKey) as AppTypography).bodyMedium;
                    val textColorsKey = AppTheme.LOCAL_COLORS;
                    // The title uses the emphasis colour and the body-medium style. The subtitle
                    // below uses the secondary colour and the body-small style.
                    TextComposables.text(title, null, (composer.consume(textColorsKey) as AppColors).textEmphasis, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                    Spacers.spacer(composer, modifier.height(8.dp));
                    val subtitle = model.subtitle;
                    val subtitleStyle = (composer.consume(typographyKey) as AppTypography).bodySmall;
                    TextComposables.text(subtitle, null, (composer.consume(textColorsKey) as AppColors).textSecondary, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110586);
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit;
            }
            5 -> {
                // owner is the optional trailing content and extra the title text. Only whether
                // the trailing content is null is used here. Without trailing content the title
                // gets 16 dp of start padding; with it, the padding is 0.
                val trailing = owner as Function2<Any?, Any?, Any?>?;
                val text = extra as String;
                val boxScope = arg1 as BoxScope;
                val composer = arg2 as Composer;
                var changedFlags = arg3 as Int;
                if ((changedFlags and 6) == 0) {
                    // The box scope is the tracked parameter. It is compared with its slot when
                    // the caller gave no change bits, the same way as the modifier in the features
                    // section.
                    changedFlags = changedFlags or if (composer.changed(boxScope)) 4 else 2;
                }
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x13) != 18)) {
                    val startPadding = if (trailing != null) {
                        0.0f
                    } else {
                        16.0f
                    };
                    // The modifier is built inside with(boxScope) because align is a BoxScope
                    // extension. CenterStart centres the text vertically against the start edge of
                    // the box.
                    TextComposables.text(text, with(boxScope) { Modifier.padding(start = startPadding.dp).align(Alignment.CenterStart) },
                            (composer.consume(AppTheme.LOCAL_COLORS) as AppColors).textHeader, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                            (composer.consume(AppTheme.LOCAL_TYPOGRAPHY) as AppTypography).titleMedium, composer, 0, 24960, 110584);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit;
            }
            6 -> {
                // owner is the filter section and extra a one-argument callback passed unchanged
                // to FilterChips. The chips are framed by an 8 dp spacer before them and a 16 dp
                // spacer after.
                val section = owner as FilterSection;
                val function = extra as Function1<Any?, Unit>;
                val composer = arg2 as Composer;
                val changedFlags = arg3 as Int;
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    Spacers.spacer(composer, baseModifier.width(8.dp));
                    FilterChips.Content(null, section.options, function, composer, 0);
                    Spacers.spacer(composer, baseModifier.width(16.dp));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit;
            }
            9 -> {
                // Forwards the captured padding to the captured content with a changed value of 0,
                // so no change information is passed on. This branch has no skip check of its own,
                // which leaves skipping to the content.
                val content = owner as TriArgFunction;
                val padding = extra as PaddingValues;
                val composer = arg2 as Composer;
                content.invoke(padding, composer, 0);
                return Unit;
            }
            10 -> {
                val viewState = owner as ViewState;
                val viewModel = extra as PhoneValidationActivity;
                val composer = arg2 as Composer;
                val changedFlags = arg3 as Int;
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // The modifier order matters. The column fills the screen, then scrolls with a
                    // remembered scroll state, then paints the background, then pads by 16, 12, 16
                    // and 24 dp. Because padding comes after scrolling and background, the padded
                    // margin scrolls with the content and is painted.
                    val padding = Scrolling.verticalScroll(baseModifier.fillMaxSize(), Scrolling.rememberScrollState(composer)).background((composer.consume(AppTheme.LOCAL_COLORS) as AppColors).background, Shapes.RECTANGLE).padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 24.dp);
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    val keyHash = composer.compoundKeyHash.hashCode();
                    val localMap = composer.currentCompositionLocalMap();
                    val materialized = SharedHelpers.materializeModifier(composer, padding);
                    val factory = UiNodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupport.setNodeValue(composer, columnPolicy, UiNodeOps.SET_MEASURE_POLICY);
                    ComposeSupport.setNodeValue(composer, localMap, UiNodeOps.SET_LOCAL_MAP);
                    val setKeyHash = UiNodeOps.SET_KEY_HASH;
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeSupport.setNodeValue(composer, materialized, UiNodeOps.SET_MODIFIER);
                    // Reading the state value subscribes this column to phone-validation state
                    // changes. The two handled subtypes each open a replace group with their own
                    // key, and any other subtype throws the no-branch error.
                    val renderable = (viewState as State<*>).value as PhoneValidationState;
                    if (renderable is PhoneInputState) {
                        composer.startReplaceGroup(1863787430);
                        // The flags come straight from the activity, while the code-entry
                        // visibility is read from its state. That value must be a non-null
                        // Boolean, or the cast throws.
                        val callSelected = viewModel.isCallSelected;
                        val sending = viewModel.isSending;
                        val codeEntryVisible = viewModel.isCodeEntryVisible.value as Boolean;
                        // Both value callbacks are kept in slots and rebuilt only when the
                        // activity instance changes. They are built in a fixed order with
                        // different int arguments, and that order decides which slot each one
                        // reads.
                        val changed = composer.changedInstance(viewModel);
                        var remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = PhoneValidationValueCallback(viewModel, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        val function = remembered as Function1<Any?, Unit>;
                        val changed2 = composer.changedInstance(viewModel);
                        var remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = PhoneValidationValueCallback(viewModel, 2);
                            composer.updateRememberedValue(remembered2);
                        }
                        PhoneInputScreen.Content(renderable, callSelected, sending, codeEntryVisible, function, remembered2 as Function1<Any?, Unit>, null, composer, 0);
                        composer.end(false);
                    } else {
                        if (renderable !is CodeInputState) {
                            throw WhenBranchErrors.noBranchMatched(composer, 1863785873, false);
                        }
                        composer.startReplaceGroup(1863822220);
                        val callSelected = viewModel.isCallSelected;
                        val sending = viewModel.isSending;
                        val validationCode = viewModel.validationCode;
                        val codeResent = viewModel.isCodeResent;
                        // This branch reads the phone-editable flag, the invalid-code flag and the
                        // code error from the activity's states. Each must hold a non-null value
                        // of the cast type when this branch runs.
                        val phoneEditable = viewModel.isPhoneEditable.value as Boolean;
                        // Four callbacks are kept in consecutive slots: a two-argument one, two
                        // one-argument ones and a no-argument action. The fixed order keeps each
                        // one tied to its own slot across recompositions.
                        val changed = composer.changedInstance(viewModel);
                        var remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = PhoneValidationPairCallback(viewModel, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        val function = remembered as Function2<Any?, Any?, Unit>;
                        val changed2 = composer.changedInstance(viewModel);
                        var remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = PhoneValidationValueCallback(viewModel, 3);
                            composer.updateRememberedValue(remembered2);
                        }
                        val function2 = remembered2 as Function1<Any?, Unit>;
                        val changed3 = composer.changedInstance(viewModel);
                        var remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = PhoneValidationValueCallback(viewModel, 4);
                            composer.updateRememberedValue(remembered3);
                        }
                        val function3 = remembered3 as Function1<Any?, Unit>;
                        val changed4 = composer.changedInstance(viewModel);
                        var remembered4 = composer.rememberedValue();
                        if (changed4 || remembered4 == empty) {
                            remembered4 = PhoneValidationAction(viewModel, 0);
                            composer.updateRememberedValue(remembered4);
                        }
                        SharedComposables.CodeInputContent(renderable, callSelected, sending, validationCode, codeResent, phoneEditable, function, function2, function3, remembered4 as Function0<Unit>,
                                viewModel.isCodeInvalid.value as Boolean, viewModel.codeError.value as String, null, composer, 0);
                        composer.end(false);
                    }
                    // After either screen come a spacer with weight 1 and fill, a fixed 24 dp
                    // spacer and the action footer. The footer's two actions are remembered after
                    // the branch group, so their slots do not depend on which screen was shown.
                    Spacers.spacer(composer, LayoutWeightElement(1.0f, true));
                    Spacers.spacer(composer, baseModifier.height(24.dp));
                    val changed = composer.changedInstance(viewModel);
                    var remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = PhoneValidationAction(viewModel, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    val function = remembered as Function0<Unit>;
                    val changed2 = composer.changedInstance(viewModel);
                    var remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = PhoneValidationAction(viewModel, 2);
                        composer.updateRememberedValue(remembered2);
                    }
                    ComposeSupport.ActionFooter(function, remembered2 as Function0<Unit>, composer, 0);
                    // This closes the scrolling column node, which holds the screen, both spacers
                    // and the footer.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit;
            }
            11 -> {
                // owner is the chip text and extra the removal callback. The remove label comes
                // from a string resource and is passed to the chip next to the text.
                val s = owner as String;
                val function = extra as Function0<Unit>;
                val composer = arg2 as Composer;
                val changedFlags = arg3 as Int;
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val removeLabel = Strings.stringResource(R.string.properties_filters_remove, composer);
                    // Here the wrapper is keyed on composer.changed, which compares by equality,
                    // while the branches above use changedInstance on their activity, which
                    // compares by identity.
                    val changed = composer.changed(function);
                    var remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = InvokeCallback(function, 23);
                        composer.updateRememberedValue(remembered);
                    }
                    RemovableChip.Chip(s, removeLabel, null, remembered as Function0<Unit>, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit;
            }
            12 -> {
                // owner is a MutableState holding the animation composition and extra the callback
                // run when the animation ends. The state is read inside the row, so a new
                // composition value recomposes it.
                val mutableState: State<Any?> = owner as MutableState<Any?>;
                val function = extra as Function0<Unit>;
                val composer = arg2 as Composer;
                val changedFlags = arg3 as Int;
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // The column fills the width, with 16 dp padding on each side, then 24 dp on
                    // top and 22 dp at the bottom. The second padding adds to the first.
                    val padding = baseModifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 24.dp, bottom = 22.dp);
                    val topArrangement = Arrangements.TOP;
                    val startAlignment = Alignments.START;
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                    val keyHash = composer.compoundKeyHash.hashCode();
                    val localMap = composer.currentCompositionLocalMap();
                    val materialized = SharedHelpers.materializeModifier(composer, padding);
                    val factory = UiNodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    val setMeasurePolicy = UiNodeOps.SET_MEASURE_POLICY;
                    ComposeSupport.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                    val setLocalMap = UiNodeOps.SET_LOCAL_MAP;
                    ComposeSupport.setNodeValue(composer, localMap, setLocalMap);
                    val setKeyHash = UiNodeOps.SET_KEY_HASH;
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    val setModifier = UiNodeOps.SET_MODIFIER;
                    ComposeSupport.setNodeValue(composer, materialized, setModifier);
                    val centerVertically = Alignments.CENTER_VERTICALLY;
                    // The row centres its children vertically. It holds the check animation, a 16
                    // dp spacer and a text column whose content is centred vertically.
                    val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                    val rowKeyHash = composer.compoundKeyHash.hashCode();
                    val rowLocalMap = composer.currentCompositionLocalMap();
                    val rowMaterialized = SharedHelpers.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupport.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                    ComposeSupport.setNodeValue(composer, rowLocalMap, setLocalMap);
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeSupport.setNodeValue(composer, rowMaterialized, setModifier);
                    val saveSearch = mutableState.value as AnimationComposition;
                    val changed = composer.changed(function);
                    var remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        // The end callback wraps the captured function. It is rebuilt only when
                        // that function is no longer equal to the stored one.
                        remembered = AnimationEndCallback(function, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    AnimationViews.Animation(null, saveSearch, R.raw.animation_ring_check, remembered as Function1<Any?, Unit>, composer, 0, 1);
                    Spacers.spacer(composer, baseModifier.width(16.dp));
                    val textPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.CENTER, startAlignment, composer, 6);
                    val textKeyHash = composer.compoundKeyHash.hashCode();
                    val textLocalMap = composer.currentCompositionLocalMap();
                    val textMaterialized = SharedHelpers.materializeModifier(composer, baseModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSupport.setNodeValue(composer, textPolicy, setMeasurePolicy);
                    ComposeSupport.setNodeValue(composer, textLocalMap, setLocalMap);
                    if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                        KeyHashHelper.applyKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                    }
                    ComposeSupport.setNodeValue(composer, textMaterialized, setModifier);
                    val title = Strings.stringResource(R.string.save_search_success_title, composer);
                    val typographyKey = AppTheme.LOCAL_TYPOGRAPHY;
                    val titleStyle = (composer.consume(typographyKey) as AppTypography).titleMedium;
                    val colorsKey = AppTheme.LOCAL_COLORS;
                    TextComposables.text(title, null, (composer.consume(colorsKey) as AppColors).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    // The description string comes from this helper, which also receives the base
                    // modifier, 4.0f and the composer. The string then goes to the text below in
                    // the secondary colour.
                    val description = ComposeShortcuts.spacerThenString(baseModifier, 4.0f, composer, R.string.save_search_success_description, composer);
                    val descriptionStyle = (composer.consume(typographyKey) as AppTypography).bodySmall;
                    TextComposables.text(description, null, (composer.consume(colorsKey) as AppColors).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
                    // These calls close the text column, the row and the outer column, in that
                    // order.
                    composer.end(true);
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit;
            }
            13 -> {
                return renderSpecs(arg1, arg2, arg3);
            }
            14 -> {
                return renderGallery(arg1, arg2, arg3);
            }
            15 -> {
                // owner holds the selected tab index, extra the indicator style and arg1 the list
                // of tab positions. arg3 is not read, and this branch has no skip check, so it
                // runs on every call.
                val mutableState = owner as IntState;
                val m = extra as IndicatorStyle;
                val list = arg1 as List<*>;
                val composer = arg2 as Composer;
                // The indicator is drawn only when the index is inside the list. For example,
                // index 2 with 3 positions draws it, while index 3 with 3 positions emits only the
                // empty group.
                if ((mutableState.value as Number).toInt() < list.size) {
                    composer.startReplaceGroup(1215732112);
                    val indicator = DrawingDefaults.INSTANCE;
                    val position = list.get((mutableState.value as Number).toInt()) as TabPosition;
                    // The base modifier is extended with a block built from the selected tab's
                    // position, then clipped to the style's shape.
                    val offsetModifier = SharedHelpers.modifierWithBlock(baseModifier, TabOffsetBlock(5, position));
                    // Each style property is read inside its own replace group, and these groups
                    // emit no nodes.
                    composer.startReplaceGroup(-1825874111);
                    val shape = m.shape;
                    composer.end(false);
                    val clipped = Clipping.clip(offsetModifier, shape);
                    composer.startReplaceGroup(-1189277194);
                    val height = m.height;
                    composer.end(false);
                    composer.startReplaceGroup(1809645825);
                    val color = m.color;
                    composer.end(false);
                    // The indicator gets the clipped modifier together with the height and colour
                    // read from the style.
                    indicator.Indicator(clipped, height, color, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1215999270);
                    composer.end(false);
                }
                return Unit;
            }
            else -> {
                // This is a gesture callback, not a composable. arg1 is the pan offset, arg2 the
                // centroid and arg3 the zoom factor as a Float. Every id not matched above lands
                // here, so owner must then be a ZoomState and extra a CoroutineScope.
                val zoomState = owner as ZoomState;
                val coroutineScope = extra as CoroutineScope;
                val pan = arg1 as Offset;
                val centroid = arg2 as Offset;
                val zoom = arg3 as Float;
                // An animation is launched while the current zoom is not 0.0 (the scale stays
                // within 1 to 4, so each gesture launches one).
                if (zoomState.getZoom() != 0.0f) {
                    // The animation is launched in the captured scope with the pan, the centroid
                    // and the zoom factor. launch returns at once, so this callback does not wait
                    // for the animation to finish.
                    CoroutineBuilders.launch(coroutineScope, null, null, ZoomAnimation(zoomState, pan, centroid, zoom, null), 3);
                }
                return Unit;
            }
        }
    }
}
