/*
 * Requests a session token from the REST service and reports the result through a response
 * handler. The constructor builds one Retrofit client with a Gson converter and the custom HTTP
 * client. createSessionToken() enqueues a call with the stored token and the merchant id. A 2xx
 * body goes to onSuccess; other statuses or transport failures are wrapped in a VisaNetError for
 * onError.
 */
package lib.visanet.com.pe.visanetlib.data.rest;

import android.content.Context;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.SessionTokenRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.SessionTokenResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetCreateSessionTokenAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VisaNetCreateSessionTokenRestImpl implements VisaNetCreateSessionTokenAPI {

    private static final String TAG = "VisaNetCreateSessionTok";

    private NiubizAPI mNiubizAPI;
    private Retrofit mRetrofit;

    public VisaNetCreateSessionTokenRestImpl(Context context) {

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
    public void createSessionToken(final Context context, SessionTokenRequest request, final NiubizObjectResponseHandler handler) {
        // Uses the stored token from getToken, not getSessionToken, together with the merchant id;
        // both are read when the call is made.
        Call<SessionTokenResponse> call = mNiubizAPI.callCreateSessionToken(VisaNetStorage.getToken(context), VisaNetParameters.getMerchantId(context), request);
        call.enqueue(new Callback<SessionTokenResponse>() {
            @Override
            public void onResponse(Call<SessionTokenResponse> call, Response<SessionTokenResponse> response) {
                if (response.isSuccessful()) {
                    handler.onSuccess(response.body());
                } else  {
                    try {
                        // Reading the error body consumes it; if that read throws, the error keeps
                        // the status code but carries the exception message instead.
                        VisaNetError visaNetError = new VisaNetError(response.code(), response.errorBody().string());
                        handler.onError(visaNetError);
                    } catch (IOException e1) {
                        VisaNetError visaNetError = new VisaNetError(response.code(), e1.getMessage());
                        handler.onError(visaNetError);
                    }
                }
            }

            @Override
            public void onFailure(Call<SessionTokenResponse> call, Throwable t) {
                t.printStackTrace();
                // Code 0 separates a failure with no HTTP response, such as a timeout, from any
                // real status.
                VisaNetError visaNetError = new VisaNetError(0, t.getMessage());
                handler.onError(visaNetError);
            }
        });
    }
}
