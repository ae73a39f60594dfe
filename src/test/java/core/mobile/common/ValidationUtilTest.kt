/*
 * Checks that the base URL and country checks return true for good input and otherwise throw
 * IllegalStateException carrying a fixed message code.
 */
package core.mobile.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The checkout module refuses to call its services until a valid base URL and country are set. */
class ValidationUtilTest {

    @Test
    fun baseUrlMustBeSetAndWellFormed() {
        assertTrue(ValidationUtil.isValidBaseUrl("https://api.example.test/s/"))
        // An empty URL gives BASE_URL_NOT_SET, while a URL containing a space gives INVALID_URL,
        // so callers can tell the two cases apart.
        assertEquals("BASE_URL_NOT_SET", assertThrows(IllegalStateException::class.java) { ValidationUtil.isValidBaseUrl("") }.message)
        assertEquals("INVALID_URL", assertThrows(IllegalStateException::class.java) { ValidationUtil.isValidBaseUrl("https://api.example.test/a b") }.message)
    }

    @Test
    fun aBaseUrlWithoutSchemeIsAnInvalidUrl() {
        // A URL with no scheme is rejected even though the rest of it is well formed.
        assertEquals("INVALID_URL", assertThrows(IllegalStateException::class.java) { ValidationUtil.isValidBaseUrl("api.example.test/s/") }.message)
    }

    @Test
    fun countryCodeMustBeSet() {
        assertTrue(ValidationUtil.isValidCountryCode("CL"))
        assertEquals("COUNTRY_CODE_NOT_SET", assertThrows(IllegalStateException::class.java) { ValidationUtil.isValidCountryCode("") }.message)
    }
}
