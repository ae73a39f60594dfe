/*
 * Pairs the list of banks with the list of documents.
 */
package com.welderel.checkout.payment.viewstate

import com.welderel.checkout.payment.models.Bank

data class PseBanksListData(
    val banks: List<Bank>,
    val documents: List<Document>
)
