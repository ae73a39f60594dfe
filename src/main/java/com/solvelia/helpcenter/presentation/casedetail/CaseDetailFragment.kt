/*
 * Shows the progress of one help-center case, passed in as a CreateCaseResponse navigation
 * argument. In onCreate the response goes to the view model, which then drives the screen through
 * flows once the view exists. Each boolean status flow reveals one stage row, the case id flow
 * fills the title value and the state flow toggles the loading indicator. The review button hands
 * the view model's case response to the hosting activity. The view model comes from an injected
 * factory, so injection must finish before viewModel is first read in onCreate.
 */
package com.solvelia.helpcenter.presentation.casedetail

import app.databinding.CaseDetailBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.solvelia.helpcenter.HelpCenterActivity
import com.solvelia.helpcenter.R
import com.solvelia.helpcenter.data.model.CreateCaseResponse
import dagger.android.support.DaggerFragment
import app.helpcenter.casedetail.CaseDetailFragmentArgs
import app.helpcenter.casedetail.CaseDetailsViewModel
import javax.inject.Inject

class CaseDetailFragment() : DaggerFragment() {

    lateinit var binding: CaseDetailBinding
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    /**
     * Scoped to this fragment; the factory lambda runs only on first access, so viewModelFactory
     * must already be injected then.
     */
    val viewModel: CaseDetailsViewModel by viewModels {
        viewModelFactory
    }

    private val args: CaseDetailFragmentArgs by navArgs()

    /**
     * Read once and cached; the first read in onCreate pulls it from the fragment's arguments
     * bundle.
     */
    val caseResponse: CreateCaseResponse by lazy {
        args.createCaseResponse
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs for every new fragment instance, so a view model kept across a configuration change
        // receives the same response again.
        viewModel.showCaseDetails(caseResponse)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Not attached to the container here because the fragment manager adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_case_detail,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.item = viewModel
        // Ties bound expressions to the view's lifecycle, so they stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        (activity as? HelpCenterActivity)?.let { helpCenterActivity ->
            helpCenterActivity.setToolbarTitle(
                helpCenterActivity.getString(R.string.help_center_fragment_create_case_details_toolbar_title)
            )
        }

        binding.btnMakeReview.setOnClickListener {
            // A null response makes the tap do nothing.
            viewModel.caseResponse?.let { response ->
                (activity as HelpCenterActivity).openSenderApp(response)
            }
        }

        // Each collector below is tied to the view lifecycle, paused while the view is below
        // STARTED and cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.caseDetailState.collect {
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.createdStatusMessage.collect {
                // A false value changes nothing, so a stage shown once stays shown for this view.
                // The created stage has no title view of its own, so the closed title is left as
                // it is.
                if (it){
                    binding.tvCreated.visibility = View.VISIBLE
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.reviewStatusMessage.collect {
                if (it){
                    // Restyling the title marks the stage as reached, alongside showing its status
                    // text.
                    binding.tvReviewTitle.setTextAppearance(com.solvelia.core.R.style.PlainTotSans1)
                    binding.tvInReview.visibility = View.VISIBLE
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.managemntStatusMessage.collect {
                if (it){
                    binding.tvManagementTitle.setTextAppearance(com.solvelia.core.R.style.PlainTotSans1)
                    binding.tvInManagement.visibility = View.VISIBLE
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.closedStatusMessage.collect {
                if (it){
                    binding.tvClosedTitle.setTextAppearance(com.solvelia.core.R.style.PlainTotSans1)
                    binding.tvClosed.visibility = View.VISIBLE
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.caseIdMessage.collect {
                // Each emission replaces the shown case id text.
                binding.itemTitleValue.text = it
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.caseDetailState.collect { state ->
                if (state.isLoading) {
                    binding.caseStatusLoading.visibility = View.VISIBLE
                }
                if (!state.isLoading) {
                    binding.caseStatusLoading.visibility = View.GONE
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.caseDetailEvent.collect {
            }
        }


    }
}
