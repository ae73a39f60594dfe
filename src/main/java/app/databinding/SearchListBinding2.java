/*
 * Holds typed references to a searchable list screen: title, search field with search and clear
 * icons, the result list, an empty-state layout and text, a count text, a footer, and the content
 * layout. Views are assigned once in the constructor; with no observable slots, nothing is rebound
 * automatically.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding2 extends ViewDataBinding {


    public static final int NO_ID = 0;

    @NonNull

    public final RecyclerView recyclerView;

    @NonNull

    public final TextView emptyView;

    @NonNull

    public final TextView titleView;

    @NonNull

    public final ImageView searchIcon;

    @NonNull

    public final ConstraintLayout emptyLayout;

    @NonNull

    public final TextView footerView;

    @NonNull

    public final EditText searchField;

    @NonNull

    public final ConstraintLayout contentLayout;

    @NonNull

    public final TextView countView;

    @NonNull

    public final ImageView clearIcon;

    /**
     * Ten views, several of the same type (four TextViews, two ImageViews, two ConstraintLayouts),
     * are matched by position; swapping two same-typed arguments compiles and silently misassigns
     * them.
     */
    public SearchListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull TextView titleView, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout emptyLayout, @NonNull EditText searchField, @NonNull ImageView searchIcon, @NonNull ImageView clearIcon, @NonNull RecyclerView recyclerView, @NonNull TextView emptyView, @NonNull TextView countView, @NonNull TextView footerView) {
        super(bindingComponent, root, 0);

        this.titleView = titleView;


        this.contentLayout = contentLayout;


        this.emptyLayout = emptyLayout;


        this.searchField = searchField;


        this.searchIcon = searchIcon;


        this.clearIcon = clearIcon;


        this.recyclerView = recyclerView;


        this.emptyView = emptyView;


        this.countView = countView;


        this.footerView = footerView;

    }


}
