/*
 * Groups a merchant's settings into one mutable bean: identifiers, back-office credentials, a
 * callback URL, currency, button labels and a set of feature flags. Each field is set
 * independently through its setter, with no checks or defaults beyond Java's own, so strings start
 * null and flags start false. toString renders all eighteen fields in declaration order.
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

public class RetrieveListTokensRequest {

    /**
     * getMercharntId and setMercharntId repeat this exact spelling, so the field and both methods
     * have to be renamed together.
     */
    private String mercharntId;
    private String merchantGroupId;
    private String name;
    /**
     * Flags are primitive booleans, so an unset flag cannot be told apart from one set to false.
     */
    private boolean active;
    private String backOfficeUserName;
    private String backOfficeUserPassword;
    private String callbackUrl;
    private boolean tokenizationEnabled;
    private boolean recurrencyEnabled;
    private boolean showFistNameLastNameEnabled;
    /**
     * A single on/off flag, unlike the integer installment count held by Order.
     */
    private boolean installments;
    private boolean verifiedByVisaEnabled;
    /**
     * A free-form string; nothing here checks its format or value.
     */
    private String currency;
    /**
     * Button labels come in pairs, with an Es and an En variant set separately; setting one leaves
     * its partner null.
     */
    private String payButtonEs;
    private String payButtonEn;
    private String subscribeButtonEs;
    private String subscribeButtonEn;
    /**
     * Like the other flags, this defaults to false until setGestionTokens is called.
     */
    private boolean gestionTokens;

    public String getBackOfficeUserName() {
        return backOfficeUserName;
    }

    public String getBackOfficeUserPassword() {
        return backOfficeUserPassword;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getCurrency() {
        return currency;
    }

    public String getMerchantGroupId() {
        return merchantGroupId;
    }

    public String getMercharntId() {
        return mercharntId;
    }

    public String getName() {
        return name;
    }

    public String getPayButtonEn() {
        return payButtonEn;
    }

    public String getPayButtonEs() {
        return payButtonEs;
    }

    public String getSubscribeButtonEn() {
        return subscribeButtonEn;
    }

    public String getSubscribeButtonEs() {
        return subscribeButtonEs;
    }

    /**
     * Boolean getters use the is prefix while string getters use get, following the JavaBeans
     * naming that reflection-based tools rely on.
     */
    public boolean isActive() {
        return active;
    }

    public boolean isGestionTokens() {
        return gestionTokens;
    }

    public boolean isInstallments() {
        return installments;
    }

    public boolean isRecurrencyEnabled() {
        return recurrencyEnabled;
    }

    public boolean isShowFistNameLastNameEnabled() {
        return showFistNameLastNameEnabled;
    }

    public boolean isTokenizationEnabled() {
        return tokenizationEnabled;
    }

    public boolean isVerifiedByVisaEnabled() {
        return verifiedByVisaEnabled;
    }

    /**
     * Setters store the given value as it is; null strings are accepted and kept.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBackOfficeUserName(String backOfficeUserName) {
        this.backOfficeUserName = backOfficeUserName;
    }

    public void setBackOfficeUserPassword(String backOfficeUserPassword) {
        this.backOfficeUserPassword = backOfficeUserPassword;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setGestionTokens(boolean gestionTokens) {
        this.gestionTokens = gestionTokens;
    }

    public void setInstallments(boolean installments) {
        this.installments = installments;
    }

    public void setMerchantGroupId(String merchantGroupId) {
        this.merchantGroupId = merchantGroupId;
    }

    public void setMercharntId(String mercharntId) {
        this.mercharntId = mercharntId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayButtonEn(String payButtonEn) {
        this.payButtonEn = payButtonEn;
    }

    public void setPayButtonEs(String payButtonEs) {
        this.payButtonEs = payButtonEs;
    }

    public void setRecurrencyEnabled(boolean recurrencyEnabled) {
        this.recurrencyEnabled = recurrencyEnabled;
    }

    public void setShowFistNameLastNameEnabled(boolean showFistNameLastNameEnabled) {
        this.showFistNameLastNameEnabled = showFistNameLastNameEnabled;
    }

    public void setSubscribeButtonEn(String subscribeButtonEn) {
        this.subscribeButtonEn = subscribeButtonEn;
    }

    public void setSubscribeButtonEs(String subscribeButtonEs) {
        this.subscribeButtonEs = subscribeButtonEs;
    }

    public void setTokenizationEnabled(boolean tokenizationEnabled) {
        this.tokenizationEnabled = tokenizationEnabled;
    }

    public void setVerifiedByVisaEnabled(boolean verifiedByVisaEnabled) {
        this.verifiedByVisaEnabled = verifiedByVisaEnabled;
    }

    /**
     * Strings are wrapped in single quotes and booleans are printed bare, so a null string shows
     * as 'null' while a flag shows true or false.
     */
    @Override
    public String toString() {
        return "RetrieveListTokensRequest{" +
                "mercharntId='" + mercharntId + '\'' +
                ", merchantGroupId='" + merchantGroupId + '\'' +
                ", name='" + name + '\'' +
                ", active=" + active +
                ", backOfficeUserName='" + backOfficeUserName + '\'' +
                ", backOfficeUserPassword='" + backOfficeUserPassword + '\'' +
                ", callbackUrl='" + callbackUrl + '\'' +
                ", tokenizationEnabled=" + tokenizationEnabled +
                ", recurrencyEnabled=" + recurrencyEnabled +
                ", showFistNameLastNameEnabled=" + showFistNameLastNameEnabled +
                ", installments=" + installments +
                ", verifiedByVisaEnabled=" + verifiedByVisaEnabled +
                ", currency='" + currency + '\'' +
                ", payButtonEs='" + payButtonEs + '\'' +
                ", payButtonEn='" + payButtonEn + '\'' +
                ", subscribeButtonEs='" + subscribeButtonEs + '\'' +
                ", subscribeButtonEn='" + subscribeButtonEn + '\'' +
                ", gestionTokens=" + gestionTokens +
                '}';
    }
}
