/*
 * Holds help-centre case pages for the UI: cases is a LiveData of the latest PagingData (or null),
 * and pagingFlow is built once, on first read, by a SwitchedInvoker of kind 28 bound to this view
 * model.
 */
package app.adapters2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.helpcenter.flows.HelpCenterDependencies
import com.welderel.checkout.shipping.specialproducts.ui.SwitchedInvoker
import javax.inject.Inject
import androidx.paging.PagingData
import helpcenter.items.CartListItem

class CasesPaginationViewModel @Inject constructor(
    val getCasesUsingPaginationUseCase: HelpCenterDependencies
) : ViewModel() {
   val cases: MutableLiveData<PagingData<CartListItem>?> by lazy { MutableLiveData<PagingData<CartListItem>?>() }
    val pagingFlow: Any? by lazy(SwitchedInvoker(this, 28))

}
