package homestate

import androidx.lifecycle.ViewModel
import app.home.LoadingState
import app.home.ResultSource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** State of the home screen; HomeFragment redraws its list on each state (the first while loading). */
class HomeStateViewModel @Inject constructor() : ViewModel() {
    private val mutableUiState = MutableStateFlow<ResultSource>(LoadingState())
    val uiState: StateFlow<ResultSource> = mutableUiState.asStateFlow()
}
