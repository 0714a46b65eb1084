// Branches of DispatchLambda.kt moved verbatim, kept out of the build (copies of library/SDK internals or code nothing in the program calls).

// unknown: tags 0, 1, 2, 3, 5, else of DispatchLambda.kt moved here verbatim: nothing constructs DispatchLambda with these kinds (only SearchApi builds kind 4; the kind-1 typed constructor is uncalled); each is a restart lambda of a composable that exists nowhere in the tree (SlotContent.Content, TextUtils2.Content, FlagContent.Content, a MiscHelpers.Content(ListItemData, Modifier, action, ListItemActions) unlike suggest's, FontLoader.Content, ActionPanel.Content)
            0 -> {
                (first as SlotContent).Content(
                    second,
                    third,
                    fourth,
                    p1 as Composer,
                    ClassNameFormatter.updateChangedFlags(flags) or 1
                )
            }

            // Unlike the other content kinds, this one passes changed flags of 1 and forwards
            // flags as a separate last argument.
            1 -> {
                TextUtils2.Content(
                    first as Modifier,
                    second as AndroidContexts,
                    third as () -> Unit,
                    fourth as () -> Unit,
                    p1 as Composer,
                    ClassNameFormatter.updateChangedFlags(1),
                    flags
                )
            }

            2 -> {
                // This ORs 1 into flags before updateChangedFlags. Kind 0 does it after the call
                // instead.
                FlagContent.Content(
                    first as Boolean,
                    second,
                    third as FlagOptions,
                    fourth as Function1<Any?, Any?>,
                    p1 as Composer,
                    ClassNameFormatter.updateChangedFlags(flags or 1)
                )
            }

            3 -> {
                MiscHelpers.Content(
                    first as ListItemData,
                    second as Modifier,
                    third as () -> Unit,
                    fourth as ListItemActions,
                    p1 as Composer,
                    ClassNameFormatter.updateChangedFlags(flags or 1)
                )
            }

            5 -> {
                FontLoader.Content(
                    first as DisplayError,
                    second as () -> Unit,
                    third as () -> Unit,
                    fourth as Modifier,
                    p1 as Composer,
                    ClassNameFormatter.updateChangedFlags(flags or 1)
                )
            }

            else -> {
                ActionPanel.Content(
                    first as PanelData,
                    second as () -> Unit,
                    third as () -> Unit,
                    fourth as () -> Unit,
                    p1 as Composer,
                    ClassNameFormatter.updateChangedFlags(flags or 1)
                )
            }
