/*
 * Produces the injector for an OutOfCoverageBottomSheet. It passes along the AppComponent and
 * ActivityInjector, so the resulting OutOfCoverageBottomSheetInjector takes its child injectors
 * from the activity's map.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.OutOfCoverageBottomSheet;
import com.solvelia.ui.customeraddress.outofcoverage.bottomsheet.di.OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment;

import java.util.Objects;

public final class OutOfCoverageBottomSheetFactory implements OutOfCoverageBottomSheetProvider_BindingConfigSelectionPopUpBottomSheetFragment.OutOfCoverageBottomSheetSubcomponent.Factory {
    public final AppComponent component;
    public final ActivityInjector mapHolder;

    public OutOfCoverageBottomSheetFactory(AppComponent component, ActivityInjector mapHolder) {
        this.component = component;
        this.mapHolder = mapHolder;
    }

    @Override
    public AndroidInjector create(Object t) {
        // The sheet is only checked, never kept. Any other type throws ClassCastException and null
        // throws NullPointerException, both before an injector is created.
        Objects.requireNonNull((OutOfCoverageBottomSheet) t);
        return new OutOfCoverageBottomSheetInjector(component, mapHolder);
    }
}
