/*
 * Stand-in for the Cardinal Mobile SDK (3-D Secure), which Maven does not serve: only the members the payment SDK (lib/visanet) and the checkout call.
 */
package com.cardinalcommerce.cardinalmobilesdk.enums;

/** Challenge forms, as the codes the render-type list carries. */
public final class CardinalRenderType {
    public static final String OTP = "01";
    public static final String SINGLE_SELECT = "02";
    public static final String MULTI_SELECT = "03";
    public static final String OOB = "04";
    public static final String HTML = "05";

    private CardinalRenderType() {
    }
}
