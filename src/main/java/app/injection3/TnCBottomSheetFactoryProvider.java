/*
 * Each get call builds a new terms bottom sheet subcomponent factory from the dashboard
 * component's parent component and self reference.
 */
package app.injection3;

import dagger.internal.Factory;

public final class TnCBottomSheetFactoryProvider implements Factory {
    public final DashBoardComponent module;

    public TnCBottomSheetFactoryProvider(DashBoardComponent dashBoardComponent) {
        this.module = dashBoardComponent;
    }

    @Override
    public final Object get() {
        return new TnCBottomSheetSubcomponentFactory(this.module.parentComponent, this.module.self);
    }
}
