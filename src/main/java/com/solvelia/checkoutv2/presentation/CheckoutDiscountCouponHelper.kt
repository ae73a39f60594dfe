/*
 * Keeps coupon retry rules in preferences and builds the coupon part of the checkout view state
 * after a coupon error. saveCouponRetryRules writes the rules as Gson JSON stamped with the
 * current time, or blank text to clear them. getCouponCodeRetryRules reads that text back through
 * the app component's Moshi adapter. getCouponErrorState carries the existing coupon info, if any,
 * into a new coupon component flagged with the error state.
 */
package com.solvelia.checkoutv2.presentation

import checkout.CheckoutComponentType
import checkout.CheckoutViewState
import common.CouponViewState
import app.address.util.PriceFormatter
import app.injection3.AppComponent
import remoteconfig.RemoteConfigManager
import app.ui5.AppContainer
import com.google.gson.Gson
import com.solvelia.checkoutv2.data.model.CouponRetryTime
import com.solvelia.checkoutv2.viewstate.coupon.CouponWarningOrErrorInfo
import com.solvelia.checkoutv2.viewstate.coupon.DiscountCouponInfo
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.internal.Util

class CheckoutDiscountCouponHelper(
    val priceUtil: PriceFormatter,
    private val preferencesHelper: IPrefrenceHelper,
    val solveliaRemoteConfig: RemoteConfigManager
) {
    /**
     * Returns null when nothing is stored, the stored text is blank, or parsing throws JsonDataException. Blank
     * is what saveCouponRetryRules writes to clear the rules.
     */
    fun getCouponCodeRetryRules(): CouponRetryTime? {
        preferencesHelper.getCouponRetryRules()?.let {
            if (it.isNotBlank()) {
                try {
                    return (AppContainer.get() as AppComponent).moshiProvider.get()
                        .adapter<CouponRetryTime>(CouponRetryTime::class.java, Util.NO_ANNOTATIONS, null).fromJson(it)
                } catch (e: JsonDataException) {
                    // Other exceptions from the adapter, such as IOException for text that is not
                    // valid JSON, are not caught here and still propagate.
                    return null
                }
            }
        }
        return null
    }

    fun getCouponErrorState(
        isError: Boolean,
        isMaxCouponError: Boolean,
        checkoutComponentViewState: ArrayList<CheckoutViewState>?
    ): ArrayList<CheckoutViewState> {

        // A null list, no COUPON_TYPE component, or a match that is not a CouponViewState all
        // leave discountInfo null; only the first match is used.
        val discountInfo = checkoutComponentViewState?.firstOrNull {
            it.type() == CheckoutComponentType.COUPON_TYPE
        }.let {
            (it as? CouponViewState)?.discountCouponInfo
        }

        // The limit from the existing coupon info is used when present; the remote config
        // maxCoupons value applies only when that lookup gives null.
        val maxCouponsAllowed =
            discountInfo?.maxCouponsAllowed ?: solveliaRemoteConfig.maxCoupons.value

        val discountAdapterList = discountInfo?.discountAdapterList.orEmpty()

        // Warning info is reset to EMPTY on every call, while the applied-coupon value carries
        // over as text, or as an empty string when there is none.
        val couponDiscountInfo = DiscountCouponInfo(
            maxCouponsAllowed,
            discountAdapterList,
            isError,
            isMaxCouponError,
            CouponWarningOrErrorInfo.EMPTY,
            discountInfo?.successfulCouponApplied?.toString().orEmpty()
        )
        // The returned list holds only the coupon component, never the rest of the checkout
        // components, so callers always get exactly one item.
        val checkoutScreenComponents = ArrayList<CheckoutViewState>()
        checkoutScreenComponents.add(CouponViewState(couponDiscountInfo))
        return checkoutScreenComponents
    }

    fun saveCouponRetryRules(retryAfter: Int, retryAttempts: Int?) {
        // Example: retryAfter 30 stores the current epoch millis together with 30 and
        // retryAttempts; zero or a negative value clears the rules instead.
        if (retryAfter > 0) {
            preferencesHelper.saveCouponRetryRules(
                Gson().toJson(
                    CouponRetryTime(
                        System.currentTimeMillis(), retryAfter, retryAttempts
                    )
                )
            )
        } else {
            preferencesHelper.saveCouponRetryRules("")
        }
    }
}
