/*
 * Feeds single failing Observables through LoginErrorStateConvertor, used as an
 * ObservableTransformer, and inspects the one Error state it emits in place of the throwable. The
 * convert helper asserts no error, completion and exactly one value before casting, so a convertor
 * that rethrows or emits twice fails there. Failures that are not HTTP errors are checked for the
 * no-connection versus unknown types. HttpExceptions with empty bodies check how the status alone
 * picks the type, the message and the code.
 */
package com.solvelia.ui.login

import android.app.Application
import com.solvelia.ui.login.LoginResultViewState.Error
import com.solvelia.ui.login.LoginResultViewState.Error.Type
import io.reactivex.Observable
import java.net.UnknownHostException
import network.ServerException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/** The Error state a failed login ends in: by connection, by HTTP status, and never an onError. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginErrorStateConvertorTest {

    private fun convert(error: Throwable): Error {
        val observer = Observable.error<LoginResultViewState>(error).compose(LoginErrorStateConvertor()).test()
        // Completing with a single value is part of the contract: a login error must end the
        // stream as a state, never as onError.
        observer.assertNoErrors().assertComplete().assertValueCount(1)
        return observer.values()[0] as Error
    }

    // A body without an error code, so the HTTP status alone decides.
    private fun http(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody(null)))

    @Test
    fun failuresWithoutAnHttpResponseAreNoConnectionOrUnknownAndCarryNoCode() {
        assertEquals(Error("Sin conexión a Internet", Type.NO_INTERNET_CONNECTION), convert(UnknownHostException()))
        assertEquals(Error("Perdón, algo salió mal", Type.UNKNOWN), convert(ServerException("down")))
        assertEquals(Error("Perdón, algo salió mal", Type.UNKNOWN), convert(IllegalStateException()))
    }

    @Test
    fun theHttpStatusPicksTheTypeAndTextAndIsTheCodeWhenTheBodyHasNone() {
        val badRequest = convert(http(400))
        assertEquals(Type.SERVER, badRequest.type)
        assertEquals("Perdón, algo salió mal", badRequest.errorCause)
        assertEquals("400", badRequest.errorCode)
        // Retrofit's Response.error builds a synthetic request for localhost with GET, which is
        // why these values are expected even though the test never sets a URL or method.
        assertEquals("http://localhost/", badRequest.url)
        assertEquals("GET", badRequest.httpMethod)
        val notFound = convert(http(404))
        assertEquals(Type.INACTIVE_CART to "Not Found", notFound.type to notFound.errorCause)
        val tooMany = convert(http(429))
        assertEquals(Type.TOO_MANY_ATTEMPTS to "Too many attempts", tooMany.type to tooMany.errorCause)
        val server = convert(http(503))
        assertEquals(Triple(Type.SERVER, "Perdón, algo salió mal", "503"), Triple(server.type, server.errorCause, server.errorCode))
    }
}
