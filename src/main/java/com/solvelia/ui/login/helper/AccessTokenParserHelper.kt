/*
 * Decodes the middle, dot-separated segment of a token from base64url into a UTF-8 string,
 * returning an empty string when decoding fails or the segment is empty.
 */
package com.solvelia.ui.login.helper

import android.util.Base64
import timber.log.Timber
import java.nio.charset.Charset

private const val SPLIT_DELIMITER = "."

private const val ENCODING_TYPE = "UTF-8"

class AccessTokenParserHelper
{
    private fun decodeString(encoded: String):String
    {
        return try {
            // Replacing '-' and '_' turns base64url into the standard alphabet that Base64.DEFAULT
            // expects.
            val data = Base64.decode(encoded.replace('-', '+').replace('_', '/'), Base64.DEFAULT)
            String(data, Charset.forName(ENCODING_TYPE))
        } catch (e: Exception) {
            Timber.e("ENCODE-> $e")
            ""
        }
    }

    fun parse(token: String):String{
        val arrList = token.split(SPLIT_DELIMITER)

        // For a token such as "h.p.s" only "p" is decoded.
        return if(arrList[1].isNotEmpty()) decodeString(arrList[1])
        else ""
    }
}
