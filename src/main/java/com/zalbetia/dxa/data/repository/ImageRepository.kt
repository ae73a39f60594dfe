/*
 * Suspending contract for screen images: list and append them per screen id, set the end timestamp
 * of a screen's last image, and delete images by name.
 */
package com.zalbetia.dxa.data.repository

import com.zalbetia.dxa.data.DxaResult
import com.zalbetia.dxa.data.entity.Image

public interface ImageRepository {

    public suspend fun getByScreenId(screenId: Long): DxaResult<List<Image>>

    public suspend fun addToScreenId(screenId: Long, image: Image): DxaResult<Unit>

    public suspend fun updateLastScreenImageEndTimeStamp(screenId: Long, endTimestamp: Long): DxaResult<Unit>

    public suspend fun removeAllByName(imageNames: List<String>): DxaResult<Unit>

}
