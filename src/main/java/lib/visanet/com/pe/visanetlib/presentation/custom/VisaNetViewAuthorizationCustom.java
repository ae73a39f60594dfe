/*
 * Holds the look-and-feel settings for an authorization screen as a Parcelable, so they can be
 * passed between Android components. These cover the logo text, the inputs, the button, the font,
 * the date text, the tokenization background colour and the language. The no-argument constructor
 * sets the defaults. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order and with the same types, because CREATOR rebuilds instances by reading the parcel
 * back in that order. The nested language enum turns a code string into a constant through parse.
 */
package lib.visanet.com.pe.visanetlib.presentation.custom;

import android.os.Parcel;
import android.os.Parcelable;

public class VisaNetViewAuthorizationCustom implements Parcelable {

    // LOGO VISANET
    public VisaNetViewAuthorizationCustom() {
        // Text fields start as empty strings rather than null, and inputDrawableLeft starts true.
        // Every int field keeps Java's default 0, and inputLabel and inputDateCombo stay false.
        logoTextMerchant = false;
        logoTextMerchantFull = false;
        logoTextMerchantText = "";
        inputCustom = false;
        inputDrawableLeft = true;
        buttonNameMerchant = "";
        inputDate = "";
    }

    private boolean logoTextMerchant;
    public boolean isLogoTextMerchant() {
        return logoTextMerchant;
    }
    public void setLogoTextMerchant(boolean logoTextMerchant) {
        this.logoTextMerchant = logoTextMerchant;
    }

    private int logoTextMerchantWidth;
    public int getLogoTextMerchantWidth() { return logoTextMerchantWidth; }
    public int getLogoTextMerchantHeight() { return logoTextMerchantHeight; }

    private int logoTextMerchantHeight;

    public boolean isLogoTextMerchantFull() { return logoTextMerchantFull; }
    public void setLogoTextMerchantFull(boolean logoTextMerchantFull) { this.logoTextMerchantFull = logoTextMerchantFull; }


    private boolean logoTextMerchantFull;

    public String getLogoTextMerchantText() {
        return logoTextMerchantText;
    }
    public void setLogoTextMerchantText(String logoTextMerchantText) { this.logoTextMerchantText = logoTextMerchantText; }

    private String logoTextMerchantText;

    public int getLogoTextMerchantTextFont() { return logoTextMerchantTextFont; }
    public void setLogoTextMerchantTextFont(int logoTextMerchantTextFont) { this.logoTextMerchantTextFont = logoTextMerchantTextFont; }

    private int logoTextMerchantTextFont;

    public int getLogoTextMerchantTextColor() { return logoTextMerchantTextColor; }
    public void setLogoTextMerchantTextColor(int logoTextMerchantTextColor) { this.logoTextMerchantTextColor = logoTextMerchantTextColor; }

    private int logoTextMerchantTextColor;

    public int getLogoTextMerchantTextSize() { return logoTextMerchantTextSize; }
    public void setLogoTextMerchantTextSize(int logoTextMerchantTextSize) { this.logoTextMerchantTextSize = logoTextMerchantTextSize; }

    private int logoTextMerchantTextSize;

    public int getLogoTextMerchantBorderSize() { return logoTextMerchantBorderSize; }
    public void setLogoTextMerchantBorderSize(int logoTextMerchantBorderSize) { this.logoTextMerchantBorderSize = logoTextMerchantBorderSize; }

    private int logoTextMerchantBorderSize;


    public int getLogoTextMerchantBorderColor() { return logoTextMerchantBorderColor; }
    public void setLogoTextMerchantBorderColor(int logoTextMerchantBorderColor) { this.logoTextMerchantBorderColor = logoTextMerchantBorderColor; }

    private int logoTextMerchantBorderColor;

    public int getLogoTextMerchantBackground() { return logoTextMerchantBackground;  }
    public void setLogoTextMerchantBackground(int logoTextMerchantBackground) { this.logoTextMerchantBackground = logoTextMerchantBackground; }

    private int logoTextMerchantBackground;

    public int getLogoImage() { return logoImage; }
    public void setLogoImage(int logoImage) { this.logoImage = logoImage; }

    private int logoImage;


    // INPUTS VISANET
    public boolean isInputCustom() {
        return inputCustom;
    }

    public boolean isInputDateCombo() {
        return inputDateCombo;
    }

    public void setInputCustom(boolean inputCustom) {
        this.inputCustom = inputCustom;
    }

    public boolean isInputLabel() {
        return inputLabel;
    }

    public void setInputLabel(boolean inputLabel) {
        this.inputLabel = inputLabel;
    }

    public int getInputSize() {
        return inputSize;
    }

    public void setInputSize(int inputSize) {
        this.inputSize = inputSize;
    }

    public int getInputTextFont() {
        return inputTextFont;
    }

    public void setInputTextFont(int inputTextFont) {
        this.inputTextFont = inputTextFont;
    }

    public void setInputDrawableLeft(boolean inputDrawableLeft) {
        this.inputDrawableLeft = inputDrawableLeft;
    }

    public boolean isInputDrawableLeft() { return inputDrawableLeft; }

    public void setInputDateCombo(boolean inputDateCombo) {  this.inputDateCombo = inputDateCombo; }

    private boolean inputCustom;
    private boolean inputDrawableLeft;
    private boolean inputDateCombo;
    private boolean inputLabel;
    private int inputSize;
    private int inputTextFont;

    //BUTTON
    public int getButtonColorMerchant() { return buttonColorMerchant; }
    public void setButtonColorMerchant(int buttonColorMerchant) { this.buttonColorMerchant = buttonColorMerchant; }

    public String getButtonNameMerchant() { return buttonNameMerchant; }
    public void setButtonNameMerchant(String buttonNameMerchant) { this.buttonNameMerchant = buttonNameMerchant; }

    private int buttonColorMerchant;
    private String buttonNameMerchant;

    public int getFontMerchant() { return fontMerchant; }
    public void setFontMerchant(int fontMerchant) { this.fontMerchant = fontMerchant; }
    private int fontMerchant;

    public String getInputDate() { return inputDate; }
    public void setInputDate(String inputDate) { this.inputDate = inputDate; }
    private String inputDate;

    public int getColorBackgroundTokenization() { return colorBackgroundTokenization; }
    public void setColorBackgroundTokenization(int colorBackgroundTokenization) { this.colorBackgroundTokenization = colorBackgroundTokenization; }
    private int colorBackgroundTokenization;
    //LANGUAGE
    public VisaNetLanguage getLocale() {
        return locale;
    }

    public void setLocale(VisaNetLanguage locale) {
        this.locale = locale;
    }

    private VisaNetLanguage locale;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the parcel format. Booleans are written as bytes 1 or 0, and the
        // constructor reads any nonzero byte as true. If one field is added here but not read in
        // the constructor, every later read is shifted: for example, an extra writeInt before
        // logoImage would land in logoImage and misalign all the fields after it.
        dest.writeByte((byte) (this.logoTextMerchant ? 1 : 0));
        dest.writeInt(this.logoTextMerchantWidth);
        dest.writeInt(this.logoTextMerchantHeight);
        dest.writeByte((byte) (this.logoTextMerchantFull ? 1 : 0));
        dest.writeString(this.logoTextMerchantText);
        dest.writeInt(this.logoTextMerchantTextFont);
        dest.writeInt(this.logoTextMerchantTextColor);
        dest.writeInt(this.logoTextMerchantTextSize);
        dest.writeInt(this.logoTextMerchantBorderSize);
        dest.writeInt(this.logoTextMerchantBorderColor);
        dest.writeInt(this.logoTextMerchantBackground);
        dest.writeInt(this.logoImage);
        dest.writeByte((byte) (this.inputCustom ? 1 : 0));
        dest.writeByte((byte) (this.inputLabel ? 1 : 0));
        dest.writeInt(this.inputSize);
        dest.writeInt(this.inputTextFont);
        dest.writeByte((byte) (this.inputDrawableLeft ? 1 : 0));
        dest.writeByte((byte) (this.inputDateCombo ? 1 : 0));
        dest.writeInt(this.buttonColorMerchant);
        // Strings may be null here, because writeString accepts null and readString returns it as
        // null.
        dest.writeString(this.buttonNameMerchant);
        dest.writeInt(this.fontMerchant);
        dest.writeString(this.inputDate);
        dest.writeInt(this.colorBackgroundTokenization);
        // The enum is written with Java serialization, so a null locale comes back as null and a
        // renamed constant breaks reading of parcels written earlier.
        dest.writeSerializable(this.locale);
    }

    /**
     * These defaults are overwritten by the reads below. A null string that was written comes back
     * null, not "", so a rebuilt object can differ from a freshly built one.
     */
    public VisaNetViewAuthorizationCustom(Parcel in) {
        logoTextMerchant = false;
        logoTextMerchantFull = false;
        logoTextMerchantText = "";
        inputCustom = false;
        inputDrawableLeft = true;
        buttonNameMerchant = "";
        inputDate = "";
        this.logoTextMerchant = in.readByte() != 0;
        this.logoTextMerchantWidth = in.readInt();
        this.logoTextMerchantHeight = in.readInt();
        this.logoTextMerchantFull = in.readByte() != 0;
        this.logoTextMerchantText = in.readString();
        this.logoTextMerchantTextFont = in.readInt();
        this.logoTextMerchantTextColor = in.readInt();
        this.logoTextMerchantTextSize = in.readInt();
        this.logoTextMerchantBorderSize = in.readInt();
        this.logoTextMerchantBorderColor = in.readInt();
        this.logoTextMerchantBackground = in.readInt();
        this.logoImage = in.readInt();
        this.inputCustom = in.readByte() != 0;
        this.inputLabel = in.readByte() != 0;
        this.inputSize = in.readInt();
        this.inputTextFont = in.readInt();
        this.inputDrawableLeft = in.readByte() != 0;
        this.inputDateCombo = in.readByte() != 0;
        this.buttonColorMerchant = in.readInt();
        this.buttonNameMerchant = in.readString();
        this.fontMerchant = in.readInt();
        this.inputDate = in.readString();
        this.colorBackgroundTokenization = in.readInt();
        // This cast holds because writeToParcel is the only writer for this slot and always writes
        // a VisaNetLanguage or null there.
        this.locale = (VisaNetLanguage) in.readSerializable();
    }

    /**
     * Android's Parcelable contract requires a public static field named CREATOR, which rebuilds
     * instances through the Parcel constructor.
     */
    public static final Creator<VisaNetViewAuthorizationCustom> CREATOR = new Creator<VisaNetViewAuthorizationCustom>() {
        @Override
        public VisaNetViewAuthorizationCustom createFromParcel(Parcel source) {
            return new VisaNetViewAuthorizationCustom(source);
        }

        @Override
        public VisaNetViewAuthorizationCustom[] newArray(int size) {
            // Only allocates the array, with every slot null; the caller fills it.
            return new VisaNetViewAuthorizationCustom[size];
        }
    };


    /**
     * Each constant carries a short code, and toString returns that code instead of the constant
     * name: SPANISH prints "ES" and DEFAULT prints "DEFAULT".
     */
    public enum VisaNetLanguage {
        DEFAULT("DEFAULT"),
        SPANISH("ES"),
        ENGLISH("EN");

        private final String value;
        VisaNetLanguage(String value){
            this.value = value;
        }

        // Unrecognised codes fall back to SPANISH; null stays null
        public static VisaNetLanguage parse(String id) {
            VisaNetLanguage status = null;
            if( null != id ){
                // The input is trimmed and lower-cased and then compared with each constant's
                // lower-cased code. So " EN " becomes "en" and gives ENGLISH, while "default" or
                // "fr" falls into the else branch and gives SPANISH. parse therefore never returns
                // DEFAULT.
                id = id.trim().toLowerCase();
                if( id.equals(SPANISH.toString().toLowerCase()) ){
                    status = SPANISH;
                }else if( id.equals(ENGLISH.toString().toLowerCase()) ){
                    status = ENGLISH;
                }else {
                    status = SPANISH;
                }
            }
            return status;
        }

        @Override
       public String toString(){
            // value is assigned once in the constructor from the literal code of each constant.
            return null != this.value ? String.valueOf(this.value) : "";
        }
    }
}
