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
}

object ExpressConfig : ConfigOption("solveliaYa", null, "solveliaYaChannel")

object WebConfig : ConfigOption("web", null, "currentChannel")

typealias ConfigType = ConfigOption

val SolveliaYaMode: ConfigOption get() = ExpressConfig

val CmrMode: ConfigOption get() = WebConfig
