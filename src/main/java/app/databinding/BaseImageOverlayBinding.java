/*
 * Abstract binding that holds one nullable overlay ImageView and tells the library it observes no
 * fields, since the local field count it passes is 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageOverlayBinding extends ViewDataBinding {
	public static final int NO_ID = 0;

	@Nullable
	public final android.widget.ImageView overlayImage;

	public BaseImageOverlayBinding(DataBindingComponent bindingComponent, View root_, android.widget.ImageView overlayImage) {
		super(bindingComponent, root_, 0);
		this.overlayImage = overlayImage;
	}

}
