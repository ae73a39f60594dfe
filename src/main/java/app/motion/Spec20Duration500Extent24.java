package app.motion;

import com.google.android.gms.internal.measurement.K1_2;

public abstract class Spec20Duration500Extent24 {
    public static final style.SettingsItem STYLE = new style.SettingsItem(0L, K1_2.b(20), new font.FontFamilyState(500), null, 0L, null, 0, K1_2.b(24), 16646137);
}
