/*
 * Wraps the single key string that a Channel carries in its obj field.
 */
package com.solvelia.order.model

import java.io.Serializable

data class ChannelObject(val key: String) : Serializable
