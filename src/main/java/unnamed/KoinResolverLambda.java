/*
 * As a no-argument function, it resolves the object an activity needs from that activity's
 * dependency scope. kind picks the activity type, the class to resolve and the lookup route. Plain
 * lookups call scope.get on the activity's scope. View-model lookups pass
 * ServiceNameResolver.resolve a ViewModelStore, the activity's default creation extras, a null
 * qualifier and the scope. Kind 22 is not a lookup: it clears a state and runs a callback. invoke
 * keeps nothing between calls, so each call resolves again.
 */
package unnamed;

import com.fenlelia.habitaclia.home.presentation.HomeActivity;
import com.fenlelia.habitaclia.legacy.login.view.LoginActivity;
import com.fenlelia.habitaclia.legacy.login.view.LoginCredentialsActivity;
import com.fenlelia.habitaclia.phonevalidation.presentation.PhoneValidationActivity;
import com.fenlelia.habitaclia.properties.presentation.PropertiesActivity;
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity;
import com.fenlelia.habitaclia.propertydetail.presentation.PropertyImageGalleryActivity;
import com.fenlelia.habitaclia.splash.view.SplashActivity;
import com.fenlelia.habitaclia.suggest.presentation.SuggestActivity;
import com.fenlelia.habitaclia.suggest.presentation.SuggestGuidedActivity;

import app.daltatix.login.view.presenter.LoginCredentialsPresenter;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import java.util.ArrayList;
import unnamed.gallery.GalleryArgs;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.lowered.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class KoinResolverLambda implements Function0 {
    /**
     * Fixed at construction and read only by invoke's switch.
     */
    public final int kind;
    /**
     * The activity for lookup kinds, or the MutableState for kind 22. invoke casts it to the type
     * its case expects, so a wrong pairing of kind and object fails with ClassCastException only
     * when invoke runs.
     */
    public final Object first;
    /**
     * Lookup parameters for most kinds, the callback for kind 22, and the owner producer for kind
     * 25.
     */
    public final Object second;

    /**
     * kind selects the branch in invoke. A kind with no case of its own throws IllegalStateException.
     */
    public KoinResolverLambda(final int kind, final Object o, final Object o2) {
        this.kind = kind;
        this.first = o;
        this.second = o2;
    }

    /**
     * The view-model lookup of a screen (HomeActivity, kind 25): the second value produces the
     * store owner. The flag is not stored.
     */
    public KoinResolverLambda(final int kind, final Object o, final Object ownerProducer, final boolean unused) {
        this(kind, o, ownerProducer);
    }

    /**
     * Returns the resolved object, or Unit for kind 22.
     */
    @Override
    public final Object invoke() {
    Object o = null;
      // Only kinds 4, 6, 9, 10, 11, 14 to 17, 19 to 23 and 25 have cases. Kinds 0 to 3, 5, 7, 8,
      // 12, 13, 18, 24, any negative value and anything above 25 reach default.
      switch (this.kind) {
        // Kinds 4, 6, 19 and 20 are plain scope lookups with no qualifier, passing second
        // as the parameters.
        case 4: {
        final LoginActivity loginActivity = (LoginActivity) this.first;
        final ParamsBuilder params = (ParamsBuilder) this.second;
        final DependencyScope scope = FieldOps.scopeOf(loginActivity);
        // The GoogleSignInClient is looked up by type alone, with the builder passed as the
        // parameters.
        o = scope.get(op7.a.getOrCreateKotlinClass(GoogleSignInClient.class), null, params);
        return o;
        }
        case 6: {
        final LoginCredentialsActivity loginCredentialsActivity = (LoginCredentialsActivity) this.first;
        final LoginCredentialsDefinition definition = (LoginCredentialsDefinition) this.second;
        final DependencyScope scope = FieldOps.scopeOf(loginCredentialsActivity);
        o = scope.get(op7.a.getOrCreateKotlinClass(LoginCredentialsPresenter.class), null, definition);
        return o;
        }
        // Kinds 9, 10, 11, 14 to 17, 21 and 23 follow the same pattern. Each reads the activity's
        // own ViewModelStore and default creation extras, then resolves with no qualifier, the
        // activity's scope and second as the parameters.
        case 9: {
        final PhoneValidationActivity phoneValidationActivity = (PhoneValidationActivity) this.first;
        final PhoneValidationLambda phoneValidationLambda = (PhoneValidationLambda) this.second;
        final ViewModelStore viewModelStore = phoneValidationActivity.getViewModelStore();
        final CreationExtras defaultViewModelCreationExtras = phoneValidationActivity.getDefaultViewModelCreationExtras();
        final DependencyScope scope = FieldOps.scopeOf(phoneValidationActivity);
        o = ServiceNameResolver.resolve(op7.a.getOrCreateKotlinClass(PhoneValidationPresenter.class), viewModelStore, defaultViewModelCreationExtras, null, scope, phoneValidationLambda);
        return o;
        }
        case 10: {
        final PropertiesActivity propertiesActivity = (PropertiesActivity) this.first;
        final PropertiesDefinition definition = (PropertiesDefinition) this.second;
        final ViewModelStore viewModelStore = propertiesActivity.getViewModelStore();
        final CreationExtras defaultViewModelCreationExtras = propertiesActivity.getDefaultViewModelCreationExtras();
        final DependencyScope scope = FieldOps.scopeOf(propertiesActivity);
        // Returns the resolved SearchResultsViewModel directly rather than through o. The result
        // is the same as in the other cases.
        return ServiceNameResolver.resolve(op7.a.getOrCreateKotlinClass(SearchResultsViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, definition);
        }
        case 11: {
        final PropertiesActivity propertiesActivity = (PropertiesActivity) this.first;
        final PropertiesDefinition definition = (PropertiesDefinition) this.second;
        final ViewModelStore viewModelStore = propertiesActivity.getViewModelStore();
        final CreationExtras defaultViewModelCreationExtras = propertiesActivity.getDefaultViewModelCreationExtras();
        final DependencyScope scope = FieldOps.scopeOf(propertiesActivity);
        // Kinds 11, 15 and 17 all resolve SearchViewModel, but from three different activities,
        // each against that activity's own store and scope.
        o = ServiceNameResolver.resolve(op7.a.getOrCreateKotlinClass(SearchViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, definition);
        return o;
        }
        case 14: {
        final PropertyDetailActivity propertyDetailActivity = (PropertyDetailActivity) this.first;
        final PropertyDetailAction action = (PropertyDetailAction) this.second;
        final ViewModelStore viewModelStore = propertyDetailActivity.getViewModelStore();
        final CreationExtras defaultViewModelCreationExtras = propertyDetailActivity.getDefaultViewModelCreationExtras();
        final DependencyScope scope = FieldOps.scopeOf(propertyDetailActivity);
        o = ServiceNameResolver.resolve(op7.a.getOrCreateKotlinClass(PropertyDetailViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, action);
        return o;
        }
        case 15: {
        final PropertyDetailActivity propertyDetailActivity = (PropertyDetailActivity) this.first;
        final PropertyDetailAction action = (PropertyDetailAction) this.second;
        final ViewModelStore viewModelStore = propertyDetailActivity.getViewModelStore();
        final CreationExtras defaultViewModelCreationExtras = propertyDetailActivity.getDefaultViewModelCreationExtras();
        final DependencyScope scope = FieldOps.scopeOf(propertyDetailActivity);
        o = ServiceNameResolver.resolve(op7.a.getOrCreateKotlinClass(SearchViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, action);
        return o;
        }
        case 16: {
        final PropertyImageGalleryActivity propertyImageGalleryActivity = (PropertyImageGalleryActivity) this.first;
        final GalleryArgs galleryArgs = (GalleryArgs) this.second;
        final ViewModelStore viewModelStore = propertyImageGalleryActivity.getViewModelStore();
        final CreationExtras defaultViewModelCreationExtras = propertyImageGalleryActivity.getDefaultViewModelCreationExtras();
        final DependencyScope scope = FieldOps.scopeOf(propertyImageGalleryActivity);
        o = ServiceNameResolver.resolve(op7.a.getOrCreateKotlinClass(PropertyImageGalleryViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, galleryArgs);
        return o;
        }
        case 17: {
        final PropertyImageGalleryActivity propertyImageGalleryActivity = (PropertyImageGalleryActivity) this.first;
        final GalleryArgs galleryArgs = (GalleryArgs) this.second;
        final ViewModelStore viewModelStore = propertyImageGalleryActivity.getViewModelStore();
        final CreationExtras defaultViewModelCreationExtras = propertyImageGalleryActivity.getDefaultViewModelCreationExtras();
        final DependencyScope scope = FieldOps.scopeOf(propertyImageGalleryActivity);
        o = ServiceNameResolver.resolve(op7.a.getOrCreateKotlinClass(SearchViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, galleryArgs);
        return o;
        }
        case 19: {
        final SplashActivity splashActivity = (SplashActivity) this.first;
        final SplashParams splashParams = (SplashParams) this.second;
        final DependencyScope scope = FieldOps.scopeOf(splashActivity);
        // The two splash kinds differ only in the class requested: DeepLinkResolver for 19 and
        // WebNavigator for 20. Both use the same SplashParams.
        o = scope.get(op7.a.getOrCreateKotlinClass(DeepLinkResolver.class), null, splashParams);
        return o;
        }
        case 20: {
        final SplashActivity splashActivity = (SplashActivity) this.first;
        final SplashParams splashParams = (SplashParams) this.second;
        final DependencyScope scope = FieldOps.scopeOf(splashActivity);
        o = scope.get(op7.a.getOrCreateKotlinClass(WebNavigator.class), null, splashParams);
        return o;
        }
        case 21: {
        final SuggestActivity suggestActivity = (SuggestActivity) this.first;
        final SuggestParams suggestParams = (SuggestParams) this.second;
        final ViewModelStore viewModelStore = suggestActivity.getViewModelStore();
        final CreationExtras defaultViewModelCreationExtras = suggestActivity.getDefaultViewModelCreationExtras();
        final DependencyScope scope = FieldOps.scopeOf(suggestActivity);
        o = ServiceNameResolver.resolve(op7.a.getOrCreateKotlinClass(SuggestViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, suggestParams);
        return o;
        }
        // The state is set to an empty string before the callback runs, so a callback that reads
        // it sees the cleared value.
        case 22: {
        ((MutableState) this.first).setValue("");
        ((Function0) this.second).invoke();
        return Unit.a;
        }
        case 23: {
        final SuggestGuidedActivity suggestGuidedActivity = (SuggestGuidedActivity) this.first;
        final SuggestGuidedParams guidedParams = (SuggestGuidedParams) this.second;
        final ViewModelStore viewModelStore = suggestGuidedActivity.getViewModelStore();
        final CreationExtras defaultViewModelCreationExtras = suggestGuidedActivity.getDefaultViewModelCreationExtras();
        final DependencyScope scope = FieldOps.scopeOf(suggestGuidedActivity);
        o = ServiceNameResolver.resolve(op7.a.getOrCreateKotlinClass(LocationSearchViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, guidedParams);
        return o;
        }
        // HomeActivity's view model: the owner producer gives the store; no qualifier or parameters.
        case 25: {
        final HomeActivity homeActivity = (HomeActivity) this.first;
        // The producer is invoked on every invoke, before any store is read.
        final ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Function0) this.second).invoke();
        final DependencyScope scope = FieldOps.scopeOf(homeActivity);
        // Here the store comes from the produced owner, while the creation extras still come from
        // HomeActivity. The class is also obtained through Reflection.factory instead of op7.a.
        o = ServiceNameResolver.resolve(Reflection.factory.getOrCreateKotlinClass(HomeViewModel.class), owner.getViewModelStore(), homeActivity.getDefaultViewModelCreationExtras(), null, scope, null);
        return o;
        }
        // The exception carries no message, so the failing kind must be found from the caller.
        default: throw new IllegalStateException();
    }
    }
}
