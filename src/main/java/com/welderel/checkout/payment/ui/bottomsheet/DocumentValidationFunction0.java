/*
 * Resolves either the view-model factory or the view binding for a DocumentValidationBottomSheet
 * on demand. Each resolution calls a static method on that class with the stored sheet.
 */
package com.welderel.checkout.payment.ui.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class DocumentValidationFunction0 implements Function0 {
    // Selects which callback this instance runs.
    public final int kind;
    public final DocumentValidationBottomSheet sheet;

    public DocumentValidationFunction0(DocumentValidationBottomSheet documentValidationBottomSheet, int i) {
        this.kind = i;
        this.sheet = documentValidationBottomSheet;
    }

    @Override
    public final Object invoke() {
        // Kind 0 picks the factory, and any other value picks the binding.
        if (kind == 0) {
            return DocumentValidationBottomSheet.resolveViewModelFactory(this.sheet);
        }
        return DocumentValidationBottomSheet.resolveBinding(this.sheet);
    }
}
