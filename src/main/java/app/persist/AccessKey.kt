/*
 * Holds an access token and an application id as a serializable value whose equality and hash use
 * both fields. An empty token is stored as null. Serialization writes a SerializedAccessKey
 * instead, which turns back into an AccessKey when read.
 */
package app.persist

import java.io.Serializable

class AccessKey(
    accessToken: String?,
    val applicationId: String
) : Serializable {

    val accessToken: String?

    init {
        // Normalizing "" to null makes a key built with an empty token equal to one built with a
        // null token, with the same hash.
        this.accessToken = if (accessToken.isNullOrEmpty()) null else accessToken
    }

    override fun equals(other: Any?): Boolean {
        if (other is AccessKey) {
            val otherAccessToken = other.accessToken
            val thisAccessToken = this.accessToken

            if (otherAccessToken != thisAccessToken) {
                return false
            }

            if (!other.applicationId.equals(applicationId)) {
                return false
            }

            return true
        }

        return false
    }

    override fun hashCode(): Int {
        var result = accessToken?.hashCode() ?: 0
        // A null token contributes 0, so the hash is then just the application id's hash.
        result = result xor applicationId.hashCode()
        return result
    }

    private fun writeReplace(): Any {
        return SerializedAccessKey(accessToken, applicationId)
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
