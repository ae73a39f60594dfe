/*
 * Maps each coupon error or warning case to a display message and a title, both Android string
 * resource ids, a dotted error code string, and whether the case is a warning rather than an
 * error. The field types match those of CouponCasesV2, so an entry's values can fill that result.
 * Each errorCode is distinct, so a code matches at most one entry.
 */
package com.solvelia.checkoutv2.data.model


import com.solvelia.R
/**
 * errorMessage and errorTitle are R.string ids rather than text, so they need a Context or
 * Resources to become displayable strings.
 */
enum class CouponErrorWarningMessages(val errorMessage: Int, val errorCode: String, val errorTitle: Int, val isWarning: Boolean){
    CART_MISMATCH_ALL_CARTS_ERROR(errorMessage = R.string.cart_coupons_cart_mismatch_123_100_001_error_message, errorCode = "103.100.001", errorTitle = R.string.cart_coupons_error_code, isWarning = false),
    MAX_APPLICATIONS_ERROR(errorMessage = R.string.cart_coupons_max_aplications_123_100_103_error_message, errorCode = "103.100.103", errorTitle = R.string.cart_coupons_error_code, isWarning = false),
    STACKING_MODE_COUPON_ERROR(errorMessage = R.string.cart_coupons_stackng_mode_coupon_123_100_104_error_message, errorCode = "103.100.104", errorTitle = R.string.cart_coupons_error_code, isWarning = false),
    /**
     * This is the only error entry with its own title resource. The other errors all share
     * cart_coupons_error_code.
     */
    TOO_MANY_ATTEMPTS(errorMessage = R.string.cart_coupons_too_many_attempts_103_200_100_error_message, errorCode = "103.200.100", errorTitle = R.string.cart_coupons_too_many_attempts_error, isWarning = false),
    COUPON_DOES_NOT_EXIST(errorMessage = R.string.cart_coupons_does_not_exit_103_100_108_error_message, errorCode = "103.100.108", errorTitle = R.string.cart_coupons_error_code, isWarning = false),
    COUPON_NOT_YET_APPLICABLE(errorMessage = R.string.cart_coupons_not_applicable_123_100_110_error_message, errorCode = "103.100.110", errorTitle = R.string.cart_coupons_error_code, isWarning = false),
    COUPON_EXPIRED(errorMessage = R.string.cart_coupons_expired_123_100_101_error_message, errorCode = "103.100.101", errorTitle = R.string.cart_coupons_error_code, isWarning = false),
    COUPON_EXHAUSTED(errorMessage = R.string.cart_coupons_coupon_exhausted_103_100_112_error_message, errorCode = "103.100.112", errorTitle = R.string.cart_coupons_error_code, isWarning = false),
    COUPON_NOT_VALID(errorMessage = R.string.cart_coupons_coupon_not_valid_103_100_102_error_message, errorCode = "103.100.102", errorTitle = R.string.cart_coupons_error_code, isWarning = false),

    /**
     * Both warning entries set isWarning to true and share coupon_code_cmr_cart_warning_code as
     * their title.
     */
    CMR_WARNING(errorMessage = R.string.coupon_code_cmr_cart_warning_message, errorCode = "103.100.106", errorTitle = R.string.coupon_code_cmr_cart_warning_code, isWarning = true),
    FPAY_WARNING(errorMessage = R.string.coupon_code_fpay_cart_warning_message, errorCode = "103.100.107", errorTitle = R.string.coupon_code_cmr_cart_warning_code, isWarning = true),
}
