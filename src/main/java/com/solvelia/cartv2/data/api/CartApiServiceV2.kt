/*
 * Declares the Retrofit calls for cart version three: reading a customer's carts, changing or
 * removing one line item, setting the shipping address, recalculating, and bulk out-of-stock
 * updates or removals. Every call is a suspend function returning Response, so HTTP errors come
 * back as an unsuccessful Response instead of an exception, and callers must check it before
 * reading the body. A nullable query argument is left out of the URL when null, which makes
 * includeInActiveItems, sellerId and removeDeliveries optional.
 */
package com.solvelia.cartv2.data.api

import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.Quantity
import com.solvelia.cart.model.UpdateProductData
import com.solvelia.cartv2.data.model.OutOfStockData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface CartApiServiceV2 {

    /**
     * The body is a list, read for one customer and channel.
     */
    @GET("carts/v3/findbycustomer")
    suspend fun getCartsByCustomerId(
        @Query("customer") customerId: String,
        @Query("channel") channel: String,
        @Query("includeInActiveItems") includeInActiveItems: Boolean?
    ): Response<List<CartsListResponse>>

    /**
     * The new quantity travels in the body while cartId and lineItemId fill the path;
     * skipSetPromos is non-null, so it is always sent.
     */
    @PATCH("carts/v3/{cartId}/lineitems/{lineItemId}")
    suspend fun updateLineItemQuantityInCart(
        @Body quantity: Quantity,
        @Path("cartId") cartId: String,
        @Path("lineItemId") lineItemId: String,
        @Query("skipsetpromos") skipSetPromos: Boolean,
        @Query("includeInActiveItems") includeInActiveItems: Boolean?
    ): Response<CartsListResponse>

    @DELETE("carts/v3/{cartId}/lineitems/{lineItemId}")
    suspend fun deleteLineItemFromCart(
        @Path("cartId") cartId: String,
        @Path("lineItemId") lineItemId: String,
        @Query("skipsetpromos") skipSetPromos: Boolean,
        @Query("includeInActiveItems") includeInActiveItems: Boolean?
    ): Response<CartsListResponse>

    @PATCH("carts/v3/{cartId}/shipping-address")
    suspend fun updateShippingAddressInCart(
        @Body address: SaveAddressRequest,
        @Path("cartId") cartId: String,
        @Query("includeInActiveItems") includeInActiveItems: Boolean?
    ): Response<CartsListResponse>

    @PATCH("carts/v3/{cartId}/recalculate")
    suspend fun recalculateCart(
        @Body updateProductData: UpdateProductData,
        @Path("cartId") cartId: String,
        @Query("sellerId") sellerId: String?,
        @Query("includeInActiveItems") includeInActiveItems: Boolean?,
        @Query("removeDeliveries") removeDeliveries: Boolean?
    ): Response<CartsListResponse>

    @HTTP(method = "PATCH", path = "carts/v3/{cartId}/lineitems", hasBody = true)
    suspend fun updateCartOuOfStock(
        @Path("cartId") cartId: String,
        @Body outOfStockData: OutOfStockData,
        @Query("includeInActiveItems") includeInActiveItems: Boolean?
    ): Response<CartsListResponse>

    /**
     * The line items to remove are sent as a list of strings in the body, all in one request.
     */
    @HTTP(method = "DELETE", path = "carts/v3/{cartId}/lineitems", hasBody = true)
    suspend fun deleteCartPerSeller(
        @Path("cartId") cartId: String,
        @Body lineItems: MutableList<String>,
        @Query("includeInActiveItems") includeInActiveItems: Boolean?
    ): Response<CartsListResponse>
}
