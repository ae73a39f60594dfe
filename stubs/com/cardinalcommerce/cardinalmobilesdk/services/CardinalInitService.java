/*
 * Stand-in for the Cardinal Mobile SDK (3-D Secure), which Maven does not serve: only the members the payment SDK (lib/visanet) and the checkout call.
 */
package com.cardinalcommerce.cardinalmobilesdk.services;

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;

/** Told when the 3-D Secure session is set up, or why it could not be. */
public interface CardinalInitService {
    void onSetupCompleted(String sessionId);

    void onValidated(ValidateResponse validateResponse, String serverJwt);
}
