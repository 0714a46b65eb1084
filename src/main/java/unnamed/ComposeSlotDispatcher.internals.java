
// screens2: slots 1 (a permission dialog preview: PermissionComposables, FontLoader.mutableStateOf, MutableValue), 2 (ScreenComposables.Placeholder), 8 (ScreenComposables.Divider), 10 (ByteUtils.placeholder) and 11 (MapsModuleLoader.placeholder, PlaceholderSize) moved here verbatim: nothing constructs ComposeSlotDispatcher with these indexes and the composables they call exist nowhere.
                case 1:
                    /**
                     * The first argument is the composer and the second the changed flags, boxed
                     * as Integer; unboxing a null there would throw.
                     */
                    Composer composer2 = (Composer) obj;
                    int changed2 = (Integer) obj2;
                    /**
                     * The body runs when the low two bits of changed are anything but 2; for
                     * changed 2 the first argument is false and the composer may skip, taking the
                     * else branch.
                     */
                    if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                        // Each rememberedValue call reads the next remembered slot. A value is
                        // created only when the slot holds the empty marker, then stored, so later
                        // compositions reuse the same state and callbacks. The four reads must
                        // keep this order.
                        Object rememberedValue = composer2.rememberedValue();
                        if (rememberedValue == empty) {
                            // A new state starts at true, and because it is stored, later
                            // compositions read back whatever value it holds then, not true again.
                            rememberedValue = FontLoader.mutableStateOf(Boolean.TRUE);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        MutableValue mutableState = (MutableValue) rememberedValue;
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (rememberedValue2 == empty) {
                            // Each callback gets its own index, 3, 4 and 5, so the three
                            // remembered slots hold distinct objects.
                            rememberedValue2 = new ComposeCallback(3);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        Function0 onFirst = (Function0) rememberedValue2;
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (rememberedValue3 == empty) {
                            rememberedValue3 = new ComposeCallback(4);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        Function0 onSecond = (Function0) rememberedValue3;
                        Object rememberedValue4 = composer2.rememberedValue();
                        if (rememberedValue4 == empty) {
                            rememberedValue4 = new ComposeCallback(5);
                            composer2.updateRememberedValue(rememberedValue4);
                        }
                        // A fixed changed value is passed, not one derived from changed2, and the
                        // fourth callback is cast straight from its slot.
                        PermissionComposables.PermissionDialog(mutableState, onFirst, onSecond, (Function0) rememberedValue4, composer2, 3510);
                    } else {
                        // Skipping keeps the output of the last composition; the remembered slots
                        // are not read, so nothing new is created.
                        composer2.skipToGroupEnd();
                    }
                    /**
                     * The composable cases return unit; only the construction cases below return a
                     * built object.
                     */
                    return unit;
                case 2:
                    Composer composer3 = (Composer) obj;
                    int changed3 = (Integer) obj2;
                    if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                        // Same flag test as case 1, then a call with changed flags 0 and no
                        // modifier argument.
                        ScreenComposables.Placeholder(0, composer3);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                case 8:
                    Composer composer9 = (Composer) obj;
                    int changed9 = (Integer) obj2;
                    if (composer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                        // ModifierCalls.width turns 24.0f into 24.dp on the empty Modifier, so the
                        // divider gets a fixed width of 24 dp.
                        ScreenComposables.Divider(composer9, ModifierCalls.width(Modifier.Companion, 24.0f));
                    } else {
                        composer9.skipToGroupEnd();
                    }
                    return unit;
                case 10:
                    Composer composer11 = (Composer) obj;
                    int changed11 = (Integer) obj2;
                    if (composer11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                        ByteUtils.placeholder(null, composer11, 0, 1);
                    } else {
                        composer11.skipToGroupEnd();
                    }
                    return unit;
                case 11:
                    Composer composer12 = (Composer) obj;
                    int changed12 = (Integer) obj2;
                    if (composer12.shouldExecute((changed12 & 3) != 2, changed12 & 1)) {
                        // The call passes LARGE_HOLDER and a null second argument with changed
                        // value 6; nothing from changed12 is forwarded.
                        MapsModuleLoader.placeholder(PlaceholderSize.LARGE_HOLDER, null, composer12, 6);
                    } else {
                        composer12.skipToGroupEnd();
                    }
                    return unit;

// finishA: cases 15, 20 and 24 moved here verbatim: nothing constructs ComposeSlotDispatcher with them (built: 0, 4, 16); they build an EndpointConfig(ContactSyncWorker, ...), a ContactRepository(SettingsStore) and a DeepLinkParser(ClockSource, ...) whose constructors exist nowhere.
                case 15:
                    /**
                     * In the construction cases the first argument is the DI scope and the second
                     * its parameters; the parameters holder is not read beyond the null check.
                     */
                    DiScope scope4 = (DiScope) obj;
                    DiParameters parametersHolder4 = (DiParameters) obj2;
                    /**
                     * getClass() on a null reference throws NullPointerException, so these two
                     * calls make both arguments required.
                     */
                    scope4.getClass();
                    parametersHolder4.getClass();
                    // The two endpoint strings are resolved by the qualifiers WEB_SPANISH_ENDPOINT
                    // and WEB_CATALAN_ENDPOINT. They must be registered under exactly those names.
                    return new EndpointConfig((ContactSyncWorker) scope4.get(ClassRefs.factory.getOrCreateKotlinClass(ContactSyncWorker.class), null, null), (String) scope4.get(ClassRefs.factory.getOrCreateKotlinClass(String.class), new NamedQualifier("WEB_SPANISH_ENDPOINT"), null), (String) scope4.get(ClassRefs.factory.getOrCreateKotlinClass(String.class), new NamedQualifier("WEB_CATALAN_ENDPOINT"), null));
                case 20:
                    DiScope scope9 = (DiScope) obj;
                    DiParameters parametersHolder9 = (DiParameters) obj2;
                    scope9.getClass();
                    parametersHolder9.getClass();
                    /**
                     * The store is resolved with the qualifier Contact, unlike the unqualified
                     * lookups in case 24.
                     */
                    return new ContactRepository((SettingsStore) scope9.get(ClassRefs.factory.getOrCreateKotlinClass(SettingsStore.class), new NamedQualifier("Contact"), null));
                case 24:
                    DiScope scope13 = (DiScope) obj;
                    DiParameters parametersHolder13 = (DiParameters) obj2;
                    scope13.getClass();
                    parametersHolder13.getClass();
                    /**
                     * Both dependencies are resolved by type alone, with a null qualifier, and
                     * passed in the order the constructor takes them.
                     */
                    return new DeepLinkParser((ClockSource) scope13.get(ClassRefs.factory.getOrCreateKotlinClass(ClockSource.class), null, null), (SessionInfo) scope13.get(ClassRefs.factory.getOrCreateKotlinClass(SessionInfo.class), null, null));
