package app.injection3;

import inject.Factory;

public final class AgeConsentFactoryProvider implements Factory {
    public final DashBoardComponent module;

    public AgeConsentFactoryProvider(DashBoardComponent dashBoardComponent) {
        this.module = dashBoardComponent;
    }

    /**
     * Every call returns a new factory tied to this dashboard component and its app component.
     */
    @Override
    public final Object get() {
        return new AgeConsentBottomSheetFactory(this.module.appComponent, this.module.self);
    }
}
