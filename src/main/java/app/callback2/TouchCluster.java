/*
 * Holds tap-clustering state: the weight threshold and the time and distance limits are fixed at
 * construction, while GestureTracker.recordTouch grows, reports and resets the running weight and
 * points list.
 */
package app.callback2;

import java.util.ArrayList;

public final class TouchCluster {

    public final int minWeight;
    public final float maxHorizontalGap;
    public final int maxDistance;
    public final CallbackHandler listener;
    public int weight;
    public ArrayList points = new ArrayList();

    public TouchCluster(int minWeight, float maxHorizontalGap, int maxDistance, CallbackHandler listener) {
        this.minWeight = minWeight;
        this.maxHorizontalGap = maxHorizontalGap;
        this.maxDistance = maxDistance;
        this.listener = listener;
    }
}
