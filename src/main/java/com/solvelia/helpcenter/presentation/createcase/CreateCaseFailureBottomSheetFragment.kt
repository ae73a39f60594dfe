/*
 * Shows an error bottom sheet built from the errorCode and errorMessage navigation arguments.
 * Injection runs in onAttach, the frameless style is set in onCreate, and once the view exists the
 * layout is bound to the view model and the error values are handed to it. A single button
 * navigates to the create case screen.
 */
package com.solvelia.helpcenter.presentation.createcase

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.CreateCaseFailureBottomSheetBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solvelia.helpcenter.R
import dagger.android.support.AndroidSupportInjection
import app.helpcenter.createcase.CreateCaseFailureBottomSheetFragmentArgs as CreateCaseFailureBottomSheetArgs
import app.helpcenter.createcase.HelpCenterViewModel
import javax.inject.Inject

class CreateCaseFailureBottomSheetFragment() : BottomSheetDialogFragment() {

    lateinit var binding: CreateCaseFailureBottomSheetBinding
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    /**
     * Scoped to this bottom sheet alone, so its state is not shared with other fragments.
     */
    private val viewModel: HelpCenterViewModel by viewModels {
        viewModelFactory
    }

    private val args: CreateCaseFailureBottomSheetArgs by navArgs()

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so the factory is set before viewModel is first read in
        // onViewCreated.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate because the style must be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_create_case_failure_bottom_sheet,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.item = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Runs on every view creation, so a recreated view passes the same arguments to the view
        // model again.
        viewModel.manufacturerErrorCase(args.errorCode, args.errorMessage)

        binding.btnCreateAnotherCase.setOnClickListener {
            // The destination is whatever the navigation graph's action points to.
            findNavController().navigate(
                CreateCaseFailureBottomSheetFragmentDirections.actionCreateCaseFailureBottomSheetFragmentToCreateCaseFragment()
            )
        }
    }
}
