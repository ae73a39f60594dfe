/*
 * Maps an integer case to one of thirty no-argument operations on a stored CartFragmentCC, so one
 * class can stand in for many separate callbacks and providers. Cases 0 to 24 forward to handlers
 * around the checkout summary, cart loading, add-to-cart, quantity updates and save-for-later
 * moves. Cases 25 to 28 and default forward to methods that supply view model factories. invoke
 * passes back whatever the target returns, unchanged.
 */
package com.welderel.checkout.cart;

import kotlin.jvm.functions.Function0;

public final class CartFragmentSummarySupplier implements Function0 {
    public final int caseIndex;
    public final CartFragmentCC fragment;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Cases 0 to 2 reach methods on CartFragmentCC$setCheckoutSummary$1$1$1, and case 3
            // reaches one on CartFragmentCC$setDynamicPadding$1. Every other case calls
            // CartFragmentCC directly with only the fragment.
            case 0:
                return CartFragmentCC$setCheckoutSummary$1$1$1.onSummaryContinueClicked(this.fragment);
            case 1:
                return CartFragmentCC$setCheckoutSummary$1$1$1.onSummaryCollapsed(this.fragment);
            case 2:
                return CartFragmentCC$setCheckoutSummary$1$1$1.onSummaryExpanded(this.fragment);
            case 3:
                return CartFragmentCC$setDynamicPadding$1.getCheckoutSummary(this.fragment);
            case 4:
                // Cases 4 to 24 each pass just the fragment, so any state a step needs must
                // already be held by the fragment when invoke runs.
                return CartFragmentCC.onDeleteLineItemConfirmed(this.fragment);
            case 5:
                return CartFragmentCC.onAddToCartComplete(this.fragment);
            case 6:
                return CartFragmentCC.invokeWaitingRoomApi(this.fragment);
            case 7:
                return CartFragmentCC.invokeCheckLoginAndNavigate(this.fragment);
            case 8:
                return CartFragmentCC.onAddToCartFailed(this.fragment);
            case 9:
                return CartFragmentCC.onErrorUpdateCheckBoxState2(this.fragment);
            case 10:
                return CartFragmentCC.resetCheckBoxStateAfterError(this.fragment);
            case 11:
                return CartFragmentCC.completeMoveToCart(this.fragment);
            case 12:
                return CartFragmentCC.runCartWishListInit(this.fragment);
            case 13:
                return CartFragmentCC.onCartInitComplete(this.fragment);
            case 14:
                return CartFragmentCC.showEmptyCartState(this.fragment);
            case 15:
                return CartFragmentCC.showEmptyCartViewAction(this.fragment);
            case 16:
                return CartFragmentCC.invokeHandleGetCartError(this.fragment);
            case 17:
                return CartFragmentCC.onMoveToSaveLaterDone(this.fragment);
            case 18:
                return CartFragmentCC.onGetCartError(this.fragment);
            case 19:
                return CartFragmentCC.refreshQuantityAfterUpdate(this.fragment);
            case 20:
                return CartFragmentCC.onQuantityUpdateDone(this.fragment);
            case 21:
                return CartFragmentCC.onSaveLaterListRefreshed(this.fragment);
            case 22:
                return CartFragmentCC.onDeleteSaveLaterDone(this.fragment);
            case 23:
                return CartFragmentCC.onMoveToSaveLaterFailed(this.fragment);
            case 24:
                return CartFragmentCC.finishDeleteMultipleItems(this.fragment);
            case 25:
                // Cases 25 to 28 and default return the result of a factory-providing method, and
                // callers of these indexes receive that result from invoke.
                return CartFragmentCC.provideCartViewModelFactory(this.fragment);
            case 26:
                return CartFragmentCC.provideSharedViewModelFactory(this.fragment);
            case 27:
                return CartFragmentCC.provideZoneSelectionViewModelFactory(this.fragment);
            case 28:
                return CartFragmentCC.provideCheckoutViewModelFactory(this.fragment);
            // default catches 29 and above. A new operation added as case 29 would take over the
            // index that now reaches onePageViewModelFactory.
            default:
                return CartFragmentCC.onePageViewModelFactory(this.fragment);
        }
    }

    public CartFragmentSummarySupplier(CartFragmentCC cartFragmentCC, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = cartFragmentCC;
    }
}
