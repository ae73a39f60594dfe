/*
 * A dialog button listener that dismisses the dialog on any click. Kinds 0 to 3 and the default
 * all take the same path, and the button index i is ignored.
 */
package app.favorites;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch(kind) {
            case 0:
                dialogInterface.dismiss();
                break;

            case 1:
                dialogInterface.dismiss();
                break;


            case 2:
                dialogInterface.dismiss();
                break;


            case 3:
                dialogInterface.dismiss();
                break;


            default:
                dialogInterface.dismiss();
                break;
        }
    }
}
