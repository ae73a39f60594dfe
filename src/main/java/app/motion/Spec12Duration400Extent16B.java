package app.motion;

import com.google.android.gms.internal.measurement.K1_2;

public abstract class Spec12Duration400Extent16B {
    public static final style.SettingsItem STYLE = new style.SettingsItem(0L, K1_2.b(12), new font.FontFamilyState(400), null, 0L, null, 0, K1_2.b(16), 16646137);
}
