/*
 * Serves two callback shapes from one class. As a Sink it forwards values to one of two view-model
 * helpers picked by id, and as a Function it maps a Throwable through the error state converter
 * held in target.
 */
package com.solvelia.ui.productdescription;

import io.reactivex.functions.Function;
import app.functional.Sink;

public final class ProductDescriptionCallback implements Sink, Function {
    public final int id;
    public final Object target;

    public ProductDescriptionCallback(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // app.functional.Sink
    public final void accept(Object obj) {
        // Only id 1 goes to the cart helper, while 0 and every other id go to the result helper.
        // On this path target must be a ProductDescriptionViewModelFunction or the cast fails.
        switch (this.id) {
            case 1:
                ProductDescriptionViewModel.observeCartLiveDataLambda((ProductDescriptionViewModelFunction) this.target, obj);
                return;
            default:
                ProductDescriptionViewModel.observeResultLambda((ProductDescriptionViewModelFunction) this.target, obj);
                return;
        }
    }

    @Override // app.functional.Mapper
    public final Object apply(Object obj) {
        // Ignores id: target must be a ProductDescriptionErrorStateConverter and the argument a
        // Throwable.
        return ProductDescriptionErrorStateConverter.toStreamPublisherLambda((ProductDescriptionErrorStateConverter) this.target, (Throwable) obj);
    }
}
