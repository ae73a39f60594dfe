/*
 * Builds five FlexShapes sets once, when the class is first initialized, by mixing Dimens radius
 * values with shapes from DpValues.roundedCorners and the Compose circle and rectangle shapes.
 * Each public static final field is assigned exactly once in the static block, as Java requires
 * for a blank final static, so removing or repeating an assignment fails compilation. Every reader
 * shares the same five instances, and this class reads the Dimens values only at that moment.
 */
package app.settings;

import dimens.Dimens;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Five fixed shape sets built once during class initialization. FlexShapes takes eleven positional
 * arguments. The eighth and tenth are raw Dimens floats, and the rest are rounded-corner shapes,
 * the circle shape or the rectangle shape.
 */
public abstract class ComponentStyles {

    /**
     * Leads with a radiusFull corner and ends with a corner built from Dimens.primaryCornerRadius,
     * which no other set uses.
     */
    public static final FlexShapes primaryStyle;

    public static final FlexShapes secondaryStyle;

    public static final FlexShapes tertiaryStyle;

    public static final FlexShapes quaternaryStyle;

    public static final FlexShapes neutralStyle;

    static {
        // The first six slots run radiusFull, Sm, Xs, Md, Sm, Xs, and neutralStyle keeps the first
        // four of these, so changing one of those Dimens tokens moves both sets.
        primaryStyle = new FlexShapes(
                DpValues.roundedCorners(Dimens.radiusFull),
                DpValues.roundedCorners(Dimens.radiusSm),
                DpValues.roundedCorners(Dimens.radiusXs),
                DpValues.roundedCorners(Dimens.radiusMd),
                DpValues.roundedCorners(Dimens.radiusSm),
                DpValues.roundedCorners(Dimens.radiusXs),
                RectangleShapeKt.getRectangleShape(),
                Dimens.radiusNone,
                RoundedCornerShapeKt.getCircleShape(),
                Dimens.radiusXl,
                DpValues.roundedCorners(Dimens.primaryCornerRadius)
        );

        // Every rounded slot except the ninth uses radiusXs; the seventh is the rectangle, the
        // eighth float is radiusNone and the tenth float is radiusXs.
        secondaryStyle = new FlexShapes(
                DpValues.roundedCorners(Dimens.radiusXs),
                DpValues.roundedCorners(Dimens.radiusXs),
                DpValues.roundedCorners(Dimens.radiusXs),
                DpValues.roundedCorners(Dimens.radiusXs),
                DpValues.roundedCorners(Dimens.radiusXs),
                DpValues.roundedCorners(Dimens.radiusXs),
                RectangleShapeKt.getRectangleShape(),
                Dimens.radiusNone,
                DpValues.roundedCorners(Dimens.radiusSm),
                Dimens.radiusXs,
                DpValues.roundedCorners(Dimens.radiusXs)
        );

        // Differs from secondaryStyle only in the seventh and eighth arguments: a radiusXs rounded
        // corner instead of the rectangle, and radiusMd instead of radiusNone.
        tertiaryStyle = new FlexShapes(
                DpValues.roundedCorners(Dimens.radiusXs),
                DpValues.roundedCorners(Dimens.radiusXs),
                DpValues.roundedCorners(Dimens.radiusXs),
                DpValues.roundedCorners(Dimens.radiusXs),
                DpValues.roundedCorners(Dimens.radiusXs),
                DpValues.roundedCorners(Dimens.radiusXs),
                DpValues.roundedCorners(Dimens.radiusXs),
                Dimens.radiusMd,
                DpValues.roundedCorners(Dimens.radiusSm),
                Dimens.radiusXs,
                DpValues.roundedCorners(Dimens.radiusXs)
        );

        // Receives the same eleven arguments as tertiaryStyle but is a separate instance, so ==
        // tells the two apart and value equality is up to FlexShapes.equals.
        quaternaryStyle = new FlexShapes(
                DpValues.roundedCorners(Dimens.radiusXs),
                DpValues.roundedCorners(Dimens.radiusXs),
                DpValues.roundedCorners(Dimens.radiusXs),
                DpValues.roundedCorners(Dimens.radiusXs),
                DpValues.roundedCorners(Dimens.radiusXs),
                DpValues.roundedCorners(Dimens.radiusXs),
                DpValues.roundedCorners(Dimens.radiusXs),
                Dimens.radiusMd,
                DpValues.roundedCorners(Dimens.radiusSm),
                Dimens.radiusXs,
                DpValues.roundedCorners(Dimens.radiusXs)
        );

        // Passes the circle shape in the sixth position, where primaryStyle passes it in
        // the ninth.
        neutralStyle = new FlexShapes(
                DpValues.roundedCorners(Dimens.radiusFull),
                DpValues.roundedCorners(Dimens.radiusSm),
                DpValues.roundedCorners(Dimens.radiusXs),
                DpValues.roundedCorners(Dimens.radiusMd),
                DpValues.roundedCorners(Dimens.radiusXs),
                RoundedCornerShapeKt.getCircleShape(),
                DpValues.roundedCorners(Dimens.radiusXs),
                Dimens.radiusMd,
                DpValues.roundedCorners(Dimens.radiusSm),
                Dimens.radiusXl,
                DpValues.roundedCorners(Dimens.neutralCornerRadius)
        );
    }
}
