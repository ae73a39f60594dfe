/*
 * Suspending contract for storing DXACollection entries per screen, reading them back by screen id
 * and deleting them by id, with every outcome wrapped in DxaResult.
 */
package com.zalbetia.dxa.data.repository

import com.zalbetia.dxa.data.DxaResult
import com.zalbetia.dxa.data.entity.DXACollection

public interface CollectionRepository {

    public suspend fun save(screenId: Long, dxaCollection: DXACollection): DxaResult<Boolean>

    public suspend fun saveAll(screenId: Long, dxaCollections: List<DXACollection>): DxaResult<Boolean>

    public suspend fun removeAllByIds(ids: List<Long>): DxaResult<Boolean>

    public suspend fun getAllByScreenId(screenId: Long): DxaResult<List<DXACollection>>
}
