/*
 * Each create call checks that the argument is a non-null ServiceCoverageBottomSheet, then returns
 * a new ServiceCoverageBottomSheetSubcomponentImpl22 holding this factory's AppComponent and
 * DashBoardComponent.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.ServiceCoverageBottomSheet;
import com.solvelia.ui.customeraddress.servicepopup.bottomsheet.di.ServiceCoverageBottomSheetProvider_BindingServiceCoverageBottomSheetFragment;

import java.util.Objects;

/**
 * Pairs with ServiceCoverageBottomSheetSubcomponentImpl22, which reads the child injector map from
 * an DashBoardComponent.
 */
public final class ServiceCoverageBottomSheetSubcomponentFactory2
        implements ServiceCoverageBottomSheetProvider_BindingServiceCoverageBottomSheetFragment.ServiceCoverageBottomSheetSubcomponent.Factory {
    public final AppComponent appComponent;
    /**
     * Shared by every injector this factory creates.
     */
    public final DashBoardComponent mapProvider;
    public ServiceCoverageBottomSheetSubcomponentFactory2(AppComponent appComponent, DashBoardComponent mapProvider)
    {
        this.appComponent = appComponent;
        this.mapProvider = mapProvider;
    }

    @Override
    public AndroidInjector create(Object serviceCoverageBottomSheet) {
        // Null fails with NullPointerException and a wrong type with ClassCastException; the sheet
        // itself is not passed to the injector.
        Objects.requireNonNull((ServiceCoverageBottomSheet) serviceCoverageBottomSheet);
        // A new injector is made per sheet; it holds no per-sheet state, only the two components.
        return new ServiceCoverageBottomSheetSubcomponentImpl22(appComponent, mapProvider);
    }
}
