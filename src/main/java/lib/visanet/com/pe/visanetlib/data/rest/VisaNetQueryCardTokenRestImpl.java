/*
 * Queries the token for a card number by calling the card-token endpoint with the stored token and
 * merchant id. It then passes the parsed TransactionTokenResponse, or an error, to a
 * NiubizObjectResponseHandler. The Retrofit client is built once in the constructor with the same
 * endpoint fallback and HTTP client as the other REST classes. The token and merchant id are read
 * from VisaNetStorage and VisaNetParameters at call time, so they must be saved before
 * queryCardToken runs. The request completes asynchronously.
 */
package lib.visanet.com.pe.visanetlib.data.rest;

import android.content.Context;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.response.SecurityKeysResponse;
import lib.visanet.com.pe.visanetlib.data.model.token.TransactionTokenResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetQueryCardTokenAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Clase VisaNetQueryCardTokenRestImpl - Implementa las operaciones necesarias para hacer las llamadas rest
 */
public class VisaNetQueryCardTokenRestImpl implements VisaNetQueryCardTokenAPI {

    private static final String TAG = "VisaNetQueryCardToken";

    private NiubizAPI mNiubizAPI;
    private SecurityKeysResponse response;
    private Retrofit mRetrofit;

    /**
     * Builds the client once per instance; an empty stored endpoint means the built-in default URL
     * is used.
     */
    public VisaNetQueryCardTokenRestImpl(Context context) {
        //Se genera con valores por default, comprobando si se especificó algún endpoint alterativo
        String endpoint = (VisaNetParameters.getEndpoint(context).equals("") ? "https://apitestenv.vnforapps.com/" : VisaNetParameters.getEndpoint(context));

        //Generación de Retrofit
        mRetrofit = new Retrofit.Builder()
                .baseUrl(endpoint)
                .addConverterFactory(GsonConverterFactory.create())
                .client(VisaNetHttpConfiguration.getInstance(context).buildCustomHttpClient())
                .build();
        //Generación de APIs
        mNiubizAPI = mRetrofit.create(NiubizAPI.class);
    }

    /**
     * Método de queryCardToken
     * @param context contexto del APP
     * @param pNumber cardNumber de la consulta
     * @param handler handler para la interfaz
     */
    @Override
    public void queryCardToken(Context context, String pNumber, final NiubizObjectResponseHandler handler) {
        // getToken returns null if saveToken was never called, and that value is passed through
        // unchanged, as is an empty merchant id when none was set.
        String token = VisaNetStorage.getToken(context);
        mNiubizAPI.callCreateQueryCardToken(token, VisaNetParameters.getMerchantId(context), pNumber).enqueue(new Callback<TransactionTokenResponse>() {
            @Override
            public void onResponse(Call<TransactionTokenResponse> call, Response<TransactionTokenResponse> response) {
                if (response.isSuccessful()) {
                    handler.onSuccess(response.body());
                } else {
                    // A non-2xx status becomes a VisaNetError with the HTTP code and the error
                    // body text; for example, a 401 with a JSON body gives VisaNetError(401, that
                    // JSON). If reading the body fails, the IOException message is used instead.
                    try {
                        VisaNetError error = new VisaNetError(response.code(), response.errorBody().string());
                        handler.onError(error);
                    } catch (IOException e) {
                        VisaNetError error = new VisaNetError(response.code(), e.getMessage());
                        handler.onError(error);
                    }
                }
            }

            @Override
            public void onFailure(Call<TransactionTokenResponse> call, Throwable t) {
                // A network or conversion failure has no HTTP status, so code 0 tells the handler
                // that no server response was received.
                t.printStackTrace();
                VisaNetError error = new VisaNetError(0, t.getMessage());
                handler.onError(error);
            }
        });
    }

    @Override
    public void cancel() {
    }
}
