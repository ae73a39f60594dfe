/*
 * Maps a numeric id, fixed when the factory is built, to the injector that serves one Android
 * activity, fragment, view or receiver type. create checks the incoming object against the type
 * expected for that id. It then returns an injector bound to the shared application component, in
 * some cases together with a freshly created module or helper. Several injector classes are reused
 * across ids and are told apart by a trailing int argument. For one id the returned component is
 * assembled in place, with its providers wired by hand.
 */
package app.injection3;

import app.injection.ComponentDispatcher;
import app.injection.MultiPurposeHolder;
import app.transform.AppHelper;
import app.adapters.ComponentAdapter;
import app.errors.ErrorMapper;
import app.handlers.DeliveryUiHelper;
import app.support2.TaggedHolder;
import app.injection4.AppInjector;
import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector.Factory;
import app.search.SearchRepository;
import app.handlers.ResponseMapper;
import changepassword.ChangePasswordModule;
import account.password.ChangePasswordFragment;
import app.ixvafen.CalneFenFragment;
import app.imageupload.ImageUploadNavigator;
import addcard.AddCardErrorFragment;
import app.config3.ConfigFlags;
import com.solvelia.addressv2.addressactivity.presentation.AddressV1Activity;
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2;
import com.solvelia.checkoutv2.presentation.CheckoutFragmentV2;
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessActivity;
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragment;
import com.solvelia.checkoutv2.presentation.component.CheckoutAddressView;
import com.solvelia.checkoutv2.presentation.component.CheckoutConsentsView;
import com.solvelia.checkoutv2.presentation.component.CheckoutCouponView;
import com.solvelia.checkoutv2.presentation.component.CheckoutDeliverySlotView;
import com.solvelia.checkoutv2.presentation.component.CheckoutPaymentView;
import com.solvelia.checkoutv2.presentation.component.CheckoutPickingCenterView;
import com.solvelia.checkoutv2.presentation.component.CheckoutProductListView;
import com.solvelia.checkoutv2.presentation.deliverywindow.DeliveryWindowActivity;
import com.solvelia.crossselling.presentation.component.CrossSellingProductView;
import com.solvelia.customer.deleteaccount.DeleteAccountActivity;
import com.solvelia.customer.deleteaccount.DeleteAccountFragment;
import com.solvelia.helpcenter.presentation.createcase.CreateCaseFailureBottomSheetFragment;
import com.solvelia.helper.appicon.AppIconSwitchReceiver;
import com.solvelia.ui.catplp.search.BelroNexSearchActivity;
import com.solvelia.ui.countrychange.CountryChangeActivity;
import com.solvelia.ui.countryselection.CountrySelectionActivity;
import com.solvelia.ui.customeraddress.CustomerAddressActivity;
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity;
import com.solvelia.ui.customeraddress.di.CustomerAddressModule;
import com.solvelia.ui.dashboard.DashBoardActivity;

public final class ComponentFactory implements Factory {

    /**
     * Selects the branch in create: 0 to 28 each have their own case, and every other value,
     * negative ones included, falls through to the DeliveryWindowActivity injector.
     */
    public final int id;

    /**
     * Parent graph passed to every injector this factory returns.
     */
    public final AppComponent appComponent;

    public ComponentFactory(AppComponent appComponent, int i11) {
        this.id = i11;
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        // Every branch starts by casting obj and calling getClass on it, which throws
        // NullPointerException for null and ClassCastException for the wrong type before anything
        // is built; for example id 14 with a CheckoutDeliverySlotView yields
        // SwitchingMembersInjector(appComponent, 1).
        switch (this.id) {
            case 0:
                ((AddCardErrorFragment) obj).getClass();
                // A new ConfigFlags is made on each call, so each create call gets its own
                // instance rather than one held by the factory.
                ConfigFlags configFlags = new ConfigFlags(0);
                AppComponent appComponent = this.appComponent;
                return new SwitchingMembersInjector(appComponent, configFlags, 0);
            case 1:
                ((AddCardErrorFragment) obj).getClass();
                ConfigFlags configFlags2 = new ConfigFlags(0);
                AppComponent appComponent2 = this.appComponent;
                // Same target type and module as id 0 but a different injector class; the cast
                // cannot tell the two ids apart, only the id does.
                return new MemberInjectorSwitch(appComponent2, configFlags2, 0);
            case 2:
                ((AddressV1Activity) obj).getClass();
                return new ActivityInjectorComponent3(this.appComponent);
            case 3:
                ((AppIconSwitchReceiver) obj).getClass();
                // The trailing int picks the variant of a shared injector class:
                // SwitchingMembersInjector2 gets 0 here for the receiver and 1 at id 16 for the
                // payment view.
                return new SwitchingMembersInjector2(this.appComponent, 0);
            case 4:
                ((AutocompleteActivity) obj).getClass();
                return new ComponentDispatcher(this.appComponent, 6);
            case 5:
                ((CalneFenFragment) obj).getClass();
                return new MultiMembersInjector(this.appComponent, 0);
            case 6:
                ((ChangePasswordFragment) obj).getClass();
                // Ids 6, 21, 25 and the default each build a no-argument module or helper per call
                // and pass it with the component.
                ChangePasswordModule changePasswordHelper = new ChangePasswordModule();
                AppComponent appComponent3 = this.appComponent;
                return new ChangePasswordInjector(appComponent3, changePasswordHelper);
            case 7:
                ((CheckoutSuccessFragment) obj).getClass();
                return new CheckoutInjector(this.appComponent, 0);
            case 8:
                ((CheckoutSuccessFragment) obj).getClass();
                return new ViewInjector(this.appComponent, 0);
            case 9:
                ((BelroNexSearchActivity) obj).getClass();
                // ComponentAdapter takes an int at construction: id 9 passes 21, id 19 passes 4
                // and id 26 passes 25, each a fresh instance.
                ComponentAdapter activeSubscriptionMapper = new ComponentAdapter(21);
                AppComponent appComponent4 = this.appComponent;
                return new ActivityInjector(appComponent4, activeSubscriptionMapper);
            case 10:
                ((CheckoutActivityV2) obj).getClass();
                return new CheckoutActivitySubcomponent(this.appComponent);
            case 11:
                ((CheckoutAddressView) obj).getClass();
                return new SwitchingFragmentMembersInjector(this.appComponent, 0);
            case 12:
                ((CheckoutConsentsView) obj).getClass();
                return new MultiTargetInjector(this.appComponent, 0);
            case 13:
                ((CheckoutCouponView) obj).getClass();
                return new ViewInjector3(this.appComponent, 0);
            case 14:
                ((CheckoutDeliverySlotView) obj).getClass();
                return new SwitchingMembersInjector(this.appComponent, 1);
            case 15:
                ((CheckoutFragmentV2) obj).getClass();
                return new MemberInjectorSwitch(this.appComponent, 1);
            case 16:
                ((CheckoutPaymentView) obj).getClass();
                return new SwitchingMembersInjector2(this.appComponent, 1);
            case 17:
                ((CheckoutPickingCenterView) obj).getClass();
                return new MultiMembersInjector(this.appComponent, 1);
            case 18:
                ((CheckoutProductListView) obj).getClass();
                return new CheckoutInjector(this.appComponent, 1);
            case 19:
                ((CheckoutSuccessActivity) obj).getClass();
                ComponentAdapter componentAdapter = new ComponentAdapter(4);
                AppComponent appComponent5 = this.appComponent;
                return new CheckoutSuccessActivityInjector(appComponent5, componentAdapter);
            case 20:
                ((ImageUploadNavigator) obj).getClass();
                AppHelper appHelper = new AppHelper(28);
                AppComponent appComponent6 = this.appComponent;
                // ViewInjector also serves id 8 in its two-argument form; here it also receives a
                // new AppHelper, with 1 as the trailing variant.
                return new ViewInjector(appComponent6, appHelper, 1);
            case 21:
                ((CountryChangeActivity) obj).getClass();
                DeliveryUiHelper deliveryUiHelper = new DeliveryUiHelper();
                AppComponent appComponent7 = this.appComponent;
                return new TaggedHolder(appComponent7, deliveryUiHelper);
            case 22:
                ((CountrySelectionActivity) obj).getClass();
                ResponseMapper responseMapper = new ResponseMapper(5);
                AppComponent appComponent8 = this.appComponent;
                return new SwitchingFragmentMembersInjector(appComponent8, responseMapper, 1);
            case 23:
                ((CreateCaseFailureBottomSheetFragment) obj).getClass();
                return new MultiTargetInjector(this.appComponent, 1);
            case 24:
                ((CrossSellingProductView) obj).getClass();
                return new ViewInjector3(this.appComponent, 1);
            case 25:
                ((CustomerAddressActivity) obj).getClass();
                CustomerAddressModule customerAddressModule = new CustomerAddressModule();
                AppComponent appComponent9 = this.appComponent;
                return new CustomerAddressActivityComponent(appComponent9, customerAddressModule);
            case 26:
                ((DashBoardActivity) obj).getClass();
                SearchRepository searchRepository = new SearchRepository(3);
                ComponentAdapter componentAdapter2 = new ComponentAdapter(25);
                AppComponent appComponent10 = this.appComponent;
                // The only branch that passes two fresh helpers, a SearchRepository and a
                // ComponentAdapter, alongside the component.
                return new DashBoardComponent(appComponent10, searchRepository, componentAdapter2);
            case 27:
                ((DeleteAccountActivity) obj).getClass();
                // The component references itself and gets one switching provider per id.
                AppInjector appInjector = new AppInjector(0);
                // Every field is set before the return, so the caller never gets a partly wired
                // injector; each SwitchingProvider6 receives this same injector and a distinct
                // index from 0 to 4.
                appInjector.rootDirectory = appInjector;
                appInjector.component = this.appComponent;
                appInjector.deleteAccountFragmentProvider = new SwitchingProvider6(appInjector, 0);
                appInjector.cacheDirectory = new SwitchingProvider6(appInjector, 1);
                appInjector.userAccountAfterDeletionProvider = new SwitchingProvider6(appInjector, 2);
                appInjector.deleteAccountOrderStatusProvider = new SwitchingProvider6(appInjector, 3);
                appInjector.userDeleteAccountErrorProvider = new SwitchingProvider6(appInjector, 4);
                return appInjector;
            case 28:
                ((DeleteAccountFragment) obj).getClass();
                return new SwitchingMembersInjector(this.appComponent, 2);
            // Reached for id 29 and every other unmatched id, so a wrong id shows up as a
            // ClassCastException unless obj happens to be a DeliveryWindowActivity.
            default:
                ((DeliveryWindowActivity) obj).getClass();
                ErrorMapper errorMapper = new ErrorMapper();
                AppComponent appComponent11 = this.appComponent;
                return new MultiPurposeHolder(appComponent11, errorMapper);
        }
    }

    /**
     * Keeps only the id and the component, exactly as the two-argument constructor does.
     */
    public ComponentFactory(AppComponent appComponent, AndroidInjector injector, int i11) {
        this.id = i11;
        this.appComponent = appComponent;
    }
}
