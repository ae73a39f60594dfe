/*
 * Success callback for a product search. It posts the SearchResponseHolder to the view model's
 * _state and, for an IdleState2 response, passes its results to the navigator. It then hands a
 * MultiModeHelper built from the view model, the stored index and mode 7 to the holder's accept.
 * Kind 0 first clears the loading flag; any other kind leaves the flag as it is and does the rest
 * unchanged.
 */
package app.belronex;

import app.productlist.domain.IdleState2;
import app.productlist.domain.SearchResponseHolder;

import app.ui.helper.MultiModeHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchResultsConsumer implements Function1 {
    public final int kind;
    public final ProductListViewModel viewModel;
    public final int index;

    public SearchResultsConsumer(ProductListViewModel viewModel, int index, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SearchResponseHolder resultHolder = (SearchResponseHolder) obj;
        switch (kind) {
            case 0:
                this.viewModel.setIsLoading(false);
                // The loading flag is cleared before the new state is posted, so observers of
                // _state see loading already off.
                this.viewModel._state.postValue(resultHolder);
                if (resultHolder instanceof IdleState2) {
                    SearchNavigator searchNavigator = (SearchNavigator) this.viewModel.getNavigator();
                    // Without a navigator the notification is skipped, but the state is still
                    // posted and accept still runs.
                    if (searchNavigator != null) {
                        searchNavigator.onResultsLoaded(((IdleState2) resultHolder).response.getResults());
                    }
                }
                // accept runs for every holder type, not only IdleState2.
                resultHolder.accept(new MultiModeHelper(this.viewModel, this.index, 7));
                break;
            default:
                this.viewModel._state.postValue(resultHolder);
                if (resultHolder instanceof IdleState2) {
                    SearchNavigator searchNavigator2 = (SearchNavigator) this.viewModel.getNavigator();
                    if (searchNavigator2 != null) {
                        searchNavigator2.onResultsLoaded(((IdleState2) resultHolder).response.getResults());
                    }
                }
                resultHolder.accept(new MultiModeHelper(this.viewModel, this.index, 7));
                break;
        }
        return Unit.INSTANCE;
    }
}
