/*
 * Holds the look-and-feel settings for a validation screen as a Parcelable. These are a merchant
 * logo value, up to three lines of logo text with their own style and alignment, input styling,
 * the button colour and name, a locale kept as a plain String, and a customYape flag. Unlike the
 * authorization settings, every field has both a getter and a setter, and strings start as null
 * rather than "". writeToParcel and the Parcel constructor share one fixed field order, which
 * differs from the authorization class, and CREATOR uses that order to rebuild instances.
 */
package lib.visanet.com.pe.visanetlib.presentation.custom;

import android.os.Parcel;
import android.os.Parcelable;

public class VisaNetViewValidateCustom implements Parcelable {

    // LOGO VISANET
    public VisaNetViewValidateCustom() {
        // This is the only explicit default and it equals Java's own default. Strings stay null,
        // ints stay 0 and the other booleans stay false.
        logoTextMerchantFull = false;
    }

    /**
     * This field is first in the parcel order, so it is the first value read back in the Parcel
     * constructor.
     */
    private int logoMerchant;
    public int getLogoMerchant() {
        return logoMerchant;
    }
    public void setLogoMerchant(int logoMerchant) {
        this.logoMerchant = logoMerchant;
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
    public void setLogoTextMerchantWidth(int logoTextMerchantWidth) { this.logoTextMerchantWidth = logoTextMerchantWidth; }

    private int logoTextMerchantHeight;
    public int getLogoTextMerchantHeight() { return logoTextMerchantHeight; }
    public void setLogoTextMerchantHeight(int logoTextMerchantHeight) { this.logoTextMerchantHeight = logoTextMerchantHeight; }

    private boolean logoTextMerchantFull;
    public boolean isLogoTextMerchantFull() { return logoTextMerchantFull; }
    public void setLogoTextMerchantFull(boolean logoTextMerchantFull) { this.logoTextMerchantFull = logoTextMerchantFull; }

    /**
     * The three text lines are separate fields, each stored as given. Nulls are kept, and they
     * also survive a parcel round trip.
     */
    private String logoTextMerchantText1;
    public String getLogoTextMerchantText1() {
        return logoTextMerchantText1;
    }
    public void setLogoTextMerchantText1(String logoTextMerchantText1) { this.logoTextMerchantText1 = logoTextMerchantText1; }

    private String logoTextMerchantText2;
    public String getLogoTextMerchantText2() {
        return logoTextMerchantText2;
    }
    public void setLogoTextMerchantText2(String logoTextMerchantText2) { this.logoTextMerchantText2 = logoTextMerchantText2; }

    private String logoTextMerchantText3;
    public String getLogoTextMerchantText3() {
        return logoTextMerchantText3;
    }
    public void setLogoTextMerchantText3(String logoTextMerchantText3) { this.logoTextMerchantText3 = logoTextMerchantText3; }

    private int logoTextMerchantTextFont;
    public int getLogoTextMerchantTextFont() { return logoTextMerchantTextFont; }
    public void setLogoTextMerchantTextFont(int logoTextMerchantTextFont) { this.logoTextMerchantTextFont = logoTextMerchantTextFont; }

    private int logoTextMerchantTextColor;
    public int getLogoTextMerchantTextColor() { return logoTextMerchantTextColor; }
    public void setLogoTextMerchantTextColor(int logoTextMerchantTextColor) { this.logoTextMerchantTextColor = logoTextMerchantTextColor; }

    private int logoTextMerchantTextSize;
    public int getLogoTextMerchantTextSize() { return logoTextMerchantTextSize; }
    public void setLogoTextMerchantTextSize(int logoTextMerchantTextSize) { this.logoTextMerchantTextSize = logoTextMerchantTextSize; }

    /**
     * Alignment is written right after the text size and read back in the same slot. Moving either
     * line without the other misaligns every later field.
     */
    private int logoTextMerchantTextAlign;
    public int getLogoTextMerchantTextAlign() { return logoTextMerchantTextAlign; }
    public void setLogoTextMerchantTextAlign(int logoTextMerchantTextAlign) { this.logoTextMerchantTextAlign = logoTextMerchantTextAlign; }

    private int logoTextMerchantBorderSize;
    public int getLogoTextMerchantBorderSize() { return logoTextMerchantBorderSize; }
    public void setLogoTextMerchantBorderSize(int logoTextMerchantBorderSize) { this.logoTextMerchantBorderSize = logoTextMerchantBorderSize; }

    private int logoTextMerchantBorderColor;
    public int getLogoTextMerchantBorderColor() { return logoTextMerchantBorderColor; }
    public void setLogoTextMerchantBorderColor(int logoTextMerchantBorderColor) { this.logoTextMerchantBorderColor = logoTextMerchantBorderColor; }

    private int logoTextMerchantBackground;
    public int getLogoTextMerchantBackground() { return logoTextMerchantBackground;  }
    public void setLogoTextMerchantBackground(int logoTextMerchantBackground) { this.logoTextMerchantBackground = logoTextMerchantBackground; }

    // INPUTS VISANET
    public boolean isInputCustom() { return inputCustom;  }
    public boolean isInputLabel() { return inputLabel;   }
    public boolean isInputDrawableLeft() { return inputDrawableLeft; }
    public boolean isInputDateCombo() { return inputDateCombo; }
    public boolean isCustomYape() {
        return customYape;
    }

    public void setInputCustom(boolean inputCustom) { this.inputCustom = inputCustom;  }
    public void setInputLabel(boolean inputLabel) { this.inputLabel = inputLabel;  }

    public int getInputSize() { return inputSize;  }
    public void setInputSize(int inputSize) { this.inputSize = inputSize; }

    public int getInputTextFont() { return inputTextFont;  }
    public void setInputTextFont(int inputTextFont) { this.inputTextFont = inputTextFont; }

    public void setInputDrawableLeft(boolean inputDrawableLeft) { this.inputDrawableLeft = inputDrawableLeft; }
    public void setInputDateCombo(boolean inputDateCombo) {  this.inputDateCombo = inputDateCombo; }
    public void setCustomYape(boolean customYape) {
        this.customYape = customYape;
    }

    /**
     * Declaration order here does not matter. The parcel order is set only by writeToParcel and
     * the Parcel constructor, which place these input fields after the locale.
     */
    private boolean inputCustom;
    private boolean inputDrawableLeft;
    private boolean inputDateCombo;
    private boolean inputLabel;
    /**
     * customYape is the last value written and read, so a new field can be added at the end of
     * both methods without shifting existing ones.
     */
    private boolean customYape;
    private int inputSize;
    private int inputTextFont;

    //BUTTON
    public int getButtonColorMerchant() { return buttonColorMerchant; }
    public void setButtonColorMerchant(int buttonColorMerchant) { this.buttonColorMerchant = buttonColorMerchant; }

    public String getButtonNameMerchant() { return buttonNameMerchant; }
    public void setButtonNameMerchant(String buttonNameMerchant) { this.buttonNameMerchant = buttonNameMerchant; }

    private int buttonColorMerchant;
    private String buttonNameMerchant;

    //LANGUAGE
    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * The locale is a free String with no parsing or validation here, unlike the enum in the
     * authorization settings. Any value, including null, is passed through unchanged.
     */
    private String locale;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as bytes 1 or 0. Button and locale come before the input fields in
        // this class, and the constructor below must mirror this sequence exactly.
        dest.writeInt(this.logoMerchant);
        dest.writeByte((byte) (this.logoTextMerchant ? 1 : 0));
        dest.writeInt(this.logoTextMerchantWidth);
        dest.writeInt(this.logoTextMerchantHeight);
        dest.writeByte((byte) (this.logoTextMerchantFull ? 1 : 0));
        dest.writeString(this.logoTextMerchantText1);
        dest.writeString(this.logoTextMerchantText2);
        dest.writeString(this.logoTextMerchantText3);
        dest.writeInt(this.logoTextMerchantTextFont);
        dest.writeInt(this.logoTextMerchantTextColor);
        dest.writeInt(this.logoTextMerchantTextSize);
        dest.writeInt(this.logoTextMerchantTextAlign);
        dest.writeInt(this.logoTextMerchantBorderSize);
        dest.writeInt(this.logoTextMerchantBorderColor);
        dest.writeInt(this.logoTextMerchantBackground);
        dest.writeInt(this.buttonColorMerchant);
        dest.writeString(this.buttonNameMerchant);
        // A null locale is written as a null string and read back as null.
        dest.writeString(this.locale);
        dest.writeByte((byte) (this.inputCustom ? 1 : 0));
        dest.writeByte((byte) (this.inputLabel ? 1 : 0));
        dest.writeInt(this.inputSize);
        dest.writeInt(this.inputTextFont);
        dest.writeByte((byte) (this.inputDrawableLeft ? 1 : 0));
        dest.writeByte((byte) (this.inputDateCombo ? 1 : 0));
        dest.writeByte((byte) (this.customYape ? 1 : 0));
    }

    public VisaNetViewValidateCustom(Parcel in) {
        // This default is replaced a few reads later by the value from the parcel, so it never
        // decides the result.
        logoTextMerchantFull = false;
        this.logoMerchant = in.readInt();
        this.logoTextMerchant = in.readByte() != 0;
        this.logoTextMerchantWidth = in.readInt();
        this.logoTextMerchantHeight = in.readInt();
        this.logoTextMerchantFull = in.readByte() != 0;
        this.logoTextMerchantText1 = in.readString();
        this.logoTextMerchantText2 = in.readString();
        this.logoTextMerchantText3 = in.readString();
        this.logoTextMerchantTextFont = in.readInt();
        this.logoTextMerchantTextColor = in.readInt();
        this.logoTextMerchantTextSize = in.readInt();
        this.logoTextMerchantTextAlign = in.readInt();
        this.logoTextMerchantBorderSize = in.readInt();
        this.logoTextMerchantBorderColor = in.readInt();
        this.logoTextMerchantBackground = in.readInt();
        this.buttonColorMerchant = in.readInt();
        this.buttonNameMerchant = in.readString();
        // The locale is read at the same place it was written, between the button name and the
        // input fields.
        this.locale = in.readString();
        this.inputCustom = in.readByte() != 0;
        this.inputLabel = in.readByte() != 0;
        this.inputSize = in.readInt();
        this.inputTextFont = in.readInt();
        this.inputDrawableLeft = in.readByte() != 0;
        this.inputDateCombo = in.readByte() != 0;
        this.customYape = in.readByte() != 0;
    }

    /**
     * Android's Parcelable contract requires a public static field named CREATOR. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates slots that are all null.
     */
    public static final Creator<VisaNetViewValidateCustom> CREATOR = new Creator<VisaNetViewValidateCustom>() {
        @Override
        public VisaNetViewValidateCustom createFromParcel(Parcel source) {
            return new VisaNetViewValidateCustom(source);
        }

        @Override
        public VisaNetViewValidateCustom[] newArray(int size) {
            return new VisaNetViewValidateCustom[size];
        }
    };
}
