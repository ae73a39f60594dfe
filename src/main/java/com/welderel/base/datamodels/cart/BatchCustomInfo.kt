/*
 * Optional batch group, name and metadata, usable as a Deeplink.
 */
package com.welderel.base.datamodels.cart

import com.welderel.base.datamodels.deeplink.Deeplink

data class BatchCustomInfo(
    val group: String?,
    val name: String?,
    val batchMetadata: Map<String, String>?
) : Deeplink
