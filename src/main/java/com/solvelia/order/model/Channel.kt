/*
 * Refers to a channel by id and typeId, with its key held in obj.
 */
package com.solvelia.order.model

import java.io.Serializable

data class Channel(val id: String,
                   val typeId: String,
                   val obj: ChannelObject
) : Serializable
