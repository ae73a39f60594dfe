package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.dialpad.BundleBuilder;

import kotlin.TuplesKt;

/**
 * Click listener for {@link ConfirmDialogFragment2}: mode 0 posts a delete result
 * and dismisses the dialog, any other mode only dismisses it.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final int mode;
    public final ConfirmDialogFragment2 fragment;

    public DismissClickListener(ConfirmDialogFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Bundle bundle = BundleBuilder.createBundle(TuplesKt.to("delete", "deleteSeller"));
                // The delete result is posted before the dialog is dismissed.
                fragment.getParentFragmentManager().h0(bundle, "deleteRequestKey");
                Dialog dialog = fragment.getDialog();
                // getDialog can return null, for example when the fragment is not showing a
                // dialog, so dismissal is skipped then.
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
