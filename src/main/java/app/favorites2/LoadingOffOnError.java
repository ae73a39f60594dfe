/*
 * Error callback for favourites requests: given a Throwable, it turns the view model's loading
 * flag off and returns Unit.
 */
package app.favorites2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingOffOnError implements Function1 {
    public final int kind;
    public final FavoritesViewModel viewModel;

    public LoadingOffOnError(FavoritesViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Throwable error = (Throwable) obj;
        // All three branches do the same thing, so the kind value does not change the result.
        switch (kind) {
            case 0:
                this.viewModel.setIsLoading(false);
                break;
            case 1:
                this.viewModel.setIsLoading(false);
                break;
            default:
                this.viewModel.setIsLoading(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
