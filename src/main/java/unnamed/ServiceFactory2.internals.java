
// finishA: case 2 and the default branch moved here verbatim (default: throw left): nothing in the build constructs ServiceFactory2 at all; case 2 builds an AuthRepository of five collaborators that exists nowhere (the account's AuthRepository takes none), the default reads a LayoutScope that exists nowhere (the gallery's ZoomableState saver).
            case 2: {
                DependencyScope $this$single5 = (DependencyScope) receiver;
                ParametersHolder it5 = (ParametersHolder) parameter;
                $this$single5.getClass();
                it5.getClass();
                return new AuthRepository((UserPreferences) $this$single5.resolve(factory.getOrCreateKotlinClass(UserPreferences.class), null, null), (AuthApiSource) $this$single5.resolve(factory.getOrCreateKotlinClass(AuthApiSource.class), null, null), (UsersApiSource) $this$single5.resolve(factory.getOrCreateKotlinClass(UsersApiSource.class), null, null), (CoroutineDispatchers) $this$single5.resolve(factory.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null), (SessionStore2) $this$single5.resolve(factory.getOrCreateKotlinClass(SessionStore2.class), null, null));
            }

            default: {
                // Every index outside 0 to 21 ends up here, including negative indexes.
                LayoutScope $this$factory = (LayoutScope) receiver;
                ZoomableState it3 = (ZoomableState) parameter;
                $this$factory.getClass();
                it3.getClass();
                // The list always holds three elements in this order: translateX, translateY,
                // scale.
                return ArrayListFactory.toList(it3.getTranslateX(), it3.getTranslateY(), it3.getScale());
            }
