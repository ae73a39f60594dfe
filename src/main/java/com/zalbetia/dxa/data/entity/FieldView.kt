/*
 * A kotlinx-serializable data record extending CollectionType that carries encoded values
 * alongside an in-memory Android View.
 */
package com.zalbetia.dxa.data.entity

import android.view.View
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class FieldView (
    var co: Int = 0,
    var fh: String? = null,
    val offset: Int = 0,
    var `in`:Int = 0,
    var s: String? = null,
    var ti: Long = 0,
    var de: Long = 0,
    val ch: Int = 0,
    @Transient
    var st: Long = 0,
    @Transient
    var et: Long = 0,
    @Transient
    var view: View? = null,

) : CollectionType()
