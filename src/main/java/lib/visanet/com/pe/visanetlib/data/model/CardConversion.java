/*
 * Mutable holder for a card's BIN and last four digits, both kept as strings so leading zeros
 * survive.
 */
package lib.visanet.com.pe.visanetlib.data.model;

public class CardConversion {

    private String binNumber;
    private String last4Digits;

    public String getBinNumber() {
        return this.binNumber;
    }

    public String getLast4Digits() {
        return this.last4Digits;
    }

    public void setBinNumber(String binNumber) {
        this.binNumber = binNumber;
    }

    public void setLast4Digits(String last4Digits) {
        this.last4Digits = last4Digits;
    }

    /**
     * Produces, for example, CardConversion{binNumber = '123456',last4Digits = '0042'}, and unset
     * fields print as 'null'.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CardConversion{");
        sb.append("binNumber = '");
        sb.append(this.binNumber);
        sb.append("'");
        sb.append(",last4Digits = '");
        sb.append(this.last4Digits);
        sb.append("'");
        sb.append("}");
        return sb.toString();
    }

}
