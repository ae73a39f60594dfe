/*
 * Validates a transaction through one of two endpoints, chosen on each call by the security-keys
 * flag in VisaNetParameters. With the flag on, the stored token is treated as JSON for a
 * SecurityKeysResponse, whose access token authorizes the call. The request is serialized with
 * Gson, encrypted with the first key's base key and IV, and sent in a PayloadEncrypted together
 * with that key's token. With the flag off, the stored token, the merchant id and the plain
 * request go to the ordinary validate endpoint. Both paths report to the handler the same way: the
 * body on success, the HTTP code and error text on a non-2xx status, and code 0 on a transport
 * failure.
 */
package lib.visanet.com.pe.visanetlib.data.rest;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.PayloadEncrypted;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidationRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.SecurityKeysResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.ValidateResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetValidateAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;
import lib.visanet.com.pe.visanetlib.util.VisaNetEncryp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Clase VisaNetValidateRestImpl - Implementa las operaciones necesarias para hacer las llamadas rest
 */
public class VisaNetValidateRestImpl implements VisaNetValidateAPI {

    private static final String TAG = "VisaNetValidateRestImpl";

    private NiubizAPI mNiubizAPI;
    /**
     * Holds the keys parsed by the most recent encrypted validate call; each such call replaces
     * it. Inside the callbacks, the parameter named response shadows this field.
     */
    private SecurityKeysResponse response;
    /**
     * Holds the envelope built by the most recent encrypted call; each such call replaces it.
     */
    private PayloadEncrypted encryptedRequest;
    private Retrofit mRetrofit;
    /**
     * A single Gson instance serializes the outgoing request and parses the stored token on the
     * encrypted path.
     */
    private Gson GSON = new Gson();

    public VisaNetValidateRestImpl(Context context) {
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
     * Método de validación
     * @param context contexto de la aplicación
     * @param request solicitud de validación
     * @param handler interfaz para controlar el callback
     */
    @Override
    public void validate(Context context, ValidationRequest request, final NiubizObjectResponseHandler handler) {
        // Read before the branch so the plain path can send it directly.
        String token = VisaNetStorage.getToken(context);
        if(VisaNetParameters.getSecurityKeys(context)){
            String jsonRequest = GSON.toJson(request);
            token = VisaNetStorage.getToken(context);
            // Precondition for this mode: saveToken must have stored SecurityKeysResponse JSON
            // with at least one key, not a bare token string, because the following lines read the
            // access token and the first key from the parsed object.
            response = GSON.fromJson(token, SecurityKeysResponse.class);
            String securityToken = response.getAccessToken();
            // Only the first key is used. Its base key and IV encrypt the whole JSON text of the
            // request, so every field travels only inside the ciphertext.
            String payload = VisaNetEncryp.encrypt(context, response.getKeys().get(0).getBaseKey(),response.getKeys().get(0).getIv(), jsonRequest);
            encryptedRequest = new PayloadEncrypted();
            // The first key's token is sent next to the ciphertext in the same envelope.
            encryptedRequest.setKey(response.getKeys().get(0).getToken());
            encryptedRequest.setPayload(payload);
            // The access token from the parsed keys, not the raw stored string, goes as the first
            // argument, with the merchant id and the encrypted envelope.
            mNiubizAPI.callValidateSecurity(securityToken, VisaNetParameters.getMerchantId(context), encryptedRequest).enqueue(new Callback<ValidateResponse>() {
                @Override
                public void onResponse(Call<ValidateResponse> call, Response<ValidateResponse> response) {
                    if (response.isSuccessful()) {
                        handler.onSuccess(response.body());
                    } else {
                        // A non-2xx status maps to VisaNetError(HTTP code, error body text). If
                        // the body cannot be read, the IOException message is used with the same
                        // code.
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
                public void onFailure(Call<ValidateResponse> call, Throwable t) {
                    // With no HTTP response at all, code 0 distinguishes the failure from server
                    // errors.
                    t.printStackTrace();
                    VisaNetError error = new VisaNetError(0, t.getMessage());
                    handler.onError(error);
                }
            });
        }else{
            // Plain path: the stored token, which is null if none was saved, and the unencrypted
            // request object are sent as they are.
            mNiubizAPI.callValidate(token, VisaNetParameters.getMerchantId(context), request).enqueue(new Callback<ValidateResponse>() {
                @Override
                public void onResponse(Call<ValidateResponse> call, Response<ValidateResponse> response) {
                    if (response.isSuccessful()) {
                        handler.onSuccess(response.body());
                    } else {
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
                public void onFailure(Call<ValidateResponse> call, Throwable t) {
                    t.printStackTrace();
                    VisaNetError error = new VisaNetError(0, t.getMessage());
                    handler.onError(error);
                }
            });
        }
    }

    @Override
    public void cancel() {

    }
}
