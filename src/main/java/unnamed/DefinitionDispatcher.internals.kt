// Branches of DefinitionDispatcher.kt moved verbatim, kept out of the build (copies of library/SDK internals or code nothing in the program calls).

// unknown: tags 26, 27, 28 of DefinitionDispatcher.kt moved here verbatim: nothing constructs DefinitionDispatcher/InstanceCreators with kinds 26-28; restart lambdas of composables that exist nowhere (MapsModuleLoader.render/renderAlternate) and a skippable call of a static content lambda (IntUtils.content, exists nowhere)
            26 -> {
                val content = IntUtils.content
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The content is invoked with 0 as its change flags, whatever flags this call
                    // received.
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            27 -> {
                val composer = p1 as Composer
                // p2 is ignored. The flags passed on are always those produced by
                // ChangedFlags.update(1).
                MapsModuleLoader.render(ChangedFlags.update(1), composer)
                Unit
            }

            28 -> {
                val composer = p1 as Composer
                MapsModuleLoader.renderAlternate(ChangedFlags.update(1), composer)
                Unit
            }
