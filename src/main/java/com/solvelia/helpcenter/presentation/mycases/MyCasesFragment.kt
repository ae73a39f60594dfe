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
import androidx.recyclerview.widget.ConcatAdapter
import cases.CasesAdapter
import app.adapters2.CasesPaginationViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solvelia.customviews.CustomToolbar
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.helpcenter.HelpCenterActivity
import dagger.android.support.DaggerFragment
import app.databinding.LoadingListBinding
import app.ui.helpers.BottomSheetHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import shared.HelpCenterSharedViewModel

class MyCasesFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefrenceHelper: IPrefrenceHelper

    lateinit var binding: LoadingListBinding

    private val viewModel by viewModels<CasesPaginationViewModel> { viewModelFactory }
    val adapter by lazy { CasesAdapter() }
    val connectivityState by lazy { NetworkConnectivity(requireContext()) }
    private val specialProductsViewModel by activityViewModels<HelpCenterSharedViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts in onCreate, before any view exists. The results reach the screen later
        // through pagingFlow, which is observed in onViewCreated.
        viewModel.apply {
            viewModelScope.launch(Dispatchers.IO) { loadCases() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        viewModel.apply {
            binding.lifecycleOwner = viewLifecycleOwner
            pagingFlow.value.observe(viewLifecycleOwner, { state ->
                state.onSuccess {
                    // Drafts come first, in the order they were received. The remaining cases
                    // follow with the most recently updated first. Cases with a null updatedAt
                    // sort to the end.
                    val lists = mutableListOf<Item>()
                    var cases = mutableListOf<Item>()
                    cases.addAll(it.cases)
                    val drafts = cases.filter { case -> case.caseStatus == CaseStatus.DRAFT }
                    cases = cases.filter { case -> case.caseStatus != CaseStatus.DRAFT }.toMutableList()
                    cases.sortByDescending { case -> case.updatedAt?.toDate() }
                    lists.addAll(drafts)
                    lists.addAll(cases)

                    adapter.updateList(lists)
                }
                // A failure that carries a null error shows no toast.
                state.onFailure { it?.showToast(requireContext()) }
                state.onLoading { showProgress(it) }
            })
            setupView()
        }
    }

    fun setupView() {
        (activity as? HelpCenterActivity)?.apply {
            setToolbarTitle(getString(R.string.help_center_activity_title))
            findViewById<CustomToolbar>(R.id.toolbar).setBackButton(true, false)
        }
        binding.apply {
            // The footer is an empty adapter that is refreshed on every load-state change of the
            // cases adapter.
            val footer = ConcatAdapter()
            adapter.addLoadStateListener { footer.notifyDataSetChanged() }
            recyclerView.adapter = ConcatAdapter(adapter, footer)
        }

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { viewModel.collectCases(adapter) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_cases, container, false)
        return binding.root
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onResume() {
        super.onResume()
        // Back closes the whole activity instead of returning to an earlier screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
        val bundle = Bundle().apply {
            putString("screen", "my_case")
        }
        // The device counts as online only when the active network reports both internet access
        // and validation. Otherwise a bottom sheet is shown, tagged with the "my_case" screen.
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val caps = activeNetwork?.let { cm.getNetworkCapabilities(it) }
        val isOnline = if (activeNetwork != null && caps != null) {
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && caps.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
            )
        } else false
        // no validated internet connection
        if (!isOnline) {
            BottomSheetHelper.showSheetFromFragment(this, bundle)
        }
        // Every targeted dialog except CustomBottomSheetDialogFragment is made to fit its content.
        specialProductsViewModel.target.observe(this) { dialog ->
            dialog?.takeIf { dialog !is CustomBottomSheetDialogFragment }?.let {
                (dialog.behavior as BottomSheetBehavior<*>).isFitToContents = true
            }
        }
    }

    private fun showProgress(isLoading: Boolean) {
        binding.apply {
            if (isLoading) {
                recyclerView.visibility = View.GONE
                error.visibility = View.GONE
                shimmer.visibility = View.VISIBLE
            } else {
                recyclerView.visibility = View.VISIBLE
                // The error view appears only once loading ends with an empty list.
                error.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                shimmer.visibility = View.GONE
            }
        }
    }
}
