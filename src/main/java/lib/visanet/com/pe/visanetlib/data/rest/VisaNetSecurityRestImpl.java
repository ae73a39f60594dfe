package lib.visanet.com.pe.visanetlib.data.rest;

import android.content.Context;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetSecurityAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import okhttp3.Credentials;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Obtains the access token. A token the merchant handed over is used as it is; otherwise the
 * merchant's user and password are exchanged for one, or, with security keys on, for the keys
 * document (its JSON text is what the other calls then read their token and keys from).
 */
public class VisaNetSecurityRestImpl implements VisaNetSecurityAPI {

    private final Context context;
    private final NiubizAPI mNiubizAPI;
    private Call<ResponseBody> currentCall;

    public VisaNetSecurityRestImpl(Context context) {
        this.context = context;
        // An empty stored endpoint falls back to the same test host as the other calls.
        String endpoint = VisaNetParameters.getEndpoint(context).equals("") ? "https://apitestenv.vnforapps.com/" : VisaNetParameters.getEndpoint(context);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(endpoint)
                .client(VisaNetHttpConfiguration.getInstance(context).buildCustomHttpClient())
                .build();
        mNiubizAPI = retrofit.create(NiubizAPI.class);
    }

    @Override
    public void security(final NiubizObjectResponseHandler handler) {
        String givenToken = VisaNetParameters.getSecurityToken(context);
        if (givenToken != null && !givenToken.isEmpty()) {
            handler.onSuccess(givenToken);
            return;
        }
        String credentials = Credentials.basic(VisaNetParameters.getUsername(context), VisaNetParameters.getPassword(context));
        currentCall = VisaNetParameters.getSecurityKeys(context)
                ? mNiubizAPI.callSecurityKeys(credentials)
                : mNiubizAPI.callSecurity(credentials);
        currentCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        handler.onSuccess(response.body().string());
                    } else {
                        String message = response.errorBody() != null ? response.errorBody().string() : "";
                        handler.onError(new VisaNetError(response.code(), message));
                    }
                } catch (IOException e) {
                    handler.onError(new VisaNetError(response.code(), e.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Cancelling the call on cancel() also ends here; the caller is leaving then.
                handler.onError(new VisaNetError(0, t.getMessage()));
            }
        });
    }

    @Override
    public void cancel() {
        if (currentCall != null) {
            currentCall.cancel();
        }
    }
}
