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
