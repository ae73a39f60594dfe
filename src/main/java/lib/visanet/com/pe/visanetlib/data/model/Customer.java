/*
 * A mutable bean of four strings with no validation; any value, including null or empty, is stored
 * as given and returned unchanged by its getter.
 */
package lib.visanet.com.pe.visanetlib.data.model;

/**
 * Card holder of a payment with a new card.
 */
public class Customer {
    private String firstName;
    private String lastName;
    private String email;
    /**
     * Kept as a String, so formatting such as a leading plus sign or zeros is preserved.
     */
    private String phoneNumber;

    public Customer() {
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
