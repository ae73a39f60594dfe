/*
 * Stand-in for the Cardinal Mobile SDK (3-D Secure), which Maven does not serve: only the members the payment SDK (lib/visanet) and the checkout call.
 */
package com.cardinalcommerce.cardinalmobilesdk.models;

import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment;
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalUiType;
import com.cardinalcommerce.shared.userinterfaces.UiCustomization;

import org.json.JSONArray;

/** How the 3-D Secure session runs: environment, timeout and the challenge forms allowed. */
public class CardinalConfigurationParameters {
    private CardinalEnvironment environment = CardinalEnvironment.STAGING;
    private int requestTimeout;
    private JSONArray renderType = new JSONArray();
    private CardinalUiType uiType = CardinalUiType.BOTH;
    private UiCustomization uiCustomization;
    private int challengeTimeout;
    private boolean enableLogging;

    public void setEnvironment(CardinalEnvironment environment) {
        this.environment = environment;
    }

    public CardinalEnvironment getEnvironment() {
        return environment;
    }

    public void setRequestTimeout(int requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public int getRequestTimeout() {
        return requestTimeout;
    }

    public void setRenderType(JSONArray renderType) {
        this.renderType = renderType;
    }

    public JSONArray getRenderType() {
        return renderType;
    }

    public void setUiType(CardinalUiType uiType) {
        this.uiType = uiType;
    }

    public CardinalUiType getUiType() {
        return uiType;
    }

    public void setUICustomization(UiCustomization uiCustomization) {
        this.uiCustomization = uiCustomization;
    }

    public UiCustomization getUICustomization() {
        return uiCustomization;
    }

    /** Minutes a challenge screen may stay open. */
    public void setChallengeTimeout(int challengeTimeout) {
        this.challengeTimeout = challengeTimeout;
    }

    public int getChallengeTimeout() {
        return challengeTimeout;
    }

    public void setEnableLogging(boolean enableLogging) {
        this.enableLogging = enableLogging;
    }

    public boolean isEnableLogging() {
        return enableLogging;
    }
}
