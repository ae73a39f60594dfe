/*
 * Keeps an in-memory list of performance samples for each screen id and saves each new sample to
 * the collection repository in the background. put appends by swapping in a new list, so a list
 * returned by get is a snapshot that later puts do not change. clear drops only the in-memory list
 * and leaves saved records as they are.
 */
package com.zalbetia.dxa.core.performance

import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.data.entity.DXACollectionPerformance
import com.zalbetia.dxa.data.entity.Performance
import com.zalbetia.dxa.data.repository.CollectionRepository
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DevicePerformanceStore(
    private val core: DXASdkCore,
    private val coroutineScope: CoroutineScope,
    private val collectionRepository: CollectionRepository,
) {
    private val devicePerformanceMap = ConcurrentHashMap<Long, List<Performance>>()

    fun clear(screenId: Long) {
        devicePerformanceMap.remove(screenId)
    }

    fun get(screenId: Long): List<Performance> {
        return devicePerformanceMap[screenId] ?: listOf()
    }

    fun put(screenId: Long, devicePerformance: Performance) {
        val performanceList = devicePerformanceMap[screenId] ?: listOf()
        devicePerformanceMap[screenId] = performanceList.plus(devicePerformance)

        // Saving runs on the IO dispatcher without waiting, so put returns before the record is
        // stored; the record id is the nanosecond clock at save time.
        coroutineScope.launch(core.dispatchers.io) {
            val collectionPerformance = DXACollectionPerformance(
                id = System.nanoTime(),
                d = devicePerformance,
                o = devicePerformance.offset,
                t = CollectionDataType.PERFORMANCE.value
            )

            collectionRepository.save(screenId, collectionPerformance)
        }
    }
}
