/*
 * Formats a millisecond duration as zero-padded mm:ss, or as HH:mm:ss when hourFormat is true.
 */
@file:JvmName("ExtensionHelperKt")

package com.pridavik.login.base.helpers

import com.pridavik.login.base.utils.SIXTY_THOUSAND_VALUE
import com.pridavik.login.base.utils.SIXTY_VALUE
import com.pridavik.login.base.utils.THIRTY_SIX_LAKH_VALUE
import com.pridavik.login.base.utils.THOUSAND_VALUE
import com.pridavik.login.base.utils.TIME_PATTERN
import com.pridavik.login.base.utils.TWENTY_FOUR_VALUE
import java.text.DecimalFormat

fun Long.toFormattedTime(hourFormat: Boolean = false): String {
    val formatter = DecimalFormat(TIME_PATTERN)
    // Each unit is integer-divided, then wrapped: 3,725,000 ms gives hrs 1, min 2 and sec 5, so
    // "02:05" or "01:02:05". Hours wrap at 24, so whole days are dropped.
    val hrs = (this / THIRTY_SIX_LAKH_VALUE % TWENTY_FOUR_VALUE)
    val min = (this / SIXTY_THOUSAND_VALUE % SIXTY_VALUE)
    val sec = (this / THOUSAND_VALUE % SIXTY_VALUE)
    return if (hourFormat) "${formatter.format(hrs)}:${formatter.format(min)}:${
        formatter.format(
            sec
        )
    }"
    else "${formatter.format(min)}:${formatter.format(sec)}"
}
