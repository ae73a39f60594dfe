/*
 * Screens that getHeaders turns into header sets; NONE sends only User-agent, and MYACCOUNT,
 * having no branch, gets the common three.
 */
package com.welderel.base.utils.headers

enum class Experience {
    NONE,
    CART,
    HOME,
    MYACCOUNT,
    MYACCOUNT_ADDRESS,
    MYACCOUNT_HOME_MENU,
    MYACCOUNT_PAYMENTS,
    MYACCOUNT_USER_PERSONAL_INFORMATION,
    MYACCOUNT_CAPTURE_INTENT_PAYMENT,
    IN_STORE,
    PDP,
    SHIPPING,
    XLP,
    XLP_CART,
    XLP_RECO,
    PAYMENT,
    OCP,
    CATEGORY,
    CAPTURE_INTENT_PAYMENT,
    PDP_IN_STORE,
}
