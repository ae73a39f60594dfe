/*
 * Derives a key from slices of the session, lead, account and property identifiers, and keeps only
 * the most recent key in memory.
 */
package com.zalbetia.dxa.data.crypto.key

import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.extensions.toMD5Hash
import com.zalbetia.dxa.common.log.DXALogger
import kotlin.math.min

class SessionKeyMemoryStore {

    /**
     * This is a single-entry cache matched by session id alone, so a call with the same session id
     * but different other ids still gets the cached key.
     */
    private var lastSessionId: String? = null
    private var lastKey: String? = null

    /**
     * Clamps the end to the string length and returns empty text when the start is at or past that
     * end. For example, "abc".safeSubstring(1, 4) gives "bc", and "abc".safeSubstring(5, 13) gives
     * "".
     */
    private fun String.safeSubstring(from: Int, to: Int): String {
        val end = min(this.length, to)
        return if (from >= end) {
            ""
        } else {
            this.substring(from, end)
        }
    }

    /**
     * generates the key based on session data
     */
    fun get(sessionId: String, leadId: String, accountId: String, propertyId: String): String {

        if (lastSessionId == sessionId && lastKey != null) {
            return lastKey!!
        }

        // changing the key
        val key = generateKeyForSession(sessionId, leadId, accountId, propertyId)
        lastKey = key
        lastSessionId = sessionId

        DXALogger.default.log(
            "SessionKeyMemoryStore::generateKeyForSession" +
                    "sessionId $sessionId " +
                    "leadId $leadId " +
                    "accountId $accountId " +
                    "propertyId $propertyId",
            logLevel = LogLevel.DEVELOPER
        )


        return key
    }

    /**
     * returns a key for the session with the format:
     * sessionId[0:8]+leadGuid[5:13]+accountId[1:4]+propertyIds[2:6]
     */
    private fun generateKeyForSession(
        sessionId: String,
        leadId: String,
        accountId: String,
        propertyIds: String
    ): String {

        val sb = StringBuilder()

        sb.append(sessionId.safeSubstring(0, 8))
        sb.append(leadId.safeSubstring(5, 13))
        sb.append(accountId.safeSubstring(1, 4))
        // The combined text holds at most 8+8+3+4 = 23 characters, and short ids contribute fewer
        // characters or none.
        sb.append(propertyIds.safeSubstring(2, 6))

        val stringAdhToHash = sb.toString()

        return stringAdhToHash.toMD5Hash()
    }

}
