/*
 * Wraps three one-argument view-model callbacks in one class. The id chosen at construction
 * selects whether invoke handles promotion tag data, a result view state or an error, and every
 * case passes the captured view model first.
 */
package com.solvelia.ui.productdescription;

import com.solvelia.widget.promotionview.PromotionTagsViewData;

import kotlin.jvm.functions.Function1;

public final class ProductDescriptionViewModelFunction implements Function1 {
    public final int id;
    public final ProductDescriptionViewModel viewModel;

    public ProductDescriptionViewModelFunction(ProductDescriptionViewModel productDescriptionViewModel, int i) {
        this.id = i;
        this.viewModel = productDescriptionViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 and 1 are exact matches. Any other id is treated as the error case, and its
        // argument is cast to Throwable.
        switch (this.id) {
            case 0:
                return ProductDescriptionViewModel.viewResultStatePromotionLambda(this.viewModel, (PromotionTagsViewData) obj);
            case 1:
                return ProductDescriptionViewModel.viewResultStateLambda(this.viewModel, (ProductDescriptionResultViewState) obj);
            default:
                return ProductDescriptionViewModel.onResultError(this.viewModel, (Throwable) obj);
        }
    }
}
