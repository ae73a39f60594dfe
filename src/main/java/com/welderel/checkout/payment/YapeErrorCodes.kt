/*
 * Maps error-code strings onto enum constants by exact constant name, with UNKNOWN_ERROR as the
 * fallback for any unmatched string.
 */
package com.welderel.checkout.payment

enum class YapeErrorCodes {
    PAYMENTS_PSP_INVALID_INPUT,
    PAYMENTS_PSP_INVALID_CODE,
    PAYMENTS_PSP_INVALID_CODE_LIMIT_EXEEDED,
    PAYMENTS_PSP_BLOCKED_CODE,
    PAYMENTS_PSP_INACTIVE_ACCOUNT,
    PAYMENTS_PSP_REJECTED_ACCOUNT,
    PAYMENTS_PSP_ACCOUNT_NOT_FOUND,
    PAYMENTS_PSP_DAILY_LIMIT_EXCEEDED,
    PAYMENTS_PSP_INTERNAL_SERVER_ERROR,
    VALIDATE_USER_UNKNOWN_ERROR,
    UNKNOWN_ERROR;

    companion object {
        /**
         * Built once from every constant and keyed by its name, so lookups are case-sensitive.
         */
        private val yapeErrorMap = YapeErrorCodes.values().associateBy(YapeErrorCodes::name)

        fun getYapeErrorCode(errorCode: String): YapeErrorCodes {
            return yapeErrorMap[errorCode] ?: UNKNOWN_ERROR
        }

        /**
         * Returns true even for the string "UNKNOWN_ERROR", since every constant, including the
         * fallback, is a key.
         */
        fun isYapeErrorPresent(errorCode: String): Boolean {
            return yapeErrorMap.containsKey(errorCode)
        }

    }

}
