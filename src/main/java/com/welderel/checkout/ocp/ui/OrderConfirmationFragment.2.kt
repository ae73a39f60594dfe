package com.welderel.checkout.ocp.ui

const val ORDER_ID_KEY = "orderId"

const val PARTIAL_CART_ID_KEY = "faPartialCartId"

const val SHOULD_SHOW_PREFERRED_PAYMENT = "should_show_preferred_payment"

const val COUPON_ID = "coupon_id"

const val TRUE = "true"

const val SOFT_LOGIN_REGISTER_STATUS = "soft_login_register_status"

const val SOFT_LOGIN_EMAIL = "soft_login_email_id"

const val CMR_QUOTA_PROMOTIONS = "cmr_quota_promotions"
const val EXT_CC_QUOTA_PROMOTIONS = "ext_cc_quota_promotions"

/**
 * The value is in milliseconds: 5000 ms is five seconds, typed Long.
 */
const val FIVE_SECONDS = 5000L
