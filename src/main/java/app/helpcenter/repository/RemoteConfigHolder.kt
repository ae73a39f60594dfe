/*
 * Holds a RemoteConfigManager and exposes it as a read-only property.
 */
package app.helpcenter.repository

import remoteconfig.RemoteConfigManager

class RemoteConfigHolder(
    val solveliaRemoteConfig: RemoteConfigManager
)
