// Branches of ComposeScreenLambda.kt moved verbatim, kept out of the build (copies of library/SDK internals or code nothing in the program calls).

// unknown: tags 0, 5, 7, 11, 14, 15 of ComposeScreenLambda.kt moved here verbatim: nothing constructs ComposeScreenLambda with these arities (constructed: 12, 16, 18 and the suggest's generic kinds); each is a restart lambda of a composable that exists nowhere in the tree (ActionBars.actionRow/iconAction, OptionLists.list, OptionSheets.sheet, Lists.list, ContentLayouts.layout)
      0 -> {
        val onFirst = capture0 as Function0<*>
        val onSecond = capture1 as Function0<*>
        val onThird = capture2 as Function0<*>
        val modifier = capture3 as Modifier
        val composer = p1 as Composer
        p2 as Int
        // The caller's changed value is read but not forwarded. Fresh flags are computed here, so
        // the callee decides on its own whether to skip.
        ActionBars.actionRow(onFirst, onSecond, onThird, modifier, composer, RuntimeHelpers.updateChangedFlags(1))
      }

      5 -> {
        val items = capture0 as List<*>
        val modifier = capture3 as Modifier
        val selection = capture1 as SelectionState
        val onSelect = capture2 as Function1<*, *>
        val composer = p1 as Composer
        p2 as Int
        OptionLists.list(items, modifier, selection, onSelect, composer, RuntimeHelpers.updateChangedFlags(1))
      }

      7 -> {
        val items = capture1 as List<*>
        val selection = capture2 as SelectionState
        val onSelect = capture3 as Function1<*, *>
        val onDismiss = capture0 as Function0<*>
        val composer = p1 as Composer
        p2 as Int
        // This branch passes a different recomputed flag set from the other direct-call branches.
        // Changing one branch's constant does not carry over to the others.
        OptionSheets.sheet(items, selection, onSelect, onDismiss, composer, RuntimeHelpers.updateChangedFlags(3073))
      }

      11 -> {
        val modifier = capture3 as Modifier
        val icon = capture1 as Int?
        val padding = capture2 as PaddingValues
        val onClick = capture0 as Function0<*>
        val composer = p1 as Composer
        p2 as Int
        ActionBars.iconAction(modifier, icon, padding, onClick, composer, RuntimeHelpers.updateChangedFlags(3073))
      }

      14 -> {
        val onClick = capture0 as Function0<*>
        val modifier = capture3 as Modifier
        val listState = capture1 as LazyListState
        val listContent = capture2 as ListContent
        val composer = p1 as Composer
        p2 as Int
        Lists.list(onClick, modifier, listState, listContent, composer, RuntimeHelpers.updateChangedFlags(1))
      }

      15 -> {
        val scope = capture0 as MeasureScope
        val state = capture1 as ContentState
        val config = capture2 as ContentConfig
        val content = capture3 as Function2<*, *, *>
        val composer = p1 as Composer
        p2 as Int
        ContentLayouts.layout(scope, state, config, content, composer, RuntimeHelpers.updateChangedFlags(1))
      }
