/*
 * Completion callback for favourites operations. It casts the result to FavoritesResult and
 * dispatches it to a TaggedHolder that carries the view model, an ActionType and an Executable.
 * Kind 1 tags the result as a line-item delete, kind 2 and any higher kind as an add, and both
 * turn the loading flag off first. Kind 0 tags it as a fetch.
 */
package app.favorites2;

import app.defaults.ActionType;
import app.defaults.Executable;

import com.solvelia.favorites.model.FavoritesStatus;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoritesActionHandler implements Function1 {
    public final int kind;
    public final FavoritesViewModel viewModel;
    public final Executable executable;

    public FavoritesActionHandler(FavoritesViewModel viewModel, Executable executable, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.executable = executable;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        FavoritesResult favoritesResult = (FavoritesResult) obj;
        switch (kind) {
            // A fetch leaves the loading flag untouched and wraps the executable, unlike the
            // other kinds.
            case 0: {
                // The fetched list becomes the stored favourites before the caller hears of it.
                Executable onFetched = status -> {
                    // A false status leaves the stored line items as they were, but the caller's
                    // executable still runs with that status.
                    if (((FavoritesStatus) status).getStatus()) this.viewModel.setLineItems(favoritesResult.getFavorites().getLineItems());
                    this.executable.execute(status);
                };
                // The wrapper reads line items from this same favoritesResult, so what gets stored
                // always matches the result being dispatched.
                favoritesResult.dispatch(new TaggedHolder(this.viewModel, ActionType.FETCH_FAVORITES, onFetched));
                break;
            }
            case 1:
                this.viewModel.setIsLoading(false);
                favoritesResult.dispatch(new TaggedHolder(this.viewModel, ActionType.DELETE_LINE_ITEM_FROM_FAVORITES, this.executable));
                break;
            case 2:
                this.viewModel.setIsLoading(false);
                favoritesResult.dispatch(new TaggedHolder(this.viewModel, ActionType.ADD_TO_FAVORITES, this.executable));
                break;
            // Any kind other than 0, 1 or 2 is handled exactly like kind 2.
            default:
                this.viewModel.setIsLoading(false);
                favoritesResult.dispatch(new TaggedHolder(this.viewModel, ActionType.ADD_TO_FAVORITES, this.executable));
                break;
        }
        return Unit.INSTANCE;
    }
}
