/*
 * Turns Android gesture-detector callbacks into TouchRecord objects and files them under a
 * PerformanceMonitor history entry. Each callback calls recordGesture with an action code. Scroll
 * samples (code 12) are buffered in pendingTouches and later merged into one aggregated record
 * (code 11) when a fling, another gesture or the next onDown arrives. dispatchTouch filters
 * records by config, by ImageCache view states and by timing. recordTouch then stores each record,
 * feeds taps into the shared TouchCluster and sets handled from a captured view snapshot. Every
 * boolean callback returns false, so the detector never treats an event as consumed.
 */
package app.callback2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

import org.json.JSONArray;

import app.core.AppContext;
import app.di5.ActivityInjectorComponent;
import app.di5.ImageCache;
import app.home.UseCaseRunner;
import app.ui4.DeviceInfo;
import app.ui.scroll.ItemsState;
import app.ui.scroll.ViewStateBase;
import app.ui.scroll.ViewSnapshot;

public final class GestureTracker
        extends ScaleGestureDetector.SimpleOnScaleGestureListener
        implements
                GestureDetector.OnGestureListener,
                GestureDetector.OnDoubleTapListener {
    public final DeviceInfo reporter;
    /**
     * Tap-clustering state shared across all recordTouch calls; its limits come from GestureConfig
     * in the constructor.
     */
    public final TouchCluster cluster;
    public String screenName;
    /**
     * Buffer of scroll samples for the current gesture. It is replaced with a new list, not
     * cleared, on each flush, because the old list becomes the touches of the aggregated record
     * and clearing it would empty that record.
     */
    public ArrayList pendingTouches = new ArrayList();

    public GestureTracker(DeviceInfo reporter) {
        this.reporter = reporter;
        // GestureConfig.values supplies, in order, the minimum cluster weight, the maximum time
        // gap (divided by 1000 here) and the maximum distance.
        int[] values = GestureConfig.values;
        int minWeight = values[0];
        float maxHorizontalGap = values[1] / 1000.0f;
        // Unit code 5 is TypedValue.COMPLEX_UNIT_MM, so values[2] is read as millimetres and
        // converted to pixels for this display. For example, 10 mm with an xdpi of 400 gives about
        // 157 px after truncation.
        int maxDistance = (int) TypedValue.applyDimension(5, values[2], AppContext.context.getResources().getDisplayMetrics());
        this.cluster = new TouchCluster(minWeight, maxHorizontalGap, maxDistance, new CallbackHandler(0));
    }

    // 1 = up, 2 = down, 3 = left, 4 = right
    public static int getSwipeDirection(float startX, float startY, float endX, float endY) {
        // Negating the y difference makes upward screen movement positive. The +π, ×180/π, +180
        // and mod 360 steps reduce to the atan2 angle in [0, 360): right is 0, up 90, left 180,
        // down 270. For example, start (0,100) to end (0,0) gives atan2(100,0) = 90°, which is up.
        double degrees = ((Math.atan2(startY - endY, endX - startX) + 3.141592653589793d) * 180.0d / 3.141592653589793d + 180.0d) % 360.0d;
        // Sectors are assigned as follows: [45,135) is up; [0,45) and [315,360) are right;
        // [135,225) is left; [225,315) is down.
        if (degrees < 45.0f || degrees >= 135.0f) {
            return ((degrees < 0.0f || degrees >= 45.0f) && !(degrees >= 315.0f && degrees < 360.0f)) ? (degrees < 225.0f || degrees >= 315.0f) ? 3 : 2 : 4;
        }
        return 1;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    /**
     * Entry point for every gesture callback. It builds a TouchRecord at the given raw screen
     * point, then either buffers it (action 12) or passes it, plus any flushed scroll buffer, to
     * dispatchTouch. Any exception in here is swallowed, so a failure drops only this gesture.
     */
    public final void recordGesture(float rawX, float rawY, int actionType) {
        try {
            // The gesture is dropped only when the configured source key is suppressed and its
            // items state is also enabled; suppression alone does not drop it.
            if (((UseCaseRunner) ActivityInjectorComponent.getInstance().caseHelpFactory).isSuppressed(((ConfigKey) ConfigHolder.getConfig().getSource().key).name)) {
                ItemsState stateFor = ((UseCaseRunner) ActivityInjectorComponent.getInstance().caseHelpFactory).stateFor(((ConfigKey) ConfigHolder.getConfig().getSource().key).name);
                if (stateFor != null && stateFor.isEnabled()) {
                    return;
                }
            }
            float timestamp = AppContext.toPixels(AnalyticsLogger.screenMetrics);
            int x = (int) rawX;
            int y = (int) rawY;
            TouchRecord touchRecord = new TouchRecord();
            touchRecord.handled = Boolean.FALSE;
            boolean dispatched = false;
            touchRecord.flagged = false;
            touchRecord.touches = new ArrayList();
            touchRecord.actionType = actionType;
            touchRecord.timestamp = timestamp;
            touchRecord.x = x;
            touchRecord.y = y;
            // rawX/rawY keep the untouched screen point for hit-testing in dispatchTouch, while y
            // below is shifted by ImageCache.yOffset.
            touchRecord.rawX = x;
            touchRecord.rawY = y;
            ((ImageCache) ActivityInjectorComponent.getInstance().createCaseFailureFactory).getClass();
            int yOffset = ImageCache.yOffset;
            touchRecord.x = touchRecord.x;
            // dispatchTouch adds this offset back only when it re-files a record under an earlier
            // history entry.
            touchRecord.y -= yOffset;
            for (TouchRecord touch : (ArrayList<TouchRecord>) touchRecord.touches) {
                touch.x = touch.x;
                touch.y -= yOffset;
            }
            // If currentActivity() returns null, the getWindow call throws and the outer catch
            // drops the gesture.
            Activity activity = (Activity) AppContext.currentActivity();
            if (activity.getWindow() != null) {
                activity.getWindow().getDecorView().getLocationOnScreen(new int[2]);
                touchRecord.y = touchRecord.y;
                touchRecord.x = touchRecord.x;
            }
            int rotation = ((WindowManager) AppContext.context.getSystemService("window")).getDefaultDisplay().getRotation();
            Context context = AppContext.context;
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            Configuration systemConfiguration = context.getResources().getConfiguration();
            int displayRotation = windowManager.getDefaultDisplay().getRotation();
            // 1 when the device's natural orientation is portrait, 2 when it is landscape
            int naturalOrientation;
            // Natural orientation counts as landscape when the display is at 0° or 180° yet the
            // configuration is landscape (2), or at 90° or 270° yet the configuration is portrait
            // (1). Every other case, including an undefined orientation, counts as portrait.
            if ((displayRotation != 0 && displayRotation != 2 || systemConfiguration.orientation != 2)
                    && (displayRotation != 1 && displayRotation != 3 || systemConfiguration.orientation != 1)) {
                naturalOrientation = 1;
            } else {
                naturalOrientation = 2;
            }
            int screenRotation;
            // Maps the surface rotation to one code across both natural orientations. A
            // portrait-natural device at ROTATION_90 gets 0, as does a landscape-natural one at
            // ROTATION_0. Upright portrait-natural gets 1, as does landscape-natural at
            // ROTATION_270. Values outside 0–3 give -1.
            if (naturalOrientation == 1) {
                if (rotation != 0) {
                    if (rotation != 1) {
                        if (rotation != 2) {
                            if (rotation != 3) {
                                screenRotation = -1;
                            } else {
                                screenRotation = 2;
                            }
                        } else {
                            screenRotation = 3;
                        }
                    } else {
                        screenRotation = 0;
                    }
                } else {
                    screenRotation = 1;
                }
            } else if (naturalOrientation != 2) {
                screenRotation = -1;
            } else if (rotation == 0) {
                screenRotation = 0;
            } else if (rotation == 1) {
                screenRotation = 3;
            } else if (rotation == 2) {
                screenRotation = 2;
            } else if (rotation != 3) {
                screenRotation = -1;
            } else {
                screenRotation = 1;
            }
            touchRecord.rotation = screenRotation;
            // Scroll samples are only buffered here; they reach dispatchTouch later inside an
            // aggregated record.
            if (touchRecord.actionType == 12) {
                this.pendingTouches.add(touchRecord);
                return;
            }
            int type = touchRecord.actionType;
            // When a fling (2–5) ends a scroll, the buffer is first emitted as an aggregated
            // record (11) copied from its first sample, after computeAverage runs. The fling is
            // then emitted as a copy of the last sample, with rawX/rawY set to the aggregate's x/y
            // so dispatchTouch hit-tests it there. Setting dispatched stops the incoming record
            // from also being sent.
            if (!this.pendingTouches.isEmpty() && (type == 2 || type == 3 || type == 4 || type == 5)) {
                TouchRecord copy = ((TouchRecord) this.pendingTouches.get(0)).copy();
                copy.touches = this.pendingTouches;
                copy.computeAverage();
                copy.actionType = 11;
                dispatchTouch(copy);
                TouchRecord copy2 = ((TouchRecord) this.pendingTouches.get(this.pendingTouches.size() - 1)).copy();
                copy2.actionType = touchRecord.actionType;
                copy2.rawX = copy.x;
                copy2.rawY = copy.y;
                dispatchTouch(copy2);
                this.pendingTouches = new ArrayList();
                dispatched = true;
            } else if (!this.pendingTouches.isEmpty()) {
                TouchRecord copy3 = ((TouchRecord) this.pendingTouches.get(0)).copy();
                TouchRecord copy4 = ((TouchRecord) this.pendingTouches.get(this.pendingTouches.size() - 1)).copy();
                try {
                    int swipeDirection = getSwipeDirection(copy3.x, copy3.y, copy4.x, copy4.y);
                    if (swipeDirection == 2) {
                        copy3.actionType = 3;
                    } else if (swipeDirection == 1) {
                        copy3.actionType = 2;
                    } else if (swipeDirection == 4) {
                        copy3.actionType = 5;
                    } else if (swipeDirection == 3) {
                        copy3.actionType = 4;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TouchRecord copy5 = ((TouchRecord) this.pendingTouches.get(0)).copy();
                copy5.actionType = 11;
                copy5.touches = this.pendingTouches;
                copy5.computeAverage();
                dispatchTouch(copy5);
                this.pendingTouches = new ArrayList();
            }
            LogFactory.defaultLogger.getClass();
            if (!dispatched) {
                dispatchTouch(touchRecord);
            }
        } catch (Exception e2) {
            LogFactory.create("n1").getClass();
        }
    }

    /**
     * Decides whether a record is stored and which history entry receives it. Records go on only
     * when the monitor threshold is positive, gesture config is disabled, or the action is 10;
     * otherwise they are dropped without notice. Action 10 also skips the view-state hit-test and
     * the timing rule.
     */
    public final void dispatchTouch(TouchRecord touchRecord) {
        if (PerformanceMonitor.threshold > 0.0f || !GestureConfig.enabled || touchRecord.actionType == 10) {
            touchRecord.screenName = this.screenName;
            if (touchRecord.actionType != 10) {
                int touchX = touchRecord.rawX;
                int touchY = touchRecord.rawY;
                ((ImageCache) ActivityInjectorComponent.getInstance().createCaseFailureFactory).getClass();
                // A non-10 record is dropped when its raw point lies inside a live, active view
                // state labelled with the current screenName. Bounds are inclusive on all edges,
                // so a view at left 100 with width 50 covers x from 100 through 150.
                for (ViewStateBase viewStateBase : (ArrayList<ViewStateBase>) ImageCache.pendingItems) {
                    if (viewStateBase.viewRef.get() != null && viewStateBase.active) {
                        View view = (View) viewStateBase.viewRef.get();
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        int left = location[0];
                        int top = location[1];
                        int right = view.getWidth() + left;
                        int bottom = view.getHeight() + top;
                        int inside = (touchX < left || touchX > right || touchY < top || touchY > bottom) ? 0 : 1;
                        if (touchRecord.screenName.equals(viewStateBase.label) && inside != 0) {
                            return;
                        }
                    }
                }
            }
            ArrayList history = PerformanceMonitor.getInstance().history;
            HistoryEntry latestEntry = (HistoryEntry) kotlin.reflect.jvm.internal.a_2.g(1, history);
            float elapsed = touchRecord.timestamp - latestEntry.startTime;
            ImageCache imageCache = (ImageCache) ActivityInjectorComponent.getInstance().createCaseFailureFactory;
            // A record at least 1.0 after latestEntry.startTime, or of action 10, is filed under
            // latestEntry. A NaN difference also lands here because the test is negated.
            if (!(elapsed < 1.0f) || touchRecord.actionType == 10) {
                recordTouch(touchRecord, latestEntry);
                return;
            }
            // Closer records are re-filed under the entry before latestEntry. When latestEntry is
            // at index 0, or is not found, there is no earlier entry and the record is dropped.
            int indexOf = history.indexOf(latestEntry) - 1;
            if (indexOf < 0) {
                return;
            }
            // timestamp minus elapsed equals latestEntry.startTime, clamped at 0. For example,
            // timestamp 5.3 with startTime 5.0 gives elapsed 0.3, so the record is stamped 5.0 and
            // filed under the previous entry.
            float adjusted = touchRecord.timestamp - elapsed;
            if (adjusted < 0.0f) {
                adjusted = 0.0f;
            }
            touchRecord.timestamp = adjusted;
            int currentX = touchRecord.x;
            imageCache.getClass();
            int xOffset = ImageCache.xOffset;
            touchRecord.x = currentX;
            // Undoes the yOffset subtraction made in recordGesture, for re-filed records only.
            touchRecord.y += ImageCache.yOffset;
            recordTouch(touchRecord, (HistoryEntry) PerformanceMonitor.getInstance().history.get(indexOf));
        }
    }

    /**
     * Stores the record in the entry, updates tap clustering, then sets handled from a captured
     * view snapshot when snapshot capture is on.
     */
    public final void recordTouch(TouchRecord touchRecord, HistoryEntry historyEntry) {
        boolean suppressed = ((UseCaseRunner) ActivityInjectorComponent.getInstance().caseHelpFactory).isSuppressed(historyEntry.key);
        ItemsState itemsState = ((UseCaseRunner) ActivityInjectorComponent.getInstance().caseHelpFactory).stateFor(historyEntry.key);
        // The record is kept unless the entry's key is both suppressed and enabled; the clustering
        // and handled logic below run either way.
        if (!suppressed || itemsState == null || !itemsState.isEnabled()) {
            historyEntry.touches.add(touchRecord);
        }
        int type = touchRecord.actionType;
        // Only single taps (0) and double taps (1) feed the cluster; a single tap adds 1 to weight
        // and a double tap adds 2.
        if (type == 0 || type == 1) {
            TouchCluster touchCluster = this.cluster;
            ArrayList points = touchCluster.points;
            float maxGap = touchCluster.maxHorizontalGap;
            int maxDistance = touchCluster.maxDistance;
            if (points.isEmpty()) {
                touchCluster.points.add(touchRecord);
                int addedType = touchRecord.actionType;
                if (addedType == 0) {
                    touchCluster.weight++;
                } else if (addedType == 1) {
                    touchCluster.weight += 2;
                }
            } else {
                TouchRecord previous = (TouchRecord) kotlin.reflect.jvm.internal.a_2.g(1, touchCluster.points);
                int dx = touchRecord.x - previous.x;
                int dy = touchRecord.y - previous.y;
                float distance = (float) Math.sqrt((dy * dy) + (dx * dx));
                float gap = touchRecord.timestamp - previous.timestamp;
                int previousType = previous.actionType;
                // The joining rule depends on the previous point. After a single tap, the new tap
                // must lie within maxDistance pixels and maxHorizontalGap time; after a double
                // tap, both limits double. With maxDistance 157, a tap 200 px from a double tap
                // joins (limit 314), but one 200 px from a single tap does not.
                if (previousType == 0 && distance <= maxDistance && gap <= maxGap
                        || previousType == 1 && distance <= maxDistance * 2 && gap <= maxGap * 2.0f) {
                    touchCluster.points.add(touchRecord);
                    int addedType = touchRecord.actionType;
                    if (addedType == 0) {
                        touchCluster.weight++;
                    } else if (addedType == 1) {
                        touchCluster.weight += 2;
                    }
                } else {
                    // A tap that fails to join closes the cluster, which is reported through
                    // CallbackHandler.logRageTap only if its weight reached minWeight; a new
                    // cluster then starts with this tap. With minWeight 3, three single taps or
                    // one double plus one single qualify. In this method a cluster is reported
                    // only when a later tap breaks it.
                    if (touchCluster.weight >= touchCluster.minWeight && touchCluster.listener != null) {
                        CallbackHandler.logRageTap(touchCluster.points);
                    }
                    touchCluster.points = new ArrayList();
                    touchCluster.weight = 0;
                    touchCluster.points.add(touchRecord);
                    int addedType = touchRecord.actionType;
                    if (addedType == 0) {
                        touchCluster.weight++;
                    } else if (addedType == 1) {
                        touchCluster.weight += 2;
                    }
                }
            }
        }
        // Builds a ViewEvent from a snapshot in PendingGestures.snapshots while its view is still
        // referenced. An empty list, a cleared reference or any exception leaves viewEvent null.
        ArrayList snapshots = PendingGestures.snapshots;
        ViewEvent viewEvent;
        if (!snapshots.isEmpty()) {
            ViewSnapshot viewSnapshot = (ViewSnapshot) kotlin.reflect.jvm.internal.a_2.g(1, snapshots);
            this.reporter.getClass();
            if (viewSnapshot.viewRef.get() != null) {
                View view = (View) viewSnapshot.viewRef.get();
                try {
                    String name = view.getClass().getName();
                    JSONArray superclassNames = DeviceInfo.getSuperclassNames(view.getClass());
                    int id = view.getId();
                    String[] resourcePackages = AppContext.resourcePackages;
                    String resourceName = "";
                    try {
                        // getResourceName throws for a view without a resource id, so the name
                        // then stays an empty string.
                        resourceName = view.getResources().getResourceName(view.getId());
                    } catch (Exception ignored) {
                    }
                    Rect rect = viewSnapshot.globalVisibleRect;
                    AppContext.toPixels(AnalyticsLogger.screenMetrics);
                    int scrollY = viewSnapshot.scrollY;
                    viewEvent = new ViewEvent(id, resourceName, rect, scrollY, name, viewSnapshot, superclassNames);
                    DeviceInfo.describeView(view, viewEvent);
                    viewEvent.eventName = "onTouchEvent";
                } catch (Exception e) {
                    e.printStackTrace();
                    viewEvent = null;
                }
            } else {
                viewEvent = null;
            }
        } else {
            viewEvent = null;
        }
        boolean captureSnapshot = GestureConfig.captureSnapshot;
        int actionType = touchRecord.actionType;
        // Action 10 and a disabled capture setting mark the record handled without consulting any
        // view.
        if (actionType == 10 || !captureSnapshot) {
            touchRecord.handled = Boolean.TRUE;
            return;
        }
        // Without a view event, handled keeps the value the record already had, which is FALSE for
        // records built directly in recordGesture.
        if (viewEvent != null) {
            ViewSnapshot viewSnapshot2 = viewEvent.snapshot;
            if (captureSnapshot) {
                touchRecord.viewEvent = viewEvent;
                // Taps and long presses (0, 1, 6) change handled only when the view is clickable
                // or has click listeners, and then take the view's enabled flag.
                if (actionType != 0 && actionType != 1 && actionType != 6) {
                    if (actionType == 4 || actionType == 5 || actionType == 2 || actionType == 3 || actionType == 11) {
                        touchRecord.viewEvent = viewEvent;
                        viewSnapshot2.getClass();
                        int swipeType = touchRecord.actionType;
                        // Fling codes pair with the opposite scroll direction. onFling records an
                        // upward swipe as 2, so it counts as handled when the view can scroll
                        // down; likewise 3 needs canScrollUp, 4 (leftward) needs canScrollRight
                        // and 5 (rightward) needs canScrollLeft. Aggregated scrolls (11) always
                        // count as handled.
                        if (swipeType == 2 && viewSnapshot2.canScrollDown) {
                            touchRecord.handled = Boolean.TRUE;
                        } else if (swipeType == 3 && viewSnapshot2.canScrollUp) {
                            touchRecord.handled = Boolean.TRUE;
                        } else if (swipeType == 4 && viewSnapshot2.canScrollRight) {
                            touchRecord.handled = Boolean.TRUE;
                        } else if (swipeType == 5 && viewSnapshot2.canScrollLeft) {
                            touchRecord.handled = Boolean.TRUE;
                        } else if (swipeType == 11) {
                            touchRecord.handled = Boolean.TRUE;
                        }
                    }
                } else if (viewSnapshot2.clickable || viewSnapshot2.hasClickListeners) {
                    touchRecord.handled = viewSnapshot2.enabled;
                }
                int currentType = touchRecord.actionType;
                // For a fling, when the entry has more than one touch and beforeLast is an
                // aggregated scroll (11), it inherits this fling's handled value and loses its
                // view event. recordGesture dispatches such a record just ahead of a fling.
                if (currentType == 4 || currentType == 5 || currentType == 2 || currentType == 3) {
                    ArrayList touches = historyEntry.touches;
                    if (touches != null && touches.size() > 1) {
                        TouchRecord beforeLast = (TouchRecord) kotlin.reflect.jvm.internal.a_2.g(2, historyEntry.touches);
                        if (beforeLast.actionType == 11) {
                            beforeLast.viewEvent = null;
                            beforeLast.handled = touchRecord.handled;
                        }
                    }
                }
                touchRecord.toString();
                EventLogger eventLogger = LogFactory.create("screenAction");
                int loggedType = touchRecord.actionType;
                switch (loggedType) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 10:
                    case 11:
                    case 12:
                        break;
                    default:
                        Integer.toString(loggedType);
                        break;
                }
                eventLogger.getClass();
            }
        }
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        recordGesture(motionEvent.getRawX(), motionEvent.getRawY(), 1);
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // A new gesture starts here. Scroll samples left over from a scroll that ended without a
        // fling or another gesture are flushed as one aggregated record (11), and then
        // PendingGestures is cleared.
        if (motionEvent != null && !this.pendingTouches.isEmpty()) {
            TouchRecord copy = ((TouchRecord) this.pendingTouches.get(0)).copy();
            copy.actionType = 11;
            copy.touches = this.pendingTouches;
            copy.computeAverage();
            dispatchTouch(copy);
            this.pendingTouches = new ArrayList();
        }
        PendingGestures.clear();
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        if (motionEvent != null && motionEvent2 != null) {
            // Direction comes from the start and end points, and the record is placed at the end
            // point. The speed on the matching axis must exceed 1 pixel per second, so slower
            // flings record nothing. Up becomes 2, down 3, left 4 and right 5.
            int direction = getSwipeDirection(motionEvent.getRawX(), motionEvent.getRawY(), motionEvent2.getRawX(), motionEvent2.getRawY());
            if (direction == 2 && Math.abs(velocityY) > 1.0f) {
                recordGesture(motionEvent2.getRawX(), motionEvent2.getRawY(), 3);
            } else if (direction == 1 && Math.abs(velocityY) > 1.0f) {
                recordGesture(motionEvent2.getRawX(), motionEvent2.getRawY(), 2);
            } else if (direction == 4 && Math.abs(velocityX) > 1.0f) {
                recordGesture(motionEvent2.getRawX(), motionEvent2.getRawY(), 5);
            } else if (direction == 3 && Math.abs(velocityX) > 1.0f) {
                recordGesture(motionEvent2.getRawX(), motionEvent2.getRawY(), 4);
            }
        }
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        // Long presses are recorded as action 6 at the press point.
        if (motionEvent != null) {
            recordGesture(motionEvent.getRawX(), motionEvent.getRawY(), 6);
        }
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        if (motionEvent != null && motionEvent2 != null) {
            // The first scroll callback of a gesture also records the initial down position, so
            // the buffer starts at the touch origin; later callbacks add only the current point.
            if (this.pendingTouches.isEmpty()) {
                recordGesture(motionEvent.getRawX(), motionEvent.getRawY(), 12);
            }
            recordGesture(motionEvent2.getRawX(), motionEvent2.getRawY(), 12);
        }
        return false;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (motionEvent != null) {
            // Confirmed single taps arrive only after the double-tap timeout and are recorded as
            // 0; double taps come through onDoubleTap as 1.
            recordGesture(motionEvent.getRawX(), motionEvent.getRawY(), 0);
        }
        return false;
    }
}
