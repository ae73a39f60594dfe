package com.solvelia.checkoutv2.data.api

import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.cart.model.CouponCode
import com.solvelia.checkoutv2.data.model.apiresponse.ApiCartCheckoutResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CheckoutApiService {

    /**
     * Gets checkout cart async
     *
     * @param cartId
     * @param queryMap
     * @param checkStockAVLOnly
     * @return
     */
    @PATCH("carts/v3/{cartID}/checkout")
    suspend fun getCheckoutCartAsync(
        @Path("cartID") cartId: String,
        @QueryMap queryMap: Map<String, String>,
        @Query("checkStockAVLOnly") checkStockAVLOnly: Boolean?
    ): Response<ApiCartCheckoutResponse>

    /**
     * Apply coupon code
     *
     * @param cartId
     * @param couponCode
     * @return
     */
    @PATCH("carts/v3/{cartId}/discount-codes")
    suspend fun applyCouponCode(
        @Path("cartId") cartId: String,
        @Body couponCode: CouponCode
    ): Response<ApiCartCheckoutResponse>

    /**
     * Remove coupon code
     *
     * @param cartId
     * @param discountCodeId
     * @param couponCode
     * @return
     */
    @HTTP(method = "DELETE", path = "carts/v3/{cartId}/discount-codes/{discountCodeId}", hasBody = true)
    suspend fun removeCouponCode(
        @Path("cartId") cartId: String,
        @Path("discountCodeId") discountCodeId: String,
        @Body couponCode: CouponCode
    ): Response<ApiCartCheckoutResponse>

    /**
     * Delete out of stock line items
     *
     * @param cartId
     * @param lineItems
     * @return
     */
    @HTTP(path = "carts/v3/{cartId}/lineitems", method = "DELETE", hasBody = true)
    suspend fun deleteOutOfStockLineItems(
        @Path("cartId") cartId: String,
        @Body lineItems: List<String>
    ): Response<ApiCartCheckoutResponse>

    /**
     * Add deliveries cart checkout async
     *
     * @param cartId
     * @param queryMap
     * @param windowIdsMap
     * @param checkStockAVLOnly
     * @return
     */
    @PATCH("carts/v3/{cartID}/checkout")
    suspend fun addDeliveriesCartCheckoutAsync(
        @Path("cartID") cartId: String,
        @QueryMap queryMap: Map<String, String>,
        @Body windowIdsMap: Map<String, Array<String>>,
        @Query("checkStockAVLOnly") checkStockAVLOnly: Boolean?
    ): Response<ApiCartCheckoutResponse>

    /**
     * Update phone number
     *
     * @param address
     * @param cartId
     * @param includeInActiveItems
     * @return
     */
    @PATCH("carts/v3/{cartId}/shipping-address")
    suspend fun updatePhoneNumber(@Body address: SaveAddressRequest, @Path("cartId")  cartId:String, @Query("includeInActiveItems") includeInActiveItems:Boolean):Response<ApiCartCheckoutResponse>
}
