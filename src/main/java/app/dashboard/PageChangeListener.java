/*
 * Reacts to dashboard page changes. The offline banner is hidden only while page 3 is selected. On
 * selecting page 3, the order web view at index 3 of the pager adapter is reset if it is attached.
 * Scroll callbacks are ignored.
 */
package app.dashboard;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.databinding.DalneRoNavBinding;
import com.solvelia.ui.dashboard.DashBoardActivity;
import order.webview.OrderWebViewFragment;
import androidx.viewpager.widget.PagerAdapter;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final DashBoardActivity activity;

    public PageChangeListener(DashBoardActivity dashBoardActivity) {
        this.activity = dashBoardActivity;
    }

    @Override // ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float f, int i) {
    }

    @Override // ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        DashBoardActivity dashBoardActivity = this.activity;
        // Runs on every selection, so moving away from page 3 shows the banner again.
        dashBoardActivity.setOfflineBannerHidden(position == 3);
        if (position == 3) {
            DalneRoNavBinding binding = (DalneRoNavBinding) dashBoardActivity.getMViewDataBinding();
            PagerAdapter adapter = null;
            ViewPager viewPager = binding != null ? binding.viewPager : null;
            if (viewPager != null) {
                adapter = viewPager.getAdapter();
            }
            Fragment fragment = null;
            // Any step in this lookup may be null or of another type, and each such case ends the
            // method without a reset.
            DashBoardPagerAdapter adapter2 = adapter instanceof DashBoardPagerAdapter ? (DashBoardPagerAdapter) adapter : null;
            if (adapter2 != null) {
                fragment = (Fragment) adapter2.getFragments().get(3);
            }
            OrderWebViewFragment webView = fragment instanceof OrderWebViewFragment ? (OrderWebViewFragment) fragment : null;
            // The fragment must already be added before resetWebView is called; a fragment that is
            // not yet attached is skipped.
            if (webView == null || !webView.isAdded()) {
                return;
            }
            webView.resetWebView();
        }
    }
}
