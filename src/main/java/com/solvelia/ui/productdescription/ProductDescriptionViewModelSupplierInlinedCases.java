package com.solvelia.ui.productdescription;

/**
 * The default id of ProductDescriptionViewModelSupplier in its compiled form. Nothing constructs it:
 * RightOfWithdrawalBottomSheet writes its viewModels factory lambda inline. Kept out of the build
 * (out-of-build.txt) as the second copy.
 */
final class ProductDescriptionViewModelSupplierInlinedCases {
    static Object invoke(int id, Object target) {
        switch (id) {
            default:
                return RightOfWithdrawalBottomSheet.getViewModelLambda((RightOfWithdrawalBottomSheet) target);
        }
    }
}
