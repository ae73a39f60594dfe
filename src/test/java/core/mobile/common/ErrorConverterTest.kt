/*
 * Checks how ErrorConverter, applied as an Rx transformer, turns a failed stream into an emitted
 * ResponseState.Error. HTTP failures are read from their status and their JSON body: the first
 * error code, cart data, reservation alerts and fraud status. Network and other exceptions map to
 * fixed types. Prices inside alerts go through PriceFormatterV2, using a profile that knows only
 * the country.
 */
package core.mobile.common

import core.mobile.session.common.CoreUserProfileHelper
import io.reactivex.Observable
import java.lang.reflect.Proxy
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** What a failed checkout call turns into: the error type, code, alerts and cart id the screens act on. */
class ErrorConverterTest {

    /**
     * Proxy profile: countryCode gives CL, and any other call throws.
     */
    private val profile = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CoreUserProfileHelper::class.java)) { _, method, _ ->
        if (method.name == "countryCode") "CL" else throw UnsupportedOperationException(method.name)
    } as CoreUserProfileHelper

    /**
     * The converter must replace the error with an item, because blockingFirst would otherwise
     * rethrow. The cast then expects that item to be an Error.
     */
    private fun convert(cause: Throwable): ResponseState.Error =
        Observable.error<ResponseState<String>>(cause)
            .compose(ErrorConverter(PriceFormatterV2(profile), "cart"))
            .blockingFirst() as ResponseState.Error

    private fun http(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun httpFailuresAreSortedByStatusAndTheFirstErrorCode() {
        // Same 404 status, different first code: SESSION_NOT_FOUND gives UNAUTHORIZED, while
        // NOT_FOUND in the next check gives SERVER.
        val session = convert(http(404, """{"errors":[{"code":"SESSION_NOT_FOUND","message":"gone"}]}"""))
        assertEquals(ErrorType.UNAUTHORIZED, session.errorType)
        assertEquals(404, session.httpErrorCode)
        assertEquals("gone", session.errorBody[0].message)
        assertEquals(ErrorType.SERVER, convert(http(404, """{"errors":[{"code":"NOT_FOUND"}]}""")).errorType)
        assertEquals(ErrorType.CONFLICT, convert(http(409, """{"errors":[{"code":"USER_CONFLICT_ERROR"}]}""")).errorType)
        assertEquals(ErrorType.CLOUDFARE_ERROR, convert(http(503, """{"errors":[{"code":"CLOUDFARE_ERROR"}]}""")).errorType)
        // An empty errors list still gives SERVER for a 500, and the body's data supplies the cart
        // id and the incompatible line ids.
        val server = convert(http(500, """{"errors":[],"data":{"cartId":"c-1","incompatibleCartLineIds":["l-2"]}}"""))
        assertEquals(ErrorType.SERVER, server.errorType)
        assertEquals("c-1", server.cartId)
        assertEquals(listOf("l-2"), server.incompatibleCartLineIds)
        // A 401 whose body is not JSON still maps to UNAUTHORIZED.
        assertEquals(ErrorType.UNAUTHORIZED, convert(http(401, "not json")).errorType)
    }

    @Test
    fun aRejectedReservationCarriesItsAlertsAndOtherBadRequestsTheFraudStatus() {
        val error = convert(
            http(
                400,
                """{"errors":[{"code":"RESERVATION_FAILED"}],"data":{"reservations":[{"reservationAlerts":[
                  {"cartLineId":"l-1","alertCode":"AL005","prices":[{"type":"normal","price":{"centAmount":1999000,"fraction":100}}]}]},
                  {"reservationAlerts":null}]}}"""
            )
        )
        assertEquals(ErrorType.SERVER, error.errorType)
        // The second reservation has null alerts and adds none, so exactly one alert results.
        assertEquals(1, error.reservationAlerts.size)
        val alert = error.reservationAlerts[0]
        assertEquals("l-1", alert.cartLineId)
        assertEquals("AL005", alert.alertCode)
        // centAmount 1999000 with fraction 100 gives 1999000 / 100 = 19990, formatted for CL as
        // 19.990.
        assertEquals("19.990", alert.prices[0].formattedPrice)
        assertEquals(19990.0, alert.prices[0].price, 1e-9)
        // A 400 without the reservation code carries the fraud result's status instead.
        assertEquals("REVIEW", convert(http(400, """{"errors":[],"data":{"fraudResults":{"status":"REVIEW"}}}""")).fraudPaymentStatus)
    }

    @Test
    fun otherFailuresMapToConnectionTimeoutNoDataOrMissingCart() {
        // Whole-object equality: apart from the type and the cart tag, every other field must keep
        // its default.
        assertEquals(ResponseState.Error(ErrorType.NO_INTERNET_CONNECTION, apiTag = "cart"), convert(UnknownHostException()))
        assertEquals(ErrorType.REQUEST_TIME_OUT, convert(SocketTimeoutException()).errorType)
        assertEquals(204, convert(NoSuchElementException()).httpErrorCode)
        // This message maps to CART_ID_AUTH_TOKEN_MISSING with no api tag, unlike the other errors
        // here.
        assertEquals(ResponseState.Error(ErrorType.CART_ID_AUTH_TOKEN_MISSING), convert(IllegalArgumentException("cartId or Authorization is mandatory")))
        assertEquals(ErrorType.UNKNOWN, convert(IllegalStateException()).errorType)
    }
}
