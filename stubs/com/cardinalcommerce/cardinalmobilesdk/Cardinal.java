/*
 * Stand-in for the Cardinal Mobile SDK (3-D Secure), which Maven does not serve: only the members the payment SDK (lib/visanet) and the checkout call.
 */
package com.cardinalcommerce.cardinalmobilesdk;

import android.app.Activity;
import android.content.Context;

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalChallengeObserver;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;

import java.util.UUID;

/**
 * The 3-D Secure session. This stand-in collects no device data and shows no challenge: setup
 * completes at once with a new session id, and a challenge step ends with NOACTION, leaving the
 * decision to the server-side validation that follows.
 */
public class Cardinal {
    private static Cardinal instance;

    private CardinalConfigurationParameters parameters;
    private String sessionId;

    private Cardinal() {
    }

    public static synchronized Cardinal getInstance() {
        if (instance == null) {
            instance = new Cardinal();
        }
        return instance;
    }

    public void configure(Context context, CardinalConfigurationParameters parameters) {
        this.parameters = parameters;
    }

    public void init(String serverJwt, CardinalInitService initService) {
        if (parameters == null || serverJwt == null || serverJwt.isEmpty()) {
            initService.onValidated(new ValidateResponse(CardinalActionCode.ERROR, "Cardinal is not configured or the JWT is missing"), null);
            return;
        }
        sessionId = UUID.randomUUID().toString();
        initService.onSetupCompleted(sessionId);
    }

    public void cca_continue(String transactionId, String payload, Activity activity, CardinalValidateReceiver receiver) {
        receiver.onValidated(activity, new ValidateResponse(CardinalActionCode.NOACTION, ""), null);
    }

    public void cca_continue(String transactionId, String payload, CardinalChallengeObserver challengeObserver) {
        challengeObserver.onValidated(new ValidateResponse(CardinalActionCode.NOACTION, ""), null);
    }

    /** Ends the session: the next getInstance() hands out a fresh one. */
    public void cleanup() {
        synchronized (Cardinal.class) {
            if (instance == this) {
                instance = null;
            }
        }
        parameters = null;
        sessionId = null;
    }
}
