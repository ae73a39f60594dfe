/*
 * Reacts to a category triple (parent, child and second child ids) by writing the ids into the
 * shared bundle and then either opening the product list page or launching the welcome screen.
 * When all three ids are empty, it opens the product list unless fallbackNavigation is set.
 */
package app.dashboard;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.ui.base.CartMode;
import app.ui5.SessionNavigator;
import com.solvelia.ui.dashboard.DashBoardActivity;

import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

public final class CategoryObserver implements Observer {
    public final Bundle bundle;
    public final DashBoardActivity activity;
    public final boolean fallbackNavigation;
    public final boolean returnToCart;

    public CategoryObserver(Bundle bundle, boolean returnToCart, DashBoardActivity activity, boolean fallbackNavigation) {
        this.bundle = bundle;
        this.returnToCart = returnToCart;
        this.activity = activity;
        this.fallbackNavigation = fallbackNavigation;
    }

    @Override
    public final void onChanged(Object object) {
        Triple triple = (Triple) object;
        int initialTab = DashBoardActivity.INITIAL_TAB_INDEX;
        String parentCategoryId = (String) triple.component1();
        String childCategoryId = (String) triple.component2();
        String secondChildCategoryId = (String) triple.component3();
        // The loop stops at the first non-empty id, so one is enough. For ("", "12", "") all three
        // values are still written, empty ones as empty strings, and navigation happens once.
        List<String> listOfCategories = CollectionsKt.listOf(parentCategoryId, childCategoryId, secondChildCategoryId);
        if (!listOfCategories.isEmpty()) {
            for (String id : listOfCategories) {
                if (id.length() > 0) {
                    bundle.putString("parentCategoryId", parentCategoryId);
                    bundle.putString("childCategoryId", childCategoryId);
                    bundle.putString("secondChildCategoryId", secondChildCategoryId);
                    bundle.putBoolean("isCategoryModelAdded", true);
                    // returnToCart chooses between openPlpFragment with the filled bundle and a
                    // welcome-mode launch that gets a new, empty Bundle.
                    if (returnToCart) {
                        activity.openPlpFragment(bundle);
                    } else {
                        SessionNavigator.launchActivity$default(activity, CartMode.WELCOME, true, new Bundle(), false, false, 0, false, false, 8176);
                    }
                    return;
                }
            }
        }
        if (!fallbackNavigation) {
            activity.openProductListFragment(bundle);
        }
    }
}
