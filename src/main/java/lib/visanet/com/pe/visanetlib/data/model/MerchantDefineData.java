/*
 * Holds five optional merchant-defined strings, MDD1 to MDD3, MDD10 and MDD11. It implements
 * Serializable so that Merchant can write the whole object into its Parcel with writeSerializable.
 */
package lib.visanet.com.pe.visanetlib.data.model;

/**
 * Merchant define data class. It is used to return the specific
 * data of the merchant.
 */
public class MerchantDefineData implements java.io.Serializable {

    /**
     * Default Java serialization stores these fields by name, so renaming or removing one changes
     * the serialized form that readers expect.
     */
    private String MDD1;
    private String MDD2;
    private String MDD3;
    private String MDD10;
    private String MDD11;

    public String getMDD1() {
        return MDD1;
    }

    public String getMDD10() {
        return MDD10;
    }

    public String getMDD11() {
        return MDD11;
    }

    public String getMDD2() {
        return MDD2;
    }

    public String getMDD3() {
        return MDD3;
    }

    public void setMDD1(String MDD1) {
        this.MDD1 = MDD1;
    }

    public void setMDD10(String MDD10) {
        this.MDD10 = MDD10;
    }

    public void setMDD11(String MDD11) {
        this.MDD11 = MDD11;
    }

    public void setMDD2(String MDD2) {
        this.MDD2 = MDD2;
    }

    public void setMDD3(String MDD3) {
        this.MDD3 = MDD3;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order, not getter order; an unset field prints as 'null'.
        return "MerchantDefineData{" +
                "MDD1='" + MDD1 + '\'' +
                ", MDD2='" + MDD2 + '\'' +
                ", MDD3='" + MDD3 + '\'' +
                ", MDD10='" + MDD10 + '\'' +
                ", MDD11='" + MDD11 + '\'' +
                '}';
    }
}
