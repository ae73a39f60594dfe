/*
 * Sends an authorization request to the REST service and reports the outcome through a response
 * handler. The constructor builds one Retrofit client with a Gson converter and the library's
 * custom HTTP client. authorization() enqueues a call carrying the stored token, the merchant id
 * and the request. A 2xx body goes to onSuccess; any other status or a transport failure becomes a
 * VisaNetError for onError.
 */
package lib.visanet.com.pe.visanetlib.data.rest;

import android.content.Context;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.AuthorizationRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.AuthorizationResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetAuthorizationAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VisaNetAuthorizationRestImpl implements VisaNetAuthorizationAPI {

    private static final String TAG = "VisaNetAuthorizationRes";

    private NiubizAPI mNiubizAPI;
    private Retrofit mRetrofit;

    public VisaNetAuthorizationRestImpl(Context context) {

        // An empty stored endpoint selects the built-in test base URL; otherwise the stored value
        // must end in a slash, or Retrofit's baseUrl throws IllegalArgumentException.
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
    public void authorization(final Context context, AuthorizationRequest request, final NiubizObjectResponseHandler handler) {

        // Enqueued asynchronously, so this method returns before either handler method runs.
        Call<AuthorizationResponse> call = mNiubizAPI.callAuthorization(VisaNetStorage.getToken(context), VisaNetParameters.getMerchantId(context), request);
        call.enqueue(new Callback<AuthorizationResponse>() {
            @Override
            public void onResponse(Call<AuthorizationResponse> call, Response<AuthorizationResponse> response) {
                if (response.isSuccessful()) {
                    handler.onSuccess(response.body());
                } else  {
                    try {
                        // Reading the error body consumes it; a 401 with a JSON body becomes code
                        // 401 with that JSON text.
                        VisaNetError visaNetError = new VisaNetError(response.code(), response.errorBody().string());
                        handler.onError(visaNetError);
                    } catch (IOException e1) {
                        VisaNetError visaNetError = new VisaNetError(response.code(), e1.getMessage());
                        handler.onError(visaNetError);
                    }
                }
            }

            @Override
            public void onFailure(Call<AuthorizationResponse> call, Throwable t) {
                t.printStackTrace();
                // Code 0 marks a failure with no HTTP response, such as a timeout or a refused
                // connection, keeping it apart from any real status.
                VisaNetError visaNetError = new VisaNetError(0, t.getMessage());
                handler.onError(visaNetError);
            }
        });

    }
}
