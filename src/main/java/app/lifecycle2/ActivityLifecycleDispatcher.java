/*
 * Receives every activity lifecycle callback and forwards the same callback to each registered
 * listener. For resume, pause, start and stop it first updates the shared foreground monitor, so
 * listeners see counters and flags already changed. Forwarding iterates over a copy of the
 * listener list, so a listener may add or remove listeners during a callback without a
 * ConcurrentModificationException. The monitor creates this instance and registers it with the
 * application.
 */
package app.lifecycle2;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityLifecycleDispatcher implements ActivityLifecycleListener2 {

    /**
     * Monitor whose activity count, foreground flag, stop time and resumed-activity list are
     * changed by the callbacks below.
     */
    public final ForegroundMonitor monitor;

    /**
     * Raw list cast to ActivityLifecycleListener2 on every dispatch, so any other element type
     * fails with ClassCastException at the next callback.
     */
    public final ArrayList listeners = new ArrayList();

    public final void dispatchPaused(Activity activity1) {
        // Because of the copy, a listener added or removed mid-dispatch takes effect only from the
        // next event.
        Iterator iterator = new ArrayList(this.listeners).iterator();
        for (ActivityLifecycleListener2 listener; iterator.hasNext();) {
            listener = (ActivityLifecycleListener2) iterator.next();
            listener.onActivityPaused(activity1);
        }
    }

    public final void dispatchResumed(Activity activity1) {
        Iterator iterator = new ArrayList(this.listeners).iterator();
        for (ActivityLifecycleListener2 listener; iterator.hasNext();) {
            listener = (ActivityLifecycleListener2) iterator.next();
            listener.onActivityResumed(activity1);
        }
    }

    public final void dispatchStarted(Activity activity1) {
        Iterator iterator = new ArrayList(this.listeners).iterator();
        for (ActivityLifecycleListener2 listener; iterator.hasNext();) {
            listener = (ActivityLifecycleListener2) iterator.next();
            listener.onActivityStarted(activity1);
        }
    }

    public final void dispatchStopped(Activity activity1) {
        Iterator iterator = new ArrayList(this.listeners).iterator();
        for (ActivityLifecycleListener2 listener; iterator.hasNext();) {
            listener = (ActivityLifecycleListener2) iterator.next();
            listener.onActivityStopped(activity1);
        }
    }

    public ActivityLifecycleDispatcher(ForegroundMonitor monitor1) {
        this.monitor = monitor1;
    }

    @Override
    public final void onActivityCreated(Activity activity1, Bundle bundle) {
        Iterator iterator = new ArrayList(this.listeners).iterator();
        for (ActivityLifecycleListener2 listener; iterator.hasNext();) {
            listener = (ActivityLifecycleListener2) iterator.next();
            listener.onActivityCreated(activity1, bundle);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity1) {
        Iterator iterator = new ArrayList(this.listeners).iterator();
        for (ActivityLifecycleListener2 listener; iterator.hasNext();) {
            listener = (ActivityLifecycleListener2) iterator.next();
            listener.onActivityDestroyed(activity1);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity1) {
        ForegroundMonitor monitor1 = this.monitor;
        // The monitor's list holds the activities currently resumed: removed here on pause and
        // added again in onActivityResumed.
        monitor1.listeners.remove(activity1);
        this.dispatchPaused(activity1);
    }

    @Override
    public final void onActivityResumed(Activity activity1) {
        ForegroundMonitor monitor1 = this.monitor;
        monitor1.listeners.add(activity1);
        this.dispatchResumed(activity1);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity1, Bundle bundle) {
        Iterator iterator = new ArrayList(this.listeners).iterator();
        for (ActivityLifecycleListener2 listener; iterator.hasNext();) {
            listener = (ActivityLifecycleListener2) iterator.next();
            listener.onActivitySaveInstanceState(activity1, bundle);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity1) {
        ForegroundMonitor monitor1 = this.monitor;
        // Cancelling the pending background check means a start within the 200 ms window after the
        // last stop keeps the app in the foreground.
        monitor1.handler.removeCallbacks(monitor1.backgroundCheck);
        ++monitor1.activityCount;
        // Only the switch from background reports a foreground time; later starts while already in
        // the foreground just raise the count.
        if (!monitor1.inForeground) {
            monitor1.inForeground = true;
            monitor1.dispatcher.onForeground(System.currentTimeMillis());
        }
        this.dispatchStarted(activity1);
    }

    @Override
    public final void onActivityStopped(Activity activity1) {
        ForegroundMonitor monitor1 = this.monitor;
        // Clamped at zero, so a stop without a matching start cannot drive the count negative.
        int count = monitor1.activityCount;
        if (count > 0) {
            --count;
            monitor1.activityCount = count;
        }

        // The background check runs after a short delay so quick activity switches are ignored.
        if (monitor1.activityCount == 0 && monitor1.inForeground) {
            // Example: the last stop at t=1000 ms stores 1200 and posts the check to run 200 ms
            // later; a start before then removes that callback.
            monitor1.lastStopTime = System.currentTimeMillis() + 200L;
            monitor1.handler.postDelayed(monitor1.backgroundCheck, 200L);
        }

        this.dispatchStopped(activity1);
    }
}
