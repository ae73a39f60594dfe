/*
 * Process-wide singleton that tracks whether the app is in the foreground by counting started
 * activities. getInstance creates it once and registers its lifecycle dispatcher with the
 * Application. That dispatcher then changes this object's public count, flag, stop time and
 * activity list on each lifecycle event. Background checks are posted through a main-looper
 * handler. Foreground listeners are kept in the ForegroundDispatcher and added under a lock on its
 * list.
 */
package app.lifecycle2;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.foreground.ForegroundDispatcher;
import app.tasks.Task;

import java.util.ArrayList;

public final class ForegroundMonitor {
    public int activityCount = 0;
    public boolean inForeground;
    /**
     * Set to the stop time plus the 200 ms delay when the last started activity stops.
     */
    public long lastStopTime;
    /**
     * Despite its name, it holds the currently resumed activities: the dispatcher adds each one on
     * resume and removes it on pause.
     */
    public final ArrayList listeners = new ArrayList(); // never null
    public final ForegroundDispatcher dispatcher;
    public final ActivityLifecycleDispatcher activityCallbacks;
    public final Handler handler;
    /**
     * Posted with a 200 ms delay when the started count reaches zero while in the foreground, and
     * removed on the next start.
     */
    public final Task backgroundCheck;
    public static ForegroundMonitor instance;

    public ForegroundMonitor() {
        ForegroundDispatcher dispatcher1 = new ForegroundDispatcher();
        ActivityLifecycleDispatcher activityCallbacks1 = new ActivityLifecycleDispatcher(this); // 实现 ActivityLifecycleCallbacks
        Handler handler1 = new Handler(Looper.getMainLooper());
        this.backgroundCheck = new Task(this, 14);
        this.dispatcher = dispatcher1;
        this.activityCallbacks = activityCallbacks1;
        this.handler = handler1;
    }

    // Android生命周期
    public static ForegroundMonitor getInstance(Context context) {
        ForegroundMonitor foregroundMonitor1 = ForegroundMonitor.instance;
        if(foregroundMonitor1 != null) {
            return foregroundMonitor1;
        }

        synchronized(ForegroundMonitor.class) {
            foregroundMonitor1 = ForegroundMonitor.instance;
            // Checked again under the class lock, so two first callers racing past the unlocked
            // check register the lifecycle callbacks only once.
            if(ForegroundMonitor.instance == null) {
                ForegroundMonitor.instance = foregroundMonitor1 = new ForegroundMonitor();
                ((Application)context.getApplicationContext()).registerActivityLifecycleCallbacks(ForegroundMonitor.instance.activityCallbacks);
            }
        }

        return foregroundMonitor1;
    }

    public final void addListener(ForegroundDelayListener foregroundDelayListener) {
        ForegroundDispatcher dispatcher = this.dispatcher;
        synchronized((ArrayList) dispatcher.listeners) {
            ((ArrayList) dispatcher.listeners).add(foregroundDelayListener);
        }
    }
}
