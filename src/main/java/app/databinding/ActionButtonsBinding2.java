/*
 * Holds one button and three text views from an inflated layout, so subclasses can bind data to
 * them without looking the views up again.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding2 extends ViewDataBinding {

	/**
	 * Passed to the superclass as the count of observable fields, so this binding watches none
	 * itself.
	 */
	public static final int defaultIndex = 0;
	public final AppCompatButton primaryButton;
	public final TextView labelText;
	public final TextView valueText;
	public final TextView hintText;

	public ActionButtonsBinding2(final DataBindingComponent component , final View root , final AppCompatButton primaryButton , final TextView labelText , final TextView valueText , final TextView hintText ) {
		super(component, root, defaultIndex);
		this.primaryButton = primaryButton;
		this.labelText = labelText;
		this.valueText = valueText;
		this.hintText = hintText;
	}
}
