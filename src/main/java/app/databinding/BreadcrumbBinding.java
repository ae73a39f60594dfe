/*
 * Abstract data binding that exposes four views of one layout as final fields assigned once in the
 * constructor: a BreadcrumbsLayout, title and subtitle texts, and an action button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.widget.breadcrumbs.BreadcrumbsLayout;

public abstract class BreadcrumbBinding extends ViewDataBinding {
    @NonNull
    public final BreadcrumbsLayout breadcrumbsLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView subtitleText;

    public BreadcrumbBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull BreadcrumbsLayout breadcrumbsLayout2, @NonNull TextView titleText2, @NonNull Button actionButton2, @NonNull TextView subtitleText2) {
        // The zero is the local field count, so no observable slots are reserved. Subclasses must
        // pass views in this exact parameter order, because a swapped title and subtitle TextView
        // would still compile.
        super(bindingComponent, root, 0);
        this.breadcrumbsLayout = breadcrumbsLayout2;
        this.titleText = titleText2;
        this.actionButton = actionButton2;
        this.subtitleText = subtitleText2;
    }
}
