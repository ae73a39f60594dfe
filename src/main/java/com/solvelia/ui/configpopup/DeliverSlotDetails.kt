/*
 * Holds delivery time and span text as observable fields, starting empty, so bound views can
 * refresh.
 */
package com.solvelia.ui.configpopup

import androidx.annotation.Keep
import androidx.databinding.ObservableField

@Keep
data class DeliverSlotDetails(
    val deliveryTime: ObservableField<String> = ObservableField(""),
    val spanWordsList: ObservableField<String> = ObservableField(""),
)
