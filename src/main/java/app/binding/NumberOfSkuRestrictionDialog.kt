/*
 * A bottom-sheet dialog that shows the message passed under "maxSkuExceededMessage" through
 * BindingViewModel and keeps the cart mode it was opened with.
 */
package app.binding

import android.os.Bundle
import app.base.BaseBottomSheetFragment
import app.databinding.FormFieldBinding
import app.ui.base.CartMode

class NumberOfSkuRestrictionDialog : BaseBottomSheetFragment<FormFieldBinding, BindingViewModel>() {

    lateinit var numberOfSKURestrictionViewModel: BindingViewModel
    lateinit var openActivityEnum: CartMode

    override fun getBindingVariable(): Int {
      return 189
    }

    override fun getLayoutId(): Int {
       return 2131624187
    }

    override fun getViewModel(): BindingViewModel {
      return numberOfSKURestrictionViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
       super.onCreate(savedInstanceState)
        // The view model is lateinit and must be assigned before onCreate. A missing message
        // becomes an empty string, but "openActivityEnum" must be present, because casting null to
        // CartMode throws.
        numberOfSKURestrictionViewModel.setNavigator(this)
        numberOfSKURestrictionViewModel.binding.set(arguments?.getString("maxSkuExceededMessage").orEmpty())
        openActivityEnum = arguments?.getSerializable("openActivityEnum") as CartMode

    }

}
