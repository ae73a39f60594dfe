/*
 * Serializable CollectionType record that holds error fields together with a View that exists only
 * at runtime.
 */
package com.zalbetia.dxa.data.entity

import android.view.View
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class FieldViewError(
    var erStr: String = "",
    var fh: String? = null,
    var offset: Int = 0,
    var s: String? = null,
    var er: Int = 0,
    @Transient var st: Long = 0L,
    @Transient var et: Long = 0L,
    @Transient var view: View? = null
) : CollectionType() {

}
