/*
 * Runs a card-entry screen that collects a card number, expiry and CVV (or a CVV for a saved
 * card), checks them locally and hands them to a presenter that creates a tokenization
 * transaction. The activity is the presenter's View. onActivityCreated builds the presenter and
 * starts Cardinal setup, onGetJWTSuccess requests a session token, and onActivityReady stores the
 * merchant and leads to onActivityViewMerchant, which restyles the screen. A transaction flagged
 * MPI goes through Cardinal init and a check request; a check reason code of 475 adds a challenge
 * and a validate request before the card token is queried. Results return to the caller through
 * setResult, with a "keySuccess" JSON extra or a "keyError" message, after the stored parameters
 * are cleared.
 */
package lib.visanet.com.pe.visanetlib.presentation.ui;

import androidx.core.content.res.ResourcesCompat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import lib.visanet.com.pe.visanetlib.R;
import lib.visanet.com.pe.visanetlib.data.custom.Channel;
import lib.visanet.com.pe.visanetlib.data.model.Address;
import lib.visanet.com.pe.visanetlib.data.model.Antifraud;
import lib.visanet.com.pe.visanetlib.data.model.Merchant;
import lib.visanet.com.pe.visanetlib.data.model.request.CheckRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.SessionTokenRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.TransactionRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.ValidateRequest;
import lib.visanet.com.pe.visanetlib.data.model.response.CheckResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.MpiInitResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.QueryBinResponse;
import lib.visanet.com.pe.visanetlib.data.model.response.TransactionResponse;
import lib.visanet.com.pe.visanetlib.data.model.token.TransactionTokenResponse;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetParameters;
import lib.visanet.com.pe.visanetlib.data.storage.VisaNetStorage;
import lib.visanet.com.pe.visanetlib.presentation.custom.CustomFontsLoader;
import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom;
import lib.visanet.com.pe.visanetlib.presentation.presenter.VisaNetTokenizationActivityPresenter;
import lib.visanet.com.pe.visanetlib.presentation.ui.custom.VisaNetInputField;
import lib.visanet.com.pe.visanetlib.util.VisaNetDialogBuilder;
import lib.visanet.com.pe.visanetlib.util.VisaNetLog;
import lib.visanet.com.pe.visanetlib.util.VisaNetUIHelper;
import lib.visanet.com.pe.visanetlib.util.VisaNetUtil;
import lib.visanet.com.pe.visanetlib.util.custom.VisaNetCustomOnTouchListener;
import lib.visanet.com.pe.visanetlib.util.custom.VisaNetDateCardFormatWatcher;

import android.view.MenuInflater;


import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener;

import com.google.gson.reflect.TypeToken;

public class VisaNetTokenizationActivity extends VisaNetBaseActivity implements VisaNetTokenizationActivityPresenter.View {

    /**
     * Read only in caseOne. While it is false, a Luhn-valid 16-digit number has its first six and
     * last four digits cut out. Nothing in this class sets it to true.
     */
    boolean intallments = false;
    /**
     * Created in onActivityCreated. It holds the merchant, the custom view settings and every
     * network action, so any method that calls it must not run before onActivityCreated.
     */
    private VisaNetTokenizationActivityPresenter presenter;
    private static final String TAG = "VisaNetTokenization";
    /**
     * Set at the end of onFindViews and passed to every showError call and to errorVibrate, so a
     * field that fails validation also vibrates for 200 ms.
     */
    Vibrator vibrator;
    /**
     * Milliseconds that onSetupCompleted sleeps before it builds the Cardinal check request.
     */
    private static final long SLEEP_CARDINAL = 1000;
    /**
     * Application context, set as the last step of onFindViews. VisaNetParameters lookups and the
     * card watcher's drawable loads read it, so they can only run after onFindViews has finished.
     */
    Context context;
    /**
     * Copied from the merchant in onActivityReady. refreshViewLanguage uses the subscribe pair.
     * The pay pair is only stored.
     */
    String payButtonEs, payButtonEn;
    String subscribeButtonEs, subscribeButtonEn;


    /**
     * Name, last name, email and phone come from the stored tokenization parameters, not from the
     * on-screen fields. The Base64 flag is sent as the string "1" or "0", taken from the
     * merchant's getOnTokenBase64, so the merchant must already be set on the presenter.
     */
    private View.OnClickListener onClickPayListener = v -> {

        String dateInputString = dateInput.getText().toString();
        String cardInputString = cardInput.getText().toString();
        String nameInputString = VisaNetParameters.getTokenizationName(context);
        String lastNameString = VisaNetParameters.getTokenizationLastName(context);
        String emailInputString = VisaNetParameters.getTokenizationEmail(context);
        String phoneInputString = VisaNetParameters.getTokenizationPhone(context);
        String onTokenBase64 = "0";
        boolean aBoolean = (boolean) presenter.getMerchant().getOnTokenBase64();
        if (aBoolean) onTokenBase64 = "1";

        // With the combo date option on, the expiry is built from the two pickers. For example,
        // "07" and "29" give "07/29". This also forces the combo fields visible and hides the
        // single field.
        if (presenter.getCustom() != null && presenter.getCustom().isInputCustom() && presenter.getCustom().isInputDateCombo()) {
            dateInput.setVisibility(View.GONE);
            dateInputMM.setVisibility(View.VISIBLE);
            dateInputYY.setVisibility(View.VISIBLE);
            dateInputString = dateInputMM.getText().toString() + "/" + dateInputYY.getText().toString();
        }
        String cvvInputString = getCVVData();
        // With a saved card selected, the presenter gets that card object and an empty expiry. If
        // validation fails on this path, the else branch validates again and submits as a new card
        // (null card, typed expiry) only if that second pass succeeds.
        if (cardTokenizationSelected != null && validation()) {
            presenter.actionCreateTransaction(cardTokenizationSelected, cardInputString, "", cvvInputString, nameInputString, lastNameString, emailInputString, "", "", "", phoneInputString, onTokenBase64);
        } else {
            cvvInputString = getCVVData();
            if (validation()) {
                presenter.actionCreateTransaction(null, cardInputString, dateInputString, cvvInputString, nameInputString, lastNameString, emailInputString, "", "", "", phoneInputString, onTokenBase64);
            }
        }
    };

    /**
     * Returns the text of the first shown CVV field, checked in the order cvvInput, cvvInput1,
     * cvvInput2, cvvInput3, or "" when none is shown. isShown also requires every ancestor to be
     * visible, so a CVV field inside a hidden row is skipped.
     */
    private String getCVVData() {
        String cvv = "";
        if (cvvInput.isShown()) {
            cvv = cvvInput.getText().toString();
        } else if (cvvInput1.isShown()) {
            cvv = cvvInput1.getText().toString();
        } else if (cvvInput2.isShown()) {
            cvv = cvvInput2.getText().toString();
        } else if (cvvInput3.isShown()) {
            cvv = cvvInput3.getText().toString();
        }
        return cvv;
    }

    /**
     * Switches to manual entry. It clears the selected saved card and the stored user token id,
     * slides the saved-card form down by the clicked view's height while fading it over 300 ms,
     * and hides it when the animation ends. Because the selection is null afterwards, the pay
     * listener takes the new-card path. onError also triggers this listener through performClick.
     */
    private View.OnClickListener onClickAddCardListener = v -> {
        cardTokenizationSelected = null;
        VisaNetParameters.setUserTokenId(context, "");
        formTokenization.animate().translationY(v.getHeight()).alpha(0.0f).setDuration(300).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                formTokenization.setVisibility(View.GONE);
            }
        });

        rowCard.setVisibility(View.VISIBLE);
        rowDateCVV.setVisibility(View.VISIBLE);
        rowNameLastname.setVisibility(View.VISIBLE);

        // Label rows appear only when both the custom input option and the label option are on,
        // the same rule customLabel applies.
        if (presenter.getCustom() != null && presenter.getCustom().isInputCustom() && presenter.getCustom().isInputLabel()) {
            rowLabelCard.setVisibility(View.VISIBLE);
            rowLabelDateCVV.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public int getLayoutResource() {
        return R.layout.activity_visanet_authorization;
    }

    /**
     * Builds the session token request from the stored channel and amount, with the recurrence
     * maximum fixed at 0.0. Each merchant-defined entry gets its key prefixed with "MDD", so an
     * entry "4" → "abc" is sent as "MDD4" → "abc". When getMdds returns null, no merchant-defined
     * data is attached. The billing address always carries an empty city and country.
     */
    @Override
    public SessionTokenRequest getSessionTokenRequest() {
        SessionTokenRequest request = new SessionTokenRequest();
        request.setChannel(VisaNetParameters.getChannel(context));
        request.setAmount(VisaNetParameters.getAmount(context));
        request.setRecurrenceMaxAmount(0.0);

        Antifraud antifraud = new Antifraud();
        antifraud.setClientIp(VisaNetUIHelper.getIPAddress());
        if (VisaNetParameters.getMdds(getContext()) != null) {
            HashMap<String, String> customFields2 = new HashMap<String, String>();
            for (Map.Entry<String, String> entry : VisaNetParameters.getMdds(getContext()).entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                customFields2.put("MDD" + key, value);
            }

            antifraud.setMerchantDefineData(customFields2);
        }
        Address address = new Address();
        address.setCity("");
        address.setCountry("");
        antifraud.setBillingAddress(address);

        request.setAntifraud(antifraud);
        return request;
    }

    /**
     * The amount defaults to 0.0 when the extra is missing. The custom extra is converted by
     * VisaNetUtil. Both are set on the new presenter before initCardinal runs.
     */
    @Override
    public void onActivityCreated() {
        double amount = getIntent().getDoubleExtra("amount", 0.0);
        VisaNetViewAuthorizationCustom custom = VisaNetUtil.instanceOfVisaNetViewAuthorizationCustom( getIntent().getParcelableExtra("custom"));

        presenter = new VisaNetTokenizationActivityPresenter(this);
        presenter.setAmount(amount);
        presenter.setCustom(custom);

        presenter.initCardinal(this);
    }

    /**
     * First resets the brand rows to the single-brand layout, then switches to the multi-brand row
     * when the merchant allows it. The call-center and recurrent channels hide the main CVV label
     * and field, so getCVVData and validateCVV then skip them. Custom styling is applied last, so
     * it overrides these defaults.
     */
    private void configurationViewMerchant(Merchant merchant, VisaNetViewAuthorizationCustom custom) {
        rowMultimarcaOn.setVisibility(View.GONE);
        rowMultimarcaOff.setVisibility(View.VISIBLE);
        if (merchant.getMultimarca()) {
            customMultimarca(merchant);
        }

        if (Channel.parse(VisaNetParameters.getChannel(context)) == Channel.CALLCENTER ||
                Channel.parse(VisaNetParameters.getChannel(context)) == Channel.RECURRENT) {
            labelCVV.setVisibility(View.GONE);
            cvvInput.setVisibility(View.GONE);
        }

        if (custom != null) {
            customView(custom, merchant);
        }

    }

    /**
     * The value is a resource id; zero or less means no custom background.
     */
    private void customColorBackgroundTokenization(VisaNetViewAuthorizationCustom custom) {
        if (custom.getColorBackgroundTokenization() > 0)
            backgroundTokenization.setBackgroundResource(custom.getColorBackgroundTokenization());
    }

    /**
     * The order matters. The language is changed before refreshViewLanguage reloads the strings,
     * and customButtonName runs after that reload, so a custom button name overrides the localised
     * label. In logo-text mode, an exception in any styling step is logged and the steps after it
     * are skipped. Input styling runs only when isInputCustom is set.
     */
    private void customView(VisaNetViewAuthorizationCustom custom, Merchant merchant) {
        if (custom != null) {
            customColorBackgroundTokenization(custom);
            customFontMerchant(custom);
            presenter.changeLanguage(custom.getLocale());
            refreshViewLanguage();
            // Mostar logotipo o texto
            if (custom.isLogoTextMerchant()) {
                logoText.setVisibility(View.VISIBLE);
                logo.setVisibility(View.GONE);
                try {
                    // trim throws when the text is null; the catch below logs it and leaves the
                    // logo text unstyled.
                    String logoTextMerchant = custom.getLogoTextMerchantText().trim();
                    logoText.setText(logoTextMerchant);

                    customtLogoTextMerchantTextFont(custom);
                    customLogoTextMerchantTextSize(custom);
                    customLogoTextMerchantWidth(custom);
                    customLogoTextMerchantHeight(custom);
                    customLogoTextMerchantBorderColor(custom);
                    customLogoTextMerchantTextFont(custom);
                    customLogoTextMerchantTextColor(custom);
                } catch (Exception exception) {
                    VisaNetLog.logError(exception.getMessage());
                }
            } else {
                // A positive custom logo resource wins over the merchant's logo. Glide bypasses
                // the memory cache and shows tulogo if loading fails.
                if (custom.getLogoImage() > 0) {
                    RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true).centerInside().error(R.drawable.tulogo);
                    Glide.with(this).load(custom.getLogoImage()).apply(requestOptions).into(logo);
                } else {
                    customLogoMerchant(merchant);
                }
            }

            // Cambiar los textos de los ítems
            if (custom.isInputCustom()) {
                customLabel(custom);
                customDrawable(custom);
                customTextFont(custom);
                customTextSize(custom);
                customDate(custom);
            }
            customButtonColor(custom);
            customButtonName(merchant);
        }
    }

    /**
     * A missing logo is replaced by a fixed URL, so the later startsWith call always has a value.
     * A value starting with "data" has its GIF, JPEG or PNG Base64 prefix removed and is decoded
     * with BitmapFactory. Any other value is loaded by Glide as a URL, with tulogo shown on error.
     */
    private void customLogoMerchant(Merchant merchant) {

        if (merchant.getCommerceLogo() == null) {
            merchant.setCommerceLogo("http://logo.example");
        }

        if (merchant.getCommerceLogo().startsWith("data")) {
            String base64 = merchant.getCommerceLogo().replace("data:image/gif;base64,", "")
                    .replace("data:image/jpeg;base64,", "")
                    .replace("data:image/png;base64,", "");

            byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            logo.setImageBitmap(decodedByte);
        } else {
            RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true).centerInside().error(R.drawable.tulogo);
            Glide.with(this).load(merchant.getCommerceLogo()).apply(requestOptions).into(logo);
        }
    }

    /**
     * Swaps the single MM/YY field for the month and year pickers. The pay listener repeats this
     * swap before it reads the date.
     */
    private void customDate(VisaNetViewAuthorizationCustom custom) {
        if (custom.isInputDateCombo()) {
            dateInput.setVisibility(View.GONE);
            dateInputMM.setVisibility(View.VISIBLE);
            dateInputYY.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the font through CustomFontsLoader only when the font id is positive, so the default
     * typeface stays otherwise.
     */
    private void customtLogoTextMerchantTextFont(VisaNetViewAuthorizationCustom custom) {
        if (custom.getLogoTextMerchantTextFont() > 0) {
            Typeface typeface = CustomFontsLoader.getTypeface(this, custom.getLogoTextMerchantTextFont());
            logoText.setTypeface(typeface);
        }
    }

    private void customLogoTextMerchantTextFont(VisaNetViewAuthorizationCustom custom) {
        if (custom.getLogoTextMerchantTextFont() > 0) {
            Typeface typeface = CustomFontsLoader.getTypeface(this, custom.getLogoTextMerchantTextFont());
            logoText.setTypeface(typeface);
        }
    }

    /**
     * setTextSize with one argument treats the value as scaled pixels (sp); zero or less keeps the
     * layout's size.
     */
    private void customLogoTextMerchantTextSize(VisaNetViewAuthorizationCustom custom) {
        if (custom.getLogoTextMerchantTextSize() > 0) {
            logoText.setTextSize(custom.getLogoTextMerchantTextSize());
        }
    }

    /**
     * Converts the dp value to pixels and writes it into the view's current layout params.
     * Reassigning the params makes the view request a new layout.
     */
    private void customLogoTextMerchantWidth(VisaNetViewAuthorizationCustom custom) {
        if (custom.getLogoTextMerchantWidth() > 0) {
            int dp75 = VisaNetUIHelper.dpToPx(custom.getLogoTextMerchantWidth());
            ViewGroup.LayoutParams layoutParams = logoText.getLayoutParams();
            layoutParams.width = dp75;
            logoText.setLayoutParams(layoutParams);
        }
    }

    /**
     * Same as the width step, applied to the height of the logo text.
     */
    private void customLogoTextMerchantHeight(VisaNetViewAuthorizationCustom custom) {
        if (custom.getLogoTextMerchantHeight() > 0) {
            int dp75 = VisaNetUIHelper.dpToPx(custom.getLogoTextMerchantHeight());
            ViewGroup.LayoutParams layoutParams = logoText.getLayoutParams();
            layoutParams.height = dp75;
            logoText.setLayoutParams(layoutParams);
        }
    }

    /**
     * A background drawable is built when any of the border color, background or border size is
     * positive. The border color is resolved from a color resource into a color int, or 0 when
     * unset. The background value and border size are passed through as they are.
     */
    private void customLogoTextMerchantBorderColor(VisaNetViewAuthorizationCustom custom) {
        if (custom.getLogoTextMerchantBorderColor() > 0 ||
                custom.getLogoTextMerchantBackground() > 0 ||
                custom.getLogoTextMerchantBorderSize() > 0) {

            Drawable border = VisaNetUIHelper.customDrawable(this,
                    custom.getLogoTextMerchantBorderColor() > 0 ? getResources().getColor(custom.getLogoTextMerchantBorderColor()) : 0,
                    custom.getLogoTextMerchantBackground(), custom.getLogoTextMerchantBorderSize(),
                    R.drawable.visanet_rounded_corners_bg_logo_aut);
            logoText.setBackground(border);
        }
    }

    /**
     * The value is a color resource id, resolved with getResources().getColor before it is
     * applied.
     */
    private void customLogoTextMerchantTextColor(VisaNetViewAuthorizationCustom custom) {
        if (custom.getLogoTextMerchantTextColor() > 0) {
            logoText.setTextColor(getResources().getColor(
                    custom.getLogoTextMerchantTextColor()
            ));
        }
    }

    /**
     * Shows or hides label rows only for input rows that are currently visible. A row hidden in
     * saved-card mode keeps its label row unchanged until the add-card listener reveals it.
     */
    private void customLabel(VisaNetViewAuthorizationCustom custom) {
        if (custom.isInputLabel()) {
            if (rowCard.getVisibility() == View.VISIBLE)
                rowLabelCard.setVisibility(View.VISIBLE);
            if (rowDateCVV.getVisibility() == View.VISIBLE)
                rowLabelDateCVV.setVisibility(View.VISIBLE);
        } else {
            if (rowCard.getVisibility() == View.VISIBLE)
                rowLabelCard.setVisibility(View.GONE);
            if (rowDateCVV.getVisibility() == View.VISIBLE) {
                rowLabelDateCVV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses ResourcesCompat.getFont with a font resource id, unlike the other font steps, which go
     * through CustomFontsLoader. It covers only the card, date, CVV, name and last-name inputs.
     */
    private void customFontMerchant(VisaNetViewAuthorizationCustom custom) {
        if (custom.getFontMerchant() > 0) {
            Typeface typeface = ResourcesCompat.getFont(this, custom.getFontMerchant());
            cardInput.setTypeface(typeface);
            dateInput.setTypeface(typeface);
            cvvInput.setTypeface(typeface);
            nameInput.setTypeface(typeface);
            lastNameInput.setTypeface(typeface);
        }
    }

    /**
     * The same value is passed as both border color and fill, with a border size of 0, on the
     * pay-button rounded background.
     */
    private void customButtonColor(VisaNetViewAuthorizationCustom custom) {
        if (custom.getButtonColorMerchant() > 0) {
            Drawable border = VisaNetUIHelper.customDrawable(this,
                    custom.getButtonColorMerchant(),
                    custom.getButtonColorMerchant(), 0,
                    R.drawable.visanet_rounded_corners_bg_button_pay);
            payButton.setBackground(border);
        }
    }

    /**
     * Reads the name from the presenter's custom object, not from customView's parameter. An empty
     * name falls back to the merchant's Spanish subscribe label.
     */
    private void customButtonName(Merchant merchant) {
        if (!presenter.getCustom().getButtonNameMerchant().equals("")) {
            payButton.setText(presenter.getCustom().getButtonNameMerchant());
        } else {
            payButton.setText(merchant.getSubscribeButtonEs());
        }
    }

    /**
     * Applies one typeface to every label and input on the form, but not to the month and year
     * pickers.
     */
    private void customTextFont(VisaNetViewAuthorizationCustom custom) {
        if (custom.getInputTextFont() > 0) {
            Typeface typeface = CustomFontsLoader.getTypeface(this, custom.getInputTextFont());
            labelCard.setTypeface(typeface);
            labelDate.setTypeface(typeface);
            labelCVV.setTypeface(typeface);
            labelName.setTypeface(typeface);
            labelLastName.setTypeface(typeface);
            labelEmail.setTypeface(typeface);
            labelPhone.setTypeface(typeface);
            labelInstallments.setTypeface(typeface);
            labelCountry.setTypeface(typeface);
            cardInput.setTypeface(typeface);
            dateInput.setTypeface(typeface);
            cvvInput.setTypeface(typeface);
            nameInput.setTypeface(typeface);
            lastNameInput.setTypeface(typeface);
            emailInput.setTypeface(typeface);
            phoneInput.setTypeface(typeface);
            countryInput.setTypeface(typeface);
            cityInput.setTypeface(typeface);
            rememberInput.setTypeface(typeface);
        }
    }

    /**
     * Same size for all labels and inputs, including the month and year pickers, which
     * customTextFont leaves out.
     */
    private void customTextSize(VisaNetViewAuthorizationCustom custom) {
        if (custom.getInputSize() > 0) {
            labelCard.setTextSize(custom.getInputSize());
            labelDate.setTextSize(custom.getInputSize());
            labelCVV.setTextSize(custom.getInputSize());
            labelName.setTextSize(custom.getInputSize());
            labelLastName.setTextSize(custom.getInputSize());
            labelEmail.setTextSize(custom.getInputSize());
            labelPhone.setTextSize(custom.getInputSize());
            labelInstallments.setTextSize(custom.getInputSize());
            labelCountry.setTextSize(custom.getInputSize());
            cardInput.setTextSize(custom.getInputSize());
            dateInput.setTextSize(custom.getInputSize());
            dateInputMM.setTextSize(custom.getInputSize());
            dateInputYY.setTextSize(custom.getInputSize());
            cvvInput.setTextSize(custom.getInputSize());
            nameInput.setTextSize(custom.getInputSize());
            lastNameInput.setTextSize(custom.getInputSize());
            emailInput.setTextSize(custom.getInputSize());
            phoneInput.setTextSize(custom.getInputSize());
            countryInput.setTextSize(custom.getInputSize());
            cityInput.setTextSize(custom.getInputSize());
            rememberInput.setTextSize(custom.getInputSize());
        }
    }

    /**
     * Switches to the multi-brand row. The PCI logo's layout weight shrinks as the brand count
     * grows: 1 gives 10, 2 gives 8, 3 gives 6, and any other count (0 or 4 and up) gives 5. Visa
     * is always shown. The other four brand icons are hidden and then shown again only for an
     * exact lowercase match in getBrands. Unknown strings, including "visa", change nothing.
     */
    private void customMultimarca(Merchant merchant) {
        rowMultimarcaOn.setVisibility(View.VISIBLE);
        rowMultimarcaOff.setVisibility(View.GONE);

        LinearLayout.LayoutParams layoutParams = VisaNetUtil.instanceOfLinearLayoutLayoutParams(ivLogoPci.getLayoutParams());
        Log.i(TAG, "merchant: " + merchant.getBrands().length);
        switch (merchant.getBrands().length) {
            case 1:
                layoutParams.weight = 10;
                break;
            case 2:
                layoutParams.weight = 8;
                break;
            case 3:
                layoutParams.weight = 6;
                break;
            default:
                layoutParams.weight = 5;
        }
        ivLogoPci.setLayoutParams(layoutParams);
        ivBrandVisa.setVisibility(View.VISIBLE);
        ivBrandMastercard.setVisibility(View.GONE);
        ivBrandDinersclub.setVisibility(View.GONE);
        ivBrandAmex.setVisibility(View.GONE);
        ivBrandUnionPay.setVisibility(View.GONE);

        for (String brand : merchant.getBrands()) {
            if (brand.equals("amex")) {
                ivBrandAmex.setVisibility(View.VISIBLE);
            } else if (brand.equals("dinersclub")) {
                ivBrandDinersclub.setVisibility(View.VISIBLE);
            } else if (brand.equals("mastercard")) {
                ivBrandMastercard.setVisibility(View.VISIBLE);
            } else if (brand.equals("unionpay")) {
                ivBrandUnionPay.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * When left-side icons are turned off, the icons move to the right: a camera on the card
     * field, info on the CVV, arrows on the installments field. All other inputs lose their
     * compound drawables.
     */
    private void customDrawable(VisaNetViewAuthorizationCustom custom) {
        if (!custom.isInputDrawableLeft()) {
            Drawable drawableCard = getContext().getResources().getDrawable(R.drawable.visanet_ic_camera);
            Drawable drawableInfo = getContext().getResources().getDrawable(R.drawable.visanet_ic_info);
            Drawable drawableMonths = getContext().getResources().getDrawable(R.drawable.ic_up_and_down_arrows);
            cardInput.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCard, null);
            dateInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            dateInputMM.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            dateInputYY.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            cvvInput.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableInfo, null);
            nameInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            lastNameInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            emailInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            phoneInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            installmentInput.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableMonths, null);
        }
    }

    /**
     * Reloads every visible string from resources, so it has to run after presenter.changeLanguage
     * to show the new language. The pay button is relabelled only when there is no custom button
     * name. The English subscribe label is used when Locale.getDefault() prints as "en_EN" or
     * "en"; any other locale gets the Spanish one.
     */
    private void refreshViewLanguage() {
        txtClose.setText(getString(R.string.cancel));
        labelCard.setText(getString(R.string.visanet_hint_card));
        labelDate.setText(getString(R.string.visanet_hint_date));
        labelCVV.setText(getString(R.string.visanet_hint_cvv));
        labelPaySuscribe.setText(getString(R.string.suscribe_to));
        cardInput.setHint(R.string.visanet_hint_card);
        dateInput.setHint(R.string.visanet_hint_mmyy);
        dateInputYY.setHint(R.string.visanet_hint_yy);
        cvvInput.setHint(R.string.visanet_hint_cvv);
        nameInput.setHint(R.string.visanet_hint_name);
        lastNameInput.setHint(R.string.visanet_hint_last_name);
        addCard.setText(R.string.visanet_text_new_card);
        if (presenter.getCustom() == null || presenter.getCustom().getButtonNameMerchant().equals("")) {
            if (Locale.getDefault().toString().equals("en_EN") || Locale.getDefault().toString().equals("en"))
                payButton.setText(subscribeButtonEn);
            else
                payButton.setText(subscribeButtonEs);
        }
    }

    /**
     * Checks short-circuit in the order card, date, year, main CVV, then the three saved-card
     * CVVs. The first failure stops the chain, so only that field shows an error on a given tap.
     */
    private boolean validation() {
        return validateCard() && validateDate() && validateDate2() &&
                validateCVV() && validateCVV1() && validateCVV2() && validateCVV3();
    }

    /**
     * Checks the year picker only. It must hold exactly 2 characters that pass
     * isValidExpirationYear. It tests getVisibility, while validateDate tests isShown.
     */
    private boolean validateDate2() {
        if (dateInputYY.getVisibility() == View.VISIBLE) {
            String dateString = dateInputYY.getText().toString().trim();

            if (dateString.isEmpty() || dateString.length() != 2 || !VisaNetUIHelper.isValidExpirationYear(dateString)) {
                dateInputYY.showError(true, vibrator, 200);
                return false;
            } else {
                dateInputYY.showError(false);
            }
        }
        return true;
    }

    /**
     * The single field must hold exactly 5 characters, such as "07/29", that pass
     * isValidExpiration. The month picker must hold 2 characters that pass isValidExpirationMount,
     * and on failure it vibrates twice: once in showError and once in errorVibrate.
     */
    private boolean validateDate() {
        if (dateInput.isShown()) {
            String dateString = dateInput.getText().toString().trim();

            if (dateString.isEmpty() || dateString.length() != 5 || !VisaNetUIHelper.isValidExpiration(dateString)) {
                dateInput.showError(true, vibrator, 200);
                return false;
            } else {
                dateInput.showError(false);
            }
        }
        if (dateInputMM.isShown()) {
            String dateMMString = dateInputMM.getText().toString().trim();

            if (dateMMString.isEmpty() || dateMMString.length() != 2 || !VisaNetUIHelper.isValidExpirationMount(dateMMString)) {
                dateInputMM.showError(true, vibrator, 200);
                VisaNetUIHelper.errorVibrate(vibrator, 200);
                return false;
            } else {

                dateInputMM.showError(false);
            }
        }

        return true;
    }

    /**
     * Strips dashes and spaces before measuring. A card of 13, 15, 16 or 19 digits accepts a 3- or
     * 4-character CVV; any other length needs exactly 3. For example, a 15-digit card with "1234"
     * passes, while a 14-digit card with "1234" fails.
     */
    private boolean validateCVV() {
        if (cvvInput.isShown()) {
            String cardInputString = cardInput.getText().toString().trim().replace("-", "").replace(" ", "");
            if (cvvInput.getVisibility() == View.VISIBLE) {
                if (cardInputString.length() == 15 || cardInputString.length() == 13 || cardInputString.length() == 16 || cardInputString.length() == 19) {
                    if (cvvInput.getText().toString().isEmpty() || cvvInput.length() < 3 || cvvInput.length() > 4) {
                        cvvInput.showError(true, vibrator, 200);
                        return false;
                    } else {
                        cvvInput.showError(false);
                    }
                } else {
                    if (cvvInput.getText().toString().isEmpty() || cvvInput.length() != 3) {
                        cvvInput.showError(true, vibrator, 200);
                        return false;
                    } else {
                        cvvInput.showError(false);
                    }
                }
            }
        }
        return true;
    }

    /**
     * CVV for the first saved card: 4 characters when the selected card's brand is "amex",
     * otherwise exactly 3. It reads the brand from cardTokenizationSelected, which must be
     * non-null whenever this field is shown.
     */
    private boolean validateCVV1() {
        if (cvvInput1.isShown()) {
            String brand = cardTokenizationSelected.getBrand();
            if (cvvInput1.getVisibility() == View.VISIBLE) {
                if (brand.equals("amex")) {
                    if (cvvInput1.getText().toString().isEmpty() || cvvInput1.length() != 4) {
                        cvvInput1.showError(true, vibrator, 200);
                        return false;
                    } else {
                        cvvInput1.showError(false);
                    }
                } else {
                    if (cvvInput1.getText().toString().isEmpty() || cvvInput1.length() != 3) {
                        cvvInput1.showError(true, vibrator, 200);
                        return false;
                    } else {
                        cvvInput1.showError(false);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Same rule as validateCVV1, for the second saved-card slot.
     */
    private boolean validateCVV2() {
        if (cvvInput2.isShown()) {
            String brand = cardTokenizationSelected.getBrand();
            if (cvvInput2.getVisibility() == View.VISIBLE) {
                if (brand.equals("amex")) {
                    if (cvvInput2.getText().toString().isEmpty() || cvvInput2.length() != 4) {
                        cvvInput2.showError(true, vibrator, 200);
                        return false;
                    } else {
                        cvvInput2.showError(false);
                    }
                } else {
                    if (cvvInput2.getText().toString().isEmpty() || cvvInput2.length() != 3) {
                        cvvInput2.showError(true, vibrator, 200);
                        return false;
                    } else {
                        cvvInput2.showError(false);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Same rule as validateCVV1, for the third saved-card slot.
     */
    private boolean validateCVV3() {
        if (cvvInput3.isShown()) {
            String brand = cardTokenizationSelected.getBrand();
            if (cvvInput3.getVisibility() == View.VISIBLE) {
                if (brand.equals("amex")) {
                    if (cvvInput3.getText().toString().isEmpty() || cvvInput3.length() != 4) {
                        cvvInput3.showError(true, vibrator, 200);
                        return false;
                    } else {
                        cvvInput3.showError(false);
                    }
                } else {
                    if (cvvInput3.getText().toString().isEmpty() || cvvInput3.length() != 3) {
                        cvvInput3.showError(true, vibrator, 200);
                        return false;
                    } else {
                        cvvInput3.showError(false);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Runs only while the manual card row is visible, so saved-card payments skip it. After dashes
     * and spaces are removed, the number needs at least 13 digits and a passing Luhn check.
     */
    private boolean validateCard() {
        if (rowCard.getVisibility() == View.VISIBLE) {
            String cardInputString = cardInput.getText().toString().trim().replace("-", "").replace(" ", "");
            if (cardInputString.isEmpty() || cardInputString.length() < 13 || !VisaNetUIHelper.luhnCheck(cardInputString)) {
                cardInput.showError(true, vibrator, 200);
                return false;
            } else {
                cardInput.showError(false);
            }
        }
        return true;
    }

    /**
     * Of these, only labelCard, labelDate, labelCVV and labelPaySuscribe are looked up in
     * onFindViews.
     */
    TextView labelCard;
    TextView labelDate;
    TextView labelCVV;
    TextView labelName;
    TextView labelLastName;
    TextView labelEmail;
    TextView labelPhone;
    TextView labelInstallments;
    TextView labelCountry;
    TextView labelPaySuscribe;

    /**
     * Views for up to three saved cards, one row and one CVV row each. getCVVData and validateCVV1
     * to validateCVV3 read cvvInput1 to cvvInput3.
     */
    TableRow rowCardTokenization1;
    TableRow rowCardTokenization2;
    TableRow rowCardTokenization3;
    TableRow rowCardCVV1;
    TableRow rowCardCVV2;
    TableRow rowCardCVV3;
    VisaNetInputField cvvInput1;
    VisaNetInputField cvvInput2;
    VisaNetInputField cvvInput3;

    /**
     * Selector, delete icon, brand logo and masked number for each saved-card slot, looked up in
     * onFindViews.
     */
    RadioButton cardRadio1;
    RadioButton cardRadio2;
    RadioButton cardRadio3;
    ImageView cardTrash1;
    ImageView cardTrash2;
    ImageView cardTrash3;
    ImageView cardLogo1;
    ImageView cardLogo2;
    ImageView cardLogo3;
    TextView cardNumber1;
    TextView cardNumber2;
    TextView cardNumber3;

    /**
     * Each tap builds a new popup from menu_date_mm, and the chosen item's title becomes the month
     * text.
     */
    private View.OnClickListener onClickDateInputMM = view -> {
        PopupMenu popupMenu = new PopupMenu(VisaNetTokenizationActivity.this, view);
        new MenuInflater(VisaNetTokenizationActivity.this).inflate(R.menu.menu_date_mm, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                item.getItemId();
                dateInputMM.setText(item.getTitle());
                return true;
            }
        });

        // show() does nothing while the popup is already showing
        popupMenu.show();
    };

    /**
     * Same as the month picker, using menu_date_yy and writing into the year field.
     */
    private View.OnClickListener onClickDateInputYY = view -> {
        PopupMenu popupMenu = new PopupMenu(VisaNetTokenizationActivity.this, view);
        new MenuInflater(VisaNetTokenizationActivity.this).inflate(R.menu.menu_date_yy, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                item.getItemId();
                dateInputYY.setText(item.getTitle());
                return true;
            }
        });

        // show() does nothing while the popup is already showing
        popupMenu.show();
    };

    /**
     * Looks up the views, pre-fills name and last name from the stored parameters and wires the
     * listeners. The card watcher reads context, which is assigned only at the end of this method,
     * so cardInput must not receive text before then.
     */
    @Override
    public void onFindViews() {

        // Linear
        backgroundTokenization = findViewById(R.id.background_tokenization);
        logo = findViewById(R.id.logo);
        logoText = findViewById(R.id.logo_text);

        txtEsp = findViewById(R.id.txt_esp);
        txtEng = findViewById(R.id.txt_eng);
        txtClose = findViewById(R.id.txt_close);

        // Table
        rowLogo = findViewById(R.id.row_logo);
        rowLabelCard = findViewById(R.id.row_label_card);
        rowCard = findViewById(R.id.row_card);
        rowLabelDateCVV = findViewById(R.id.row_label_date_cvv);
        rowDateCVV = findViewById(R.id.row_date_cvv);
        rowNameLastname = findViewById(R.id.row_name_lastname);

        rowTokenization = findViewById(R.id.row_tokenization1);
        rowMultimarcaOn = findViewById(R.id.row_multimarca_on);
        rowMultimarcaOff = findViewById(R.id.row_multimarca_off);

        formTokenization = findViewById(R.id.form_tokenization);
        rowCardTokenization1 = findViewById(R.id.row_card_tokenization1);
        rowCardTokenization2 = findViewById(R.id.row_card_tokenization2);
        rowCardTokenization3 = findViewById(R.id.row_card_tokenization3);
        rowCardCVV1 = findViewById(R.id.row_card_cvv1);
        rowCardCVV2 = findViewById(R.id.row_card_cvv2);
        rowCardCVV3 = findViewById(R.id.row_card_cvv3);
        cvvInput1 = findViewById(R.id.cvv_1);
        cvvInput2 = findViewById(R.id.cvv_2);
        cvvInput3 = findViewById(R.id.cvv_3);

        labelCard = findViewById(R.id.label_card);
        labelDate = findViewById(R.id.label_date);
        labelCVV = findViewById(R.id.label_cvv);
        labelPaySuscribe = findViewById(R.id.txt_label_pay);

        // VisaNetInputField
        cardInput = findViewById(R.id.card);
        // Buttons
        payButton = findViewById(R.id.pay);

        dateInput = findViewById(R.id.date);
        dateInputMM = findViewById(R.id.date_mm);
        dateInputYY = findViewById(R.id.date_yy);
        cvvInput = findViewById(R.id.cvv);
        nameInput = findViewById(R.id.name);
        lastNameInput = findViewById(R.id.last_name);

        // The name row is hidden if either stored name or stored last name is empty. The second
        // check can hide a row the first one left visible.
        if (!VisaNetParameters.getTokenizationName(this.getApplicationContext()).equals("")) {
            nameInput.setText(VisaNetParameters.getTokenizationName(this.getApplicationContext()));
        } else {
            rowNameLastname.setVisibility(View.GONE);
        }

        if (!VisaNetParameters.getTokenizationLastName(this.getApplicationContext()).equals("")) {
            lastNameInput.setText(VisaNetParameters.getTokenizationLastName(this.getApplicationContext()));
        } else {
            rowNameLastname.setVisibility(View.GONE);
        }

        addCard = findViewById(R.id.add_card);

        cardRadio1 = findViewById(R.id.card_radio1);
        cardRadio2 = findViewById(R.id.card_radio2);
        cardRadio3 = findViewById(R.id.card_radio3);

        cardTrash1 = findViewById(R.id.card_trash1);
        cardTrash2 = findViewById(R.id.card_trash2);
        cardTrash3 = findViewById(R.id.card_trash3);

        cardLogo1 = findViewById(R.id.card_logo1);
        cardLogo2 = findViewById(R.id.card_logo2);
        cardLogo3 = findViewById(R.id.card_logo3);

        cardNumber1 = findViewById(R.id.card_number1);
        cardNumber2 = findViewById(R.id.card_number2);
        cardNumber3 = findViewById(R.id.card_number3);

        ivLogoPci = findViewById(R.id.iv_logo_pci);
        ivBrandVisa = findViewById(R.id.iv_brand_visa);
        ivBrandMastercard = findViewById(R.id.iv_brand_mastercard);
        ivBrandDinersclub = findViewById(R.id.iv_brand_dinersclub);
        ivBrandAmex = findViewById(R.id.iv_brand_amex);
        ivBrandUnionPay = findViewById(R.id.iv_brand_unionpay);

        // Formats typed expiry text in the single date field.
        dateInput.addTextChangedListener(new VisaNetDateCardFormatWatcher());

        //Listeners
        payButton.setOnClickListener(onClickPayListener);
        addCard.setOnClickListener(onClickAddCardListener);

        txtEsp.setOnClickListener(onClickLanguageListener);
        txtEng.setOnClickListener(onClickLanguageListener);
        dateInputMM.setOnClickListener(onClickDateInputMM);
        dateInputYY.setOnClickListener(onClickDateInputYY);

        cardInput.addTextChangedListener(onChangeCardInputText);
        // Each CVV field is paired with onClickCvvInfo, so touches on its compound drawables reach
        // that listener.
        cvvInput.setOnTouchListener(new VisaNetCustomOnTouchListener(cvvInput, onClickCvvInfo));
        cvvInput1.setOnTouchListener(new VisaNetCustomOnTouchListener(cvvInput1, onClickCvvInfo));
        cvvInput2.setOnTouchListener(new VisaNetCustomOnTouchListener(cvvInput2, onClickCvvInfo));
        cvvInput3.setOnTouchListener(new VisaNetCustomOnTouchListener(cvvInput3, onClickCvvInfo));

        // Spanish starts bold, matching the selection the language listener would make.
        txtEsp.setTypeface(txtEsp.getTypeface(), Typeface.BOLD);
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Context and vibrator are assigned last, after every listener above is attached.
        vibrator = VisaNetUtil.instanceOfVibrator(getSystemService(VIBRATOR_SERVICE));
        context = getApplicationContext();
    }

    /**
     * Runs after each edit of the card number. It first restores the default limits, then picks a
     * brand from the leading digits: "4" is always Visa, while "2"/"5", "3" and the listed
     * two-digit prefixes are matched only for multi-brand merchants. Brand detection reads the raw
     * text with dashes, and the length checks use the digits-only string. Grouping and the
     * empty-field icon reset run last, whatever the brand.
     */
    TextWatcher onChangeCardInputText = new TextWatcher() {
        // Despite its name, this is the dash used as the group separator.
        private static final char space = '-';

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            Drawable drawableCard = VisaNetTokenizationActivity.this.context.getResources().getDrawable(R.drawable.visanet_ic_card);
            final Drawable visa = VisaNetTokenizationActivity.this.context.getResources().getDrawable(R.drawable.ic_logovisa30x30);
            final Drawable mastercard = VisaNetTokenizationActivity.this.context.getResources().getDrawable(R.drawable.ic_logomc30x30);
            final Drawable amex = VisaNetTokenizationActivity.this.context.getResources().getDrawable(R.drawable.ic_vector_amex);
            final Drawable dinersclub = VisaNetTokenizationActivity.this.context.getResources().getDrawable(R.drawable.ic_vector_diners);
            final Drawable unionpay = VisaNetTokenizationActivity.this.context.getResources().getDrawable(R.drawable.ic_vector_unionpay);

            // The defaults are reset on every edit, so moving from an Amex prefix back to "4"
            // brings the CVV back to 3 digits. A limit of 19 fits 16 digits plus three dashes.
            setMaxLengthInput(cvvInput, 3);
            setMaxLengthInput(cardInput, 19);
            setKeyDigits(cvvInput, getString(R.string.valid_numeric));

            String cardInputString = s.toString().replace("-", "");

            // Visa needs no multi-brand flag; every other brand below does.
            if (s.length() > 0 && s.toString().startsWith("4")) {
                cardInput.setCompoundDrawablesWithIntrinsicBounds(drawableCard, null, visa, null);
                caseOne(cardInputString);
            } else if (presenter.getMerchant().getMultimarca() && s.length() > 0 && (s.toString().startsWith("2") || s.toString().startsWith("5"))) {
                cardInput.setCompoundDrawablesWithIntrinsicBounds(drawableCard, null, mastercard, null);
                caseFour(cardInputString);
            } else if (presenter.getMerchant().getMultimarca() && s.length() > 0 && s.toString().startsWith("3")) {
                cardInput.setCompoundDrawablesWithIntrinsicBounds(drawableCard, null, dinersclub, null);
                // 17 characters fit 14 digits plus three dashes. caseThree may raise this to 18
                // for an Amex prefix.
                setMaxLengthInput(cardInput, 17);
                caseTwo(cardInputString);
                caseThree(s, cardInputString, drawableCard, amex);
            } else if (presenter.getMerchant().getMultimarca() && s.length() > 0 && (s.toString().startsWith("60")
                    || s.toString().startsWith("62") || s.toString().startsWith("68") || s.toString().startsWith("69")
                    || s.toString().startsWith("81") || s.toString().startsWith("90") || s.toString().startsWith("91")
                    || s.toString().startsWith("94") || s.toString().startsWith("95") || s.toString().startsWith("96")
                    || s.toString().startsWith("98") || s.toString().startsWith("99"))) {
                cardInput.setCompoundDrawablesWithIntrinsicBounds(drawableCard, null, unionpay, null);
                // This branch allows a 4-digit CVV and 23 characters in the card field.
                setMaxLengthInput(cvvInput, 4);
                setMaxLengthInput(cardInput, 23);
                setKeyDigits(cvvInput, getString(R.string.valid_numeric));

                // The Luhn check runs only at the complete lengths 13, 16 and 19. A failure shows
                // the error, and setError(null) then clears the platform's error popup. Other
                // lengths clear the error. A passing check at those lengths calls nothing, so the
                // field keeps its current state.
                if (cardInputString.length() == 13 || cardInputString.length() == 16 || cardInputString.length() == 19) {
                    if (!VisaNetUIHelper.luhnCheck(cardInputString)) {
                        cardInput.showError(true, vibrator, 200);
                        cardInput.setError(null);
                    }
                } else {
                    cardInput.showError(false);
                    cardInput.setError(null);
                }

            }

            caseFormat(s);
            cleanInput(s, drawableCard);
        }

        // At 16 digits, a failed Luhn check shows the error. A passing one cuts the BIN and last
        // four digits while intallments is false: "4111111111111111" gives "411111" and "1111".
        // Any other length clears the error.
        private void caseOne(String cardInputString) {
            if (cardInputString.length() == 16) {
                if (!VisaNetUIHelper.luhnCheck(cardInputString)) {
                    cardInput.showError(true, vibrator, 200);
                    cardInput.setError(null);
                } else {
                    if (!intallments) {
                        String digitsBin = cardInputString.substring(0, 6);
                        String digitsLast4 = cardInputString.substring(12);
                    }
                }
            } else {
                cardInput.showError(false);
                cardInput.setError(null);
            }
        }

        // The Luhn check applies at exactly 14 digits; other lengths clear the error.
        private void caseTwo(String cardInputString) {
            if (cardInputString.length() == 14) {
                if (!VisaNetUIHelper.luhnCheck(cardInputString)) {
                    cardInput.showError(true, vibrator, 200);
                    cardInput.setError(null);
                }
            } else {
                cardInput.showError(false);
                cardInput.setError(null);
            }
        }

        // Handles the "34" and "37" prefixes inside the "3" branch. The parameter named visa
        // receives drawableCard from the caller, so the left icon stays the generic card icon. It
        // raises the CVV to 4 characters with the text-numeric key set and allows 18 characters,
        // 15 digits plus three dashes. The Luhn check runs at exactly 15 digits.
        private void caseThree(Editable s, String cardInputString, Drawable visa, Drawable amex) {
            if (s.length() > 0 && (s.toString().startsWith("34") || s.toString().startsWith("37"))) {
                cardInput.setCompoundDrawablesWithIntrinsicBounds(visa, null, amex, null);
                setMaxLengthInput(cvvInput, 4);
                setMaxLengthInput(cardInput, 18);
                setKeyDigits(cvvInput, getString(R.string.valid_text_numeric));

                if (cardInputString.length() == 15) {
                    if (!VisaNetUIHelper.luhnCheck(cardInputString)) {
                        cardInput.showError(true, vibrator, 200);
                        cardInput.setError(null);
                    }
                } else {
                    cardInput.showError(false);
                    cardInput.setError(null);
                }
            }
        }

        // The Luhn check applies at exactly 16 digits; other lengths clear the error.
        private void caseFour(String cardInputString) {
            if (cardInputString.length() == 16) {
                if (!VisaNetUIHelper.luhnCheck(cardInputString)) {
                    cardInput.showError(true, vibrator, 200);
                    cardInput.setError(null);
                }
            } else {
                cardInput.showError(false);
                cardInput.setError(null);
            }
        }

        // Acts only when the length is a multiple of 5. A trailing dash is deleted. A trailing
        // digit gets a dash inserted before it, while the text still splits into at most 3 groups.
        // For example, typing the fifth digit of "41111" gives "4111-1". Each edit re-enters
        // afterTextChanged, but the nested pass sees a length of 6 or 4 and does nothing more
        // here. At most three dashes are ever inserted.
        private void caseFormat(Editable s) {
            if (s.length() > 0 && (s.length() % 5) == 0) {
                final char c = s.charAt(s.length() - 1);
                if (space == c) {
                    s.delete(s.length() - 1, s.length());
                }

                if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf(space)).length <= 3) {
                    s.insert(s.length() - 1, String.valueOf(space));
                }
            }
        }

        // When the field is cleared, only the left icon is kept and the brand icon is removed. The
        // parameter named visa receives drawableCard.
        private void cleanInput(Editable s, Drawable visa) {
            if (s.toString().equals("")) {
                cardInput.setCompoundDrawablesWithIntrinsicBounds(visa, null, null, null);
            }
        }

    };

    /**
     * DigitsKeyListener limits typing to the characters in the given string.
     */
    private void setKeyDigits(AppCompatEditText element, String validKey) {
        element.setKeyListener(DigitsKeyListener.getInstance(validKey));
    }

    /**
     * Replaces every existing input filter with a single length filter.
     */
    private void setMaxLengthInput(AppCompatEditText element, int max) {
        element.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
    }

    /**
     * Bolds the chosen language, tells the presenter, and reloads all strings. A view id other
     * than the two language labels leaves the language as DEFAULT. The pay-button text is read
     * only for logging.
     */
    private View.OnClickListener onClickLanguageListener = v -> {
        VisaNetViewAuthorizationCustom.VisaNetLanguage language = VisaNetViewAuthorizationCustom.VisaNetLanguage.DEFAULT;

        final int id = v.getId();
        final String text = payButton.getText().toString().trim();
        VisaNetLog.log(text);

        if (id == R.id.txt_esp) {
            txtEsp.setTypeface(null, Typeface.BOLD);
            txtEng.setTypeface(null, Typeface.NORMAL);

            language = VisaNetViewAuthorizationCustom.VisaNetLanguage.SPANISH;
        } else if (id == R.id.txt_eng) {
            txtEsp.setTypeface(null, Typeface.NORMAL);
            txtEng.setTypeface(null, Typeface.BOLD);

            language = VisaNetViewAuthorizationCustom.VisaNetLanguage.ENGLISH;
        }

        presenter.changeLanguage(language);
        refreshViewLanguage();
    };

    /**
     * A tap on a CVV field's right icon opens a dialog showing the cvv_info image; a tap on the
     * left icon does nothing.
     */
    private VisaNetCustomOnTouchListener.DrawableClickListener onClickCvvInfo = new VisaNetCustomOnTouchListener.DrawableClickListener() {
        @Override
        public void onLeftItemClickListener() {
        }

        @Override
        public void onRightItemClickListener() {
            VisaNetDialogBuilder
                    .get(VisaNetTokenizationActivity.this)
                    .setMessage("")
                    .setImageView(R.drawable.cvv_info)
                    .setPositiveListener(getString(R.string.visanet_label_text_ok),
                            (dialog, which) -> {
                            }).show();
        }
    };

    /**
     * Shows the initial-amount message with an OK button that only closes the dialog.
     */
    private VisaNetCustomOnTouchListener.DrawableClickListener onClickInitialAmountInfo = new VisaNetCustomOnTouchListener.DrawableClickListener() {
        @Override
        public void onLeftItemClickListener() {
        }

        @Override
        public void onRightItemClickListener() {
            VisaNetDialogBuilder
                    .get(VisaNetTokenizationActivity.this)
                    .setMessage(getString(R.string.visanet_initial_amount))
                    .setPositiveListener(getString(R.string.visanet_label_text_ok),
                            (dialog, which) -> {
                            }).show();
        }
    };

    /**
     * Shows the initial recurrence amount message with an OK button that only closes the dialog.
     */
    private VisaNetCustomOnTouchListener.DrawableClickListener onClickInitialRecurrenceAmountInfo = new VisaNetCustomOnTouchListener.DrawableClickListener() {
        @Override
        public void onLeftItemClickListener() {
        }

        @Override
        public void onRightItemClickListener() {
            VisaNetDialogBuilder
                    .get(VisaNetTokenizationActivity.this)
                    .setMessage(getString(R.string.visanet_initial_recurrence_amount))
                    .setPositiveListener(getString(R.string.visanet_label_text_ok),
                            (dialog, which) -> {
                            }).show();
        }
    };

    /**
     * Shows the amount-limit hint as the dialog title, with no message body.
     */
    private VisaNetCustomOnTouchListener.DrawableClickListener onClickInfoAmountLimit = new VisaNetCustomOnTouchListener.DrawableClickListener() {
        @Override
        public void onLeftItemClickListener() {
        }

        @Override
        public void onRightItemClickListener() {
            VisaNetDialogBuilder
                    .get(VisaNetTokenizationActivity.this)
                    .setTitle(getString(R.string.visanet_hint_amount_limit))
                    .setPositiveListener(getString(R.string.visanet_label_text_ok),
                            (dialog, which) -> {
                            }).show();
        }
    };


    /**
     * Once the presenter reports its JWT, the session token is requested with the request built by
     * getSessionTokenRequest.
     */
    @Override
    public void onGetJWTSuccess() {
        presenter.actionGetSessionToken(getSessionTokenRequest());
    }

    /**
     * Starts the Cardinal SDK with the JWT from the transaction response's data map. When setup
     * completes, it builds a check request from the merchant, the customer, the card, the stored
     * amount, the order and transaction token, and the SDK session id, then sends it through the
     * presenter. Expiry month and year are turned into strings by concatenation. The onValidated
     * callback only logs.
     */
    @Override
    public void onCardinalInit(MpiInitResponse mpiInitResponse, TransactionRequest transactionRequest,
                               final TransactionResponse transactionResponse, String transactionId, String numberCard) {
        presenter.getCardinal().init(transactionResponse.getDataMap().getJwt(), new CardinalInitService() {
            @Override
            public void onSetupCompleted(String sessionID) {
                try {
                    // Blocks whichever thread the SDK uses for this callback for SLEEP_CARDINAL
                    // ms; an interrupt is logged and the request is still built.
                    Thread.sleep(SLEEP_CARDINAL);
                } catch (InterruptedException e) {
                    Log.e(TAG, "onComplete: ", e);
                }
                CheckRequest requestCardinal = new CheckRequest();
                requestCardinal.setMobile(true);
                requestCardinal.setOsType("android");
                requestCardinal.setMobileSessionId(sessionID);
                requestCardinal.setMerchantId(VisaNetParameters.getMerchantId(context));
                requestCardinal.setMerchantName(presenter.getMerchant().getName());
                requestCardinal.setMerchantURL("https://merchant.example");
                requestCardinal.setMerchantMCC(presenter.getMerchant().getMcc());
                requestCardinal.setMerchantReferenceCode(transactionResponse.getDataMap().getOrderId());
                requestCardinal.setCustomerFirstName(transactionRequest.getCustomer().getFirstName());
                requestCardinal.setCustomerLastName(transactionRequest.getCustomer().getLastName());
                requestCardinal.setCustomerEmail(transactionRequest.getCustomer().getEmail());
                requestCardinal.setCardNumber(transactionRequest.getCard().getCardNumber());
                requestCardinal.setCardExpirationYear("" + transactionRequest.getCard().getExpirationYear());
                requestCardinal.setCardExpirationMonth("" + transactionRequest.getCard().getExpirationMonth());
                requestCardinal.setCardType(transactionResponse.getDataMap().getCardType());
                requestCardinal.setOrderCurrency(presenter.getMerchant().getCurrency());
                requestCardinal.setOrderAmount("" + VisaNetParameters.getAmount(context));
                requestCardinal.setExternalReferenceCode(transactionResponse.getDataMap().getTransactionToken());

                presenter.actionCardinalCheck(requestCardinal, transactionRequest, transactionResponse);
            }

            @Override
            public void onValidated(ValidateResponse validateResponse, String s) {
                Log.i(TAG, "init onValidated: " + validateResponse.getActionCode());
                Log.i(TAG, "init onValidated: " + validateResponse.getErrorDescription());
                Log.i(TAG, "init onValidated: " + s);
            }
        });
    }

    /**
     * Reason code 475 starts a challenge through cca_continue, using the authentication
     * transaction id and PaReq from the check data. Every other code, 100 included, goes straight
     * to the card-token query.
     */
    @Override
    public void onCardinalCheck(final CheckResponse checkResponse, final TransactionRequest transactionRequest,
                                final TransactionResponse transactionResponse) {
        Log.i(TAG, "Decision => " + checkResponse.getDecision());
        Log.i(TAG, "ReasonCode => " + checkResponse.getReasonCode());

        if (checkResponse.getReasonCode() == 475) {
            String acs = checkResponse.getData().getPayerAuthEnrollReplyAcsURL();
            String payerAuthEnrollReplyPaReq = checkResponse.getData().getPayerAuthEnrollReplyPaReq();
            final String transactionID = checkResponse.getData().getPayerAuthEnrollReplyAuthenticationTransactionID();
            presenter.getCardinal().cca_continue(transactionID, payerAuthEnrollReplyPaReq, VisaNetTokenizationActivity.this, new CardinalValidateReceiver() {
                @Override
                public void onValidated(Context context, ValidateResponse validateResponse, String serverJWT) {
                    // SUCCESS, NOACTION, FAILURE and ERROR all send the same validate request.
                    // CANCEL does nothing, so the screen stays open with no result set. Any other
                    // code is only logged.
                    switch (validateResponse.getActionCode()) {
                        case SUCCESS:
                        case NOACTION:
                        case FAILURE:
                        case ERROR:
                            ValidateRequest request = new ValidateRequest();
                            // Here, context is the callback's own parameter, not the activity
                            // field.
                            request.setMerchantId(VisaNetParameters.getMerchantId(context));
                            request.setMerchantReferenceCode(transactionResponse.getDataMap().getOrderId());
                            request.setCardNumber(transactionRequest.getCard().getCardNumber());
                            request.setCardExpirationYear("" + transactionRequest.getCard().getExpirationYear());
                            request.setCardExpirationMonth("" + transactionRequest.getCard().getExpirationMonth());
                            request.setCardType(transactionResponse.getDataMap().getCardType());
                            request.setOrderCurrency(presenter.getMerchant().getCurrency());
                            request.setOrderAmount("" + VisaNetParameters.getAmount(context));
                            request.setTransactionId(transactionID);
                            request.setExternalReferenceCode(transactionResponse.getDataMap().getTransactionToken());

                            presenter.actionCardinalValidate(request, transactionRequest, transactionResponse, transactionID);
                            break;
                        case CANCEL:
                            break;
                        default:
                            VisaNetLog.log("undefined");
                    }

                }
            });
        } else if (checkResponse.getReasonCode() == 100) {
            Log.i(TAG, "Successful authentication. Authorize on next step");
            Log.i(TAG, "onCreateTransactionSuccess: " + this.getAntifraud().toString());
            presenter.actionQueryCardToken(transactionResponse);
        } else{
            presenter.actionQueryCardToken(transactionResponse);
        }
    }

    /**
     * The validate response is not inspected; the card token is always queried next.
     */
    @Override
    public void onCardinalValidate(lib.visanet.com.pe.visanetlib.data.model.response.ValidateResponse validateResponse,
                                   TransactionRequest transactionRequest,
                                   TransactionResponse transactionResponse, String transactionID) {
        presenter.actionQueryCardToken(transactionResponse);
    }

    /**
     * An MPI transaction goes through Cardinal init, using the stored session token and a new
     * random UUID as the transaction id. Otherwise, with the merchant's Base64 flag on, the token
     * id is Base64-decoded into JSON, parsed into a TransactionTokenResponse, re-serialised into
     * "keySuccess", and the activity finishes. With the flag off, the card token is queried
     * instead.
     */
    @Override
    public void onCreateTransactionSuccess(TransactionRequest transactionRequest,
                                           TransactionResponse transactionResponse) {
        if (transactionResponse.isMpi()) {
            final String jwt = VisaNetStorage.getSessionToken(this);
            final String transactionId = UUID.randomUUID().toString();

            presenter.actionCardinalInit(transactionRequest, transactionResponse, jwt, transactionId);
        } else {
            boolean aBoolean = (boolean) presenter.getMerchant().getOnTokenBase64();
            if (aBoolean) {
                byte[] data = Base64.decode(transactionResponse.getTokenId(), Base64.DEFAULT);
                String text = new String(data);
                Log.i(TAG, "DECODE 64");
                TransactionTokenResponse transactionTokenResponse = new Gson().fromJson(text, TypeToken.get(TransactionTokenResponse.class));
                VisaNetParameters.clear(context);
                Intent intent = new Intent();
                intent.putExtra("keySuccess", new Gson().toJson(transactionTokenResponse));
                setResult(RESULT_OK, intent);
                finish();
            } else {
                presenter.actionQueryCardToken(transactionResponse);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        presenter.cancel();
    }

    /**
     * While the add-card button is visible (saved-card mode), an error switches the screen to
     * manual entry and the message is dropped. Otherwise the stored parameters are cleared and the
     * caller gets RESULT_CANCELED with the message under "keyError".
     */
    @Override
    public void onError(String message) {
        if (addCard.isShown()) {
            addCard.performClick();
        } else {
            VisaNetParameters.clear(context);
            Intent intent = new Intent();
            intent.putExtra("keyError", message);
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    }

    /**
     * Category "[N]" ends in onError with the message "LISTA_NEGRA", and "[R]" with "RIESGOSO".
     * Any other category does nothing, and getCategory must not return null.
     */
    public void onQueryBinSuccess(QueryBinResponse response) {
        VisaNetLog.log(response.toString());
        if (response.getCategory().equals("[N]")) {
            onError("LISTA_NEGRA");
        } else if (response.getCategory().equals("[R]")) {
            onError("RIESGOSO");
        }
    }

    /**
     * Clears the stored parameters before returning, then passes the token response to the caller
     * as JSON under "keySuccess" with RESULT_OK.
     */
    @Override
    public void onQueryCardTokenSucess(TransactionTokenResponse response) {
        VisaNetParameters.clear(context);
        Intent intent = new Intent();
        intent.putExtra("keySuccess", new Gson().toJson(response));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The button labels are stored before presenter.customView runs, because the resulting
     * refreshViewLanguage reads the subscribe labels. The amount is validated before any view
     * customisation.
     */
    @Override
    public void onActivityReady(Merchant merchant) {
        payButtonEs = merchant.getPayButtonEs();
        payButtonEn = merchant.getPayButtonEn();
        subscribeButtonEs = merchant.getSubscribeButtonEs();
        subscribeButtonEn = merchant.getSubscribeButtonEn();
        presenter.setMerchant(merchant);
        presenter.validateAmount();
        presenter.customView();
    }

    @Override
    public void onActivityViewMerchant(Merchant merchant, Object customx) {
        // The untyped custom object from the presenter is converted with VisaNetUtil before it is
        // applied.
        configurationViewMerchant(merchant, VisaNetUtil.instanceOfVisaNetViewAuthorizationCustom(customx));
    }

    /**
     * Every overload uses the same request code, so the caller matches results by that code and
     * reads the "keySuccess" or "keyError" extra.
     */
    public static void startVisaNet(final Activity activity, double amount) {
        startActivityForResultWithAnimation(activity, buildIntent(activity, amount), 58937);
    }

    /**
     * fragment.getActivity() supplies the intent's context, so the fragment must be attached when
     * this is called.
     */
    public static void startVisaNet(final Fragment fragment, double amount) {
        startActivityForResultWithAnimation(fragment, buildIntent(fragment.getActivity(), amount), 58937);
    }

    public static void startVisaNet(final Activity activity, double amount, VisaNetViewAuthorizationCustom custom) {
        startActivityForResultWithAnimation(activity, buildIntent(activity, amount, custom), 58937);
    }

    /**
     * The "amount" extra is read back in onActivityCreated, with 0.0 as the default.
     */
    @NonNull
    private static Intent buildIntent(final Activity activity, double amount) {
        final Intent intent = new Intent(activity, VisaNetTokenizationActivity.class);
        intent.putExtra("amount", amount);
        return intent;
    }

    /**
     * Adds the custom settings under "custom", which onActivityCreated reads with
     * getParcelableExtra.
     */
    @NonNull
    private static Intent buildIntent(final Activity activity, double amount, VisaNetViewAuthorizationCustom custom) {
        final Intent intent = new Intent(activity, VisaNetTokenizationActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("custom", custom);
        return intent;
    }
}
