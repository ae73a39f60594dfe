package com.zalbetia.dxa.data.datasource

import com.zalbetia.dxa.data.entity.Image

/**
 * Data source interface for handling Image entities, linked to a screen by its local screen ID.
 * Removal goes by image name, not by screen.
 */
interface ImageDataSource {

    /**
     * Add an Image to a Screen
     *
     * @param screenId local ID for Screen Entity
     * @param image an instance of Image entity
     */
    suspend fun addImageToScreenById(screenId: Long, image: Image)

    /**
     * Updates the timestamp of the last image captured in the session
     *
     * @param screenId local ID for Screen Entity
     */
    suspend fun updateLastImageEndTimeStamp(screenId: Long, endTimestamp: Long)

    /**
     * Get all img files for a screen id
     *
     * @param screenId local ID for Screen Entity
     */
    suspend fun getScreenImagesById(screenId: Long): List<Image>

    /**
     * Remove all img files for a list of img names
     *
     * @param imageNames a list of image names
     */
    suspend fun removeImagesByName(imageNames: List<String>)

}
