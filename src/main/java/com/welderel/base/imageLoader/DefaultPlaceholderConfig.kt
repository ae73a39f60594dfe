/*
 * Holds an optional placeholder string under each of six named keys; any of them may be null.
 */
package com.welderel.base.imageLoader

data class DefaultPlaceholderConfig(
    val sodimac: String?,
    val linio: String?,
    val solvelia: String?,
    val tienda: String?,
    val homecenter: String?,
    val marketplace: String?
)
