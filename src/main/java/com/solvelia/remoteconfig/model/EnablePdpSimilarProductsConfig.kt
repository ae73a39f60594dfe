/*
 * A flag defaulting to false, paired with a title defaulting to empty.
 */
package com.solvelia.remoteconfig.model

import androidx.annotation.Keep

@Keep
data class EnablePdpSimilarProductsConfig(
    val enable: Boolean = false,
    val title: String = ""
)
