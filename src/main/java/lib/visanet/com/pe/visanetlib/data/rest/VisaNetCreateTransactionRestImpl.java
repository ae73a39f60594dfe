/*
 * Creates a transaction through the REST service and reports the result through a response
 * handler. The constructor builds one Retrofit client. createTransaction() enqueues a call
 * authorized by the stored session token alone, with no merchant id. A 2xx body goes to onSuccess;
 * any other status or a transport failure becomes a VisaNetError for onError.
 */
package lib.visanet.com.pe.visanetlib.data.rest;

import android.content.Context;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.TransactionRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.TransactionResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetCreateTransactionAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VisaNetCreateTransactionRestImpl implements VisaNetCreateTransactionAPI {

    private static final String TAG = "VisaNetCreateTransactio";

    private NiubizAPI mNiubizAPI;
    private Retrofit mRetrofit;

    public VisaNetCreateTransactionRestImpl(Context context) {

        // An empty stored endpoint selects the built-in test base URL; a non-empty one must end in
        // a slash, or Retrofit's baseUrl throws IllegalArgumentException.
        String endpoint = VisaNetParameters.getEndpoint(context).equals("") ? "https://apitestenv.vnforapps.com/" : VisaNetParameters.getEndpoint(context);
        mRetrofit = new Retrofit.Builder()
                .baseUrl(endpoint)
                .addConverterFactory(GsonConverterFactory.create())
                .client(VisaNetHttpConfiguration.getInstance(context).buildCustomHttpClient())
                .build();
        mNiubizAPI = mRetrofit.create(NiubizAPI.class);
    }

    @Override
    public void cancel() {

    }

    @Override
    public void createTransaction(final Context context, TransactionRequest request, final NiubizObjectResponseHandler handler) {
        // Sends getSessionToken rather than getToken, unlike the authorization and session token
        // calls, and passes no merchant id.
        Call<TransactionResponse> call = mNiubizAPI.callCreateTransaction(VisaNetStorage.getSessionToken(context), request);
        call.enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                // Success means any 2xx status; Retrofit may give a null body when the response
                // has no content, and that null reaches onSuccess unchanged.
                if (response.isSuccessful()) {
                    handler.onSuccess(response.body());
                } else  {
                    try {
                        VisaNetError visaNetError = new VisaNetError(response.code(), response.errorBody().string());
                        handler.onError(visaNetError);
                    } catch (IOException e1) {
                        VisaNetError visaNetError = new VisaNetError(response.code(), e1.getMessage());
                        handler.onError(visaNetError);
                    }
                }
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                t.printStackTrace();
                // Code 0 marks a failure with no HTTP response.
                VisaNetError visaNetError = new VisaNetError(0, t.getMessage());
                handler.onError(visaNetError);
            }
        });
    }

}
