/*
 * Creates an EditPointsRangeBottomSheetInjector for each sheet and hands it the app component and
 * payment activity subcomponent this factory was built with. That is why the sheet's child
 * injector map comes from this particular activity subcomponent.
 */
package app.injection3;

import dagger.android.AndroidInjector;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindEditPointsRangeBottomSheetFragment;
import com.welderel.checkout.payment.ui.bottomsheet.EditPointsRangeBottomSheetFragment;

public final class EditPointsRangeBottomSheetSubcomponentFactory
        implements PaymentFragmentModule_BindEditPointsRangeBottomSheetFragment.EditPointsRangeBottomSheetFragmentSubcomponent.Factory {
    public final AppComponent component;
    public final PaymentActivitySubcomponentImpl dependency;

    public EditPointsRangeBottomSheetSubcomponentFactory(AppComponent component, PaymentActivitySubcomponentImpl dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // rejects a null instance
        ((EditPointsRangeBottomSheetFragment) instance).getClass();
        // The sheet is not stored. Both fields are shared by every injector this factory creates.
        return new EditPointsRangeBottomSheetInjector(component, dependency);
    }
}
