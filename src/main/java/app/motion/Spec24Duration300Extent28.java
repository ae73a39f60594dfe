package app.motion;

import com.google.android.gms.internal.measurement.K1_2;

public abstract class Spec24Duration300Extent28 {
    public static final style.SettingsItem STYLE = new style.SettingsItem(0L, K1_2.b(24), new font.FontFamilyState(300), null, 0L, null, 0, K1_2.b(28), 16646137);
}
