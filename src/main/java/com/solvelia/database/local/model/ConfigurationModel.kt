/*
 * Room entity for one saved configuration with its service ids, zone ids, channel and cart id.
 */
package com.solvelia.database.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * selectedConfig is the primary key, so each configuration name identifies at most one row.
 */
@Entity
class ConfigurationModel(
    @PrimaryKey
    val selectedConfig: String,
    val source : String?,
    var serviceIds : String?,
    var zoneIds : String?,
    var isSelected : Boolean,
    var channel : String?,
    var cartId : String
)
