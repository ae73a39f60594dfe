/*
 * Serialized form of Settings, holding its JSON string, key and two flags. Java deserialization
 * replaces it, through readResolve, with a Settings built from these four values.
 */
package app.persist

import java.io.Serializable

class SerializedSettings(
    val jsonString: String,
    val key: String,
    val limitedDataUsage: Boolean,
    val advertisingEnabled: Boolean
) : Serializable {

    companion object {
        private const val serialVersionUID = 20160803001L
    }

    private fun readResolve(): Any {
        return Settings(
            jsonString,
            key,
            limitedDataUsage,
            advertisingEnabled
        )
    }
}
