/*
 * Handles a click on a ConfirmDialogFragment button, with the action chosen by a mode that is
 * fixed at construction and never changes afterwards.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;

/**
 * Click listener for {@link ConfirmDialogFragment}: mode 0 posts a delete result
 * and dismisses the dialog, any other mode only dismisses it.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final int mode;
    public final ConfirmDialogFragment fragment;

    public DismissClickListener(ConfirmDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // The bundle holds one entry, delete set to deleteSeller, and is posted to the
                // parent fragment manager under deleteRequestKey, where a listener registered for
                // that key receives it; posting comes before dismissing.
                Bundle bundle = BundleKt.bundleOf(TuplesKt.to("delete", "deleteSeller"));
                fragment.getParentFragmentManager().setFragmentResult("deleteRequestKey", bundle);
                Dialog dialog = fragment.getDialog();
                // getDialog returns null when the fragment has no dialog, so dismiss is only
                // called when one exists.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
