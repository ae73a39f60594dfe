/*
 * Builds one batch of recorded data for a screen. It creates a batch folder with a raw subfolder,
 * copies the screen's stored images into it under their index, and loads the screen's collections.
 * It then merges those collections with an images collection and writes them as JSON, minus "type"
 * fields, to a data file. getBatch drives the whole sequence and calls the private helpers in
 * order. lastImagePerScreen carries a screen's newest image from one call to the next while the
 * screen is still open, so the next batch starts with that image stretched over the gap.
 */
package com.zalbetia.dxa.core.batch

import com.zalbetia.dxa.common.config.ConfigService
import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.internal.models.Session
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.utils.file.FileHelper
import com.zalbetia.dxa.data.entity.DXACollection
import com.zalbetia.dxa.data.entity.DXACollectionBase
import com.zalbetia.dxa.data.entity.DXACollectionImages
import com.zalbetia.dxa.data.entity.Image
import com.zalbetia.dxa.data.entity.jsonSerializer
import com.zalbetia.dxa.data.repository.CollectionRepository
import com.zalbetia.dxa.data.repository.ImageRepository
import kotlinx.serialization.builtins.ListSerializer
import java.io.File
import java.util.concurrent.TimeUnit

class BatchDataCreator(
    private val coreSdk: DXASdkCore,
    private val fileHelper: FileHelper,
    private val configService: ConfigService,
    private val imageRepository: ImageRepository,
    private val collectionRepository: CollectionRepository
) {

    /**
     * Keyed by screen id. An entry is replaced on each batch of an open screen that has images,
     * and removed once a batch has an end time or no images.
     */
    private val lastImagePerScreen: MutableMap<Long, BufferImage> = LinkedHashMap()

    private fun copyImagesFromRawToBatchFolder(
        images: List<Image>,
        rawFile: File
    ) {
        // Each copy has its own try, so a failed copy logs the error and the remaining images are
        // still copied; copyTo fails if the target file already exists.
        images.forEach {
            try {
                val rFrom = File(it.path, it.name)
                val rTo = File(rawFile, it.index.toString())
                rFrom.copyTo(rTo)
            } catch (ex: Exception) {
                DXALogger.default.log("Error copying images from raw to batch folder: ${ex.message}")
            }
        }
    }

    /**
     * Gives every image a duration and puts the image carried over from the previous batch in
     * front, producing the image timeline for this batch.
     */
    private fun createImagesCollection(
        screenId: Long,
        screenDbImages: List<Image>,
        startScreenTime: Long,
        endScreenTime: Long?,
        screenEndCollection: DXACollection?,
        loopStartTime: Long
    ): DXACollectionImages {
        val bufferImage = lastImagePerScreen[screenId]
        val images = mutableListOf<Image>()
        screenDbImages.forEachIndexed { index, image ->
            var duration = image.endTimestamp - image.timestamp
            // A negative duration means endTimestamp is not usable. The duration then runs to the
            // next image's start, else to the screen end time, else to the loop start. Example:
            // timestamps 1000 and 1400 with the first endTimestamp 0 give the first image a
            // duration of 400.
            if (duration < 0) {
                duration = if (screenDbImages.size > index + 1) {
                    screenDbImages[index + 1].timestamp - image.timestamp
                } else if (endScreenTime != null && endScreenTime > 0) {
                    endScreenTime - image.timestamp
                } else {
                    loopStartTime - image.timestamp
                }
            }
            // Output entries are named from the image index with a .webp suffix.
            val name = "${image.index}.webp"
            images.add(Image(name, duration, image.index, image.width, image.height, image.timestamp))
        }

        // The carried-over image covers the time from the previous loop start to the earliest new
        // image, or to the screen end or loop start when there are none. Example:
        // lastBatchTimeStamp 5000 and earliest new image at 5300 give 300. A duration of zero or
        // less drops it.
        val lastBuffer = if (bufferImage != null) {
            val image = bufferImage.image.copy(
                duration = if (images.isEmpty()) {
                    if (endScreenTime != null && endScreenTime > 0) {
                        endScreenTime - bufferImage.lastBatchTimeStamp
                    } else {
                        loopStartTime - bufferImage.lastBatchTimeStamp
                    }
                } else {
                    images.minBy { it.index }.timestamp - bufferImage.lastBatchTimeStamp
                }
            )
            if (image.duration > 0) listOf(image.copy()) else emptyList()
        } else {
            emptyList()
        }

        val screenImages = lastBuffer + images

        // Only a screen with no end time, or an end time of 0, keeps a buffer. The highest-index
        // image is stored with this loop's start time.
        if ((endScreenTime == null || endScreenTime == 0L) && screenImages.isNotEmpty()) {
            lastImagePerScreen.put(
                screenId,
                BufferImage(
                    loopStartTime,
                    screenImages.maxBy { it.index }
                )
            )
        } else {
            lastImagePerScreen.remove(screenId)
        }

        // The offset is 10 before the SCREEN_END collection's o when there is one, otherwise the
        // loop start minus the screen start. Example: 9000 - 2000 = 7000.
        return DXACollectionImages(
            d = screenImages,
            o = screenEndCollection?.o?.minus(10) ?: (loopStartTime - startScreenTime)
        )
    }

    /**
     * The pattern matches at any depth, so every "type": "..." pair and its trailing comma is
     * removed from the whole string.
     */
    private fun removeTypeFields(json: String): String {
        return json.replace(
            "\"type\"\\s*:\\s*\"[^\"]*\"\\s*,?".toRegex(),
            ""
        )
    }

    private fun createBackup(
        batchPath: String,
        sessionId: String,
        leadId: String
    ) {
    }

    /**
     * A null end time means the screen is still open. The result marks the last batch for the
     * screen when a SCREEN_END collection was found.
     */
    suspend fun getBatch(
        session: Session,
        screenId: Long,
        batchId: String,
        startScreenTime: Long,
        endScreenTime: Long? = null,
        loopTime: Long
    ): BatchData {
        DXALogger.default.log("GetBatchData ->      screenId $screenId | batchId $batchId")

        val batchFolder = fileHelper.createBatchFolder(
            coreSdk = coreSdk,
            recordingsPathName = configService.currentConfig.recordingsPath,
            pathName = batchId
        )

        // While the screen is open (end time null or 0 or less), images less than 1000 ms old are
        // left out.
        val images = ArrayList(imageRepository.getByScreenId(
            screenId = screenId
        ).data?.filter {
            (endScreenTime != null && endScreenTime > 0)
                    ||
            (System.currentTimeMillis() - it.timestamp) > 1000
        } ?: emptyList())

        val rawFolder = fileHelper.createRawFolder(batchFolder)
        copyImagesFromRawToBatchFolder(
            images = images,
            rawFile = rawFolder
        )

        // Ids are read as nanosecond timestamps for the same 1000 ms rule. Here any non-null
        // endScreenTime, including 0, turns the filter off.
        val collections = (collectionRepository.getAllByScreenId(
            screenId = screenId
        ).data?.filter {
            (endScreenTime != null)
                    ||
            (System.currentTimeMillis() - TimeUnit.NANOSECONDS.toMillis(it.id)) > 1000
        }?.toMutableList() ?: arrayListOf())

        if (collections.size > 1) {
            // Sorting by offset o sets the order the collections are serialized in.
            collections.sortBy { it.o }
        }

        var screenEndCollection = collections.find {
            it.t == CollectionDataType.SCREEN_END.value
        }

        val dxaCollectionImages = createImagesCollection(
            screenId = screenId,
            startScreenTime = startScreenTime,
            endScreenTime = endScreenTime,
            screenDbImages = images,
            screenEndCollection = screenEndCollection,
            loopStartTime = loopTime
        )

        // SCREEN_END is moved behind the images collection so it comes last in the list. An empty
        // images collection is never added.
        if (screenEndCollection != null) {
            collections.remove(screenEndCollection)
            if (dxaCollectionImages.d.isNotEmpty()) collections.add(dxaCollectionImages)
            collections.add(screenEndCollection)
        } else {
            if (dxaCollectionImages.d.isNotEmpty()) collections.add(dxaCollectionImages)
        }

        // Keep only the earliest placeholder when several are present
        val placeholders = collections.filter { it.t == CollectionDataType.PLACEHOLDER.value }
        val firstPlaceholder = placeholders.minByOrNull { it.o }
        if (placeholders.size > 1 && firstPlaceholder != null) {
            // The kept placeholder is added again at the end, after any SCREEN_END entry.
            collections.removeAll { placeholders.contains(it) }
            collections.add(firstPlaceholder)
        }

        val jsonString = jsonSerializer.encodeToString(
            ListSerializer(DXACollectionBase.serializer()),
            collections
        )

        // Writes the stripped JSON together with the session and the configured account and
        // property ids.
        fileHelper.createDataFile(
            file = batchFolder,
            text = removeTypeFields(jsonString),
            session = session,
            accountId = configService.currentConfig.accountId.toString(),
            propertyId = configService.currentConfig.propertyId.toString()
        )

        createBackup(
            batchPath = batchFolder.path,
            sessionId = session.sessionId,
            leadId = session.leadId
        )

        // Image paths and names come from the stored images, not from the index-based names in the
        // JSON.
        return BatchData(
            batchId = batchId,
            screenId = screenId,
            imagesPaths = images.map { "${it.path}/${it.name}" },
            collectionIds = collections.map { it.id },
            imagesNames = images.map { it.name },
            batchFile = batchFolder,
            isLastBatchForScreen = screenEndCollection != null
        )
    }
}
