/*
 * Routes callbacks from several callback interfaces to static routines on cart and checkout
 * classes, passing along the stored target and the incoming value. accept and apply pick the
 * routine by kind, and each has a catch-all default, so a kind without its own case is not
 * rejected but sent to the default routine. onValidated and onActivityResult ignore kind and cast
 * target to a fixed checkout activity or fragment type. An instance works only through the
 * interface whose cases its kind appears in.
 */
package com.solvelia.cart.service;

import io.reactivex.functions.Function;
import app.functional.Sink;
import app.productlist.domain.ResultFunction;
import app.address.util.ActionDispatcher;
import app.ui.callbacks.ActionLambda;
import result.ActivityOutcome;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;
import com.welderel.checkout.payment.ui.compose.coachmark.CoachmarkDispatchFunction1;
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2;
import com.solvelia.checkoutv2.presentation.CheckoutFragmentV2;
import com.solvelia.checkoutv2.presentation.OrderInProgressTransitionFragmentV2;
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessErrorStateConvertor;

/**
 * One class serves as Sink, Function, Cardinal receiver and activity-result callback. The target is
 * stored untyped, and each branch casts it to the type that branch needs, so kind and target must
 * be created as a matching pair.
 */
public final class CartEventForwarder implements Sink, Function, CardinalValidateReceiver, ActivityResultCallback {
    /**
     * The explicit case numbers in accept and apply do not overlap, so a kind with a case belongs
     * to exactly one of the two methods.
     */
    public final int kind;
    /**
     * Because this is held as Object and cast on each call, a wrong type shows up only when a
     * callback fires, as a ClassCastException.
     */
    public final Object target;

    public CartEventForwarder(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onValidated(Context context, ValidateResponse validateResponse, String str) {
        // Casts target to CheckoutActivityV2 whatever kind holds, so an instance registered for
        // Cardinal validation must wrap that activity.
        CheckoutActivityV2.onCardinalValidated((CheckoutActivityV2) this.target, context, validateResponse, str);
    }

    @Override
    public void onActivityResult(Object obj) {
        // Like onValidated, this ignores kind: the target must be a CheckoutFragmentV2 and the
        // incoming value an ActivityOutcome.
        CheckoutFragmentV2.onActivityOutcome((CheckoutFragmentV2) this.target, (ActivityOutcome) obj);
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Handled kinds are 0 to 3, 7 to 15, 17 to 23 and 27. Gaps such as 4, 16, 24 or 26 fall to
        // default, so a kind-4 instance, which apply pairs with a DeliveryWindowFunction target,
        // would throw here on the CoachmarkDispatchFunction1 cast.
        switch (i) {
            case 0:
                CartViewModel.onCallbackError((CartErrorCallbackHandler) obj2, obj);
                return;
            case 1:
                CartViewModel.onCartError((CartErrorHandler) obj2, obj);
                return;
            case 2:
                CartViewModel.onCartResult((CartResultHandler) obj2, obj);
                return;
            case 3:
                CartViewModel.onCartFailure((CartErrorHandler) obj2, obj);
                return;
            case 7:
                CartViewModel.onAction((ActionLambda) obj2, obj);
                return;
            case 8:
                CartViewModel.onCoachmarkEvent((CoachmarkDispatchFunction1) obj2, obj);
                return;
            case 9:
                CartViewModel.onCartResultEmitted((CartResultHandler) obj2, obj);
                return;
            case 10:
                CartViewModel.onCartErrorEmitted((CartErrorHandler) obj2, obj);
                return;
            case 11:
                CartViewModel.onCartResultReported((CartResultHandler) obj2, obj);
                return;
            case 12:
                CartViewModel.onCartStatus((CartStatusHandler) obj2, obj);
                return;
            case 13:
                CartViewModel.onCartErrorReported((CartErrorHandler) obj2, obj);
                return;
            case 14:
                CartViewModel.onCartResultReady((CartResultHandler) obj2, obj);
                return;
            case 15:
                CartViewModel.onCartErrorRaised((CartErrorHandler) obj2, obj);
                return;
            case 17:
                CartViewModel.onCartResultReceived((CartResultHandler) obj2, obj);
                return;
            case 18:
                CartViewModel.onCallbackFailure((CartErrorCallbackHandler) obj2, obj);
                return;
            case 19:
                CartViewModel.onCartResultDelivered((CartResultHandler) obj2, obj);
                return;
            case 20:
                CartViewModel.onCoachmarkUpdate((CoachmarkDispatchFunction1) obj2, obj);
                return;
            case 21:
                CartViewModel.onCartErrorThrown((CartErrorHandler) obj2, obj);
                return;
            case 22:
                CartViewModel$addToCartApi$1$1.onAddToCartAction((CartActionFunction) obj2, obj);
                return;
            case 23:
                CartViewModel$addToCartApi$1$1.onAddToCartError((CartErrorHandler) obj2, obj);
                return;
            case 27:
                OrderInProgressTransitionFragmentV2.onDispatchedAction((ActionDispatcher) obj2, obj);
                return;
            default:
                // Catch-all: every kind without its own case, negative values included, lands here
                // and needs a CoachmarkDispatchFunction1 target.
                OrderInProgressTransitionFragmentV2.onTransitionCoachmarkEvent((CoachmarkDispatchFunction1) obj2, obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Only 4, 5, 6, 16 and 26 have cases here; every other kind, for example 0 or 28, goes to
        // the error convertor in default.
        switch (i) {
            case 4:
                return CartViewModel.mapDeliveryWindow((DeliveryWindowFunction) obj2, obj);
            case 5:
                return CartViewModel.mapCoachmarkEvent((CoachmarkDispatchFunction1) obj2, obj);
            case 6:
                return CartViewModel.mapCoachmarkUpdate((CoachmarkDispatchFunction1) obj2, obj);
            case 16:
                return CartViewModel.mapCartStatus((CartStatusHandler) obj2, obj);
            case 26:
                return OrderInProgressTransitionFragmentV2.mapTransitionResult((ResultFunction) obj2, obj);
            default:
                // Unlike the other branches, this one casts the value to Throwable, so passing a
                // non-error value down this path throws ClassCastException.
                return CheckoutSuccessErrorStateConvertor.convertError((CheckoutSuccessErrorStateConvertor) obj2, (Throwable) obj);
        }
    }
}
