/*
 * Holds three text views for a summary row and takes a SearchResultBinder through an abstract
 * setter. It reserves four observable slots and has no factories.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.search.ui.SearchResultBinder;

abstract public class SummaryRowBinding extends ViewDataBinding {

    public abstract void setSummaryItem(SearchResultBinder summaryItem);

    public SummaryRowBinding(
        DataBindingComponent appComponent, View parent, TextView summaryLabel, TextView summaryValue, TextView summaryNote
            ) {
        super(appComponent, parent, 4);
        this.summaryLabel = summaryLabel;
        this.summaryValue = summaryValue;
        this.summaryNote = summaryNote;
    }


    public static final int SUMMARY_INDEX = 0;

    /**
     * The field is named mSummaryItem and is separate from setSummaryItem.
     */
    public SearchResultBinder mSummaryItem;

    public final TextView summaryLabel;

    public final TextView summaryValue;

    public final TextView summaryNote;
}
