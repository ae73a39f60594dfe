/*
 * Runs an MPI check request against the REST service and reports the result through a response
 * handler. The constructor builds one Retrofit client. mpiCheck() enqueues a call that carries
 * only the request. A 2xx body goes to onSuccess; any other status or a transport failure becomes
 * a VisaNetError for onError.
 */
package lib.visanet.com.pe.visanetlib.data.rest;

import android.content.Context;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.CheckRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.CheckResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetMpiCheckAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VisaNetMpiCheckRestImpl implements VisaNetMpiCheckAPI {

    private static final String TAG = "VisaNetMpiCheckRestImpl";

    private NiubizAPI mNiubizAPI;
    private Retrofit mRetrofit;

    public VisaNetMpiCheckRestImpl(Context context) {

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
    public void mpiCheck(Context context, CheckRequest request, final NiubizObjectResponseHandler handler) {

        // Only the request is passed; no stored token or merchant id is read here.
        Call<CheckResponse> call = mNiubizAPI.callMpiCheck(request);
        call.enqueue(new Callback<CheckResponse>() {
            @Override
            public void onResponse(Call<CheckResponse> call, Response<CheckResponse> response) {
                if (response.isSuccessful()) {
                    handler.onSuccess(response.body());
                } else  {
                    try {
                        // A non-2xx status yields its code with the consumed error body text, or
                        // with the exception message if reading that body throws.
                        VisaNetError visaNetError = new VisaNetError(response.code(), response.errorBody().string());
                        handler.onError(visaNetError);
                    } catch (IOException e1) {
                        VisaNetError visaNetError = new VisaNetError(response.code(), e1.getMessage());
                        handler.onError(visaNetError);
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckResponse> call, Throwable t) {
                t.printStackTrace();
                // Code 0 stands for a failure with no HTTP response.
                VisaNetError visaNetError = new VisaNetError(0, t.getMessage());
                handler.onError(visaNetError);
            }
        });
    }
}
