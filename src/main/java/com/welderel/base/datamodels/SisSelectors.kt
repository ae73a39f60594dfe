/*
 * Groups five nullable string lists under separate named properties.
 */
package com.welderel.base.datamodels

data class SisSelectors(
    val tienda: List<String>?,
    val sodimac: List<String>?,
    val homecenter: List<String>?,
    val solvelia: List<String>?,
    val linio: List<String>?
)
