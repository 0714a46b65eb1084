/*
 * Bundles twenty-nine two-argument callbacks into one Function2, and invoke chooses the body by
 * caseIndex. Most branches take a jf1 and an Integer of flags and test them through R. They then
 * either build UI (placeholders, header and compact bars, search fields, text, an icon, a search
 * screen, a report dialog or three note sections) or call U. Branches 17 to 19 instead take two
 * domain values and only null-check them, and branch 16 builds instances of this class with those
 * indices to use as its selection callbacks. Each object handed to a UI call is the result of O()
 * unless that equals af1.a, in which case a fresh one is built and passed to k0 first.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaFunction implements Function2 {
    /**
     * Chooses the branch that invoke runs and is fixed at construction. Values 0 to 28 have their
     * own case. Any other value, negative ones included, falls to the default branch, which
     * behaves exactly like cases 0, 3, 6, 8, 21 and 23.
     */
    public final int caseIndex;

    /**
     * No range check is made here, so an out-of-range index only shows up later as the default
     * branch.
     */
    public ComposeLambdaFunction(int i) {
        this.caseIndex = i;
    }

    /**
     * Every branch returns Unit.INSTANCE, so the work is the side effect on the arguments. Both
     * arguments are cast unchecked: the wrong types throw ClassCastException, and a null obj2
     * where an Integer is expected throws NullPointerException on unboxing.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Marker the composer hands back when nothing has been remembered yet
        vp2 empty = af1.a;
        switch (this.caseIndex) {
            case 0: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                // R gets the low bit of changed and whether its low two bits differ from 2. For
                // example, changed = 6 gives R(0, false) because 6 & 3 = 2, changed = 1 gives R(1,
                // true), and changed = 0 gives R(0, true). A true result runs the body and a false
                // one leads to U() instead; every jf1 branch below repeats this gate.
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    PreviewPlaceholder.full(0, self);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    // Same body as case 4; cases 0 and 1 differ only in which PreviewPlaceholder
                    // method they call.
                    PreviewPlaceholder.compact(0, self);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    AdsConfig adsConfig = AdsConfig.INSTANCE;
                    ld1 leading = IntUtils.headerLeading;
                    // The first O() result becomes the action passed beside headerLeading and the
                    // second the one beside headerTrailing. When O() yields af1.a, ClickAction(20)
                    // or ClickAction(21) is built in its place and passed to k0 before use.
                    Object firstRemembered = self.O();
                    if (firstRemembered == empty) {
                        firstRemembered = new ClickAction(20);
                        self.k0(firstRemembered);
                    }
                    Function0 firstAction = (Function0) firstRemembered;
                    ld1 trailing = IntUtils.headerTrailing;
                    Object secondRemembered = self.O();
                    if (secondRemembered == empty) {
                        secondRemembered = new ClickAction(21);
                        self.k0(secondRemembered);
                    }
                    // headerBar receives null, the leading ld1 and its action, the trailing ld1
                    // and its action, then self and two integer constants.
                    adsConfig.headerBar(null, leading, firstAction, trailing, (Function0) secondRemembered, self, 224688, 1);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    PreviewPlaceholder.full(0, self);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    PreviewPlaceholder.compact(0, self);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    AdsConfig adsConfig = AdsConfig.INSTANCE;
                    // The first O() result, or a new ClickAction(17), becomes compactBar's first
                    // argument. The second, or ClickAction(18), becomes its fourth, with
                    // compactContent as the third and null as the second.
                    Object firstRemembered = self.O();
                    if (firstRemembered == empty) {
                        firstRemembered = new ClickAction(17);
                        self.k0(firstRemembered);
                    }
                    Function0 firstAction = (Function0) firstRemembered;
                    ld1 content = IntUtils.compactContent;
                    Object secondRemembered = self.O();
                    if (secondRemembered == empty) {
                        secondRemembered = new ClickAction(18);
                        self.k0(secondRemembered);
                    }
                    adsConfig.compactBar(firstAction, null, content, (Function0) secondRemembered, self, 224310);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    PreviewPlaceholder.full(0, self);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    AdsConfig adsConfig = AdsConfig.INSTANCE;
                    ld1 icon = IntUtils.searchIcon;
                    // Only one O() read occurs here. Its result, or a new ClickAction(19), is the
                    // fourth searchField argument, searchIcon is the third and the fixed prompt
                    // text is the first.
                    Object remembered = self.O();
                    if (remembered == empty) {
                        remembered = new ClickAction(19);
                        self.k0(remembered);
                    }
                    adsConfig.searchField("\u00bfD\u00f3nde buscas?", null, icon, (Function0) remembered, null, null, 0.0f, self, 12586374, 114);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    PreviewPlaceholder.full(0, self);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    // The text colour comes from AppColors.primary and the style from
                    // AppTypography.body2, both taken from ThemeLocals rather than fixed values.
                    h79.b("12.540", null, ((AppColors) self.j(AppTheme.colors)).primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((AppTypography) self.j(AppTheme.typography)).body2, self, 6, 0, 131066);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    AdsConfig adsConfig = AdsConfig.INSTANCE;
                    // Mirrors case 7, with locationIcon in place of searchIcon and ClickAction(22)
                    // as the action. It also passes IntUtils.trailingIcon as the fifth argument,
                    // where case 7 passes null.
                    ld1 icon = IntUtils.locationIcon;
                    Object remembered = self.O();
                    if (remembered == empty) {
                        remembered = new ClickAction(22);
                        self.k0(remembered);
                    }
                    adsConfig.searchField("Comprar en la Dreta de L'esquerra de l'Eixample de Barcelona, Barcelona, Catalunya",
                            null, icon, (Function0) remembered, IntUtils.trailingIcon, null, 0.0f, self, 12610950, 98);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                // This branch has no body: a true R result does nothing more, and only a false one
                // leads to U(). Cases 14, 20 and 22 repeat this exactly.
                if (!self.R(1 & changed, (changed & 3) != 2)) {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    // Same call shape as case 9, but the colour argument stays 0L and only the
                    // typography is read through self.j.
                    h79.b("Cancelar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTypography) self.j(AppTheme.typography)).body2,
                            self, 6, 0, 131070);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    // Every object argument of headerBar is null here, unlike case 2, which
                    // supplies icons and actions. The last integer is 31 where case 2 passes 1.
                    AdsConfig.INSTANCE.headerBar(null, null, null, null, null, self, 0, 31);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (!self.R(1 & changed, (changed & 3) != 2)) {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    // The search drawable resource is loaded through mi5.K and tinted with
                    // AppColors.white. The empty string is n84.a's second argument.
                    n84.a(mi5.K(app.daltatix.R.drawable.ic_search, 0, self), "", null, ((AppColors) self.j(AppTheme.colors)).white, self,
                            48, 4);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    // The selected operation and type are new objects whose fields equal the first
                    // list entries below, not the same instances.
                    BuyOperation selectedOperation = new BuyOperation(0, "Comprar");
                    PropertyTypeOption selectedType = new PropertyTypeOption(0, "Habitatge");
                    List operations = k91.g(new Operation[]{
                            new BuyOperation(0, "Comprar"),
                            new RentOperation(1, "Alquilar"),
                            new TransferOperation(2, "Traspaso")
                    });
                    // All three type options carry id 0.
                    List propertyTypes = k91.g(new PropertyTypeOption[]{
                            new PropertyTypeOption(0, "Habitatge"),
                            new PropertyTypeOption(0, "Habitatge"),
                            new PropertyTypeOption(0, "Vivienda")
                    });
                    LevelUiModel level = LevelUiModel.TOWN;
                    SearchLocation location = new SearchLocation(level, "Barcelona", "0", "", "", false);
                    // filters bundles the two selections, both option lists and the TOWN-level
                    // location, with a final false flag. The query comes from fm1.o with an empty
                    // string, and selection is SelectionState(0).
                    SearchFilters filters = new SearchFilters(selectedOperation, selectedType, operations, propertyTypes, location, false);
                    bm6 query = fm1.o("");
                    SelectionState selection = new SelectionState(0);

                    // Eight O() reads follow in a fixed order. They give three Function2 callbacks
                    // made from this class with indices 17, 18 and 19, one
                    // SwitchedComposeLambda(10) content slot, and ClickActions 25, 26, 23 and 24.
                    // Each is cast in the searchScreen call to the type of its position, so
                    // reordering these blocks changes which object reaches which parameter.
                    Object onOperationSelected = self.O();
                    if (onOperationSelected == empty) {
                        // Case 17 only null-checks its (Operation, PropertyTypeItem) arguments, so
                        // this callback accepts a choice without acting on it.
                        onOperationSelected = new ComposeLambdaFunction(17);
                        self.k0(onOperationSelected);
                    }

                    Object onTypeSelected = self.O();
                    if (onTypeSelected == empty) {
                        // Case 18 expects its arguments in reverse order, with the
                        // PropertyTypeItem first.
                        onTypeSelected = new ComposeLambdaFunction(18);
                        self.k0(onTypeSelected);
                    }

                    Object onSelectionChanged = self.O();
                    if (onSelectionChanged == empty) {
                        onSelectionChanged = new ComposeLambdaFunction(19);
                        self.k0(onSelectionChanged);
                    }

                    Object contentSlot = self.O();
                    if (contentSlot == empty) {
                        contentSlot = new SwitchedComposeLambda(10);
                        self.k0(contentSlot);
                    }

                    Object firstAction = self.O();
                    if (firstAction == empty) {
                        firstAction = new ClickAction(25);
                        self.k0(firstAction);
                    }

                    Object secondAction = self.O();
                    if (secondAction == empty) {
                        secondAction = new ClickAction(26);
                        self.k0(secondAction);
                    }

                    Object thirdAction = self.O();
                    if (thirdAction == empty) {
                        thirdAction = new ClickAction(23);
                        self.k0(thirdAction);
                    }

                    Object fourthAction = self.O();
                    if (fourthAction == empty) {
                        fourthAction = new ClickAction(24);
                        self.k0(fourthAction);
                    }

                    // The four Function0 arguments receive ClickAction 25, 26, 23 and 24 in that
                    // order, not sorted by index.
                    IntUtils.searchScreen(null, filters, query, selection,
                            (Function2) onOperationSelected, (Function2) onTypeSelected, (Function2) onSelectionChanged,
                            (TriArgFunction) contentSlot, (Function0) firstAction, (Function0) secondAction,
                            (Function0) thirdAction, (Function0) fourthAction, self, 920346624, 54);

                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Each argument is cast and then has getClass() called on it, which throws
                // NullPointerException for null and otherwise has no effect.
                Operation operation = (Operation) obj;
                PropertyTypeItem propertyType = (PropertyTypeItem) obj2;
                operation.getClass();
                propertyType.getClass();
                return Unit.INSTANCE;
            }
            case 18: {
                // Same checks as case 17 with the types swapped: obj must be a PropertyTypeItem
                // and obj2 an Operation, or the cast fails.
                PropertyTypeItem propertyType = (PropertyTypeItem) obj;
                Operation operation = (Operation) obj2;
                propertyType.getClass();
                operation.getClass();
                return Unit.INSTANCE;
            }
            case 19: {
                // Identical to case 17.
                Operation operation = (Operation) obj;
                PropertyTypeItem propertyType = (PropertyTypeItem) obj2;
                operation.getClass();
                propertyType.getClass();
                return Unit.INSTANCE;
            }
            case 20: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (!self.R(1 & changed, (changed & 3) != 2)) {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    PreviewPlaceholder.full(0, self);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (!self.R(1 & changed, (changed & 3) != 2)) {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    PreviewPlaceholder.full(0, self);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    // Cases 24 and 25 make the same ByteUtils.content call.
                    ByteUtils.content(null, self, 0, 1);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    ByteUtils.content(null, self, 0, 1);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    // Nine O() reads run in order: a visibility holder starting TRUE, a selected
                    // reason starting null, six text holders starting with an empty string, and a
                    // flag starting FALSE. Any freshly built value comes from fm1.o and is passed
                    // to k0, and all nine are cast to y06.
                    Object visibleState = self.O();
                    if (visibleState == empty) {
                        visibleState = fm1.o(Boolean.TRUE);
                        self.k0(visibleState);
                    }
                    y06 visible = (y06) visibleState;

                    // Both reasons use the same string for both fields. The list is built anew on
                    // every pass through this branch rather than taken from O().
                    List reasons = k91.g(new ReportReason[]{
                            new ReportReason("bad_location", "bad_location"),
                            new ReportReason("already_sold", "already_sold")
                    });

                    Object selectedState = self.O();
                    if (selectedState == empty) {
                        selectedState = fm1.o(null);
                        self.k0(selectedState);
                    }
                    y06 selectedReason = (y06) selectedState;

                    Object firstTextState = self.O();
                    if (firstTextState == empty) {
                        firstTextState = fm1.o("");
                        self.k0(firstTextState);
                    }
                    y06 firstText = (y06) firstTextState;

                    Object secondTextState = self.O();
                    if (secondTextState == empty) {
                        secondTextState = fm1.o("");
                        self.k0(secondTextState);
                    }
                    y06 secondText = (y06) secondTextState;

                    Object thirdTextState = self.O();
                    if (thirdTextState == empty) {
                        thirdTextState = fm1.o("");
                        self.k0(thirdTextState);
                    }
                    y06 thirdText = (y06) thirdTextState;

                    Object fourthTextState = self.O();
                    if (fourthTextState == empty) {
                        fourthTextState = fm1.o("");
                        self.k0(fourthTextState);
                    }
                    y06 fourthText = (y06) fourthTextState;

                    Object fifthTextState = self.O();
                    if (fifthTextState == empty) {
                        fifthTextState = fm1.o("");
                        self.k0(fifthTextState);
                    }
                    y06 fifthText = (y06) fifthTextState;

                    Object sixthTextState = self.O();
                    if (sixthTextState == empty) {
                        sixthTextState = fm1.o("");
                        self.k0(sixthTextState);
                    }
                    y06 sixthText = (y06) sixthTextState;

                    Object flagState = self.O();
                    if (flagState == empty) {
                        flagState = fm1.o(Boolean.FALSE);
                        self.k0(flagState);
                    }
                    y06 flag = (y06) flagState;

                    // A tenth O() read supplies ValueCallback(19), the Function1 given to
                    // ReportDialog.
                    Object onReasonSelected = self.O();
                    if (onReasonSelected == empty) {
                        onReasonSelected = new ValueCallback(19);
                        self.k0(onReasonSelected);
                    }

                    // secondText is passed before firstText, so ReportDialog's parameter order,
                    // not the variable names, decides which holder fills which field.
                    ComposeUiUtils.ReportDialog(visible, null, null, reasons, selectedReason,
                            secondText, firstText, thirdText, fourthText,
                            fifthText, sixthText, flag, (Function1) onReasonSelected,
                            self, 920346630, 438);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    // Three sections are built by the same recipe: a state holder, two Function0
                    // actions and a content lambda, which makes four O() reads each and twelve in
                    // all, followed by SaveNotesSection. Only the first starts EXPANDED with a
                    // null PropertyIdHolder. The other two start DISABLED with holders 3 and 5.
                    Object firstRememberedState = self.O();
                    if (firstRememberedState == empty) {
                        firstRememberedState = fm1.o(SectionState.EXPANDED);
                        self.k0(firstRememberedState);
                    }
                    y06 firstState = (y06) firstRememberedState;

                    Object firstPrimary = self.O();
                    if (firstPrimary == empty) {
                        firstPrimary = new ClickAction(27);
                        self.k0(firstPrimary);
                    }
                    Function0 firstPrimaryAction = (Function0) firstPrimary;

                    Object firstSecondary = self.O();
                    if (firstSecondary == empty) {
                        firstSecondary = new ClickAction(28);
                        self.k0(firstSecondary);
                    }
                    Function0 firstSecondaryAction = (Function0) firstSecondary;

                    Object firstContent = self.O();
                    if (firstContent == empty) {
                        firstContent = new SwitchedComposeLambda(15);
                        self.k0(firstContent);
                    }

                    ComposeUiUtils.SaveNotesSection(null, null, firstState, firstPrimaryAction,
                            firstSecondaryAction, (TriArgFunction) firstContent, self, 224688, 1);

                    Object secondRememberedState = self.O();
                    if (secondRememberedState == empty) {
                        secondRememberedState = fm1.o(SectionState.DISABLED);
                        self.k0(secondRememberedState);
                    }
                    y06 secondState = (y06) secondRememberedState;

                    // The holder is constructed on every pass, unlike the O()-backed values around
                    // it.
                    PropertyIdHolder secondHolder = new PropertyIdHolder(3);

                    Object secondPrimary = self.O();
                    if (secondPrimary == empty) {
                        secondPrimary = new ClickAction(29);
                        self.k0(secondPrimary);
                    }
                    Function0 secondPrimaryAction = (Function0) secondPrimary;

                    Object secondSecondary = self.O();
                    if (secondSecondary == empty) {
                        // From here the actions come from SecondaryClickAction with indices 0, 1
                        // and 2, not ClickAction.
                        secondSecondary = new SecondaryClickAction(0);
                        self.k0(secondSecondary);
                    }
                    Function0 secondSecondaryAction = (Function0) secondSecondary;

                    Object secondContent = self.O();
                    if (secondContent == empty) {
                        secondContent = new SwitchedComposeLambda(16);
                        self.k0(secondContent);
                    }

                    ComposeUiUtils.SaveNotesSection(null, secondHolder, secondState, secondPrimaryAction,
                            secondSecondaryAction, (TriArgFunction) secondContent, self, 224640, 1);

                    Object thirdRememberedState = self.O();
                    if (thirdRememberedState == empty) {
                        thirdRememberedState = fm1.o(SectionState.DISABLED);
                        self.k0(thirdRememberedState);
                    }
                    y06 thirdState = (y06) thirdRememberedState;

                    PropertyIdHolder thirdHolder = new PropertyIdHolder(5);

                    Object thirdPrimary = self.O();
                    if (thirdPrimary == empty) {
                        thirdPrimary = new SecondaryClickAction(1);
                        self.k0(thirdPrimary);
                    }
                    Function0 thirdPrimaryAction = (Function0) thirdPrimary;

                    Object thirdSecondary = self.O();
                    if (thirdSecondary == empty) {
                        thirdSecondary = new SecondaryClickAction(2);
                        self.k0(thirdSecondary);
                    }
                    Function0 thirdSecondaryAction = (Function0) thirdSecondary;

                    Object thirdContent = self.O();
                    if (thirdContent == empty) {
                        thirdContent = new SwitchedComposeLambda(17);
                        self.k0(thirdContent);
                    }

                    ComposeUiUtils.SaveNotesSection(null, thirdHolder, thirdState, thirdPrimaryAction,
                            thirdSecondaryAction, (TriArgFunction) thirdContent, self, 224640, 1);

                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    SamplePreview.show(null, self, 0);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
            // Reached for any caseIndex not listed above, including negatives, and renders the
            // full placeholder.
            default: {
                jf1 self = (jf1) obj;
                int changed = (Integer) obj2;
                if (self.R(1 & changed, (changed & 3) != 2)) {
                    PreviewPlaceholder.full(0, self);
                } else {
                    self.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
