package com.zalbetia.dxa.core.batch

import java.io.File

/**
 * Data class that holds information about a batch of images for a screen.
 * This includes paths to the image files, corresponding collection IDs, names, and metadata.
 *
 * @property batchId Identifier for this batch.
 * @property screenId Identifier of the screen associated with these images.
 * @property imagesPaths List of file paths to the batch of images.
 * @property collectionIds List of collection IDs associated with the images.
 * @property imagesNames List of names of the images in the batch.
 * @property batchFile File of this batch.
 * @property isLastBatchForScreen Whether this is the last batch for the screen.
 */
data class BatchData(
    val batchId: String,
    val screenId: Long,
    val imagesPaths: List<String>,
    val collectionIds: List<Long>,
    val imagesNames: List<String>,
    val batchFile: File,
    val isLastBatchForScreen: Boolean = false
)
