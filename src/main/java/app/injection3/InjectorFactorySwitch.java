/*
 * Selects, by case index, the injector built for one object type. Indexes 4, 6, 7, 11, 14 and 15
 * check the object's type and return a SwitchViewInjector given the integers 1 to 6 in that order,
 * plus a NavigatorDialogModule for 4 and a ComponentAdapter for 14. Every other index, including
 * negatives and values above 15, throws whatever ErrorHelper.unsupported returns.
 */
package app.injection3;

import com.welderel.uidesignsystem.components.FATextView;
import com.solvelia.checkoutv2.presentation.OrderInProgressTransitionFragmentV2;
import com.solvelia.checkoutv2.presentation.component.CheckoutOrderSummaryView;
import com.solvelia.widget.productview.ProductView;
import dialog.ConfirmDialogFragment;
import errors.ErrorHelper;
import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector.Factory;
import navigation.NavigatorDialogModule;
import app.adapters.ComponentAdapter;
import app.base.viewmodel.NavigatorDialog;

public final class InjectorFactorySwitch implements Factory {
    public final int caseIndex;

    /**
     * The component is not stored; the index is fixed at 4, so create accepts only a
     * NavigatorDialog or a subclass.
     */
    public InjectorFactorySwitch(AppComponent appComponent) {
        caseIndex = 4;
    }

    /**
     * Both arguments are ignored; index 14 routes create to the
     * OrderInProgressTransitionFragmentV2 case.
     */
    public InjectorFactorySwitch(AppComponent appComponent, CheckoutActivitySubcomponent checkoutActivitySubcomponent) {
        caseIndex = 14;
    }

    /**
     * Any int is accepted here; an unsupported index only fails once create runs.
     */
    public InjectorFactorySwitch(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final AndroidInjector create(Object o) {
        // Each supported case casts and calls getClass() to reject a wrong type with
        // ClassCastException, or null with NullPointerException, before building anything.
        switch (caseIndex) {
            case 0:
                throw ErrorHelper.unsupported(o);
            case 1:
                throw ErrorHelper.unsupported(o);
            case 2:
                throw ErrorHelper.unsupported(o);
            case 3:
                throw ErrorHelper.unsupported(o);
            case 4:
                ((NavigatorDialog) o).getClass();
                return new SwitchViewInjector(new NavigatorDialogModule(),1);
            case 5:
                throw ErrorHelper.unsupported(o);
            case 6:
                ((CheckoutOrderSummaryView) o).getClass();
                return new SwitchViewInjector(2);
            case 7:
                ((ConfirmDialogFragment) o).getClass();
                return new SwitchViewInjector(3);
            case 8:
                throw ErrorHelper.unsupported(o);
            case 9:
                throw ErrorHelper.unsupported(o);
            case 10:
                throw ErrorHelper.unsupported(o);
            case 11:
                ((FATextView) o).getClass();
                return new SwitchViewInjector(4);
            case 12:
                throw ErrorHelper.unsupported(o);
            case 13:
                throw ErrorHelper.unsupported(o);
            case 14:
                ((OrderInProgressTransitionFragmentV2) o).getClass();
                return new SwitchViewInjector(new ComponentAdapter(1),5);
            case 15:
                ((ProductView) o).getClass();
                return new SwitchViewInjector(6);
            default:
                throw ErrorHelper.unsupported(o);
        }
    }
}
