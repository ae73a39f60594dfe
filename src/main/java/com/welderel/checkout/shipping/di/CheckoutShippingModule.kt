/*
 * Builds the shipping checkout objects, one per function, from the collaborators each function
 * takes as parameters. The promise-expiry use case does not receive a date formatter. Instead its
 * DateUtilFormatter is built here from the user profile helper, and it is given the dispatcher
 * qualified as IoDispatcher. The SystemUtilHelper that the use-case builders take can come from
 * providesSystemUtilHelper, which makes a new SystemUtilHelperImpl.
 */
package com.welderel.checkout.shipping.di

import com.welderel.checkout.base.daggermodule.IoDispatcher
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.utils.system.SystemUtilHelper
import com.welderel.checkout.base.utils.system.SystemUtilHelperImpl
import com.welderel.checkout.payment.util.DateUtilFormatter
import com.welderel.checkout.shipping.domain.DeliveryMethodUseCase
import com.welderel.checkout.shipping.domain.PromiseIdExpiryUseCase
import com.welderel.checkout.shipping.ui.customview.PromiseIdExpirySnackBar
import core.mobile.common.DateFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.session.common.CoreUserProfileHelper
import kotlinx.coroutines.CoroutineDispatcher

class CheckoutShippingModule {

    fun providesDeliveryMethodUseCase(
        checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
        checkoutFirebaseHelper: CheckoutFirebaseRCManager,
        dateFormatter: DateFormatter,
        systemUtilHelper: SystemUtilHelper,
        priceFormatter: PriceFormatterV2
    ): DeliveryMethodUseCase {
        // Arguments go in positionally, in the same order as this function's parameters.
        return DeliveryMethodUseCase(
            checkoutFeatureFlagHelper,
            checkoutFirebaseHelper,
            dateFormatter,
            systemUtilHelper,
            priceFormatter
        )
    }


    fun providesPromiseIdExpirySnackBar(
        checkoutFirebaseHelper: CheckoutFirebaseRCManager
    ): PromiseIdExpirySnackBar {
        return PromiseIdExpirySnackBar(checkoutFirebaseHelper)
    }

    fun providesPromiseIdExpiryUseCase(
        systemUtilHelper: SystemUtilHelper,
        coreUserProfileHelper: CoreUserProfileHelper,
        @IoDispatcher dispatcher: CoroutineDispatcher
    ): PromiseIdExpiryUseCase {
        // A fresh DateUtilFormatter is made on every call, so each use case gets its own formatter
        // bound to the given profile helper.
        return PromiseIdExpiryUseCase(
            systemUtilHelper,
            DateUtilFormatter(coreUserProfileHelper),
            dispatcher
        )
    }

    /**
     * Nothing is cached here, so each call returns a new instance.
     */
    fun providesSystemUtilHelper(): SystemUtilHelper {
        return SystemUtilHelperImpl()
    }
}
