/*
 * An abstract EditText that passes focus, window-focus, key and pre-IME events to a
 * BehavioEditTextDelegate, and tells an optional listener about cut, copy and paste chosen from
 * the text context menu. Each constructor builds the delegate with the subclass's getFieldType().
 * Each event override is final: it writes a debug line under getDTag(), built from decoded text
 * pieces, the field name and the arguments, then calls both super and the delegate. Field naming,
 * clearing and timing data are handed to the delegate, with fallbacks when it is null.
 */
package com.landalio.mobilesdk;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import org.json.JSONArray;

import decoder.KeyProviderC;
import decoder.KeyProviderI;
import decoder.KeyProviderO;
import decoder.KeyProviderT;
import decoder.StringDecoder;

public abstract class BehavioAbstractEditText extends EditText implements MonitoredField {

    /**
     * Set once in each constructor; every use checks it for null, so a create() that returns null
     * leaves the field working as a plain EditText.
     */
    public final BehavioEditTextDelegate delegate;
    private OnCutCopyPasteListener cutCopyPasteListener;

    public BehavioAbstractEditText(Context context) {
        super(context);
        // getFieldType() runs here, before the subclass constructor body, so an override must not
        // depend on subclass instance fields.
        delegate = BehavioEditTextDelegate.create(getContext(), this, getFieldType());
    }

    public BehavioAbstractEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = BehavioEditTextDelegate.create(getContext(), this, getFieldType());
    }

    public BehavioAbstractEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = BehavioEditTextDelegate.create(getContext(), this, getFieldType());
    }

    /**
     * Only one listener is kept; a second call replaces the first, and passing null turns the
     * callbacks off.
     */
    public void setOnCutCopyPasteListener(OnCutCopyPasteListener listener) {
        this.cutCopyPasteListener = listener;
    }

    /**
     * Also invoked from onTextContextMenuItem after the cut has run; does nothing when no listener
     * is set.
     */
    public void onCut() {
        if (cutCopyPasteListener != null) {
            cutCopyPasteListener.onCut();
        }
    }

    public void onCopy() {
        if (cutCopyPasteListener != null) {
            cutCopyPasteListener.onCopy();
        }
    }

    public void onPaste() {
        if (cutCopyPasteListener != null) {
            cutCopyPasteListener.onPaste();
        }
    }

    /**
     * Passed to the delegate factory while this object is still being constructed.
     */
    public abstract String getFieldType();

    /**
     * Tag used for every debug log line written by the event overrides.
     */
    public abstract String getDTag();

    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // Reads the field name through the delegate, so the message shows the fallback name when
        // the delegate is null.
        String message = StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderO.key() ^ 0x41e6be68),
                (char) (KeyProviderT.key() ^ 0x666231da), (char) (KeyProviderI.key() ^ 0x893e6de8)) + getFieldName()
                + StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderI.key() ^ 0x893e6dad),
                (char) (KeyProviderI.key() ^ 0x893e6de8)) + gainFocus
                + StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderI.key() ^ 0x893e6dfb),
                (char) (KeyProviderI.key() ^ 0x893e6de9)) + direction
                + StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderT.key() ^ 0x66623117),
                (char) (KeyProviderO.key() ^ 0x41e6be6c), (char) (KeyProviderC.key() ^ 0xcd889ca4));
        String dTag = getDTag();
        LogBridge.d(dTag, message + StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderO.key() ^ 0x41e6be0d),
                (char) (KeyProviderO.key() ^ 0x41e6be22)) + previouslyFocusedRect);
        // Super runs before the delegate here, which is the reverse of onWindowFocusChanged.
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Forwarding happens only while BehavioTimings.monitoringEnabled is set; logging happens
        // either way.
        if (BehavioTimings.monitoringEnabled && delegate != null) {
            delegate.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        String message = StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderC.key() ^ 0xcd889c4f),
                (char) (KeyProviderT.key() ^ 0x666231b5)) + getFieldName()
                + StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderC.key() ^ 0xcd889cd6),
                (char) (KeyProviderI.key() ^ 0x893e6d8e), (char) (KeyProviderO.key() ^ 0x41e6be23)) + hasFocus
                + StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderI.key() ^ 0x893e6da9),
                (char) (KeyProviderI.key() ^ 0x893e6dec));
        LogBridge.d(getDTag(), message);
        // The delegate is told before super.onWindowFocusChanged runs.
        if (BehavioTimings.monitoringEnabled && delegate != null) {
            delegate.onWindowFocusChanged(hasFocus);
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        String message = StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderO.key() ^ 0x41e6be7d),
                (char) (KeyProviderO.key() ^ 0x41e6be43), (char) (KeyProviderC.key() ^ 0xcd889ca5)) + getFieldName()
                + StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderO.key() ^ 0x41e6be38),
                (char) (KeyProviderO.key() ^ 0x41e6be74), (char) (KeyProviderO.key() ^ 0x41e6be26)) + keyCode
                + StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderI.key() ^ 0x893e6dfa),
                (char) (KeyProviderO.key() ^ 0x41e6be2f), (char) (KeyProviderC.key() ^ 0xcd889ca7));
        LogBridge.d(getDTag(), message + StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderI.key() ^ 0x893e6dd9),
                (char) (KeyProviderC.key() ^ 0xcd889c50), (char) (KeyProviderO.key() ^ 0x41e6be25)) + event);
        // A null event is logged but not forwarded, so the delegate only ever receives a non-null
        // KeyEvent here.
        if (BehavioTimings.monitoringEnabled && event != null && delegate != null) {
            delegate.onKeyDown(keyCode, event);
        }
        // The return value comes from super alone; the delegate cannot consume the key.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        String message = StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderT.key() ^ 0x666231fa),
                (char) (KeyProviderO.key() ^ 0x41e6bead), (char) (KeyProviderI.key() ^ 0x893e6de8)) + getFieldName()
                + StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderT.key() ^ 0x6662310c),
                (char) (KeyProviderO.key() ^ 0x41e6be22)) + keyCode
                + StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderC.key() ^ 0xcd889c0a),
                (char) (KeyProviderO.key() ^ 0x41e6beb5), (char) (KeyProviderO.key() ^ 0x41e6be26));
        String dTag = getDTag();
        LogBridge.d(dTag, message + StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderT.key() ^ 0x6662318e),
                (char) (KeyProviderT.key() ^ 0x666231b7)) + event);
        // Same guards as onKeyDown: monitoring enabled, event non-null and delegate present.
        if (BehavioTimings.monitoringEnabled && event != null && delegate != null) {
            delegate.onKeyUp(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        String message = StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderO.key() ^ 0x41e6be90),
                (char) (KeyProviderC.key() ^ 0xcd889ca7)) + getFieldName()
                + StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderC.key() ^ 0xcd889cb2),
                (char) (KeyProviderI.key() ^ 0x893e6d51), (char) (KeyProviderT.key() ^ 0x666231b4));
        LogBridge.d(getDTag(), message + StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderT.key() ^ 0x6662314b),
                (char) (KeyProviderT.key() ^ 0x666231b7)) + event);
        // Unlike the other overrides, this one forwards without checking
        // BehavioTimings.monitoringEnabled or whether event is null.
        if (delegate != null) {
            delegate.onKeyPreIme(keyCode, event);
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public final void setFieldName(String nameField) {
        if (delegate != null) {
            delegate.setFieldName(nameField);
        }
    }

    @Override
    public final String getFieldName() {
        // When the delegate is null, a constant decoded string is returned in its place.
        return delegate != null ? delegate.getFieldName()
                : StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderI.key() ^ 0x893e6d0e),
                (char) (KeyProviderI.key() ^ 0x893e6deb));
    }

    @Override
    public final void clearText() {
        if (delegate != null) {
            delegate.clearText();
        }
    }

    /**
     * Never returns null; with no delegate, callers get a new empty array.
     */
    public final JSONArray getJSONArrayTimings() {
        if (delegate != null) {
            return delegate.getJSONArrayTimings();
        } else {
            return new JSONArray();
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Super runs first, so the listener is told after the edit or clipboard action has
        // happened.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.cut:
                onCut();
                break;
            case android.R.id.copy:
                onCopy();
                break;
            // The listener is told whether or not super consumed the item; ids other than cut,
            // copy and paste are ignored.
            case android.R.id.paste:
                onPaste();
                break;
            default:
                break;
        }
        return consumed;
    }
}
