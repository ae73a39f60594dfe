package app.config2

/**
 * Each instance holds one type code, which picks its role (the measurement reads of resolveValue,
 * the Glide request-manager factory, the media data sources and the tracer read stand in
 * SettingValueProviderLibraryRoles.kt, out of the build).
 */
class SettingValueProvider(@JvmField val type: Int) {

    companion object {
        @JvmField
        var instance: SettingValueProvider? = null
    }
}
