package com.zalbetia.dxa.common.enums

/**
 * Kind of a collected record. The value is the record's "t" column and its polymorphic tag.
 */
enum class CollectionDataType(val value: String) {
    SCREEN_START("sE"),
    SCREEN_END("aE"),
    APP_MISC("aM"),
    TOUCH_BEGIN("tB"),
    TOUCH_MOVE("tM"),
    TOUCH_END("tE"),
    GOAL("goal"),
    DIMENSION("dimension"),
    PERFORMANCE("performance"),
    FORM_META("form-meta"),
    FORM_VIEW("form-view"),
    FIELD_VIEW("field-view"),
    FORM_VIEW_ERROR("form-view-error"),
    FIELD_VIEW_ERROR("field-view-error"),
    SAMPLING_STATUS("samplingStatus"),
    SCROLL_ATTENTION("scroll"),
    CRASH("crash"),
    HTTP_ERROR("httperror"),
    APP_ERROR("applicationError"),
    NETWORK("network"),
    IMAGES("images"),
    PLACEHOLDER("placeholder"),
}
