/*
 * Fills an EditPointsRangeBottomSheetFragment with a child fragment injector, a view model factory
 * and a theme resolver. The child injector is built from the payment activity subcomponent's
 * injector map, so fragments opened inside this sheet find their injectors through that map. The
 * other two values come from app component providers.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindEditPointsRangeBottomSheetFragment;
import com.welderel.checkout.payment.ui.bottomsheet.EditPointsRangeBottomSheetFragment;
import com.welderel.checkout.payment.ui.bottomsheet.EditPointsRangeBottomSheetFragment_MembersInjector;

import java.util.Map;

import dagger.android.DispatchingAndroidInjector;
import app.theme.StoreThemeResolver;

public final class EditPointsRangeBottomSheetInjector
        implements PaymentFragmentModule_BindEditPointsRangeBottomSheetFragment.EditPointsRangeBottomSheetFragmentSubcomponent {
    public final AppComponent component;
    /**
     * Payment activity subcomponent; only its buildInjectorMap is used, once per inject call.
     */
    public final PaymentActivitySubcomponentImpl dependency;

    public EditPointsRangeBottomSheetInjector(AppComponent component,PaymentActivitySubcomponentImpl dependency) {
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public void inject(Object instance) {
        EditPointsRangeBottomSheetFragment editPointsRangeBottomSheetFragment = (EditPointsRangeBottomSheetFragment) instance;
        // The map is rebuilt on every inject call and is the only source of child injectors. The
        // second map given to newInstance is empty, so no string-keyed injector factories exist.
        Map map = this.dependency.buildInjectorMap();
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(editPointsRangeBottomSheetFragment, dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (map), java.util.Collections.emptyMap()));
        // Set through the base bottom sheet members injector, so the field declared in the base
        // class receives the factory.
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(editPointsRangeBottomSheetFragment, (ViewModelProvider.Factory) this.component.mainViewModelFactoryProvider.get());
        EditPointsRangeBottomSheetFragment_MembersInjector.injectFaThemeFactory(editPointsRangeBottomSheetFragment, (StoreThemeResolver) this.component.storeThemeResolverProvider.get());
    }
}
