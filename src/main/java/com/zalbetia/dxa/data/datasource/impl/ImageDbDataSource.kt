/*
 * Stores, reads and removes screen images in the local database by passing each call straight to
 * ImageDao. Every call is keyed by screen id, except removal, which goes by image name.
 */
package com.zalbetia.dxa.data.datasource.impl

import com.zalbetia.dxa.data.dao.ImageDao
import com.zalbetia.dxa.data.datasource.ImageDataSource
import com.zalbetia.dxa.data.entity.Image

/**
 * Just an alias to the [ImageDataSource] to save the images into the local DB.
 */
class ImageDbDataSource(private val imageDao: ImageDao) : ImageDataSource {

    override suspend fun addImageToScreenById(screenId: Long, image: Image) {
        imageDao.save(screenId, image)
    }

    override suspend fun getScreenImagesById(screenId: Long): List<Image> =
        imageDao.getByScreenId(screenId)

    override suspend fun removeImagesByName(imageNames: List<String>) {
        imageDao.removeAllByName(imageNames)
    }

    /**
     * ImageDao decides which stored image of the screen is updated; this method only forwards the
     * screen id and the new end timestamp.
     */
    override suspend fun updateLastImageEndTimeStamp(screenId: Long, endTimestamp: Long) {
        imageDao.updateLastEndTimeStampByScreenId(screenId, endTimestamp)
    }
}
