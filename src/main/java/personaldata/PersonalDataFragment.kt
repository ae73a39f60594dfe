/*
 * Shows the customer details passed in the fragment arguments as a list through
 * EditTelephoneAdapter, and opens a bottom sheet when the telephone edit is clicked. getViewModel
 * fills the lateinit personalDataFragViewModel that onViewCreated reads, so it must run before
 * onViewCreated or that read throws. The list header is shown or hidden by the remote config
 * geoCodeConfig flag.
 */
package personaldata

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.R
import app.databinding.RecyclerSectionBinding
import app.edittelephone.EditTelephoneAdapter
import remoteconfig.RemoteConfigManager
import app.ui.helpers.BottomSheetHelper
import app.viewmodel.ViewModelProviderFactory
import com.solvelia.core.base.BaseFragment
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import javax.inject.Inject
import ui.adapter.EditTelephoneClickListener

/*
* A class to display personal data
* */

class PersonalDataFragment :
    BaseFragment<RecyclerSectionBinding, PersonalDataViewModel>(), EditTelephoneClickListener {

    /**
     * Both injected fields must be set before onViewCreated, which reads remoteConfig directly.
     */
    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory
    lateinit var personalDataFragViewModel: PersonalDataViewModel
    @Inject
    lateinit var remoteConfig: RemoteConfigManager
    lateinit var accountActivity: UserAccountActivity

    /**
     * Lazy: the adapter is first built in onViewCreated.
     */
    private val adapter by lazy {
        EditTelephoneAdapter(this)
    }

    override fun getBindingVariable(): Int {
        return 219
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_personal_data
    }

    override fun getViewModel(): PersonalDataViewModel {
        // Assigning the lateinit property here is a side effect that onViewCreated depends on.
        personalDataFragViewModel =
            ViewModelProvider(this, viewModelProviderFactory)[PersonalDataViewModel::class.java]
        return personalDataFragViewModel
    }

    /*
    * binds the customer details passed in the arguments to the view
    * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewDataBinding?.items?.setNavigator(this)
        // geoCodeConfig true shows the header, false removes it from layout with GONE.
        if (remoteConfig.geoCodeConfig){
            mViewDataBinding?.header?.visibility = View.VISIBLE
        } else{
            mViewDataBinding?.header?.visibility = View.GONE
        }

        arguments?.let {
            // Only a present "customerDetail" list replaces the bound items; missing arguments or
            // a missing key leave the earlier items in place.
            val customerDetailList =
                it.getParcelableArrayList<Parcelable>("customerDetail")
            if (customerDetailList != null) {
                // Clearing first makes a recreated view replace the items rather than append
                // duplicates.
                personalDataFragViewModel.bindingState.clear()
                personalDataFragViewModel.bindingState.addAll(customerDetailList)
            }
        }

        // The lazy adapter is created on this first access, after the items are filled.
        mViewDataBinding?.list?.adapter = adapter
    }

    /*
    * opens the edit personal details sheet
    * */
    override fun onEditTelephoneClick() {
        val bundle = Bundle()
        // The bundle carries only the fromEditPersonalDetails flag, set to true.
        bundle.putBoolean("fromEditPersonalDetails", true)
        BottomSheetHelper.showDefaultSheetFromFragment(this, bundle)
    }
}
