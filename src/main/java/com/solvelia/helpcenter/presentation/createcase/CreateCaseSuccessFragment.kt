/*
 * Shows the confirmation screen once a case has been created. On creation it sets the host's
 * toolbar title and back-button state when the host is HelpCenterActivity. After the view exists,
 * it fills the view model from the response passed in the navigation arguments and flushes the
 * bindings. It also attaches two click listeners that differ only by index. Back presses go to a
 * single callback that is registered again on every resume.
 */
package com.solvelia.helpcenter.presentation.createcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.solvelia.customviews.CustomToolbar
import com.solvelia.helpcenter.HelpCenterActivity
import com.solvelia.helpcenter.R
import app.helpcenter.createcase.CreateCaseSuccessClickListener
import app.helpcenter.createcase.CreateCaseSuccessFragmentArgs
import app.helpcenter.createcase.CreateCaseSuccessViewModel
import app.helpcenter.createcase.SuccessBackPressCallback
import app.helpcenter.createcase.SuccessStateUpdater
import dagger.android.support.DaggerFragment
import app.databinding.ActionBinding
import javax.inject.Inject

class CreateCaseSuccessFragment: DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<CreateCaseSuccessViewModel> { viewModelFactory }
    private val successArgs: CreateCaseSuccessFragmentArgs by navArgs()
    private lateinit var binding: ActionBinding

        /**
         * This one instance is reused for every registration made in onResume.
         */
        private val backPressedCallback = SuccessBackPressCallback(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as? HelpCenterActivity)?.run {
            // The as? cast yields null for any other host activity, so this block is skipped
            // there.
            setToolbarTitle(getString(R.string.case_sent))
            // The help centre's toolbar, as setToolbarTitle reaches it (its binding).
            helpCenterActivity.toolbar
                .setBackButton(false, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_create_case_success, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Removing the callback before adding it keeps the same callback from being registered
        // twice after repeated resumes. Tying it to the view lifecycle drops it when the view is
        // destroyed.
        backPressedCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // The view model state is filled before executePendingBindings, so the first drawn frame
        // already shows the response values.
        SuccessStateUpdater(viewModel, successArgs.createCaseResponse).update()
        binding.executePendingBindings()

        // Both buttons share one listener class and are told apart by index 0 and 1.
        binding.confirmButton.setOnClickListener(CreateCaseSuccessClickListener(this, 0))
        binding.cancelButton.setOnClickListener(CreateCaseSuccessClickListener(this, 1))
    }
}
