/*
 * Mutable bean describing a card: token, number, brand, alias, expiry, CVV, installment and CVV2
 * flags, and a creation timestamp. It holds no logic, so values go in through setters and come out
 * through getters and toString.
 */
package lib.visanet.com.pe.visanetlib.data.model;

public class CardRetrieve {

    private String alias;
    /**
     * The BIN and last four digits are ints, so leading zeros are dropped: digits 0042 come back
     * from getLastFourDigits() as 42, and a caller that needs four characters has to pad them.
     */
    private int bin;
    private String brand;
    private String cardNumber;
    /**
     * This is a long with no unit or conversion applied here; it is stored and printed as given.
     */
    private long creationDate;
    private String cvv;
    /**
     * Primitive fields default to 0 or false until set, so an unset expiry reads as month 0 and
     * year 0. CardTransaction's Integer expiry fields, by contrast, stay null.
     */
    private int expirationMonth;
    private int expirationYear;
    private boolean hasInstallments;
    private int lastFourDigits;
    private boolean requestCVV2;
    private String tokenId;

    public String getAlias() {
        return this.alias;
    }

    public int getBin() {
        return this.bin;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public long getCreationDate() {
        return this.creationDate;
    }

    public String getCvv() {
        return this.cvv;
    }

    public int getExpirationMonth() {
        return this.expirationMonth;
    }

    public int getExpirationYear() {
        return this.expirationYear;
    }

    public int getLastFourDigits() {
        return this.lastFourDigits;
    }

    public String getTokenId() {
        return this.tokenId;
    }

    /**
     * The boolean getters use the is prefix, which gives the bean property names hasInstallments
     * and requestCVV2.
     */
    public boolean isHasInstallments() {
        return this.hasInstallments;
    }

    public boolean isRequestCVV2() {
        return this.requestCVV2;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBin(int bin) {
        this.bin = bin;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setExpirationMonth(int expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(int expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setHasInstallments(boolean hasInstallments) {
        this.hasInstallments = hasInstallments;
    }

    public void setLastFourDigits(int lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public void setRequestCVV2(boolean requestCVV2) {
        this.requestCVV2 = requestCVV2;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    /**
     * Prints the fields in a fixed order, with strings in single quotes and numbers and booleans
     * bare. For example, lastFourDigits=42 shows the int without its leading zeros.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CardRetrieve{");
        sb.append("tokenId=");
        sb.append("'");
        sb.append(this.tokenId);
        sb.append("'");
        sb.append(", cardNumber=");
        sb.append("'");
        sb.append(this.cardNumber);
        sb.append("'");
        sb.append(", alias=");
        sb.append("'");
        sb.append(this.alias);
        sb.append("'");
        sb.append(", brand=");
        sb.append("'");
        sb.append(this.brand);
        sb.append("'");
        sb.append(", bin=");
        sb.append(this.bin);
        sb.append(", lastFourDigits=");
        sb.append(this.lastFourDigits);
        sb.append(", expirationMonth=");
        sb.append(this.expirationMonth);
        sb.append(", expirationYear=");
        sb.append(this.expirationYear);
        sb.append(", hasInstallments=");
        sb.append(this.hasInstallments);
        sb.append(", requestCVV2=");
        sb.append(this.requestCVV2);
        sb.append(", creationDate=");
        sb.append(this.creationDate);
        sb.append(", cvv=");
        sb.append("'");
        sb.append(this.cvv);
        sb.append("'");
        sb.append("}");
        return sb.toString();
    }

}
