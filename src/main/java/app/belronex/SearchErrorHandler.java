/*
 * Error callback for a product list search: given a Throwable, it turns the view model's loading
 * flag off and returns Unit, so the loading indicator does not stay on after a failure.
 */
package app.belronex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchErrorHandler implements Function1 {
    public final int kind;
    public final ProductListViewModel viewModel;

    public SearchErrorHandler(ProductListViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Throwable error = (Throwable) obj;
        // Both branches do the same thing, so the constructor's kind value does not change the
        // result.
        switch (kind) {
            case 0:
                this.viewModel.setIsLoading(false);
                break;
            default:
                this.viewModel.setIsLoading(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
