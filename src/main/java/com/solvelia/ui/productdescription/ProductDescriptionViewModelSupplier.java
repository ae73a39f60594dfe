package com.solvelia.ui.productdescription;

import kotlin.jvm.functions.Function0;

/**
 * target is a ProductDescriptionViewModel for id 0 and a RightOfWithdrawalBottomSheet for any
 * other id. A mismatched pair fails with ClassCastException.
 */
public final class ProductDescriptionViewModelSupplier implements Function0 {
    public final int id;
    public final Object target;

    public ProductDescriptionViewModelSupplier(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return ProductDescriptionViewModel.productDescriptionStateDelegate((ProductDescriptionViewModel) this.target);
        }
        // Only id 0 is constructed; the sheet's view-model factory lambda is written inline in
        // RightOfWithdrawalBottomSheet.kt (ProductDescriptionViewModelSupplierInlinedCases.java keeps
        // its compiled form).
        return null;
    }
}
