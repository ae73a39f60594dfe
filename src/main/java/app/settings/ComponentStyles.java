package app.settings;

import dimens.Dimens;
import f0.g_2;
import palettes.ColorPalettes;

/**
 * Five fixed shape sets built once during class initialization. FlexShapes takes eleven positional
 * arguments. The eighth and tenth are raw Dimens floats, and the rest come from g_2.a or
 * ColorPalettes.defaultShape.
 */
public abstract class ComponentStyles {

    public static final FlexShapes primaryStyle;

    public static final FlexShapes secondaryStyle;

    public static final FlexShapes tertiaryStyle;

    public static final FlexShapes quaternaryStyle;

    public static final FlexShapes neutralStyle;

    static {
        // Only primaryStyle and neutralStyle end with a style-specific corner radius. The other
        // three use radiusXs in that last position.
        primaryStyle = new FlexShapes(
                g_2.a(Dimens.radiusFull),
                g_2.a(Dimens.radiusSm),
                g_2.a(Dimens.radiusXs),
                g_2.a(Dimens.radiusMd),
                g_2.a(Dimens.radiusSm),
                g_2.a(Dimens.radiusXs),
                ColorPalettes.defaultShape,
                Dimens.radiusNone,
                g_2.a,
                Dimens.radiusXl,
                g_2.a(Dimens.primaryCornerRadius)
        );

        secondaryStyle = new FlexShapes(
                g_2.a(Dimens.radiusXs),
                g_2.a(Dimens.radiusXs),
                g_2.a(Dimens.radiusXs),
                g_2.a(Dimens.radiusXs),
                g_2.a(Dimens.radiusXs),
                g_2.a(Dimens.radiusXs),
                ColorPalettes.defaultShape,
                Dimens.radiusNone,
                g_2.a(Dimens.radiusSm),
                Dimens.radiusXs,
                g_2.a(Dimens.radiusXs)
        );

        tertiaryStyle = new FlexShapes(
                g_2.a(Dimens.radiusXs),
                g_2.a(Dimens.radiusXs),
                g_2.a(Dimens.radiusXs),
                g_2.a(Dimens.radiusXs),
                g_2.a(Dimens.radiusXs),
                g_2.a(Dimens.radiusXs),
                g_2.a(Dimens.radiusXs),
                Dimens.radiusMd,
                g_2.a(Dimens.radiusSm),
                Dimens.radiusXs,
                g_2.a(Dimens.radiusXs)
        );

        // Built from exactly the same arguments as tertiaryStyle.
        quaternaryStyle = new FlexShapes(
                g_2.a(Dimens.radiusXs),
                g_2.a(Dimens.radiusXs),
                g_2.a(Dimens.radiusXs),
                g_2.a(Dimens.radiusXs),
                g_2.a(Dimens.radiusXs),
                g_2.a(Dimens.radiusXs),
                g_2.a(Dimens.radiusXs),
                Dimens.radiusMd,
                g_2.a(Dimens.radiusSm),
                Dimens.radiusXs,
                g_2.a(Dimens.radiusXs)
        );

        // Passes g_2.a itself, uncalled, in the sixth position, where primaryStyle passes it in
        // the ninth.
        neutralStyle = new FlexShapes(
                g_2.a(Dimens.radiusFull),
                g_2.a(Dimens.radiusSm),
                g_2.a(Dimens.radiusXs),
                g_2.a(Dimens.radiusMd),
                g_2.a(Dimens.radiusXs),
                g_2.a,
                g_2.a(Dimens.radiusXs),
                Dimens.radiusMd,
                g_2.a(Dimens.radiusSm),
                Dimens.radiusXl,
                g_2.a(Dimens.neutralCornerRadius)
        );
    }
}
