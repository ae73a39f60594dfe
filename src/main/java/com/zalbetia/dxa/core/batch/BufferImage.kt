/*
 * Pairs a screen's last image with the loop start that buffered it.
 */
package com.zalbetia.dxa.core.batch

import com.zalbetia.dxa.data.entity.Image

internal class BufferImage(var lastBatchTimeStamp: Long, var image: Image)
