package lib.visanet.com.pe.visanetlib.util.custom;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a card expiry field in the form "MM/YY": the slash goes in after the month digits, and
 * deleting back over it takes it out again.
 */
public class VisaNetDateCardFormatWatcher implements TextWatcher {
    private boolean deleting;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        deleting = after < count;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The slash is placed once the edit is complete, in afterTextChanged.
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (deleting) {
            if (s.length() == 3 && s.charAt(2) == '/') {
                s.delete(2, 3);
            }
            return;
        }
        if (s.length() == 2 && s.toString().indexOf('/') < 0) {
            s.append('/');
        } else if (s.length() == 3 && s.charAt(2) != '/') {
            s.insert(2, "/");
        }
    }
}
