/*
 * Passes failures, search results and shipping values through the product page's converters and
 * compares the view states they produce. Failures go through ProductDescriptionErrorStateConverter
 * as an Rx transformer: each case appends an error to a stream that first emits an Idle state. The
 * view state converters are plain functions. They wrap the response model in Idle and, as a side
 * effect, fill shippingOptionViewState on the response they pick.
 */
package com.solvelia.ui.productdescription

import app.ui.model.ShippingType
import com.solvelia.model.ErrorModel
import com.solvelia.search.model.Pagination
import com.solvelia.ui.productdescription.ProductDescriptionResultViewState.Error
import com.solvelia.ui.productdescription.ProductDescriptionResultViewState.Idle
import io.reactivex.Observable
import java.net.UnknownHostException
import network.ServerException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** How the product page's responses and failures become the states it shows. */
class ProductDescriptionConvertersTest {

    /**
     * Emits an Idle state and then fails with failure. The converter must turn the error into a
     * final state and complete, and drop(1) removes the Idle, so only the states caused by the
     * failure remain.
     */
    private fun stateAfter(failure: Throwable): List<ProductDescriptionResultViewState> {
        val idle = Idle(ProductDescriptionResponseModel())
        return Observable.just<ProductDescriptionResultViewState>(idle).concatWith(Observable.error(failure))
            .compose(ProductDescriptionErrorStateConverter()).test().assertComplete().values().drop(1)
    }

    /**
     * The body is not JSON, so no error code can be read from it.
     */
    private fun http(code: Int) = HttpException(Response.error<Any>(code, "not json".toResponseBody()))

    @Test
    fun aFailureEndsTheStreamWithOneErrorStateOfItsKind() {
        // A host that cannot be resolved maps to the no-connection message; the other non-HTTP
        // failures here, ServerException and IllegalStateException, map to UNKNOWN.
        assertEquals(listOf(Error("Sin conexión a Internet", Error.Type.NO_INTERNET_CONNECTION)), stateAfter(UnknownHostException()))
        assertEquals(listOf(Error("Perdón, algo salió mal", Error.Type.UNKNOWN)), stateAfter(ServerException("down")))
        assertEquals(listOf(Error("Perdón, algo salió mal", Error.Type.UNKNOWN)), stateAfter(IllegalStateException()))
        // A 404 without a known body code drops the parsed model; any other status keeps it.
        assertEquals(listOf(Error("Perdón, algo salió mal", Error.Type.SERVER)), stateAfter(http(404)))
        assertEquals(listOf(Error("Perdón, algo salió mal", Error.Type.SERVER, ErrorModel())), stateAfter(http(500)))
    }

    @Test
    fun shippingValuesKeepTheirOrderAndAnUnknownOneShowsAsNone() {
        // Each value maps by position; "drone" matches no type, so it becomes NONE instead of
        // being dropped.
        val options = ShippingOptionConverter().apply(listOf("express", "drone", "homeDelivery"))
        assertEquals(listOf(ShippingType.EXPRESS, ShippingType.NONE, ShippingType.HOME_DELIVERY), options.map { it.type })
        assertEquals(ShippingType.EXPRESS.label, options[0].label)
        assertEquals(ShippingType.NONE.icon, options[1].icon)
    }

    @Test
    fun onlyTheFirstResultGetsItsShippingOptionsShown() {
        val first = ProductDescriptionResponse(shippingOptions = listOf("storePickUp"))
        val second = ProductDescriptionResponse(shippingOptions = listOf("express"))
        val model = ProductDescriptionResponseModel(listOf(first, second))
        // The same model comes back inside Idle, and the conversion writes the first response's
        // options into it.
        assertEquals(Idle(model), ProductDescriptionViewStateConverter(ShippingOptionConverter()).apply(model))
        assertEquals(listOf(ShippingType.STORE_PICK_UP), first.shippingOptionViewState.map { it.type })
        // The second response is left with an empty list even though it has its own options.
        assertEquals(emptyList<Any>(), second.shippingOptionViewState)
        // An empty model still converts to Idle.
        assertEquals(Idle(ProductDescriptionResponseModel()), ProductDescriptionViewStateConverter(ShippingOptionConverter()).apply(ProductDescriptionResponseModel()))
    }

    @Test
    fun anEanSearchWithoutResultsIsAnEmptyPageNotAnError() {
        val converter = ProductDescriptionEanViewStateConverter(ShippingOptionConverter())
        val pagination = Pagination()
        // A null result list and an empty one both give Idle with an empty model, so the page
        // shows no error.
        assertEquals(Idle(ProductDescriptionResponseModel()), converter.apply(ProductDescriptionEanResponseModel(pagination, null)))
        assertEquals(Idle(ProductDescriptionResponseModel()), converter.apply(ProductDescriptionEanResponseModel(pagination, emptyList())))
        val found = ProductDescriptionResponse(sku = "881", shippingOptions = listOf("sameDay"))
        // A found result is moved into a plain response model and gets its shipping options
        // converted.
        assertEquals(Idle(ProductDescriptionResponseModel(listOf(found))), converter.apply(ProductDescriptionEanResponseModel(pagination, listOf(found))))
        assertEquals(listOf(ShippingType.SAME_DAY), found.shippingOptionViewState.map { it.type })
    }
}
