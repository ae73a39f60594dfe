/*
 * Carries a set of device and app description strings, all nullable. Only deviceIdentifier and
 * systemDevice have no default, so callers must pass them, possibly as null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Evidence(
    public val appIdentifier: String? = null,
    public val customerDevice: String? = null,
    public val deviceIdentifier: String?,
    public val externalLocation: String? = null,
    public val ipDevice: String? = null,
    public val macAddressDevice: String? = null,
    public val serverAppIdentifier: String? = null,
    public val systemDevice: String?,
    public val versionSystemDevice: String? = null,
    public val version: String? = null,
)
