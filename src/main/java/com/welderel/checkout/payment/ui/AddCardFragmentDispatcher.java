/*
 * Packs one AddCardFragment and an integer id into a no-argument Kotlin Function0, so that a
 * single class can serve as several different callbacks. When the callback runs, invoke uses the
 * id to pick one static helper and returns that helper's result unchanged. The helpers cover
 * closing, cart and home navigation, popping back after success, error or an unauthorized
 * response, and restarting the capture flow.
 */
package com.welderel.checkout.payment.ui;

import kotlin.jvm.functions.Function0;

public final class AddCardFragmentDispatcher implements Function0 {
    /**
     * Set once in the constructor and never changed, so each instance always runs the same branch
     * of invoke.
     */
    public final int id;
    /**
     * The only receiver. Every branch passes it to a static helper, so the helper gets nothing
     * else from this object.
     */
    public final AddCardFragment fragment;

    public AddCardFragmentDispatcher(AddCardFragment addCardFragment, int id) {
        this.id = id;
        this.fragment = addCardFragment;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 10 each map to one helper. Any other value, including a negative one, takes the
        // default branch, so that id returns whatever getPaymentViewModelFactory gives instead of
        // running an action.
        switch (this.id) {
            case 0:
                return AddCardFragment$onViewCreated$1$1$1.onCloseClick((AddCardFragment) this.fragment);
            case 1:
                return AddCardFragment$onViewCreated$4$1.navigateToCart((AddCardFragment) this.fragment);
            case 2:
                return AddCardFragment$onViewCreated$4$1.navigateToHome((AddCardFragment) this.fragment);
            case 3:
                return AddCardFragment$onViewCreated$5$1.navigateToCart((AddCardFragment) this.fragment);
            case 4:
                return AddCardFragment$onViewCreated$5$1.navigateToHome((AddCardFragment) this.fragment);
            case 5:
                return AddCardFragment$onViewCreated$5$1.popBackOnUnauthorized((AddCardFragment) this.fragment);
            case 6:
                return AddCardFragment$onViewCreated$5$1.popBackAfterSuccess((AddCardFragment) this.fragment);
            case 7:
                return AddCardFragment$onViewCreated$5$1.popBackAfterError((AddCardFragment) this.fragment);
            case 8:
                return AddCardFragment.navigateToCartAction((AddCardFragment) this.fragment);
            case 9:
                return AddCardFragment.navigateToHomeAction((AddCardFragment) this.fragment);
            case 10:
                return AddCardFragment.restartCaptureFlowAndNavigateUp((AddCardFragment) this.fragment);
            default:
                return AddCardFragment.getPaymentViewModelFactory((AddCardFragment) this.fragment);
        }
    }
}
