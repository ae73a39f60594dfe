/*
 * Touch listener that records each event as a ViewSnapshot in the static PendingGestures.gestures
 * list, starting a fresh list on each ACTION_DOWN, then may pass the event to a wrapped listener.
 */
package app.callback2;

import android.view.MotionEvent;
import android.view.View;

import app.ui.scroll.ViewSnapshot;

import java.util.ArrayList;

public final class TouchTracker implements View.OnTouchListener {
    public final View.OnTouchListener delegate;
    public int sourceId;

    public TouchTracker(int sourceId, View.OnTouchListener delegate) {
        this.delegate = delegate;
        this.sourceId = sourceId;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        try {
            // Action 0 is ACTION_DOWN, so each new gesture replaces the list instead of appending
            // to the previous one.
            if (event.getAction() == 0) {
                PendingGestures.gestures = new ArrayList();
            }
            ViewSnapshot vs = new ViewSnapshot(v);
            vs.scrollY = this.sourceId;
            PendingGestures.gestures.add(vs);
            View.OnTouchListener onTouchListener = this.delegate;
            // Only forward touches dispatched directly by View
            if (onTouchListener != null && Thread.currentThread().getStackTrace()[3].getClassName().equals(View.class.getName())) {
                return onTouchListener.onTouch(v, event);
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
}
