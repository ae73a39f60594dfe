package com.welderel.base.views.base;

import android.text.InputFilter;
import android.text.Spanned;

import com.solvelia.widget.digitview.DigitTextView;
import com.welderel.checkout.shipping.address.customviews.CustomEditText;

import java.util.regex.Pattern;

/**
 * A single InputFilter class that serves four different filters, chosen by kind.
 */
public final class SwitchingInputFilter implements InputFilter {

    public final int kind;

    public SwitchingInputFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Kinds 0 to 2 delegate to their own filters (written inline in their Kotlin classes;
        // SwitchingInputFilterInlinedCases.java keeps their compiled form), and any other value runs
        // the digits-only check below.
        switch (this.kind) {
            case 0:
                return BaseCustomEditText.EmojiFilter.INSTANCE.getFilter().filter(source, start, end, dest, dstart, dend);
            case 1:
                return CustomEditText.AllowedSpecialCharactersFilter.INSTANCE.getFilter().filter(source, start, end, dest, dstart, dend);
            case 2:
                return CustomEditText.EmojiFilter.INSTANCE.getFilter().filter(source, start, end, dest, dstart, dend);
            default:
                // reading the field initializes DigitTextView
                int defaultLength = DigitTextView.DEFAULT_LENGTH;
                // One non-digit rejects the whole insertion. For example, pasting "12a" returns ""
                // so nothing is inserted, while "123" is kept as typed.
                while (start < end) {
                    // Each character is tested on its own. Since the pattern holds one character,
                    // it matches only the digits 0 to 9.
                    if (!Pattern.compile("[1234567890]*").matcher(String.valueOf(source.charAt(start))).matches()) {
                        return "";
                    }
                    start++;
                }
                // A null return tells InputFilter to keep the source unchanged. An empty insertion
                // (start equal to end), such as a deletion, also gets here.
                return null;

        }

    }
}
