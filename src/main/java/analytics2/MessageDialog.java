/*
 * An analytics event that carries a single int, msg. Its equality, hash code and string form all
 * come from that value, so two instances with the same msg compare equal.
 */
package analytics2;

import app.ui5.AnalyticsEvent;

public final class MessageDialog extends AnalyticsEvent {

    public MessageDialog(int msg) {
        this.msg = msg;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof MessageDialog && this.msg == ((MessageDialog) object).msg;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.msg);
    }

    @Override
    public final  String toString() {
        return "MessageDialog(msg=" + this.msg + ")";
    }

    public final int msg;
}
