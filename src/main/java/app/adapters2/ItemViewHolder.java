/*
 * Wraps a row view for a RecyclerView adapter and passes it straight to the base holder.
 */
package app.adapters2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ItemViewHolder extends ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
