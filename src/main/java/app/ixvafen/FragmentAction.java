/*
 * Packages one of three fragment actions as a Kotlin no-argument function, chosen by an int given
 * at construction, so a CalneFenFragment can hand out callbacks without separate classes.
 */
package app.ixvafen;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.CartMode;
import app.ui5.SessionNavigator;

import com.solvelia.widget.promotionview.PromotionTagsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentAction implements Function0 {
    public final int kind;
    public final CalneFenFragment owner;

    public FragmentAction(CalneFenFragment calneFenFragment, int i) {
        this.kind = i;
        this.owner = calneFenFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 navigates back and returns Unit even when the fragment is detached; kind 1 opens
        // the multi-seller cart and returns null if there is no activity; any other kind returns
        // the PromotionTagsViewModel scoped to the activity.
        switch (this.kind) {
            case 0:
                CalneFenFragment fragment = this.owner;
                FragmentActivity baseActivity = fragment.getActivity();
                if (baseActivity != null) {
                    baseActivity.onBackPressed();
                }
                return Unit.INSTANCE;
            case 1:
                CalneFenFragment hostFragment = this.owner;
                FragmentActivity activity = hostFragment.getActivity();
                Unit unit = null;
                if (activity != null) {
                    SessionNavigator.launchActivity(activity, CartMode.MULTI_SELLER_CART);
                    unit = Unit.INSTANCE;
                }
                return unit;
            default:
                CalneFenFragment calneFenFragment = this.owner;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // and the activity scope means all fragments of that activity share one
                // PromotionTagsViewModel.
                FragmentActivity requireActivity = calneFenFragment.requireActivity();
                return (PromotionTagsViewModel) new ViewModelProvider(requireActivity).get(PromotionTagsViewModel.class);
        }
    }
}
