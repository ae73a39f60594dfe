/*
 * Zero-argument callback bound to one PaymentOptionsListFragmentV2 that, by switchId, calls one of
 * thirty static functions with that fragment and returns their result. Cases 0 to 3 go to the
 * orders API and orders resume API holders. Cases 4 to 19 go to the onViewCreated$1$1$1 holder,
 * and the rest go to other onViewCreated holders. The fragment is the only captured value, so
 * every target takes exactly that one argument.
 */
package com.welderel.checkout.payment.ui;

import kotlin.jvm.functions.Function0;

public final class PaymentOptionsSupplier2 implements Function0 {
    public final int switchId;
    public final PaymentOptionsListFragmentV2 fragment;

    public PaymentOptionsSupplier2(PaymentOptionsListFragmentV2 paymentOptionsListFragmentV2, int i) {
        this.switchId = i;
        this.fragment = paymentOptionsListFragmentV2;
    }

    @Override
    public final Object invoke() {
        // Only 0 through 28 are matched explicitly. Any other value, whether 29, 40 or negative,
        // falls to the default and calls onViewCreated$23$1.e.
        switch (this.switchId) {
            case 0:
                // Cases 0 and 1 call the orders API holder, and cases 2 and 3 call the orders
                // resume API holder. Each caller must pass the number of the case it wants, since
                // nothing here checks the pairing.
                return PaymentOptionsListFragmentV2$observeOrdersApi$1$1$1.i(this.fragment);
            case 1:
                return PaymentOptionsListFragmentV2$observeOrdersApi$1$1$1.b(this.fragment);
            case 2:
                return PaymentOptionsListFragmentV2$observeOrdersResumeApi$1$1$1.h(this.fragment);
            case 3:
                return PaymentOptionsListFragmentV2$observeOrdersResumeApi$1$1$1.e(this.fragment);
            case 4:
                // Cases 4 to 19 all call members of the same onViewCreated$1$1$1 holder. The
                // member letters do not follow the case numbers, so find the case by number rather
                // than by alphabetical position.
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.g(this.fragment);
            case 5:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.f(this.fragment);
            case 6:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.F(this.fragment);
            case 7:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.y(this.fragment);
            case 8:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.b(this.fragment);
            case 9:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.v(this.fragment);
            case 10:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.r(this.fragment);
            case 11:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.s(this.fragment);
            case 12:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.C(this.fragment);
            case 13:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.u(this.fragment);
            case 14:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.D(this.fragment);
            case 15:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.V(this.fragment);
            case 16:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.e(this.fragment);
            case 17:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.w(this.fragment);
            case 18:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.q(this.fragment);
            case 19:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1.W(this.fragment);
            case 20:
                // Cases 20 and 21 call a and b of one nested holder, and case 22 calls b of a
                // sibling holder.
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1$5$2$1$4.a(this.fragment);
            case 21:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1$5$2$1$4.b(this.fragment);
            case 22:
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$1$5$2$1$5.b(this.fragment);
            case 23:
                // Case 23 calls d of the onViewCreated$1$1$8$1 holder.
                return PaymentOptionsListFragmentV2$onViewCreated$1$1$8$1.d(this.fragment);
            case 24:
                // Cases 24 and 25 share the onViewCreated$12$1 holder, calling d before b.
                return PaymentOptionsListFragmentV2$onViewCreated$12$1.d(this.fragment);
            case 25:
                return PaymentOptionsListFragmentV2$onViewCreated$12$1.b(this.fragment);
            case 26:
                // Cases 26 and 27 share onViewCreated$21$1, calling b before d.
                return PaymentOptionsListFragmentV2$onViewCreated$21$1.b(this.fragment);
            case 27:
                return PaymentOptionsListFragmentV2$onViewCreated$21$1.d(this.fragment);
            case 28:
                // Case 28 calls b of onViewCreated$23$1, and the default calls e of the same
                // holder.
                return PaymentOptionsListFragmentV2$onViewCreated$23$1.b(this.fragment);
            default:
                return PaymentOptionsListFragmentV2$onViewCreated$23$1.e(this.fragment);
        }
    }
}
