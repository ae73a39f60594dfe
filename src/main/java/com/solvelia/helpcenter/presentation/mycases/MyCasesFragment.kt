/*
 * Shows the user's help-center cases as a paged list and handles back presses and connectivity on
 * this screen. onCreate starts the paging load on the view model before any view exists.
 * onViewCreated then observes the case results and the retry event and calls setupView, which sets
 * the toolbar, attaches the lazily created adapter and starts the load-state collector. Each
 * onResume replaces the back callback and, with no validated internet connection, shows a bottom
 * sheet tagged "my_case".
 */
package com.solvelia.helpcenter.presentation.mycases

import com.solvelia.R
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.adapters2.CasesPaginationViewModel
import app.adapters2.LoadPagingLambda
import app.adapters2.MyCasesLoadCollector
import app.adapters2.MyCasesResultObserver
import app.adapters2.MyCasesSupplier
import app.adapters2.CaseListAdapter
import app.adapters2.NavigateToCaseDetail
import androidx.navigation.fragment.findNavController
import app.location.LocationViewModel
import com.solvelia.customviews.CustomToolbar
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.helpcenter.HelpCenterActivity
import com.solvelia.helpcenter.data.model.CreateCaseResponse
import dagger.android.support.DaggerFragment
import app.databinding.LoadingListBinding
import app.ui.helpers.BottomSheetHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyCasesFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferenceHelper: IPrefrenceHelper

    lateinit var binding: LoadingListBinding

    private val viewModel by viewModels<CasesPaginationViewModel> { viewModelFactory }
    /** The paged case list (CaseListAdapter) and the date formatter its rows use, made on first use. */
    val adapter = lazy(MyCasesSupplier(this, 1))
    /**
     * Built by MyCasesSupplier with selector 2 the first time its value is read.
     */
    val connectivityState = lazy(MyCasesSupplier(this, 2))
    private val specialProductsViewModel by activityViewModels<LocationViewModel>()
    /**
     * Kept so onResume can remove the previous callback before adding a new one, leaving only one
     * registered.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts in onCreate, before any view exists. The results reach the screen later
        // through cases, which is observed in onViewCreated.
        viewModel.apply {
            // Runs on the IO dispatcher inside viewModelScope, so the load continues across view
            // recreation and starts again only when the fragment is created again.
            viewModelScope.launch(Dispatchers.IO) { LoadPagingLambda(this@apply)(viewModelScope) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results are observed with the view's lifecycle, so updates stop when the view is
        // destroyed and resume for a new view.
        viewModel.cases.observe(viewLifecycleOwner) { MyCasesResultObserver(this, 1)(it) }
        // The no-connection sheet's retry for "my_case" sets the list up again.
        specialProductsViewModel.retryEvent.observe(viewLifecycleOwner) { MyCasesResultObserver(this, 0)(it) }
        setupView()
    }

    fun navigateToDetail(case: CreateCaseResponse) {
        findNavController().navigate(NavigateToCaseDetail(case))
    }

    fun setupView() {
        (activity as? HelpCenterActivity)?.apply {
            setToolbarTitle(getString(R.string.help_center_activity_title))
            findViewById<CustomToolbar>(R.id.toolbar).setBackButton(true, false)
        }
        // Reading value creates the adapter on first use; the cast expects it to be a
        // CaseListAdapter.
        binding.recyclerView.adapter = adapter.value as CaseListAdapter

        // Collection is tied to the view's lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { MyCasesLoadCollector(this@MyCasesFragment)(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's layoutInflater and not the inflater parameter.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_cases, container, false)
        return binding.root
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onResume() {
        super.onResume()
        backPressedCallback?.remove()
        // Back from this screen finishes the whole activity instead of popping the navigation
        // stack.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }.also { requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it) }
        val bundle = Bundle().apply {
            putString("screen", "my_case")
        }
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val caps = activeNetwork?.let { cm.getNetworkCapabilities(it) }
        // Online only when an active network reports both INTERNET and VALIDATED, so a network
        // without validated access, such as one behind a captive portal, counts as offline.
        val isOnline = if (activeNetwork != null && caps != null) {
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && caps.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
            )
        } else false
        // no validated internet connection
        if (!isOnline) {
            // The bundle's "screen" value identifies this screen to the sheet, and the sheet
            // appears again on every resume while the device stays offline.
            BottomSheetHelper.showSheetFromFragment(this, bundle)
        }
    }
}
