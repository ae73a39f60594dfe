/*
 * Injects members into six target types: CheckoutCouponView, CrossSellingProductView, FAEditText,
 * NumberOfSkuRestrictionDialog, DalbeLixActivity and TintableImageView, selected by a case index
 * fixed at construction. Each inject call casts its argument to the type for that index and fills
 * its fields from the shared AppComponent. Indexes 0 to 4 each have their own branch, and every
 * other index uses the TintableImageView default. ActivityInjectorFactory creates this class with
 * index 4 and with index 5.
 */
package app.injection3;

import app.di.AppModule;
import app.binding.BindingViewModel;
import app.binding.NumberOfSkuRestrictionDialog;
import app.cache.FileCacheService;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.TintableImageView;
import com.solvelia.checkoutv2.presentation.component.CheckoutCouponView;
import com.solvelia.checkoutv2.presentation.component.CheckoutCouponView_MembersInjector;
import com.solvelia.crossselling.presentation.component.CrossSellingProductView;
import com.solvelia.dalbelix.precartactivity.presentation.DalbeLixActivity;

public final class ViewInjector3 implements dagger.android.AndroidInjector {
    /**
     * Chooses the branch in inject; any value other than 0 to 4 selects the default
     * TintableImageView branch.
     */
    public final int caseIndex;
    public final AppComponent component;

    public ViewInjector3(AppComponent appComponent, int i) {
        this.caseIndex = i;
        this.component = appComponent;
    }

    // Each case injects the members of one target type.
    @Override
    public final void inject(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CheckoutCouponView checkoutCouponView = (CheckoutCouponView) obj;
                // The coupon adapter is built by a static AppModule method from the component's
                // accountModule on each inject, not read from a provider.
                CheckoutCouponView_MembersInjector.injectCheckoutAdapter(checkoutCouponView, AppModule.provideCheckoutComponentAdapter(this.component.accountModule));
                CheckoutCouponView_MembersInjector.injectAppAnalyticsManager(checkoutCouponView, this.component.analyticsLoggerProvider.get());
                CheckoutCouponView_MembersInjector.injectSolveliaRemoteConfig(checkoutCouponView, this.component.createFirebaseRemoteConfigRepository());
                return;
            case 1:
                ((CrossSellingProductView) obj).solveliaRemoteConfig = this.component.createFirebaseRemoteConfigRepository();
                return;
            case 2:
                ((FAEditText) obj).faThemeFactory = this.component.storeThemeResolverProvider.get();
                return;
            case 3:
                NumberOfSkuRestrictionDialog numberOfSkuRestrictionDialog = (NumberOfSkuRestrictionDialog) obj;
                // The dialog's child injector is built from the component's full
                // androidInjectorFactories map, not from a per-activity map like the one the
                // age-consent fragment uses.
                numberOfSkuRestrictionDialog.mChildFragmentInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance((java.util.Map) (this.component.androidInjectorFactories()), java.util.Collections.emptyMap());
                numberOfSkuRestrictionDialog.viewModelFactory = this.component.mainViewModelFactoryProvider.get();
                // BindingViewModel is created directly with new rather than through
                // viewModelFactory, so each injected dialog gets its own instance.
                numberOfSkuRestrictionDialog.numberOfSKURestrictionViewModel = new BindingViewModel();
                return;
            case 4:
                DalbeLixActivity dalbeLixActivity = (DalbeLixActivity) obj;
                dalbeLixActivity.baseActivityHelper = this.component.baseActivityHelperProvider.get();
                dalbeLixActivity.viewModelFactory = this.component.mainViewModelFactoryProvider.get();
                // The activity's fragment injector comes from createMlRepository, the same source
                // SoftLoginFragment uses for its Android injector.
                dalbeLixActivity.fragmentDispatchingAndroidInjector = this.component.createMlRepository();
                return;
            // Example: index 5 from ActivityInjectorFactory, or any index such as 7, reaches this
            // branch and requires a TintableImageView argument.
            default:
                ((TintableImageView) obj).faThemeFactory = this.component.storeThemeResolverProvider.get();
                return;
        }
    }

    // The cache service argument is not used.
    public ViewInjector3(AppComponent appComponent, FileCacheService fileCacheService) {
        // Fixes the index at 3, so injectors built through this constructor handle only
        // NumberOfSkuRestrictionDialog.
        this.caseIndex = 3;
        this.component = appComponent;
    }
}
