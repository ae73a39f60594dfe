/*
 * Collects PSE form data results into PaymentViewModel. On success it stores documents and banks,
 * preselects the first document, forwards the state and then sets the bottom-sheet flag; every
 * other state is only forwarded.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.payment.viewstate.PseBanksList
import kotlinx.coroutines.flow.FlowCollector

internal class PseFormDataCollector(
    private val viewModel: PaymentViewModel,
    private val openBottomSheet: Boolean
) :
    FlowCollector<PaymentsResponseState<PseBanksList>> {
    override suspend fun emit(value: PaymentsResponseState<PseBanksList>) {
        when (value) {
            is PaymentsResponseState.Success -> {
                val documents = value.response.data.documents
                viewModel.mutablePseDocuments.value = documents
                viewModel.mutablePseBanksList.value = value.response.data.banks
                // first() throws NoSuchElementException on an empty documents list, before
                // anything is emitted.
                viewModel.selectedDocumentType.set(documents.first().name) // setting first doc
                viewModel.mutableLoadPseFormData.emit(value)
                // The sheet flag changes only after the success state has been emitted.
                viewModel.mutableOpenPseFormBottomSheet.value = openBottomSheet
            }

            else -> {
                viewModel.mutableLoadPseFormData.emit(value)
            }
        }
    }
}
