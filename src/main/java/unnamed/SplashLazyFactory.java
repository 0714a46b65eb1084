package unnamed;

import com.fenlelia.habitaclia.splash.view.SplashActivity;

import kotlin.jvm.functions.Function0;

/**
 * The index picks one of two lazy values: 0 resolves a DeepLinkParser from the activity's scope,
 * and any other value resolves a DeepLinkHandler view model.
 */
public final class SplashLazyFactory implements Function0 {

    public SplashLazyFactory(SplashActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SplashActivity activity;
        switch (index) {
            case 0: {
                activity = this.activity;
                var rootScope = ScopeResolver.getScope(activity);
                var keyClass = ReflectionAccess.factory.getOrCreateKotlinClass(DeepLinkParser.class);
                return rootScope.get(keyClass, null, null);
            }
            default: {
                activity = this.activity;
                // The view model is tied to this activity's own store and default creation extras.
                var viewModelStore = activity.getViewModelStore();
                var extras = activity.getDefaultViewModelCreationExtras();
                var rootScope = ScopeResolver.getScope(activity);
                var keyClass = ReflectionAccess.factory.getOrCreateKotlinClass(DeepLinkHandler.class);

                return ServiceNameResolver.resolveViewModel(keyClass, viewModelStore, extras, null, rootScope, null);
            }
        }
    }

    public final int index;
    public final SplashActivity activity;
}
