/*
 * Renders two bottom-sheet composables in the lowered Compose calling form, where each method
 * takes a Composer plus integer change masks. Each method opens a restart group and packs, for
 * every parameter, a three-bit slot saying whether it changed. It skips the body when no slot
 * reports a change, and otherwise emits UI. Afterwards it stores a block built from its own
 * arguments on the restart scope so the composer can run the call again. showContactSheet shows a
 * titled sheet only while its flag is true; buildSheetContent fills in defaults and wraps its
 * layout in AppTheme.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.DragEvent;

import app.daltatix.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sun.misc.Unsafe;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SnackbarHostState;

/**
 * Holds only static members and is never instantiated for its own sake.
 */
public abstract class ComposeUtils
{

    /** The lowered rememberComposableLambda, as ComposableLambdas.rememberLambda. */
    public static androidx.compose.runtime.internal.ComposableLambda rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    /**
     * The last int is the caller's change mask: bit 0 forces execution, and parameter k owns bits
     * 1+3k to 3+3k, holding 0b001 when unchanged, 0b010 when changed, 0b011 when static and 0b100
     * as the stability hint.
     */
    public static final void showContactSheet(
            ContactViewModel contactViewModel,
            String string,
            MutableState mutableFlag,
            StateHolder stateHolder,
            Function1 function1,
            TriArgFunction triArgFunction,
            Modifier modifierObject,
            MutableState mutableFlag2,
            SheetMode sheetMode,
            SnackbarHostState messageDisplayer,
            Composer composer,
            int n
    ) {
        // Holds the modifier handed to the restart block, which is the caller's argument only when
        // the body is skipped.
        Modifier modifier;

        Objects.requireNonNull(contactViewModel);
        Objects.requireNonNull(mutableFlag);
        Objects.requireNonNull(function1);
        Objects.requireNonNull(triArgFunction);
        Objects.requireNonNull(mutableFlag2);
        Objects.requireNonNull(messageDisplayer);
        composer.startRestartGroup(-1019062514);
        // Bit flags recording which parameters changed since the last composition
        int n2;
        // A slot left at zero by the caller is uncertain, so the composer is asked; for example, n
        // = 0 with a changed contactViewModel gives n2 = 4, which is 0b010 in slot 0.
        if ((n & 6) == 0) {
            n2 = (composer.changed(contactViewModel) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 48) == 0) {
            n2 |= composer.changedInstance(string) ? 32 : 16;
        }
        if ((n & 384) == 0) {
            n2 |= composer.changedInstance(mutableFlag) ? 256 : 128;
        }
        if ((n & 3072) == 0) {
            // Bit 4096 is the stability bit in stateHolder's slot, and it picks equals-based
            // changed over identity-based changedInstance.
            n2 |= ((n & 4096) == 0 ? composer.changedInstance(stateHolder) : composer.changed(stateHolder)) ? 2048 : 1024;
        }
        if ((n & 24576) == 0) {
            n2 |= composer.changed(function1) ? 16384 : 8192;
        }
        // 1572864 is 0b011 in slot 6, marking modifierObject static without asking the composer,
        // since the body never reads it.
        int n3 = ((n & 196608) == 0 ? n2 | (composer.changed(triArgFunction) ? 131072 : 65536) : n2) | 1572864;
        if ((12582912 & n) == 0) {
            n3 |= composer.changedInstance(mutableFlag2) ? 8388608 : 4194304;
        }
        if ((100663296 & n) == 0) {
            // The enum is compared through its ordinal, so a different instance with the same
            // position counts as unchanged.
            n3 |= composer.changed(sheetMode.ordinal()) ? 67108864 : 33554432;
        }
        int n12 = (805306368 & n) == 0 ? n3 | (composer.changedInstance(messageDisplayer) ? 536870912 : 268435456) : n3;
        // 306783378 is 0b001 repeated in ten slots, and the mask also includes bit 0, so equality
        // means every slot has its unchanged bit set and nothing forces a run; any slot reading
        // 0b010 makes the body execute.
        if (composer.shouldExecute((n12 & 306783379) != 306783378, n12 & 1)) {
            if ((Boolean) mutableFlag.getValue()) {
                // Distinct group keys in the two branches keep the slot table aligned when the
                // flag flips, which is why the false branch still opens an empty group.
                composer.startReplaceableGroup(-2062015280);
                // n12 >> 6 & 14 moves mutableFlag's slot from bit 7 down to slot 0, matching
                // showSheet's first parameter; 196608 marks slot 5, the lambda, as static; and 28
                // flags parameters 2 to 4, the three nulls, as defaulted.
                BottomSheets.showSheet(mutableFlag, StringResources.stringResource(R.string.property_contact_title, composer), null, null, null, ByteUtils.composableLambda(-1130774421, new SheetContent(contactViewModel, sheetMode, stateHolder, string, function1, triArgFunction, mutableFlag2, messageDisplayer), composer), composer, n12 >> 6 & 14 | 196608, 28);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-2061269420);
                composer.endReplaceableGroup(false);
            }
            modifier = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            modifier = modifierObject;
        }
        // A null scope means there is nothing to rerun; otherwise the stored block repeats this
        // call with the original mask n.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SheetContentBlock(
                    contactViewModel,
                    string,
                    mutableFlag,
                    stateHolder,
                    function1,
                    triArgFunction,
                    modifier,
                    mutableFlag2,
                    sheetMode,
                    messageDisplayer,
                    n
            );
        }
    }

    /**
     * n2 carries one default bit per parameter index, for example bit 2 for messageDisplayer at
     * index 1; a defaulted parameter's slot is set to 0b011 instead of being checked.
     */
    public static final void buildSheetContent(
            Modifier modifier,
            SnackbarHostState messageDisplayer,
            Function2 function2,
            Function2 function21,
            HolderState holderState,
            Function2 function22,
            ComposableLambda composableContent,
            ComposableLambda composableContent2,
            Function1 function1,
            Composer composer,
            int n,
            int n2
    ) {
        Objects.requireNonNull(holderState);
        composer.startRestartGroup(2036564809);
        int n3;
        if ((n & 6) == 0) {
            n3 = (composer.changedInstance(modifier) ? 4 : 2) | n;
        }
        else {
            n3 = n;
        }
        // Bits of n2 mark parameters that take their default value
        int defaultDisplayer = n2 & 2;
        SnackbarHostState displayer = messageDisplayer;
        if (defaultDisplayer != 0) {
            n3 |= 48;
        }
        else if ((n & 48) == 0) {
            n3 |= composer.changedInstance(messageDisplayer) ? 32 : 16;
        }
        int defaultFirst = n2 & 4;
        Function2 firstContent = function2;
        if (defaultFirst != 0) {
            n3 |= 384;
        }
        else if ((n & 384) == 0) {
            n3 |= composer.changed(function2) ? 256 : 128;
        }
        int defaultSecond = n2 & 8;
        Function2 secondContent = function21;
        if (defaultSecond != 0) {
            n3 |= 3072;
        }
        else if ((n & 3072) == 0) {
            n3 |= composer.changed(function21) ? 2048 : 1024;
        }
        if ((n & 24576) == 0) {
            // Bit 32768 is holderState's stability bit and chooses equals versus identity
            // comparison.
            n3 |= ((32768 & n) == 0 ? composer.changedInstance(holderState) : composer.changed(holderState)) ? 16384 : 8192;
        }
        int defaultBox = n2 & 32;
        Function2 boxContent = function22;
        if (defaultBox != 0) {
            n3 |= 196608;
        }
        else if ((196608 & n) == 0) {
            n3 |= composer.changed(function22) ? 131072 : 65536;
        }
        if ((1572864 & n) == 0) {
            n3 |= composer.changed(composableContent) ? 1048576 : 524288;
        }
        int n4 = (12582912 & n) == 0 ? n3 | (composer.changed(composableContent2) ? 8388608 : 4194304) : n3;
        int defaultAction = n2 & 256;
        if (defaultAction != 0) {
            n4 |= 100663296;
        }
        else if ((n & 100663296) == 0) {
            int n6;
            if (composer.changed(function1)) {
                n6 = 67108864;
            }
            else {
                n6 = 33554432;
            }
            n4 |= n6;
        }
        Function1 onAction;
        // 38347922 is the unchanged bit across nine slots, so the body runs only when some slot
        // reports a change or bit 0 forces it.
        if (composer.shouldExecute((n4 & 38347923) != 38347922, n4 & 1)) {
            // rememberedValue returns this sentinel on first composition, so a defaulted value is
            // created once and reused on later recompositions; the two remembered reads consume
            // slots in order and must keep this sequence.
            Empty empty = Composer.Companion.getEmpty();
            if (defaultDisplayer != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new SnackbarHostState();
                    composer.updateRememberedValue(remembered);
                }
                displayer = (SnackbarHostState) remembered;
            }
            if (defaultFirst != 0) {
                firstContent = LimbUtils.firstColumnContent;
            }
            if (defaultSecond != 0) {
                secondContent = LimbUtils.secondColumnContent;
            }
            if (defaultBox != 0) {
                boxContent = LimbUtils.boxContent;
            }
            if (defaultAction != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new DependencyModuleBlock(21);
                    composer.updateRememberedValue(remembered);
                }
                onAction = (Function1) remembered;
            } else {
                onAction = function1;
            }
            // Every resolved default, not the raw argument, is captured in the themed lambda.
            AppTheme.Theme(ComposableLambdas.rememberLambda(1460795059, new SheetBuilderLambda(modifier, firstContent, secondContent, displayer, onAction, holderState, boxContent, composableContent, composableContent2), composer), composer, 48);
        } else {
            // On skip, the defaulted locals still hold the caller's arguments, but the restart
            // block also gets n2, so defaults are resolved again when it runs.
            composer.skipToGroupEnd();
            onAction = function1;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SheetBuilderBlock(modifier, displayer, firstContent, secondContent, holderState, boxContent, composableContent, composableContent2, onAction, n, n2);
        }
    }

}
