/*
 * Injects a multiple-services bottom sheet from the application component alone. Setters from
 * three generated members injectors are applied to the one instance. The dialog-fragment base gets
 * a child-fragment injector and the bottom-sheet base gets the view-model factory. The sheet's own
 * injector sets the storeThemeResolverProvider object and a checkout preferences helper.
 */
package app.injection3;

import java.util.Map;
import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.CartModuleCC_BindMultipleServicesBottomSheetFragment;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.bottomsheet.MultipleServicesBottomSheetFragment;
import com.welderel.checkout.cart.bottomsheet.MultipleServicesBottomSheetFragment_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class MultipleServicesBottomSheetSubcomponentImpl implements
        CartModuleCC_BindMultipleServicesBottomSheetFragment.MultipleServicesBottomSheetFragmentSubcomponent {
    public final AppComponent component;

    public MultipleServicesBottomSheetSubcomponentImpl(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object arg0) {
        MultipleServicesBottomSheetFragment instance = (MultipleServicesBottomSheetFragment) arg0;
        // Child fragments are dispatched through the application component's own injector
        // factories, not an activity's, paired with an empty string-keyed map; the raw Map cast
        // only fits the generic signature.
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance,
                dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (component.androidInjectorFactories()), java.util.Collections.emptyMap()));
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance,
                component.mainViewModelFactoryProvider.get());
        MultipleServicesBottomSheetFragment_MembersInjector.injectFaThemeFactory(instance,
                component.storeThemeResolverProvider.get());
        MultipleServicesBottomSheetFragment_MembersInjector.injectCoreUserProfileHelper(
                instance, component.createCheckoutSharedPrefsHelper());
    }
}
