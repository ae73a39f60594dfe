/*
 * Single callback with no arguments or result, for continuing a personal data edit.
 */
package app.personaldata;

public interface PersonalDataEditListener {
    void onContinuePersonalDataEdit();
}
