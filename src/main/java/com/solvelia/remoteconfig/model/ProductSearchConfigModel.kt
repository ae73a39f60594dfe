/*
 * Bundles four optional search settings, for collections, defaultSLP, groupedSLP and plp. Each is
 * null unless it is supplied.
 */
package com.solvelia.remoteconfig.model

import androidx.annotation.Keep

@Keep
data class ProductSearchConfigModel(
    val collectionsConfig: ProductSearchConfig?=null,
    val defaultSLPConfig:ProductSearchConfig?=null,
    val groupedSLPConfig:ProductSearchConfig?=null,
    val plpConfig:ProductSearchConfig?=null
)
