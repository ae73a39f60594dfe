package app.settings;

import dimens.Dimens;

public abstract class FlexSpacingHolder {
    public static final FlexSpacing defaultInstance;

    static {
        // Reading a value makes sure Dimens is initialised first
        float spaceNone = Dimens.spaceNone;
        // One shared instance, since FlexSpacing has no state of its own.
        defaultInstance = new FlexSpacing();
    }
}
