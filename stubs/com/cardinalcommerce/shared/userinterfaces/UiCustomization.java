/*
 * Stand-in for the Cardinal Mobile SDK (3-D Secure), which Maven does not serve: only the members the payment SDK (lib/visanet) and the checkout call.
 */
package com.cardinalcommerce.shared.userinterfaces;

/** Look of the challenge screens; the default look is used. */
public class UiCustomization {
}
