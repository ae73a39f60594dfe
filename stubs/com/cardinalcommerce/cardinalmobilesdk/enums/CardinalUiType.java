/*
 * Stand-in for the Cardinal Mobile SDK (3-D Secure), which Maven does not serve: only the members the payment SDK (lib/visanet) and the checkout call.
 */
package com.cardinalcommerce.cardinalmobilesdk.enums;

/** Which challenge user interfaces are allowed. */
public enum CardinalUiType {
    BOTH
}
