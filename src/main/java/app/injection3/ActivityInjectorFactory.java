/*
 * Builds the Android injector for one target type, chosen by the case index given at construction
 * and fixed for the factory's lifetime. Each call to create first casts its argument to the type
 * for that index and calls getClass on it. A null argument therefore fails with a
 * NullPointerException, and an argument of the wrong type fails with a ClassCastException. It then
 * returns a new injector wired to the shared AppComponent, often with modules built fresh for that
 * call. The two final fields are the only state, so every create call returns a separate injector.
 */
package app.injection3;

import app.adapters.ComponentAdapter;
import com.welderel.uidesignsystem.components.TintableImageView;
import com.solvelia.checkoutv2.presentation.SolveliaProductDetailsFragmentV2;
import com.solvelia.checkoutv2.presentation.quickpay.webviewfragment.QuickPayWebViewFragment;
import com.solvelia.customer.deleteaccount.UserAccountAfterDeletionFragment;
import com.solvelia.dalbelix.precartactivity.presentation.DalbeLixActivity;
import com.solvelia.dalbelix.precartfragment.presentation.DalbeLixFragment;
import com.solvelia.pushnotification.SolveliaFirebaseMessagingService;
import com.solvelia.search.SearchActivity;
import com.solvelia.ui.checkout.tottusonfazil.di.SolveliaOnFazilModule;
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressActivity;
import com.solvelia.ui.customeraddress.refineaddress.di.RefineAddressModule;
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordActivity;
import com.solvelia.ui.forgotpassword.resetpassword.di.ResetPasswordActivityModule;
import com.solvelia.ui.login.validateaccount.ValidateAccountActivity;
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity;
import com.solvelia.ui.myaccount.servicesection.ServiceSectionActivity;
import com.solvelia.ui.passwordRecovery.passwordRecoverySuccess.PasswordRecoverySuccessActivity;
import com.solvelia.ui.productdescription.ProductDescriptionActivity;
import com.solvelia.ui.productdescription.di.ProductDescriptionActivityModule;
import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivity;
import com.solvelia.ui.productdescription.imagezoom.di.ProductImageZoomActivityModule;
import com.solvelia.ui.referral.ReferralActivity;
import com.solvelia.ui.registration.validatephone.ValidatePhoneActivity;
import com.solvelia.ui.registration.validatephone.di.ValidatePhoneModule;
import com.solvelia.ui.dalnero.ShippingPromotionalComponent;
import com.solvelia.ui.sortby.SortByActivity;
import com.solvelia.ui.splash.SplashScreenActivity;
import com.solvelia.ui.subscription.SubscriptionActivity;
import com.solvelia.ui.subscription.error.SubscriptionErrorFragment;
import com.solvelia.ui.updatedocument.UpdateDocumentBottomSheetFragment;
import app.dispatch6.TaggedHandler;
import handlers.MapFactory;
import app.injection.ComponentDispatcher;
import app.injection.FragmentComponent;
import app.mapping.AppComponents;
import productlist2.ActivityModule;
import app.di.modules.ModuleProvider;
import network.NetworkModule;
import app.pager.PagerItemFragment;
import app.listing.ProductListFragment;
import referral.ReferralModule;
import repository.RepositoryModule;
import app.callbacks2.SearchFragment;
import app.search.di.SearchApiModule;
import app.specifications.SpecificationsFragment;
import subscription.SubscriptionModule;
import app.mivavo.MivaVoFragment;
import app.transform.AppHelper;
import app.search.SearchRepository;

public final class ActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
    /**
     * Selects the branch in create: values 0 to 28 have their own case, and any other value,
     * negatives included, falls through to the ValidatePhoneActivity default.
     */
    public final int caseIndex;
    /**
     * The application component handed to every injector this factory returns.
     */
    public final AppComponent component;

    /**
     * The index is stored without a range check, so an out-of-range value only shows up as the
     * default branch when create runs.
     */
    public ActivityInjectorFactory(AppComponent component, int i) {
        this.caseIndex = i;
        this.component = component;
    }

    // Each case builds the injector for one target type.
    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        // Example: a factory built with index 29 or -1 matches no case, so create casts its
        // argument to ValidatePhoneActivity, and any other type throws ClassCastException there.
        switch (this.caseIndex) {
            case 0:
                ((ProductListFragment) obj).getClass();
                // A new module is built on every create call, so two injectors from the same
                // factory never share a module instance.
                ActivityModule productListModule = new ActivityModule();
                return new ProductListInjector(this.component, productListModule);
            case 1:
                ((ProductListFragment) obj).getClass();
                // Same target type as case 0 but a different injector class; only the index the
                // factory was built with decides which one is returned.
                ActivityModule productListModule2 = new ActivityModule();
                return new ProductListFragmentInjector2(this.component, productListModule2);
            case 2:
                ((PagerItemFragment) obj).getClass();
                ModuleProvider moduleProvider = new ModuleProvider(10);
                return new MultiTargetInjector(this.component, moduleProvider, 4);
            case 3:
                ((PasswordRecoverySuccessActivity) obj).getClass();
                // No module is built here; the dispatcher gets only the component and its own
                // index.
                return new ComponentDispatcher(this.component, 7);
            case 4:
                ((DalbeLixActivity) obj).getClass();
                // The trailing 4 selects the DalbeLixActivity branch of ViewInjector3 and must stay
                // in step with that switch.
                return new ViewInjector3(this.component, 4);
            case 5:
                ((DalbeLixFragment) obj).getClass();
                // The same injector class is also returned by case 22 with index 6, for a
                // different target type.
                return new SwitchingMembersInjector(this.component, 5);
            case 6:
                ((ProductDescriptionActivity) obj).getClass();
                ProductDescriptionActivityModule productDescriptionActivityModule = new ProductDescriptionActivityModule();
                return new AppModuleHolder(this.component, productDescriptionActivityModule);
            case 7:
                ((ProductImageZoomActivity) obj).getClass();
                ProductImageZoomActivityModule productImageZoomActivityModule = new ProductImageZoomActivityModule();
                // The only case that passes a boolean; the 11 and false go to TaggedHandler
                // together with the new zoom module.
                return new TaggedHandler(11, this.component, productImageZoomActivityModule, false);
            case 8:
                ((QuickPayWebViewFragment) obj).getClass();
                // Case 26 also builds a SearchRepository, with 5 instead of 6, for the user
                // account injector.
                SearchRepository quickPayModule = new SearchRepository(6);
                return new QuickPayWebViewFragmentInjector(this.component, quickPayModule);
            case 9:
                ((ReferralActivity) obj).getClass();
                ReferralModule referralModule = new ReferralModule(29);
                return new FragmentComponent(this.component, referralModule);
            case 10:
                ((RefineAddressActivity) obj).getClass();
                RefineAddressModule refineAddressModule = new RefineAddressModule();
                return new RefineAddressInjector(this.component, refineAddressModule);
            case 11:
                ((ResetPasswordActivity) obj).getClass();
                ResetPasswordActivityModule resetPasswordActivityModule = new ResetPasswordActivityModule();
                return new ResetPasswordActivitySubcomponentImpl(this.component, resetPasswordActivityModule);
            // The search activity and the search fragment each get their own SearchApiModule
            // and NetworkModule pair. Nothing is reused between these two cases.
            case 12:
                ((SearchActivity) obj).getClass();
                SearchApiModule searchActivityModule = new SearchApiModule();
                NetworkModule networkModule = new NetworkModule();
                return new SearchActivitySubcomponent(this.component, searchActivityModule, networkModule);
            case 13:
                ((SearchFragment) obj).getClass();
                SearchApiModule searchActivityModule2 = new SearchApiModule();
                NetworkModule networkModule2 = new NetworkModule();
                return new ProductSearchInjector(this.component, searchActivityModule2, networkModule2);
            case 14:
                ((ServiceSectionActivity) obj).getClass();
                return new SwitchingMembersInjector2(this.component, 5);
            case 15:
                ((ShippingPromotionalComponent) obj).getClass();
                AppComponents appComponents = new AppComponents();
                return new MultiMembersInjector(this.component, appComponents, 5);
            case 16:
                ((SortByActivity) obj).getClass();
                AppHelper appHelper = new AppHelper(3);
                return new ActivityMembersInjector(this.component, appHelper);
            case 17:
                ((SpecificationsFragment) obj).getClass();
                ActivityModule activityModule = new ActivityModule(13);
                return new ViewInjector(this.component, activityModule, 4);
            case 18:
                ((SplashScreenActivity) obj).getClass();
                ComponentAdapter componentAdapter = new ComponentAdapter(5);
                return new SwitchingFragmentMembersInjector(this.component, componentAdapter, 5);
            case 19:
                ((SubscriptionActivity) obj).getClass();
                // The only case that gives its injector three modules, all built new on each call.
                MapFactory mapFactory = new MapFactory(8);
                SubscriptionModule subscriptionModule = new SubscriptionModule();
                RepositoryModule repositoryModule = new RepositoryModule();
                return new SubscriptionComponent(this.component, mapFactory, subscriptionModule, repositoryModule);
            case 20:
                ((SubscriptionErrorFragment) obj).getClass();
                AppHelper appHelper2 = new AppHelper(9);
                return new MultiTargetInjector(this.component, appHelper2, 5);
            case 21:
                ((TintableImageView) obj).getClass();
                // Index 5 is outside ViewInjector3's numbered cases 0 to 4, so it lands in that
                // class's default TintableImageView branch; renumbering either switch breaks this
                // pairing.
                return new ViewInjector3(this.component, 5);
            case 22:
                ((SolveliaFirebaseMessagingService) obj).getClass();
                return new SwitchingMembersInjector(this.component, 6);
            case 23:
                ((MivaVoFragment) obj).getClass();
                AppHelper appHelper3 = new AppHelper(16);
                return new MemberInjectorSwitch(this.component, appHelper3, 6);
            case 24:
                ((SolveliaProductDetailsFragmentV2) obj).getClass();
                SolveliaOnFazilModule solveliaOnFazilModule = new SolveliaOnFazilModule();
                return new SolveliaProductDetailsFragmentV2Injector(this.component, solveliaOnFazilModule);
            case 25:
                ((UpdateDocumentBottomSheetFragment) obj).getClass();
                return new SwitchingMembersInjector2(this.component, 6);
            case 26:
                ((UserAccountActivity) obj).getClass();
                SearchRepository userAccountModule = new SearchRepository(5);
                return new ActivityInjectorComponent2(this.component, userAccountModule);
            case 27:
                ((UserAccountAfterDeletionFragment) obj).getClass();
                // Unlike case 15, no module is built; MultiMembersInjector gets only the component
                // and an index.
                return new MultiMembersInjector(this.component, 6);
            case 28:
                ((ValidateAccountActivity) obj).getClass();
                // Unlike case 16, no AppHelper is built; ActivityMembersInjector gets the
                // component and an index.
                return new ActivityMembersInjector(this.component, 6);
            default:
                ((ValidatePhoneActivity) obj).getClass();
                ValidatePhoneModule validatePhoneModule = new ValidatePhoneModule();
                return new ValidatePhoneComponent(this.component, validatePhoneModule);
        }
    }

    // The injector argument is not used.
    public ActivityInjectorFactory(AppComponent component, dagger.android.AndroidInjector androidInjector, int i) {
        // Sets the same two fields as the first constructor, so create behaves the same whichever
        // constructor was used.
        this.caseIndex = i;
        this.component = component;
    }
}
