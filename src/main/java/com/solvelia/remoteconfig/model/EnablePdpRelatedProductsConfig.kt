/*
 * An on/off flag with a title, off and empty by default.
 */
package com.solvelia.remoteconfig.model

import androidx.annotation.Keep

@Keep
data class EnablePdpRelatedProductsConfig(
    val enable: Boolean = false,
    val title: String = ""
)
