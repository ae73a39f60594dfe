/*
 * Applies a loaded PSE banks and documents list to the view model while a PSE option is being
 * chosen. On success it stores the documents and banks and picks the bank matching
 * financialInstitutionCode and the document matching pseDocumentType. It marks the PSE entry in
 * otherPaymentOptions as selected with those names, clears card selection and selects the given
 * PSE option. Every other state is forwarded to mutableLoadPseFormData unchanged.
 */
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.payment.models.PaymentOptionView
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.payment.viewstate.PseBanksList
import core.mobile.payment.viewstate.SimplePaymentOption
import kotlinx.coroutines.flow.FlowCollector

internal class PseFormDataSelectCollector(private val viewModel: PaymentViewModel,
private val psePaymentOption : SimplePaymentOption) : FlowCollector<PaymentsResponseState<PseBanksList>>
{
	override suspend fun emit(value: PaymentsResponseState<PseBanksList>)
	{
		when(value)
		{
			is PaymentsResponseState.Success ->
			{
				viewModel.run()
				{
					val pseBanks = value.response.data
					val documents = pseBanks.documents
					isPseDataAvailable.value = true

					mutablePseDocuments.value = documents

					mutablePseBanksList.value = pseBanks.banks
					// If no bank has the stored financialInstitutionCode, the selected bank
					// becomes null and the PSE row gets an empty bank name.
					mutableSelectedBank.value = pseBanksList.value.firstOrNull()
					{
						it.financialInstitutionCode == financialInstitutionCode
					}
					// Only an existing document selection is updated: a null selection stays null,
					// and a type with no matching document gives an empty name.
					mutableSelectedDocument.value = mutableSelectedDocument.value?.copy(name = documents.firstOrNull() { it.id == pseDocumentType }?.name ?: "")
					// Options that are not PSE are kept as they are. The PSE entry is copied, with
					// an empty string wherever a name or id is missing.
					otherPaymentOptions.value = otherPaymentOptions.value.map {

						if (it is PaymentOptionView.Pse)
						{
							it.copy(

									isSelected = true,
									bankName = this.mutableSelectedBank.value?.financialInstitutionName
											?: "",
									documentTypeName = documents.firstOrNull { it.id == pseDocumentType }?.name
											?: "",
									documentId = pseDocumentId.value ?: ""
							)
						}
						else
						{
							it
						}
					}
					// Card selection is cleared so the card list shows nothing selected while PSE
					// is the chosen option.
					cardsView.value = unselectCardsList(cardsView.value)
					selectedCard.value = null

					selectedPaymentOption.value = psePaymentOption
					// Emitted last, after all selections are set, so observers of the form-data
					// flow see the updated state.
					mutableLoadPseFormData.emit(value)
				}
			}

			else -> viewModel.mutableLoadPseFormData.emit(value)
		}
	}
}
