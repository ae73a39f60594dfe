package app.motion;

import com.google.android.gms.internal.measurement.K1_2;

public abstract class Spec60Duration700Extent72 {
    public static final style.SettingsItem STYLE = new style.SettingsItem(0L, K1_2.b(60), new font.FontFamilyState(700), null, 0L, null, 0, K1_2.b(72), 16646137);
}
