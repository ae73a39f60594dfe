/*
 * Carries the fields of one currency conversion as a plain mutable bean: a boolean flag, four
 * doubles, an int exponent and nine strings, each with a getter and setter and all printed by
 * toString. Nothing is computed from the fields, and no setter validates or rounds its input. Any
 * consistency between amount, rates and markup is left to the code that fills the object.
 */
package lib.visanet.com.pe.visanetlib.data.model.temp;

public class CurrencyConversion {

    /**
     * False until set; its getter uses the boolean is-prefix form rather than get.
     */
    private boolean accepted;
    /**
     * The four double fields start at 0.0, so an object whose setters were never called reads as a
     * zero amount and zero rates rather than as missing values.
     */
    private double amount;
    private double exchangeRate;
    private double markup;
    private double wholeSaleRate;
    /**
     * Starts at 0; no method here applies it to the amount or the rates.
     */
    private int exponent;
    /**
     * The string fields start null, so an unset code, date or signature is null rather than empty.
     */
    private String currencyCode;
    private String currencyCodeAlpha;
    private String status;
    private String rateDate;
    private String rateTime;
    private String rateSource;
    private String eligibilityCode;
    private String signature;

    public double getAmount()
    {
        return amount;
    }


    public String getCurrencyCode()
    {
        return currencyCode;
    }


    public String getCurrencyCodeAlpha()
    {
        return currencyCodeAlpha;
    }


    public String getEligibilityCode()
    {
        return eligibilityCode;
    }


    public double getExchangeRate()
    {
        return exchangeRate;
    }


    public int getExponent()
    {
        return exponent;
    }


    public double getMarkup()
    {
        return markup;
    }


    public String getRateDate()
    {
        return rateDate;
    }


    public String getRateSource()
    {
        return rateSource;
    }


    public String getRateTime()
    {
        return rateTime;
    }


    public String getSignature()
    {
        return signature;
    }


    public String getStatus()
    {
        return status;
    }


    public double getWholeSaleRate()
    {
        return wholeSaleRate;
    }


    public boolean isAccepted(){
        return accepted;
    }


    public void setAccepted(boolean accepted){
        this.accepted = accepted;
    }


    public void setAmount(double amount)
    {
         this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode)
    {
         this.currencyCode = currencyCode;
    }

    public void setCurrencyCodeAlpha(String currencyCodeAlpha)
    {
         this.currencyCodeAlpha = currencyCodeAlpha;
    }

    public void setEligibilityCode(String eligibilityCode)
    {
         this.eligibilityCode = eligibilityCode;
    }

    public void setExchangeRate(double exchangeRate)
    {
         this.exchangeRate = exchangeRate;
    }

    public void setExponent(int exponent)
    {
         this.exponent = exponent;
    }

    public void setMarkup(double markup)
    {
         this.markup = markup;
    }

    public void setRateDate(String rateDate)
    {
         this.rateDate = rateDate;
    }

    public void setRateSource(String rateSource)
    {
         this.rateSource = rateSource;
    }

    public void setRateTime(String rateTime)
    {
         this.rateTime = rateTime;
    }

    public void setSignature(String signature)
    {
         this.signature = signature;
    }

    public void setStatus(String status)
    {
         this.status = status;
    }

    public void setWholeSaleRate(double wholeSaleRate)
    {
         this.wholeSaleRate = wholeSaleRate;
    }

    @Override
    public String toString()
    {
        // Fields print in a different order from their declarations, and every value, numbers and
        // the flag included, sits in single quotes: an amount of 12.5 with accepted set prints as
        // amount = '12.5' and accepted = 'true'. Doubles use Java's default formatting, so very
        // small or very large values appear in exponent form such as 1.0E-4.
        return
                "CurrencyConversion{" +
                        "amount = '" + amount + '\'' +
                        ",markup = '" + markup + '\'' +
                        ",signature = '" + signature + '\'' +
                        ",rateTime = '" + rateTime + '\'' +
                        ",eligibilityCode = '" + eligibilityCode + '\'' +
                        ",accepted = '" + accepted + '\'' +
                        ",wholeSaleRate = '" + wholeSaleRate + '\'' +
                        ",rateDate = '" + rateDate + '\'' +
                        ",rateSource = '" + rateSource + '\'' +
                        ",exchangeRate = '" + exchangeRate + '\'' +
                        ",currencyCode = '" + currencyCode + '\'' +
                        ",currencyCodeAlpha = '" + currencyCodeAlpha + '\'' +
                        ",exponent = '" + exponent + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
