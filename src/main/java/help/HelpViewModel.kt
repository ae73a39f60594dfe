package help

import androidx.lifecycle.ViewModel
import app.callbacks4.MultiDispatchAdapter

internal class HelpViewModel
    (val helpOptionsUseCase: MultiDispatchAdapter) : ViewModel() {
    // Each model is created on first access and kept for this view model's lifetime.
    val optionsLazy = lazy { HelpOptionsModel() }
    val pageLinksLazy = lazy {
        linkPageIds()
    }
    val titlesLazy = lazy { TitlesModel() }
    val backLabelLazy = lazy { BackLabelModel() }
}
