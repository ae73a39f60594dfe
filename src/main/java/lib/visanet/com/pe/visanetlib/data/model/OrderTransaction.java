/*
 * A mutable bean with no logic; each getter returns what its setter last stored, and unset fields
 * are null or 0.
 */
package lib.visanet.com.pe.visanetlib.data.model;

/**
 * Order part of a transaction request: purchase number, amount, currency and billing address.
 */
public class OrderTransaction {
    private String purchaseNumber;
    /**
     * A double, unlike the String orderAmount of CheckRequest, so a value such as 10.10 is held as
     * the nearest binary fraction.
     */
    private double amount;
    private String currency;
    /**
     * The setter stores the reference to the given Address without copying it.
     */
    private Address billingAddress;

    public OrderTransaction() {
    }

    public String getPurchaseNumber() {
        return purchaseNumber;
    }

    public void setPurchaseNumber(String purchaseNumber) {
        this.purchaseNumber = purchaseNumber;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Address getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(Address billingAddress) {
        this.billingAddress = billingAddress;
    }
}
