/*
 * Fetches the merchant configuration from the REST service. The constructor builds one Retrofit
 * client. configurationMerchant() picks a token and enqueues the call with the merchant id. A 2xx
 * body goes to onSuccess; any other status or a transport failure is wrapped in a VisaNetError for
 * onError.
 */
package lib.visanet.com.pe.visanetlib.data.rest;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.Merchant;
import lib.visanet.com.pe.visanetlib.data.model.response.SecurityKeysResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetConfigurationAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VisaNetConfigurationRestImpl implements VisaNetConfigurationAPI {
    private static final String TAG = "VisaNetConfigurationRes";

    private NiubizAPI mNiubizAPI;
    private Retrofit mRetrofit;
    /**
     * Overwritten on each configurationMerchant() call made with security keys enabled, and left
     * null otherwise; it is read only within that call.
     */
    private SecurityKeysResponse response;

    public VisaNetConfigurationRestImpl(Context context) {

        // An empty stored endpoint selects the built-in test base URL; a non-empty one must end in
        // a slash, or Retrofit's baseUrl throws IllegalArgumentException.
        String endpoint = VisaNetParameters.getEndpoint(context).equals("") ? "https://apitestenv.vnforapps.com/" : VisaNetParameters.getEndpoint(context) ;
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
    public void configurationMerchant(Context context, final NiubizObjectResponseHandler handler) {
        String token = VisaNetStorage.getSessionToken(context);

        // With security keys enabled, the stored token is a JSON security keys response whose access token is used instead
        if (VisaNetParameters.getSecurityKeys(context)) {
            String jsonInString = VisaNetStorage.getToken(context);
            // Gson returns null for a null or empty string, so the stored token must hold valid
            // JSON before the access token is read on the next lines.
            response = new Gson().fromJson(jsonInString, TypeToken.get(SecurityKeysResponse.class));
            // Only a fixed message is logged, never the token itself.
            Log.i(TAG, "configurationMerchant: security keys loaded");
            token = response.getAccessToken();
        }

        Call<Merchant> call = mNiubizAPI.callConfiguration(token, VisaNetParameters.getMerchantId(context));
        call.enqueue(new Callback<Merchant>() {
            @Override
            public void onResponse(Call<Merchant> call, Response<Merchant> response) {
                if (response.isSuccessful()) {
                    handler.onSuccess(response.body());
                } else  {
                    try {
                        // A non-2xx status passes the consumed error body text with its status
                        // code; a failure reading that body falls back to the exception message.
                        VisaNetError visaNetError = new VisaNetError(response.code(), response.errorBody().string());
                        handler.onError(visaNetError);
                    } catch (IOException e1) {
                        VisaNetError visaNetError = new VisaNetError(response.code(), e1.getMessage());
                        handler.onError(visaNetError);
                    }
                }
            }

            @Override
            public void onFailure(Call<Merchant> call, Throwable t) {
                t.printStackTrace();
                // Code 0 marks a failure with no HTTP response at all.
                VisaNetError visaNetError = new VisaNetError(0, t.getMessage());
                handler.onError(visaNetError);
            }
        });
    }
}
