/*
 * Holds a card's bin number and last four digits as mutable strings; both start null and no setter
 * checks their format or length.
 */
package lib.visanet.com.pe.visanetlib.data.model.temp;

public class Card {

    private String binNumber;
    private String last4Digits;

    public String getBinNumber()
    {
        return binNumber;
    }


    public String getLast4Digits()
    {
        return last4Digits;
    }


    public void setBinNumber(String binNumber)
    {
         this.binNumber = binNumber;
    }

    public void setLast4Digits(String last4Digits)
    {
         this.last4Digits = last4Digits;
    }

    @Override
    public String toString()
    {
        // Each value is wrapped in single quotes, so a null field prints as 'null'.
        return
                "Card{" +
                        "binNumber = '" + binNumber + '\'' +
                        ",last4Digits = '" + last4Digits + '\'' +
                        "}";
    }
}
