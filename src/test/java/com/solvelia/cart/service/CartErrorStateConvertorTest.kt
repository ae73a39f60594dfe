/*
 * Feeds single failures through CartErrorStateConvertor and checks the type and fields of the one
 * Error state it emits. The cases are plain exceptions, and Retrofit HttpExceptions whose JSON
 * body carries one error entry. For HTTP errors, the status, the body's code and title, a
 * Retry-After header and the meta's exceedCount decide the type, and a chain of fallbacks fills
 * the analytics code.
 */
package com.solvelia.cart.service

import android.app.Application
import app.injection3.AppComponent
import com.solvelia.SolveliaApplication
import com.solvelia.cart.CartConstants
import com.solvelia.cart.service.CartsResultViewState.Error.Type
import io.reactivex.Observable
import java.net.UnknownHostException
import network.ServerException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/** A failed cart stream ends in one Error state whose type the cart screen acts on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartErrorStateConvertorTest {

    /**
     * Wraps the cause in an erroring Observable and blocks for its single item. blockingSingle
     * rethrows if the stream still errors, so the convertor must turn each failure into exactly
     * one emitted state, and the cast fails if that state is not an Error.
     */
    private fun convert(cause: Throwable) = Observable.error<CartsResultViewState>(cause)
        .compose(CartErrorStateConvertor()).blockingSingle() as CartsResultViewState.Error

    // An HTTP failure whose body carries one error, as the cart API answers.
    private fun http(status: Int, error: String, retryAfter: String? = null): HttpException {
        // parseErrorResponse reads the body with the application's Gson.
        SolveliaApplication.appComponent = AppComponent(SolveliaApplication())
        // A raw OkHttp response with the given status; the Retry-After header is added only when a
        // value is passed.
        val raw = okhttp3.Response.Builder().code(status).message("error").protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url("https://cart.test/carts").build())
            .apply { if (retryAfter != null) header("Retry-After", retryAfter) }.build()
        val body = """{"errors":[$error]}""".toResponseBody("application/json".toMediaType())
        // Response.error rejects a 2xx code, and HttpException keeps the response so that its body
        // and headers can be read later.
        return HttpException(Response.error<Any>(body, raw))
    }

    @Test
    fun failuresOutsideHttpMapToTheirOwnType() {
        assertEquals(Type.UNKNOWN, convert(ServerException("boom")).type)
        assertEquals(Type.EMPTY_CART, convert(IndexOutOfBoundsException()).type)
        assertEquals(Type.NO_INTERNET_CONNECTION, convert(UnknownHostException()).type)
        val other = convert(IllegalStateException())
        assertEquals(Type.UNKNOWN, other.type)
        // IllegalStateException() has no message, and errorCause then holds the string "null".
        assertEquals("null", other.errorCause)
    }

    @Test
    fun clientErrorsMapByBodyCodeAndOtherStatusesAreServerErrors() {
        val limit = convert(http(422, """{"code":"016","meta":{"exceedCount":2.9}}"""))
        assertEquals(Type.MAXIMUM_LIMIT_REACHED, limit.type)
        // exceedCount 2.9 becomes 2 allowed SKUs: the fraction is dropped, not rounded up.
        assertEquals(2, limit.numberofskusallowed)
        val coupons = convert(http(429, """{"code":"CF-429"}""", retryAfter = "30"))
        assertEquals(Type.WRONG_COUPON_LIMIT_REACHED, coupons.type)
        // The Retry-After header "30" is parsed into the integer 30.
        assertEquals(30, coupons.retryAfter)
        val inactive = convert(http(400, """{"code":"400","title":"${CartConstants.messageInactiveCart}"}"""))
        assertEquals(Type.CART_INACTIVE, inactive.type)
        val otherTitle = convert(http(400, """{"code":"400","title":"Bad Request"}"""))
        assertEquals(Type.SERVER, otherTitle.type)
        // A 400 whose title is not the inactive-cart message is a SERVER error, with message001 as
        // its cause.
        assertEquals(CartConstants.message001, otherTitle.errorCause)
        // An unlisted code falls back to the title, which must read "Not Found" exactly.
        assertEquals(Type.CART_INACTIVE, convert(http(404, """{"code":"999","title":"Not Found"}""")).type)
        assertEquals(Type.SERVER, convert(http(404, """{"code":"999","title":"not found"}""")).type)
        val server = convert(http(500, """{"code":"001"}"""))
        assertEquals(Type.SERVER, server.type)
        // A 500 with code "001" gives no errorDetail at all.
        assertNull(server.errorDetail)
    }

    @Test
    fun theAnalyticsCodeFallsBackFromOperationalCodeToCodeToStatusToHttpStatus() {
        // Returns null when the Error has no errorDetail.
        fun analyticsCode(status: Int, error: String) = convert(http(status, error)).errorDetail?.analyticsErrorCode
        // Worked chain: the operational code "OP-1" wins over everything; without it, the code
        // "777"; with a blank code, the status "S"; with a blank status, the HTTP status 409 as
        // text.
        assertEquals("OP-1", analyticsCode(400, """{"code":"777","status":"S","operationalInformation":{"code":"OP-1"}}"""))
        assertEquals("777", analyticsCode(400, """{"code":"777","status":"S"}"""))
        assertEquals("S", analyticsCode(400, """{"code":"","status":"S"}"""))
        assertEquals("409", analyticsCode(409, """{"code":"","status":""}"""))
    }
}
