/*
 * Sends an MPI validation request through a Retrofit client built once per instance and reports
 * the outcome to a NiubizObjectResponseHandler. The constructor picks the base URL from
 * VisaNetParameters, falling back to a built-in default when the stored endpoint is empty, and
 * attaches the HTTP client from VisaNetHttpConfiguration. mpiValidate enqueues the call
 * asynchronously, and each branch of its callback calls the handler exactly once. Unlike the other
 * validate calls, it sends no token or merchant id.
 */
package lib.visanet.com.pe.visanetlib.data.rest;

import android.content.Context;

import java.io.IOException;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetHttpConfiguration;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidateRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.ValidateResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetMpiValidateAPI;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Clase VisaNetMpiValidateRestImpl - Implementa las operaciones necesarias para hacer las llamadas rest
 */
public class VisaNetMpiValidateRestImpl implements VisaNetMpiValidateAPI {

    private static final String TAG = "VisaNetMpiInitRestImpl";

    private NiubizAPI mNiubizAPI;
    private Retrofit mRetrofit;

    /**
     * The endpoint is read when the object is built, so changing it later through
     * VisaNetParameters affects only instances created afterwards. An empty stored endpoint, which
     * is also what a null passed to setEndpoint produces, selects the default URL.
     */
    public VisaNetMpiValidateRestImpl(Context context) {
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
     * Método de validación ByMPI
     * @param context contexto de la aplicación
     * @param request solicitud de validación
     * @param handler interfaz para controlar el callback
     */
    @Override
    public void mpiValidate(Context context, ValidateRequest request, final NiubizObjectResponseHandler handler) {
        // Only the request body is sent. On Android, Retrofit delivers these callbacks on the main
        // thread, so the handler code runs there.
        mNiubizAPI.callMpiValidate(request).enqueue(new Callback<ValidateResponse>() {
            @Override
            public void onResponse(Call<ValidateResponse> call, Response<ValidateResponse> response) {
                if (response.isSuccessful()) {
                    handler.onSuccess(response.body());
                } else {
                    // A non-2xx status reports the HTTP code with the raw error body text; for
                    // example, a 400 becomes VisaNetError(400, body text). If reading that body
                    // throws, the exception message takes its place and the code is kept.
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
                // Transport failures such as no connection, a timeout or a body Gson cannot
                // convert carry no HTTP status, so code 0 marks them for the handler.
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
