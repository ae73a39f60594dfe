/*
 * Mutable bean holding one currency-conversion quote: amount, rates, markup, currency codes,
 * exponent, signature, status and an acceptance flag. It does no arithmetic, and nothing here
 * relates amount to exchangeRate, markup or exponent, so any conversion has to be worked out by
 * the caller from these raw values. toString is the only method with behavior beyond plain get and
 * set.
 */
package lib.visanet.com.pe.visanetlib.data.model;

public class CurrencyConversion {

    /**
     * Amounts and rates are doubles, so they carry binary floating-point rounding; for example,
     * 0.1 + 0.2 gives 0.30000000000000004 if such values are combined.
     */
    private double amount;
    private double markup;
    private String signature;
    private String rateTime;
    private String eligibilityCode;
    /**
     * Until a setter runs, doubles are 0.0, exponent is 0, accepted is false and strings are null,
     * so a 0.0 rate cannot be told apart from an unset one.
     */
    private boolean accepted;
    private double wholeSaleRate;
    /**
     * rateDate and rateTime are plain strings, and no parsing or format check happens here.
     */
    private String rateDate;
    private String rateSource;
    private double exchangeRate;
    private String currencyCode;
    private String currencyCodeAlpha;
    private int exponent;
    private String status;

    public double getAmount() {
        return this.amount;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public String getCurrencyCodeAlpha() {
        return this.currencyCodeAlpha;
    }

    public String getEligibilityCode() {
        return this.eligibilityCode;
    }

    public double getExchangeRate() {
        return this.exchangeRate;
    }

    public int getExponent() {
        return this.exponent;
    }

    public double getMarkup() {
        return this.markup;
    }

    public String getRateDate() {
        return this.rateDate;
    }

    public String getRateSource() {
        return this.rateSource;
    }

    public String getRateTime() {
        return this.rateTime;
    }

    public String getSignature() {
        return this.signature;
    }

    public String getStatus() {
        return this.status;
    }

    public double getWholeSaleRate() {
        return this.wholeSaleRate;
    }

    /**
     * The boolean getter uses the is prefix, so the bean property is named accepted.
     */
    public boolean isAccepted() {
        return this.accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    /**
     * Setters store values as given with no range check, so negative, NaN or infinite doubles are
     * kept.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyCodeAlpha(String currencyCodeAlpha) {
        this.currencyCodeAlpha = currencyCodeAlpha;
    }

    public void setEligibilityCode(String eligibilityCode) {
        this.eligibilityCode = eligibilityCode;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setExponent(int exponent) {
        this.exponent = exponent;
    }

    public void setMarkup(double markup) {
        this.markup = markup;
    }

    public void setRateDate(String rateDate) {
        this.rateDate = rateDate;
    }

    public void setRateSource(String rateSource) {
        this.rateSource = rateSource;
    }

    public void setRateTime(String rateTime) {
        this.rateTime = rateTime;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWholeSaleRate(double wholeSaleRate) {
        this.wholeSaleRate = wholeSaleRate;
    }

    /**
     * Every value, including the numbers and the boolean, is wrapped in single quotes after the
     * field name and " = ", with a comma and no space between fields.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CurrencyConversion{");
        sb.append("amount = '");
        // Doubles print through Double.toString: 10 shows as '10.0', and values of 10^7 or more
        // switch to E notation, so 12500000 prints as '1.25E7'.
        sb.append(this.amount);
        sb.append("'");
        sb.append(",markup = '");
        sb.append(this.markup);
        sb.append("'");
        sb.append(",signature = '");
        sb.append(this.signature);
        sb.append("'");
        sb.append(",rateTime = '");
        sb.append(this.rateTime);
        sb.append("'");
        sb.append(",eligibilityCode = '");
        sb.append(this.eligibilityCode);
        sb.append("'");
        sb.append(",accepted = '");
        sb.append(this.accepted);
        sb.append("'");
        sb.append(",wholeSaleRate = '");
        sb.append(this.wholeSaleRate);
        sb.append("'");
        sb.append(",rateDate = '");
        sb.append(this.rateDate);
        sb.append("'");
        sb.append(",rateSource = '");
        sb.append(this.rateSource);
        sb.append("'");
        sb.append(",exchangeRate = '");
        sb.append(this.exchangeRate);
        sb.append("'");
        sb.append(",currencyCode = '");
        sb.append(this.currencyCode);
        sb.append("'");
        sb.append(",currencyCodeAlpha = '");
        sb.append(this.currencyCodeAlpha);
        sb.append("'");
        sb.append(",exponent = '");
        sb.append(this.exponent);
        sb.append("'");
        sb.append(",status = '");
        // A null status prints as 'null', the same text a status string of "null" would produce.
        sb.append(this.status);
        sb.append("'");
        sb.append("}");
        return sb.toString();
    }

}
