/*
 * Shows one level of the help-center category tree beneath a breadcrumb trail built from the
 * navigation arguments. onCreateView creates the binding, and onViewCreated relies on it to attach
 * the view model, breadcrumbs and list adapter. The view model's options and title come from an
 * order-case load when the parent key marks order cases, and straight from the argument's children
 * otherwise. A breadcrumb tap pops the navigation back stack.
 */
package com.solvelia.helpcenter.presentation.helpcategories

import com.solvelia.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import breadcrumb.BreadcrumbClickListener
import com.solvelia.widget.breadcrumbs.BreadcrumbItems
import dagger.android.support.DaggerFragment
import app.databinding.BreadcrumbsBinding2 as BreadcrumbsBinding
import help.CategoriesAdapter2 as CategoriesAdapter
import help.HelpCategoriesFragmentArgs
import help.HelpViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class HelpCategoriesFragment : DaggerFragment(), BreadcrumbClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The trail received in the arguments, plus one item for this screen, is set on the breadcrumb
     * view.
     */
    lateinit var backPages: BreadcrumbItems
    private lateinit var binding: BreadcrumbsBinding

    private val viewModel by viewModels<HelpViewModel> { viewModelFactory }
    val categoriesViewModel: HelpCategoriesFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_categories, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Order-case categories are labelled with the purchase number built from deliveryNumber;
        // any other category is labelled with its name, or "" when the name is null.
        backPages = if (categoriesViewModel.categories.parentKey?.contains("mis-pedidos") == true) {
            categoriesViewModel.backPage.addItem(getString(R.string.help_center_purchase_number, categoriesViewModel.deliveryNumber))
        } else {
            categoriesViewModel.backPage.addItem(categoriesViewModel.categories.name ?: "")
        }

        binding.breadcrumbs.setBreadcrumbs(backPages, this)
        binding.list.adapter = CategoriesAdapter(this)

        viewModel.apply {
            val categories = categoriesViewModel.categories
            val deliveryState = categoriesViewModel.deliveryState
            // load Order Case options
            if (categories.parentKey?.contains("mis-pedidos") == true) {
                // Runs in viewModelScope, so the load is tied to the view model rather than to
                // this view.
                viewModelScope.launch { loadHelpOptions(categories, deliveryState) }
            } else { // set the categories received
                // No load is needed here because the argument already carries the children to
                // show.
                optionsLazy.value.value = categories.children
                titlesLazy.value.value = categories.name
            }
        }
    }

    override fun onBreadcrumbClick(pages: Int) {
            // Pops one destination per step, so pages = 2 goes back two screens and 0 does
            // nothing.
            repeat(pages) { findNavController().popBackStack() }
    }
}
