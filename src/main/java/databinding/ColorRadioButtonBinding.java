/*
 * Finds the two child views of the color_radio_button layout and keeps them, along with the
 * FrameLayout root, so callers can reach them without repeated lookups. inflate first inflates
 * without attaching and then adds the view itself, so parent must not be null when attachToParent
 * is true. bind checks each required id and stops with a NullPointerException that names the
 * missing resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvelia.R;

/**
 * View binding of color_radio_button, the swatch of ColorRadioButton: the coloured dot and the
 * selection ring around it, both centred in a FrameLayout root.
 */
public final class ColorRadioButtonBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final View colorView;
    @NonNull
    public final View selectionView;

    private ColorRadioButtonBinding(@NonNull FrameLayout rootView, @NonNull View colorView,
            @NonNull View selectionView) {
        this.rootView = rootView;
        this.colorView = colorView;
        this.selectionView = selectionView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the inflated root itself, not the parent.
        // bind needs that root to search from and to cast.
        View root = inflater.inflate(R.layout.color_radio_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorRadioButtonBinding bind(@NonNull View rootView) {
        View colorView = rootView.findViewById(R.id.color_view);
        if (colorView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.color_view));
        }
        View selectionView = rootView.findViewById(R.id.selection_view);
        if (selectionView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.selection_view));
        }
        // The cast assumes the layout's root is a FrameLayout. Any other root type throws
        // ClassCastException here.
        return new ColorRadioButtonBinding((FrameLayout) rootView, colorView, selectionView);
    }
}
