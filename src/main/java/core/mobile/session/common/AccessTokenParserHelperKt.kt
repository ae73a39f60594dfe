/*
 * Holds the split delimiter and charset name used by AccessTokenParserHelper.
 */
@file:JvmName("AccessTokenParserHelperKt")

package core.mobile.session.common

internal const val SPLIT_DELIMITER = "."

internal const val ENCODING_TYPE = "UTF-8"
