package core.mobile.common

/**
 * Call forms of [isNull] and [getBoolean] (ExtensionHelper) that take the value as an argument,
 * as some callers write them: isNull(value) is true only for null, getBoolean(value) treats a null
 * flag as false.
 */
fun <T> isNull(value: T): Boolean = value.isNull()

fun getBoolean(value: Boolean?): Boolean = value.getBoolean()
