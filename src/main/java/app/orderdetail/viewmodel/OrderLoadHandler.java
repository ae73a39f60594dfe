/*
 * One callback class for both outcomes of an order load, with the constructor choosing which. The
 * two-argument form sets kind 0: it treats its input as a SellerState and passes it a
 * CallbackHandler built from the callback and mode 25. The one-argument form sets kind 1 and
 * reports the Throwable's message to onFailure. The view model argument is not stored.
 */
package app.orderdetail.viewmodel;

import app.callbacks5.CallbackHandler;

import app.seller.SellerState;

import app.solvelia.callbacks.MultiTargetCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderLoadHandler implements Function1 {
    public final int kind;
    public final MultiTargetCallback callback;

    public OrderLoadHandler(OrderDetailViewModel orderDetailViewModel, MultiTargetCallback callback) {
        this.kind = 0;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MultiTargetCallback callback = this.callback;
        switch (kind) {
            case 0:
                SellerState state = (SellerState) obj;
                state.handle(new CallbackHandler(callback, 25));
                break;
            default:
                Throwable error = (Throwable) obj;
                // String.valueOf turns a null message into "null", so onFailure never receives
                // null.
                String message = String.valueOf(error.getMessage());
                callback.onFailure(message);
                break;
        }
        return Unit.INSTANCE;
    }

    public OrderLoadHandler(MultiTargetCallback callback) {
        this.kind = 1;
        this.callback = callback;
    }
}
