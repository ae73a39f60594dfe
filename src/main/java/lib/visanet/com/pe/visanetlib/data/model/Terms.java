/*
 * Holds the three text blocks of a terms payload as Gson maps them from JSON, with setters for
 * filling an instance by hand.
 */
package lib.visanet.com.pe.visanetlib.data.model;

import com.google.gson.annotations.SerializedName;

public class Terms {

    /**
     * Each SerializedName pins the JSON key, so renaming a Java field does not change which key
     * Gson reads or writes.
     */
    @SerializedName("choiceText")
    private String choiceText;
    @SerializedName("postDisclaimer")
    private String postDisclaimer;
    @SerializedName("preDisclaimer")
    private String preDisclaimer;

    public String getChoiceText() {
        return choiceText;
    }

    public String getPostDisclaimer() {
        return postDisclaimer;
    }

    public String getPreDisclaimer() {
        return preDisclaimer;
    }

    public void setChoiceText(String choiceText) {
        this.choiceText = choiceText;
    }

    public void setPostDisclaimer(String postDisclaimer) {
        this.postDisclaimer = postDisclaimer;
    }

    public void setPreDisclaimer(String preDisclaimer) {
        this.preDisclaimer = preDisclaimer;
    }

    /**
     * Builds a debug string with each value in single quotes; a null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "Terms{" +
                "choiceText = '" + choiceText + '\'' +
                ",postDisclaimer = '" + postDisclaimer + '\'' +
                ",preDisclaimer = '" + preDisclaimer + '\'' +
                "}";
    }
}
