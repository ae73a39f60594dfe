/*
 * Decodes a token's middle segment, the text after its first dot, from Base64 into a UTF-8 string.
 * An empty segment, or one that fails to decode, gives an empty string.
 */
package core.mobile.session.common

import android.util.Base64
import android.util.Log

import java.nio.charset.Charset

/*
* This class implements the decoder for jwt token
*/
class AccessTokenParserHelper {

    private fun decodeString(string: String): String {
        try {
            // Replacing '-' with '+' and '_' with '/' turns the base64url alphabet into the
            // standard one that Base64.DEFAULT decodes.
            return String(Base64.decode(string.replace('-', '+').replace('_', '/'), Base64.DEFAULT), charset(ENCODING_TYPE))
        } catch (e: Exception) {
            Log.e("ENCODE", e.toString())
        }
        return ""
    }

    fun parse(token: String): String {
        val mAccessToken = token.split(SPLIT_DELIMITER)
        val jwtTokenInfo = mAccessToken[1]
        val size = jwtTokenInfo.length
        return when {
            size > 0 -> {
                decodeString(jwtTokenInfo)
            }
            else -> {
                ""
            }
        }
    }
}
