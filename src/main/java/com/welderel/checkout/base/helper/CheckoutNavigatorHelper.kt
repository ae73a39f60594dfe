package com.welderel.checkout.base.helper

import android.app.Activity
import android.content.Context
import com.welderel.base.datamodels.deeplink.Deeplink

/**
 * navigateToHome(context) with no other argument resolves to the Boolean overload, because the
 * Deeplink overload has no default. navigateToAppAddressListing accepts a null context and does
 * nothing unless overridden. goToPDP requires zoneId but allows null product and sku ids, and
 * analyticTag defaults to null. navigateToXlp needs an Activity, while every other member takes a
 * Context.
 */
interface CheckoutNavigatorHelper {

    /**
     * @function navigateToHome is called from app side for navigate to native home
     * @param deeplink {Deeplink} contains home screen and its tab data
     */
    fun navigateToHome(context: Context, deeplink: Deeplink?)

    /**
     * @function navigateToHome is called from app side for navigate to native home when deeplink is not needed
     * @param otpLockedError {Boolean} whether an OTP locked error occurred
     */
    fun navigateToHome(context: Context, otpLockedError: Boolean = false)

    /**
     * @function navigateCustomerSupport is called from app side for navigate to customer support
     * @param personName String name of the customer
     */
    fun navigateCustomerSupport(context: Context, personName: String)

    /**
     * @function navigateToLogin is called from app side for navigate to Login page when customer selected login
     */
    fun navigateToLogin(context: Context)

    /**
     * @function navigateToAddressActivity is called from app side for navigate to native ADP Screen
     */
    fun navigateToAddressActivity(context: Context)

    /**
     * @function navigateToNonCheckoutActivity is called from app side for navigating to a screen outside checkout
     */
    fun navigateToNonCheckoutActivity(context: Context, isFromCart: Boolean, returnsPolicyLink: String)

    /**
     * @function navigateMyOrders is called from app side for navigate My orders page
     */
    fun navigateMyOrders(context: Context, myOrderUrl: String)

    /**
     * @function navigateMyAccount is called from app side for navigate My Account page
     */
    fun navigateMyAccount(context: Context)

    /**
     * @function openServipageLink is called from app side for servipag link
     */
    fun openServipageLink(context: Context, servipagStoreListLink: String)

    /**
     * @function openLegalTextForTnC is called from app side for opening legal text to show t&c
     */
    fun openLegalTextForTnC(context: Context, legalTextTitle: String)

    /**
     * @function navigateToAppAddressListing - redirect to app address listing when user exits checkout
     */
    fun navigateToAppAddressListing(context: Context?) { }

    /**
     * @function goToPLP
     */
    fun goToPLP(context: Context, parentCategory: String)

    /**
     * @function goToPDP
     * @param analyticTag optional tag used for analytics
     */
    fun goToPDP(
        context: Context,
        productId: String?,
        skuId: String?,
        zoneId: String,
        analyticTag: String? = null,
    )

    /**
     * To navigate to XLP
     */
    fun navigateToXlp(activity: Activity, seller: String)
}
