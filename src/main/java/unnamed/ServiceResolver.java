/*
 * Lazy factory: invoke maps index to one repository or service class and resolves an instance of
 * it from the scope that KoinAccessor.koinOf returns for the owner. Indexes 0 to 19 each name a
 * single class; any other index falls through to FeedbackRepository. Nothing is cached here, so
 * each call performs a fresh lookup, and whether that yields a new instance depends on how the
 * class is registered. Both remaining resolve arguments are passed as null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceResolver implements Function0 {
    public final int index;
    public final DataSourceHolder owner;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The switch is the only mapping from index to type, so callers must use the same
        // numbering. Changing which class a number maps to changes what every existing caller with
        // that index receives.
        switch (this.index) {
            case 0:
                // The owner's container is looked up on every call, so the lookup uses the scope
                // current at invocation rather than at construction. getOrCreateKotlinClass turns
                // the Java class into the Kotlin class key. The cast throws ClassCastException if
                // the resolver is not a DependencyScope.
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(ConfigRepository.class), null, null);
            case 1:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(ProfileRepository.class), null, null);
            case 2:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(UserRepositoryDefinition.class), null, null);
            case 3:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(ChatRepository.class), null, null);
            case 4:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(ContactRepository.class), null, null);
            case 5:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(SettingsRepository.class), null, null);
            case 6:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(LocationRepository.class), null, null);
            case 7:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(MapRepository.class), null, null);
            case 8:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(SessionStore.class), null, null);
            case 9:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(SegmentConfig.class), null, null);
            case 10:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(PaymentRepository.class), null, null);
            case 11:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(UrlParser.class), null, null);
            case 12:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(BuildFlags.class), null, null);
            case 13:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(ThemeRepository.class), null, null);
            case 14:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(AuthRepositoryDefinition.class), null, null);
            case 15:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(StorageRepository.class), null, null);
            case 16:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(ConsentRepository.class), null, null);
            case 17:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(TaskScheduler.class), null, null);
            case 18:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(SyncRepository.class), null, null);
            case 19:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(ReportRepository.class), null, null);
            // Any index outside 0 to 19 lands here; for example, both 20 and -1 resolve
            // FeedbackRepository.
            default:
                return ((DependencyScope) KoinAccessor.koinOf(this.owner).scope.resolver).resolve(ReflectionAccess.factory.getOrCreateKotlinClass(FeedbackRepository.class), null, null);
        }
    }

    /**
     * index is stored as given; the constructor accepts any int.
     */
    public ServiceResolver(DataSourceHolder dataSourceHolder, int index) {
        this.index = index;
        this.owner = dataSourceHolder;
    }
}
