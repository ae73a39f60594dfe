/*
 * Suspending contract for persisting Screen records, reading them by id or session id, updating
 * their end time or jspsf, and removing them by id.
 */
package com.zalbetia.dxa.data.repository

import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.data.DxaResult

public interface ScreenRepository {

    public suspend fun save(screen: Screen): DxaResult<Unit>

    public suspend fun getById(screenId: Long): DxaResult<Screen>

    public suspend fun updateEndTimeById(screenId: Long, endTime: Long): DxaResult<Unit>

    /**
     * Here jspsf may be passed as null, unlike in BatchRepository.sendBatch.
     */
    public suspend fun updateJspsfById(screenId: Long, jspsf: Int?): DxaResult<Unit>

    public suspend fun getAllBySessionId(sessionId: String): DxaResult<List<Screen>>

    public suspend fun removeById(screenId: Long): DxaResult<Unit>

}
