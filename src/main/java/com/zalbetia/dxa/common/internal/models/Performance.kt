/*
 * Carries performance figures whose defaults are zero or empty, except nC, which defaults to 1.
 */
package com.zalbetia.dxa.common.internal.models

data class Performance(
    val b: Float = 0f,
    val c: Float = 0f,
    val m: Float = 0f,
    val nC: Int = 1,
    val mM: Float = 0f,
    val offset: Long = 0L,
    val uS: List<String> = emptyList()
)
