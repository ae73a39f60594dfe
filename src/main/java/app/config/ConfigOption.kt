package app.config

/**
 * The delivery configuration the cart and catalogue work in: express or web (home delivery).
 * configName is what preferences store ("web" selects WebConfig, see ConfigRepository) and channel
 * is the cart channel sent to the cart API.
 */
sealed class ConfigOption(val configName: String, val source: String?, val channel: String?) {

    fun configKey(): String = configName

    fun cartConfig(): String? = channel

    fun customerConfig(): String? = channel

    /** The options of the store picker (SellerConfigPopupFragment): only Fazil is express. */
    companion object {
        val SOLVELIA: ConfigOption get() = WebConfig
        val FAZIL: ConfigOption get() = ExpressConfig
        val SELF_SERVE_STORES: ConfigOption get() = WebConfig
    }
}

object ExpressConfig : ConfigOption("solveliaYa", null, "solveliaYaChannel")

object WebConfig : ConfigOption("web", null, "currentChannel")

typealias ConfigType = ConfigOption

val SolveliaYaMode: ConfigOption get() = ExpressConfig

val CmrMode: ConfigOption get() = WebConfig
