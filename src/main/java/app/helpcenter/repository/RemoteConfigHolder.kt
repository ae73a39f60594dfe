package app.helpcenter.repository

import app.remoteconfig.RemoteConfigManager2

/**
 * Holds only the remote config manager and no other state.
 */
class RemoteConfigHolder(
    val solveliaRemoteConfig: RemoteConfigManager2
)
