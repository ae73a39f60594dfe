/*
 * Stand-in for the Cardinal Mobile SDK (3-D Secure), which Maven does not serve: only the members the payment SDK (lib/visanet) and the checkout call.
 */
package com.cardinalcommerce.cardinalmobilesdk.models;

import android.app.Activity;

import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;

/** Ties a challenge to the screen that shows it and to the receiver of its outcome. */
public class CardinalChallengeObserver {
    private final Activity activity;
    private final CardinalValidateReceiver receiver;

    public CardinalChallengeObserver(Activity activity, CardinalValidateReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
    }

    /** Hands the outcome to the receiver with the observing screen as context. */
    public void onValidated(ValidateResponse validateResponse, String serverJwt) {
        receiver.onValidated(activity, validateResponse, serverJwt);
    }
}
