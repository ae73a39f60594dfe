/*
 * Fills a MyCardsCustomBottomSheet with four values: a child fragment injector built from
 * mapSource's injector map, the shared view model factory, a view model made by
 * PaymentMethodFailureModule, and payment utilities from the app component. Two fields are written
 * directly and two through MyCardsCustomBottomSheet_MembersInjector.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import com.solvelia.ui.checkout.di.PaymentMethodFailureModule;
import com.solvelia.ui.checkout.di.PaymentMethodFailureModule_ProvidesDeleteCardBottomSheetVMFactory;
import com.solvelia.ui.myaccount.mycards.di.MyCardsFragProvider_BindingDeleteCardBottomSheet;
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsCustomBottomSheet;
import com.solvelia.ui.myaccount.mycards.presentation.view.MyCardsCustomBottomSheet_MembersInjector;
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils;

import java.util.Map;


public final class MyCardsCustomBottomSheetInjector
        implements MyCardsFragProvider_BindingDeleteCardBottomSheet.MyCardsCustomBottomSheetSubcomponent {
    public final AppComponent component;
    /**
     * Supplies only the injector map for child fragments, read again on each inject call.
     */
    public final ActivityInjectorComponent2 mapSource;
    /**
     * Only source of the bottom sheet view model; its factory method is given nothing but this
     * module.
     */
    public final PaymentMethodFailureModule module;

    public MyCardsCustomBottomSheetInjector(AppComponent component, ActivityInjectorComponent2 mapSource, PaymentMethodFailureModule module) {
        this.component = component;
        this.mapSource = mapSource;
        this.module = module;
    }

    @Override
    public void inject(Object instance) {
        MyCardsCustomBottomSheet myCardsCustomBottomSheet = (MyCardsCustomBottomSheet) instance;
        Map map = this.mapSource.injectorMap();
        // The empty second map means child injectors can be found only by class key.
        myCardsCustomBottomSheet.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (map), java.util.Collections.emptyMap());
        myCardsCustomBottomSheet.viewModelFactory = (ViewModelProvider.Factory) this.component.mainViewModelFactoryProvider.get();
        MyCardsCustomBottomSheet_MembersInjector.injectMyCardsBottomSheetVM(myCardsCustomBottomSheet, PaymentMethodFailureModule_ProvidesDeleteCardBottomSheetVMFactory.providesDeleteCardBottomSheetVM(this.module));
        // The payment utilities come from a provider field, so whatever that provider returns is
        // shared with other users of it.
        MyCardsCustomBottomSheet_MembersInjector.injectPaymentUtils(myCardsCustomBottomSheet, (PaymentUtils) this.component.paymentUtilsProvider.get());
    }
}
