/*
 * Compose UI for a navigation drawer. renderMenu builds a modal drawer whose content lambda holds
 * the sections and buttons, and renderEntry sends each entry to renderSection, renderButton or an
 * inline divider row. Each function has the same restart-group shape: null-check the arguments,
 * fold per-parameter change bits into the caller's flags, run or skip the body, then attach a
 * restart lambda with the original flags. Click handlers live in remembered slots and are rebuilt
 * only when their inputs are flagged as changed, so the order of rememberedValue calls inside each
 * body must stay fixed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class NavigationMenuContent {
  static {
    // Runs once when the class loads. It hands six fixed section entries, then six buttons, all
    // with Spanish labels and empty second fields, to ArrayListFactory.
    ArrayListFactory.register(new NavigationSection[]{
        new SearchItem("Nueva búsqueda", "", "Realiza una búsqueda desde zero"),
        new FavoritesItem("Mis favoritos", "", "Gestiona tus inmuebles favoritos"),
        new NotificationsItem("Mis notificaciones", "", "Estos son todos los avisos ordenados por dia"),
        new ContactedItem("Contactados", "", "Anuncios en tu punto de mira"),
        new AlertsItem("Mis búsquedas", "", "Configura tus alertas y cómo quieres recibirlas"),
        new DiscardedItem("Mis descartados", "", "Gestiona tus inmuebles que ya no te interesan")
    });

    ArrayListFactory.register(new MenuButton[]{
        new MenuButton("Valora tu casa", ""),
        new MenuButton("Vende con agencia", ""),
        new MenuButton("Ayuda", ""),
        new MenuButton("Contáctanos", ""),
        new MenuButton("Trabaja con nosotros", ""),
        new MenuButton("Salir", "")
    });
  }

  /**
   * Draws one menu entry according to its runtime type, which must be NavigationSection,
   * MenuButton or MenuDivider.
   */
  public static final void renderEntry(Modifier modifier, MenuEntry menuEntry, Function1 onItemClick,
                        Composer composer, int flags) {
    // getClass serves as a null check and throws NullPointerException on a null entry or callback.
    // The modifier is not checked.
    menuEntry.getClass();
    onItemClick.getClass();
    composer.startRestartGroup(87748849);

    // Only the entry slot (16 or 32) and the callback slot (128 or 256) are computed here. The
    // modifier slot (2 or 4) comes only from the caller's flags.
    int changedFlags = flags |
        (composer.changed(menuEntry) ? 32 : 16) |
        (composer.changedInstance(onItemClick) ? 256 : 128);

    // Under mask 147 the test is false only when the three slots hold their unchanged bits 2, 16
    // and 128 and bit 0 is clear. For example, 146 may skip, while 148 (a changed modifier, so 4
    // instead of 2) runs.
    if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
      if (menuEntry instanceof NavigationSection) {
        composer.startReplaceableGroup(-1572695751);
        // Masking with 1022 forwards bits 1 to 9, which are the three slot fields, and drops bit
        // 0.
        renderSection(modifier, (NavigationSection) menuEntry, onItemClick, composer, changedFlags & 1022);
        composer.endReplaceableGroup(false);
      } else if (menuEntry instanceof MenuButton) {
        composer.startReplaceableGroup(-1572690082);
        renderButton(modifier, (MenuButton) menuEntry, onItemClick, composer, changedFlags & 1022);
        composer.endReplaceableGroup(false);
      } else if (menuEntry instanceof MenuDivider) {
        composer.startReplaceableGroup(-1508574964);
        // Divider rows get 16 units of bottom padding.
        Modifier modifier2 = ModifierCalls.padding(modifier, 0.0F, 0.0F, 0.0F, 16.0F);
        // The action is rebuilt when the callback slot reads 256 or the entry slot reads 32, which
        // means it was flagged as changed.
        boolean hasChanged = (changedFlags & 896) == 256 | (changedFlags & 112) == 32;

        Object value = composer.rememberedValue();
        // ComposerEmpty.EMPTY marks a slot that was never written, so the first composition always
        // creates the action.
        if (hasChanged || value == ComposerEmpty.EMPTY) {
          value = new EntryClickAction(2, onItemClick, menuEntry);
          composer.updateRememberedValue(value);
        }
        ButtonFactory.clickableRow(0, composer, modifier2, (Function0) value);
        composer.endReplaceableGroup(false);
      } else {
        // An entry of any other type stops composition with an exception.
        throw ComposeErrors.invalidBranch(composer, -1572697285, false);
      }
    } else {
      composer.skipToGroupEnd();
    }

    // A non-null scope can restart this group alone. It receives a lambda built from the same
    // arguments and the original flags, not changedFlags.
    RestartScope endState = composer.endRestartGroup();
    if (endState != null) {
      endState.updateBlock = new ComposeContentLambda3(modifier, menuEntry, onItemClick, flags, 2, false);
    }
  }

  public static final void renderSection(Modifier modifier, NavigationSection section,
                                    Function1 onItemClick, Composer composer, int flags) {
    onItemClick.getClass();
    composer.startRestartGroup(945251253);

    int changedFlags = flags;
    // A zero slot in the incoming flags means the caller gave no change information, and only then
    // is the parameter compared here. With flags 0, all three slots are checked.
    if ((flags & 6) == 0) {
      changedFlags |= composer.changed(modifier) ? 4 : 2;
    }
    if ((flags & 48) == 0) {
      changedFlags |= composer.changed(section) ? 32 : 16;
    }
    if ((flags & 384) == 0) {
      changedFlags |= composer.changedInstance(onItemClick) ? 256 : 128;
    }

    if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
      // Only MenuSection instances carry sub-items. Other sections render with the empty item set.
      MenuSection menuSection = section instanceof MenuSection ? (MenuSection) section : null;
      Iterable items = menuSection != null ? menuSection.items : null;
      if (items == null) {
        items = EmptyItems.INSTANCE;
      }

      ArrayList menuItems = new ArrayList<>(CollectionSizes.sizeHint(items, 10));
      // Each item is cast to MenuButton, so an element of any other type fails with
      // ClassCastException.
      for (MenuButton item : (Iterable<MenuButton>) items) {
        menuItems.add(new MenuItemModel(item.title, item.subtitle));
      }

      MenuModel menuModel = new MenuModel(section.title, section.getSubtitle(), section.getIcon(),
          section.getBadge(), menuItems);

      boolean hasChanged1 = (changedFlags & 896) == 256;
      Object value1 = composer.rememberedValue();
      if (hasChanged1 || value1 == ComposerEmpty.EMPTY) {
        value1 = new MenuItemCallback(0, onItemClick);
        composer.updateRememberedValue(value1);
      }

      // Both callbacks depend only on the callback slot. The two rememberedValue calls read
      // consecutive slots, so reordering or removing one shifts every later slot.
      boolean hasChanged2 = (changedFlags & 896) == 256;
      Object value2 = composer.rememberedValue();
      if (hasChanged2 || value2 == ComposerEmpty.EMPTY) {
        value2 = new MenuItemCallback(1, onItemClick);
        composer.updateRememberedValue(value2);
      }

      // Passes on the modifier's change bits (mask 14) together with a fixed 64 in the model's
      // slot.
      MenuLayout.render(modifier, menuModel, (Function1) value1,
          (Function1) value2, null, composer, (changedFlags & 14) | 64);
      // An 8-unit spacer follows each section.
      Spacers.spacer(composer, ModifierCalls.height(Modifier.Companion, 8.0F));
    } else {
      composer.skipToGroupEnd();
    }

    RestartScope endState = composer.endRestartGroup();
    if (endState != null) {
      // Kind 0 selects the section path of the shared restart lambda. renderButton uses kind 1.
      endState.updateBlock = new SectionLambda(modifier, section, onItemClick, flags, 0);
    }
  }

  public static final void renderMenu(
      List sections,
      List buttons,
      List menuEntities,
      MutableState selectedMenu,
      Function1 onItemSelected,
      Function1 onDateChange,
      ComposableLambda content,
      MutableState menuVisibility,
      Composer composer,
      int flags) {
    // Every argument except content is null-checked through getClass.
    sections.getClass();
    buttons.getClass();
    menuEntities.getClass();
    selectedMenu.getClass();
    onItemSelected.getClass();
    onDateChange.getClass();
    menuVisibility.getClass();

    composer.startRestartGroup(-1686916219);
    // selectedMenu (bits 10 to 12) and content (bits 19 to 21) are not compared here, so their
    // slots hold only what the caller passed.
    int changedFlags = flags
        | (composer.changedInstance(sections) ? 4 : 2)
        | (composer.changedInstance(buttons) ? 32 : 16)
        | (composer.changedInstance(menuEntities) ? 256 : 128)
        | (composer.changedInstance(onItemSelected) ? 16384 : 8192)
        | (composer.changedInstance(onDateChange) ? 131072 : 65536)
        | (composer.changed(menuVisibility) ? 8388608 : 4194304);

    // 0x492493 is 4793491, which is the unchanged bit of all eight slots plus bit 0. The body may
    // skip only at exactly 4793490, so the caller must already have marked selectedMenu and
    // content as unchanged.
    if (composer.shouldExecute((changedFlags & 0x492493) != 4793490, changedFlags & 1)) {
      MenuDrawerState drawerState = DrawerFactory.rememberDrawerState(composer);
      Modifier modifierCompanion = Modifier.Companion;
      Modifier modifier = ModifierCalls.padding(modifierCompanion, 16.0F, 0.0F, 16.0F, 0.0F);

      Object value = composer.rememberedValue();
      // Created once with no key, so the false flag survives recompositions and is never reset
      // here.
      if (value == ComposerEmpty.EMPTY) {
        value = StateFactory.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(value);
      }
      MutableState animationState = (MutableState) value;

      // indexOf returns -1 when the selected value is not in menuEntities, and that index reaches
      // the drawer lambda as it is.
      int menuIndex = menuEntities.indexOf(selectedMenu.getValue());
      Object currentValue = menuVisibility.getValue();

      // Because == binds tighter than |, this is true when the visibility slot reads changed
      // (8388608) or the drawer state changed.
      boolean hasChanged = (changedFlags & 0x1c00000) ==
          8388608 | composer.changed(drawerState);
      Object effectKey = composer.rememberedValue();
      if (hasChanged || effectKey == ComposerEmpty.EMPTY) {
        effectKey = new LaunchedBlock(menuVisibility, drawerState, null, 2);
        composer.updateRememberedValue(effectKey);
      }

      // The visibility's current value is passed as the key, together with the remembered block.
      CollectionsUtil.launchEffect(composer, currentValue, (Function2) effectKey);

      AppColors appColors = (AppColors) composer.consume(AppTheme.colors);
      Modifier finalModifier = ModifierCalls.background(modifierCompanion, appColors.getBackground(), AppShapes.CARD);
      // Content, the padding modifier and the animation state are captured but not tested, so a
      // new content lambda alone does not rebuild the drawer content.
      boolean lambdaChanged = composer.changedInstance(sections) | (changedFlags & 0xe000) == 16384
          | composer.changedInstance(menuEntities) | composer.changed(menuIndex)
          | (changedFlags & 0x70000) == 131072 | composer.changedInstance(buttons);
      Object drawerContent = composer.rememberedValue();
      if (lambdaChanged || drawerContent == ComposerEmpty.EMPTY) {
        ModalDrawerLambda finalLambda = new ModalDrawerLambda(
            sections, buttons, content, modifier, onItemSelected, animationState,
            menuEntities, menuIndex, onDateChange);
        composer.updateRememberedValue(finalLambda);
        drawerContent = finalLambda;
      }

      NavigationDrawers.ModalDrawer(
          finalModifier,
          drawerState,
          null, null, null, null, false, null, (Function1) drawerContent, composer, 0, 508);
    } else {
      composer.skipToGroupEnd();
    }

    RestartScope endState = composer.endRestartGroup();
    if (endState != null) {
      // The restart lambda gets the original flags, not changedFlags.
      endState.updateBlock = new MenuRecomposeLambda(sections, buttons, menuEntities, selectedMenu,
          onItemSelected, onDateChange, content, menuVisibility, flags);
    }
  }

  public static final void renderButton(Modifier modifier, MenuButton button,
                                   Function1 onClick, Composer composer, int flags) {
    onClick.getClass();
    composer.startRestartGroup(1480949955);

    int changedFlags = flags;
    if ((flags & 6) == 0) {
      changedFlags |= composer.changed(modifier) ? 4 : 2;
    }
    if ((flags & 48) == 0) {
      changedFlags |= composer.changed(button) ? 32 : 16;
    }
    if ((flags & 384) == 0) {
      changedFlags |= composer.changedInstance(onClick) ? 256 : 128;
    }

    if (composer.shouldExecute((changedFlags & 147) != 146, changedFlags & 1)) {
      String title = button.title;
      // The click action is rebuilt when the callback slot (256) or the button slot (32) is
      // flagged as changed, the same test as the divider branch.
      boolean hasChanged = (changedFlags & 896) == 256;
      hasChanged |= (changedFlags & 112) == 32;

      Object value = composer.rememberedValue();
      if (hasChanged || value == ComposerEmpty.EMPTY) {
        value = new EntryClickAction(1, onClick, button);
        composer.updateRememberedValue(value);
      }

      // The chip receives only the modifier's change bits, mask 14.
      CloseableUtils.chip(modifier, title, (Function0) value, composer, changedFlags & 14, 0);
      Spacers.spacer(composer, ModifierCalls.height(Modifier.Companion, 8.0F));
    } else {
      composer.skipToGroupEnd();
    }

    RestartScope endState = composer.endRestartGroup();
    if (endState != null) {
      // Kind 1 selects the button path of the same restart lambda class that renderSection uses
      // with kind 0.
      endState.updateBlock = new SectionLambda(modifier, button, onClick, flags, 1);
    }
  }
}
