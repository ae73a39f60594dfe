/*
 * Adapts a zero-argument call on an OutOfCoverageFragment to a Function0. The index fixed at
 * construction picks which static method of OutOfCoverageFragment$Content$1 or
 * OutOfCoverageFragment receives the held fragment, and invoke returns that method's result.
 */
package com.solvelia.addressv2.addressoutofcoverage.presentation;

import kotlin.jvm.functions.Function0;

// Runs one of the fragment's lambdas, chosen by index
public final class OutOfCoverageDispatcher implements Function0 {
    public final OutOfCoverageFragment this$0;

    @Override
    public final Object invoke() {
        // Indices 0 to 2 pick a Content$1 method. Index 3 and any other value, negatives included,
        // fall to the default.
        switch (this.index) {
            case 0:
                return OutOfCoverageFragment$Content$1.Content$lambda$1(this.this$0);
            case 1:
                return OutOfCoverageFragment$Content$1.Content$lambda$5(this.this$0);
            case 2:
                return OutOfCoverageFragment$Content$1.Content$lambda$7(this.this$0);
            default:
                return OutOfCoverageFragment.viewModelFactoryFrom(this.this$0);
        }
    }

    public final int index;

    public OutOfCoverageDispatcher(OutOfCoverageFragment fragment, int index) {
        this.index = index;
        this.this$0 = fragment;
    }
}
