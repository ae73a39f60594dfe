/*
 * Tracks each monitored Android activity and sends the data collected from it through one of two
 * connectors. The lifecycle callbacks drive the flow: create makes a delegate, start attaches an
 * ActivityCollector, an optional TouchSDK, an optional EditTextHandler and a wrapping
 * Window.Callback, pause and resume suspend and restart collection, and stop sends a final batch
 * and removes everything that start attached. When a plain connector is set, data leaves as one
 * JSON string. When a chunk connector is used with periodic sending, SampleScheduler tasks send
 * maps tagged with a per-activity id at fixed rates. All per-activity state lives in weak maps
 * keyed by the Activity, and initialize must run before any callback because nearly every path
 * reads the settings.
 */
package com.landalio.mobilesdk;

import sdkcore.WindowCallbackWrapper;
import sdkcore.KeySourceC;
import sdkcore.KeySourceI;
import sdkcore.KeySourceO;
import sdkcore.KeySourceT;
import sdkcore.ObfuscatedStringDecoder;
import sdkcore.ActivityCollector;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.landalio.android.ILandaLioChunkConnector;
import com.landalio.android.ILandaLioConnector;
import com.landalio.devicesdk.DeviceSDK;
import com.landalio.mobilesdk.tools.ActivityRegistry;
import com.landalio.mobilesdktools.SampleScheduler;
import com.landalio.touchsdk.TouchSDK;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;

/**
 * A lazily created singleton whose ActivityLifecycleCallbacks overrides decide what happens to
 * each activity, after shouldMonitor filters it.
 */
@Deprecated
public class BehavioAndroidSDKImpl implements Application.ActivityLifecycleCallbacks {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * half-built object.
     */
    private static volatile BehavioAndroidSDKImpl instance;
    /**
     * Send levels passed to sendCollectedData, collectDataMap and clearSentData. Level 0 carries
     * timings and touch data together, level 1 only timings and collector data, and level 2 only
     * touch data.
     */
    private final int levelNone = 0;
    private final int levelPartial = 1;
    private final int levelFull = 2;
    /**
     * A 20-second window that collectDataMap divides by the send period to get the count handed to
     * TouchSDK.addData.
     */
    private final long timeoutMillis = 20_000L;
    /**
     * When set, this whole-JSON connector is used by sendData, refreshActivity and
     * getActivityData, and it takes precedence over the chunk path in refreshActivity.
     */
    private ILandaLioConnector connector;
    /**
     * Used only by sendCollectedData, and it is what makes resetSession do anything.
     */
    private ILandaLioChunkConnector chunkConnector;
    /**
     * Null until initialize is called, and shouldMonitor dereferences it at the top of every
     * lifecycle callback.
     */
    private SdkConfig settings;
    private final String decodedText = ObfuscatedStringDecoder.decode("", (char) (KeySourceO.getKey() ^ 0x41E6BEAB), (char) (KeySourceI.getKey() ^ 0x893E6D52), (char) (KeySourceT.getKey() ^ 0x666231B6));
    /**
     * Builds every per-activity map. Because the keys are weak, a destroyed activity that is never
     * torn down does not keep its entries reachable. The collectors, touch and id maps are
     * synchronized because sendCollectedData, which reads them, is also called from the scheduled
     * PeriodicSendTask.
     */
    private BehavioAndroidSDKImpl() {
        if (instance != null) {
            return;
        }
        delegates = new WeakHashMap<>();
        collectors = Collections.synchronizedMap(new WeakHashMap<>());
        touchSdks = Collections.synchronizedMap(new WeakHashMap<>());
        editTextHandlers = new WeakHashMap<>();
        windowCallbacks = new WeakHashMap<>();
        deviceSdks = new WeakHashMap<>();
        singleTimers = new WeakHashMap<>();
        firstTimers = new WeakHashMap<>();
        secondTimers = new WeakHashMap<>();
        activityCounter = new AtomicInteger(0);
        activityIds = Collections.synchronizedMap(new WeakHashMap<>());

    }

    /**
     * An entry here marks an activity as created under tracking. stopAllTracking walks these keys,
     * and teardownActivity does its cleanup only when an entry exists.
     */
    private WeakHashMap<Activity, BehavioActivityDelegate> delegates;
    private Map<Activity, ActivityCollector> collectors;
    private Map<Activity, TouchSDK> touchSdks;
    private WeakHashMap<Activity, EditTextHandler> editTextHandlers;
    private WeakHashMap<Activity, WindowCallbackWrapper> windowCallbacks;
    private WeakHashMap<Activity, DeviceSDK> deviceSdks;
    /**
     * Holds the level-0 scheduler used when split sending is off.
     */
    private WeakHashMap<Activity, SampleScheduler> singleTimers;
    /**
     * Holds the level-1 and level-2 schedulers used when split sending is on. secondTimers is the
     * level-2 one.
     */
    private WeakHashMap<Activity, SampleScheduler> firstTimers;
    private WeakHashMap<Activity, SampleScheduler> secondTimers;
    /**
     * Hands out ids with getAndIncrement; activityIds holds each activity's current id.
     * sendCollectedData sends nothing for an activity without an id.
     */
    private AtomicInteger activityCounter;
    private Map<Activity, Integer> activityIds;

    /**
     * Pauses the schedulers, then the delegate, collector and touch collection, but keeps every
     * map entry so resumeActivity can restart the same objects.
     */
    private void pauseTracking(@NonNull Activity activity) {
        if (settings.isPeriodicSendingEnabled()) {
            SampleScheduler single = singleTimers.get(activity);
            if (single != null) single.pause();
            SampleScheduler first = firstTimers.get(activity);
            if (first != null) first.pause();
            SampleScheduler second = secondTimers.get(activity);
            if (second != null) second.pause();
        }

        BehavioActivityDelegate delegate = delegates.get(activity);
        if (delegate != null) delegate.onPause();

        ActivityCollector collector = collectors.get(activity);
        if (collector != null) collector.pause();

        TouchSDK touch = touchSdks.get(activity);
        if (touch != null) {
            touch.stopDataCollection();
        }
    }

    /**
     * Picks the period from the level. Type 1 yields the timings interval. Type 2 first yields the
     * default interval and is then overridden by the touch interval. Any other type keeps the
     * default send interval. For example, type 2 with send 5000 and touch 2000 schedules every
     * 2000 ms.
     */
    private SampleScheduler createSampler(Activity activity, int type, long initialDelay) {
        SampleScheduler scheduler = new SampleScheduler(1);
        final PeriodicSendTask task = new PeriodicSendTask(this, activity, type);
        long defaultPeriod = settings.getSendInterval();
        // Each new task starts with callCount 0, so its first run sends with refresh set to true.
        long typePeriod = type == 1 ? settings.getTimingsSendInterval() : defaultPeriod;
        long period = type == 2 ? settings.getTouchSendInterval() : typePeriod;
        scheduler.scheduleAtFixedRate(task, initialDelay, period, TimeUnit.MILLISECONDS);
        return scheduler;
    }

    /**
     * Matches the simple class name. Exclusion wins over inclusion, a non-empty include list acts
     * as a whitelist, and an empty include list admits every activity not excluded. For example, a
     * name in both lists is not monitored.
     */
    private boolean shouldMonitor(@NonNull Activity activity) {
        if (settings.getExcludedActivities().contains(activity.getClass().getSimpleName())) return false;
        if (settings.getIncludedActivities().size() > 0) return settings.getIncludedActivities().contains(activity.getClass().getSimpleName());
        return true;
    }

    /**
     * Starts from the BehavioTimings JSON array. It appends the collector's JSON as one element,
     * then lets the TouchSDK and DeviceSDK, if present, return an extended array.
     */
    @NonNull private String buildTimingsJson(@NonNull Activity activity) {
        ActivityCollector collector = collectors.get(activity);
        TouchSDK touch = touchSdks.get(activity);
        DeviceSDK device = deviceSdks.get(activity);

        JSONArray result = BehavioTimings.getTimingsAsJSON(activity.getClass().getSimpleName(), activity);
        if (collector != null) result.put(collector.toJson());
        if (touch != null) result = touch.addData(result);
        if (device != null) result = device.addDeviceId(result);
        String json = result.toString();

        // The string is produced before the buffers are cleared, so it holds the data and the same
        // data is not returned by a later call.
        clearActivityData(activity);
        return json;
    }

    /**
     * Shuts the schedulers down rather than pausing them, because their map entries are removed
     * below. Without a delegate entry, only the schedulers are stopped and every other entry
     * stays.
     */
    private void teardownActivity(@NonNull Activity activity) {
        if (settings.isPeriodicSendingEnabled()) {
            SampleScheduler single = singleTimers.get(activity);
            if (single != null) single.shutdown();
            SampleScheduler first = firstTimers.get(activity);
            if (first != null) first.shutdown();
            SampleScheduler second = secondTimers.get(activity);
            if (second != null) second.shutdown();
        }

        BehavioActivityDelegate delegate = delegates.get(activity);
        EditTextHandler editHandler = editTextHandlers.get(activity);
        TouchSDK touchSdk = touchSdks.get(activity);

        if (delegate != null) {
            delegate.onStop();
            // Activities listed by simple name in the skip list still get cleaned up but send no
            // final batch.
            if (!settings.getSkipSendOnStopActivities().contains(activity.getClass().getSimpleName())) {
                // The final send matches the active mode. Periodic mode goes through the chunk
                // path with level 1 and level 2, or with level 0; otherwise the whole-JSON path is
                // used.
                if (settings.isPeriodicSendingEnabled()) {
                    if (settings.isSplitSendingEnabled()) {
                        sendCollectedData(activity, levelPartial, false);
                        sendCollectedData(activity, levelFull, false);
                    } else {
                        sendCollectedData(activity, levelNone, false);
                    }
                } else {
                    sendData(activity);
                }
            }
            if (editHandler != null) editHandler.removeAll();
            editTextHandlers.remove(activity);
            // The edit handler is removed before the window callback is restored below.
            BehavioTimings.cleanAll(activity);

            // Put back the callback that was wrapped in setupActivity
            Window window = activity.getWindow();
            Window.Callback callback = window.getCallback();
            // If something else has replaced the wrapper since setup, the instanceof check fails
            // and the window keeps that callback unchanged.
            if (callback instanceof WindowCallbackWrapper) window.setCallback(((WindowCallbackWrapper) callback).getWrappedCallback());
            if (touchSdk != null) touchSdk.stopDataCollection();
            // The delegate and activityIds entries are not removed here; delegates are cleared in
            // onActivityDestroyed and stopAllTracking.
            windowCallbacks.remove(activity);
            touchSdks.remove(activity);
            deviceSdks.remove(activity);
            collectors.remove(activity);
            singleTimers.remove(activity);
            firstTimers.remove(activity);
            secondTimers.remove(activity);
        }
    }

    /**
     * Drops all buffered collector, touch and timings data without sending it; cleanTimings gets
     * false here, unlike clearSentData, which passes true.
     */
    private void clearActivityData(@NonNull Activity activity) {
        ActivityCollector collector = collectors.get(activity);
        TouchSDK touch = touchSdks.get(activity);
        if (collector != null) collector.clear();
        if (touch != null) touch.clearData();
        BehavioTimings.cleanTimings(activity, false);
    }

    /**
     * buildTimingsJson clears the buffers before the connector and permission checks, so when
     * either check fails the collected data is dropped rather than kept.
     */
    private void sendData(@NonNull Activity activity) {
        String data = buildTimingsJson(activity);
        if (connector != null) {
            String checkValue = ObfuscatedStringDecoder.decode("", (char) (KeySourceC.getKey() ^ 0xCD889C1F), (char) (KeySourceI.getKey() ^ 0x893E6D29), (char) (KeySourceI.getKey() ^ 0x893E6DE9));
            // The connector receives the data only when this call returns
            // PackageManager.PERMISSION_GRANTED for the decoded check value.
            if (androidx.core.content.a_2.a(activity, checkValue) == PackageManager.PERMISSION_GRANTED) {
                LogBridge.i(ObfuscatedStringDecoder.decode("", (char) (KeySourceI.getKey() ^ 0x893E6D35), (char) (KeySourceO.getKey() ^ 0x41E6BE2B)), ObfuscatedStringDecoder.decode("", (char) (KeySourceI.getKey() ^ 0x893E6DA2), (char) (KeySourceC.getKey() ^ 0xCD889CA3)) + activity.getLocalClassName());
                connector.sendData(data);
            }
        }
    }

    /**
     * Level 0 or 1 starts from the BehavioTimings map for the given id, and the collector adds its
     * entries. Level 0 or 2 then lets the TouchSDK add its entries. For level 2, the touch data is
     * added to an empty map.
     */
    @NonNull private Map<String, String> collectDataMap(@NonNull Activity activity, int id, int type, boolean refresh) {
        ActivityCollector collector = collectors.get(activity);
        TouchSDK touch = touchSdks.get(activity);

        Map<String, String> result = new HashMap<>();

        if (type == levelNone || type == levelPartial) {
            result = BehavioTimings.getTimingsAsMap(activity.getClass().getSimpleName(), activity, id, refresh);
            if (collector != null) result = collector.addData(result, id);
        }

        if ((type == levelNone || type == levelFull) && touch != null) {
            // Number of send periods that fit into the timeout window
            int count = 1;
            long period = settings.getSendInterval();
            long type_period;
            if (type == levelNone) {
                if (period < timeoutMillis) {
                    type_period = settings.getSendInterval();
                    count = (int) Math.ceil(((float) timeoutMillis) / type_period);
                }
            } else {
                if (period < timeoutMillis) {
                    type_period = settings.getTouchSendInterval();
                    count =(int) Math.ceil(((float) timeoutMillis) / type_period);
                }
            }

            result = touch.addData(result, id, refresh, count);
        }

        // Clears only the buffers of the level just built, after the map is built, so the next
        // period carries only newer data. This happens whether or not the caller sends the map.
        clearSentData(activity, type);
        return result;
    }

    private void createDelegate(@NonNull Activity activity) {
        BehavioActivityDelegate delegate = new BehavioActivityDelegate(activity);
        // Passes a null Bundle to onCreate and replaces any delegate already stored for the
        // activity.
        delegate.onCreate(null);
        delegates.put(activity, delegate);
    }

    /**
     * Restarts periodic collection under a fresh id. It stops the old schedulers, flushes what was
     * gathered under the old id, clears the rest and schedules new senders.
     */
    private void startCollection(@NonNull Activity activity) {
        SampleScheduler single = singleTimers.get(activity);
        if (single != null) single.shutdown();
        SampleScheduler first = firstTimers.get(activity);
        if (first != null) first.shutdown();
        SampleScheduler second = secondTimers.get(activity);
        if (second != null) second.shutdown();

        if (settings.isSplitSendingEnabled()) {
            // These sends run while activityIds still holds the old id, so the flushed data is
            // labelled with the id it was collected under.
            sendCollectedData(activity, levelPartial, false);
            sendCollectedData(activity, levelFull, false);
        } else {
            sendCollectedData(activity, levelNone, false);
        }
        clearActivityData(activity);

        // The new id is assigned only after the flush above, and before the new schedulers can
        // run.
        activityIds.put(activity, activityCounter.getAndIncrement());
        if (settings.isSplitSendingEnabled()) {
            // The first tick comes one full period after restart, unlike setupActivity, which uses
            // 250 and 500 ms delays.
            firstTimers.put(activity, createSampler(activity, levelPartial, settings.getTimingsSendInterval()));
            secondTimers.put(activity, createSampler(activity, levelFull, settings.getTouchSendInterval()));
        } else {
            singleTimers.put(activity, createSampler(activity, levelNone, settings.getSendInterval()));
        }
    }

    /**
     * Leaves the map entry in place; onActivityDestroyed and stopAllTracking remove it after this
     * call.
     */
    private void destroyDelegate(@NonNull Activity activity) {
        BehavioActivityDelegate delegate = delegates.get(activity);
        if (delegate != null) delegate.onDestroy();
    }

    /**
     * Returns early when both the collector and the window wrapper are present. This keeps a later
     * onActivityStarted from wrapping the window twice after startActivityTracking has already set
     * things up.
     */
    private void setupActivity(@NonNull Activity activity) {
        if (collectors.containsKey(activity) && windowCallbacks.containsKey(activity)) return;
        // Covers activities that were already created when tracking began, since onActivityCreated
        // made no delegate for them.
        if (!delegates.containsKey(activity)) createDelegate(activity);

        ActivityCollector collector = new ActivityCollector();
        collectors.put(activity, collector);

        View rootView = activity.getWindow().getDecorView().getRootView();

        TouchSDK touchSdk = null;
        if(settings.isTouchEnabled()) {
            touchSdk = new TouchSDK(activity, ActivityRegistry.resolveTouchTarget(rootView, activity), !settings.isTouchLimited(), 2, settings.getAdvancedConfig());
            touchSdk.collectRawData(settings.isRawDataEnabled());
        }
        // Stores null when touch is disabled. Every reader checks for null before using the entry.
        touchSdks.put(activity, touchSdk);
        EditTextHandler editHandler = null;
        if(settings.isEditTextEnabled()) {
            // The handler gets the same possibly-null TouchSDK and the collector created above.
            editHandler = new EditTextHandler(activity, touchSdk, rootView, collector, settings);
        }
        editTextHandlers.put(activity, editHandler);
        Window window = activity.getWindow();
        Window.Callback callback = window.getCallback();
        // The wrapper keeps the current callback so teardownActivity can put it back through
        // getWrappedCallback.
        WindowCallbackWrapper wrapped = new WindowCallbackWrapper(callback, editHandler, touchSdk, activity.getClass().getSimpleName());
        window.setCallback(wrapped);
        windowCallbacks.put(activity, wrapped);

        // Without periodic sending, the activity gets no id and no scheduler, so sendCollectedData
        // skips it.
        if (!settings.isPeriodicSendingEnabled()) return;
        activityIds.put(activity, activityCounter.getAndIncrement());

        if (settings.isSplitSendingEnabled()) {
            // Short initial delays of 250 and 500 ms make the first sends, which carry refresh set
            // to true, happen soon after start.
            firstTimers.put(activity, createSampler(activity, levelPartial, 250));
            secondTimers.put(activity, createSampler(activity, levelFull, 500));
        } else {
            singleTimers.put(activity, createSampler(activity, levelNone, 250));
        }
    }

    /**
     * Uses the same level split as collectDataMap, so a level-1 send never clears unsent touch
     * data and a level-2 send never clears unsent timings.
     */
    private void clearSentData(@NonNull Activity activity, int type) {
        ActivityCollector collector = collectors.get(activity);
        TouchSDK touch = touchSdks.get(activity);

        if (type == levelNone || type == levelPartial) {
            if (collector != null) collector.clearSent();
            BehavioTimings.cleanTimings(activity, true);
        }

        if ((type == levelNone || type == levelFull) && touch != null) {
            touch.clearData();
        }
    }

    /**
     * Runs in the reverse order of pauseTracking: collection restarts before the schedulers, so
     * the first resumed tick has data to read.
     */
    private void resumeActivity(@NonNull Activity activity) {
        BehavioActivityDelegate delegate = delegates.get(activity);
        if (delegate != null ) {
            delegate.onResume();
        }
        ActivityCollector collector = collectors.get(activity);
        if (collector != null) collector.resume();
        TouchSDK touch = touchSdks.get(activity);
        if (touch != null) {
            touch.startDataCollection();
        }

        if (settings.isPeriodicSendingEnabled()) {
            SampleScheduler single = singleTimers.get(activity);
            if (single != null) single.resume();
            SampleScheduler first = firstTimers.get(activity);
            if (first != null) first.resume();
            SampleScheduler second = secondTimers.get(activity);
            if (second != null) second.resume();
        }
    }

    /**
     * One task per scheduler. It is tied to a single activity and level, and it sends through the
     * owner's public sendCollectedData.
     */
    static class PeriodicSendTask implements Runnable {
        private final BehavioAndroidSDKImpl owner;
        private final Activity activity;
        private final int mode;
        private int callCount;

        PeriodicSendTask(BehavioAndroidSDKImpl owner, Activity activity, int mode) {
            this.owner = owner;
            this.activity = activity;
            this.mode = mode;
            callCount = 0;
        }

        @Override
        public void run() {
            // A run on an interrupted thread sends nothing and does not advance callCount.
            if (!Thread.currentThread().isInterrupted()) {
                // Only the first run passes refresh as true. Runs one, two and three pass true,
                // false and false.
                owner.sendCollectedData(activity, mode, callCount++ == 0);
            }
        }
    }

    /**
     * Double-checked locking: the lock is taken only while the instance is still null.
     */
    public static BehavioAndroidSDKImpl getInstance() {
        if (instance == null) {
            synchronized (BehavioAndroidSDKImpl.class) {
                if (instance == null) instance = new BehavioAndroidSDKImpl();
            }
        }
        return instance;
    }

    /**
     * Returns an empty string for activities that are not monitored and when a connector is set,
     * since that connector receives data through sendData instead. Otherwise it returns the JSON
     * and clears the buffers, so the caller owns that data.
     */
    @NonNull public String getActivityData(@NonNull Activity activity) {
        LogBridge.v(ObfuscatedStringDecoder.decode("", (char) (KeySourceC.getKey() ^ 0xCD889C73), (char) (KeySourceT.getKey() ^ 0x666231E8), (char) (KeySourceC.getKey() ^ 0xCD889CA5)), ObfuscatedStringDecoder.decode("", (char) (KeySourceC.getKey() ^ 0xCD889C1E), (char) (KeySourceT.getKey() ^ 0x666231B1)) + activity.getClass().getSimpleName());
        if (!shouldMonitor(activity)) {
            LogBridge.v(ObfuscatedStringDecoder.decode("", (char) (KeySourceC.getKey() ^ 0xCD889C7E), (char) (KeySourceI.getKey() ^ 0x893E6DFF), (char) (KeySourceI.getKey() ^ 0x893E6DEE)), ObfuscatedStringDecoder.decode("", (char) (KeySourceT.getKey() ^ 0x66623117), (char) (KeySourceI.getKey() ^ 0x893E6DD5), (char) (KeySourceO.getKey() ^ 0x41E6BE25)) + activity.getClass().getSimpleName());
            return "";
        }
        if (connector != null) {
            LogBridge.v(ObfuscatedStringDecoder.decode("", (char) (KeySourceI.getKey() ^ 0x893E6D8B), (char) (KeySourceT.getKey() ^ 0x666231B2)), ObfuscatedStringDecoder.decode("", (char) (KeySourceT.getKey() ^ 0x666231D5), (char) (KeySourceT.getKey() ^ 0x666231CD), (char) (KeySourceT.getKey() ^ 0x666231B7)));
            return "";
        }
        return buildTimingsJson(activity);
    }

    /**
     * Only the delegate is made here; collection is attached later in onActivityStarted.
     */
    @Override public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        LogBridge.i(ObfuscatedStringDecoder.decode("", (char) (KeySourceO.getKey() ^ 0x41E6BEC2), (char) (KeySourceI.getKey() ^ 0x893E6DE8)), ObfuscatedStringDecoder.decode("", (char) (KeySourceO.getKey() ^ 0x41E6BE9B), (char) (KeySourceT.getKey() ^ 0x666231B6)) + activity.getLocalClassName());
        if (!shouldMonitor(activity)) {
            LogBridge.i(ObfuscatedStringDecoder.decode("", (char) (KeySourceO.getKey() ^ 0x41E6BE22), (char) (KeySourceI.getKey() ^ 0x893E6DEA)), ObfuscatedStringDecoder.decode("", (char) (KeySourceO.getKey() ^ 0x41E6BE1B), (char) (KeySourceT.getKey() ^ 0x666231B7)) + activity.getClass().getSimpleName());
            return;
        }
        createDelegate(activity);
    }

    /**
     * Calls onDestroy on the delegate before removing its entry.
     */
    @Override public void onActivityDestroyed(@NonNull Activity activity) {
        LogBridge.i(ObfuscatedStringDecoder.decode("", (char) (KeySourceT.getKey() ^ 0x6662315F), (char) (KeySourceO.getKey() ^ 0x41E6BE20)), ObfuscatedStringDecoder.decode("", (char) (KeySourceO.getKey() ^ 0x41E6BE72), (char) (KeySourceI.getKey() ^ 0x893E6DEF)) + activity.getLocalClassName());

        if (!shouldMonitor(activity)) {
            LogBridge.i(ObfuscatedStringDecoder.decode("", (char) (KeySourceI.getKey() ^ 0x893E6D10), (char) (KeySourceI.getKey() ^ 0x893E6DEA)), ObfuscatedStringDecoder.decode("", (char) (KeySourceI.getKey() ^ 0x893E6D65), (char) (KeySourceC.getKey() ^ 0xCD889CA3)) + activity.getClass().getSimpleName());
            return;
        }
        destroyDelegate(activity);
        delegates.remove(activity);
    }

    /**
     * Pausing keeps all state so that onActivityResumed can continue with the same collectors and
     * schedulers.
     */
    @Override public void onActivityPaused(@NonNull Activity activity) {
        LogBridge.i(ObfuscatedStringDecoder.decode("", (char) (KeySourceI.getKey() ^ 0x893E6D2A), (char) (KeySourceI.getKey() ^ 0x893E6D64), (char) (KeySourceI.getKey() ^ 0x893E6DEB)), ObfuscatedStringDecoder.decode("", (char) (KeySourceO.getKey() ^ 0x41E6BEB6), (char) (KeySourceT.getKey() ^ 0x6662312E), (char) (KeySourceI.getKey() ^ 0x893E6DEB)) + activity.getLocalClassName());
        if (!shouldMonitor(activity)) {
            LogBridge.i(ObfuscatedStringDecoder.decode("", (char) (KeySourceC.getKey() ^ 0xCD889C3B), (char) (KeySourceT.getKey() ^ 0x666231B6)), ObfuscatedStringDecoder.decode("", (char) (KeySourceI.getKey() ^ 0x893E6D33), (char) (KeySourceT.getKey() ^ 0x66623127), (char) (KeySourceI.getKey() ^ 0x893E6DEB)) + activity.getClass().getSimpleName());
            return;
        }

        pauseTracking(activity);
    }

    @Override public void onActivityResumed(@NonNull Activity activity) {
        LogBridge.i(ObfuscatedStringDecoder.decode("", (char) (KeySourceI.getKey() ^ 0x893E6DA1), (char) (KeySourceC.getKey() ^ 0xCD889CA8)), ObfuscatedStringDecoder.decode("", (char) (KeySourceT.getKey() ^ 0x66623153), (char) (KeySourceI.getKey() ^ 0x893E6DE4)) + activity.getLocalClassName());
        if (!shouldMonitor(activity)) {
            LogBridge.i(ObfuscatedStringDecoder.decode("", (char) (KeySourceT.getKey() ^ 0x666231D6), (char) (KeySourceO.getKey() ^ 0x41E6BE27)), ObfuscatedStringDecoder.decode("", (char) (KeySourceT.getKey() ^ 0x66623197), (char) (KeySourceI.getKey() ^ 0x893E6D10), (char) (KeySourceT.getKey() ^ 0x666231B3)) + activity.getClass().getSimpleName());
            return;
        }
        resumeActivity(activity);
    }

    @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

    /**
     * setupActivity attaches collection here, and onActivityStopped removes it, so each start and
     * stop pair gets fresh collectors.
     */
    @Override public void onActivityStarted(@NonNull Activity activity) {
        LogBridge.i(ObfuscatedStringDecoder.decode("", (char) (KeySourceC.getKey() ^ 0xCD889C16), (char) (KeySourceT.getKey() ^ 0x666231F9), (char) (KeySourceO.getKey() ^ 0x41E6BE26)), ObfuscatedStringDecoder.decode("", (char) (KeySourceT.getKey() ^ 0x666231FF), (char) (KeySourceT.getKey() ^ 0x666231B9)) + activity.getLocalClassName());
        if (!shouldMonitor(activity)) {
            LogBridge.i(ObfuscatedStringDecoder.decode("", (char) (KeySourceI.getKey() ^ 0x893E6D53), (char) (KeySourceO.getKey() ^ 0x41E6BEC3), (char) (KeySourceC.getKey() ^ 0xCD889CA5)), ObfuscatedStringDecoder.decode("", (char) (KeySourceT.getKey() ^ 0x6662316A), (char) (KeySourceO.getKey() ^ 0x41E6BEE1), (char) (KeySourceC.getKey() ^ 0xCD889CA6)) + activity.getClass().getSimpleName());
            return;
        }

        setupActivity(activity);
    }

    /**
     * Sends the final batch, unless the activity is in the skip list, and removes all per-activity
     * state except the delegate.
     */
    @Override public void onActivityStopped(@NonNull Activity activity) {
        LogBridge.i(ObfuscatedStringDecoder.decode("", (char) (KeySourceT.getKey() ^ 0x666231F2), (char) (KeySourceO.getKey() ^ 0x41E6BE21)), ObfuscatedStringDecoder.decode("", (char) (KeySourceC.getKey() ^ 0xCD889C52), (char) (KeySourceC.getKey() ^ 0xCD889CA1)) + activity.getLocalClassName());
        if (!shouldMonitor(activity)) {
            LogBridge.i(ObfuscatedStringDecoder.decode("", (char) (KeySourceT.getKey() ^ 0x66623161), (char) (KeySourceI.getKey() ^ 0x893E6DEB)), ObfuscatedStringDecoder.decode("", (char) (KeySourceO.getKey() ^ 0x41E6BEE3), (char) (KeySourceI.getKey() ^ 0x893E6DEB)) + activity.getClass().getSimpleName());
            return;
        }

        teardownActivity(activity);
    }

    /**
     * For an activity that is already running, this replays the create, start and resume steps the
     * lifecycle callbacks would have done. Unlike setupActivity, it replaces any existing
     * delegate.
     */
    public void startActivityTracking(Activity activity) {
        if (activity == null) return;

        LogBridge.v(ObfuscatedStringDecoder.decode("", (char) (KeySourceO.getKey() ^ 0x41E6BEED), (char) (KeySourceT.getKey() ^ 0x66623166), (char) (KeySourceT.getKey() ^ 0x666231B7)), ObfuscatedStringDecoder.decode("", (char) (KeySourceT.getKey() ^ 0x666231AC), (char) (KeySourceC.getKey() ^ 0xCD889CB6), (char) (KeySourceC.getKey() ^ 0xCD889CA4)) + activity.getLocalClassName());
        if (!shouldMonitor(activity)) return;

        createDelegate(activity);
        setupActivity(activity);
        resumeActivity(activity);
    }

    /**
     * Does nothing without a chunk connector. With one, ids restart at 0 and the id map is
     * replaced, so activities already being tracked send nothing through sendCollectedData until
     * startCollection or setupActivity gives them a new id.
     */
    public void resetSession() {
        if (chunkConnector != null) {
            activityCounter = new AtomicInteger(0);
            activityIds = Collections.synchronizedMap(new WeakHashMap<>());
            BehavioTimings.resetCounters();
            ActivityCollector.resetCounters();
            TouchSDK.resetCounters();
        }
    }

    /**
     * Discards the activity's buffered data without sending it.
     */
    public void flushActivity(@NonNull Activity activity) {
        LogBridge.v(ObfuscatedStringDecoder.decode("", (char) (KeySourceO.getKey() ^ 0x41E6BECB), (char) (KeySourceT.getKey() ^ 0x666231CA), (char) (KeySourceO.getKey() ^ 0x41E6BE22)), ObfuscatedStringDecoder.decode("", (char) (KeySourceO.getKey() ^ 0x41E6BE7C), (char) (KeySourceC.getKey() ^ 0xCD889CA8)) + activity.getClass().getSimpleName());
        if (!shouldMonitor(activity)) {
            LogBridge.v(ObfuscatedStringDecoder.decode("", (char) (KeySourceI.getKey() ^ 0x893E6DD9), (char) (KeySourceT.getKey() ^ 0x666231B3)), ObfuscatedStringDecoder.decode("", (char) (KeySourceC.getKey() ^ 0xCD889CC8), (char) (KeySourceT.getKey() ^ 0x666231B0)) + activity.getClass().getSimpleName());
            return;
        }

        clearActivityData(activity);
    }

    /**
     * Expects level 0, 1 or 2. Any other value builds an empty map, clears nothing and, if
     * permitted, sends that empty map.
     */
    public void sendCollectedData(@NonNull Activity activity, int type, boolean refresh) {
        LogBridge.v(ObfuscatedStringDecoder.decode("", (char) (KeySourceO.getKey() ^ 0x41E6BEB6), (char) (KeySourceC.getKey() ^ 0xCD889CA3)), ObfuscatedStringDecoder.decode("", (char) (KeySourceI.getKey() ^ 0x893E6D49), (char) (KeySourceT.getKey() ^ 0x6662314D), (char) (KeySourceI.getKey() ^ 0x893E6DE9)) + activity.getClass().getSimpleName());
        if (!shouldMonitor(activity)) {
            LogBridge.v(ObfuscatedStringDecoder.decode("", (char) (KeySourceC.getKey() ^ 0xCD889C48), (char) (KeySourceI.getKey() ^ 0x893E6D0D), (char) (KeySourceO.getKey() ^ 0x41E6BE22)), ObfuscatedStringDecoder.decode("", (char) (KeySourceT.getKey() ^ 0x6662313A), (char) (KeySourceI.getKey() ^ 0x893E6DEA)) + activity.getClass().getSimpleName());
            return;
        }

        if (chunkConnector != null && activityIds.containsKey(activity)) {
            // collectDataMap clears the chosen buffers before the permission check, so data is
            // gone even when the send below does not happen.
            Map<String, String> data = collectDataMap(activity, activityIds.get(activity), type, refresh);
            String checkValue = ObfuscatedStringDecoder.decode("", (char) (KeySourceO.getKey() ^ 0x41E6BEA5), (char) (KeySourceT.getKey() ^ 0x666231FF), (char) (KeySourceC.getKey() ^ 0xCD889CA1));
            if (androidx.core.content.a_2.a(activity, checkValue) == PackageManager.PERMISSION_GRANTED) {
                LogBridge.i(ObfuscatedStringDecoder.decode("", (char) (KeySourceO.getKey() ^ 0x41E6BE90), (char) (KeySourceC.getKey() ^ 0xCD889C16), (char) (KeySourceI.getKey() ^ 0x893E6DE8)), ObfuscatedStringDecoder.decode("", (char) (KeySourceC.getKey() ^ 0xCD889CD0), (char) (KeySourceI.getKey() ^ 0x893E6D04), (char) (KeySourceI.getKey() ^ 0x893E6DE8)) + activity.getLocalClassName());
                chunkConnector.sendData(data);
            }
        } else {
            LogBridge.v(ObfuscatedStringDecoder.decode("", (char) (KeySourceT.getKey() ^ 0x666231C9), (char) (KeySourceO.getKey() ^ 0x41E6BEFC), (char) (KeySourceO.getKey() ^ 0x41E6BE22)), ObfuscatedStringDecoder.decode("", (char) (KeySourceI.getKey() ^ 0x893E6D58), (char) (KeySourceC.getKey() ^ 0xCD889C9D), (char) (KeySourceI.getKey() ^ 0x893E6DEE)));
        }
    }

    public void refreshActivity(@NonNull Activity activity) {
        LogBridge.v(ObfuscatedStringDecoder.decode("", (char) (KeySourceC.getKey() ^ 0xCD889C10), (char) (KeySourceC.getKey() ^ 0xCD889CA6)), ObfuscatedStringDecoder.decode("", (char) (KeySourceO.getKey() ^ 0x41E6BEAB), (char) (KeySourceT.getKey() ^ 0x666231B7)) + activity.getClass().getSimpleName());
        if (!shouldMonitor(activity)) {
            LogBridge.v(ObfuscatedStringDecoder.decode("", (char) (KeySourceO.getKey() ^ 0x41E6BE15), (char) (KeySourceI.getKey() ^ 0x893E6DEE)), ObfuscatedStringDecoder.decode("", (char) (KeySourceC.getKey() ^ 0xCD889CB7), (char) (KeySourceI.getKey() ^ 0x893E6DEC)) + activity.getClass().getSimpleName());
            return;
        }

        // A set connector takes precedence here, even when periodic sending with a chunk connector
        // is also set up.
        if (connector != null) {
            sendData(activity);
            BehavioTimings.cleanTimings(activity, false);
        } else if (settings.isPeriodicSendingEnabled() && chunkConnector != null) {
            // Flushes under the old id and restarts the schedulers under a new one.
            startCollection(activity);
        } else {
            LogBridge.v(ObfuscatedStringDecoder.decode("", (char) (KeySourceT.getKey() ^ 0x66623171), (char) (KeySourceC.getKey() ^ 0xCD889CE2), (char) (KeySourceI.getKey() ^ 0x893E6DEB)), ObfuscatedStringDecoder.decode("", (char) (KeySourceO.getKey() ^ 0x41E6BE1A), (char) (KeySourceT.getKey() ^ 0x6662317B), (char) (KeySourceC.getKey() ^ 0xCD889CA4)));
        }
    }

    public void setChunkConnector(ILandaLioChunkConnector connector) {
        this.chunkConnector = connector;
    }

    /**
     * Must run before any lifecycle callback or public tracking method, since those read settings.
     * It also pushes the location, context and advanced options into BehavioTimings.
     */
    public void initialize(@NonNull SdkConfig config) {
        this.settings = config;
        BehavioTimings.collectLocationData(settings.isLocationDataEnabled());
        BehavioTimings.collectContextData(settings.isContextDataEnabled());
        BehavioTimings.setAdvancedConfig(settings.getAdvancedConfig(), settings.getAdvancedOptions());
    }

    /**
     * Setting a connector turns getActivityData into a no-op and routes refreshActivity to
     * sendData.
     */
    public void setConnector(ILandaLioConnector connector) {
        this.connector = connector;
    }

    /**
     * The journey id goes only to the connector; the chunk connector does not receive it.
     */
    public void setJourneyId(@NonNull String journeyId) {
        LogBridge.v(ObfuscatedStringDecoder.decode("", (char) (KeySourceO.getKey() ^ 0x41E6BEA2), (char) (KeySourceO.getKey() ^ 0x41E6BEF1), (char) (KeySourceO.getKey() ^ 0x41E6BE21)), ObfuscatedStringDecoder.decode("", (char) (KeySourceC.getKey() ^ 0xCD889CF2), (char) (KeySourceT.getKey() ^ 0x666231B2)) + journeyId);

        if (connector != null) connector.setNewJourneyId(journeyId);
    }

    /**
     * Runs two passes. Every activity is torn down and sends its final batch while its delegate
     * still exists, then every delegate gets onDestroy. teardownActivity and destroyDelegate do
     * not change delegates, so iterating its key set here is not disturbed.
     */
    public void stopAllTracking() {
        Iterator<Activity> iterator = delegates.keySet().iterator();

        while(iterator.hasNext()) {
            Activity activities = iterator.next();
            teardownActivity(activities);
        }

        iterator = delegates.keySet().iterator();

        while(iterator.hasNext()) {
            Activity activities = iterator.next();
            destroyDelegate(activities);
        }

        // Clearing afterwards means a later onActivityStopped for these activities finds no
        // delegate and skips cleanup and the final send.
        delegates.clear();
    }

}
