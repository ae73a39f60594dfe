/*
 * Loads the PSE bank list and document types from a repository and keeps the user's chosen bank,
 * document and document number for the payment form. `loadFormData` starts a coroutine in
 * `viewModelScope` that collects the repository flow. Each emitted state is passed on through
 * `loadDataApiState`, and a success also fills `banks` and `documents` and preselects the first
 * document. `isButtonActive` is recomputed whenever the selected bank, the selected document or
 * `documentId` changes.
 */
package com.welderel.checkout.payment.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.payment.models.Bank
import com.welderel.checkout.payment.repositories.PseRepositoryInterface
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.viewstate.Document
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.payment.viewstate.PseBanksList

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PseFormViewModel(
    private val pseRepository: PseRepositoryInterface,
    private val headersHelper: HeadersHelper,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper
) : BaseViewModel<PaymentNavigator>(
    checkoutSharedPrefsHelper,
    checkoutBaseUrlUtilHelper
) {

    private val _documents: MutableStateFlow<List<Document>> = MutableStateFlow(listOf())
    val documents: StateFlow<List<Document>> = _documents
    private val _banks: MutableStateFlow<List<Bank?>> = MutableStateFlow(listOf())
    val banks: StateFlow<List<Bank?>> = _banks

    /**
     * Has no replay, so a collector that subscribes late misses states emitted before it started.
     */
    private val _loadDataApiState = MutableSharedFlow<PaymentsResponseState<PseBanksList>>()
    val loadDataApiState = _loadDataApiState.asSharedFlow()

    private val _selectedBank = MutableLiveData<Bank?>(Bank("", ""))
    val selectedBank: LiveData<Bank?> = _selectedBank

    /**
     * The empty id makes the document check fail until a document is loaded or chosen.
     */
    private val _selectedDocument = MutableLiveData<Document?>(Document(name = "", id = ""))
    val selectedDocument: LiveData<Document?> = _selectedDocument

    var selectedDocumentType = ObservableField<String>()
    var isAllFieldsValid = ObservableBoolean()

    val documentId = MutableLiveData<String>()

    /**
     * Recomputed only when one of these three sources emits; `isAllFieldsValid` is read at that
     * moment but a change to it alone does not trigger a recompute.
     */
    val isButtonActive: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(selectedBank) {
            value = isContinueButtonActive()
        }

        addSource(selectedDocument) {
            value = isContinueButtonActive()
        }

        addSource(documentId) {
            value = isContinueButtonActive()
        }
    }

    // Active only with a complete bank, a chosen document and valid fields
    private fun isContinueButtonActive(): Boolean {
        val bankOptions: List<String?> = listOf(
            selectedBank.value?.financialInstitutionCode, selectedBank.value?.financialInstitutionName
        )

        // For example, a bank with code "1007" and an empty or null name gives false before the
        // document is checked.
        return if (bankOptions.any { it.isNullOrEmpty()}) {
            false
        } else {

            return selectedDocument.value?.id.isNullOrEmpty().not()
                    && isAllFieldsValid.get()
        }
    }

    fun isBankChecked(bank: Bank): Boolean {
        // Matches by institution code only, so any bank sharing the selected code counts as
        // checked.
        return _selectedBank.value?.financialInstitutionCode == bank.financialInstitutionCode
    }

    fun isDocumentSelected(document: Document): Boolean {
        return _selectedDocument.value?.id == document.id
    }

    fun loadFormData() {
        viewModelScope.launch {
            procureFormData()
        }
    }

    override fun onCleared() {
        // Swaps in a new false instance before the base class clears its own state.
        isAllFieldsValid = ObservableBoolean(false)
        super.onCleared()
    }

    /**
     * Suspends until the repository flow completes, handling each state in the order it arrives.
     */
    private suspend fun procureFormData() {
        pseRepository.getBanksList(
            catalystBaseUrl + GET_BANKS_LIST_URL,
            headersHelper.getHeaders(Experience.PAYMENT)
        ).collect {
            when (it) {
                is PaymentsResponseState.Success -> {
                    // The lists and the preselection are set before the success is emitted, so
                    // observers reacting to it see the filled state.
                    _documents.value = it.response.data.documents
                    _banks.value = it.response.data.banks
                    _selectedDocument.value = it.response.data.documents.first()
                    selectedDocumentType.set(it.response.data.documents.first().name)
                    _loadDataApiState.emit(it)
                }

                else -> {
                    _loadDataApiState.emit(it)
                }
            }
        }
    }

    fun updateSelectedBank(bank: Bank) {
        // Setting this value notifies `isButtonActive` through its source.
        _selectedBank.value = bank
    }

    fun updateSelectedDocument(document: Document) {
        _selectedDocument.value = document
        selectedDocumentType.set(document.name)
        // Validity is reset with a new false instance, so the fields must be validated again for
        // the new document type.
        isAllFieldsValid = ObservableBoolean(false)
    }

    companion object {
        /**
         * A relative path appended to `catalystBaseUrl` from the base class.
         */
        const val GET_BANKS_LIST_URL = "s/checkout/v1/payments/pse-banks"
    }
}
