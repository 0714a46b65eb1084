// Branches of ComposeContentLambda.kt moved verbatim, kept out of the build (copies of library/SDK internals or code nothing in the program calls).

// unknown: tags 0, 1, 3, 5, 6, 7, 8 of ComposeContentLambda.kt moved here verbatim: nothing constructs ComposeContentLambda with these kinds (constructed: 4 by the results rows, 9/10 by the suggest screen, and the generic kind form); 0/1/3/5/6/8 are restart lambdas of composables that exist nowhere in the tree (detailRow, ActionIcons.iconAction, titleBar, inputField, SectionRenderer.render, optionList), 7 a generic navigation-icon/content/action row body with no caller
            0 -> {
                // Each forwarding kind casts arg1 to arg5 back to the parameter types of one
                // composable and calls it with the composer and a flags value from adjustFlags.
                // The slots a constructor fills must match these casts, or invoke throws
                // ClassCastException when it runs.
                detailRow(
                    arg1 as Modifier,
                    arg2 as String,
                    arg3 as String,
                    arg4 as ComposableLambda,
                    arg5 as Function0<Any?>,
                    composer,
                    adjustFlags(3073)
                )
            }

            /**
             * Kind 1 calls iconAction on the ActionIcons held in arg3, so arg3 is the receiver and
             * arg4, arg1, arg2 and arg5 are the arguments in that order, as the kind-1 constructor
             * stores them.
             */
            1 -> {
                (arg3 as ActionIcons).iconAction(
                    arg4 as IconSource,
                    arg1 as Modifier,
                    arg2 as String,
                    arg5 as Function0<Any?>,
                    composer,
                    adjustFlags(1)
                )
            }

            3 -> {
                // titleBar receives arg4, a two-argument function, ahead of the String in arg3, so
                // the slot numbers do not follow the parameter order.
                titleBar(
                    arg1 as Modifier,
                    arg2 as String,
                    arg4 as Function2<Any?, Any?, Any?>,
                    arg3 as String,
                    arg5 as Function0<Any?>,
                    composer,
                    adjustFlags(1)
                )
            }

            5 -> {
                // The MutableState in arg3 is passed on as the holder itself, so the callee and
                // whoever built this lambda share one state object.
                inputField(
                    arg2 as String,
                    arg3 as MutableState<Any?>,
                    arg1 as Modifier,
                    arg4 as Function1<Any?, Any?>,
                    arg5 as Function0<Any?>,
                    composer,
                    adjustFlags(65)
                )
            }

            /**
             * Kind 6 calls render on the SectionRenderer in arg2. The kind-6 constructor puts
             * onClick in arg5 and onDismiss in arg3, and they arrive here as the first and fourth
             * arguments.
             */
            6 -> {
                (arg2 as SectionRenderer).render(
                    arg5 as Function0<Any?>,
                    arg1 as Modifier,
                    arg4 as ComposableLambda,
                    arg3 as Function0<Any?>,
                    composer,
                    adjustFlags(224311)
                )
            }

            /**
             * Kind 7 emits its layout inline: a full-width row, centred vertically. It holds an
             * optional navigation icon button, a box taking the rest of the width for content, and
             * an optional clickable action box.
             */
            7 -> {
                // Both icon slots are nullable. A null icon leaves out that part of the row but
                // still opens and closes an empty group with its own key.
                val navigationIcon = arg1 as Function2<Any?, Any?, Any?>?
                val actionIcon = arg2 as Function2<Any?, Any?, Any?>?
                val onNavigate = arg5 as Function0<Any?>
                val content = arg4 as ComposableLambda
                val onAction = arg3 as Function0<Any?>
                // p2 carries the changed flags, and shouldRun gets the low bit and whether the low
                // two bits differ from 2. With changed = 2 both are false, so shouldRun can
                // decline, and the else branch calls skipGroup, keeping what was emitted before.
                val changed = p2 as Int
                if (composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                    val verticalAlignment = LayoutAlignments.ROW_CENTER
                    val rowModifier = baseModifier.fillMaxWidth()
                    val policy = rowPolicy(RowSpacing.START, verticalAlignment, composer, 48)
                    // Each of the three nodes here follows the same steps. It reads the key hash,
                    // locals and resolved modifier, calls startNode, creates or reuses the node,
                    // then sets the measure policy, locals, key hash and modifier.
                    val keyHash = composer.compoundKey.hashCode()
                    val localMap = composer.localsMap()
                    val materialized = resolveModifier(composer, rowModifier)
                    val factory = NodeOps.FACTORY
                    composer.startNode()
                    // A node is created only while inserting new content. Otherwise the existing
                    // node is reused and only its properties are set again.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    val setMeasure = NodeOps.SET_MEASURE
                    setNodeProperty(composer, policy, setMeasure)
                    val setLocals = NodeOps.SET_LOCALS
                    setNodeProperty(composer, localMap, setLocals)
                    val setKey = NodeOps.SET_KEY
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, so an unchanged node keeps its value.
                    if (composer.inserting || composer.remembered() != keyHash) {
                        applyKeyHash(keyHash, composer, keyHash, setKey)
                    }
                    val setModifier = NodeOps.SET_MODIFIER
                    setNodeProperty(composer, materialized, setModifier)
                    // The null and non-null branches use different group keys. Switching an icon
                    // between null and non-null therefore replaces the group instead of reusing
                    // the other branch's slots.
                    if (navigationIcon == null) {
                        composer.startGroup(-1232236059)
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(-1232236058)
                        // The navigation icon is wrapped in a keyed SlotLambda and passed as the
                        // content of iconButton, which receives onNavigate as its first argument.
                        iconButton(
                            onNavigate, null, false, null, null,
                            keyedLambda(343408538, SlotLambda(navigationIcon, 1, 0.toByte()), composer),
                            composer, 1572864, 62
                        )
                        composer.endGroup(false)
                    }
                    // Weight 1 with fill true makes the box take all the width left beside the
                    // icons. Its content is centred and invoked with the box scope.
                    val element = LayoutWeightElement(1.0f, true)
                    val boxAlignment = LayoutAlignments.BOX_CENTER
                    val boxMeasure = boxPolicy(boxAlignment, false)
                    val boxKeyHash = composer.compoundKey.hashCode()
                    val boxLocals = composer.localsMap()
                    val boxModifier = resolveModifier(composer, element)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    setNodeProperty(composer, boxMeasure, setMeasure)
                    setNodeProperty(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.remembered() != boxKeyHash) {
                        applyKeyHash(boxKeyHash, composer, boxKeyHash, setKey)
                    }
                    setNodeProperty(composer, boxModifier, setModifier)
                    content.invoke(BoxLayout.scope, composer, 6)
                    // endGroup(true) closes the box node; the row node stays open until the final
                    // endGroup(true).
                    composer.endGroup(true)
                    if (actionIcon == null) {
                        composer.startGroup(-1231995468)
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(-1231995467)
                        // The action box has 16 dp horizontal padding and runs onAction when
                        // clicked; it draws actionIcon inside.
                        val actionModifier = baseModifier.padding(horizontal = 16.dp).clickable(onClick = onAction)
                        val actionMeasure = boxPolicy(boxAlignment, false)
                        val actionKeyHash = composer.compoundKey.hashCode()
                        val actionLocals = composer.localsMap()
                        val actionMaterialized = resolveModifier(composer, actionModifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.reuseNode()
                        }
                        setNodeProperty(composer, actionMeasure, setMeasure)
                        setNodeProperty(composer, actionLocals, setLocals)
                        if (composer.inserting || composer.remembered() != actionKeyHash) {
                            applyKeyHash(actionKeyHash, composer, actionKeyHash, setKey)
                        }
                        setNodeProperty(composer, actionMaterialized, setModifier)
                        actionIcon.invoke(composer, 0)
                        composer.endGroup(true)
                        // The endGroup(true) above closes the action node, and this
                        // endGroup(false) closes the key group opened for the non-null branch.
                        composer.endGroup(false)
                    }
                    // Closes the row node opened first, keeping the starts and ends balanced.
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
            }

            8 -> {
                // Kind 8 expects arg3 to be exactly an ArrayList, so a list of another class fails
                // the cast even when it holds the right items.
                optionList(
                    arg1 as Modifier,
                    arg2 as ListConfig,
                    arg3 as ArrayList<*>,
                    arg4 as Function1<Any?, Any?>,
                    arg5 as Function2<Any?, Any?, Any?>,
                    composer,
                    adjustFlags(1)
                )
            }

// unknown: the typed constructors of kinds 1 and 6 (moved above), which nothing calls:
    constructor(icons: ActionIcons, icon: IconSource, modifier: Modifier, label: String, onClick: Function0<*>, flags: Int) {
        // Each argument goes to the slot that kind 1 casts it from. flags is not stored in any
        // slot.
        kind = 1
        arg3 = icons
        arg4 = icon
        arg1 = modifier
        arg2 = label
        arg5 = onClick
    }

    constructor(renderer: SectionRenderer, onClick: Function0<*>, modifier: Modifier, content: ComposableLambda, onDismiss: Function0<*>, flags: Int) {
        // Stores each argument where kind 6 reads it: renderer in arg2, onClick in arg5, modifier
        // in arg1, content in arg4 and onDismiss in arg3.
        kind = 6
        arg2 = renderer
        arg5 = onClick
        arg1 = modifier
        arg4 = content
        arg3 = onDismiss
    }


// screens2: the constructor of kinds 0 and 8 (their branches were moved here before) moved verbatim: it takes LambdaBase, which exists nowhere, and nothing calls it.
    /**
     * The caller supplies kind. It must name a branch whose casts fit these slots: arg1 a
     * Modifier, arg3 the payload, arg4 and arg5 the lambdas, as kinds 0 and 8 read them.
     */
    constructor(modifier: Modifier, value: Any?, payload: Serializable, first: LambdaBase, second: LambdaBase, flags: Int, kind: Int) {
        this.kind = kind
        arg1 = modifier
        // value goes to arg2, which kind 0 casts to String and kind 8 to ListConfig. Its runtime
        // class therefore decides which kind can run without a cast failure.
        arg2 = value
        arg3 = payload
        arg4 = first
        arg5 = second
    }

