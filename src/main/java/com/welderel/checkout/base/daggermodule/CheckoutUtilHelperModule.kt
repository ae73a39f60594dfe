/*
 * Publishes a single CheckoutUtilHelper under six narrower helper interfaces. It also builds the
 * CheckoutFirebaseRCManagerHelper from a CheckoutFirebaseHelper, Gson and CoreUserProfileHelper.
 * Consumers depend on one interface each, while the graph resolves all of them to the
 * CheckoutUtilHelper it supplies. None of these bindings is scoped, so whether consumers share one
 * instance depends on how CheckoutUtilHelper itself is bound.
 */
package com.welderel.checkout.base.daggermodule

import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManagerHelper
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutBuildConfigUtilHelper
import com.welderel.checkout.base.helper.CheckoutFirebaseAnalyticsHelper
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper
import com.welderel.checkout.base.helper.CheckoutFirebaseHelper
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutUtilHelper
import com.welderel.checkout.base.helper.CheckoutUtilityHelper
import com.google.gson.Gson
import dagger.Module
import dagger.Provides

import core.mobile.session.common.CoreUserProfileHelper

@Module
class CheckoutUtilHelperModule {

    /**
     * Each alias compiles only because CheckoutUtilHelper implements the returned interface.
     * Removing that interface from the class turns this method into a build error.
     */
    @Provides
    fun providesCheckoutBaseUrlUtilHelper(
        checkoutUtilHelper: CheckoutUtilHelper
    ): CheckoutBaseUrlUtilHelper = checkoutUtilHelper

    @Provides
    fun providesCheckoutBuildConfigUtilHelper(
        checkoutUtilHelper: CheckoutUtilHelper
    ): CheckoutBuildConfigUtilHelper = checkoutUtilHelper

    @Provides
    fun providesCheckoutUtilityHelper(
        checkoutUtilHelper: CheckoutUtilHelper
    ): CheckoutUtilityHelper = checkoutUtilHelper

    @Provides
    fun providesCheckoutFirebaseAnalyticsHelper(
        checkoutUtilHelper: CheckoutUtilHelper
    ): CheckoutFirebaseAnalyticsHelper = checkoutUtilHelper

    @Provides
    fun providesCheckoutLoggerHelper(
        checkoutUtilHelper: CheckoutUtilHelper
    ): CheckoutLoggerHelper = checkoutUtilHelper

    /**
     * Dagger keys on the return type CheckoutFirebaseCrashlyticsHelper and ignores the method
     * name. Requests for that interface land here and receive CheckoutUtilHelper.
     */
    @Provides
    fun providesCheckoutFirebaseLoggerHelper(
        checkoutUtilHelper: CheckoutUtilHelper
    ): CheckoutFirebaseCrashlyticsHelper = checkoutUtilHelper

    /**
     * No return type is declared, so the binding key is the concrete
     * CheckoutFirebaseRCManagerHelper. It is constructed anew per request, and
     * providesCheckoutFirebaseRCConfigHelper in CheckoutUtilModule asks for exactly this key.
     */
    @Provides
    fun providesCheckoutFirebaseRCManagerHelper(
        checkoutFirebaseHelper : CheckoutFirebaseHelper,
        gson : Gson,
        coreUserProfileHelper: CoreUserProfileHelper
    ) = CheckoutFirebaseRCManagerHelper(
        checkoutFirebaseHelper = checkoutFirebaseHelper,
        gson = gson,
        coreUserProfileHelper = coreUserProfileHelper
    )

}
