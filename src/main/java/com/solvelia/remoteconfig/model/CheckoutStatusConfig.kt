package com.solvelia.remoteconfig.model

import androidx.annotation.Keep

/**
 * The checkout module's status (RemoteConfigManager.statusConfig): customers that maintenance does
 * not hold back, the newest app version the module supports and the devices it blocks. Each field
 * defaults to null, which the callers read as "none".
 */
@Keep
data class CheckoutStatusConfig(
    val maintenanceUserList: List<String>? = null,
    val maxAppVersionAndroid: String? = null,
    val deviceList: List<String?>? = null
)
