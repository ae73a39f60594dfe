/*
 * Applies one fixed visibility change to the dashboard when run, chosen by the action code given
 * at construction. Actions 1 to 3 hide the fragment host, 4 hides the success snackbar, and 0 or
 * any other code shows the fragment host again. Each branch returns quietly when the binding, the
 * host or the snackbar is absent. It can therefore run before the layout is bound or after it is
 * gone without throwing.
 */
package app.dashboard;

import android.view.View;

import app.databinding.DalneRoNavBinding;
import com.solvelia.ui.dashboard.DashBoardActivity;

public final class DashBoardRunnable implements Runnable {

    /**
     * Read only when run() executes; codes outside 0 to 4, negatives included, take the default
     * branch and make the host visible.
     */
    public final int action;
    public final DashBoardActivity activity;

    public DashBoardRunnable(DashBoardActivity dashBoardActivity, int i) {
        this.action = i;
        this.activity = dashBoardActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        DashBoardActivity dashBoardActivity = this.activity;
        switch (i) {
            case 0:
                int initialTab = DashBoardActivity.INITIAL_TAB_INDEX;
                // getMViewDataBinding can return null before binding, so each branch checks it
                // before reaching fragmentHost.
                DalneRoNavBinding binding = (DalneRoNavBinding) dashBoardActivity.getMViewDataBinding();
                if (binding != null) {
                    View fragmentHost = binding.fragmentHost;
                    if (fragmentHost == null) {
                        return;
                    }
                    // View.GONE, used below, also removes the view from layout.
                    fragmentHost.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            // Actions 1, 2 and 3 all hide the fragment host with View.GONE in the same way, so
            // choosing among them changes nothing here.
            case 1:
                int initialTab2 = DashBoardActivity.INITIAL_TAB_INDEX;
                DalneRoNavBinding binding2 = (DalneRoNavBinding) dashBoardActivity.getMViewDataBinding();
                if (binding2 != null) {
                    View fragmentHost = binding2.fragmentHost;
                    if (fragmentHost == null) {
                        return;
                    }
                    fragmentHost.setVisibility(View.GONE);
                    return;
                }
                return;
            case 2:
                int initialTab3 = DashBoardActivity.INITIAL_TAB_INDEX;
                DalneRoNavBinding binding3 = (DalneRoNavBinding) dashBoardActivity.getMViewDataBinding();
                if (binding3 != null) {
                    View fragmentHost = binding3.fragmentHost;
                    if (fragmentHost == null) {
                        return;
                    }
                    fragmentHost.setVisibility(View.GONE);
                    return;
                }
                return;
            case 3:
                int initialTab4 = DashBoardActivity.INITIAL_TAB_INDEX;
                DalneRoNavBinding binding4 = (DalneRoNavBinding) dashBoardActivity.getMViewDataBinding();
                if (binding4 != null) {
                    View fragmentHost = binding4.fragmentHost;
                    if (fragmentHost == null) {
                        return;
                    }
                    fragmentHost.setVisibility(View.GONE);
                    return;
                }
                return;
            case 4:
                // Action 4 touches only the snackbar, which comes from the activity rather than
                // the binding, and skips it when it is null.
                View snackbar = dashBoardActivity.getSuccessSnackbar();
                if (snackbar == null) {
                    return;
                }
                snackbar.setVisibility(View.GONE);
                return;
            default:
                int initialTab5 = DashBoardActivity.INITIAL_TAB_INDEX;
                DalneRoNavBinding binding5 = (DalneRoNavBinding) dashBoardActivity.getMViewDataBinding();
                if (binding5 != null) {
                    View fragmentHost = binding5.fragmentHost;
                    if (fragmentHost == null) {
                        return;
                    }
                    fragmentHost.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
