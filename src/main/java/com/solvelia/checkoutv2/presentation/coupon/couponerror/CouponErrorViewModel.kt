/*
 * Holds the coupon error sheet's observable display state and turns an error code into display
 * choices. The fragment fills the fields and calls the two lookup methods, while the click
 * handlers relay taps to the navigator, doing nothing while it is null.
 */
package com.solvelia.checkoutv2.presentation.coupon.couponerror

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.solvelia.checkoutv2.data.model.CouponErrorWarningMessages
import com.solvelia.core.base.BaseViewModel3

class CouponErrorViewModel : BaseViewModel3() {

    val errorTitle = ObservableField<String>()
    val errorCode = ObservableField<String>()
    val errorMessage = ObservableField<String>()
    val errorDetail = ObservableField<String>()
    val isOrangeBackground = ObservableBoolean(false)
    /**
     * Starts false, so the icon stays hidden until the fragment sets it.
     */
    val isErrorIconVisible = ObservableBoolean(false)
    val errorDetailEnabled = ObservableBoolean(false)
    val isCouponNotAttached = ObservableBoolean(false)

    /**
     * Matches the code against the errorCode of five known enum entries and returns that entry, or
     * null for any other code, including an empty one.
     */
    fun getCouponErrorDetailsByCode(code: String): CouponErrorWarningMessages? {
        return when (code) {
            CouponErrorWarningMessages.COUPON_DOES_NOT_EXIST.errorCode ->
                    CouponErrorWarningMessages.COUPON_DOES_NOT_EXIST
            CouponErrorWarningMessages.COUPON_NOT_YET_APPLICABLE.errorCode ->
                    CouponErrorWarningMessages.COUPON_NOT_YET_APPLICABLE
            CouponErrorWarningMessages.COUPON_EXPIRED.errorCode ->
                    CouponErrorWarningMessages.COUPON_EXPIRED
            CouponErrorWarningMessages.COUPON_EXHAUSTED.errorCode ->
                    CouponErrorWarningMessages.COUPON_EXHAUSTED
            CouponErrorWarningMessages.COUPON_NOT_VALID.errorCode ->
                    CouponErrorWarningMessages.COUPON_NOT_VALID
            else -> null
        }
    }

    /** Whether the given error code is shown on an orange background */
    fun shouldSetOrangeBackground(errorCode: String): Boolean {
        // Three of the five mapped codes qualify; for example COUPON_EXPIRED's code returns false
        // and keeps the default background.
        return errorCode in
                listOf(
                        CouponErrorWarningMessages.COUPON_DOES_NOT_EXIST.errorCode,
                        CouponErrorWarningMessages.COUPON_NOT_YET_APPLICABLE.errorCode,
                        CouponErrorWarningMessages.COUPON_NOT_VALID.errorCode,
                )
    }

    /**
     * The nullable cast means a navigator that is not yet set makes the tap a no-op.
     */
    fun onCloseClicked() {
        (navigator as CouponErrorBottomSheetNavigator?)?.let { navigator ->
            navigator.onCloseClick()
        }
    }

    fun onCentroDeAyudaClick() {
        (navigator as CouponErrorBottomSheetNavigator?)?.let { navigator ->
            navigator.onHelpCenterLinkClick()
        }
    }
}
