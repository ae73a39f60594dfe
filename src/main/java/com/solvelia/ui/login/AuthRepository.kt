/*
 * Logs a user in and out against an auth service whose base URL comes from CountryUrlProvider,
 * with request headers taken from remote config. Login is two calls in sequence: it fetches
 * encryption keys, maps the result to a Marker, and only on Success RSA-encrypts the password and
 * posts the login. EmptyMarker and any other keys result are passed on without a login call. Both
 * login calls go through ErrorConverter and the scheduling transformer from
 * SchedulingStrategyFactory. Logout sends the session id stored in preferences and returns a Flow
 * rather than an Observable.
 */
package com.solvelia.ui.login

import android.util.Base64

import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.model.EncryptKeys
import com.solvelia.ui.login.convertor.ErrorConverter
import com.solvelia.ui.login.model.CiamLogoutRequest
import com.solvelia.ui.login.validateaccount.KeysStateConvertor

import com.welderel.base.utils.corounties.mapper as convert
import com.welderel.base.utils.corounties.onError

import io.reactivex.Observable

import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import timber.log.Timber

import app.injection3.CountryUrlProvider

import remoteconfig.RemoteConfigManager

import app.address.util.EmptyMarker
import app.address.util.Marker
import app.address.util.Success

import core.mobile.common.rx.SchedulingStrategyFactory

class AuthRepository(
    private val authApiFetcher: AuthApiFetcher,
    private val loginViewStateConvertor: LoginViewStateConvertor,
    private val schedulingStrategyFactory: SchedulingStrategyFactory,
    private val solveliaRemoteConfig: RemoteConfigManager,
    private val iPrefrenceHelper: IPrefrenceHelper,
    private val baseUrlProvider: CountryUrlProvider
) {

    /**
     * The login call is built inside flatMap, so it only starts once the keys response has been
     * mapped, and its markers become the rest of this stream.
     */
    fun performCiamLogin(apiCiamLoginRequest: LoginRequestModel): Observable<Marker> {
        // The `as` cast throws ClassCastException here, before any request, if the remote-config
        // value is not a HashMap.
        val keyMap =
            solveliaRemoteConfig.ciamAuthKeysApiHeaders.value as HashMap<String, String>
        return authApiFetcher.getEncryptKey("${baseUrlProvider.getAuthUrl()}v1/keys", keyMap)
            .toObservable()
            .map(KeysStateConvertor())
            .compose(ErrorConverter<Marker>())
            .compose(schedulingStrategyFactory.create())
            .flatMap { keysResponse ->
                when (keysResponse) {
                    is EmptyMarker -> Observable.just<Marker>(EmptyMarker)
                    is Success -> {
                        // The `n` of the first key is used as a Base64 X.509 public key rather
                        // than a raw modulus.
                        val keysData = keysResponse.data as EncryptKeys
                        val publicKey = keysData.keys?.first()?.n ?: ""
                        //ENCRYPTION LOGIC APPLIED HERE
                        apiCiamLoginRequest.password?.let { password ->
                            var encryptedPassword = ""
                            // Any failure from decoding to doFinal is logged and emitted as an
                            // error. No login is sent.
                            try {
                                // With Android Base64.DEFAULT the key text may contain line
                                // breaks, and decode accepts them.
                                val keyBytes = Base64.decode(publicKey, Base64.DEFAULT)
                                val keySpec = X509EncodedKeySpec(keyBytes)
                                val rsaKey = KeyFactory.getInstance("RSA").generatePublic(keySpec)
                                // With PKCS#1 v1.5 padding, a 2048-bit key takes at most 256 - 11
                                // = 245 bytes of UTF-8 password; a longer one makes doFinal throw,
                                // and the catch below handles it.
                                val cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING")
                                cipher.init(Cipher.ENCRYPT_MODE, rsaKey)
                                val bytes = password.toByteArray(Charsets.UTF_8)
                                // A 2048-bit key yields 256 cipher bytes, which become 344 Base64
                                // characters; DEFAULT wraps them at 76 per line and adds a
                                // trailing newline.
                                encryptedPassword = Base64.encodeToString(cipher.doFinal(bytes), Base64.DEFAULT)
                            } catch (exception: Exception) {
                                Timber.d(exception.message.toString())
                                // return@let makes this error Observable the result of the let
                                // block, so flatMap emits the converted error and ciamLoginApi is
                                // never reached.
                                return@let Observable.error<Marker>(exception).compose(ErrorConverter<Marker>())
                            }

                            // copy keeps the email address and replaces only the password; the
                            // caller's request object keeps the plain password.
                            val modifiedApiRequest = apiCiamLoginRequest.copy(password = encryptedPassword)

                            val titleMap =
                                solveliaRemoteConfig.ciamAuthLoginApiHeaders.value as HashMap<String, String>
                            ciamLoginApi(modifiedApiRequest, titleMap)
                        }
                    }
                    else -> Observable.just<Marker>(keysResponse)
                }
            }
    }

    /**
     * Posts the request to v1/login. startWith puts EmptyMarker before the converted response.
     * Because ErrorConverter comes after startWith, a failed call is converted after that first
     * EmptyMarker.
     */
    private fun ciamLoginApi(
        apiCatalystLoginRequest: LoginRequestModel,
        headerMap: Map<String, String> = mapOf()
    ): Observable<Marker> {
        return authApiFetcher.loginApi(
            "${baseUrlProvider.getAuthUrl()}v1/login",
            apiCatalystLoginRequest,
            headerMap
        ).toObservable()
            .map(loginViewStateConvertor)
            .startWith(EmptyMarker)
            .compose(ErrorConverter<Marker>())
            .compose(schedulingStrategyFactory.create())
    }

    /**
     * Takes the session id from preferences at call time; customerId is passed to the fetcher as a
     * separate argument next to the remote-config headers.
     */
    suspend fun ciamLogout(customerId: String): Flow<*> {
        val apigeeTokenMap =
            solveliaRemoteConfig.ciamAuthLogoutApiHeaders.value as HashMap<String, String>
        val ciamLogoutRequest = CiamLogoutRequest(
            sessionId = iPrefrenceHelper.getSessionId())
        var logoutFlow = authApiFetcher.logoutApi(
            "${baseUrlProvider.getAuthUrl()}v1/logout",
            customerId,
            apigeeTokenMap,
            ciamLogoutRequest
        ).convert(LogoutViewStateConvertor())
        // flowOn runs the logout call and its conversion on Dispatchers.IO. onError emits
        // an upstream error as a value (the Throwable itself); responses pass unchanged.
        return logoutFlow.flowOn(Dispatchers.IO).onError { response ->
            response
        }
    }
}
