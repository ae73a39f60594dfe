/*
 * Deletes everything stored for one batch: its image and collection records, its image files, its
 * zip and its batch folder. When the batch is the last one for its screen, it also deletes the
 * screen record and clears the screen's info, index and mask entries. It then detaches the screen
 * from its parent and deletes the parent record once no children remain.
 */
package com.zalbetia.dxa.core.batch

import com.zalbetia.dxa.common.internal.models.Screen
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.screen.stores.MaskedScreensStore
import com.zalbetia.dxa.core.screen.stores.ScreenIndexesStore
import com.zalbetia.dxa.core.utils.file.FileHelper
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository
import com.zalbetia.dxa.data.repository.ImageRepository
import com.zalbetia.dxa.data.repository.ScreenRepository

class BatchDataCleaner(
    private val fileHelper: FileHelper,
    private val screenInfoDataSource: ScreenMemoryDataSource,
    private val screenIndexDataSource: ScreenIndexesStore,
    private val screenMaskedDataSource: MaskedScreensStore,
    private val imageRepository: ImageRepository,
    private val screenRepository: ScreenRepository,
    private val collectionRepository: CollectionRepository
) {

    suspend fun clean(batchData: BatchData) {
        DXALogger.default.log("RemoveBatchData ->       screenId ${batchData.screenId} | batchId ${batchData.batchId}")
        imageRepository.removeAllByName(batchData.imagesNames)
        collectionRepository.removeAllByIds(batchData.collectionIds)
        fileHelper.removeImages(batchData.imagesPaths)
        // The zip sits beside the batch folder, so a folder path "/x/b1" gives "/x/b1.zip".
        fileHelper.removeZip(batchData.batchFile.path + ".zip")
        fileHelper.removeBatchFolder(batchData.batchFile)

        // Earlier batches of a screen leave all of its screen data in place.
        if (!batchData.isLastBatchForScreen) {
            return
        }
        screenRepository.removeById(batchData.screenId)
        // The screen is read before it is cleared so its name and parent are still available
        // below.
        screenInfoDataSource.get(batchData.screenId).also { screen: Screen? ->
            screenInfoDataSource.clear(batchData.screenId)
            screenIndexDataSource.clear(batchData.screenId)
            // Mask entries are keyed by screen name, so this step is skipped when the screen or
            // its name is null.
            screen?.name?.let { screenMaskedDataSource.clear(it) }

            // Because `also` is inline, this return ends `clean` itself.
            if (screen == null) return
            val parentId = screen.parent?.toLong() ?: return
            screenInfoDataSource.removeChild(parentId, screen)

            // The parent screen is removed once its last child is gone
            val parentScreen = screenInfoDataSource.get(parentId) ?: return
            // A null children list does not count as empty, so in that case the parent is kept.
            if (parentScreen.children?.isEmpty() == true) {
                screenRepository.removeById(parentId)
                DXALogger.default.log("RemoveBatchData ->       removing parent screen ${parentScreen.id}-${parentScreen.name} children count ${parentScreen.children?.size}")
            }
        }
    }
}
