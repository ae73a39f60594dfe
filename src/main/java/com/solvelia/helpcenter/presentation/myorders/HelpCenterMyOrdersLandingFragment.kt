/*
 * Shows one level of a help category tree. The category and the breadcrumb trail come from
 * navigation arguments; the category's name becomes the title and is appended to the trail, and
 * its children fill a SectionAdapter whose taps come back to onCategoryClick. A tap either opens
 * the order list, when the current category's key contains "mis-pedidos", or opens this same
 * fragment again with the tapped child and the extended trail. Each drill-down therefore adds one
 * breadcrumb and one back-stack entry, and a breadcrumb click pops as many entries as the level it
 * reports.
 */
package com.solvelia.helpcenter.presentation.myorders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import breadcrumb.BreadcrumbClickListener
import com.google.gson.Gson
import com.solvelia.R
import com.solvelia.widget.breadcrumbs.BreadcrumbItems
import dagger.android.support.DaggerFragment
import app.databinding.BreadcrumbsBinding3 as BreadcrumbsBinding
import app.orders.navigation.HelpCenterMyOrdersLandingFragmentArgs
import app.orders.navigation.NavigateToOrderList
import app.home.model.SectionAdapter
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.ui.productdescription.viewholder.CallbackDispatcher

class HelpCenterMyOrdersLandingFragment : DaggerFragment(),BreadcrumbClickListener {

    /**
     * Despite its name, this holds the navigation arguments (category and backPage), not a
     * ViewModel.
     */
    val viewModel: HelpCenterMyOrdersLandingFragmentArgs  by navArgs()

    override fun onBreadcrumbClick(level: Int) {
        // Pops one destination per level, so level 0 pops nothing and level 2 goes back two
        // screens.
        for (i in 0 until level)
            findNavController().popBackStack()
    }

    lateinit var binding: BreadcrumbsBinding
    /**
     * Set in onViewCreated and read by onCategoryClick, so category taps depend on the view having
     * been created first.
     */
    lateinit var backPages: BreadcrumbItems
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, 2131624185, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.emptyText.text = viewModel.category.name

        // A null category name becomes an empty breadcrumb label instead of failing.
        backPages = viewModel.backPage.addItem(viewModel.category.name ?: "")

        binding.breadcrumbs.setBreadcrumbs(backPages, this)

        // A null children list shows an empty list, and toMutableList hands the adapter a new list
        // rather than the argument's own.
        binding.itemsList.adapter = SectionAdapter(viewModel.category.children.orEmpty()
            .toMutableList(), CallbackDispatcher(this, 30))
    }

    /** A category row's tap (SectionAdapter mode 1, CallbackDispatcher case 30). */
    fun onCategoryClick(category: Children) {
            activity?.let {
                // Both branches first check that the current destination is still this fragment. A
                // second tap that arrives after navigation has begun is then ignored instead of
                // navigating from the wrong destination.
                if (findNavController().currentDestination?.id == R.id.helpCenterMyOrdersLandingFragment &&
                    viewModel.category.key?.contains("mis-pedidos") == true) {
                    // A status of the customer's orders (in progress, finished) lists those orders.
                    findNavController().navigate(NavigateToOrderList(viewModel.category.name.toString(), category,
                        viewModel.category.name ?: "", backPages))
                } else if (findNavController().currentDestination?.id == R.id.helpCenterMyOrdersLandingFragment) {
                    // The child category and the extended trail are the next level's Args.
                    val action = HelpCenterMyOrdersLandingFragmentDirections.actionHelpCenterMyOrdersLandingFragmentSelf(
                        category, backPages)
                    val navController = Navigation.findNavController(requireView());
                    navController.navigate(action)
                }
            }
    }
}
