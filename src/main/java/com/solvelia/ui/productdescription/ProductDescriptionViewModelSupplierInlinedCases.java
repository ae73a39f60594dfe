package com.solvelia.ui.productdescription;

/**
 * The default id of ProductDescriptionViewModelSupplier in its compiled form. Nothing constructs
 * it: RightOfWithdrawalBottomSheet writes this lambda inline. Kept out of the build as the second copy.
 */
final class ProductDescriptionViewModelSupplierInlinedCases {
    Object target;

    Object invoke() {
                return RightOfWithdrawalBottomSheet.getViewModelLambda((RightOfWithdrawalBottomSheet) this.target);
    }
}
