/*
 * Two shared analytics event instances with no fields, FIRST and SECOND, which callers pass or
 * compare by reference.
 */
package analytics2;

import app.ui5.AnalyticsEvent;

public final class Sentinel extends AnalyticsEvent{

    public static final Sentinel FIRST = new Sentinel();

    public static final Sentinel SECOND = new Sentinel();
}
