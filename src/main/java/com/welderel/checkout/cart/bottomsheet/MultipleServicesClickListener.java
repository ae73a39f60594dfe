package com.welderel.checkout.cart.bottomsheet;

import android.view.View;

/**
 * Maps a click to one of five static handlers on MultipleServicesBottomSheetFragment, using the
 * stored position. Position 0 calls onLayoutClick, 1 through 3 call the first through third
 * detail-sheet handlers, and every other value calls the fourth.
 */
public final class MultipleServicesClickListener implements View.OnClickListener {
    public final MultipleServicesBottomSheetFragment fragment;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (position) {
            case 0:
                MultipleServicesBottomSheetFragment.onLayoutClick(fragment, view);
                return;
            case 1:
                MultipleServicesBottomSheetFragment.onMmpDetailSheetFirstClick(fragment, view);
                return;
            case 2:
                MultipleServicesBottomSheetFragment.onMmpDetailSheetSecondClick(fragment, view);
                return;
            case 3:
                MultipleServicesBottomSheetFragment.onMmpDetailSheetThirdClick(fragment, view);
                return;
            // This default catches 4 and anything larger, and also negative values. For example,
            // both 4 and -1 call onMmpDetailSheetFourthClick.
            default:
                MultipleServicesBottomSheetFragment.onMmpDetailSheetFourthClick(fragment, view);
                return;
        }
    }

    /**
     * The fragment reference is kept for the life of the listener, so the listener holds the
     * fragment for as long as a view keeps it attached.
     */
    public MultipleServicesClickListener(MultipleServicesBottomSheetFragment multipleServicesBottomSheetFragment, int i) {
        this.position = i;
        this.fragment = multipleServicesBottomSheetFragment;
    }
}
