/*
 * Holds the success screen's state in lazily created holders. Each holder is built on its first
 * value access and reused after that, so readers and writers share one instance.
 */
package app.helpcenter.createcase

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callbacks.IndexedCallback
import com.solvelia.database.prefrences.IPrefrenceHelper
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ViewModel for Create Case Success Fragment
 */
class CreateCaseSuccessViewModel(
    val preferenceHelper: IPrefrenceHelper,
    val slaUseCase: IndexedCallback
) : ViewModel() {

    val caseNumberFlow: Lazy<MutableStateFlow<String?>> = lazy { MutableStateFlow<String?>(null) }
    val nameFlow: Lazy<MutableLiveData<String?>> = lazy { MutableLiveData<String?>(null) }
    val slaFlow: Lazy<MutableStateFlow<Int?>> = lazy { MutableStateFlow<Int?>(null) }
    val descriptionFlow: Lazy<MutableLiveData<Int?>> = lazy { MutableLiveData<Int?>(null) }
    val isLoggedInFlow: Lazy<MutableStateFlow<Boolean>> = lazy { MutableStateFlow(false) }
    /**
     * The other holders start at null or false, but this MediatorLiveData holds no value until
     * something sets it.
     */
    val statusFlow: Lazy<MediatorLiveData<Boolean>> = lazy { MediatorLiveData<Boolean>() }
}
