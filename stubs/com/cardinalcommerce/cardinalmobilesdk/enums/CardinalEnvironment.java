/*
 * Stand-in for the Cardinal Mobile SDK (3-D Secure), which Maven does not serve: only the members the payment SDK (lib/visanet) and the checkout call.
 */
package com.cardinalcommerce.cardinalmobilesdk.enums;

/** Which 3-D Secure environment the session talks to. */
public enum CardinalEnvironment {
    STAGING,
    PRODUCTION
}
