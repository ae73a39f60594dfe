/*
 * Turns a precart response into a Success-wrapped view state. Both the express and standard carts
 * go through the cart converter. Null scalar fields get defaults. The tutorial flag comes from
 * preferences, and the checkout summary config is parsed with Gson from a remote config string.
 */
package app.elvovia

import app.address.util.Success
import com.welderel.base.utils.corounties.Converter
import com.welderel.base.utils.bindingExtensions.orFalse
import app.ui5.toIntOrZero as zeroIfNull
import com.welderel.checkout.cart.model.CheckoutSummaryConfig
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.dalbelix.precartfragment.data.model.DalbeLixResponse
import com.solvelia.dalbelix.precartfragment.domain.model.DalbeLixViewState
import config.remote.RemoteConfigRepository
import core.mobile.cart.model.apiresponse.ApiCartResponse
import core.mobile.cart.viewstate.FACartViewState
import core.mobile.cart.viewstateconverter.FACartViewStateConverter
import core.mobile.common.ResponseState

class DalbeLixViewStateMapper(
    val cartViewStateConverter: FACartViewStateConverter,
    val faFirebaseRemoteConfigManager: RemoteConfigRepository,
    val iPreferenceHelper: IPrefrenceHelper,

    ) :Converter<DalbeLixResponse, Success>
{
    fun ApiCartResponse?.toFaCartViewState(): FACartViewState {
        // A null cart, a non-Success result, or a response that is not a FACartViewState all give
        // EMPTY, so this never returns null.
        return when (val result = this?.let { cartViewStateConverter.apply(it) }) {
            is ResponseState.Success -> {
                (result.response as? FACartViewState?) ?: FACartViewState.EMPTY
            }
            else -> {
                FACartViewState.EMPTY
            }
        }
    }

    override fun apply(input: DalbeLixResponse): Success {
        // A missing default cart becomes "" and a missing show flag becomes false. If Gson yields
        // null for the remote config string, the non-null cast throws, so the whole conversion
        // fails.
        return Success(DalbeLixViewState( input.express.toFaCartViewState(),
           input.standard.toFaCartViewState(),
            input.defaultCart ?: "",
            input.showDalbeLix.orFalse(),
            input.totalProductsCount.zeroIfNull(),
            iPreferenceHelper.shouldShowDalbeLixTutorial(),checkoutSummaryConfig =  faFirebaseRemoteConfigManager.gson.fromJson(
                faFirebaseRemoteConfigManager.getStringValue("CHECKOUT_SUMMARY_CONFIG"), CheckoutSummaryConfig::class.java) as CheckoutSummaryConfig)
        )
    }
}
