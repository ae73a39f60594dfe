/*
 * Supplies no-argument callbacks for ProductDescriptionActivity. The id given at construction
 * picks which of six static factory or lambda helpers runs, each receives the captured activity,
 * and invoke returns whatever that helper builds.
 */
package com.solvelia.ui.productdescription;

import kotlin.jvm.functions.Function0;

public final class ProductDescriptionActivitySupplier implements Function0 {
    public final int id;
    public final ProductDescriptionActivity activity;

    public ProductDescriptionActivitySupplier(ProductDescriptionActivity productDescriptionActivity, int i) {
        this.id = i;
        this.activity = productDescriptionActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 and 1 build new objects through the nested classes' create methods, and ids 2 to 4
        // call the activity's helpers. Every other id reaches the promotions helper.
        switch (this.id) {
            case 0:
                return ProductDescriptionActivity$setComposeCartIcon$1$2.create(this.activity);
            case 1:
                return ProductDescriptionActivity$setComposeSearchIcon$1$1.create(this.activity);
            case 2:
                return ProductDescriptionActivity.initViewModelsLambda4(this.activity);
            case 3:
                return ProductDescriptionActivity.initViewModelsLambda6(this.activity);
            case 4:
                return ProductDescriptionActivity.observeAddressSelectedLiveDataLambda(this.activity);
            default:
                return ProductDescriptionActivity.observePromotionsLiveDataLambda(this.activity);
        }
    }
}
