// finishA: cases 17 and 4 moved here verbatim: nothing constructs unnamed.DefinitionFactory with 17 or 4 (SwitchLambda/SwitchFunction/MultiCaseFunction build other DefinitionFactory classes by import); they build a TaskScheduler(ConfigProvider, AuthSource) and a ScopeHolder2(EventBus) that exist nowhere (the results' TaskScheduler takes nothing, ScopeHolder2 a ScopeSource).
            case 17: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                return new TaskScheduler((ConfigProvider)scope.get(Reflection.factory.getOrCreateKotlinClass(ConfigProvider.class), null, null), (AuthSource)scope.get(Reflection.factory.getOrCreateKotlinClass(AuthSource.class), null, null));
            }
            case 4: {
                final DependencyScope scope = (DependencyScope)o;
                final ParametersHolder parametersHolder = (ParametersHolder)o2;
                scope.getClass();
                parametersHolder.getClass();
                // Looks up the concrete DefaultEventBus and passes it on as an EventBus.
                return new ScopeHolder2((EventBus)scope.get(Reflection.factory.getOrCreateKotlinClass(DefaultEventBus.class), null, null));
            }

// finishA: case 21 moved here verbatim: nothing constructs unnamed.DefinitionFactory with 21 (SwitchLambda/SwitchFunction build other DefinitionFactory classes by import); a lowered composable body that calls Composer members only Kotlin extensions provide (endReplaceGroup(false)).
            case 21: {
                final Composer composer = (Composer)o;
                // Here o2 is an int of change flags, not a parameters holder. Bit 0, and whether
                // the low two bits differ from 2, decide whether the group runs; otherwise the
                // composer skips to the end of the group.
                if (composer.shouldExecute(((int)o2 & 0x3) != 2, 1 & (int)o2)) {
                    // The group key must stay the same across recompositions so the composer can
                    // match this group.
                    composer.startReplaceGroup(-564981202);
                    composer.endReplaceGroup(false);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
