/*
 * Fluent wrapper over AlertDialog.Builder. get makes a fresh builder, and each setter forwards to
 * it and returns this for chaining. show builds and displays the dialog in one step. The context
 * is kept only to create the image view.
 */
package lib.visanet.com.pe.visanetlib.util;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the SDK's information dialogs: a title and message, optionally an image, and one button.
 */
public final class VisaNetDialogBuilder {

    private final Context context;
    private final AlertDialog.Builder builder;

    /**
     * Private, so instances come only from get.
     */
    private VisaNetDialogBuilder(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    public static VisaNetDialogBuilder get(Context context) {
        return new VisaNetDialogBuilder(context);
    }

    public VisaNetDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public VisaNetDialogBuilder setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    /**
     * Replaces any custom view set earlier. adjustViewBounds keeps the drawable's aspect ratio
     * when the view resizes it.
     */
    public VisaNetDialogBuilder setImageView(int drawableRes) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(drawableRes);
        imageView.setAdjustViewBounds(true);
        builder.setView(imageView);
        return this;
    }

    public VisaNetDialogBuilder setPositiveListener(String text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    /**
     * Returns the shown dialog so the caller can dismiss it; calling show again makes another
     * dialog from the same settings.
     */
    public AlertDialog show() {
        return builder.show();
    }
}
