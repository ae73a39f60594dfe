/*
 * Turns a Retrofit analytics response into a view state. It first parses the body's str field as
 * JSON. If that fails, it derives key and IV bytes from the x-decryption-key header, decrypts str
 * and parses again. The login and page fields of the parsed model fill the view state. The result
 * is always wrapped in Success, so a body that never parses still yields a state whose four fields
 * are all null.
 */
package core.mobile.session.viewstate

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import core.mobile.common.ResponseState
import core.mobile.crypto.RsaAesUtils
import core.mobile.session.api.AnalyticsInfoData
import core.mobile.session.model.ApiAnalyticsInfo
import io.reactivex.functions.Function
import retrofit2.Response

class CatalystAnalyticsInfoViewStateConverter :
    Function<Response<AnalyticsInfoData>, ResponseState<CatalystAnalyticsInfoViewState>> {

    override fun apply(
        apiAnalyticsInfoResponse: Response<AnalyticsInfoData>
    ): ResponseState<CatalystAnalyticsInfoViewState> {
        // A missing body or str becomes an empty string. Moshi rejects that, so control falls
        // through to the header path.
        val encryptDataStr = apiAnalyticsInfoResponse.body()?.str ?: ""
        var apiAnalyticsInfo = apiAnalyticsInfo(encryptDataStr)

        // Body is not plain JSON: decrypt it with the AES key and IV carried in the response header
        if (apiAnalyticsInfo == null) {
            val responseDecryptionKey =
                apiAnalyticsInfoResponse.headers().get("x-decryption-key") ?: ""

            val aesAndIVBytes = RsaAesUtils.decryptToBytes(responseDecryptionKey)

            // A null or empty byte array skips decryption, leaving apiAnalyticsInfo null.
            if (aesAndIVBytes != null && aesAndIVBytes.isNotEmpty()) {

                // The pair's first value is passed as the key and its second as the IV.
                val pair = RsaAesUtils.divideKeyIv(aesAndIVBytes)
                val decryptData = RsaAesUtils.decryptAesDataFromBase64(encryptDataStr, pair.first, pair.second)

                if (decryptData != null) {
                    val decryptedStr = String(decryptData)
                    apiAnalyticsInfo = apiAnalyticsInfo(decryptedStr)
                }
            }
        }

        // This runs after both decode attempts on every path, so the key store cleanup happens
        // whether or not decryption worked.
        RsaAesUtils.removeAndroidKeyStoreKey()
        return ResponseState.Success(catalystAnalyticsInfoViewState(apiAnalyticsInfo))
    }

    private fun apiAnalyticsInfo(decryptDataStr: String): ApiAnalyticsInfo? {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter<ApiAnalyticsInfo>(ApiAnalyticsInfo::class.java, Util.NO_ANNOTATIONS)
        // Any parse exception, including on malformed or empty input, becomes null, which apply
        // reads as a body that is not plain JSON.
        return try {
            adapter.fromJson(decryptDataStr)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null anywhere along analyticsInfo, login or page leaves that field null rather than empty.
     */
    private fun catalystAnalyticsInfoViewState(apiAnalyticsInfo: ApiAnalyticsInfo?): CatalystAnalyticsInfoViewState {
        return CatalystAnalyticsInfoViewState(
            clienteID = apiAnalyticsInfo?.analyticsInfo?.login?.clienteID,
            emailHash = apiAnalyticsInfo?.analyticsInfo?.login?.emailHash,
            rutHash = apiAnalyticsInfo?.analyticsInfo?.login?.rutHash,
            sessionId = apiAnalyticsInfo?.analyticsInfo?.page?.sessionId
        )
    }

}
