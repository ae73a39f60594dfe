/*
 * A bottom sheet that gives its base class a layout, a binding variable id and an injected view
 * model, then registers itself as that view model's navigator once its view exists.
 */
package app.personaldata

import analytics2.AnalyticsTracker
import android.os.Bundle
import android.view.View
import app.base.BaseBottomSheetFragment
import app.databinding.ButtonRowBinding
import com.solvelia.R
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsFragmentV2
import javax.inject.Inject

class PersonalDataFragment : BaseBottomSheetFragment<ButtonRowBinding, PersonalDataViewModel>() {

    @Inject
    lateinit var missingPersonalDataViewModel: PersonalDataViewModel
    @Inject
    lateinit var pageBinding: AnalyticsTracker
    @Inject
    lateinit var myCardsFragment: MyCardsFragmentV2

    override fun getBindingVariable() = 219
    /**
     * The injected lateinit field must be set before the base class calls this, or reading it
     * throws UninitializedPropertyAccessException.
     */
    override fun getViewModel() = missingPersonalDataViewModel
    override fun getLayoutId() = R.layout.layout_missing_personal_data

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set after super.onViewCreated, so the base class finishes its view setup before the view
        // model can call back through the navigator.
        missingPersonalDataViewModel.navigator = this
    }
}
