/*
 * Base screen of the payment flow. On creation it clears the stored tokens, inflates the subclass
 * layout, lets the subclass find its views, and asks the presenter for a JWT. When the presenter
 * reports a session token, device profiling starts with that session key and merchant data is
 * requested; its arrival passes control to the subclass through onActivityReady. Profiling
 * finishes on its own: CompletionNotifier stores the result in profileResult, and getAntifraud
 * reads it later. Any presenter error ends the screen with a cancelled result.
 */
package lib.visanet.com.pe.visanetlib.presentation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tortazo.threatmetrix.TMXConfig;
import com.tortazo.threatmetrix.TMXEndNotifier;
import com.tortazo.threatmetrix.TMXProfiling;
import com.tortazo.threatmetrix.TMXProfilingHandle;
import com.tortazo.threatmetrix.TMXProfilingOptions;
import com.tortazo.threatmetrix.TMXStatusCode;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AppCompatActivity;

import lib.visanet.com.pe.visanetlib.R;
import lib.visanet.com.pe.visanetlib.data.model.Address;
import lib.visanet.com.pe.visanetlib.data.model.Antifraud;
import lib.visanet.com.pe.visanetlib.data.model.CardRetrieve;
import lib.visanet.com.pe.visanetlib.data.model.CyberSource;
import lib.visanet.com.pe.visanetlib.data.model.Merchant;
import lib.visanet.com.pe.visanetlib.data.model.request.SessionTokenRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.SessionTokenResponse;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;
import lib.visanet.com.pe.visanetlib.presentation.presenter.VisaNetBaseActivityPresenter;
import lib.visanet.com.pe.visanetlib.presentation.presenter.VisaNetBaseView;
import lib.visanet.com.pe.visanetlib.presentation.ui.custom.VisaNetAutoCompleteInputField;
import lib.visanet.com.pe.visanetlib.presentation.ui.custom.VisaNetInputField;
import lib.visanet.com.pe.visanetlib.util.VisaNetLog;
import lib.visanet.com.pe.visanetlib.util.VisaNetUIHelper;

/**
 * Acts as the view for VisaNetBaseActivityPresenter. The package-private widget fields are not set
 * here; subclasses fill them in onFindViews. The two exceptions are imageLoader and loadingView,
 * which onCreate looks up itself.
 */
abstract class VisaNetBaseActivity extends AppCompatActivity implements VisaNetBaseView {
    private static final String TAG = "VisaNetLib";
    FrameLayout backgroundTokenization;
    ImageView imageLoader;
    View loadingView;
    Button addCard;
    VisaNetInputField cardInput;
    VisaNetInputField cvvInput;
    VisaNetInputField dateInput;
    VisaNetInputField dateInputMM;
    VisaNetInputField dateInputYY;
    VisaNetInputField installmentInput;
    VisaNetInputField rememberInput;
    VisaNetInputField nameInput;
    VisaNetInputField lastNameInput;
    VisaNetInputField emailInput;
    VisaNetInputField phoneInput;
    VisaNetInputField cityInput;
    VisaNetAutoCompleteInputField countryInput;
    TableLayout formTokenization;
    TableRow rowCard;
    TableRow rowDateCVV;
    TableRow rowLabelCard;
    TableRow rowLabelDateCVV;
    TableRow rowLogo;
    TableRow rowMultimarcaOff;
    TableRow rowMultimarcaOn;
    TableRow rowNameLastname;
    TableRow rowTokenization;
    ImageView ivBrandAmex;
    ImageView ivBrandDinersclub;
    ImageView ivBrandMastercard;
    ImageView ivBrandUnionPay;
    ImageView ivBrandVisa;
    ImageView ivLogoPci;
    Button payButton;
    TextView txtClose;
    CardRetrieve cardTokenizationSelected;

    TextView txtEsp;
    TextView txtEng;
    ImageView logo;
    TextView logoText;

    /**
     * Created in onCreate and cancelled in onDestroy. Every presenter call in between relies on it
     * being non-null.
     */
    private VisaNetBaseActivityPresenter presenter;

    public VisaNetBaseActivity() {
    }

    /**
     * Called after the layout is set and the loader views are found, but before any view lookup by
     * the subclass.
     */
    public abstract void onActivityCreated();
    /**
     * Optional hook with an empty default. It runs after setContentView and before the presenter
     * exists, so an override must not expect presenter callbacks yet.
     */
    public void initializeNetWorkLibrary() {
    }
    public abstract void onFindViews();
    /**
     * Last step of the startup chain, reached only once the merchant data has arrived from the
     * presenter.
     */
    public abstract void onActivityReady(Merchant meMerchant);
    /**
     * Layout id passed to setContentView. The layout must contain imageCard and loading_view;
     * otherwise those fields stay null and the progress methods do nothing.
     */
    public abstract int getLayoutResource();

    /**
     * Uses the same grow-in/grow-out animation pair as finish, so entering and leaving a screen
     * look alike.
     */
    public static void startActivityWithAnimation(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_visanet_growing_in, R.anim.anim_visanet_growing_out);
    }

    public static void startActivityForResultWithAnimation(Activity activity, Intent intent, int request) {
        activity.startActivityForResult(intent, request);
        activity.overridePendingTransition(R.anim.anim_visanet_growing_in, R.anim.anim_visanet_growing_out);
    }

    /**
     * Starts the activity from the fragment so that the result is delivered to the fragment. The
     * host activity is used only to set the animation, so the fragment must be attached when this
     * is called.
     */
    public static void startActivityForResultWithAnimation(Fragment fragment, Intent intent, int request) {
        fragment.startActivityForResult(intent, request);
        fragment.getActivity().overridePendingTransition(R.anim.anim_visanet_growing_in, R.anim.anim_visanet_growing_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both tokens are reset before anything else runs. Because of this, a value left from an
        // earlier screen cannot be sent as the device fingerprint or session id.
        VisaNetStorage.saveToken(this,"");
        VisaNetStorage.saveSessionToken(this, "");
        setContentView(getLayoutResource());
        initializeNetWorkLibrary();
        presenter = new VisaNetBaseActivityPresenter(this);

        // Loader image
        imageLoader = findViewById(R.id.imageCard);

        // Loading overlay
        loadingView = findViewById(R.id.loading_view);
        // The subclass hooks run before actionGetJWT, so its views exist before any callback can
        // reach onActivityReady or onError.
        onActivityCreated();
        onFindViews();
        presenter.actionGetJWT();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending presenter work so that callbacks do not reach a destroyed activity.
        presenter.cancel();
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showProgressIndicator() {
        // Does nothing when the layout has no loading_view. The same check in onBackPressed then
        // never blocks back navigation.
        if (loadingView != null)
            loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressIndicator() {
        if (loadingView != null)
            loadingView.setVisibility(View.GONE);
    }


    @Override
    public void onGetSessionTokenSuccess(SessionTokenResponse response) {
        // Profiling is started and not awaited; the merchant request runs at the same time.
        // getAntifraud therefore returns an empty CyberSource if it is called before the profiling
        // callback arrives.
        initProfiling(response.getSessionKey());
        presenter.actionGetMerchantData();

    }

    @Override
    public void onError(String errorCode) {
        // Clears the stored parameters before returning. The caller receives RESULT_CANCELED with
        // the error code under the extra "keyError".
        VisaNetParameters.clear(getContext());
        Intent intent = new Intent();
        intent.putExtra("keyError", errorCode);
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onGetMerchant(Merchant meMerchant) {
        onActivityReady(meMerchant);
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_visanet_growing_in, R.anim.anim_visanet_growing_out);

    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the overlay is VISIBLE or INVISIBLE; only GONE lets it through.
        // This keeps a request in progress from being abandoned.
        if(loadingView != null && loadingView.getVisibility() != View.GONE)
            return;
        super.onBackPressed();
    }

    //region CyberSource
    private static final Long TMX_SOCKET = 1L << 2;

    /**
     * Written by the profiling callback and read on the UI thread. It is volatile so that
     * checkProfile sees the stored result; it stays null until complete runs.
     */
    private volatile TMXProfilingHandle.Result profileResult;
    /**
     * Profiling timeout in seconds; setProfileTimeout pairs it with TimeUnit.SECONDS.
     */
    private static final int CYBERSOURCE_TIMEOUT = 10;
    private static final String CYBERSOURCE_ORGID_PROD = "YOUR_ORG_ID_PROD";
    private static final String CYBERSOURCE_ORGID_TEST = "YOUR_ORG_ID_TEST";
    private static final String CYBERSOURCE_FP_SERVER = "fp-server.example";

    private TMXProfiling profile;
    private String cyberSourceSessionId;

    /**
     * Configures the shared TMXProfiling instance and starts one profiling run for sessionId.
     * Location services are not registered, and the option bit 1L << 2 (value 4) is disabled.
     */
    public void initProfiling(String sessionId) {
        this.cyberSourceSessionId = sessionId;
        Log.i(TAG, "initProfiling: initial");
        Log.i(TAG, "initProfiling: 7.0-60");
        VisaNetLog.log("VisaNet Version 3.2.12");
        VisaNetLog.log("CyberSource Version 7.0-60");
        VisaNetLog.log("Starting CyberSource profiling - Timeout " + CYBERSOURCE_TIMEOUT);
        profile = TMXProfiling.getInstance();
        TMXConfig config = new TMXConfig()
                .setProfileTimeout(CYBERSOURCE_TIMEOUT, TimeUnit.SECONDS)
                .setRegisterForLocationServices(false)
                .setContext(getApplicationContext())
                .setOrgId(CYBERSOURCE_ORGID_TEST)
                .setFPServer(CYBERSOURCE_FP_SERVER)
                .disableOption(TMX_SOCKET);
        // init must run before doProfile, because profile reads the configuration set here.
        profile.init(config);
        doProfile(sessionId);
    }

    /**
     * Returns false while profileResult has not yet been set by CompletionNotifier.complete.
     * Otherwise returns true only for TMX_OK.
     */
    private boolean checkProfile() {
        // A null result means the callback has not arrived yet, so the caller must treat profiling
        // as unavailable.
        if (profileResult == null) {
            VisaNetLog.logError("CyberSource Profiling not completed");
            return false;
        }
        if (profileResult.getStatus() == TMXStatusCode.TMX_OK) {
            VisaNetLog.log("Profile sessionId: " + profileResult.getSessionID());
            VisaNetLog.log("CyberSource sessionId: " + cyberSourceSessionId);
            VisaNetLog.log("7.0-60");
            return true;
        } else {
            VisaNetLog.logError("CyberSource Profiling failed:" + profileResult.getStatus().getDesc());
            VisaNetLog.log("Forcing package scan");
            return false;
        }
    }

    /**
     * Passes sessionId to the profiler and registers a CompletionNotifier. The returned handle is
     * only logged; the result arrives later through complete.
     */
    private void doProfile(String sessionId) {
        VisaNetLog.log("Using: 7.0-60");
        TMXProfilingOptions options = new TMXProfilingOptions()
                .setSessionID(sessionId);
        TMXProfilingHandle handle =
                TMXProfiling.getInstance().profile(options, new CompletionNotifier());
        VisaNetLog.log("Session Id: " + handle.getSessionID());

    }

    @Override
    public CyberSource getAntifraud() {
        // Replaces cyberSourceSessionId with the stored session token, so the device fingerprint
        // id sent is the stored token. The profiler's own session id is only logged.
        cyberSourceSessionId = VisaNetStorage.getSessionToken(this);
        // Fills the fingerprint id and fixed billing fields only when profiling ended with TMX_OK.
        // A missing or failed result gives an empty CyberSource and no exception.
        if (checkProfile()) {
            CyberSource cyberSource = new CyberSource();
            cyberSource.setDeviceFingerprintId(cyberSourceSessionId);
            cyberSource.setBillTo_city("Mountain View"); //Ciudad
            cyberSource.setBillTo_street1("1295 Charleston Road"); //Dirección
            cyberSource.setBillTo_country("US"); //País
            cyberSource.setBillTo_state("CA"); //Estado
            cyberSource.setBillTo_postalCode("94043"); //Codigo ZIP
            return cyberSource;
        } else {
            return new CyberSource();

        }

    }

    /**
     * Builds the session token request from the stored channel and amount, with recurrence max
     * amount 0.0. The antifraud block carries the stored session token as fingerprint, the client
     * IP, and an empty billing city and country.
     */
    public SessionTokenRequest getSessionTokenRequest() {
        String sessionToken = VisaNetStorage.getSessionToken(this);
        SessionTokenRequest sessionTokenRequest = new SessionTokenRequest();
        sessionTokenRequest.setChannel(VisaNetParameters.getChannel(getContext()));
        sessionTokenRequest.setAmount(VisaNetParameters.getAmount(getContext()));
        sessionTokenRequest.setRecurrenceMaxAmount(0.0);
        Antifraud antifraud = new Antifraud();
        antifraud.setDeviceFingerprintId(sessionToken);
        antifraud.setClientIp(VisaNetUIHelper.getIPAddress());

        // Merchant-defined data is attached only when parameters are present. Each key gets the
        // "MDD" prefix; for example, an entry 4 mapped to "x" is sent as "MDD4" mapped to "x".
        if (VisaNetParameters.getMdds(getContext()) != null) {
            HashMap<String, String> merchantDefineData = new HashMap<>();
            for (Map.Entry<String, String> entry : VisaNetParameters.getMdds(getContext()).entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                String string = "MDD" + key;
                merchantDefineData.put(string, value);
            }
            antifraud.setMerchantDefineData(merchantDefineData);
        }
        Address address=new Address();
        address.setCity("");
        address.setCountry("");
        antifraud.setBillingAddress(address);
        sessionTokenRequest.setAntifraud(antifraud);
        return sessionTokenRequest;
    }


    /**
     * Profiling callback, created only by doProfile because its constructor is private. It writes
     * both shared fields, so a finished run overrides any session id set earlier.
     */
    public class CompletionNotifier implements TMXEndNotifier {
        private CompletionNotifier() {
        }

        @Override
        public void complete(TMXProfilingHandle.Result pResult) {
            // The session id is stored before profileResult. Once checkProfile sees a non-null
            // result, cyberSourceSessionId already holds this run's id.
            cyberSourceSessionId = pResult.getSessionID();
            profileResult = pResult;
        }
    }
    //endregion
}
