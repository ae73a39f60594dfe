/*
 * Fills the injected fields of an AddToAListBottomSheetFragment, taking every value from the
 * AppComponent: a child-fragment injector over the app-level injector factories, then the shared
 * view model factory.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.CartModuleCC_BindAddToAListBottomSheetFragment;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.bottomsheet.AddToAListBottomSheetFragment;

public final class AddToAListBottomSheetSubcomponentImpl
        implements CartModuleCC_BindAddToAListBottomSheetFragment.AddToAListBottomSheetFragmentSubcomponent {
    public final AppComponent appComponent;

    public AddToAListBottomSheetSubcomponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void inject(Object addToAListBottomSheetFragment) {
        AddToAListBottomSheetFragment instance = (AddToAListBottomSheetFragment) addToAListBottomSheetFragment;
        // Child fragments of this sheet find their injectors through
        // appComponent.androidInjectorFactories(); the empty second map adds no name-keyed
        // bindings.
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance,
                dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (appComponent.androidInjectorFactories()), java.util.Collections.emptyMap()));
        // The provider's result is cast to ViewModelProvider.Factory, so any other type fails here
        // with ClassCastException after the child injector is already set.
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance,
                (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get());
    }
}
