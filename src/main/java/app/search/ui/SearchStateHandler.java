/*
 * Callback for the type-ahead view model that receives either a search state or a load failure.
 * For an idle state it logs the old and new query ids and copies a non-blank new id into
 * CartHelper. It then posts the state to the live results and lets the state dispatch itself to a
 * CallbackHolder2 visitor. Both paths clear the loading flag first.
 */
package app.search.ui;

import logging.Logger;
import app.bindings.CallbackHolder2;

import com.solvelia.cart.core.CartHelper;
import com.solvelia.search.model.ResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Handles search states and load failures for the type-ahead view model.
 */
public final class SearchStateHandler implements Function1 {
    /**
     * Kind 0 handles an incoming search state. Any other value clears the loading flag and posts the failure.
     */
    public final int kind;
    public final TypeAheadViewModel viewModel;

    public SearchStateHandler(TypeAheadViewModel itemPreviewViewModel, int kind) {
        this.kind = kind;
        this.viewModel = itemPreviewViewModel;
    }

    @Override
    public final Object invoke(Object searchState) {
        switch (this.kind) {
            case 0:
                SearchState searchState2 = (SearchState) searchState;
                TypeAheadViewModel typeAheadViewModel = this.viewModel;
                // Cleared before anything else, whatever the state type.
                typeAheadViewModel.setIsLoading(false);
                if (searchState2 instanceof IdleState) {
                    CartHelper cartCheckout = CartHelper.INSTANCE;
                    Logger.d("QueryId", "old Query Id -> " + cartCheckout.getQueryId());
                    ResponseModel responseModel = ((IdleState) searchState2).getTypeAheadResponseModel();
                    Logger.d("QueryId", "new Query Id from search -> " + responseModel.getQueryId() + ".");
                    String currentQueryId = responseModel.getQueryId();
                    // A null or blank query id leaves the stored one untouched, so such a response
                    // can't wipe a previous id.
                    if (currentQueryId != null && !StringsKt.isBlank(currentQueryId)) {
                        String queryId = responseModel.getQueryId();
                        cartCheckout.setQueryId(queryId == null ? "" : queryId);
                    }
                }
                typeAheadViewModel.getLiveResults().postValue(searchState2);
                // Double dispatch: the state calls the matching visit method on the
                // CallbackHolder2 visitor.
                searchState2.accept(new CallbackHolder2(typeAheadViewModel, 11));
                return Unit.INSTANCE;
            default:
                this.viewModel.setIsLoading(false);
                // The argument must be a Throwable on this path; anything else fails the cast.
                this.viewModel.getErrorEvent().postValue((Throwable) searchState);
                return Unit.INSTANCE;
        }
    }
}
