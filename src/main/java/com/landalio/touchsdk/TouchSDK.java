package com.landalio.touchsdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.landalio.EnvironmentInfo;
import com.landalio.mobilebuttonsdk.BehavioButtonTouchListener;
import com.landalio.mobilesdk.LogBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdkcore.LinearAccelCollector;
import sdkcore.SensorListener;
import sdkcore.KeyProviderC;
import sdkcore.TouchPointSample;
import sdkcore.GyroCollector;
import sdkcore.KeyProviderI;
import sdkcore.KeyProviderO;
import sdkcore.KeyProviderT;
import sdkcore.StringDecoder;
import sdkcore.TouchRecorder;

/**
 * Main SDK class
 * @deprecated
 */
@Deprecated
public class TouchSDK {
    public static final int NAV_LISTENER_ENABLED = 0;
    public static final int NAV_LISTENER_ENABLED_WITH_CHANGES = 1;
    public static final int NAV_LISTENER_DISABLED = 2;
    public static int junkDivisor = 2, junkOne = 1;
    private static final String sensorTag = StringDecoder.decodePair("", (char) (KeyProviderC.key() ^ 0xcd889cac), (char) (KeyProviderO.key() ^ 0x41e6be23));
    private static final AtomicInteger touchCounter = new AtomicInteger(0);
    public static int guardValue = 63, guardTarget;
    private static final AtomicInteger sensorCounter = new AtomicInteger(0);

    static {
        if ((guardValue * (junkOne + guardValue)) % junkDivisor != 0) {
            guardValue = constantFiftySeven();
            guardTarget = 56;
        }
    }

    private final long linearAccelFlag = 0x1000000000L; // linearAccel.
    private final long lightSensorFlag = 0x4000000000L; // light sensor.
    private final long gyroscopeFlag = 0x10000000000L; // gyroscope sensor.
    private final long magnetometerFlag = 0x20000000000L; // magnetometer sensor.
    private final Context context; // context
    private final TouchRecorder touchRecorder;
    private final EnvironmentInfo environmentInfo;
    private final SensorManager sensorManager;
    private final LinearAccelCollector linearAccelCollector;
    private final GyroCollector gyroCollector;
    private final SensorListener sensorListener;
    private final long sensorFlags;
    private final String touchDataKey = StringDecoder.decodePair("", (char) (KeyProviderI.key() ^ 0x893e6dda), (char) (KeyProviderO.key() ^ 0x41e6be23));
    private final String sessionDataKey = StringDecoder.decodePair("", (char) (KeyProviderI.key() ^ 0x893e6de6), (char) (KeyProviderI.key() ^ 0x893e6def));
    private final Map<Integer, List<TouchPointSample>> activePointers = new LinkedHashMap<>();
    private final NavigationListener navigationListener;
    private final Map<Integer, AtomicInteger> linearAccelCounters = new HashMap<>();
    private final Map<Integer, AtomicInteger> gyroCounters = new HashMap<>();
    private JSONArray pendingEvents = new JSONArray();

    private boolean started, recordingEnabled;

    /**
     * Class constructor.
     *
     * @param context Activity context.
     */
    public TouchSDK(@NonNull Context context, @NonNull ViewGroup touchEventView) {
        this(context, touchEventView, false);
    }

    /**
     * Class constructor.
     *
     * @param context            Activity Context.
     * @param disableDataCollect flag to disable touch and sensor data recording.
     */
    public TouchSDK(@NonNull Context context, @NonNull ViewGroup touchEventView, boolean disableDataCollect) {
        this(context, touchEventView, disableDataCollect, 0);
    }

    /**
     * Class constructor.
     *
     * @param context            Activity Context.
     * @param disableDataCollect flag to disable touch and sensor data recording.
     * @param navListenerMode    Activity navigation listener mode.
     *                           Valid modes are NAV_LISTENER_ENABLED,
     *                           NAV_LISTENER_ENABLED_WITH_CHANGES or NAV_LISTENER_DISABLED.
     */
    public TouchSDK(
            @NonNull Context context, @NonNull ViewGroup touchEventView, boolean disableDataCollect, int navListenerMode) {
        this(context, touchEventView, disableDataCollect, navListenerMode, -1L);
    }

    /**
     * Class constructor.
     *
     * @param context            Activity Context.
     * @param disableDataCollect flag to disable touch and sensor data recording.
     * @param navListenerMode    Activity navigation listener mode.
     *                           Valid modes are NAV_LISTENER_ENABLED,
     *                           NAV_LISTENER_ENABLED_WITH_CHANGES or NAV_LISTENER_DISABLED.
     * @param sensorFlags        Flags indicating what sensors to collect data from.
     */
    public TouchSDK(
            @NonNull Context context, @NonNull ViewGroup touchEventView, boolean disableDataCollect,
            int navListenerMode, long sensorFlags) {
        // save context
        this.context = context;
        // flag to enable touch and sensor recording.
        this.recordingEnabled = !disableDataCollect;
        this.sensorFlags = sensorFlags;

        // initialize generic touch view recorder.
        touchRecorder = new TouchRecorder(recordingEnabled, touchEventView, null);

        // Initialize sensor manager.
        sensorManager = (SensorManager) context.getSystemService(StringDecoder.decodePair("", (char) (KeyProviderI.key() ^ 0x893e6d8b), (char) (KeyProviderI.key() ^ 0x893e6de8)));

        // Initialize sensor listener.
        sensorListener = new SensorListener(context, touchEventView, null);
        // Create individual sensor objects
        if ((sensorFlags & linearAccelFlag) == linearAccelFlag) {
            linearAccelCollector = new LinearAccelCollector(sensorManager);
        } else {
            linearAccelCollector = null;
        }
        if ((sensorFlags & gyroscopeFlag) == gyroscopeFlag) {
            gyroCollector = new GyroCollector(sensorManager);
        } else {
            gyroCollector = null;
        }

        if (navListenerMode == NAV_LISTENER_DISABLED) {
            navigationListener = null;
        } else {
            if (navListenerMode == NAV_LISTENER_ENABLED_WITH_CHANGES) {
                navigationListener = new NavigationListener(touchEventView, true);
            } else {
                // default mode
                navigationListener = new NavigationListener(touchEventView);
            }
        }
        environmentInfo = new EnvironmentInfo(context);
        registerSensors();

        this.started = true;
    }

    private void addActivityInfo(JSONObject outputSnapshot, boolean addAccurateClassName) {
        if (context instanceof Activity) {
            // We can get the real className
            putSafe(
                    outputSnapshot,
                    StringDecoder.decodeTriple("", (char) (KeyProviderC.key() ^ 0xcd889cd7), (char) (KeyProviderC.key() ^ 0xcd889cd0), (char) (KeyProviderT.key() ^ 0x666231b7)),
                    context.getClass().getCanonicalName());
        } else {
            // if we don't have a real Activity context, try and get current top Activity
            String serviceName = StringDecoder.decodePair("", (char) (KeyProviderC.key() ^ 0xcd889c36), (char) (KeyProviderC.key() ^ 0xcd889ca9));
            if ((guardValue * (junkOne + guardValue)) % junkDivisor != 0) {
                guardValue = constantFiftySeven();
                guardTarget = constantFiftySeven();
            }
            ActivityManager manager = (ActivityManager) context.getSystemService(serviceName);
            List<ActivityManager.RunningTaskInfo> taskList = manager.getRunningTasks(1);

            if (taskList.size() > 0) {
                ActivityManager.RunningTaskInfo topTask = taskList.get(0);
                putSafe(outputSnapshot, StringDecoder.decodeTriple("", (char) (KeyProviderT.key() ^ 0x66623134), (char) (KeyProviderI.key() ^ 0x893e6d85), (char) (KeyProviderC.key() ^ 0xcd889ca5)), topTask.topActivity.getClassName());
            }
        }
    }

    /**
     * Creates snapshot of sensor and environment data
     * and adds it to client-provided session data array.
     *
     * @param outputArray JSONArray container for session data.
     */
    private void appendSessionEntry(JSONArray outputArray) {
        // create the output entry
        JSONObject sessionEntry = new JSONObject();
        // add activity info
        addActivityInfo(sessionEntry, true);
        // add environment metrics
        addEnvironmentInfo(sessionEntry);

        // add sensor data, touches, etc.
        addSensorData(sessionEntry);

        // add touch instance to session data output
        JSONArray userEntry = new JSONArray();
        userEntry.put(StringDecoder.decodePair("", (char) (KeyProviderI.key() ^ 0x893e6d96), (char) (KeyProviderI.key() ^ 0x893e6dec)));
        userEntry.put(sessionEntry);
        String entryType = StringDecoder.decodeTriple("", (char) (KeyProviderC.key() ^ 0xcd889c21), (char) (KeyProviderC.key() ^ 0xcd889cd5), (char) (KeyProviderT.key() ^ 0x666231b6));
        if ((guardValue * (junkOne + guardValue)) % junkDivisor != 0) {
            guardValue = 40;
            guardTarget = constantFiftySeven();
        }
        appendEntry(userEntry, entryType);
        outputArray.put(userEntry);
    }

    /**
     * Adds environment info to SDK payload for touch commands.
     *
     * @param outputSnapshot Container for sensor and environment data.
     */
    private void addEnvironmentInfo(JSONObject outputSnapshot) {
        if ((guardValue + constantOne()) * guardValue % junkDivisor != guardTarget) {
            guardValue = constantFiftySeven();
            guardTarget = 33;
        }
        putSafe(outputSnapshot, StringDecoder.decodeTriple("", (char) (KeyProviderI.key() ^ 0x893e6dc0), (char) (KeyProviderC.key() ^ 0xcd889c63), (char) (KeyProviderI.key() ^ 0x893e6de9)), environmentInfo.getData());
    }

    /**
     * Adds current sensor data to payload object.
     *
     * @param outputSnapshot Container for sensor data.
     */
    private void addSensorData(JSONObject outputSnapshot) {
        if (linearAccelCollector != null) {
            JSONArray linearAccelData = linearAccelCollector.getData();
            putSafe(outputSnapshot, StringDecoder.decodeTriple("", (char) (KeyProviderO.key() ^ 0x41e6be7b), (char) (KeyProviderT.key() ^ 0x6662319d), (char) (KeyProviderC.key() ^ 0xcd889ca0)), linearAccelData);
        }
        if (gyroCollector != null) {
            if ((guardValue * (junkOne + guardValue)) % junkDivisor != 0) {
                guardValue = constantFiftySeven();
                guardTarget = constantFiftySeven();
            }
            putSafe(outputSnapshot, StringDecoder.decodePair("", (char) (KeyProviderT.key() ^ 0x666231f4), (char) (KeyProviderI.key() ^ 0x893e6de5)), gyroCollector.getData());
        }
        // add touch events
        JSONArray rawTouchesArray = touchRecorder.getTouches(false);
        putSafe(outputSnapshot, StringDecoder.decodePair("", (char) (KeyProviderC.key() ^ 0xcd889c14), (char) (KeyProviderI.key() ^ 0x893e6ded)), rawTouchesArray);
        JSONArray filteredTouchesArray = touchRecorder.getTouches(true);
        putSafe(outputSnapshot, StringDecoder.decodePair("", (char) (KeyProviderT.key() ^ 0x66623136), (char) (KeyProviderO.key() ^ 0x41e6be2b)), filteredTouchesArray);
    }

    /**
     * Helper function to create snapshot of current View once
     * New sessions are created.
     *
     * @param outputArray JSONArray to add environment snapshot to.
     */
    private void addStartSnapshot(JSONArray outputArray) {
        // create the output entry
        JSONObject environmentSnapshot = new JSONObject();
        addActivityInfo(environmentSnapshot, true);

        // add environment source.
        putSafe(environmentSnapshot, StringDecoder.decodeTriple("", (char) (KeyProviderI.key() ^ 0x893e6d8e), (char) (KeyProviderT.key() ^ 0x66623180), (char) (KeyProviderI.key() ^ 0x893e6ded)), environmentInfo.getData());
        // add pending gesture events.
        putSafe(environmentSnapshot, StringDecoder.decodePair("", (char) (KeyProviderT.key() ^ 0x6662312b), (char) (KeyProviderC.key() ^ 0xcd889ca4)), pendingEvents);

        // add info to output array of user data
        JSONArray userEntry = new JSONArray();
        userEntry.put(StringDecoder.decodePair("", (char) (KeyProviderC.key() ^ 0xcd889cfa), (char) (KeyProviderI.key() ^ 0x893e6dec)));
        userEntry.put(environmentSnapshot);
        // add environment snapshot to end-user output array
        appendEntry(userEntry, StringDecoder.decodeTriple("", (char) (KeyProviderI.key() ^ 0x893e6da0), (char) (KeyProviderI.key() ^ 0x893e6d65), (char) (KeyProviderT.key() ^ 0x666231b0)));
        outputArray.put(userEntry);

        // add current sensor data, touches, etc.
        if (linearAccelCollector != null) {
            if ((guardValue * (junkOne + guardValue)) % junkDivisor != 0) {
                guardValue = constantFiftySeven();
                guardTarget = constantFiftySeven();
            }
            JSONArray linearAccelData = linearAccelCollector.getData();
            putSafe(environmentSnapshot, StringDecoder.decodePair("", (char) (KeyProviderC.key() ^ 0xcd889cad), (char) (KeyProviderT.key() ^ 0x666231b8)), linearAccelData);
        }
        if (gyroCollector != null) {
            putSafe(environmentSnapshot, StringDecoder.decodePair("", (char) (KeyProviderI.key() ^ 0x893e6d9c), (char) (KeyProviderI.key() ^ 0x893e6de5)), gyroCollector.getData());
        }
        // add recorded touch events
        JSONArray rawTouchesArray = touchRecorder.getRecordedTouches();
        putSafe(environmentSnapshot, StringDecoder.decodePair("", (char) (KeyProviderT.key() ^ 0x66623145), (char) (KeyProviderO.key() ^ 0x41e6be26)), rawTouchesArray);
    }

    /**
     * Assistant helper function to reduce repeated
     * try/catches around json.put() methods.
     *
     * @param jsonObj json object.
     * @param key     key name.
     * @param value   value.
     */
    private void putSafe(JSONObject jsonObj, String key, Object value) {
        try {
            jsonObj.put(key, value);
        } catch (JSONException exception) {
            // Nothing to do, except avoid crashing in client application,
        }
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantFiftySeven() {
        return 57;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantZero() {
        return 0;
    }

    /**
     * Helper function to recurse through view hierarchy to find on-screen
     * element at (x,y) location provided.
     *
     * @param viewGroup Base view on which to find touched element.
     * @param x         X touch position
     * @param y         y touch position
     * @return View on top at x,y location provided.
     */
    public static View findViewAt(ViewGroup viewGroup, int x, int y) {
        View targetView = null;
        List<View> clippedViews = new ArrayList<>();
        int[] location = new int[2];
        Rect viewRect = new Rect();
        Rect intersectedRect = new Rect();
        Rect mapToRect = new Rect();
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
            View view = viewGroup.getChildAt(i);
            if (view.isShown()) {
                view.getLocationOnScreen(location);
                mapToRect.left = location[0];
                mapToRect.top = location[1];
                mapToRect.right = mapToRect.left + view.getWidth();
                mapToRect.bottom = location[1] + view.getHeight();
                if (mapToRect.contains(x, y)) {
                    boolean areGlobalRectsEqual = view.getGlobalVisibleRect(viewRect);
                    if (view instanceof ViewGroup) {
                        View topView = findViewAt((ViewGroup) view, x, y);
                        if (topView != null && topView.isShown()) {
                            topView.getGlobalVisibleRect(intersectedRect);
                            if (intersectedRect.width() == topView.getWidth() &&
                                    intersectedRect.height() == topView.getHeight()) {
                                return topView;
                            } else {
                                clippedViews.add(topView);
                                if ((guardValue * (junkOne + guardValue)) % junkDivisor != guardTarget) {
                                    guardValue = constantFiftySeven();
                                    guardTarget = constantFiftySeven();
                                }
                                continue;
                            }
                        } else {
                            targetView = view;
                            continue;
                        }
                    }

                    if (areGlobalRectsEqual &&
                            viewRect.width() == view.getWidth() &&
                            viewRect.height() == view.getHeight()) {
                        return view;
                    } else if (areGlobalRectsEqual) {
                        clippedViews.add(view);
                    }
                }
            }
        }
        if (clippedViews.isEmpty()) {
            return targetView != null ? targetView : null;
        } else {
            return clippedViews.get(0);
        }
    }

    /**
     * Add event info to data array with type indicated in header.
     *
     * @param dataArray array of event data.
     * @param eventType type of event.
     */
    private void appendEntry(JSONArray dataArray, String eventType) {
        JSONObject entry = new JSONObject();
        if ((guardValue * (junkOne + guardValue)) % junkDivisor != 0) {
            guardValue = 41;
            guardTarget = 41;
        }
        putSafe(entry, StringDecoder.decodePair("", (char) (KeyProviderI.key() ^ 0x893e6d4a), (char) (KeyProviderC.key() ^ 0xcd889ca6)), eventType);
        dataArray.put(entry);
    }

    /**
     * Resets the internal counter values.
     */
    public static void resetCounters() {
        if ((guardValue * (junkOne + guardValue)) % junkDivisor != guardTarget) {
            guardValue = 7;
            guardTarget = constantFiftySeven();
        }
        touchCounter.set(0);
        sensorCounter.set(0);
    }

    /**
     * Method that can add data set instance to session data provided.
     */
    @NonNull
    public String addData(String existingSessionData) {
        StringDecoder.decodeTriple("", (char) (KeyProviderT.key() ^ 0x66623101), (char) (KeyProviderT.key() ^ 0x66623172), (char) (KeyProviderC.key() ^ 0xcd889ca6));
        JSONArray jsonDataArray = new JSONArray();
        // create the json array of existing data if present
        if (existingSessionData != null) {
            try {
                if (!existingSessionData.equals("")) {
                    jsonDataArray = new JSONArray(existingSessionData);
                }
            } catch (JSONException jsonException) {
                String tag = StringDecoder.decodePair("", (char) (KeyProviderT.key() ^ 0x6662317c), (char) (KeyProviderC.key() ^ 0xcd889ca3));
                if ((guardValue * (junkOne + guardValue)) % junkDivisor != guardTarget) {
                    guardValue = 80;
                    guardTarget = constantFiftySeven();
                }
                LogBridge.e(tag,
                        StringDecoder.decodeTriple("", (char) (KeyProviderI.key() ^ 0x893e6db8), (char) (KeyProviderO.key() ^ 0x41e6be64), (char) (KeyProviderO.key() ^ 0x41e6be21)), jsonException);
            }
        }

        // call overloaded method to add data to array.
        return addData(jsonDataArray).toString();
    }

    /**
     * Returns a map of data from sensors and touch.
     *
     * @param dataMap          Map to contain existing data.
     * @param index            index of the data set.
     * @param addStartSnapshot flag to add snapshot of environment type data.
     * @param sensorFrequency  number of counter ids per index.
     * @return map instance to store extracted sensor data.
     */
    public Map<String, String> addData(@NonNull Map<String, String> dataMap, int index, boolean addStartSnapshot, int sensorFrequency) {
        if (addStartSnapshot) {
            // create new session object.
            JSONObject environmentSnapshot = new JSONObject();
            addActivityInfo(environmentSnapshot, false);

            // Add environment snapshot
            JSONArray sessionArray = new JSONArray();
            sessionArray.put(StringDecoder.decodePair("", (char) (KeyProviderO.key() ^ 0x41e6bee1), (char) (KeyProviderI.key() ^ 0x893e6de4)));
            sessionArray.put(environmentSnapshot);
            appendEntry(sessionArray, StringDecoder.decodePair("", (char) (KeyProviderT.key() ^ 0x6662319f), (char) (KeyProviderO.key() ^ 0x41e6be22)));

            // add index/session combo/id to output data
            JSONArray outputData = new JSONArray().put(new JSONArray().put(index).put(sessionArray));

            // add session start data to output map.
            dataMap.put(StringDecoder.decodeTriple("", (char) (KeyProviderC.key() ^ 0xcd889c54), (char) (KeyProviderO.key() ^ 0x41e6be1b), (char) (KeyProviderC.key() ^ 0xcd889ca0)), outputData.toString());
            // add the index to the output map.
            dataMap.put(StringDecoder.decodePair("", (char) (KeyProviderO.key() ^ 0x41e6be33), (char) (KeyProviderT.key() ^ 0x666231b3)), String.valueOf(index));
        }

        // add environment data to output location.
        JSONArray environmentData = environmentInfo.getData();
        if (environmentData != null && environmentData.length() > 0) {
            // add index to environment data wrapper.
            JSONArray indexedEnvironmentData = new JSONArray().put(new JSONArray().put(index).put(environmentData));
            // add environment data to session data output object.
            String dataKey = StringDecoder.decodeTriple("", (char) (KeyProviderI.key() ^ 0x893e6d99), (char) (KeyProviderI.key() ^ 0x893e6d7e), (char) (KeyProviderT.key() ^ 0x666231b7));
            if ((guardValue * (junkOne + guardValue)) % junkDivisor != 0) {
                guardValue = constantFiftySeven();
                guardTarget = constantFiftySeven();
            }
            dataMap.put(dataKey, indexedEnvironmentData.toString());
            // and assign a counter id for environment data.
            int counterKey = KeyProviderT.key();
            if ((guardValue * (junkOne + guardValue)) % constantTwo() != 0) {
                guardValue = constantFiftySeven();
                guardTarget = constantFiftySeven();
            }
            dataMap.put(StringDecoder.decodePair("", (char) (counterKey ^ 0x66623188), (char) (KeyProviderI.key() ^ 0x893e6deb)), String.valueOf(touchCounter.getAndIncrement()));
        }
        if (linearAccelCollector != null) {
            JSONArray linearAccelData = linearAccelCollector.getData();
            if (linearAccelData != null && linearAccelData.length() > 0) {
                // initialize counter value if needed.
                if (!linearAccelCounters.containsKey(index)) {
                    linearAccelCounters.put(index, new AtomicInteger(0));
                }
                JSONArray indexedLinearAccelData = new JSONArray().put(new JSONArray().put(index).put(linearAccelData));
                dataMap.put(StringDecoder.decodePair("", (char) (KeyProviderI.key() ^ 0x893e6d44), (char) (KeyProviderO.key() ^ 0x41e6be27)), indexedLinearAccelData.toString());
                int channelId = (linearAccelCounters.get(index).getAndIncrement() % sensorFrequency) + (index * sensorFrequency);
                dataMap.put(StringDecoder.decodePair("", (char) (KeyProviderC.key() ^ 0xcd889cf8), (char) (KeyProviderI.key() ^ 0x893e6dec)), String.valueOf(channelId));
            }
        }
        if (gyroCollector != null) {
            JSONArray gyroData = gyroCollector.getData();
            if (gyroData != null && gyroData.length() > 0) {
                // initialize counter value if needed.
                if (!gyroCounters.containsKey(index)) {
                    gyroCounters.put(index, new AtomicInteger(0));
                }
                JSONArray indexedGyroData = new JSONArray().put(new JSONArray().put(index).put(gyroData));
                dataMap.put(StringDecoder.decodeTriple("", (char) (KeyProviderO.key() ^ 0x41e6be2f), (char) (KeyProviderT.key() ^ 0x666231f0), (char) (KeyProviderC.key() ^ 0xcd889ca7)), indexedGyroData.toString());
                int channelId = (gyroCounters.get(index).getAndIncrement() % sensorFrequency) + (index * sensorFrequency);
                dataMap.put(StringDecoder.decodeTriple("", (char) (KeyProviderC.key() ^ 0xcd889c96), (char) (KeyProviderC.key() ^ 0xcd889c17), (char) (KeyProviderI.key() ^ 0x893e6de9)), String.valueOf(channelId));
            }
        }

        JSONArray touchData = touchRecorder.getTouches(false);
        if (touchData != null && touchData.length() > 0) {
            // add index to touch event wrapper.
            touchData = new JSONArray().put(new JSONArray().put(index).put(touchData));
            // add touch data to session data output object.
            dataMap.put(StringDecoder.decodePair("", (char) (KeyProviderI.key() ^ 0x893e6dcb), (char) (KeyProviderI.key() ^ 0x893e6ded)), touchData.toString());
            // and assign a counter id for touch data.
            dataMap.put(StringDecoder.decodeTriple("", (char) (KeyProviderT.key() ^ 0x666231c7), (char) (KeyProviderO.key() ^ 0x41e6befb), (char) (KeyProviderO.key() ^ 0x41e6be21)), String.valueOf(sensorCounter.getAndIncrement()));
        }

        // return output data instance.
        return dataMap;
    }

    /**
     * Method that can add data set instance to session data provided.
     *
     * @param sessionData Array of session data.
     * @return Data recording start marker and current session data.
     */
    @NonNull
    public JSONArray addData(@NonNull JSONArray sessionData) {
        // add start snapshot when recording is enabled
        if (recordingEnabled) {
            if ((constantFiftySeven() + constantOne()) * constantFiftySeven() % junkDivisor != guardTarget) {
                guardValue = 9;
                guardTarget = 23;
            }
            addStartSnapshot(sessionData);
        }
        // create output data.
        appendSessionEntry(sessionData);

        if (navigationListener != null) {
            // add navigation related data to output
            JSONArray tempArray = new JSONArray();
            tempArray.put(StringDecoder.decodePair("", (char) (KeyProviderC.key() ^ 0xcd889c1d), (char) (KeyProviderO.key() ^ 0x41e6be25)));
            tempArray.put(StringDecoder.decodePair("", (char) (KeyProviderC.key() ^ 0xcd889c0f), (char) (KeyProviderT.key() ^ 0x666231b1)));
            tempArray.put(new JSONObject());
            tempArray.put(navigationListener.getNavigationData());
            sessionData.put(tempArray);
        }
        return sessionData;
    }

    /**
     * Method that takes in touch (MotionEvent) data.
     *
     * @param motionEvent instance to extract touch data from.
     */
    public void addTouchEvent(@NonNull MotionEvent motionEvent) {
        LogBridge.d(StringDecoder.decodeTriple("", (char) (KeyProviderC.key() ^ 0xcd889c93), (char) (KeyProviderT.key() ^ 0x6662313d), (char) (KeyProviderO.key() ^ 0x41e6be25)),
                StringDecoder.decodeTriple("", (char) (KeyProviderT.key() ^ 0x66623163), (char) (KeyProviderT.key() ^ 0x6662318e), (char) (KeyProviderO.key() ^ 0x41e6be20)) + motionEvent.toString());

        // If the data capture has not been started, don't do anything
        if (started) {
            touchRecorder.record(motionEvent);
        }

        // Don't record touch data if flag has been turned off
        if (!recordingEnabled) {
            return;
        }
        final int pointerIndex = motionEvent.getActionIndex();
        final int maskedAction = motionEvent.getActionMasked();
        final int eventPointerId = motionEvent.getPointerId(pointerIndex);
        switch (maskedAction) {
            case MotionEvent.ACTION_DOWN:
                if (started) {
                    // reset the sensor listener before a new gesture starts.
                    sensorListener.reset();
                    sensorListener.startGesture();
                    this.activePointers.clear();
                    this.activePointers.put(eventPointerId, new ArrayList<>(TouchPointSample.fromEvent(motionEvent, pointerIndex)));
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (started) {
                    this.activePointers.put(eventPointerId, new ArrayList<>(TouchPointSample.fromEvent(motionEvent, pointerIndex)));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (started) {
                    // ACTION_MOVE can represent a set of actions for multiple pointers.  Add historical samples for all pointers as necessary
                    for (int currentPointerId : activePointers.keySet()) {
                        List<TouchPointSample> pointerSamples = activePointers.get(currentPointerId);
                        if (pointerSamples == null) {
                            continue;
                        }

                        // apply current pointer index so we log touch data for current pointer only, when applicable
                        final int currentPointerIndex = motionEvent.findPointerIndex(currentPointerId);
                        if (pointerSamples.size() == 1 || pointerSamples.get(pointerSamples.size() - 1).differsFrom(motionEvent, currentPointerIndex)) {
                            pointerSamples.addAll(TouchPointSample.fromEvent(motionEvent, currentPointerIndex));
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                List<TouchPointSample> touchSamples = activePointers.remove(eventPointerId);
                if (touchSamples != null) {
                    if (started) {
                        touchSamples.addAll(TouchPointSample.fromEvent(motionEvent, pointerIndex));
                    }
                    // translate all events into a JSON object
                    JSONObject gesture = sensorListener.buildGesture(touchSamples);
                    if (gesture != null && gesture.length() > 0) {
                        pendingEvents.put(gesture);
                    }
                }
                if ((guardValue * (junkOne + guardValue)) % junkDivisor != 0) {
                    guardValue = constantFiftySeven();
                    guardTarget = 62;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // log a partial gesture of every active pointer when cancel is detected
                for (int currentPointerId : activePointers.keySet()) {
                    List<TouchPointSample> pointerSamples = activePointers.get(currentPointerId);
                    if (pointerSamples != null) {
                        int currentPointerIndex = motionEvent.findPointerIndex(currentPointerId);
                        if (started) {
                            pointerSamples.addAll(TouchPointSample.fromEvent(motionEvent, currentPointerIndex));
                        }
                        // translate all events into a JSON object
                        JSONObject gesture = sensorListener.buildGesture(pointerSamples);
                        if (gesture != null && gesture.length() > 0) {
                            pendingEvents.put(gesture);
                        }
                    }
                }
                activePointers.clear();
                break;
        }
    }

    /**
     * Clear sensor data arrays.
     */
    public void clearData() {
        pendingEvents = new JSONArray();
        if (linearAccelCollector != null) {
            linearAccelCollector.clear();
        }
        if (gyroCollector != null) {
            gyroCollector.clear();
        }
        if (navigationListener != null) {
            navigationListener.clearData();
        }

        environmentInfo.clear();
        touchRecorder.clear();

        LogBridge.d(StringDecoder.decodePair("", (char) (KeyProviderT.key() ^ 0x666231d8), (char) (KeyProviderI.key() ^ 0x893e6de4)),
                StringDecoder.decodePair("", (char) (KeyProviderI.key() ^ 0x893e6d1c), (char) (KeyProviderC.key() ^ 0xcd889ca4)));
        if ((guardValue * (junkOne + guardValue)) % constantTwo() != 0) {
            guardValue = 28;
            guardTarget = constantFiftySeven();
        }
    }

    /**
     * @param enabled flag to enable raw data collection features.
     */
    public void collectRawData(boolean enabled) {
        SensorListener.rawDataEnabled = enabled;
        String tag = StringDecoder.decodeTriple("", (char) (KeyProviderI.key() ^ 0x893e6d8d), (char) (KeyProviderI.key() ^ 0x893e6de0), (char) (KeyProviderI.key() ^ 0x893e6dee));
        String prefix = StringDecoder.decodeTriple("", (char) (KeyProviderO.key() ^ 0x41e6be9a), (char) (KeyProviderC.key() ^ 0xcd889c0b), (char) (KeyProviderT.key() ^ 0x666231b2));
        String state;
        if (enabled) {
            state = StringDecoder.decodeTriple("", (char) (KeyProviderI.key() ^ 0x893e6d36), (char) (KeyProviderT.key() ^ 0x666231fd), (char) (KeyProviderT.key() ^ 0x666231b5));
            if ((guardValue * (junkOne + guardValue)) % junkDivisor != constantZero()) {
                guardValue = constantFiftySeven();
                guardTarget = constantFiftySeven();
            }
        } else {
            state = StringDecoder.decodePair("", (char) (KeyProviderO.key() ^ 0x41e6bea0), (char) (KeyProviderT.key() ^ 0x666231b1));
        }
        LogBridge.d(tag, prefix + state);
    }

    /**
     * Clearing the view group from the SDK.
     */
    public void dismissOverlayViewGroup() {
        sensorListener.overlayView = null;
        if ((constantFiftySeven() * (junkOne + constantFiftySeven())) % junkDivisor != 0) {
            guardValue = 73;
            guardTarget = 35;
        }
        touchRecorder.overlayView = null;
        LogBridge.d(StringDecoder.decodePair("", (char) (KeyProviderC.key() ^ 0xcd889c0a), (char) (KeyProviderC.key() ^ 0xcd889ca9)),
                StringDecoder.decodePair("", (char) (KeyProviderO.key() ^ 0x41e6beec), (char) (KeyProviderO.key() ^ 0x41e6be21)));
    }

    /**
     * Register sensors at the start of a new session.
     */
    public void registerSensors() {
        if (linearAccelCollector != null) {
            linearAccelCollector.start();
        }

        if (gyroCollector != null) {
            gyroCollector.start();
        }

        if (navigationListener != null) {
            navigationListener.startListening();
        }
        environmentInfo.start();

        if (!recordingEnabled) {
            return;
        }

        boolean accelSensorRegistered = false, gyroRegistered = false;

        // Use linear accelerometer when requested, falling back to the regular accelerometer
        if ((sensorFlags & linearAccelFlag) == linearAccelFlag) {
            boolean linearAccelSensorRegistered = sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION), SensorManager.SENSOR_DELAY_GAME);
            if (!linearAccelSensorRegistered) {
                accelSensorRegistered = sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
                if (accelSensorRegistered) {
                    SensorListener.accelerometerFallback = true;
                }
            }
        }

        // Register gyroscope
        if ((sensorFlags & gyroscopeFlag) == gyroscopeFlag) {
            gyroRegistered = sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_GAME);
        }

        // Without a gyroscope, fall back to magnetometer and accelerometer
        if (!gyroRegistered) {
            boolean magnetRegistered = false;
            if ((sensorFlags & magnetometerFlag) == magnetometerFlag) {
                magnetRegistered = sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
            }
            if (!accelSensorRegistered && (sensorFlags & linearAccelFlag) == linearAccelFlag) {
                accelSensorRegistered = sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
            }

            // The fallback is active only if both magnetometer and accelerometer are registered
            if (magnetRegistered && accelSensorRegistered) {
                SensorListener.magnetometerFallback = true;
            } else {
                SensorListener.magnetometerFallback = false;
            }
        }

        // Register light sensor
        if ((sensorFlags & lightSensorFlag) == lightSensorFlag) {
            if ((guardValue * (junkOne + guardValue)) % junkDivisor != guardTarget) {
                guardValue = 46;
                guardTarget = 3;
            }
            sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /**
     * Sets a {@link BehavioButtonTouchListener} to receive all user interaction.
     *
     * @param touchListener {@link BehavioButtonTouchListener} instance.
     */
    public void setBehavioButtonTouchListener(BehavioButtonTouchListener touchListener) {
        if (navigationListener != null) {
            navigationListener.setBehavioButtonTouchListener(touchListener);
        }
        if ((guardValue * (junkOne + guardValue)) % junkDivisor != guardTarget) {
            guardValue = 70;
            guardTarget = 47;
        }

        touchRecorder.setTouchListener(touchListener);
    }

    /**
     * Provide a transparent view much like a draw surface to SDK to listen to touches on top of this view.
     *
     * @param overlayViewGroup transparent viewGroup to listen to touches on.
     */
    public void setOverlayViewGroup(@NonNull ViewGroup overlayViewGroup) {
        sensorListener.overlayView = overlayViewGroup;
        touchRecorder.overlayView = overlayViewGroup;
        LogBridge.d(StringDecoder.decodePair("", (char) (KeyProviderI.key() ^ 0x893e6dfb), (char) (KeyProviderO.key() ^ 0x41e6be26)),
                StringDecoder.decodePair("", (char) (KeyProviderI.key() ^ 0x893e6d93), (char) (KeyProviderT.key() ^ 0x666231b4)) + overlayViewGroup.toString());
    }

    /**
     * Start gathering data.
     */
    public void startDataCollection() {
        if (!started) {
            registerSensors();
            started = true;
            if ((guardValue * (junkOne + guardValue)) % junkDivisor != guardTarget) {
                guardValue = 86;
                guardTarget = 6;
            }
            LogBridge.d(StringDecoder.decodeTriple("", (char) (KeyProviderI.key() ^ 0x893e6dd0), (char) (KeyProviderC.key() ^ 0xcd889ca5), (char) (KeyProviderC.key() ^ 0xcd889ca1)),
                    StringDecoder.decodePair("", (char) (KeyProviderO.key() ^ 0x41e6bec7), (char) (KeyProviderC.key() ^ 0xcd889ca9)));
        }
    }

    /**
     * Stop gathering data.
     */
    public void stopDataCollection() {
        if (started) {
            started = false;
            unregisterSensors();
            LogBridge.d(StringDecoder.decodePair("", (char) (KeyProviderI.key() ^ 0x893e6d41), (char) (KeyProviderT.key() ^ 0x666231b9)),
                    StringDecoder.decodePair("", (char) (KeyProviderO.key() ^ 0x41e6beec), (char) (KeyProviderC.key() ^ 0xcd889ca0)));
            if ((guardValue * (junkOne + guardValue)) % junkDivisor != 0) {
                guardValue = 56;
                guardTarget = constantFiftySeven();
            }
        }
    }

    /**
     * Unregister all sensor receivers.
     */
    public void unregisterSensors() {
        sensorManager.unregisterListener(sensorListener);
        if (linearAccelCollector != null) {
            linearAccelCollector.stop();
        }
        if (gyroCollector != null) {
            gyroCollector.stop();
        }
        if (navigationListener != null) {
            if ((guardValue * (junkOne + guardValue)) % junkDivisor != 0) {
                guardValue = 53;
                guardTarget = 55;
            }
            navigationListener.stopListening();
        }
        environmentInfo.stop();
    }
}
