package com.solvelia.ui.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Height in pixels of the dashboard's shipping promotion bar, shared with the screens under it so
 * they can keep their content clear of it. 0 while the bar is not there.
 */
class PromoHeightViewModel : ViewModel() {
    val heightLiveData = MutableLiveData<Int>()
}
