/*
 * Turns a finger lift on a text field into a click on its right or left compound drawable when the
 * touch's x falls inside that icon's span. The right icon is tested first, and any other touch
 * returns false so the field handles it.
 */
package lib.visanet.com.pe.visanetlib.util.custom;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Turns a tap on a text field's left or right compound drawable (its icon) into a click on that
 * icon. Other touches go on to the field as usual.
 */
public class VisaNetCustomOnTouchListener implements View.OnTouchListener {
    /**
     * Indices into getCompoundDrawables(), which lists drawables as left, top, right, bottom.
     */
    private static final int DRAWABLE_LEFT = 0;
    private static final int DRAWABLE_RIGHT = 2;

    private final TextView view;
    private final DrawableClickListener listener;

    public VisaNetCustomOnTouchListener(TextView view, DrawableClickListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the lift counts, so presses and moves pass through untouched.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        Drawable[] drawables = view.getCompoundDrawables();
        Drawable right = drawables[DRAWABLE_RIGHT];
        // Only x is compared, so any height counts. Example: width 300, right padding 10, icon 24
        // wide gives a hit for x ≥ 266.
        if (right != null && event.getX() >= view.getWidth() - view.getPaddingRight() - right.getBounds().width()) {
            listener.onRightItemClickListener();
            return true;
        }
        Drawable left = drawables[DRAWABLE_LEFT];
        // Example: left padding 8, icon 24 wide gives a hit for x ≤ 32.
        if (left != null && event.getX() <= view.getPaddingLeft() + left.getBounds().width()) {
            listener.onLeftItemClickListener();
            return true;
        }
        return false;
    }

    public interface DrawableClickListener {
        void onLeftItemClickListener();

        void onRightItemClickListener();
    }
}
