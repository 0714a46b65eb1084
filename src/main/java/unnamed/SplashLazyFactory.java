package unnamed;

import com.fenlelia.habitaclia.splash.view.SplashActivity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;

import org.koin.core.context.GlobalContext;

/**
 * The index picks one of two lazy values: 0 resolves a DeepLinkParser from the activity's scope,
 * and any other value resolves the splash view model.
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
                return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(DeepLinkParser.class), null, null);
            }
            default: {
                activity = this.activity;
                // The view model is tied to this activity's own store and default creation extras.
                return new ViewModelProvider(activity, new KoinViewModelFactory()).get(SplashViewModel.class);
            }
        }
    }

    public final int index;
    public final SplashActivity activity;
}
