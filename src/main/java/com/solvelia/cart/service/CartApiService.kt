/*
 * Describes the cart HTTP endpoints as a Retrofit interface, from which Retrofit generates the
 * client at runtime. Each method maps to one request: @Path values fill the URL template, @Body
 * objects are serialized by the configured converter, and @Query values become URL parameters.
 * Every call returns a lazy RxJava Single that performs the request only when subscribed. Nullable
 * query parameters such as channel and includeInActiveItems are left out of the URL when null.
 */
package com.solvelia.cart.service

import io.reactivex.Single

import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.cart.model.CartInsertion
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.CouponCode
import com.solvelia.cart.model.LItem
import com.solvelia.cart.model.PaymentInfo
import com.solvelia.cart.model.PickerNotes
import com.solvelia.cart.model.Quantity
import com.solvelia.cart.model.ReplicateCart
import com.solvelia.cart.model.SubstitutionType
import com.solvelia.cart.model.UpdateProductData

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CartApiService {

    /**
     * Retrofit URL-encodes the cartId and lineItemId path values by default, so ids containing
     * reserved characters still form a valid path.
     */
    @PATCH("carts/v3/{cartId}/lineitems/{lineItemId}/picker-notes")
    fun addPickerNotesToLineItem(
        @Path("cartId") cartId: String,
        @Path("lineItemId") lineItemId: String,
        @Body pickerNote: PickerNotes
    ): Single<CartsListResponse>

    @PATCH("carts/v3/{cartId}/lineitems/{lineItemId}/substitution-type")
    fun addSubstitutionTypeToLineItem(
        @Path("cartId") cartId: String,
        @Path("lineItemId") lineItemId: String,
        @Body substitutionType: SubstitutionType
    ): Single<CartsListResponse>

    /**
     * Declared as Single<Any>, so the response is parsed without a specific model type.
     */
    @PATCH("carts/v3/{cartId}/payment-info")
    fun appendPaymentInfoToCart(
        @Body paymentInfo: PaymentInfo,
        @Path("cartId") cartId: String
    ): Single<Any>

    /**
     * includeInActiveItems is nullable, and a null omits the parameter entirely.
     */
    @PATCH("carts/v3/{cartId}/shipping-address")
    fun appendShippingAddressToCart(
        @Body address: SaveAddressRequest,
        @Path("cartId") cartId: String,
        @Query("includeInActiveItems") includeInActiveItems: Boolean?
    ): Single<CartsListResponse>


    @PATCH("carts/v3/{cartId}/discount-codes")
    fun applyCouponCode(
        @Path("cartId") cartId: String,
        @Body couponCode: CouponCode
    ): Single<CartsListResponse>

    /**
     * Deletes the whole cart and still expects a cart body in the response.
     */
    @DELETE("carts/v3/{cartId}")
    fun deleteCartById(
        @Path("cartId") cartId: String
    ): Single<CartsListResponse>


    @HTTP(method = "DELETE", path = "carts/v3/{cartId}/discount-codes/{discountCodeId}", hasBody = true)
    fun deleteCouponCode(
        @Path("cartId") cartId: String,
        @Path("discountCodeId") discountCodeId: String,
        @Body couponCode: CouponCode
    ): Single<CartsListResponse>
    /**
     * Removes one line item. The skipsetpromos query name is lowercase here while the Kotlin
     * parameter is camelCase.
     */
    @DELETE("carts/v3/{cartId}/lineitems/{lineItemId}")
    fun deleteLineItemsInCart(
        @Path("cartId") cartId: String,
        @Path("lineItemId") lineItemId: String,
        @Query("skipsetpromos") skipSetPromos: Boolean
    ): Single<CartsListResponse>

    /**
     * Looks carts up by a query parameter rather than a path segment. The response is a JSON list
     * that may hold several carts.
     */
    @GET("carts/v3/findbycustomer")
    fun getCartByCustomerId(
        @Query("customer") customerId: String,
        @Query("channel") channel: String?,
        @Query("includeInActiveItems") includeInActiveItems: Boolean?
    ): Single<List<CartsListResponse>>

    @GET("carts/v3/{cartId}")
    fun getCartById(
        @Path("cartId") cartId: String,
        @Query("channel") channel: String?,
    ): Single<CartsListResponse>

    /**
     * A PATCH with an UpdateProductData body that returns the recalculated cart.
     */
    @PATCH("carts/v3/{cartId}/recalculate")
    fun getRecalculatedCartById(
        @Body updateProductData: UpdateProductData,
        @Path("cartId") cartId: String,
        @Query("includeInActiveItems") includeInActiveItems: Boolean?
    ): Single<CartsListResponse>

    @POST("carts/v3/replicate")
    fun getReplicatedCartByOrderId(
        @Body replicateCart: ReplicateCart
    ): Single<CartsListResponse>

    @PATCH("carts/v3/{cartId}/lineitems/{lineItemId}")
    fun patchLineItemsInCart(
        @Body quantity: Quantity,
        @Path("cartId") cartId: String,
        @Path("lineItemId") lineItemId: String,
        @Query("skipsetpromos") skipSetPromos: Boolean,
        @Query("includeInActiveItems") includeInActiveItems: Boolean?

    ): Single<CartsListResponse>

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * trailing slash included.
     */
    @POST("carts/v3/")
    fun postCarts(
        @Body cartInsertion: CartInsertion,
        @Query("skipsetpromos") skipSetPromos: Boolean
    ): Single<CartsListResponse>

    /**
     * The whole List<LItem> is serialized as one request body, adding several line items in a
     * single call.
     */
    @POST("carts/v3/{cartId}/lineitems")
    fun postLineItemsToCart(
        @Body lineItem: List<LItem>,
        @Path("cartId") cartId: String,
        @Query("skipsetpromos") skipSetPromos: Boolean,
        @Query("includeInActiveItems") includeInActiveItems: Boolean?
    ): Single<CartsListResponse>

}
