package com.welderel.base.views.base;

import android.text.Spanned;

import com.welderel.checkout.shipping.address.customviews.CustomEditText;

/**
 * Kinds 0 to 2 of SwitchingInputFilter in their compiled form. Nothing constructs those kinds: the
 * two edit texts build these filters as inline lambdas in their Kotlin sources. Kept out of the
 * build (out-of-build.txt) as the second copy.
 */
final class SwitchingInputFilterInlinedCases {
    static CharSequence filter(int kind, CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (kind) {
            case 0:
                return BaseCustomEditText.EmojiFilter.filterText(source, start, end, dest, dstart, dend);
            case 1:
                return CustomEditText.AllowedSpecialCharactersFilter.filterInput(source, start, end, dest, dstart, dend);
            case 2:
                return CustomEditText.EmojiFilter.filterInput( source, start, end, dest, dstart, dend);
        }
        return null;
    }
}
