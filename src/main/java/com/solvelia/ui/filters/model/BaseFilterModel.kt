/*
 * Base for filter sections, each reporting one FilterType, whose enum ordinal serves as the
 * integer view type for a list adapter.
 */
package com.solvelia.ui.filters.model

import com.solvelia.R

abstract class BaseFilterModel {
  abstract fun filterType(): FilterType

  enum class FilterType(private val layoutId: Int) {
    BUTTON_FILTER(R.layout.item_button_filter),
    SWITCH_FILTER(R.layout.item_switch_filter),
    CHECKBOX_FILTER(R.layout.item_checkbox_filter),
    RADIO_BUTTON_FILTER(R.layout.item_radio_button_filter),
    RANGE_FILTER(R.layout.layout_range_filter);

    fun value(): Int = ordinal

    companion object {
      /**
       * Inverts value() by indexing the ordinal, so from(2) gives CHECKBOX_FILTER; an out-of-range
       * viewType throws.
       */
      fun from(viewType: Int): FilterType {
        return values()[viewType]
      }
    }
  }
}
