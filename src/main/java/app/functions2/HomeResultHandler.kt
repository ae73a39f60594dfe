package app.functions2

import app.home.ErrorState
import app.home.IdleState
import app.home.LoadingState

/**
 * Puts the states of the vendor home load into the view model ([kind] 1: the entry load): loading
 * raises the loading flag; the sections of an idle state become the component list; an error ends
 * the loading with nothing loaded. The screen's progress ends with both.
 */
class HomeResultHandler(private val viewModel: HomeViewModel, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        when (state) {
            is LoadingState -> viewModel.isLoading.set(true)
            is IdleState -> {
                viewModel.componentList.value = state.listOfItemModel
                viewModel.isLoading.set(false)
                (viewModel.navigator as VendorHomeFragment?)?.dismissProgressOnUiThread(state.listOfItemModel.isNotEmpty())
            }
            is ErrorState -> {
                viewModel.isLoading.set(false)
                (viewModel.navigator as VendorHomeFragment?)?.dismissProgressOnUiThread(false)
            }
        }
        return Unit
    }
}
