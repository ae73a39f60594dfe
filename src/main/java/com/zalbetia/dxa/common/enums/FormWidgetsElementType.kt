package com.zalbetia.dxa.common.enums

/**
 * Fragments of lower-cased widget class names that tell a form field's kind.
 */
enum class FormWidgetsElementType(val value: String) {
    EDIT_TEXT("edittext"),
    SWITCH_COMPAT("switchcompat"),
    SWITCH("switch"),
    CHECKBOX("checkbox"),
    RADIO_GROUP("radiogroup"),
    RADIO_BUTTON("radiobutton"),
    SEEK_BAR("seekbar"),
    DATE_PICKER("datepicker"),
    SPINNER("spinner"),
    PROGRESS_BAR("progressbar"),
}
