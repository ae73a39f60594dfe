/*
 * Sends the TransactionRequest and reports the result through the handler rather than returning
 * it; cancel stops the pending request.
 */
package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.model.request.TransactionRequest;

/**
 * Creates the tokenization transaction for the card entered.
 */
public interface VisaNetCreateTransactionAPI {
    void createTransaction(Context context, TransactionRequest request, NiubizObjectResponseHandler handler);

    void cancel();
}
