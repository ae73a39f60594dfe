/*
 * Stand-in for the Cardinal Mobile SDK (3-D Secure), which Maven does not serve: only the members the payment SDK (lib/visanet) and the checkout call.
 */
package com.cardinalcommerce.cardinalmobilesdk.models;

/** Result of a 3-D Secure step: its outcome and, on failure, why. */
public class ValidateResponse {
    private final CardinalActionCode actionCode;
    private final String errorDescription;

    public ValidateResponse(CardinalActionCode actionCode, String errorDescription) {
        this.actionCode = actionCode;
        this.errorDescription = errorDescription;
    }

    public CardinalActionCode getActionCode() {
        return actionCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    /** True when the step passed: the challenge succeeded or needed no action. */
    public boolean isValidated() {
        return actionCode == CardinalActionCode.SUCCESS || actionCode == CardinalActionCode.NOACTION;
    }
}
