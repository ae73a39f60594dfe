/*
 * Holds spinner titles and hints as arrays, both empty by default.
 */
package com.solvelia.addressv2.addressform.domain.model

data class SpinnerFieldsData(
    val spinnerTitles: Array<String> = arrayOf(), val spinnerHints: Array<String> = arrayOf()
)
