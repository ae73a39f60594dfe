/*
 * Fills a GuestUserFormBottomSheet's dependencies from two sources. The
 * PaymentActivitySubcomponentImpl supplies the map of child injector factories, and the
 * AppComponent supplies the view-model factory and every checkout helper. The child injector is
 * set first, then the base bottom-sheet view-model factory, then the sheet's own fields. Each
 * inject call builds a fresh DispatchingAndroidInjector from the activity map, so the sheet's
 * child fragments are injected with the payment activity's bindings.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import app.checkout.theme.Store2;
import java.util.Map;
import com.welderel.checkout.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.base.helper.CheckoutUtilHelper;
import com.welderel.checkout.base.utils.CheckoutUtility;
import com.welderel.checkout.cart.DaggerBottomSheetDialogFragment_MembersInjector;
import com.welderel.checkout.payment.daggerModule.PaymentFragmentModule_BindGuestUserFormBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.GuestUserFormBottomSheet;
import com.welderel.checkout.payment.ui.bottomsheet.GuestUserFormBottomSheet_MembersInjector;

public final class GuestUserFormBottomSheetInjector implements PaymentFragmentModule_BindGuestUserFormBottomSheet.GuestUserFormBottomSheetSubcomponent {
    public final AppComponent component;
    public final PaymentActivitySubcomponentImpl mapHolder;

    public GuestUserFormBottomSheetInjector(AppComponent component, PaymentActivitySubcomponentImpl mapHolder) {
        this.component = component;
        this.mapHolder = mapHolder;
    }

    @Override
    public void inject(Object o) {
        // Any object other than a GuestUserFormBottomSheet throws ClassCastException before any
        // field is set.
        GuestUserFormBottomSheet dialogFragment = (GuestUserFormBottomSheet) o;
        // The map from buildInjectorMap fills DispatchingAndroidInjector's class-keyed slot, and
        // the empty map fills its string-keyed slot. A child fragment whose class has no entry in
        // the activity map makes that injector throw IllegalArgumentException when asked to inject
        // it.
        DaggerBottomSheetDialogFragment_MembersInjector.injectMChildFragmentInjector(dialogFragment,
                dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (mapHolder.buildInjectorMap()), java.util.Collections.emptyMap()));
        BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(dialogFragment,
                (ViewModelProvider.Factory) component.mainViewModelFactoryProvider.get());
        GuestUserFormBottomSheet_MembersInjector.injectCheckoutFirebaseHelper(dialogFragment,
                component.createCheckoutFirebaseRCManager());
        GuestUserFormBottomSheet_MembersInjector.injectCheckoutFeatureFlagHelper(dialogFragment,
                component.createCheckoutFeatureFlagHelper());
        GuestUserFormBottomSheet_MembersInjector.injectCheckoutUtility(dialogFragment,
                (CheckoutUtility) component.checkoutUtilityProvider.get());
        // The same method-to-field pairing of createSessionHelper and
        // createCheckoutSharedPrefsHelper is used for the base fragment in
        // GuestUserDetailInjector, so a change to either helper's type affects both injectors.
        GuestUserFormBottomSheet_MembersInjector.injectCheckoutSharedPrefsHelper(dialogFragment,
                component.createSessionHelper());
        GuestUserFormBottomSheet_MembersInjector.injectUserProfileHelper(dialogFragment,
                component.createCheckoutSharedPrefsHelper());
        GuestUserFormBottomSheet_MembersInjector.injectCheckoutUtil(dialogFragment,
                (CheckoutUtilHelper) component.checkoutUtilHelperProvider.get());
        GuestUserFormBottomSheet_MembersInjector.injectCheckoutFirebaseCrashlyticsHelper(dialogFragment,
                component.getCheckoutFirebaseCrashlyticsHelper());
        // storeProvider's untyped value is cast to Store2. A binding of another type throws
        // ClassCastException at this last step, after every earlier field is already set.
        GuestUserFormBottomSheet_MembersInjector.injectStore(dialogFragment,
                (Store2) component.storeProvider.get());
    }
}
