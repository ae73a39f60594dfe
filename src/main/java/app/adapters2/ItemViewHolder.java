package app.adapters2;

import android.view.View;

import androidx.recyclerview.widget.U0_2;

/**
 * Adds no state; itemView goes unchanged to the base constructor.
 */
public final class ItemViewHolder extends U0_2 {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
