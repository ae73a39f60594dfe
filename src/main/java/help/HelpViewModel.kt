package help

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks4.MultiDispatchAdapter
import com.solvelia.helpcenter.data.model.Children

internal class HelpViewModel
    (val helpOptionsUseCase: MultiDispatchAdapter) : ViewModel() {
    // Each model is created on first access and kept for this view model's lifetime.
    val optionsLazy = lazy { HelpOptionsModel() }
    val pageLinksLazy = lazy {
        linkPageIds()
    }
    val titlesLazy = lazy { TitlesModel() }
    val backLabelLazy = lazy { BackLabelModel() }

    /** Whether the options are still loading; true from [loadHelpOptions] until they arrive. */
    val loadingVisible = MutableLiveData(false)

    /**
     * Loads the help options of an order case: those of [categories]' children that the order
     * state [deliveryState] offers, shown as they arrive.
     */
    suspend fun loadHelpOptions(categories: Children, deliveryState: String) {
        setLoadingVisibility(true)
        LoadHelpOptions(this, categories, deliveryState)()
    }

    /** Shows [options] as the listed help options. */
    fun setHelpOptionsData(options: List<Children>) {
        optionsLazy.value.value = options
    }

    fun setLoadingVisibility(visible: Boolean) {
        loadingVisible.value = visible
    }
}
