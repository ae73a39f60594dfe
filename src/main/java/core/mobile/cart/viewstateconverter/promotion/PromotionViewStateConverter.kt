/*
 * Turns a promotion API response into a successful view state by passing its product list to the
 * shared cart product converter. It never produces an error state, and a response without data or
 * products gives an empty product list.
 */
package core.mobile.cart.viewstateconverter.promotion

import com.welderel.base.utils.corounties.Converter
import core.mobile.cart.model.apiresponse.ApiPromotionResponse
import core.mobile.cart.viewstate.promotion.FAPromotionProductViewState
import core.mobile.cart.viewstateconverter.CartProductViewStateConverter
import core.mobile.common.ResponseState

class PromotionViewStateConverter(private val cartProductViewStateConverter: CartProductViewStateConverter) :
    Converter<ApiPromotionResponse, ResponseState<FAPromotionProductViewState>> {

    override fun apply(input: ApiPromotionResponse): ResponseState<FAPromotionProductViewState> {

        return ResponseState.Success(
            FAPromotionProductViewState(
                products = cartProductViewStateConverter.apply((input.data?.products
                    ?: emptyList()))
            )
        )
    }
}
