/* Stand-in for com.google.firebase.inappmessaging.model.InAppMessage: the campaign a message belongs to. */
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
    private final String campaignId;
    private final String campaignName;

    public InAppMessage(String campaignId, String campaignName) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }
}
