/*
 * Checks a PSE banks response and returns either a success holding the bank list and a sorted
 * document list, or a SERVER error when either part is missing.
 */
package com.welderel.checkout.payment.converter

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.payment.models.PseBanksListResponse
import com.welderel.checkout.payment.viewstate.Document
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.payment.viewstate.PseBanksList
import com.welderel.checkout.payment.viewstate.PseBanksListData
import core.mobile.common.ErrorType

class PseBanksListConverter :
    Converter<PseBanksListResponse?, PaymentsResponseState<PseBanksList>> {
    override fun apply(
        input: PseBanksListResponse?
    ): PaymentsResponseState<PseBanksList> {

        val banks = input?.data?.banks
        val documentsMap = input?.data?.documents

        // Both banks and documents must be non-null; empty collections still pass and give a
        // success with empty lists.
        if (banks != null && documentsMap != null) {
            // Each map entry becomes a Document built from its key and value, and the list is
            // ordered by the Document's name field.
            val documents =
                documentsMap.toList().map { Document(it.first, it.second) }.sortedBy { it.name }
            // Banks whose financialInstitutionCode is exactly "0" are removed; the rest keep their
            // API order.
            val pseBanksList = PseBanksList(
                PseBanksListData(
                    banks = banks.filter { it.financialInstitutionCode != "0" },
                    documents = documents
                )
            )
            return PaymentsResponseState.Success(pseBanksList)
        } else {
            return PaymentsResponseState.Error(errorType = ErrorType.SERVER)
        }
    }
}
