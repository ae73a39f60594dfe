/*
 * Wraps each endpoint of the V2 cart API in a suspend call that turns the Retrofit response into a
 * Marker result. Every method follows one pattern: a successful response with a body becomes
 * Success carrying that body, an unsuccessful or empty response becomes ErrorResult with a parsed
 * error payload, and any thrown exception becomes ErrorResult with no payload. The class keeps no
 * state of its own beyond the API and the configuration source.
 */
package app.sync

import util.parseErrorResponse
import app.config.ConfigRepository
import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.Quantity
import com.solvelia.cart.model.UpdateProductData
import com.solvelia.cartv2.data.api.CartApiServiceV2
import com.solvelia.cartv2.data.model.OutOfStockData
import retrofit2.HttpException

class CartRepository2(
    private val cartApi: CartApiServiceV2,
    private val solveliaConfiguration: ConfigRepository
){
    /**
     * Deletes one line item from the cart, always sending false as the third argument and
     * forwarding refresh as given, including null.
     */
    suspend fun removeLineItem(cartId: String, lineItemId: String, refresh: Boolean?): app.address.util.Marker {
        return try {
            cartApi.deleteLineItemFromCart(cartId, lineItemId, false, refresh).run{
                // A 2xx response whose body is null, such as a 204, goes to the error branch, so
                // callers never receive Success with a null payload.
                if(isSuccessful && body() != null){
                    app.address.util.Success(body()!!)
                }else{
                    // The error payload is parsed from an HttpException built over this response;
                    // if that parsing throws, the outer catch turns it into ErrorResult with a
                    // null payload.
                    val httpException = HttpException(this)
                    app.address.util.ErrorResult(httpException, httpException.parseErrorResponse())
                }
            }
        }catch (ex: Exception){
            // Any exception from the call, for example a network failure or timeout, ends here,
            // where no response exists to parse.
            app.address.util.ErrorResult(ex, null)
        }
    }

    suspend fun removeCartPerSeller(cartId: String, sellers: List<String>, refresh: Boolean?): app.address.util.Marker {
        return try {
            // The seller list is copied with toMutableList, so the caller's list itself is not
            // handed to the API.
            cartApi.deleteCartPerSeller(cartId, sellers.toMutableList(), refresh).run{
                if(isSuccessful && body() != null){
                    app.address.util.Success(body()!!)
                }else{
                    val httpException = HttpException(this)
                    app.address.util.ErrorResult(httpException, httpException.parseErrorResponse())
                }
            }
        }catch (ex: Exception){
            app.address.util.ErrorResult(ex, null)
        }
    }

    suspend fun getCarts(customerId: String, refresh: Boolean?): app.address.util.Marker {
        return try {
            // The channel is read from the selected configuration on every call, so a
            // configuration change applies to the next request. A missing cart config is sent as
            // an empty string instead of null, and refresh is passed as includeInActiveItems.
            cartApi.getCartsByCustomerId(
                customerId = customerId,
                channel = solveliaConfiguration.getSelectedConfig().cartConfig() ?: "",
                includeInActiveItems = refresh
            ).run{
                if(isSuccessful && body() != null){
                    app.address.util.Success(body()!!)
                }else{
                    val httpException = HttpException(this)
                    app.address.util.ErrorResult(httpException, httpException.parseErrorResponse())
                }
            }
        }catch (ex: Exception){
            app.address.util.ErrorResult(ex, null)
        }
    }

    /**
     * Recalculates the cart for one seller, forwarding refresh and force unchanged, including
     * null.
     */
    suspend fun recalculateCart(data: UpdateProductData, cartId: String, sellerId: String, refresh: Boolean?, force: Boolean?): app.address.util.Marker {
        return try {
            cartApi.recalculateCart(data, cartId, sellerId, refresh, force).run{
                if(isSuccessful && body() != null){
                    app.address.util.Success(body()!!)
                }else{
                    val httpException = HttpException(this)
                    app.address.util.ErrorResult(httpException, httpException.parseErrorResponse())
                }
            }
        }catch (ex: Exception){
            app.address.util.ErrorResult(ex, null)
        }
    }

    suspend fun updateOutOfStock(cartId: String, data: OutOfStockData, refresh: Boolean?): app.address.util.Marker {
        return try {
            // Sends the out-of-stock data for the cart, with refresh forwarded as given.
            cartApi.updateCartOuOfStock(cartId, data, refresh).run {
                if(isSuccessful && body() != null){
                    app.address.util.Success(body()!!)
                }else{
                    val httpException = HttpException(this)
                    app.address.util.ErrorResult(httpException, httpException.parseErrorResponse())
                }
            }
        }catch (ex: Exception){
            app.address.util.ErrorResult(ex, null)
        }
    }

    suspend fun updateLineItemQuantity(quantity: Quantity, cartId: String, lineItemId: String, refresh:  Boolean?): app.address.util.Marker {
        return try {
            // skipSetPromos is always false here, and refresh maps to includeInActiveItems.
            cartApi.updateLineItemQuantityInCart(
                quantity = quantity,
                cartId = cartId,
                lineItemId = lineItemId,
                skipSetPromos = false,
                includeInActiveItems = refresh
            ).run{
                if(isSuccessful && body() != null){
                    app.address.util.Success(body()!!)
                }else{
                    val httpException = HttpException(this)
                    app.address.util.ErrorResult(httpException, httpException.parseErrorResponse())
                }
            }
        }catch (ex: Exception){
            app.address.util.ErrorResult(ex, null)
        }
    }

    suspend fun updateShippingAddress(request : SaveAddressRequest, cartId: String, refresh: Boolean?): app.address.util.Marker{
        return try {
            // Writes the shipping address into the cart; refresh maps to includeInActiveItems, as
            // in getCarts.
            cartApi.updateShippingAddressInCart(
                address = request,
                cartId = cartId,
                includeInActiveItems = refresh
            ).run{
                if(isSuccessful && body() != null){
                    app.address.util.Success(body()!!)
                }else{
                    val httpException = HttpException(this)
                    app.address.util.ErrorResult(httpException, httpException.parseErrorResponse())
                }
            }
        }catch (ex: Exception){
            app.address.util.ErrorResult(ex, null)
        }
    }

}
