package app.pdp.state

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel
import app.injection.FragmentComponent
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class PdpViewModel(
    private val pdpRepository: FragmentComponent
): BaseViewModel() {
    val state = MutableLiveData<PdpState>()
    // The header image URL (the activity's only write; JUDGEMENT: no binding reads it as a flag).
    @get:JvmName("getHeaderImageUrl")
    val isLoading = ObservableField<String>()
    private var disposable: Disposable = Disposables.empty()

    fun loadPdp(){
        setIsLoading(true)
        // Each call disposes the previous subscription before storing the new handle,
        // so onCleared disposes the only live one.
        disposable.dispose()
        disposable = pdpRepository
            .fetchPdpData()
            .subscribe(
                {
                    state.value = it
                }, {
                    // A failure without a message gets the fallback text, and errorModel stays
                    // null.
                    state.value = PdpErrorState(
                        it.message ?:"UnKnown Error",
                        WrapperErrorType.GeneralError,
                        null
                    )

                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops later emissions from reaching state.
        disposable.dispose()
    }
}
