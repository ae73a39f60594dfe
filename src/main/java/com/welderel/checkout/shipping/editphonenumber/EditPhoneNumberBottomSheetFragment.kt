/*
 * Shows a Compose bottom sheet for editing a phone number and saving it through a view model. When
 * the view is created, the fragment arguments are copied into a fragment-scoped view model, and
 * the composable reads them from there. On submit, the save request is observed and a progress
 * dialog is shown or hidden to match each state. On success, the number is handed to an
 * activity-scoped shared view model and the sheet is closed.
 */
package com.welderel.checkout.shipping.editphonenumber

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.checkout.theme.AppTheme
import theme.Store
import com.welderel.checkout.base.compose.bottomsheet.BaseComposeBottomSheetDialog
import com.welderel.checkout.base.utils.hideKeyboard
import com.welderel.checkout.shipping.editphonenumber.compose.EditNumberBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.common.orFalse

class EditPhoneNumberBottomSheetFragment : BaseComposeBottomSheetDialog<EditPhoneNumberViewModel>() {

    /**
     * Must be assigned before Content composes, because reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var store: Store

    private val editPhoneNumberViewModel by viewModels<EditPhoneNumberViewModel> { viewModelFactory }
    /**
     * Scoped to the activity, so the saved number stays reachable by other screens in the same
     * activity after this sheet closes.
     */
    private val editNumberSharedViewModel by activityViewModels<EditNumberSharedViewModel>()

    /**
     * A missing string argument becomes an empty string, and the empty-number flag passes through
     * orFalse.
     */
    private fun getAruguments() {
        editPhoneNumberViewModel.addressId = arguments?.getString("addressId") ?: ""
        editPhoneNumberViewModel.countryCode = arguments?.getString("countryCode") ?: ""
        editPhoneNumberViewModel.isPhoneNumberEmpty = (
            arguments?.getBoolean(
                "isphonenumberempty"
            ).orFalse()
        )
        // Seeds the editable number, so the sheet opens showing the current value.
        editPhoneNumberViewModel.editedPhoneNumber.value = arguments?.getString(
            "userPhoneNumber"
        ) ?: ""
    }

    @Composable
    override fun Content() {
        AppTheme(store = store) {
            EditNumberBottomSheet(
                viewModel,
                ::dismissSheet,
                ::submitPhoneNumber,
                ::closeSheet,
                phoneNumberPrefix = arguments?.getString("phoneNumberPrefix").orEmpty(),
                editPhoneNumberViewModel.countryCode,
                store,
                editPhoneNumberViewModel.isPhoneNumberEmpty
            )
        }
    }

    /**
     * This and closeSheet do the same thing but are passed to the composable as separate
     * callbacks.
     */
    private fun dismissSheet() {
        dialog?.dismiss()
    }

    private fun closeSheet() {
        dialog?.dismiss()
    }

    override fun onStart() {
        super.onStart()
        setEditPhoneBottomSheetProperties()
    }

    private fun setEditPhoneBottomSheetProperties() {
        // Runs in onStart because the dialog exists by then; the sheet can't be closed by back, an
        // outside tap or a swipe, and it opens fully expanded.
        isCancelable = false
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.isDraggable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun submitPhoneNumber() {
        hideKeyboard()
        showProgressDialog()
        savePhoneNumberApi()
    }

    private fun savePhoneNumberApi() {
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        editPhoneNumberViewModel.savePhoneNumberApi().observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.Idle -> dismissProgressDialog()
                is ResponseState.Error -> {
                    editPhoneNumberViewModel.onError(
                        true,
                        if (it.errorType == ErrorType.SERVER) "Error de servidor" else "Error desconocido"
                    )
                    dismissProgressDialog()
                }

                is ResponseState.Loading -> showProgressDialog()
                is ResponseState.Success -> {
                    dismissProgressDialog()
                    // Published before the dismiss, so the shared model already holds the number
                    // when the sheet goes away.
                    editNumberSharedViewModel.saveNumber(editPhoneNumberViewModel.editedPhoneNumber.value)
                    dialog?.dismiss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getAruguments()
    }

    /**
     * Hands the fragment-scoped model to the base class, and Content passes it first to the
     * composable.
     */
    override val viewModel get() = editPhoneNumberViewModel
}
