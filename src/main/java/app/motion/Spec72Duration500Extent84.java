package app.motion;

import com.google.android.gms.internal.measurement.K1_2;

public abstract class Spec72Duration500Extent84 {
    public static final style.SettingsItem STYLE = new style.SettingsItem(0L, K1_2.b(72), new font.FontFamilyState(500), null, 0L, null, 0, K1_2.b(84), 16646137);
}
