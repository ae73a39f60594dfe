/*
 * Holds an on/off flag, a domain and a list of key strings.
 */
package app.network.ssl

data class SslConfigModel(
    val enable: Boolean,
    val domain: String,
    val keyList:List<String>
)
