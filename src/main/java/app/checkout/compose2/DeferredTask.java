/*
 * Packs an integer kind and up to four arguments into one no-argument callback, so a single class
 * can stand in for many deferred actions: checkout, order history, recommendations, address entry
 * and sheet handling. Each constructor fills the four slots in a fixed layout for its kind. invoke
 * switches on kind, casts the slots back to the types that branch expects, and then either runs a
 * short piece of logic inline or forwards the slots to a static helper. The slots are final, so
 * only the objects handed in can change.
 */
package app.checkout.compose2;

import app.counter.AddressFormField;

import R.AnimatedValueProvider;
import holders.LazyStateHolder;

import android.os.Parcelable;

import com.welderel.base.recommendation.GridViewConfig;
import com.welderel.base.views.reco.RecoGridViewListener;
import com.welderel.base.views.reco.compose.RecoGridViewLayoutKt;
import com.welderel.base.views.reco.compose.RecoGridViewModel;
import com.welderel.checkout.base.BaseMvvmFragmentCC;
import com.welderel.checkout.cart.CartFragmentCC;
import com.welderel.checkout.cart.model.ExtraWarranty;
import com.welderel.checkout.cart.softlogin.fragment.SoftLoginFragment;
import com.welderel.checkout.databinding.FragmentSoftLoginCcBinding;
import com.welderel.checkout.onepagecheckout.OnePageCheckoutFragment;
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData;
import com.welderel.checkout.shipping.address.createaddress.CreateAddressFragment;
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel;
import com.solvelia.addressv2.addressform.presentation.composable.CountrySpecificFormUIKt;
import com.solvelia.addressv2.addressmap.presentation.CreateAddressMapViewModel;
import com.solvelia.addressv2.addressmap.presentation.composable.CreateAddressMapKt;
import com.belnefen.address.myaccount.SaveAddressRequest;

import core.mobile.cart.model.CartProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.config.CompositeCallback;

import app.helpcenter.repository.OrderHistoryLoader;

import data.paging.OrdersPagingSource;

import widgets.CoroutineFunction;
import widgets.ExpandAction;
import widgets.ScrollAction;
import widgets.SheetPosition;
import widgets.UpdateFocusAction;

import kotlinx.coroutines.BuildersKt;
import tasks.TaskScope;

import uiruntime.SheetStateHolder;
import uiruntime.ValueHolder;

public final class DeferredTask implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 9 each have their own case, and every other value,
     * negatives included, runs the sheet branch.
     */
    public final int kind;
    /**
     * What each slot holds depends on kind. A slot filled in the wrong position for its kind fails
     * with ClassCastException when invoke casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: the caller chooses kind and must order the four objects to match the
     * casts of that kind's branch in invoke.
     */
    public DeferredTask(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                List list = (List) this.first;
                Function1 function1 = (Function1) this.second;
                String str = (String) this.third;
                ValueHolder valueHolder = (ValueHolder) this.fourth;
                // The callback fires only for an empty list. An empty list with str set calls
                // function1(str), while a one-element list skips the call. The holder becomes TRUE
                // in both cases.
                if (list.isEmpty()) {
                    function1.invoke(str);
                }
                valueHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                OrderHistoryLoader orderHistoryLoader = (OrderHistoryLoader) this.second;
                // Builds a new paging source on every invoke from the loader's API and analytics
                // objects plus the list, string and ArrayList kept in the slots.
                return new OrdersPagingSource(orderHistoryLoader.ordersApi, (List) this.first, (ArrayList) this.fourth, (String) this.third, orderHistoryLoader.analyticsManager);
            case 2:
                return RecoGridViewLayoutKt.notifySeeMoreClicked((RecoGridViewListener) this.second, (GridViewConfig) this.third, (RecoGridViewModel) this.fourth, (List) this.first);
            case 3:
                CartProduct cartProduct = (CartProduct) this.fourth;
                return CartFragmentCC.handleSingleWarrantySelection((CartFragmentCC) this.first, (String) this.third, (ExtraWarranty) this.second, cartProduct);
            case 4:
                FragmentSoftLoginCcBinding fragmentSoftLoginCcBinding = (FragmentSoftLoginCcBinding) this.first;
                SoftLoginFragment softLoginFragment = (SoftLoginFragment) this.second;
                Map map = (Map) this.third;
                Map map2 = (Map) this.fourth;
                return SoftLoginFragment.performLogin(fragmentSoftLoginCcBinding, softLoginFragment, map, map2);
            case 5:
                // The two holders are passed as fourth then third, the reverse of slot order,
                // which matches how the kind 5 constructor stored them.
                return OnePageCheckoutFragment.handleOnePageData((OnePageCheckoutFragment) this.first, (OnePageUIData) this.second, (ValueHolder) this.fourth, (ValueHolder) this.third);
            case 6:
                return CreateAddressFragment.observeReverseGeocodeAddress((CreateAddressFragment) this.first, (String) this.third, (String) this.second, (SaveAddressRequest) this.fourth);
            case 7:
                return CountrySpecificFormUIKt.runContinueAction((CreateAddressFormViewModel) this.first, (AddressFormField) this.second, (AddressFormField) this.third, (Function0) this.fourth);
            case 8:
                return CreateAddressMapKt.invokeOnContinue((Function0) this.first, (Function0) this.second, (Function0) this.third, (CreateAddressMapViewModel) this.fourth);
            case 9:
                CoroutineFunction coroutineFunction = (CoroutineFunction) this.first;
                LazyStateHolder lazyStateHolder = (LazyStateHolder) this.second;
                LazyStateHolder lazyStateHolder2 = (LazyStateHolder) this.third;
                LazyStateHolder lazyStateHolder3 = (LazyStateHolder) this.fourth;
                // Kind 9 only wires three holders onto the coroutine function's fields. It reads
                // nothing, and the fields keep these references until something reassigns them.
                coroutineFunction.primaryHolder = lazyStateHolder;
                coroutineFunction.secondaryHolder = lazyStateHolder2;
                coroutineFunction.tertiaryHolder = lazyStateHolder3;
                return Unit.INSTANCE;
            default:
                CoroutineFunction coroutineFunction2 = (CoroutineFunction) this.first;
                TaskScope taskScope = (TaskScope) this.second;
                AnimatedValueProvider animatedValueProvider = (AnimatedValueProvider) this.third;
                Function0 function0 = (Function0) this.fourth;
                // From the expanded state, step down to partially expanded when that position exists
                if (((SheetPosition) ((SheetStateHolder) coroutineFunction2.sheetState.currentValue).getValue()) == SheetPosition.Expanded && coroutineFunction2.sheetState.anchors().states.containsKey(SheetPosition.PartiallyExpanded)) {
                    // Two independent coroutines start in the given scope, one updating focus
                    // through the provider and one scrolling the sheet. Neither waits for the
                    // other, and function0 is not called on this path.
                    BuildersKt.launch(taskScope, null, null, new UpdateFocusAction(animatedValueProvider, null), 3);
                    BuildersKt.launch(taskScope, null, null, new ScrollAction(coroutineFunction2, null), 3);
                    return Unit.INSTANCE;
                }
                // Any other current state, or a sheet without a partially expanded anchor, is
                // expanded instead. function0 runs through the completion callback only after the
                // expand job finishes.
                BuildersKt.launch(taskScope, null, null, new ExpandAction(coroutineFunction2, null), 3).onComplete(new CompositeCallback(5, function0));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 layout: loader in second, list in first, ArrayList in fourth, string in third.
     */
    public DeferredTask(OrderHistoryLoader orderHistoryLoader, List list, ArrayList arrayList, String str) {
        this.kind = 1;
        this.second = orderHistoryLoader;
        this.first = list;
        this.fourth = arrayList;
        this.third = str;
    }

    /**
     * Kind 2 layout: listener, config and model in slots two to four, and the list in first.
     */
    public DeferredTask(RecoGridViewListener recoGridViewListener, GridViewConfig gridViewConfig, RecoGridViewModel recoGridViewModel, List list) {
        this.kind = 2;
        this.second = recoGridViewListener;
        this.third = gridViewConfig;
        this.fourth = recoGridViewModel;
        this.first = list;
    }

    /**
     * Kind comes from the caller. The fragment goes to first, the string to third, the untyped
     * object to second and the Parcelable to fourth, which fits the branches that read a fragment
     * from first and a String from third.
     */
    public DeferredTask(BaseMvvmFragmentCC baseMvvmFragmentCC, String str, Object obj, Parcelable parcelable, int i) {
        this.kind = i;
        this.first = baseMvvmFragmentCC;
        this.third = str;
        this.second = obj;
        this.fourth = parcelable;
    }

    /**
     * Kind 5 layout: the first holder argument is stored in fourth and the second in third.
     */
    public DeferredTask(OnePageCheckoutFragment onePageCheckoutFragment, OnePageUIData onePageUIData, ValueHolder valueHolder, ValueHolder valueHolder2) {
        this.kind = 5;
        this.first = onePageCheckoutFragment;
        this.second = onePageUIData;
        this.fourth = valueHolder;
        this.third = valueHolder2;
    }
}
