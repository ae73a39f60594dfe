/*
 * Holds the seven views of a list section: a container, an image, a RecyclerView and four text
 * views. It has no observable slots, no variable setter and no factory methods, so it is only
 * created through a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class ListSectionBinding extends ViewDataBinding {

    public ListSectionBinding(
        DataBindingComponent appComponent, View parent, ConstraintLayout sectionLayout, ImageView sectionImage, RecyclerView sectionList, TextView sectionTitle, TextView sectionSubtitle, TextView sectionFooter, TextView sectionCaption
            ) {
        // Passes zero slots, so nothing here reacts to observable changes.
        super(appComponent, parent, 0);
        this.sectionLayout = sectionLayout;
        this.sectionImage = sectionImage;
        this.sectionList = sectionList;
        this.sectionTitle = sectionTitle;
        this.sectionSubtitle = sectionSubtitle;
        this.sectionFooter = sectionFooter;
        this.sectionCaption = sectionCaption;
    }


    public final ConstraintLayout sectionLayout;

    public final ImageView sectionImage;

    public final RecyclerView sectionList;

    public final TextView sectionTitle;

    public final TextView sectionSubtitle;

    public final TextView sectionFooter;

    public final TextView sectionCaption;
}
