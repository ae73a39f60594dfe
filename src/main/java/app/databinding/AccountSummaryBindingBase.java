/*
 * Holds a view model reference and four views of an account summary row: text views for the title,
 * subtitle and price, and an image view for the icon. A subclass passes each view in. Nothing here
 * reads the view model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewmodel.DataViewModel;

public abstract class AccountSummaryBindingBase extends ViewDataBinding {

    // variables
    public DataViewModel viewModel;

    // views
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView priceView;

    public AccountSummaryBindingBase(DataBindingComponent bindingComponent,
                                     View root,
                                     AppCompatTextView title,
                                     AppCompatTextView subtitle,
                                     AppCompatImageView icon,
                                     AppCompatTextView price) {
        // Passes zero as the local field count, so this binding registers no observable fields of
        // its own for change tracking.
        super(bindingComponent, root, 0);
        this.titleView = title;
        this.subtitleView = subtitle;
        this.iconView = icon;
        this.priceView = price;
    }

}
