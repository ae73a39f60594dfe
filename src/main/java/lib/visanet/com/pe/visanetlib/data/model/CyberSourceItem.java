/*
 * A mutable bean with no logic; the string fields default to null and quantity to 0 until they are
 * set.
 */
package lib.visanet.com.pe.visanetlib.data.model;

/**
 * One purchased item in the CyberSource anti-fraud data.
 */
public class CyberSourceItem {
    private String productName;
    private String productSKU;
    /**
     * A primitive int, so an unset quantity reads as 0, not null, and the setter accepts negative
     * values without checking.
     */
    private int quantity;
    /**
     * The unit price is kept as text, so no floating-point rounding happens here; its format is
     * whatever the caller supplies.
     */
    private String unitPrice;

    public CyberSourceItem() {
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSKU() {
        return productSKU;
    }

    public void setProductSKU(String productSKU) {
        this.productSKU = productSKU;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
