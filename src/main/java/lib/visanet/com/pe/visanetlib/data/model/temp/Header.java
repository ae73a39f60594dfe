/*
 * Holds a transaction header of three values, a long date, a string UUID and an int millis count,
 * as a mutable bean with getters, setters and a toString.
 */
package lib.visanet.com.pe.visanetlib.data.model.temp;

public class Header {

    /**
     * Stored as a long and starts at 0 when no setter has run; the class does not convert it to or
     * from any date type.
     */
    private long ecoreTransactionDate;
    private String ecoreTransactionUUID;
    private int millis;

    public long getEcoreTransactionDate()
    {
        return ecoreTransactionDate;
    }


    public String getEcoreTransactionUUID()
    {
        return ecoreTransactionUUID;
    }


    public int getMillis()
    {
        return millis;
    }


    public void setEcoreTransactionDate(long ecoreTransactionDate)
    {
         this.ecoreTransactionDate = ecoreTransactionDate;
    }

    public void setEcoreTransactionUUID(String ecoreTransactionUUID)
    {
         this.ecoreTransactionUUID = ecoreTransactionUUID;
    }

    public void setMillis(int millis)
    {
         this.millis = millis;
    }

    @Override
    public String toString()
    {
        return
                "Header{" +
                        "ecoreTransactionDate = '" + ecoreTransactionDate + '\'' +
                        ",millis = '" + millis + '\'' +
                        ",ecoreTransactionUUID = '" + ecoreTransactionUUID + '\'' +
                        "}";
    }
}
