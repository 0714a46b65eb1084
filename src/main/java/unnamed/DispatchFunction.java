/*
 * Builds dependency-injection module contents and handles small callbacks through one Kotlin
 * Function1, whose constructor-set integer id picks a single branch of the switch in invoke. The
 * module branches (ids 6, 9, 20, 22, 23 and 25) take a ModuleBuilder and create BeanDefinition
 * objects under the shared root qualifier. They register each one with module.add, wrapped in
 * SingleInstanceFactory for Singleton kind or ForwardingTask for Factory kind, or through a
 * DefinitionHelpers or DefinitionBinder helper. Several of those branches construct further
 * DispatchFunction instances (ids 7, 10, 11, 12 and 24) and pass them to BindingRegistrar.bind.
 * Each of those ids takes a BeanDefinition and hands one more class to
 * DefinitionBinder.bindSecondaryType. The other ids cast their argument to LayerPlacer, String or
 * Throwable and either return Unit, quote the string or log through Timber; the final id is the
 * only field.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.lowered.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Lifecycle;
import timber.log.Timber;
import unnamed.lowered.ForwardingTask;
import kotlin.collections.EmptyList;

// One Function1 for many small lambdas; the id picks the body that runs.
public final class DispatchFunction implements Function1 {
    /**
     * Selects the switch branch in invoke and never changes, so one instance always runs the same
     * body. Ids that match no case (1, 2, 4, 5, 8, 15 to 19, any negative value and anything above
     * 28) all reach the default branch.
     */
    public final int id;

    /**
     * Accepts any int without a range check; an id with no case of its own still builds a working
     * object, whose invoke then treats its argument as a Throwable to log.
     */
    public DispatchFunction(int i) {
        this.id = i;
    }

    /**
     * Returns the branch's result: Unit for every id except 3, which returns a String. Each branch
     * casts obj to the type it expects, so an argument of the wrong type throws ClassCastException
     * at the cast before any side effect. Branches that call getClass() on the argument also throw
     * NullPointerException for null. The LayerPlacer branches accept null, because casting null
     * always succeeds.
     */
    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.id) {
            case 0:
                // Acts as a no-op callback for a LayerPlacer: the cast is its only check, and Unit
                // is returned straight away.
                LayerPlacer placer = (LayerPlacer) obj;
                return Unit.INSTANCE;
            case 3:
                String it3 = (String) obj;
                // getClass() throws NullPointerException for a null string; without it the
                // concatenation below would quietly produce the four letters null between quotes.
                it3.getClass();
                // Wraps the value in single quotes, e.g. abc becomes 'abc'; quote characters
                // already inside the text are left as they are.
                return "'" + it3 + "'";
            case 6:
                ModuleBuilder module = (ModuleBuilder) obj;
                // A null module fails here through getClass(), before any definition is created,
                // so a null argument never leaves the module half filled.
                module.getClass();
                DefinitionFactory3 definitionFactory3 = new DefinitionFactory3(17);
                // Every definition in this branch shares this root qualifier, Singleton kind and
                // the empty list; only the class and the factory instance change from one
                // definition to the next.
                InstanceQualifier instanceQualifier = ViewStateHolder2.rootKey;
                InstanceKind instanceKind = InstanceKind.Singleton;
                EmptyList emptyList = EmptyList.INSTANCE;
                // Factories in this branch are told apart only by the int passed to their
                // constructor. DefinitionFactory2 ids 0 to 2 appear here, and ids 3 to 29 appear
                // in the id 9 branch, each of them exactly once.
                BeanDefinition beanDefinition = new BeanDefinition(instanceQualifier, Reflection.factory.getOrCreateKotlinClass(ScreenService.class), null, definitionFactory3, instanceKind, emptyList);
                // Definitions added directly through module.add are wrapped in
                // SingleInstanceFactory here, in line with their Singleton kind; Factory-kind ones
                // elsewhere use ForwardingTask.
                module.add(new SingleInstanceFactory(beanDefinition));
                ServiceFactory serviceFactory29 = new ServiceFactory(29);
                BeanDefinition beanDefinition2 = new BeanDefinition(instanceQualifier, Reflection.factory.getOrCreateKotlinClass(ScreenTracker.class), null, serviceFactory29, instanceKind, emptyList);
                module.add(new SingleInstanceFactory(beanDefinition2));
                DefinitionFactory2 definitionFactory2 = new DefinitionFactory2(0);
                BeanDefinition beanDefinition3 = new BeanDefinition(instanceQualifier, Reflection.factory.getOrCreateKotlinClass(SessionStore3.class), null, definitionFactory2, instanceKind, emptyList);
                module.add(new SingleInstanceFactory(beanDefinition3));
                DefinitionFactory2 definitionFactory22 = new DefinitionFactory2(1);
                BeanDefinition beanDefinition4 = new BeanDefinition(instanceQualifier, Reflection.factory.getOrCreateKotlinClass(FavoriteCollectionRepository.class), null, definitionFactory22, instanceKind, emptyList);
                module.add(new SingleInstanceFactory(beanDefinition4));
                DefinitionFactory2 definitionFactory23 = new DefinitionFactory2(2);
                BeanDefinition beanDefinition5 = new BeanDefinition(instanceQualifier, Reflection.factory.getOrCreateKotlinClass(NotesRepository.class), null, definitionFactory23, instanceKind, emptyList);
                module.add(new SingleInstanceFactory(beanDefinition5));
                // Created before the TrackingService definition and passed to
                // BindingRegistrar.bind below; its body is case 7, which passes TrackingApi and
                // the definition's secondaryTypes list to DefinitionBinder.bindSecondaryType.
                DispatchFunction dispatchFunction = new DispatchFunction(7);
                ServiceFactory serviceFactory28 = new ServiceFactory(28);
                BeanDefinition beanDefinition6 = new BeanDefinition(instanceQualifier, Reflection.factory.getOrCreateKotlinClass(TrackingService.class), null, serviceFactory28, instanceKind, emptyList);
                // Uses DefinitionHelpers.createHolder instead of module.add because the returned
                // holder is needed to build the KoinDefinition that bind receives along with the
                // callback.
                SingleInstanceFactory createHolder = DefinitionHelpers.createHolder(beanDefinition6, module);
                BindingRegistrar.bind(new KoinDefinition(module, createHolder), dispatchFunction);
                return Unit.a;
            case 7:
                // Takes a BeanDefinition, not a module; this is the callback paired with the
                // TrackingService definition in case 6.
                BeanDefinition bind = (BeanDefinition) obj;
                bind.getClass();
                // Takes the list from the same definition that is passed alongside it, so
                // bindSecondaryType works with that one BeanDefinition and its own list rather
                // than a copy built here.
                ArrayList secondaryTypes = bind.secondaryTypes;
                DefinitionBinder.bindSecondaryType(Reflection.factory, TrackingApi.class, secondaryTypes, bind);
                return Unit.a;
            case 9:
                ModuleBuilder module2 = (ModuleBuilder) obj;
                module2.getClass();
                // Registers this module's definitions in a fixed order. Across this branch the
                // DefinitionFactory2 ids 3 to 29 each occur once, and none overlaps the 0 to 2
                // used in case 6.
                DefinitionFactory2 definitionFactory24 = new DefinitionFactory2(16);
                InstanceQualifier instanceQualifier2 = ViewStateHolder2.rootKey;
                InstanceKind instanceKind2 = InstanceKind.Singleton;
                EmptyList emptyList2 = EmptyList.INSTANCE;
                BeanDefinition beanDefinition7 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(ConfigService.class), null, definitionFactory24, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition7));
                DefinitionFactory2 definitionFactory25 = new DefinitionFactory2(22);
                BeanDefinition beanDefinition8 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(ConfigReader.class), null, definitionFactory25, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition8));
                DefinitionFactory2 definitionFactory26 = new DefinitionFactory2(23);
                BeanDefinition beanDefinition9 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(ItemService.class), null, definitionFactory26, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition9));
                DefinitionFactory2 definitionFactory27 = new DefinitionFactory2(24);
                BeanDefinition beanDefinition10 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(DelegatingHolder.class), null, definitionFactory27, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition10));
                DefinitionFactory2 definitionFactory28 = new DefinitionFactory2(25);
                BeanDefinition beanDefinition11 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(ItemStore.class), null, definitionFactory28, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition11));
                DefinitionFactory2 definitionFactory29 = new DefinitionFactory2(26);
                BeanDefinition beanDefinition12 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(ItemSync.class), null, definitionFactory29, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition12));
                DefinitionFactory2 definitionFactory210 = new DefinitionFactory2(27);
                BeanDefinition beanDefinition13 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(LocationSearchUseCase.class), null, definitionFactory210, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition13));
                // ClockService and AuthService are the two definitions in this branch built from
                // DefinitionFactory3 rather than DefinitionFactory2.
                DefinitionFactory3 definitionFactory32 = new DefinitionFactory3(18);
                BeanDefinition beanDefinition14 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(ClockService.class), null, definitionFactory32, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition14));
                // FeatureService, FeatureStore and LocationService each pair a createHolder result
                // with a DispatchFunction (ids 10, 11 and 12). Those ids pass FeatureApi,
                // FeatureStoreApi or LocationApi to DefinitionBinder.bindSecondaryType.
                DispatchFunction dispatchFunction2 = new DispatchFunction(10);
                DefinitionFactory2 definitionFactory211 = new DefinitionFactory2(3);
                BeanDefinition beanDefinition15 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(FeatureService.class), null, definitionFactory211, instanceKind2, emptyList2);
                SingleInstanceFactory createHolder2 = DefinitionHelpers.createHolder(beanDefinition15, module2);
                BindingRegistrar.bind(new KoinDefinition(module2, createHolder2), dispatchFunction2);
                DispatchFunction dispatchFunction3 = new DispatchFunction(11);
                DefinitionFactory2 definitionFactory212 = new DefinitionFactory2(4);
                BeanDefinition beanDefinition16 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(FeatureStore.class), null, definitionFactory212, instanceKind2, emptyList2);
                SingleInstanceFactory createHolder3 = DefinitionHelpers.createHolder(beanDefinition16, module2);
                BindingRegistrar.bind(new KoinDefinition(module2, createHolder3), dispatchFunction3);
                DispatchFunction dispatchFunction4 = new DispatchFunction(12);
                DefinitionFactory2 definitionFactory213 = new DefinitionFactory2(5);
                BeanDefinition beanDefinition17 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(LocationService.class), null, definitionFactory213, instanceKind2, emptyList2);
                SingleInstanceFactory createHolder4 = DefinitionHelpers.createHolder(beanDefinition17, module2);
                BindingRegistrar.bind(new KoinDefinition(module2, createHolder4), dispatchFunction4);
                DefinitionFactory2 definitionFactory214 = new DefinitionFactory2(28);
                BeanDefinition beanDefinition18 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(NotificationService.class), null, definitionFactory214, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition18));
                DefinitionFactory2 definitionFactory215 = new DefinitionFactory2(29);
                BeanDefinition beanDefinition19 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(NotificationStore.class), null, definitionFactory215, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition19));
                DefinitionFactory2 definitionFactory216 = new DefinitionFactory2(6);
                BeanDefinition beanDefinition20 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(SessionService.class), null, definitionFactory216, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition20));
                DefinitionFactory3 definitionFactory33 = new DefinitionFactory3(19);
                // AuthService is the only Factory-kind definition in this branch, so it is wrapped
                // in ForwardingTask rather than SingleInstanceFactory.
                InstanceKind factoryKind2 = InstanceKind.Factory;
                BeanDefinition beanDefinition21 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(AuthService.class), null, definitionFactory33, factoryKind2, emptyList2);
                module2.add(new ForwardingTask(beanDefinition21));
                DefinitionFactory2 definitionFactory217 = new DefinitionFactory2(7);
                BeanDefinition beanDefinition22 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(ProvinceRepository.class), null, definitionFactory217, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition22));
                DefinitionFactory2 definitionFactory218 = new DefinitionFactory2(8);
                BeanDefinition beanDefinition23 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(LocationRepository.class), null, definitionFactory218, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition23));
                DefinitionFactory2 definitionFactory219 = new DefinitionFactory2(9);
                BeanDefinition beanDefinition24 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(AreaTypeParser.class), null, definitionFactory219, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition24));
                DefinitionFactory2 definitionFactory220 = new DefinitionFactory2(10);
                BeanDefinition beanDefinition25 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(SearchIndex.class), null, definitionFactory220, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition25));
                DefinitionFactory2 definitionFactory221 = new DefinitionFactory2(11);
                BeanDefinition beanDefinition26 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(CartService.class), null, definitionFactory221, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition26));
                DefinitionFactory2 definitionFactory222 = new DefinitionFactory2(12);
                BeanDefinition beanDefinition27 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(CartStore.class), null, definitionFactory222, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition27));
                DefinitionFactory2 definitionFactory223 = new DefinitionFactory2(13);
                BeanDefinition beanDefinition28 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(OrderService.class), null, definitionFactory223, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition28));
                DefinitionFactory2 definitionFactory224 = new DefinitionFactory2(14);
                BeanDefinition beanDefinition29 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(SaveLastSearchUseCase.class), null, definitionFactory224, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition29));
                DefinitionFactory2 definitionFactory225 = new DefinitionFactory2(15);
                BeanDefinition beanDefinition30 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(UserService.class), null, definitionFactory225, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition30));
                DefinitionFactory2 definitionFactory226 = new DefinitionFactory2(17);
                BeanDefinition beanDefinition31 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(UserStore.class), null, definitionFactory226, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition31));
                DefinitionFactory2 definitionFactory227 = new DefinitionFactory2(18);
                BeanDefinition beanDefinition32 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(PaymentService.class), null, definitionFactory227, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition32));
                DefinitionFactory2 definitionFactory228 = new DefinitionFactory2(19);
                BeanDefinition beanDefinition33 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(PaymentStore.class), null, definitionFactory228, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition33));
                DefinitionFactory2 definitionFactory229 = new DefinitionFactory2(20);
                BeanDefinition beanDefinition34 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(AnalyticsService.class), null, definitionFactory229, instanceKind2, emptyList2);
                module2.add(new SingleInstanceFactory(beanDefinition34));
                DefinitionFactory2 definitionFactory230 = new DefinitionFactory2(21);
                BeanDefinition beanDefinition35 = new BeanDefinition(instanceQualifier2, Reflection.factory.getOrCreateKotlinClass(EmptyFragmentStub.class), null, definitionFactory230, instanceKind2, emptyList2);
                // The last definition goes through DefinitionHelpers.register rather than
                // module.add; the id 20 and id 25 branches end with the same step.
                DefinitionHelpers.register(beanDefinition35, module2);
                return Unit.a;
            case 10:
                // Cases 10, 11 and 12 have the same shape as case 7 and differ only in the class
                // passed: FeatureApi, FeatureStoreApi or LocationApi, for the three definitions
                // bound in case 9.
                BeanDefinition bind2 = (BeanDefinition) obj;
                bind2.getClass();
                ArrayList secondaryTypes2 = bind2.secondaryTypes;
                DefinitionBinder.bindSecondaryType(Reflection.factory, FeatureApi.class, secondaryTypes2, bind2);
                return Unit.a;
            case 11:
                BeanDefinition bind3 = (BeanDefinition) obj;
                bind3.getClass();
                ArrayList secondaryTypes3 = bind3.secondaryTypes;
                DefinitionBinder.bindSecondaryType(Reflection.factory, FeatureStoreApi.class, secondaryTypes3, bind3);
                return Unit.a;
            case 12:
                BeanDefinition bind4 = (BeanDefinition) obj;
                bind4.getClass();
                ArrayList secondaryTypes4 = bind4.secondaryTypes;
                DefinitionBinder.bindSecondaryType(Reflection.factory, LocationApi.class, secondaryTypes4, bind4);
                return Unit.a;
            case 13:
                // Same no-op as id 0: only the LayerPlacer cast, then Unit.
                LayerPlacer placer2 = (LayerPlacer) obj;
                return Unit.a;
            case 14:
                LayerPlacer placer3 = (LayerPlacer) obj;
                return Unit.a;
            case 20:
                ModuleBuilder module3 = (ModuleBuilder) obj;
                module3.getClass();
                // Definitions from here on pass a trailing 0 as a seventh BeanDefinition argument,
                // which cases 6 and 9 do not pass.
                ComponentFactory componentFactory = new ComponentFactory(0);
                InstanceQualifier instanceQualifier3 = ViewStateHolder2.rootKey;
                InstanceKind instanceKind3 = InstanceKind.Singleton;
                EmptyList emptyList3 = EmptyList.INSTANCE;
                BeanDefinition beanDefinition36 = new BeanDefinition(instanceQualifier3, Reflection.factory.getOrCreateKotlinClass(EventBusService.class), null, componentFactory, instanceKind3, emptyList3, 0);
                SingleInstanceFactory createHolder5 = DefinitionHelpers.createHolder(beanDefinition36, module3);
                KotlinClass componentInfoClass = Reflection.factory.getOrCreateKotlinClass(ComponentInfo.class);
                // Besides its own class, each definition in this group gets ComponentInfo added
                // directly to its secondaryTypes list. The holder is also stored in entries under
                // the ComponentInfo class name, two colons and the root qualifier's string form.
                beanDefinition36.secondaryTypes.add(componentInfoClass);
                module3.entries.put(ClassNameResolver.nameOf(componentInfoClass) + "::" + instanceQualifier3, createHolder5);
                ComponentFactory componentFactory2 = new ComponentFactory(1);
                BeanDefinition beanDefinition37 = new BeanDefinition(instanceQualifier3, Reflection.factory.getOrCreateKotlinClass(NamedArgumentsType.class), null, componentFactory2, instanceKind3, emptyList3, 0);
                SingleInstanceFactory createHolder6 = DefinitionHelpers.createHolder(beanDefinition37, module3);
                // The EventBusService, NamedArgumentsType and EventRouter blocks build the
                // identical key string, so the order of these three blocks decides which holder is
                // put last under it.
                KotlinClass componentInfoClass2 = Reflection.factory.getOrCreateKotlinClass(ComponentInfo.class);
                beanDefinition37.secondaryTypes.add(componentInfoClass2);
                module3.entries.put(ClassNameResolver.nameOf(componentInfoClass2) + "::" + instanceQualifier3, createHolder6);
                ComponentFactory componentFactory3 = new ComponentFactory(2);
                BeanDefinition beanDefinition38 = new BeanDefinition(instanceQualifier3, Reflection.factory.getOrCreateKotlinClass(EventRouter.class), null, componentFactory3, instanceKind3, emptyList3, 0);
                SingleInstanceFactory createHolder7 = DefinitionHelpers.createHolder(beanDefinition38, module3);
                KotlinClass componentInfoClass3 = Reflection.factory.getOrCreateKotlinClass(ComponentInfo.class);
                beanDefinition38.secondaryTypes.add(componentInfoClass3);
                module3.entries.put(ClassNameResolver.nameOf(componentInfoClass3) + "::" + instanceQualifier3, createHolder7);
                // Passed as the third BeanDefinition argument, where every other definition in
                // cases 6 to 23 passes null, so this List definition carries the FEATURE_FLAGS
                // name.
                InstanceQualifier instanceQualifier4 = new InstanceQualifier("FEATURE_FLAGS");
                DefinitionFactory3 definitionFactory34 = new DefinitionFactory3(21);
                BeanDefinition beanDefinition39 = new BeanDefinition(instanceQualifier3, Reflection.factory.getOrCreateKotlinClass(List.class), instanceQualifier4, definitionFactory34, instanceKind3, emptyList3, 0);
                module3.add(new SingleInstanceFactory(beanDefinition39));
                DefinitionFactory3 definitionFactory35 = new DefinitionFactory3(22);
                BeanDefinition beanDefinition40 = new BeanDefinition(instanceQualifier3, Reflection.factory.getOrCreateKotlinClass(FeatureFlagService.class), null, definitionFactory35, instanceKind3, emptyList3, 0);
                // Closes the branch with DefinitionHelpers.register, as cases 9 and 25 do, instead
                // of module.add.
                DefinitionHelpers.register(beanDefinition40, module3);
                return Unit.a;
            case 21:
                BeanDefinition bind5 = (BeanDefinition) obj;
                bind5.getClass();
                ArrayList secondaryTypes5 = bind5.secondaryTypes;
                // Passes NavigationService and the definition's secondaryTypes list to
                // DefinitionBinder.bindSecondaryType, the same shape as cases 7, 10, 11 and 12.
                DefinitionBinder.bindSecondaryType(Reflection.factory, NavigationService.class, secondaryTypes5, bind5);
                return Unit.a;
            case 22:
                ModuleBuilder module4 = (ModuleBuilder) obj;
                module4.getClass();
                ComponentFactory componentFactory4 = new ComponentFactory(4);
                InstanceQualifier instanceQualifier5 = ViewStateHolder2.rootKey;
                // Every definition in this branch is Factory kind, and each one added here is
                // wrapped in ForwardingTask; the ComponentFactory ids run 4 to 10 in order.
                InstanceKind instanceKind4 = InstanceKind.Factory;
                EmptyList emptyList4 = EmptyList.INSTANCE;
                BeanDefinition beanDefinition41 = new BeanDefinition(instanceQualifier5, Reflection.factory.getOrCreateKotlinClass(NetworkService.class), null, componentFactory4, instanceKind4, emptyList4, 0);
                module4.add(new ForwardingTask(beanDefinition41));
                ComponentFactory componentFactory5 = new ComponentFactory(5);
                BeanDefinition beanDefinition42 = new BeanDefinition(instanceQualifier5, Reflection.factory.getOrCreateKotlinClass(NetworkStore.class), null, componentFactory5, instanceKind4, emptyList4, 0);
                module4.add(new ForwardingTask(beanDefinition42));
                ComponentFactory componentFactory6 = new ComponentFactory(6);
                BeanDefinition beanDefinition43 = new BeanDefinition(instanceQualifier5, Reflection.factory.getOrCreateKotlinClass(CacheService.class), null, componentFactory6, instanceKind4, emptyList4, 0);
                module4.add(new ForwardingTask(beanDefinition43));
                ComponentFactory componentFactory7 = new ComponentFactory(7);
                BeanDefinition beanDefinition44 = new BeanDefinition(instanceQualifier5, Reflection.factory.getOrCreateKotlinClass(CacheStore.class), null, componentFactory7, instanceKind4, emptyList4, 0);
                module4.add(new ForwardingTask(beanDefinition44));
                ComponentFactory componentFactory8 = new ComponentFactory(8);
                BeanDefinition beanDefinition45 = new BeanDefinition(instanceQualifier5, Reflection.factory.getOrCreateKotlinClass(NetworkClient.class), null, componentFactory8, instanceKind4, emptyList4, 0);
                module4.add(new ForwardingTask(beanDefinition45));
                ComponentFactory componentFactory9 = new ComponentFactory(9);
                BeanDefinition beanDefinition46 = new BeanDefinition(instanceQualifier5, Reflection.factory.getOrCreateKotlinClass(DeviceService.class), null, componentFactory9, instanceKind4, emptyList4, 0);
                module4.add(new ForwardingTask(beanDefinition46));
                ComponentFactory componentFactory10 = new ComponentFactory(10);
                BeanDefinition beanDefinition47 = new BeanDefinition(instanceQualifier5, Reflection.factory.getOrCreateKotlinClass(ConfigService2.class), null, componentFactory10, instanceKind4, emptyList4, 0);
                // The final ConfigService2 definition goes through
                // DefinitionBinder.registerFactory, the closing step this branch shares with case
                // 23 for Factory-kind definitions.
                DefinitionBinder.registerFactory(beanDefinition47, module4);
                return Unit.a;
            case 23:
                ModuleBuilder module5 = (ModuleBuilder) obj;
                module5.getClass();
                DefinitionFactory3 definitionFactory36 = new DefinitionFactory3(23);
                InstanceQualifier instanceQualifier6 = ViewStateHolder2.rootKey;
                InstanceKind instanceKind5 = InstanceKind.Factory;
                EmptyList emptyList5 = EmptyList.INSTANCE;
                // Mixes kinds: AppModule and AppStore are Factory kind, while AppService between
                // them is a Singleton bound through DispatchFunction(24), which passes AppApi to
                // bindSecondaryType.
                BeanDefinition beanDefinition48 = new BeanDefinition(instanceQualifier6, Reflection.factory.getOrCreateKotlinClass(AppModule.class), null, definitionFactory36, instanceKind5, emptyList5, 0);
                module5.add(new ForwardingTask(beanDefinition48));
                DispatchFunction dispatchFunction5 = new DispatchFunction(24);
                ComponentFactory componentFactory11 = new ComponentFactory(11);
                InstanceKind singletonKind5 = InstanceKind.Singleton;
                BeanDefinition beanDefinition49 = new BeanDefinition(instanceQualifier6, Reflection.factory.getOrCreateKotlinClass(AppService.class), null, componentFactory11, singletonKind5, emptyList5, 0);
                SingleInstanceFactory createHolder8 = DefinitionHelpers.createHolder(beanDefinition49, module5);
                BindingRegistrar.bind(new KoinDefinition(module5, createHolder8), dispatchFunction5);
                DefinitionFactory3 definitionFactory37 = new DefinitionFactory3(24);
                BeanDefinition beanDefinition50 = new BeanDefinition(instanceQualifier6, Reflection.factory.getOrCreateKotlinClass(AppStore.class), null, definitionFactory37, instanceKind5, emptyList5, 0);
                DefinitionBinder.registerFactory(beanDefinition50, module5);
                return Unit.a;
            case 24:
                BeanDefinition bind6 = (BeanDefinition) obj;
                bind6.getClass();
                ArrayList secondaryTypes6 = bind6.secondaryTypes;
                DefinitionBinder.bindSecondaryType(Reflection.factory, AppApi.class, secondaryTypes6, bind6);
                return Unit.a;
            case 25:
                ModuleBuilder moduleBuilder = (ModuleBuilder) obj;
                moduleBuilder.getClass();
                // Only the first name is built directly; the next four come back from
                // createNamedQualifier calls, and they are used in the same order as the
                // DefinitionFactory3 ids 25 to 29.
                InstanceQualifier instanceQualifier8 = new InstanceQualifier("segmentApiKey");
                InstanceQualifier instanceQualifier7 = ViewStateHolder2.rootKey;
                InstanceKind instanceKind6 = InstanceKind.Singleton;
                // Each returned qualifier names the next definition in the chain.
                BeanDefinition beanDefinition51 = new BeanDefinition(instanceQualifier7, Reflection.factory.getOrCreateKotlinClass(String.class), instanceQualifier8, new DefinitionFactory3(25), instanceKind6, EmptyList.INSTANCE, 0);
                // Moving these lines would give a name to a different definition. The name
                // argument of each call labels the following BeanDefinition, not the one passed
                // in: e.g. the DefinitionFactory3(26) String gets the qualifier returned by the
                // call that took the DefinitionFactory3(25) one.
                InstanceQualifier optimizelyQualifier = DefinitionHelpers.createNamedQualifier(beanDefinition51, moduleBuilder, "optimizelyKey");
                BeanDefinition beanDefinition52 = new BeanDefinition(instanceQualifier7, Reflection.factory.getOrCreateKotlinClass(String.class), optimizelyQualifier, new DefinitionFactory3(26), instanceKind6, EmptyList.INSTANCE, 0);
                InstanceQualifier appsFlyerQualifier = DefinitionHelpers.createNamedQualifier(beanDefinition52, moduleBuilder, "appsFlyerKey");
                BeanDefinition beanDefinition53 = new BeanDefinition(instanceQualifier7, Reflection.factory.getOrCreateKotlinClass(String.class), appsFlyerQualifier, new DefinitionFactory3(27), instanceKind6, EmptyList.INSTANCE, 0);
                InstanceQualifier analyticsSiteQualifier = DefinitionHelpers.createNamedQualifier(beanDefinition53, moduleBuilder, "analyticsSite");
                BeanDefinition beanDefinition54 = new BeanDefinition(instanceQualifier7, Reflection.factory.getOrCreateKotlinClass(String.class), analyticsSiteQualifier, new DefinitionFactory3(28), instanceKind6, EmptyList.INSTANCE, 0);
                InstanceQualifier customPropertiesQualifier = DefinitionHelpers.createNamedQualifier(beanDefinition54, moduleBuilder, "analyticsCustomProperties");
                // The chain ends on a Map definition named by the last returned qualifier; it is
                // added with moduleBuilder.add and not passed to createNamedQualifier, so no
                // further name is produced.
                BeanDefinition beanDefinition55 = new BeanDefinition(instanceQualifier7, Reflection.factory.getOrCreateKotlinClass(Map.class), customPropertiesQualifier, new DefinitionFactory3(29), instanceKind6, EmptyList.INSTANCE, 0);
                moduleBuilder.add(new SingleInstanceFactory(beanDefinition55));
                // This last definition has no name qualifier, and it is the only one in the
                // document built from DefinitionFactory instead of a numbered factory variant.
                BeanDefinition beanDefinition56 = new BeanDefinition(instanceQualifier7, Reflection.factory.getOrCreateKotlinClass(SegmentConfig.class), null, new DefinitionFactory(0), instanceKind6, EmptyList.INSTANCE, 0);
                DefinitionHelpers.register(beanDefinition56, moduleBuilder);
                return Unit.a;
            case 26:
                Throwable throwable = (Throwable) obj;
                // Ids 26 and 27 log the same fixed message at warn level through Timber's Forest;
                // the cast above still requires the argument to be a Throwable or null.
                Timber.Forest.w("An error has been ocurred obtaining userguest");
                return Unit.a;
            case 27:
                Throwable throwable2 = (Throwable) obj;
                Timber.Forest.w("An error has been ocurred obtaining userguest");
                return Unit.a;
            case 28:
                Throwable throwable3 = (Throwable) obj;
                // Passes the Throwable itself to Timber at error level, so it is logged with no
                // extra message text.
                Timber.Forest.e(throwable3);
                return Unit.a;
            default:
                Throwable throwable4 = (Throwable) obj;
                // Shared by every id without its own case: e.g. new DispatchFunction(5).invoke(x)
                // lands here, so x must be a Throwable, or the cast throws ClassCastException
                // before anything is logged.
                Timber.Forest.e(throwable4);
                return Unit.a;
        }
    }
}
