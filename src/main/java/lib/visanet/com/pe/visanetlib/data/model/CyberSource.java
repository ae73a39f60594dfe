package lib.visanet.com.pe.visanetlib.data.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * CyberSource class. It is used to return metadata of specific
 * custom fields.
 */
public class CyberSource {
    /**
     * Every String field below starts as null and stays null until its setter runs. No setter
     * checks format or length, so values are kept exactly as passed, and an empty string stays
     * distinct from null.
     */
    private String deviceFingerprintId;

    /**
     * Fields are grouped by the prefix before the underscore (billTo, bankInfo, decisionManager,
     * fundTransfer, invoiceHeader, shipTo). Renaming one changes its accessor names and its label
     * in toString, since toString writes each label out by hand.
     */
    private String billTo_city;
    private String billTo_street1;
    private String billTo_country;
    private String billTo_postalCode;
    private String billTo_state;
    private String billTo_customerID;
    private String billTo_customerPassword;
    private String billTo_dateOfBirth;
    private String billTo_domainName;
    private String billTo_hostname;
    private String billTo_httpBrowserCookiesAccepted;
    private String billTo_httpBrowserEmail;
    private String billTo_httpBrowserType;
    private String billTo_ipNetworkAddress;
    private String billTo_personalID;
    private String billTo_phoneNumber;
    private String billTo_street2;

    private String bankInfo_address;
    private String bankInfo_bankCode;
    private String bankInfo_name;
    private String bankInfo_branchCode;
    private String bankInfo_city;
    private String bankInfo_country;
    private String bankInfo_swiftCode;

    private String decisionManager_travelData_completeRoute;
    private String decisionManager_travelData_departureDateTime;
    private String decisionManager_travelData_journeyType;
    private String decisionManager_travelData_leg_destination;
    private String decisionManager_travelData_leg_origin;

    private String fundTransfer_accountName;
    private String fundTransfer_accountNumber;
    private String fundTransfer_bankCheckDigit;
    private String fundTransfer_iban;

    private String invoiceHeader_isGitt;

    private String shipTo_firstName;
    private String shipTo_lastName;
    private String shipTo_phoneNumber;
    private String shipTo_city;
    private String shipTo_country;
    private String shipTo_postalCode;
    private String shipTo_state;
    private String shipTo_street1;
    private String shipTo_street2;
    private String shipTo_shippingMethod;

    /**
     * Starts as an empty map, so a new object never holds null here. setMerchantDefineData stores
     * the caller's map itself rather than a copy, so later changes by the caller show up in this
     * object. Passing null leaves null in place of the empty default.
     */
    private HashMap<String,String> merchantDefineData = new HashMap<>();
    /**
     * Same rule as the map above. It starts empty, and setItems keeps the given list by reference,
     * so the caller and this object share one list.
     */
    private ArrayList<CyberSourceItem> items = new ArrayList<>();

    /**
     * Retrieves the invoice header GITT of the item.
     *
     * @return invoice header GITT of the item
     */
    public String getInvoiceHeader_isGitt() {
        // Kept as a String rather than a boolean, so whatever text was set comes back unchanged,
        // and null if it was never set.
        return invoiceHeader_isGitt;
    }

    /**
     * Sets the bankInfo address of the item.
     *
     * @param bankInfo_address address of the item
     */
    public void setBankInfo_address(String bankInfo_address) {
        this.bankInfo_address = bankInfo_address;
    }

    /**
     * Sets the bankInfo bank code of the item.
     *
     * @param bankInfo_bankCode code of the item
     */
    public void setBankInfo_bankCode(String bankInfo_bankCode) {
        this.bankInfo_bankCode = bankInfo_bankCode;
    }

    /**
     * Sets the bankInfo code branch of the item.
     *
     * @param bankInfo_branchCode code of the item
     */
    public void setBankInfo_branchCode(String bankInfo_branchCode) {
        this.bankInfo_branchCode = bankInfo_branchCode;
    }

    /**
     * Sets the bankInfo branch city of the item.
     *
     * @param bankInfo_city branch city of the item
     */
    public void setBankInfo_city(String bankInfo_city) {
        this.bankInfo_city = bankInfo_city;
    }

    /**
     * Sets the bankInfo country of the item.
     *
     * @param bankInfo_country country of the item
     */
    public void setBankInfo_country(String bankInfo_country) {
        this.bankInfo_country = bankInfo_country;
    }

    /**
     * Sets the bankInfo bank name of the item.
     *
     * @param bankInfo_name name of the item
     */
    public void setBankInfo_name(String bankInfo_name) {
        this.bankInfo_name = bankInfo_name;
    }

    /**
     * Sets the bankInfo swift code of the item.
     *
     * @param bankInfo_swiftCode swift code of the item
     */
    public void setBankInfo_swiftCode(String bankInfo_swiftCode) {
        this.bankInfo_swiftCode = bankInfo_swiftCode;
    }

    /**
     * @param billTo_city city
     */
    public void setBillTo_city(String billTo_city) {
        this.billTo_city = billTo_city;
    }

    /**
     * @param billTo_country country
     */
    public void setBillTo_country(String billTo_country) {
        this.billTo_country = billTo_country;
    }

    /**
     * @param billTo_customerPassword password
     */
    public void setBillTo_customerPassword(String billTo_customerPassword) {
        this.billTo_customerPassword = billTo_customerPassword;
    }

    /**
     * @param billTo_dateOfBirth date of birth
     */
    public void setBillTo_dateOfBirth(String billTo_dateOfBirth) {
        this.billTo_dateOfBirth = billTo_dateOfBirth;
    }

    /**
     * @param billTo_domainName domain name
     */
    public void setBillTo_domainName(String billTo_domainName) {
        this.billTo_domainName = billTo_domainName;
    }

    /**
     * @param billTo_hostname host name
     */
    public void setBillTo_hostname(String billTo_hostname) {
        this.billTo_hostname = billTo_hostname;
    }

    /**
     * @param billTo_httpBrowserCookiesAccepted HTTP browser cookies accepted
     */
    public void setBillTo_httpBrowserCookiesAccepted(String billTo_httpBrowserCookiesAccepted) {
        this.billTo_httpBrowserCookiesAccepted = billTo_httpBrowserCookiesAccepted;
    }

    /**
     * @param billTo_httpBrowserEmail HTTP browser email
     */
    public void setBillTo_httpBrowserEmail(String billTo_httpBrowserEmail) {
        this.billTo_httpBrowserEmail = billTo_httpBrowserEmail;
    }

    /**
     * @param billTo_httpBrowserType HTTP browser type
     */
    public void setBillTo_httpBrowserType(String billTo_httpBrowserType) {
        this.billTo_httpBrowserType = billTo_httpBrowserType;
    }

    /**
     * @param billTo_ipNetworkAddress IP network address
     */
    public void setBillTo_ipNetworkAddress(String billTo_ipNetworkAddress) {
        this.billTo_ipNetworkAddress = billTo_ipNetworkAddress;
    }

    /**
     * @param billTo_personalID personal ID
     */
    public void setBillTo_personalID(String billTo_personalID) {
        this.billTo_personalID = billTo_personalID;
    }

    /**
     * @param billTo_phoneNumber phone number
     */
    public void setBillTo_phoneNumber(String billTo_phoneNumber) {
        this.billTo_phoneNumber = billTo_phoneNumber;
    }

    /**
     * @param billTo_postalCode postal code
     */
    public void setBillTo_postalCode(String billTo_postalCode) {
        this.billTo_postalCode = billTo_postalCode;
    }

    /**
     * @param billTo_state state
     */
    public void setBillTo_state(String billTo_state) {
        this.billTo_state = billTo_state;
    }

    /**
     * @param billTo_street1 street 1
     */
    public void setBillTo_street1(String billTo_street1) {
        this.billTo_street1 = billTo_street1;
    }

    /**
     * @param billTo_street2 street 2
     */
    public void setBillTo_street2(String billTo_street2) {
        this.billTo_street2 = billTo_street2;
    }

    /**
     * @param deviceFingerprintId device fingerprint ID
     */
    public void setDeviceFingerprintId(String deviceFingerprintId) {
        this.deviceFingerprintId = deviceFingerprintId;
    }

    /**
     * @param fundTransfer_iban fund transfer IBAN
     */
    public void setFundTransfer_iban(String fundTransfer_iban) {
        this.fundTransfer_iban = fundTransfer_iban;
    }

    /**
     * @param invoiceHeader_isGitt invoice header is GITT
     */
    public void setInvoiceHeader_isGitt(String invoiceHeader_isGitt) {
        this.invoiceHeader_isGitt = invoiceHeader_isGitt;
    }

    /**
     * @param items items
     */
    public void setItems(ArrayList<CyberSourceItem> items) {
        // Replaces the list outright; items added to the old list are not carried over.
        this.items = items;
    }

    /**
     * @param merchantDefineData merchant defined data
     */
    public void setMerchantDefineData(HashMap<String,String> merchantDefineData) {
        // Replaces the map outright; entries in the previous map are not merged in.
        this.merchantDefineData = merchantDefineData;
    }

    /**
     * @param shipTo_city city
     */
    public void setShipTo_city(String shipTo_city) {
        this.shipTo_city = shipTo_city;
    }

    /**
     * @param shipTo_country country
     */
    public void setShipTo_country(String shipTo_country) {
        this.shipTo_country = shipTo_country;
    }

    /**
     * @param shipTo_firstName first name
     */
    public void setShipTo_firstName(String shipTo_firstName) {
        this.shipTo_firstName = shipTo_firstName;
    }

    /**
     * @param shipTo_lastName last name
     */
    public void setShipTo_lastName(String shipTo_lastName) {
        this.shipTo_lastName = shipTo_lastName;
    }

    /**
     * @param shipTo_phoneNumber phone number
     */
    public void setShipTo_phoneNumber(String shipTo_phoneNumber) {
        this.shipTo_phoneNumber = shipTo_phoneNumber;
    }

    /**
     * @param shipTo_postalCode postal code
     */
    public void setShipTo_postalCode(String shipTo_postalCode) {
        this.shipTo_postalCode = shipTo_postalCode;
    }

    /**
     * @param shipTo_shippingMethod shipping method
     */
    public void setShipTo_shippingMethod(String shipTo_shippingMethod) {
        this.shipTo_shippingMethod = shipTo_shippingMethod;
    }

    /**
     * @param shipTo_state state
     */
    public void setShipTo_state(String shipTo_state) {
        this.shipTo_state = shipTo_state;
    }

    /**
     * @param shipTo_street1 street 1
     */
    public void setShipTo_street1(String shipTo_street1) {
        this.shipTo_street1 = shipTo_street1;
    }

    /**
     * @param shipTo_street2 street 2
     */
    public void setShipTo_street2(String shipTo_street2) {
        this.shipTo_street2 = shipTo_street2;
    }

    /**
    * @return CyberSource object as a string
    */
    @Override
    public String toString() {
        // A null field prints as the word null inside the quotes, e.g. billTo_city='null', so an
        // unset field and one set to the text "null" look the same. The map prints through
        // HashMap.toString, e.g. {key=value}, and its entries come in no fixed order.
        return "CyberSource{" +
                "deviceFingerprintId='" + deviceFingerprintId + '\'' +
                ", billTo_city='" + billTo_city + '\'' +
                ", billTo_street1='" + billTo_street1 + '\'' +
                ", billTo_country='" + billTo_country + '\'' +
                ", billTo_postalCode='" + billTo_postalCode + '\'' +
                ", billTo_state='" + billTo_state + '\'' +
                ", billTo_customerID='" + billTo_customerID + '\'' +
                ", billTo_customerPassword='" + billTo_customerPassword + '\'' +
                ", billTo_dateOfBirth='" + billTo_dateOfBirth + '\'' +
                ", billTo_domainName='" + billTo_domainName + '\'' +
                ", billTo_hostname='" + billTo_hostname + '\'' +
                ", billTo_httpBrowserCookiesAccepted='" + billTo_httpBrowserCookiesAccepted + '\'' +
                ", billTo_httpBrowserEmail='" + billTo_httpBrowserEmail + '\'' +
                ", billTo_httpBrowserType='" + billTo_httpBrowserType + '\'' +
                ", billTo_ipNetworkAddress='" + billTo_ipNetworkAddress + '\'' +
                ", billTo_personalID='" + billTo_personalID + '\'' +
                ", billTo_phoneNumber='" + billTo_phoneNumber + '\'' +
                ", billTo_street2='" + billTo_street2 + '\'' +
                ", bankInfo_address='" + bankInfo_address + '\'' +
                ", bankInfo_bankCode='" + bankInfo_bankCode + '\'' +
                ", bankInfo_name='" + bankInfo_name + '\'' +
                ", bankInfo_branchCode='" + bankInfo_branchCode + '\'' +
                ", bankInfo_city='" + bankInfo_city + '\'' +
                ", bankInfo_country='" + bankInfo_country + '\'' +
                ", bankInfo_swiftCode='" + bankInfo_swiftCode + '\'' +
                ", decisionManager_travelData_completeRoute='" + decisionManager_travelData_completeRoute + '\'' +
                ", decisionManager_travelData_departureDateTime='" + decisionManager_travelData_departureDateTime + '\'' +
                ", decisionManager_travelData_journeyType='" + decisionManager_travelData_journeyType + '\'' +
                ", decisionManager_travelData_leg_destination='" + decisionManager_travelData_leg_destination + '\'' +
                ", decisionManager_travelData_leg_origin='" + decisionManager_travelData_leg_origin + '\'' +
                ", fundTransfer_accountName='" + fundTransfer_accountName + '\'' +
                ", fundTransfer_accountNumber='" + fundTransfer_accountNumber + '\'' +
                ", fundTransfer_bankCheckDigit='" + fundTransfer_bankCheckDigit + '\'' +
                ", fundTransfer_iban='" + fundTransfer_iban + '\'' +
                ", invoiceHeader_isGitt='" + invoiceHeader_isGitt + '\'' +
                ", shipTo_firstName='" + shipTo_firstName + '\'' +
                ", shipTo_lastName='" + shipTo_lastName + '\'' +
                ", shipTo_phoneNumber='" + shipTo_phoneNumber + '\'' +
                ", shipTo_city='" + shipTo_city + '\'' +
                ", shipTo_country='" + shipTo_country + '\'' +
                ", shipTo_postalCode='" + shipTo_postalCode + '\'' +
                ", shipTo_state='" + shipTo_state + '\'' +
                ", shipTo_street1='" + shipTo_street1 + '\'' +
                ", shipTo_street2='" + shipTo_street2 + '\'' +
                ", shipTo_shippingMethod='" + shipTo_shippingMethod + '\'' +
                ", merchantDefineData=" + merchantDefineData +
                '}';
    }
}
