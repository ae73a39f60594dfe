/*
 * Abstract binding that holds four views of a product row plus a SessionViewModel field for
 * subclasses to bind. It reserves no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.deleteaccount.ui.SessionViewModel;

public abstract class ProductInfoBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    /**
     * Not assigned in this class; subclasses decide how it is set and bound.
     */
    public SessionViewModel viewModel;

    public ProductInfoBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatImageView iconView, AppCompatTextView priceView) {
        // Zero local observable slots are reserved.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.priceView = priceView;
    }
}
