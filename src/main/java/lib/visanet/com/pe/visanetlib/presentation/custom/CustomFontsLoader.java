package lib.visanet.com.pe.visanetlib.presentation.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads the fonts a merchant's customisation names (font resource ids) once and keeps them.
 */
public final class CustomFontsLoader {
    private static final SparseArray<Typeface> FONTS = new SparseArray<>();

    private CustomFontsLoader() {
    }

    /** The font, or null when the id names none. */
    public static synchronized Typeface getTypeface(Context context, int fontRes) {
        Typeface typeface = FONTS.get(fontRes);
        if (typeface == null && fontRes != 0) {
            try {
                typeface = ResourcesCompat.getFont(context, fontRes);
            } catch (android.content.res.Resources.NotFoundException e) {
                typeface = null;
            }
            if (typeface != null) FONTS.put(fontRes, typeface);
        }
        return typeface;
    }
}
