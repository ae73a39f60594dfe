/*
 * Mutable bean for card data: number, CVV2, expiry, alias, token and a verify flag. Its toString
 * hides the number and CVV2 behind fixed asterisks.
 */
package lib.visanet.com.pe.visanetlib.data.model;

public class CardTransaction {

    /**
     * The alias is stored as cardAliasName but exposed through getAlias and setAlias, so the bean
     * property name is alias.
     */
    private String cardAliasName;
    private String cardNumber;
    private String cvv2;
    /**
     * The expiry uses Integer, so an unset value is null rather than 0, and unboxing it into an
     * int throws NullPointerException.
     */
    private Integer expirationMonth;
    private Integer expirationYear;
    private String tokenId;
    private boolean verify;

    public String getAlias() {
        return this.cardAliasName;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getCvv2() {
        return this.cvv2;
    }

    public Integer getExpirationMonth() {
        return this.expirationMonth;
    }

    public Integer getExpirationYear() {
        return this.expirationYear;
    }

    public String getTokenId() {
        return this.tokenId;
    }

    public boolean isVerify() {
        return this.verify;
    }

    public void setAlias(String alias) {
        this.cardAliasName = alias;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public void setExpirationMonth(Integer expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(Integer expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CardTransaction{");
        sb.append("tokenId=");
        sb.append("'");
        sb.append(this.tokenId);
        sb.append("'");
        sb.append(", cardNumber=");
        sb.append("'");
        // A set number prints as a fixed ****, never showing its length or digits. When it is
        // null, the ternary yields null, which StringBuilder appends as the text null, giving
        // cardNumber='null'.
        sb.append(this.cardNumber == null ? null : "****");
        sb.append("'");
        sb.append(", cvv2=");
        sb.append("'");
        // CVV2 is masked the same way, with three asterisks.
        sb.append(this.cvv2 == null ? null : "***");
        sb.append("'");
        sb.append(", expirationMonth=");
        sb.append(this.expirationMonth);
        sb.append(", expirationYear=");
        sb.append(this.expirationYear);
        sb.append(", verify=");
        sb.append(this.verify);
        sb.append(", cardAliasName=");
        sb.append("'");
        sb.append(this.cardAliasName);
        sb.append("'");
        sb.append("}");
        return sb.toString();
    }
}
