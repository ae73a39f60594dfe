/*
 * Optional bottom-sheet alert settings; each field is nullable and defaults to disabled or blank.
 */
package com.welderel.base.datamodels.payment

data class BottomSheetAlertConfig(
    val enabled: Boolean? = false,
    val description: String? = "",
    val iconColor: String? = "",
    val backgroundColor: String? = ""
)
