/*
 * Abstract binding for a separator layout that holds a title text between a top and a bottom
 * divider view. Subclasses get the three views from the constructor, and the two inflate methods
 * build an instance from the fixed separator layout using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBindingBase extends ViewDataBinding {

	/**
	 * Its value is set to 0 in the static block.
	 */
	public static final int NONE;

	public final View topDivider;

	public final TextView titleView;

	public final View bottomDivider;

	static {
		NONE = 0;
	}

	public DividerBindingBase(DataBindingComponent bindingComponent, View container
			, View topDivider, TextView titleView, View bottomDivider) {
		// The 0 passed on is the count of observable fields, so this base class itself watches no
		// observable.
		super(bindingComponent, container, 0);

		this.topDivider = topDivider;
		this.titleView = titleView;
		this.bottomDivider = bottomDivider;
	}

    @androidx.annotation.NonNull
    public static DividerBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The root and attachToRoot are passed straight through, so with attachToRoot false the
        // view is only sized against root, not added to it.
        return androidx.databinding.ViewDataBinding.<DividerBindingBase>inflateInternal(inflater, com.solvelia.R.layout.layout_case_list_separator_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DividerBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<DividerBindingBase>inflateInternal(inflater, com.solvelia.R.layout.layout_case_list_separator_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
