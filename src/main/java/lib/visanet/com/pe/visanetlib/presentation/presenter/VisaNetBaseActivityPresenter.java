/*
 * Drives a screen through the VisaNetBaseView callbacks for two setup requests: fetching an
 * authorization token and fetching the merchant configuration. The constructor builds REST-backed
 * API objects from the view's context. Each action shows the progress indicator and starts an
 * asynchronous request. Its response handler hides the indicator and reports either the error
 * message or the result to the view. A successful token call stores the token in VisaNetStorage,
 * and a successful merchant call also keeps the merchant in a protected field that subclasses can
 * read.
 */
package lib.visanet.com.pe.visanetlib.presentation.presenter;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;
import lib.visanet.com.pe.visanetlib.data.config.VisaNetError;
import lib.visanet.com.pe.visanetlib.data.model.Merchant;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetConfigurationAPI;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetCreateSessionTokenAPI;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetQueryCardTokenAPI;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetSecurityAPI;
import lib.visanet.com.pe.visanetlib.data.repository.VisaNetSecurityKeysAPI;
import lib.visanet.com.pe.visanetlib.data.rest.VisaNetConfigurationRestImpl;
import lib.visanet.com.pe.visanetlib.data.rest.VisaNetCreateSessionTokenRestImpl;
import lib.visanet.com.pe.visanetlib.data.rest.VisaNetQueryCardTokenRestImpl;
import lib.visanet.com.pe.visanetlib.data.rest.VisaNetSecurityRestImpl;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;
import lib.visanet.com.pe.visanetlib.util.VisaNetUtil;

/**
 * Class definition: Implements methods of the user interaction with the basic operations,
 * using the class interface VisaNetBaseView
 *
 */

public class VisaNetBaseActivityPresenter {

    private static final String TAG = "VisaNetBaseActivityPres";
    VisaNetBaseView mView;
    /**
     * Parameter form
     */
    private int form;
    /**
     * VisaNetSecurityAPI interface implementation
     */
    protected VisaNetSecurityAPI visaNetSecurityAPI;
    /**
     * VisaNetSecurityKeysAPI interface implementation
     */
    protected VisaNetSecurityKeysAPI visaNetSecurityKeysAPI;
    /**
     * VisaNetConfigurationAPI interface implementation
     */
    protected VisaNetConfigurationAPI visaNetConfigurationAPI;
    /**
     * VisaNetCreateSessionTokenAPI interface implementation
     */
    protected VisaNetCreateSessionTokenAPI visaNetCreateSessionTokenAPI;
    /**
     * VisaNetQueryCardTokenAPI interface implementation
     */
    protected VisaNetQueryCardTokenAPI visaNetQueryCardTokenAPI;
    /**
     * Parameter context
     */
    Context context;
    /**
     * Parameter merchant
     */
    protected Merchant merchant;

    /**
     * Constructor VisaNetBaseActivityPresenter
     *
     * @param view
     */
    public VisaNetBaseActivityPresenter(VisaNetBaseView view) {
        // The context is read from the view once, here, and every API object built below shares
        // it, so the view must already return a usable context when the presenter is created.
        this.mView = view;
        this.context = view.getContext();
        this.visaNetSecurityAPI = new VisaNetSecurityRestImpl(context);
        this.visaNetConfigurationAPI = new VisaNetConfigurationRestImpl(context);
        this.visaNetCreateSessionTokenAPI = new VisaNetCreateSessionTokenRestImpl(context);
        this.visaNetQueryCardTokenAPI = new VisaNetQueryCardTokenRestImpl(context);
    }

    /**
     * Cancel open connections
     */
    public void cancel() {
        this.visaNetSecurityAPI.cancel();
        this.visaNetConfigurationAPI.cancel();
        this.visaNetCreateSessionTokenAPI.cancel();
    }

    /**
     * Get Authorization Token
     */
    public void actionGetJWT() {

        mView.showProgressIndicator();

        // The response arrives in one of the two handler methods below, and both of them hide the
        // indicator shown above.
        visaNetSecurityAPI.security(new NiubizObjectResponseHandler() {

            @Override
            public void onError(VisaNetError visaNetError) {
                mView.onError(visaNetError.getMessage());
                mView.hideProgressIndicator();
            }

            @Override
            public void onSuccess(Object object) {

                mView.hideProgressIndicator();

                // The result is converted with instanceOfString and stored before onGetJWTSuccess
                // runs, so work started from that callback can read the saved token from storage.
                VisaNetStorage.saveToken(mView.getContext()
                        , VisaNetUtil.instanceOfString(object));
                mView.onGetJWTSuccess();

            }
        });
    }

    /**
     * Get Merchant Data
     */
    public void actionGetMerchantData() {

        mView.showProgressIndicator();

        // Both handler paths hide the indicator, and on success the view receives the merchant
        // before this presenter keeps it.
        visaNetConfigurationAPI.configurationMerchant(mView.getContext(),
                new NiubizObjectResponseHandler() {

                    @Override
                    public void onError(VisaNetError visaNetError) {
                        mView.onError(visaNetError.getMessage());
                        mView.hideProgressIndicator();
                    }

                    @Override
                    public void onSuccess(Object object) {

                        mView.hideProgressIndicator();

                        mView.onGetMerchant(VisaNetUtil.instanceOfMerchant(object));

                        // The merchant field is set only after onGetMerchant returns, so during
                        // that callback the field still holds its earlier value, which is null on
                        // the first load.
                        setMerchant(VisaNetUtil.instanceOfMerchant(object));
                    }
                });
    }

    /**
     * Set the merchant
     *
     * @param merchant
     */
    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }
}
