/*
 * Only ids 1 and 5 assign anything: a NavigatorDialog gets a new ObservableViewModelBase and an
 * OrderInProgressTransitionFragmentV2 gets a new OrderInProgressViewModel, both created fresh on
 * each inject call. The other cases only cast the target.
 */
package app.injection3;

import app.base.viewmodel.NavigatorDialog;
import app.base.viewmodel.ObservableViewModelBase;
import app.checkout2.OrderInProgressViewModel;
import dagger.android.AndroidInjector;
import dialog.ConfirmDialogFragment;
import com.welderel.uidesignsystem.components.FATextView;
import com.solvelia.checkoutv2.presentation.OrderInProgressTransitionFragmentV2;
import com.solvelia.checkoutv2.presentation.OrderInProgressTransitionFragmentV2_MembersInjector;
import com.solvelia.checkoutv2.presentation.component.CheckoutOrderSummaryView;
import com.solvelia.widget.productview.ProductView;

// Members injector shared by several target types; the id selects the target.
public final class SwitchViewInjector implements AndroidInjector {
    public SwitchViewInjector(int id) {
        this.id = id;
    }

    /**
     * The object argument is ignored and only the id is kept, so this constructor behaves exactly
     * like the one-argument constructor.
     */
    public SwitchViewInjector(Object object, int id) {
        this.id = id;
    }

    public static AppComponent appComponent;
    /**
     * Fixed at construction; for example, new SwitchViewInjector(5) sends every inject call to
     * case 5.
     */
    public final int id;
    @Override
    public void inject(Object object) {
        switch(id) {
            case 1: {
                NavigatorDialog instance = (NavigatorDialog) object;
                instance.viewModel = new ObservableViewModelBase();
                return;
            }
            case 2: {
                // Nothing is injected for ids 2, 3 and 4, but the cast still makes a target of the
                // wrong type fail with ClassCastException.
                CheckoutOrderSummaryView instance = (CheckoutOrderSummaryView) object;
                return;
            }
            case 3: {
                ConfirmDialogFragment instance = (ConfirmDialogFragment) object;
                return;
            }
            case 4: {
                FATextView instance = (FATextView) object;
                return;
            }
            case 5: {
                OrderInProgressTransitionFragmentV2 instance = (OrderInProgressTransitionFragmentV2) object;
                OrderInProgressTransitionFragmentV2_MembersInjector.injectOrderTrasitionVM(instance,
                        new OrderInProgressViewModel());
                return;
            }
            // Any id outside 1 to 5, including 0 and negative values, treats the target as a
            // ProductView and injects nothing.
            default: {
                ProductView instance = (ProductView) object;
                return;
            }
        }
    }
}
