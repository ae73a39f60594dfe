package lib.visanet.com.pe.visanetlib.presentation.presenter;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.model.CyberSource;
import lib.visanet.com.pe.visanetlib.data.model.Merchant;
import lib.visanet.com.pe.visanetlib.data.model.response.SessionTokenResponse;

/**
 * What the payment screens show while the presenters talk to the payment API: progress, errors,
 * and each step's result (access token, session token, merchant data), plus the anti-fraud data
 * the screen collected.
 */
public interface VisaNetBaseView {
    Context getContext();

    void showProgressIndicator();

    void hideProgressIndicator();

    void onError(String errorCode);

    void onGetJWTSuccess();

    void onGetSessionTokenSuccess(SessionTokenResponse response);

    void onGetMerchant(Merchant merchant);

    void onActivityViewMerchant(Merchant merchant, Object custom);

    CyberSource getAntifraud();
}
