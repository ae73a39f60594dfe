/*
 * Runs the card payment steps for a payment screen and reports each result through the View
 * interface declared at the end. The caller first sets the amount and merchant, which
 * actionCreateTransaction reads when it builds a request from either saved-card or new-card form
 * data. The 3-D Secure steps follow: actionCardinalInit hands straight off to the view, while the
 * MPI check and validate calls return their responses together with the original transaction
 * request and response. The presenter never chains calls itself, so each step ends in a view
 * callback and the view decides what comes next. The presenter also switches the app locale and
 * configures the shared Cardinal SDK instance.
 */
package lib.visanet.com.pe.visanetlib.presentation.presenter;

import android.content.Context;
import android.content.res.Configuration;

import com.cardinalcommerce.cardinalmobilesdk.Cardinal;
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment;
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalRenderType;
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalUiType;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.cardinalcommerce.shared.userinterfaces.UiCustomization;

import java.util.Locale;

import lib.visanet.com.pe.visanetlib.R;
import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.model.Address;
import lib.visanet.com.pe.visanetlib.data.model.Alias;
import lib.visanet.com.pe.visanetlib.data.model.CardRetrieve;
import lib.visanet.com.pe.visanetlib.data.model.CardTransaction;
import lib.visanet.com.pe.visanetlib.data.model.Customer;
import lib.visanet.com.pe.visanetlib.data.model.Merchant;
import lib.visanet.com.pe.visanetlib.data.model.OrderTransaction;
import lib.visanet.com.pe.visanetlib.data.model.request.CheckRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.SessionTokenRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.TransactionData;
import lib.visanet.com.pe.visanetlib.data.model.request.TransactionRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidateRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.CheckResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.MpiInitResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.SessionTokenResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.TransactionResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.ValidateResponse;
import lib.visanet.com.pe.visanetlib.data.model.token.TransactionTokenResponse;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetAuthorizationAPI;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetCreateSessionTokenAPI;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetCreateTransactionAPI;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetMpiCheckAPI;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetMpiValidateAPI;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetQueryCardTokenAPI;
import lib.visanet.com.pe.visanetlib.data.rest.VisaNetAuthorizationRestImpl;
import lib.visanet.com.pe.visanetlib.data.rest.VisaNetCreateSessionTokenRestImpl;
import lib.visanet.com.pe.visanetlib.data.rest.VisaNetCreateTransactionRestImpl;
import lib.visanet.com.pe.visanetlib.data.rest.VisaNetMpiCheckRestImpl;
import lib.visanet.com.pe.visanetlib.data.rest.VisaNetMpiValidateRestImpl;
import lib.visanet.com.pe.visanetlib.data.rest.VisaNetQueryCardTokenRestImpl;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;
import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom;
import lib.visanet.com.pe.visanetlib.util.VisaNetUIHelper;
import lib.visanet.com.pe.visanetlib.util.VisaNetUtil;

import org.json.JSONArray;

/**
 * Class definition: Implements methods for user interaction with payment operations,
 * using the View interface.
 *
 */

public class VisaNetTokenizationActivityPresenter {

    /**
     * Parameter mView
     */
    View mView;
    /**
     * Parameter amount
     */
    double amount;
    /**
     * Parameter merchant
     */
    private Merchant merchant;
    /**
     * VisaNetAuthorizationAPI interfaces implementation
     */
    private VisaNetAuthorizationAPI visaNetAuthorizationAPI;
    /**
     * VisaNetCreateTransactionAPI interfaces implementation
     */
    private VisaNetCreateTransactionAPI visaNetCreateTransactionAPI;
    /**
     * VisaNetCreateSessionTokenAPI interfaces implementation
     */
    private VisaNetCreateSessionTokenAPI visaNetCreateSessionTokenAPI;
    /**
     * VisaNetQueryCardTokenAPI interfaces implementation
     */
    private VisaNetQueryCardTokenAPI visaNetQueryCardTokenAPI;
    /**
     * Parameter mpi check
     */
    private VisaNetMpiCheckAPI visaNetMpiCheckAPI;
    /**
     * Parameter mpi validate
     */
    private VisaNetMpiValidateAPI visaNetMpiValidateAPI;
    /**
     * Parameter context
     */
    Context context;
    /**
     * Parameter custom
     */
    private VisaNetViewAuthorizationCustom custom;
    /**
     * Parameter cardinal
     */
    Cardinal cardinal;

    /**
     * Class constructor VisaNetTokenizationActivityPresenter
     *
     * @param view
     */
    public VisaNetTokenizationActivityPresenter(View view) {
        // Every REST API object shares the context taken from the view here. Later requests use
        // this field, while changeLanguage and the storage writes ask the view for its context
        // again.
        this.mView = view;
        this.context = view.getContext();
        this.visaNetAuthorizationAPI = new VisaNetAuthorizationRestImpl(context);
        this.visaNetCreateTransactionAPI = new VisaNetCreateTransactionRestImpl(context);
        this.visaNetCreateSessionTokenAPI = new VisaNetCreateSessionTokenRestImpl(context);
        this.visaNetQueryCardTokenAPI = new VisaNetQueryCardTokenRestImpl(context);
        this.visaNetMpiCheckAPI = new VisaNetMpiCheckRestImpl(context);
        this.visaNetMpiValidateAPI = new VisaNetMpiValidateRestImpl(context);
    }

    /**
     * Cancel open connections
     */
    public void cancel() {
        this.visaNetAuthorizationAPI.cancel();
        this.visaNetCreateTransactionAPI.cancel();
        this.visaNetCreateSessionTokenAPI.cancel();
        this.visaNetQueryCardTokenAPI.cancel();
        this.visaNetMpiCheckAPI.cancel();
        this.visaNetMpiValidateAPI.cancel();
    }

    /**
     * Verify amount
     */
    public void validateAmount() {
        // This only reports an error through the view when the amount is zero or negative, and an
        // amount that was never set stays at 0.0 and so triggers it. It neither throws nor blocks
        // later calls such as actionCreateTransaction.
        if (this.amount <= 0)
            this.mView.onError(mView.getContext()
                    .getString(R.string.visanet_validation_error_amount));
    }

    /**
     * Get Session Token
     *
     * @param request
     */
    public void actionGetSessionToken(SessionTokenRequest request) {
        mView.showProgressIndicator();
        // On success the session key is saved to VisaNetStorage before onGetSessionTokenSuccess is
        // called, so the view can read it back from storage inside that callback. On error the
        // indicator is hidden before the message is shown.
        visaNetCreateSessionTokenAPI.createSessionToken(context, request, new NiubizObjectResponseHandler() {
            @Override
            public void onError(VisaNetError visaNetError) {
                mView.hideProgressIndicator();
                mView.onError(visaNetError.getMessage());
            }
            @Override
            public void onSuccess(Object object) {
                SessionTokenResponse response = VisaNetUtil.instanceOfSessionTokenResponse(object);
                mView.hideProgressIndicator();
                VisaNetStorage.saveSessionToken(mView.getContext(), response.getSessionKey());
                mView.onGetSessionTokenSuccess(response);
            }
        });
    }

    /**
     * Create transaction
     *
     * @param data
     */
    public void actionCreateTransaction(Object... data) {

        // data is read by position and must hold at least twelve entries: 0 saved card (may be
        // null), 1 card number, 2 expiry, 3 CVV2, 4 first name, 5 last name, 6 email, 7 alias, 8
        // country, 9 city, 10 phone and 11 session token. Whether entry 0 is null chooses the
        // branch below.
        final CardRetrieve cardRetrieve = VisaNetUtil.instanceOfCardRetrieve(data[0]);

        final String pan = VisaNetUtil.instanceOfString(data[1]);
        final String exp = VisaNetUtil.instanceOfString(data[2]);
        final String cvv2 = VisaNetUtil.instanceOfString(data[3]);

        final String firstName = VisaNetUtil.instanceOfString(data[4]);
        final String lastName = VisaNetUtil.instanceOfString(data[5]);
        final String email = VisaNetUtil.instanceOfString(data[6]);
        final String alias = VisaNetUtil.instanceOfString(data[7]);

        final String country = VisaNetUtil.instanceOfString(data[8]);
        final String city = VisaNetUtil.instanceOfString(data[9]);

        final String phoneNumber = VisaNetUtil.instanceOfString(data[10]);
        final String sessionToken = VisaNetUtil.instanceOfString(data[11]);

        mView.showProgressIndicator();

        // The client IP is taken from the device at call time and goes into the request next to
        // the channel and merchant id read from VisaNetParameters.
        final String ipAddress = VisaNetUIHelper.getIPAddress();

        final TransactionRequest requestData = new TransactionRequest();
        requestData.setChannel(VisaNetParameters.getChannel(context));
        requestData.setMerchantId(VisaNetParameters.getMerchantId(context));
        requestData.setClientIp(ipAddress);
        // The session token from data[11] is wrapped in TransactionData; this method does not read
        // it from VisaNetStorage.
        requestData.setData(new TransactionData(sessionToken));

        OrderTransaction order = new OrderTransaction();
        order.setPurchaseNumber(VisaNetParameters.getCPurchaseNumber(context));
        // This uses the amount field as given to setAmount. The merchant must have been set
        // beforehand, because its currency is read on the next line and a null merchant throws
        // there.
        order.setAmount(this.amount);
        order.setCurrency(merchant.getCurrency());

        Address billingAddress = new Address();

        // A case-insensitive match on the escaped country spelling is replaced with the plain
        // "Espana", and any other value passes through unchanged. country must not be null, since
        // equalsIgnoreCase is called on it.
        billingAddress.setCountry(country
                .equalsIgnoreCase("ESPA\u00d1A") ?
                "Espana" : country);
        billingAddress.setCity(city);

        order.setBillingAddress(billingAddress);

        requestData.setOrder(order);

        // Saved-card path: the alias and the card both carry the stored token id and alias name,
        // and the user token comes from VisaNetParameters. The CVV2 typed by the user goes on the
        // card while the alias gets an empty one, and no customer is set on this path.
        if (cardRetrieve != null) {

            Alias al = new Alias();
            al.setAliasId(cardRetrieve.getTokenId());
            al.setAliasName(cardRetrieve.getAlias());
            al.setUserToken(VisaNetParameters.getUserTokenId(context));
            al.setCvv2("");
            al.setRequestCVV2(cardRetrieve.isRequestCVV2());
            requestData.setAlias(al);

            CardTransaction cTransaction = new CardTransaction();
            cTransaction.setTokenId(cardRetrieve.getTokenId());
            cTransaction.setAlias(cardRetrieve.getAlias());
            cTransaction.setCvv2(cvv2);
            requestData.setCard(cTransaction);
        } else {

            // New-card path: the alias is filled with empty values, and the customer and raw card
            // details come from the form entries instead.
            Alias al = new Alias();
            al.setAliasId("");
            al.setAliasName("");
            al.setCvv2("");
            al.setRequestCVV2(false);
            requestData.setAlias(al);

            Customer customer = new Customer();
            customer.setFirstName(firstName);
            customer.setLastName(lastName);
            customer.setEmail(email);
            customer.setPhoneNumber(phoneNumber);
            requestData.setCustomer(customer);

            CardTransaction cTransaction = new CardTransaction();
            cTransaction.setTokenId("");
            // Dashes are stripped, so "1234-5678-9012-3456" becomes "1234567890123456". pan must
            // not be null.
            cTransaction.setCardNumber(pan.replace("-", ""));
            cTransaction.setCvv2(cvv2);

            // An empty expiry leaves month and year unset. Otherwise characters 0-1 are the month
            // and 3-4 the year, and the separator at index 2 is skipped, so "07/26" gives month 7
            // and year 26. A value shorter than five characters, or one with non-digits in those
            // places, throws.
            if (!exp.equals("")) {
                cTransaction.setExpirationMonth(Integer.parseInt(exp.substring(0, 2)));
                cTransaction.setExpirationYear(Integer.parseInt(exp.substring(3, 5)));
            }

            cTransaction.setVerify(false);
            cTransaction.setAlias(alias);

            requestData.setCard(cTransaction);
        }

        // The same fixed callback URL is set for both card paths.
        requestData.setCallbackUrl("https://demo.example/boton/");

        // On success the view receives the request built here together with the parsed response,
        // so the later check and validate steps can be given the same request object.
        visaNetCreateTransactionAPI.createTransaction(context, requestData, new NiubizObjectResponseHandler() {
            @Override
            public void onError(VisaNetError visaNetError) {
                mView.hideProgressIndicator();
                mView.onError(visaNetError.getMessage());
            }

            @Override
            public void onSuccess(Object object) {
                mView.hideProgressIndicator();
                mView.onCreateTransactionSuccess(requestData,
                        VisaNetUtil.instanceOfTransactionResponse(object));
            }
        });
    }

    /**
     * Query Card Token
     *
     * @param response
     */
    public void actionQueryCardToken(TransactionResponse response) {
        // The transaction token is read from the response's data map, so both the response and its
        // map must be non-null. This method does not call showProgressIndicator itself, but both
        // handler paths hide the indicator.
        String tokenTransaction = response.getDataMap().getTransactionToken();
        visaNetQueryCardTokenAPI.queryCardToken(context,
                tokenTransaction,
                new NiubizObjectResponseHandler() {
                    @Override
                    public void onError(VisaNetError visaNetError) {
                        mView.hideProgressIndicator();
                        mView.onError(visaNetError.getMessage());
                    }
                    @Override
                    public void onSuccess(Object object) {
                        mView.hideProgressIndicator();
                        mView.onQueryCardTokenSucess(VisaNetUtil.instanceOfTransactionTokenResponse(object));
                    }
                });
    }

    /**
     * Init 3DS
     *
     * @param requestData
     * @param transactionResponse
     * @param enrollmentRequired
     * @param response
     */
    public void actionCardinalInit(TransactionRequest requestData, TransactionResponse transactionResponse ,String enrollmentRequired, String response) {
        // No request is made here. The view is called at once with a null MpiInitResponse, and
        // enrollmentRequired and response fill the view's fourth and fifth parameters in that
        // order.
        mView.onCardinalInit(null, requestData, transactionResponse, enrollmentRequired, response);
    }

    /**
     * Cardinal User Validation
     *
     * MPI Check Service
     *
     * @param jwt
     * @param transactionRequest
     * @param transactionResponse
     */
    public void actionCardinalCheck(CheckRequest jwt, TransactionRequest transactionRequest, TransactionResponse transactionResponse) {

        // The check result is returned with the unchanged transaction request and response, so the
        // view can pass them on to the next step, such as actionCardinalValidate.
        visaNetMpiCheckAPI.mpiCheck(context, jwt, new NiubizObjectResponseHandler() {
            @Override
            public void onError(VisaNetError visaNetError) {
                mView.hideProgressIndicator();
                mView.onError(visaNetError.getMessage());
            }

            @Override
            public void onSuccess(Object object) {
                mView.hideProgressIndicator();
                mView.onCardinalCheck(VisaNetUtil.instanceOfCheckResponse(object), transactionRequest, transactionResponse);
            }
        });
    }

    /**
     * Validate result 3DS
     *
     * MPI Validate Service
     *
     * @param jwt
     * @param transactionRequest
     * @param transactionResponse
     * @param Enrollment
     */
    public void actionCardinalValidate(ValidateRequest jwt, TransactionRequest transactionRequest, TransactionResponse transactionResponse, String Enrollment) {

        // Enrollment is not sent with the request; it is only handed back to the view along with
        // the validate response and the original request and response.
        visaNetMpiValidateAPI.mpiValidate(context, jwt, new NiubizObjectResponseHandler() {
            @Override
            public void onError(VisaNetError visaNetError) {
                mView.hideProgressIndicator();
                mView.onError(visaNetError.getMessage());
            }

            @Override
            public void onSuccess(Object object) {
                mView.hideProgressIndicator();
                mView.onCardinalValidate(VisaNetUtil.instanceOfValidateResponse(object), transactionRequest, transactionResponse, Enrollment);
            }
        });
    }

    /**
     * Set the amount
     *
     * @param amount
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }
    /**
     * Get the amount
     *
     * @return double
     */
    public double getAmount() {
        return this.amount;
    }
    /**
     * Set the custom
     *
     * @param custom
     */
    public void setCustom(VisaNetViewAuthorizationCustom custom) {
        this.custom = custom;
    }
    /**
     * Get the custom
     *
     * @return VisaNetViewAuthorizationCustom
     */
    public VisaNetViewAuthorizationCustom getCustom() {
        return this.custom;
    }
    /**
     * Get the object cardinal
     *
     * @return Cardinal
     */
    public Cardinal getCardinal() {
        return this.cardinal;
    }
    /**
     * Set the object cardinal
     *
     * @param cardinal
     */
    public void setCardinal(Cardinal cardinal) {
        this.cardinal = cardinal;
    }
    /**
     * Change the display language
     *
     * @param language
     */
    public void changeLanguage(VisaNetViewAuthorizationCustom.VisaNetLanguage language) {
        // A null language falls back to DEFAULT. Only a value whose toString() gives "EN" selects
        // English (en_EN); any other string selects Spanish (es_ES).
        if (language == null)
            language = VisaNetViewAuthorizationCustom.VisaNetLanguage.DEFAULT;
        Locale locale;
        switch (language.toString()) {
            case "EN":
                locale = new Locale("en", "EN");
                // Both the JVM default locale and the view context's resource configuration are
                // changed, so strings loaded afterwards through that context use the new language.
                Locale.setDefault(locale);
                break;
            default:
                locale = new Locale("es", "ES");
                Locale.setDefault(locale);
                break;
        }
        // The configuration returned by getResources() is changed in place and then applied
        // through updateConfiguration with the current display metrics.
        Configuration config = this.mView.getContext().getResources().getConfiguration();
        config.locale = locale;
        this.mView.getContext().getResources().updateConfiguration(config,
                this.mView.getContext().getResources().getDisplayMetrics());
    }
    /**
     * Get the merchant
     *
     * @return Merchant
     */
    public Merchant getMerchant() {
        return this.merchant;
    }
    /**
     * Set the merchant
     *
     * @param merchant
     */
    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }
    /**
     * Show the merchant view with the custom settings
     *
     */
    public void customView() {
        // Passes the current merchant and custom settings to the view. Either may be null if its
        // setter was never called.
        this.mView.onActivityViewMerchant(this.merchant, this.custom);
    }

    /**
     * Stores the shared Cardinal instance in the field that getCardinal returns, then configures
     * it. configure uses the context of the view passed in, while the endpoint check reads the
     * presenter's own context.
     */
    public void initCardinal(View view) {
        //Setup Cardinal configuration
        cardinal = Cardinal.getInstance();

        CardinalConfigurationParameters cardinalConfigurationParameters = new CardinalConfigurationParameters();
        // Any endpoint containing "apiprod" selects PRODUCTION, and every other endpoint uses
        // STAGING.
        cardinalConfigurationParameters.setEnvironment(VisaNetParameters.getEndpoint(context).contains("apiprod")
                ? CardinalEnvironment.PRODUCTION
                : CardinalEnvironment.STAGING);
        cardinalConfigurationParameters.setRequestTimeout(8000);

        // All five render types are put in one JSONArray and offered to the SDK together.
        JSONArray rType = new JSONArray();
        rType.put(CardinalRenderType.OTP);
        rType.put(CardinalRenderType.SINGLE_SELECT);
        rType.put(CardinalRenderType.MULTI_SELECT);
        rType.put(CardinalRenderType.OOB);
        rType.put(CardinalRenderType.HTML);
        cardinalConfigurationParameters.setRenderType(rType);

        cardinalConfigurationParameters.setUiType(CardinalUiType.BOTH);

        // A fresh UiCustomization with no settings applied is passed to the SDK.
        UiCustomization yourCustomUi = new UiCustomization();
        cardinalConfigurationParameters.setUICustomization(yourCustomUi);

        //Initialize cardinal
        cardinal.configure(view.getContext(), cardinalConfigurationParameters);
    }

    /**
     * These are the callbacks the presenter reports through. The handler of each network action
     * ends in one of these or in onError from VisaNetBaseView.
     */
    public interface View extends VisaNetBaseView {
        void onCreateTransactionSuccess(TransactionRequest requestData, TransactionResponse transactionResponse);

        void onCardinalInit(MpiInitResponse mpiInitResponse, TransactionRequest authorizationRequest2, TransactionResponse checkResponse, String jwtPayload, String OTPSending);

        void onCardinalCheck(CheckResponse checkResponse, TransactionRequest authorizationRequest2, TransactionResponse mpigetEnrollmentResponse);

        void onCardinalValidate(ValidateResponse validateResponse, TransactionRequest authorizationRequest, TransactionResponse checkResponse, String otpSending);

        void onQueryCardTokenSucess(TransactionTokenResponse transactionTokenResponse);
    }
}
