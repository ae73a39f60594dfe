/*
 * Holds the core library's shared constants in the companion object of an internal interface, so
 * code in the same module reads them as CoreConstant.NAME. The values are date and number format
 * patterns, HTTP status and error codes, header names, country codes, Spanish user-facing texts,
 * camelCase operation names and seller identifiers. Every member except the four seller lists is a
 * const val, inlined where it is used, so there is no mutable state and no call order to respect.
 */
package core.mobile.common

/**
 * The interface declares no abstract members and serves only as a namespace for its companion
 * object.
 */
internal interface CoreConstant {
    companion object{
        // Core Library constants
        const val ENCRYPTION_ALGORITHM = "RSA"
        const val COOKIE = "cookie"
        const val SLASH = "/"
        const val COMMA = ","
        const val WELDEREL_SELLERS = "WELDEREL_SELLERS"
        const val SOLVELIA_SELLERS = "SOLVELIA_SELLERS"
        const val SODIMAC_SELLERS = "SODIMAC_SELLERS"

        const val MARKETPLACE_SELLERS = "MARKETPLACE_SELLERS"

        const val UNAUTHORIZED = "UNAUTHORIZED"
        const val STORE_DATE_FORMAT = "yyyy-MM-dd"
        /**
         * Quoted text is literal in SimpleDateFormat, so the 5th of a month gives "5 de " followed
         * by the month abbreviation of the formatter's locale.
         */
        const val SAME_DAY_DATE_FORMAT = "d 'de' MMM"
        /**
         * Includes the equals sign, so appending the id gives a ready cookie pair such as
         * "cartId=abc".
         */
        const val CART_ID_COOKIE = "cartId="
        const val LOCALE_LANGUAGE_SPANISH = "es"

        const val UNDER_SCORE = "_"

        /**
         * Unlike the other empty values, which are zero, the long placeholder is -1, so a check
         * against 0 will not detect it.
         */
        const val EMPTY_LONG = -1L
        const val EMPTY_STRING = ""
        const val EMPTY_SPACE = " "
        const val EMPTY_FLOAT = 0.0f

        /**
         * Hex RGB colour strings in "#RRGGBB" form; WHITE_COLOR below uses the same form.
         */
        const val RED_COLOR_CODE = "#E4022D"

        const val INT_FIVE = 5

        const val SEVEN_VALUE = 7
        const val FOUR_VALUE = 4
        /**
         * Two-letter ISO 3166 country codes.
         */
        const val PERU = "PE"
        const val CHILE = "CL"
        const val COLOMBIA = "CO"
        const val ARGENTINA = "AR"
        const val MEXICO = "MX"

        const val ZERO_STRING = "0"
        const val WHITE_COLOR = "#ffffff"
        const val UNKNOWN_ERROR = "Error desconocido"
        const val SERVER_ERROR = "Error de servidor"
        const val NO_INTERNET_ERROR = "Sin conexión a Internet"
        const val INITIAL_STATE = "initial state"
        const val CART_ID_AUTH_TOKEN_MISSING_ERROR = "cartId or Authorization is mandatory"
        const val BLANK_STRING_AND = " y "
        const val APP = "APP"
        const val FCM = "FCM"
        const val SHIPEX = "SHIPEX"
        const val UNAVAILABLE_ITEMS = "UNAVAILABLE_ITEMS"
        const val OUT_OF_STOCK="Sin Stock"
        const val CATALYST_RESET_PASSWORD = "catalystResetPassword"
        const val CATALYST_SENT_OTP_TO_EMAIL = "catalystSentOtpToEmail"
        const val CATALYST_IS_EMAIL_EXISTS = "catalystIsEmailExists"
        const val CATALYST_USER_STATUS = "catalystUserStatus"
        const val CATALYST_RESET_PASSWORD_WITH_HEADERS = "catalystResetPasswordWithHeaders"
        const val CATALYST_CONSENT_TEMPLATE="catalystConsentTemplate"
        const val CATALYST_CONSENT_LEGAL_TEXT="catalystConsentLegalText"
        const val CATALYST_ANALYTICS_INFO = "catalystAnalyticsInfo"
        const val SESSION_LOGOUT = "sessionLogout"
        const val GET_MUNICIPAL_AND_STATE_CODE = "getMunicipalAndStateCode"
        const val GET_SOFT_LOGIN_OTP = "getSoftLoginOtp"
        const val POST_SOFT_LOGIN_WITH_EMAIL_OTP = "postSoftLoginWithEmailOtp"
        const val CONST_INT_ONE = 1
        const val CONST_INT_TWO = 2
        const val CONST_ONE = 1
        const val HUNDRED = 100
        const val THOUSAND = 1000
        const val CONST_FIVE_HUNDRED_THOUSAND = 500000
        const val THREE = 3
        /**
         * These are printf-style format strings, not regular expressions: "%.0f" turns 12.6 into
         * "13", and "%.3f" turns 1.5 into "1.500".
         */
        const val ZERO_DIGIT_REGEX = "%.0f"
        const val THREE_DIGIT_REGEX = "%.3f"
        /**
         * Matches each character that is neither a digit nor a colon, so replacing matches with an
         * empty string turns "12:30 hrs" into "12:30".
         */
        const val NO_NUMBERS_REGEX = "[^0-9:]"
        /**
         * As a DecimalFormat pattern it keeps at most one fraction digit and drops a trailing
         * zero: 2.0 becomes "2", and 2.25 becomes "2.2" under the default half-even rounding.
         */
        const val DECIMAL_FORMAT_PATTERN = "#.#"
        const val DOT = "."
        /**
         * Filled with String.format, so "3" becomes "3 Un.".
         */
        const val AVAILABLE_UNITS_FORMATTER = "%s Un."
        const val POR_KG = "por kg"
        const val NORMAL = "normal"
        const val POST_USER_CONSENT = "postUserConsent"
        const val POST_USER_CONSENT_WITH_HEADER = "postUserConsentWithHeader"
        const val GET_CONSENT_STATUS = "getConsentStatus"
        const val DOLLAR_SIGN = "$"
        const val CONST_DOUBLE_ONE = 1.0
        const val FONT_SIZE_12 = 12f
        const val CLOUDFARE_HTML_ERROR = "Cloudflare html error"
        const val CLOUDFARE_ERROR = "CLOUDFARE_ERROR"
        /**
         * The list combines the three brand lists below, nine entries in all, and must be updated
         * together with them.
         */
        val sellerList = listOf(WELDEREL_CHILE, WELDEREL_PERU, WELDEREL_COLOMBIA, SOLVELIA_CHILE, SOLVELIA_PERU, SOLVELIA_COLOMBIA, SODIMAC_CHILE, SODIMAC_PERU, SODIMAC_COLOMBIA)
        val welderelSellers = listOf(WELDEREL_CHILE, WELDEREL_PERU, WELDEREL_COLOMBIA)
        val solveliaSellers = listOf(SOLVELIA_CHILE, SOLVELIA_PERU, SOLVELIA_COLOMBIA)
        val sodimacSellers = listOf(SODIMAC_CHILE, SODIMAC_PERU, SODIMAC_COLOMBIA)

        /**
         * These lists can name constants declared further down only because they are const and
         * inlined at compile time. As plain vals they would still be null when the lists are
         * built.
         */
        private const val WELDEREL_CHILE = "WELDEREL_CHILE"
        private const val WELDEREL_PERU = "WELDEREL_PERU"
        private const val WELDEREL_COLOMBIA = "WELDEREL_COLOMBIA"
        private const val SOLVELIA_CHILE = "SOLVELIA_CHILE"
        private const val SOLVELIA_PERU = "SOLVELIA_PERU"
        private const val SOLVELIA_COLOMBIA = "SOLVELIA_COLOMBIA"
        private const val SODIMAC_CHILE = "SODIMAC_CHILE"
        private const val SODIMAC_PERU = "SODIMAC_PERU"
        private const val SODIMAC_COLOMBIA = "SODIMAC_COLOMBIA"

        /**
         * Header names paired with the RSA algorithm name above; the Java security APIs accept
         * "RSA" as a standard algorithm name.
         */
        const val HEADER_ENCRYPTION_KEY="x-encryption-key"
        const val HEADER_DECRYPTION_KEY="x-decryption-key"

        /**
         * The numeric HTTP status codes sit next to string error codes; INVALID_SESSION has both a
         * string code and status 404.
         */
        const val ERROR_CODE_BAD_REQUEST = 400
        const val ERROR_CODE_EXISTING_USER = 409
        const val ERROR_CODE_UNAUTHORIZED = 401
        const val ERROR_CODE_INVALID_SESSION_CODE = "INVALID_SESSION"
        const val ERROR_CODE_INVALID_SESSION = 404
        const val ERROR_CODE_SESSION_NOT_FOUND = "SESSION_NOT_FOUND"
        const val ERROR_CODE_USER_CONFLICT_CODE = "USER_CONFLICT_ERROR"

        const val CONFLICT_ERROR = "conflict_error"

        const val LOGOUT_ENDPOINT = "/s/auth/v1/logout"

        const val PARTIALLY_OUT_OF_STOCK = "PARTIALLY_OUT_OF_STOCK"
        const val PERU_CURRENCY_SYMBOL = "S/"
        const val ARRIVING_TODAY = "Llega hoy"
        const val ARRIVING_TOMORROW = "Llega mañana"
        const val ARRIVING_ON = "Llega el"
        const val INVALID_URL = "Invalid Url"
        const val BASE_URL_NOT_SET = "Required field base url is missing"
        const val TENANT_NOT_SET = "Required field tenant is missing"
        const val COUNTRY_CODE_NOT_SET = "Required field country is missing"
        const val GET_GEO_DATA = "getGeoData"
        const val SAVE_SHIPPING_ADDRESSES = "saveShippingAddresses"
        const val DO_LOGIN_CALL = "doLoginCall"
        const val DO_CATALYST_REGISTRATION = "doCatalystRegistration"
        const val DO_CATALYST_RECOVER_PASSWORD = "doCatalystRecoverPassword"
        const val GET_SHIPPING_ADDRESSES = "getShippingAddresses"
        const val UPDATE_ADDRESS = "updateAddress"
        const val DELETE_ADDRESS = "deleteAddress"
        const val DELETE_USER_ACCOUNT_CIAM = "deleteUserAccountCiam"
        const val STATUS_ENABLED = "ENABLED"
        const val EMPTY_DOUBLE = 0.0
        const val EMPTY_INT = 0
    }
}
