/*
 * Carries one purchase's order and authorization details as a mutable bean that Android can move
 * between components in a Parcel. writeToParcel flattens the fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The two amounts
 * travel as tagged values, so a null amount survives the trip. Both addresses are nested
 * Parcelables written and read with the Address class loader.
 */
package lib.visanet.com.pe.visanetlib.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import lib.visanet.com.pe.visanetlib.util.VisaNetUtil;

public class Order implements Parcelable {

    private String sessionId;
    private String purchaseNumber;
    private String productId;
    /**
     * Boxed, so an order can have no amount yet; it is parcelled with writeValue rather than
     * writeDouble, which could not carry null.
     */
    private Double amount;
    private String currency;
    private String externalTransactionId;
    private Double authorizedAmount;
    private String authorizationCode;
    private String traceNumber;
    private String transactionDate;
    private String transactionId;
    /**
     * Primitive, so it reads 0 until set, and it is always parcelled with writeInt.
     */
    private int installment;
    private Address billingAddress;
    private Address shippingAddress;

    /**
     * Leaves every reference field null and installment at 0; callers fill the order through the
     * setters.
     */
    public Order() {
    }

    /**
     * Each read must match the write at the same position in writeToParcel. Adding, dropping or
     * reordering a field on only one side shifts every later read and yields a corrupt Order or a
     * read failure.
     */
    public Order(Parcel in) {
        sessionId = in.readString();
        purchaseNumber = in.readString();
        productId = in.readString();
        // readValue returns a plain Object, so VisaNetUtil.instanceOfDouble is used to turn it
        // back into the Double field type.
        amount = VisaNetUtil.instanceOfDouble(in.readValue(Double.class.getClassLoader()));
        currency = in.readString();
        externalTransactionId = in.readString();
        authorizedAmount = VisaNetUtil.instanceOfDouble(in.readValue(Double.class.getClassLoader()));
        authorizationCode = in.readString();
        traceNumber = in.readString();
        transactionDate = in.readString();
        transactionId = in.readString();
        installment = in.readInt();
        // The Address class loader is passed so the nested object can be rebuilt; an address
        // written as null reads back as null.
        billingAddress = in.readParcelable(Address.class.getClassLoader());
        shippingAddress = in.readParcelable(Address.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild Orders from a
     * Parcel, so it must keep that name.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel fills when
            // unparcelling Order arrays.
            return new Order[size];
        }
    };

    public Double getAmount() {
        return amount;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public Double getAuthorizedAmount() {
        return authorizedAmount;
    }

    public Address getBillingAddress() {
        return billingAddress;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    public int getInstallment() {
        return installment;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseNumber() {
        return purchaseNumber;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Address getShippingAddress() {
        return shippingAddress;
    }

    public String getTraceNumber() {
        return traceNumber;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public void setAuthorizedAmount(Double authorizedAmount) {
        this.authorizedAmount = authorizedAmount;
    }

    public void setBillingAddress(Address billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExternalTransactionId(String externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public void setInstallment(int installment) {
        this.installment = installment;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPurchaseNumber(String purchaseNumber) {
        this.purchaseNumber = purchaseNumber;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setShippingAddress(Address shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setTraceNumber(String traceNumber) {
        this.traceNumber = traceNumber;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Zero means the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format that the Parcel constructor reads back, so both must
     * change together. Flags are passed on unchanged to the two nested addresses.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        dest.writeString(purchaseNumber);
        dest.writeString(productId);
        // writeValue writes a type tag before the number, so a null amount is recorded as null
        // instead of failing.
        dest.writeValue(amount);
        dest.writeString(currency);
        dest.writeString(externalTransactionId);
        dest.writeValue(authorizedAmount);
        dest.writeString(authorizationCode);
        dest.writeString(traceNumber);
        dest.writeString(transactionDate);
        dest.writeString(transactionId);
        dest.writeInt(installment);
        dest.writeParcelable(billingAddress, flags);
        dest.writeParcelable(shippingAddress, flags);
    }
}
