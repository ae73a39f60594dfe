/*
 * Shows a tabbed pager of two pages labelled "100 GR" and "1 PORCION". Each page is a new
 * PasswordRecoveryListFragment with an empty arguments bundle. BaseFragment2 gets its layout,
 * binding variable id and view model from the overrides here. Once the view exists, onViewCreated
 * builds the pager adapter from the activity's support fragment manager and adds both pages. It
 * then attaches the adapter to the binding's pager and links the tab layout to it.
 */
package nutrition

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.solvelia.BR
import app.R
import app.databinding.CategoryTabsBinding
import app.passwordrecovery.ui.PasswordRecoveryListFragment
import com.solvelia.core.base.BaseFragment2
import javax.inject.Inject
import pager.FragmentPagerAdapter
import viewmodel.ViewModelProviderFactory

class NutritionalTableFragment : BaseFragment2<CategoryTabsBinding, NutritionalTableViewModel>(){

    private var pagerAdapter: FragmentPagerAdapter? = null

    @Inject
    lateinit var viewModelProviderFactory: ViewModelProviderFactory

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nutritional_table
    }

    override fun createViewModel(): NutritionalTableViewModel {
        // viewModelProviderFactory must be injected before this runs, or the lateinit access
        // throws.
        return ViewModelProvider(this, viewModelProviderFactory)
            .get(NutritionalTableViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an attached activity the adapter stays null, so no pages are added and the pager
        // receives a null adapter.
        activity?.let { pagerAdapter = FragmentPagerAdapter(it.supportFragmentManager) }
        pagerAdapter?.let {
            it.add(PasswordRecoveryListFragment().apply { arguments = Bundle() },"100 GR")
        }
        pagerAdapter?.let {
            it.add(PasswordRecoveryListFragment().apply { arguments = Bundle() },"1 PORCION")
        }

        (binding as CategoryTabsBinding?)?.pager?.adapter = pagerAdapter

        (binding as CategoryTabsBinding?)?.let { it.tabLayout.setupWithViewPager(it.pager, false) }
    }



}
