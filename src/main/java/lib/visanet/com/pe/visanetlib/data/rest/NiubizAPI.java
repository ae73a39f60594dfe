/*
 * Retrofit declarations of the payment endpoints. Each method returns an unexecuted Call, which
 * the caller enqueues or executes, as VisaNetSecurityRestImpl does with the security calls. The
 * security calls return a raw ResponseBody that is read as text, while the other calls map to
 * model classes. Merchant ids and tokens fill the path placeholders. Paths have no leading slash,
 * so Retrofit resolves them under the base URL's path, and that base URL must end in "/".
 */
package lib.visanet.com.pe.visanetlib.data.rest;

import lib.visanet.com.pe.visanetlib.data.model.Merchant;
import lib.visanet.com.pe.visanetlib.data.model.PayloadEncrypted;
import lib.visanet.com.pe.visanetlib.data.model.request.AuthorizationRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.CheckRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.SessionTokenRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.TransactionRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidateRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidationRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.AuthorizationResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.CheckResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.SessionTokenResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.TransactionResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.ValidateResponse;
import lib.visanet.com.pe.visanetlib.data.model.token.TransactionTokenResponse;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The payment API, relative to the endpoint the merchant configured. Calls that need it carry the
 * access token (or the session token) in the Authorization header.
 */
public interface NiubizAPI {

    /**
     * Takes Basic credentials built with okhttp3 Credentials.basic; the body text is passed on as
     * the access token.
     */
    @GET("api.security/v1/security")
    Call<ResponseBody> callSecurity(@Header("Authorization") String credentials);

    /**
     * Same credentials as callSecurity and used in its place when security keys are on; its body
     * text is the keys document.
     */
    @GET("api.security/v2/security/keys")
    Call<ResponseBody> callSecurityKeys(@Header("Authorization") String credentials);

    /**
     * merchantId fills the path, and the JSON comes back mapped to Merchant.
     */
    @GET("api.ecommerce/v2/ecommerce/merchant/{merchantId}")
    Call<Merchant> callConfiguration(@Header("Authorization") String token,
                                     @Path("merchantId") String merchantId);

    @POST("api.ecommerce/v2/ecommerce/token/session/{merchantId}")
    Call<SessionTokenResponse> callCreateSessionToken(@Header("Authorization") String token,
                                                      @Path("merchantId") String merchantId,
                                                      @Body SessionTokenRequest request);

    /**
     * The header carries the session token rather than the access token, and the path has no
     * merchantId segment.
     */
    @POST("api.ecommerce/v2/ecommerce/tokenization/transaction")
    Call<TransactionResponse> callCreateTransaction(@Header("Authorization") String sessionToken,
                                                    @Body TransactionRequest request);

    @GET("api.ecommerce/v2/ecommerce/token/{merchantId}/{transactionToken}")
    Call<TransactionTokenResponse> callCreateQueryCardToken(@Header("Authorization") String token,
                                                            @Path("merchantId") String merchantId,
                                                            @Path("transactionToken") String transactionToken);

    /**
     * Authorization is the only v3 path here; the ecommerce calls use v2 and the security and MPI
     * calls v1.
     */
    @POST("api.authorization/v3/authorization/ecommerce/{merchantId}")
    Call<AuthorizationResponse> callAuthorization(@Header("Authorization") String token,
                                                  @Path("merchantId") String merchantId,
                                                  @Body AuthorizationRequest request);

    /**
     * Posts ValidationRequest as plain JSON. callValidateSecurity below is the variant for
     * encrypted payloads.
     */
    @POST("api.ecommerce/v2/ecommerce/validate/{merchantId}")
    Call<ValidateResponse> callValidate(@Header("Authorization") String token,
                                        @Path("merchantId") String merchantId,
                                        @Body ValidationRequest request);

    /**
     * Same response type as callValidate, but the body is the PayloadEncrypted wrapper and the
     * path ends in /secure.
     */
    @POST("api.ecommerce/v2/ecommerce/validate/secure/{merchantId}")
    Call<ValidateResponse> callValidateSecurity(@Header("Authorization") String token,
                                                @Path("merchantId") String merchantId,
                                                @Body PayloadEncrypted request);

    /**
     * Neither MPI call takes an Authorization parameter; each sends only its body.
     */
    @POST("api.mpi/v1/check")
    Call<CheckResponse> callMpiCheck(@Body CheckRequest request);

    @POST("api.mpi/v1/validate")
    Call<ValidateResponse> callMpiValidate(@Body ValidateRequest request);
}
