package lib.visanet.com.pe.visanetlib.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Merchant class. It is used to return metadata of specific
 * merchant.
 */
public class Merchant implements Parcelable {

    private String ruc;
    private String merchantGroupId;
    private String name;
    private Boolean active;
    private String email;
    private String phone;
    private Boolean tokenizationEnabled;
    /**
     * This is the only Boolean that starts as false instead of null. After a parcel round trip, it
     * is null only if it was null when written.
     */
    private Boolean recurrencyEnabled = false;
    private Boolean showFirstNameLastNameEnabled;
    private Boolean installments;
    private String currency;
    private String payButtonEs;
    private String payButtonEn;
    private String subscribeButtonEs;
    private String subscribeButtonEn;
    private Boolean verifiedByVisaEnabled;
    private String commerceLogo;
    private String commerceCode;
    private String mcc;
    private Boolean multimarca;
    private Boolean qrEnabled;
    private String[] brands;
    private Boolean onTokenBase64;
    private MerchantDefineData merchantDefinedData;

    /**
     * @return array of brands
     */
    public String[] getBrands() {
        // Returns the stored array, not a copy, so changes by the caller alter this merchant.
        return brands;
    }

    /**
     * @return Active value
     */
    public Boolean getActive() {
        // May return null; unboxing it straight into a boolean throws NullPointerException. The
        // same holds for every Boolean getter here.
        return active;
    }

    /**
     * Used to evaluate if the merchant has activated installments.
     *
     * @return installments
     */
    public Boolean getInstallments() {
        return installments;
    }

    /**
     * Used to evaluate if the merchant has activated qr code service.
     *
     * @return qr enabled value
     */
    public Boolean getQrEnabled() {
        return qrEnabled;
    }

    /**
     * @return currency of the merchant
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * @return symbol of the merchant's currency
     */
    public String getCurrencySymbol() {
        // currency must not be null, since equals is called on it. The match is case-sensitive:
        // "PEN" gives S/, "USD" gives $, and any other code, including "pen", gives the empty
        // string.
        if (currency.equals("PEN")) {

            return "S/";
        } else if (currency.equals("USD")) {

            return "$";
        }

        return "";
    }

    /**
     * Evaluates if the commerce needs token in base64
     *
     * @return value
     */
    public Boolean getOnTokenBase64() {
        return onTokenBase64;
    }

    /**
     * Retrieves the email of the merchant.
     *
     * @return email of the merchant
     */
    public String getEmail() {
        return email;
    }

    /**
     * Retrieves the commerce code of the merchant.
     *
     * @return commerce code of the merchant
     */
    public String getCommerceCode() {
        return commerceCode;
    }

    /**
     * Retrieves the logo's url of the merchant's website.
     *
     * @return logo url
     */
    public String getCommerceLogo() {
        return commerceLogo;
    }

    /**
     * Sets the logo's url of the merchant's website.
     *
     * @param logo to set
     */
    public void setCommerceLogo(String logo) {
        commerceLogo = logo;
    }

    /**
     * Retrieves the MCC code of the merchant.
     *
     * @return MCC code
     */
    public String getMcc() {
        return mcc;
    }

    /**
     * Retrieves multimarca configuration.
     *
     * @return flag
     */
    public Boolean getMultimarca() {
        return multimarca;
    }

    /**
     * Retrieves the name of the merchant.
     *
     * @return name of the merchant
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Retrieves the text of the pay button.
     *
     * @return text in EN
     */
    public String getPayButtonEn() {
        return payButtonEn;
    }

    /**
     * Retrieves the text of the pay button.
     *
     * @return text in ES
     */
    public String getPayButtonEs() {
        return payButtonEs;
    }

    /**
     * Retrieves the phone of the merchant.
     *
     * @return phone of the merchant
     */
    public String getPhone() {
        return phone;
    }

    /**
     * Retrieves the RUC of the merchant.
     *
     * @return RUC of the merchant
     */
    public String getRuc() {
        return ruc;
    }

    /**
     * Retrieves if the merchant shows first name and last name.
     *
     * @return show first name and last name flag
     */
    public Boolean getShowFirstNameLastNameEnabled() {
        return showFirstNameLastNameEnabled;
    }

    /**
     * Retrieves the text of the subscribe button.
     *
     * @return text in EN
     */
    public String getSubscribeButtonEn() {
        return subscribeButtonEn;
    }

    /**
     * Retrieves the text of the subscribe button.
     *
     * @return text in ES
     */
    public String getSubscribeButtonEs() {
        return subscribeButtonEs;
    }

    /**
     * Retrieves is the merchant enabled tokenization.
     *
     * @return tokenization
     */
    public Boolean getTokenizationEnabled() {
        return tokenizationEnabled;
    }

    /**
     * Retrieves if the merchant is verified by Visa.
     *
     * @return is verified flag
     */
    public Boolean getVerifiedByVisaEnabled() {
        return verifiedByVisaEnabled;
    }

    public MerchantDefineData getMerchantDefinedData() {
        return merchantDefinedData;
    }

    /**
     * Leaves every field null except recurrencyEnabled, which starts false.
     */
    public Merchant() {}

    public Boolean getRecurrencyEnabled() {
        return recurrencyEnabled;
    }

    public String getMerchantGroupId() {
        return merchantGroupId;
    }

    /**
     * Reads fields in the same order writeToParcel writes them, with brands and then the
     * merchant-defined data last. Each Boolean is one byte decoded by evaluate, and any change to
     * the order must be made on both sides.
     */
    public Merchant(Parcel in) {
        ruc = in.readString();
        merchantGroupId = in.readString();
        name = in.readString();
        active = evaluate(in.readByte());
        email = in.readString();
        phone = in.readString();
        tokenizationEnabled = evaluate(in.readByte());
        recurrencyEnabled = evaluate(in.readByte());
        showFirstNameLastNameEnabled = evaluate(in.readByte());
        installments = evaluate(in.readByte());
        currency = in.readString();
        payButtonEs = in.readString();
        payButtonEn = in.readString();
        subscribeButtonEs = in.readString();
        subscribeButtonEn = in.readString();
        verifiedByVisaEnabled = evaluate(in.readByte());
        commerceLogo = in.readString();
        commerceCode = in.readString();
        mcc = in.readString();
        multimarca = evaluate(in.readByte());
        qrEnabled = evaluate(in.readByte());
        onTokenBase64 = evaluate(in.readByte());
        brands = in.createStringArray();
        merchantDefinedData = (MerchantDefineData) in.readSerializable();
    }

    /**
     * Three-state decoding: 0 gives null, 1 gives true, and any other byte gives false. caseOne
     * writes 2 for false, so false round-trips as false.
     */
    private Boolean evaluate(byte value) {
        if (value == 0) {
            return null;
        }
        return value == 1;
    }

    /**
     * Maps true to 1 and false to 2, leaving 0 free to stand for null.
     */
    private int caseOne(boolean value) {
        return value ? 1 : 2;
    }

    /**
     * Each case method encodes one nullable Boolean as a single byte: null as 0, true as 1, false
     * as 2. For example, active = false writes 2, and evaluate reads it back as false.
     */
    private byte caseActive() {
        return (byte) (active == null ? 0 : caseOne(active));
    }

    private byte caseRecurrencyEnabled() {
        return (byte) (recurrencyEnabled == null ? 0 : caseOne(recurrencyEnabled));
    }

    private byte caseTokenizationEnabled() {
        return (byte) (tokenizationEnabled == null ? 0 : caseOne(tokenizationEnabled));
    }

    private byte caseShowFirstNameLastNameEnabled() {
        return (byte) (showFirstNameLastNameEnabled == null ? 0 : caseOne(showFirstNameLastNameEnabled));
    }

    private byte caseInstallments() {
        return (byte) (installments == null ? 0 : caseOne(installments));
    }

    private byte caseVerifiedByVisaEnabled() {
        return (byte) (verifiedByVisaEnabled == null ? 0 : caseOne(verifiedByVisaEnabled));
    }

    private byte caseMultimarca() {
        return (byte) (multimarca == null ? 0 : caseOne(multimarca));
    }

    private byte caseQrEnabled() {
        return (byte) (qrEnabled == null ? 0 : caseOne(qrEnabled));
    }

    private byte caseOnTokenBase64() {
        return (byte) (onTokenBase64 == null ? 0 : caseOne(onTokenBase64));
    }

    /**
     * The write order must match the Parcel constructor field for field. Strings and bytes are
     * interleaved, so a swapped line misreads every field after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ruc);
        dest.writeString(merchantGroupId);
        dest.writeString(name);
        dest.writeByte(caseActive());
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeByte(caseTokenizationEnabled());
        dest.writeByte(caseRecurrencyEnabled());
        dest.writeByte(caseShowFirstNameLastNameEnabled());
        dest.writeByte(caseInstallments());
        dest.writeString(currency);
        dest.writeString(payButtonEs);
        dest.writeString(payButtonEn);
        dest.writeString(subscribeButtonEs);
        dest.writeString(subscribeButtonEn);
        dest.writeByte(caseVerifiedByVisaEnabled());
        dest.writeString(commerceLogo);
        dest.writeString(commerceCode);
        dest.writeString(mcc);
        dest.writeByte(caseMultimarca());
        dest.writeByte(caseQrEnabled());
        dest.writeByte(caseOnTokenBase64());
        dest.writeStringArray(brands);
        dest.writeSerializable(merchantDefinedData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Merchant> CREATOR = new Creator<Merchant>() {
        @Override
        public Merchant createFromParcel(Parcel in) {
            return new Merchant(in);
        }

        @Override
        public Merchant[] newArray(int size) {
            return new Merchant[size];
        }
    };
}
