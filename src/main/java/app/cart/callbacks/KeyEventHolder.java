package app.cart.callbacks;

import android.app.Activity;
import android.view.KeyEvent;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solvelia.R;

/**
 * Immutable pairing of a key callback with a key code; both fields are final.
 * The cart screen (MyCartActivity, key code 0) registers it on its seller tabs: a selected tab
 * shows its seller's page, as the pager takes no swipes.
 */
public final class KeyEventHolder implements TabLayout.OnTabSelectedListener {

    public final int keyCode;

    public final KeyEvent.Callback callback;


    public KeyEventHolder(KeyEvent.Callback callback, int keyCode) {
        this.keyCode = keyCode;
        this.callback = callback;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ViewPager2 pager = ((Activity) callback).findViewById(R.id.viewPager);
        if (pager != null && pager.getCurrentItem() != tab.getPosition()) {
            pager.setCurrentItem(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
