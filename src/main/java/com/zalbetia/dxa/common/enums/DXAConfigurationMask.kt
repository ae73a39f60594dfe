package com.zalbetia.dxa.common.enums

/**
 * View types that automatic masking can cover. ALL stands for every other one.
 */
enum class DXAConfigurationMask {
    ALL,
    DIALOG,
    EDIT_TEXT,
    IMAGE_VIEW,
    TEXT_VIEW,
    WEB_VIEW;

    companion object {
        /** Every concrete view type, that is all constants but [ALL]. */
        fun allCases(): List<DXAConfigurationMask> = entries.filter { it != ALL }
    }
}
