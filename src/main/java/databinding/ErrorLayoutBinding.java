/*
 * Wraps the root of checkoutv2_error_view and looks up its button and three text views once, at
 * construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solvelia.R;

/** View binding of checkoutv2_error_view (ErrorViewV2): error title, code, message and retry button. */
public final class ErrorLayoutBinding implements ViewBinding {
    private final View root;
    public final Button primaryButton;
    public final TextView hintText;
    public final TextView valueText;
    public final TextView labelText;

    private ErrorLayoutBinding(View root) {
        this.root = root;
        // findViewById returns null for an id that the layout lacks, and nothing here checks the
        // result. A missing view therefore shows up only when the field is used.
        primaryButton = root.findViewById(R.id.primary_button);
        hintText = root.findViewById(R.id.hint_text);
        valueText = root.findViewById(R.id.value_text);
        labelText = root.findViewById(R.id.label_text);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ErrorLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.checkoutv2_error_view, parent, false);
        // The view is inflated with attach set to false, so view is the inflated root. parent must
        // be non-null whenever attachToParent is true.
        if (attachToParent) parent.addView(view);
        return new ErrorLayoutBinding(view);
    }
}
