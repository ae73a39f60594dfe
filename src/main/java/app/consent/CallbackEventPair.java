/*
 * Immutable pair of a BooleanCallback and a ClickHandler, both stored exactly as passed in.
 */
package app.consent;

public final class CallbackEventPair {
    public final BooleanCallback callback;
    public final ClickHandler event;

    public CallbackEventPair(BooleanCallback booleanCallback, ClickHandler consentSetting) {
        this.callback = booleanCallback;
        this.event = consentSetting;
    }
}
