/*
 * Injects an ExpressTimeSlotBottomSheet using three collaborators fixed at construction. The
 * AppComponent supplies shared providers, a CheckoutActivitySubcomponent supplies the child
 * injector map, and an ExpressTimeSlotViewModelModule supplies the sheet's view model.
 * inject(Object) casts and delegates to injectExpressTimeSlotBottomSheet. That method writes the
 * child injector and the view-model factory as fields and sets the other two members through
 * ExpressTimeSlotBottomSheet_MembersInjector.
 */
package app.injection3;

import androidx.lifecycle.ViewModelProvider;

import analytics2.AnalyticsTracker;
import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressTimeSlotBottomSheet;
import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressTimeSlotBottomSheet_MembersInjector;
import com.solvelia.ui.checkout.di.ExpressTimeSlotModule_BindingExpressTimeSlotBottomSheet;
import com.solvelia.ui.checkout.di.ExpressTimeSlotViewModelModule;
import com.solvelia.ui.checkout.di.ExpressTimeSlotViewModelModule_ProvidesExpressTimeSlotViewModelFactory;

public final class ExpressTimeSlotBottomSheetSubcomponent implements ExpressTimeSlotModule_BindingExpressTimeSlotBottomSheet.ExpressTimeSlotBottomSheetSubcomponent {


    public final AppComponent appComponent;
    public final CheckoutActivitySubcomponent expressTimeSlotModule;
    /**
     * The factory in this package passes a new module for each sheet.
     */
    public final ExpressTimeSlotViewModelModule viewModelModule;

    public ExpressTimeSlotBottomSheetSubcomponent(AppComponent appComponent, CheckoutActivitySubcomponent expressTimeSlotModule, ExpressTimeSlotViewModelModule viewModelModule) {
        this.appComponent = appComponent;
        this.expressTimeSlotModule = expressTimeSlotModule;
        this.viewModelModule = viewModelModule;
    }

    @Override
    public final void inject(Object instance) {
        // A non-ExpressTimeSlotBottomSheet argument fails the cast with ClassCastException.
        injectExpressTimeSlotBottomSheet((ExpressTimeSlotBottomSheet) instance);
    }

    private ExpressTimeSlotBottomSheet injectExpressTimeSlotBottomSheet(ExpressTimeSlotBottomSheet instance) {

        // The child injector map comes from the CheckoutActivitySubcomponent and is wrapped in a
        // new dagger.android.DispatchingAndroidInjector on each injection. Because it is written directly, mChildFragmentInjector
        // must stay public.
        instance.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (expressTimeSlotModule.createInjectorMap()), java.util.Collections.emptyMap());
        // Assigned directly as a field, like the child injector above, so it needs the same public
        // visibility.
        instance.viewModelFactory =
                (ViewModelProvider.Factory) this.appComponent.mainViewModelFactoryProvider.get();
        // The view model comes from a static provider method that takes only the module and no
        // AppComponent binding.
        ExpressTimeSlotBottomSheet_MembersInjector.injectExpressTimeSlotViewModel(
                instance, ExpressTimeSlotViewModelModule_ProvidesExpressTimeSlotViewModelFactory.providesExpressTimeSlotViewModel(viewModelModule));
        // The tracker is a shared binding, read with get() and cast to AnalyticsTracker.
        ExpressTimeSlotBottomSheet_MembersInjector.injectTagsAnalyticsManager(
                instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
        return instance;
    }
}
