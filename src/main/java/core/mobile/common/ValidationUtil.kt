/*
 * Checks the base URL and country code from ConfigManager. A failed check throws
 * IllegalStateException named after an ErrorType instead of returning false.
 */
package core.mobile.common

import core.mobile.config.ConfigManager

import java.net.MalformedURLException
import java.net.URISyntaxException
import java.net.URL

object ValidationUtil {
    private fun isValidUrl(url: String): Boolean {
        return try {
            // Passes only if java.net.URL parses the string and toURI also succeeds. URL accepts
            // some strings that URI rejects, such as one with a space in the host.
            URL(url).toURI()
            true
        } catch (e: URISyntaxException) {
            false
        } catch (e: MalformedURLException) {
            false
        }
    }

    /**
     * Always throws, with the ErrorType constant's name as the message.
     */
    private fun throwError(error: ErrorType): Unit = throw IllegalStateException(error.name)

    // Checks the configured base URL and country code, throwing if either is missing or invalid.
    fun verifyRequiredData() {
        isValidBaseUrl()
        isValidCountryCode()
    }

    /**
     * The default argument reads ConfigManager.baseUrl again on every call.
     */
    fun isValidBaseUrl(baseUrl: String = ConfigManager.baseUrl): Boolean {
        return when {
            // Emptiness is tested before parsing, so "" reports BASE_URL_NOT_SET rather than
            // INVALID_URL.
            baseUrl.isEmpty() -> {
                throwError(ErrorType.BASE_URL_NOT_SET)
                false
            }
            !isValidUrl(baseUrl) -> {
                throwError(ErrorType.INVALID_URL)
                false
            }
            else -> true
        }
    }

    /**
     * Only emptiness is checked, so any non-empty code, such as "zz", returns true.
     */
    fun isValidCountryCode(countryCode: String = ConfigManager.countryCode): Boolean {
        return when {
            countryCode.isEmpty() -> {
                throwError(ErrorType.COUNTRY_CODE_NOT_SET)
                false
            }
            else -> true
        }
    }
}
