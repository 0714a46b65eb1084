/*
 * No-argument callback for the property detail screen whose mode picks one of two favorite
 * actions. Mode 0 dispatches a FavoriteRequest built from the holder's favorite context. Any other
 * mode dispatches a FavoriteToggleRequest that also carries whether the screen's favorite state is
 * now FAVORITE or FAVORITE_RESTORED. Both branches read the holder's context and the activity's
 * view model at the moment invoke runs, and both return Unit.
 */
package unnamed;

import com.fenlelia.habitaclia.propertydetail.presentation.PropertyDetailActivity;

import kotlin.Unit;
import unnamed.detail.FavoriteContext;
import kotlin.jvm.functions.Function0;

public final class PropertyDetailAction2 implements Function0 {

    public final int mode;
    public final FavoriteHolder state;
    public final PropertyDetailActivity activity;

    public PropertyDetailAction2(int i, FavoriteHolder favoriteHolder, PropertyDetailActivity propertyDetailActivity) {
        this.mode = i;
        this.state = favoriteHolder;
        this.activity = propertyDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                int defaultIndex = PropertyDetailActivity.DEFAULT_INDEX;
                // Read on each call, so the context current in the holder at invocation is used,
                // not the one present at construction.
                FavoriteContext favoriteContext = this.state.favoriteContext;
                PropertyDetailViewModel viewModel = this.activity.getViewModel();
                int categoryId = favoriteContext.categoryId;
                int propertyId = favoriteContext.propertyId;
                int counterId = favoriteContext.counterId;
                // Throws NullPointerException here if getViewModel returned null, before any
                // request is built.
                viewModel.getClass();
                viewModel.dispatch(new FavoriteRequest(viewModel, favoriteContext, categoryId, propertyId, counterId, null));
                return Unit.INSTANCE;
            }
            default: {
                int defaultIndex = PropertyDetailActivity.DEFAULT_INDEX;
                PropertyDetailActivity propertyDetailActivity2 = this.activity;
                FavoriteContext favoriteContext2 = this.state.favoriteContext;
                PropertyDetailViewModel viewModel2 = propertyDetailActivity2.getViewModel();
                int categoryId2 = favoriteContext2.categoryId;
                int propertyId2 = favoriteContext2.propertyId;
                int counterId2 = favoriteContext2.counterId;
                // True only for FAVORITE or FAVORITE_RESTORED; e.g. a state of FAVORITE_RESTORED
                // gives true, while any other value, null included, gives false.
                boolean isFavorite = ArrayListFactory.listOf(new FavoriteStatus[]{FavoriteStatus.FAVORITE, FavoriteStatus.FAVORITE_RESTORED}).contains(propertyDetailActivity2.favoriteState.getValue());
                viewModel2.getClass();
                viewModel2.dispatch(new FavoriteToggleRequest(viewModel2, favoriteContext2, categoryId2, propertyId2, counterId2, isFavorite, null));
                return Unit.INSTANCE;
            }
        }
    }
}
