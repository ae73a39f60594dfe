/*
 * Holds three nullable error texts in state flows and exposes each read-only as LiveData, which
 * populateUi updates together.
 */
package com.solvelia.ui.customeraddress.geocodeerror.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.solvelia.core.base.BaseViewModel3
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GeoCodeErrorViewModel: BaseViewModel3() {
    /**
     * Each flow starts at null, so observers see null until populateUi runs.
     */
    private val _errorTitle by lazy { MutableStateFlow<String?>(null) }
    val errorTitle: LiveData<String?> by lazy { _errorTitle.asLiveData() }
    private val _subTitle by lazy { MutableStateFlow<String?>(null) }
    val subTitle: LiveData<String?> by lazy { _subTitle.asLiveData() }
    private val _errorDescription by lazy { MutableStateFlow<String?>(null) }
    val errorDescription: LiveData<String?> by lazy { _errorDescription.asLiveData() }

    fun populateUi(errorTitle: String?, subTitle: String?, errorDescription: String?) {
        // The emits run on viewModelScope, so they are cancelled once the ViewModel is cleared.
        viewModelScope.launch {
            _errorTitle.emit(errorTitle)
            _subTitle.emit(subTitle)
            _errorDescription.emit(errorDescription)
        }
    }
}
