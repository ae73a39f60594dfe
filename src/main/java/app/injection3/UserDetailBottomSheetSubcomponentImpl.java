/*
 * Injects a UserDetailBottomSheetFragment in supertype-first order: first the child fragment
 * injector and view model factory declared by its bottom-sheet base classes, then one member of
 * its own. Every value is taken from the AppComponent on each inject call.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.cart.CartModuleCC_BindUserDetailBottomSheetFragment;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.shipping.ui.UserDetailBottomSheetFragment;
import com.welderel.checkout.shipping.ui.UserDetailBottomSheetFragment_MembersInjector;

public final class UserDetailBottomSheetSubcomponentImpl
        implements CartModuleCC_BindUserDetailBottomSheetFragment.UserDetailBottomSheetFragmentSubcomponent {
    public final AppComponent appComponent;

    public UserDetailBottomSheetSubcomponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void inject(Object userDetailBottomSheetFragment) {
        UserDetailBottomSheetFragment instance = (UserDetailBottomSheetFragment) userDetailBottomSheetFragment;
        // Nested fragments use the app-level androidInjectorFactories() map; the empty second map
        // adds no name-keyed bindings.
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(instance,
                dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (appComponent.androidInjectorFactories()), java.util.Collections.emptyMap()));
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance,
                (ViewModelProvider.Factory) appComponent.mainViewModelFactoryProvider.get());
        // The fragment's own member is set last, after both base-class members, from
        // createCheckoutSharedPrefsHelper(), which is called on each inject.
        UserDetailBottomSheetFragment_MembersInjector.injectCoreUserProfileHelper(instance,
                appComponent.createCheckoutSharedPrefsHelper());
    }
}
