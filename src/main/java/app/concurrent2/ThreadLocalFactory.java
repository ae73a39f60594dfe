/*
 * ThreadLocal whose per-thread starting value depends on a kind set at construction. The value can
 * be a looper-bound handler holder, a Boolean flag, Path, PathMeasure and array buffers, a long
 * zero, a choreographer-based dispatcher context, or a StringBuilder with a prefix. initialValue
 * runs on the first get in each thread that hasn't set a value. Each thread therefore gets its own
 * instance, and mutable buffers like the Path or char array can be reused without locking.
 */
package app.concurrent2;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.dialpad.ResponseFlowBuilder;
import app.ui.nodes.CategoriesViewModelFactory;
import app.ui5.ActivityComponentBuilder;

public final class ThreadLocalFactory extends ThreadLocal {
    public final int kind;

    public ThreadLocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                ListingSubcomponent listingSubcomponent;
                // The main thread shares ActivityComponentBuilder.mainThreadInstance(); other
                // looper threads get a new ListingSubcomponent around a Handler on their own
                // looper; a thread with no looper gets null.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    listingSubcomponent = ActivityComponentBuilder.mainThreadInstance();
                } else if (Looper.myLooper() != null) {
                    Looper myLooper = Looper.myLooper();
                    Handler h = new Handler(myLooper);
                    listingSubcomponent = new ListingSubcomponent(h);
                } else {
                    listingSubcomponent = null;
                }
                return listingSubcomponent;
            case 1:
                return Boolean.FALSE;
            case 2:
                return new PathMeasure();
            case 3:
                return new Path();
            case 4:
                return new Path();
            case 5:
                return new float[4];
            case 6:
                // Autoboxed to a Long zero.
                return 0L;
            case 7:
                Object companion = CategoriesViewModelFactory.COMPANION;
                Choreographer choreographer2 = Choreographer.getInstance();
                // Uses the calling thread's looper, and a thread without one throws instead of
                // getting null as in kind 0.
                Looper mainLooper_ = Looper.myLooper();
                if (mainLooper_ == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                Handler handler = ResponseFlowBuilder.createHandler(mainLooper_);
                CategoriesViewModelFactory dispatcher = new CategoriesViewModelFactory(choreographer2, handler);
                // Returns the dispatcher combined with its own contextElement through plus, not
                // the bare dispatcher.
                return dispatcher.plus(dispatcher.contextElement);
            case 8:
                // A 1024-char scratch buffer per thread.
                return new char[1024];
            default:
                return new StringBuilder("Picasso-");
        }
    }
}
