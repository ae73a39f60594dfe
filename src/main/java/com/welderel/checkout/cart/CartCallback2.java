/*
 * Receives Cardinal validation callbacks and RxJava emissions and forwards each one to a static
 * CartActivity or CartViewModel method chosen by kind. One class covers many callbacks: the
 * constructor stores a target object and a kind, and the consuming method casts the target to the
 * type that kind expects. onValidated ignores kind and always treats the target as a CartActivity.
 * accept passes the emitted value through unchanged, so the receiving CartViewModel method decides
 * how to read it.
 */
package com.welderel.checkout.cart;

import android.content.Context;

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;

/**
 * A single instance can be handed to the Cardinal SDK as a validate receiver or to an RxJava
 * stream as a Consumer, and the target must match whichever path is used.
 */
public final class CartCallback2 implements CardinalValidateReceiver, io.reactivex.functions.Consumer {
    // Selects which CartViewModel callback accept() forwards to
    public final int kind;
    /**
     * The runtime type must match kind. It is a CartActivity when onValidated is used, a
     * CartStateUpdater for kinds 2 and 11, a CartResultHandler for kinds 7 and 8, a Pj.k_2 for
     * kind 24, and a CartStateHandler for every other kind. A mismatch fails with
     * ClassCastException only when a value arrives, not at construction.
     */
    public final Object target;

    @Override // com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver
    public void onValidated(Context context, ValidateResponse validateResponse, String str) {
        CartActivity.onCardinalObserverResult((CartActivity) this.target, context, validateResponse, str);
    }

    @Override // Tl.f_2
    public void accept(Object obj) {
        // Kinds 1 to 28 each have their own case, and any other value, including 0 or a negative
        // number, falls to forwardCartResponse. For example, kind 7 casts target to
        // CartResultHandler and calls forwardAssociateAccountState, while kind 29 calls
        // forwardCartResponse with target cast to CartStateHandler.
        switch (this.kind) {
            case 1:
                CartViewModel.forwardCartState((CartStateHandler) this.target, obj);
                return;
            case 2:
                CartViewModel.forwardCartListState((CartStateUpdater) this.target, obj);
                return;
            case 3:
                CartViewModel.forwardCartRefresh((CartStateHandler) this.target, obj);
                return;
            case 4:
                CartViewModel.forwardQuantityUpdate((CartStateHandler) this.target, obj);
                return;
            case 5:
                CartViewModel.forwardAddToCart((CartStateHandler) this.target, obj);
                return;
            case 6:
                CartViewModel.forwardCartLoad((CartStateHandler) this.target, obj);
                return;
            case 7:
                CartViewModel.forwardAssociateAccountState((CartResultHandler) this.target, obj);
                return;
            case 8:
                CartViewModel.forwardAssociateAccountError((CartResultHandler) this.target, obj);
                return;
            case 9:
                CartViewModel.forwardCartListLoad((CartStateHandler) this.target, obj);
                return;
            case 10:
                CartViewModel.forwardCartsLoad((CartStateHandler) this.target, obj);
                return;
            case 11:
                CartViewModel.forwardCartListDetails((CartStateUpdater) this.target, obj);
                return;
            case 12:
                CartViewModel.forwardDeleteLineItem((CartStateHandler) this.target, obj);
                return;
            case 13:
                CartViewModel.forwardMoveToCart((CartStateHandler) this.target, obj);
                return;
            case 14:
                CartViewModel.forwardRecommendations((CartStateHandler) this.target, obj);
                return;
            case 15:
                CartViewModel.forwardMoveToSaveLater((CartStateHandler) this.target, obj);
                return;
            case 16:
                CartViewModel.forwardDeleteLineItems((CartStateHandler) this.target, obj);
                return;
            case 17:
                CartViewModel.forwardCheckBoxUpdate((CartStateHandler) this.target, obj);
                return;
            case 18:
                CartViewModel.forwardSaveLater((CartStateHandler) this.target, obj);
                return;
            case 19:
                CartViewModel.forwardDeleteFromSaveLater((CartStateHandler) this.target, obj);
                return;
            case 20:
                CartViewModel.forwardCartItems((CartStateHandler) this.target, obj);
                return;
            case 21:
                CartViewModel.forwardDeleteSavedGroup((CartStateHandler) this.target, obj);
                return;
            case 22:
                CartViewModel.forwardGetCart((CartStateHandler) this.target, obj);
                return;
            case 23:
                CartViewModel.forwardMergeCart((CartStateHandler) this.target, obj);
                return;
            case 24:
                CartViewModel.forwardToCallback((Pj.k_2) this.target, obj);
                return;
            case 25:
                CartViewModel.forwardCartError((CartStateHandler) this.target, obj);
                return;
            case 26:
                CartViewModel.forwardCartSync((CartStateHandler) this.target, obj);
                return;
            case 27:
                CartViewModel.forwardCartUpdate((CartStateHandler) this.target, obj);
                return;
            case 28:
                CartViewModel.forwardCartResult((CartStateHandler) this.target, obj);
                return;
            default:
                CartViewModel.forwardCartResponse((CartStateHandler) this.target, obj);
                return;
        }
    }

    /**
     * The target comes first and the kind second, which is the reverse of CartDeferredAction's
     * general constructor.
     */
    public CartCallback2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
