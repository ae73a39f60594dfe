package app.motion;

import com.google.android.gms.internal.measurement.K1_2;

public abstract class Spec16Duration300Extent20 {
    public static final style.SettingsItem STYLE = new style.SettingsItem(0L, K1_2.b(16), new font.FontFamilyState(300), null, 0L, null, 0, K1_2.b(20), 16646137);
}
