package com.zalbetia.dxa.common.enums

/**
 * Kind of a form field, as sent with form analytics.
 */
enum class FormElementType(val value: String) {
    TEXT("text"),
    BUTTON("button"),
    CHECKBOX("checkbox"),
    SWITCH("switch"),
    RADIO_GROUP("radio-group"),
    RADIO_BUTTON("radio"),
    SEEK_BAR("seekbar"),
    DATE_PICKER("datepicker"),
    SPINNER("spinner"),
    PROGRESS_BAR("progressbar"),
    OTHER("other"),
}
