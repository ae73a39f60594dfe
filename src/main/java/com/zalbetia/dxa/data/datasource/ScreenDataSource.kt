package com.zalbetia.dxa.data.datasource

import com.zalbetia.dxa.common.internal.models.Screen

/**
 * Data source interface for handling the Screen entity.
 */
internal interface ScreenDataSource {

    /**
     * Get the screen linked to a specific screenId, if doesn't exist will return null.
     *
     * @param screenId local ID for Screen Entity
     */
    fun getById(screenId: Long): Screen?

    /**
     * Get all screens for a session.
     *
     * @param sessionId ID for the current associated session.
     */
    fun getAllBySessionId(sessionId: String): List<Screen>

    /**
     * Update [endTime] property for a screen.
     *
     * @param screenId local ID for Screen Entity
     * @param endTime Time when the screen is closed
     */
    suspend fun updateEndTimeById(screenId: Long, endTime: Long)

    /**
     * Update [jspsf] property for a screen.
     *
     * @param screenId local ID for Screen Entity
     */
    suspend fun updateJspsfById(screenId: Long, jspsf: Int?)

    /**
     * Save screen.
     *
     * @param screen the screen model.
     */
    fun save(screen: Screen)

    /**
     * Removes a screen.
     *
     * @param screenId ID to remove
     */
    suspend fun remove(screenId: Long): Unit
}
