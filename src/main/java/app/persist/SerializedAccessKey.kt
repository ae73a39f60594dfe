/*
 * Carries an AccessKey's token and id through Java serialization, and readResolve rebuilds an
 * AccessKey from them when it is read.
 */
package app.persist

import java.io.Serializable

class SerializedAccessKey(
    val accessToken: String?,
    val appId: String
) : Serializable {
    companion object {
        private const val serialVersionUID = -2488473066578201069L
    }

    private fun readResolve(): Any {
        return AccessKey(accessToken, appId)
    }
}
