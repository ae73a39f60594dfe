/*
 * One factory class serves several fragment types, chosen by the id fixed at construction. create
 * switches on id, casts and null-checks the target for that id, then builds the matching injector
 * from the shared component and the OrderDetailInjector module. Ids 0 to 3 map to
 * WebViewFragment2, DeliveryStatusFragment, OrderTrackingFragment and ProductListFragment.
 */
package app.injection3;

import app.injection.DispatchHolder;
import app.orderdetail.viewmodel.DeliveryStatusFragment;
import app.orderdetail.viewmodel.ProductListFragment;
import app.orderdetail.viewmodel.ReviewChangesBottomSheet;
import app.transform.AppHelper;
import app.ui.webview.WebViewFragment2;
import ordertracking.OrderTrackingFragment;

public final class SwitchingProviderFactory implements dagger.android.AndroidInjector.Factory {
    public final int id;
    public final AppComponent component;
    public final  OrderDetailInjector module;

    public SwitchingProviderFactory(AppComponent component,OrderDetailInjector module,int id) {
        this.id = id;
        this.component = component;
        this.module = module;
    }

    @Override
    public dagger.android.AndroidInjector create(Object o) {
        // each case null-checks the target before building its subcomponent
        switch (id) {
            case 0:
                    ((WebViewFragment2) o).getClass();
                return new LiveWidgetFragmentInjector(component, module,new AppHelper(21));
            case 1:
                    ((DeliveryStatusFragment) o).getClass();
                return new MultiMembersInjector(component, module,4);
            case 2:
                    ((OrderTrackingFragment) o).getClass();
                return new OrderTrackingFragmentInjector(component, module);
            case 3:
                    ((ProductListFragment) o).getClass();
                return new MemberInjectorSwitch(component,module,5);
            // Any other id, negative ones included, lands here; for example id 7 requires the
            // target to be a ReviewChangesBottomSheet or the cast throws.
            default:
                    ((ReviewChangesBottomSheet) o).getClass();
                return new DispatchHolder(11,component,module);
        }
    }
}
