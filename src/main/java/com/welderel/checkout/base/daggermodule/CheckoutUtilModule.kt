/*
 * Constructs checkout utility objects by hand from graph dependencies, forming chains. The
 * CheckoutFirebaseRCManagerHelper from CheckoutUtilHelperModule feeds CheckoutFirebaseRCManager,
 * which in turn feeds CheckoutUtility, while CartHelper feeds the CurrencyFormatter behind
 * CurrencyNumberFormatter. Every method is unscoped, so each injection runs its whole chain again
 * and yields fresh objects. State held inside them is not shared between consumers.
 */
package com.welderel.checkout.base.daggermodule

import android.content.Context

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManagerHelper
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.CheckoutUtilHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.utils.CurrencyFormatter
import com.welderel.checkout.base.utils.PelroDorManager
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.ocp.rating.AppUpdateHelper
import com.welderel.checkout.payment.util.DateUtilFormatter
import com.google.gson.Gson
import dagger.Module
import dagger.Provides

import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.DateFormatter
import core.mobile.session.common.CoreUserProfileHelper

@Module
class CheckoutUtilModule {

    /**
     * The checkoutFirebaseHelper parameter is a CheckoutFirebaseRCManager, resolved from
     * providesCheckoutFirebaseRCConfigHelper below. A new manager, and its helper, is therefore
     * built for every CheckoutUtility.
     */
    @Provides
    fun providesCheckoutUtility(
        appContext: Context,
        coreUserProfileHelper: CoreUserProfileHelper,
        checkoutFirebaseHelper: CheckoutFirebaseRCManager,
        checkoutUtilHelper: CheckoutUtilHelper,
        checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
        checkoutFirebaseCrashlyticsHelper: CheckoutFirebaseCrashlyticsHelper,
    ): CheckoutUtility = CheckoutUtility(
        appContext = appContext,
        coreUserProfileHelper = coreUserProfileHelper,
        checkoutFirebaseHelper = checkoutFirebaseHelper,
        checkoutUtilHelper = checkoutUtilHelper,
        checkoutSharedPrefsHelper = checkoutSharedPrefsHelper,
        checkoutFirebaseCrashlyticsHelper = checkoutFirebaseCrashlyticsHelper
    )

    /**
     * AppUpdateHelper receives the whole CheckoutUtilHelper rather than one of the narrower
     * interfaces aliased to it.
     */
    @Provides
    fun providesAppUpdateHelper(
        checkoutUtilHelper: CheckoutUtilHelper
    ): AppUpdateHelper = AppUpdateHelper(checkoutUtilHelper = checkoutUtilHelper)

    /**
     * CartHelper is bound under its concrete type and also consumed by
     * providesCurrencyNumberFormatter. Being unscoped, the formatter gets its own CartHelper, not
     * one held by another consumer.
     */
    @Provides
    fun providesCartHelper(coreUserProfileHelper: CoreUserProfileHelper): CartHelper =
        CartHelper(coreUserProfileHelper)

    /**
     * Consumers of the core DateFormatter interface receive DateUtilFormatter, built with the
     * current CoreUserProfileHelper binding.
     */
    @Provides
    fun providesDateFormatter(coreUserProfileHelper: CoreUserProfileHelper): DateFormatter =
        DateUtilFormatter(coreUserProfileHelper)

    /**
     * The inferred key CheckoutFirebaseRCManager is the type providesCheckoutUtility requests.
     * Changing this method's return type changes the key that request has to match.
     */
    @Provides
    fun providesCheckoutFirebaseRCConfigHelper(
        checkoutFirebaseRCManagerHelper: CheckoutFirebaseRCManagerHelper,
        checkoutBaseUrlUtilHelper : CheckoutBaseUrlUtilHelper,
        gson : Gson
    )  =  CheckoutFirebaseRCManager(
        checkoutFirebaseRCManagerHelper = checkoutFirebaseRCManagerHelper,
        checkoutBaseUrlUtilHelper = checkoutBaseUrlUtilHelper,
        gson = gson
    )

    /**
     * The inferred return type makes PelroDorManager itself the binding key.
     */
    @Provides
    fun providePelroDorManager(
        context: Context,
        checkoutFirebaseCrashlyticsHelper: CheckoutFirebaseCrashlyticsHelper
    ) = PelroDorManager(context, checkoutFirebaseCrashlyticsHelper)


    /**
     * Binds the core CurrencyNumberFormatter interface to CurrencyFormatter, whose CartHelper
     * comes from providesCartHelper above.
     */
    @Provides
    fun providesCurrencyNumberFormatter(cartHelper: CartHelper): CurrencyNumberFormatter =
        CurrencyFormatter(cartHelper)
}
