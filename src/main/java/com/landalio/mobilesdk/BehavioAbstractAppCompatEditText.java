/*
 * Extends AppCompatEditText so that focus, key and window-focus events, plus cut, copy and paste
 * from the context menu, are logged through LogBridge under the subclass's getDTag() tag and
 * passed to a BehavioEditTextDelegate built for the subclass's getFieldType(). Event overrides
 * build a log line from the field name and event arguments, then forward to the delegate only
 * while BehavioTimings.monitoringEnabled is set, and call the superclass around that. Field name,
 * text clearing and timing export go through the delegate as well. Static guard fields are shared
 * by every instance, and the guard checks only reassign those statics.
 */
package com.landalio.mobilesdk;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import org.json.JSONArray;

import codec.KeyProviderC;
import codec.KeyProviderI;
import codec.KeyProviderO;
import codec.KeyProviderT;
import codec.StringDecoder;

public abstract class BehavioAbstractAppCompatEditText extends AppCompatEditText implements MonitoredField {
  /**
   * Field initializers run after the superclass constructor returns, so any override called from
   * inside that constructor sees delegate as null, which is why most methods check it;
   * getFieldType() is also called here before any subclass constructor body has run.
   */
  public final BehavioEditTextDelegate delegate = BehavioEditTextDelegate.create(getContext(), this, getFieldType());
  // Opaque guard state; only read and written by the guard checks in this class.
  public static int guardParam = 1;
  public static int guardParam2 = 2;
  public static int guardMode = 1;
  /**
   * Starts at 0; with guardMode and guardParam both at 1, (1 + 1) * 1 % 2 = 0, so the checks
   * comparing against guardLimit leave the statics alone until one of them changes.
   */
  public static int guardLimit;
  /**
   * Null until setOnCutCopyPasteListener is called; onCut, onCopy and onPaste do nothing while it
   * is null.
   */
  private OnCutCopyPasteListener cutCopyPasteListener;

  public BehavioAbstractAppCompatEditText(Context context) {
    super(context);
  }

  public BehavioAbstractAppCompatEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BehavioAbstractAppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public static int getGuardStepValue() {
    return 1;
  }

  public static int getGuardZeroValue() {
    return 0;
  }

  /**
   * Returns the fixed 56 that several checks store into guardMode, guardLimit or guardParam.
   */
  public static int getGuardResetValue() {
    return 56;
  }

  public static int getGuardModulusValue() {
    return 2;
  }

  @Override
  public final void clearText() {
    try {
      // The allocation always fails; the text is cleared in the handler.
      while (true) {
        int[] holder = new int[-1];
      }
    } catch (Exception e) {
      // guardMode is reset before the delegate call, so it changes even when delegate is still
      // null and nothing is cleared.
      guardMode = getGuardResetValue();
      if (delegate != null) {
        delegate.clearText();
      }
    }
  }

  public abstract String getDTag();

  @Override
  public final String getFieldName() {
    if (delegate != null) {
      return delegate.getFieldName();
    } else {
      // Reached only when delegate is null, for instance during the superclass constructor; the
      // name then comes from StringDecoder with keys derived from the key providers instead of
      // from the delegate.
      char key = (char) (KeyProviderO.key() ^ 0x41e6be3f);
      if (((guardMode + getGuardStepValue()) * guardMode) % guardParam2 != guardLimit) {
        guardMode = getGuardResetValue();
        guardLimit = 54;
      }

      return StringDecoder.decodeWithTwoKeys("", key, (char) (KeyProviderT.key() ^ 0x666231b1));
    }
  }

  public abstract String getFieldType();

  public final JSONArray getJSONArrayTimings() {
    // With guardParam2 at its starting 2 this is 56 * 57 % 2 = 0, so the branch is skipped.
    if ((getGuardResetValue() * (getGuardResetValue() + getGuardStepValue())) % guardParam2 != getGuardZeroValue()) {
      guardMode = getGuardResetValue();
      guardLimit = 71;
    }

    // Without a delegate an empty array is returned rather than null, so callers can iterate the
    // result without a check.
    return delegate != null ? delegate.getJSONArrayTimings() : new JSONArray();
  }

  public void onCopy() {
    if (cutCopyPasteListener != null) {
      if (((getGuardResetValue() + guardParam) * getGuardResetValue()) % guardParam2 != guardLimit) {
        guardMode = 50;
        guardLimit = 15;
      }
      cutCopyPasteListener.onCopy();
    }
  }

  public void onCut() {
    if (cutCopyPasteListener != null) {
      cutCopyPasteListener.onCut();

      if (((guardParam + guardMode) * guardMode) % guardParam2 != guardLimit) {
        guardMode = getGuardResetValue();
        guardLimit = getGuardResetValue();
      }
    }
  }

  @Override
  public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
    // Joins the field name, gainFocus and direction with separator strings from StringDecoder; the
    // previous focus rectangle is appended in the log call below.
    String s = StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderC.key() ^ 0xcd889cc7),
        (char) (KeyProviderC.key() ^ 0xcd889ca9))
        + getFieldName()
        + StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderO.key() ^ 0x41e6bef1),
        (char) (KeyProviderC.key() ^ 0xcd889c68), (char) (KeyProviderC.key() ^ 0xcd889ca0))
        + gainFocus
        + StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderI.key() ^ 0x893e6d65),
        (char) (KeyProviderT.key() ^ 0x6662314e), (char) (KeyProviderT.key() ^ 0x666231b4))
        + direction
        + StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderT.key() ^ 0x6662311c),
        (char) (KeyProviderO.key() ^ 0x41e6bebd), (char) (KeyProviderT.key() ^ 0x666231b0));
    LogBridge.d(getDTag(), s
        + StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderO.key() ^ 0x41e6bed9),
        (char) (KeyProviderT.key() ^ 0x6662317a), (char) (KeyProviderC.key() ^ 0xcd889ca4))
        + previouslyFocusedRect);
    // The superclass handles focus before the delegate is told, and it runs whether or not
    // monitoring is on.
    super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);

    if (BehavioTimings.monitoringEnabled) {
      if (((guardParam + guardMode) * guardMode) % guardParam2 != getGuardZeroValue()) {
        guardMode = 40;
        guardParam = getGuardResetValue();
      }

      if (delegate != null) {
        delegate.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
      }
    }
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    String prefix = StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderO.key() ^ 0x41e6be87),
        (char) (KeyProviderT.key() ^ 0x666231b1));

    if (((guardParam + guardMode) * guardMode) % guardParam2 != guardLimit) {
      guardMode = getGuardResetValue();
      guardLimit = 30;
    }

    String s = prefix + getFieldName()
        + StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderT.key() ^ 0x666231b7),
        (char) (KeyProviderT.key() ^ 0x666231b1))
        + keyCode
        + StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderI.key() ^ 0x893e6db7),
        (char) (KeyProviderC.key() ^ 0xcd889c23), (char) (0x666231b1 ^ KeyProviderT.key()));
    LogBridge.d(getDTag(), s
        + StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderT.key() ^ 0x6662318e),
        (char) (KeyProviderI.key() ^ 0x893e6dea))
        + event);

    if (BehavioTimings.monitoringEnabled) {
      if (null != event) {
        // Events reach the delegate only while monitoring is enabled and the event is non-null;
        // the return value always comes from the superclass, so forwarding to the delegate never
        // consumes a key.
        delegate.onKeyDown(keyCode, event);
      }
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override
  public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
    String s = StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderI.key() ^ 0x893e6db5),
        (char) (KeyProviderC.key() ^ 0xcd889ca0))
        + getFieldName()
        + StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderI.key() ^ 0x893e6d94),
        (char) (KeyProviderO.key() ^ 0x41e6be21));
    LogBridge.d(getDTag(), s
        + StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderC.key() ^ 0xcd889c4a),
        (char) (KeyProviderT.key() ^ 0x66623175), (char) (KeyProviderT.key() ^ 0x666231b5))
        + event);

    if ((guardMode * (guardParam + guardMode)) % guardParam2 != getGuardZeroValue()) {
      guardMode = getGuardResetValue();
      guardLimit = 65;
    }

    if (BehavioTimings.monitoringEnabled) {
      if (null != event) {
        delegate.onKeyPreIme(keyCode, event);
      }
    }

    return super.onKeyPreIme(keyCode, event);
  }

  @Override
  public final boolean onKeyUp(int keyCode, KeyEvent event) {
    String s = StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderO.key() ^ 0x41e6be67),
        (char) (KeyProviderI.key() ^ 0x893e6d71), (char) (KeyProviderO.key() ^ 0x41e6be27))
        + getFieldName()
        + StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderC.key() ^ 0xcd889c40),
        (char) (KeyProviderT.key() ^ 0x6662316d), (char) (KeyProviderT.key() ^ 0x666231b4))
        + keyCode
        + StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderT.key() ^ 0x666231b8),
        (char) (KeyProviderI.key() ^ 0x893e6de8));

    // Uses getGuardModulusValue(), the fixed 2, in place of guardParam2; the two agree while
    // guardParam2 keeps its starting value.
    if (((guardParam + guardMode) * guardMode) % getGuardModulusValue() != guardLimit) {
      guardMode = 72;
      guardLimit = 41;
    }

    LogBridge.d(getDTag(), s
        + StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderI.key() ^ 0x893e6d0f),
        (char) (KeyProviderT.key() ^ 0x666231c5), (char) (KeyProviderO.key() ^ 0x41e6be23))
        + event);

    if (BehavioTimings.monitoringEnabled) {
      if (null != event) {
        if (null != delegate) {
          delegate.onKeyUp(keyCode, event);
        }
      }
    }

    return super.onKeyUp(keyCode, event);
  }

  public void onPaste() {
    if (cutCopyPasteListener != null) {
      if (((guardParam + guardMode) * guardMode) % guardParam2 != guardLimit) {
        guardMode = 61;
        guardLimit = 27;
      }

      cutCopyPasteListener.onPaste();
    }
  }

  @Override
  public boolean onTextContextMenuItem(int id) {
    // The superclass runs the menu action first, so the text is already cut or pasted when the
    // listener is notified; its result is returned unchanged, and ids other than cut, copy and
    // paste go only to the superclass.
    boolean consumed = super.onTextContextMenuItem(id);
    switch (id) {
      case android.R.id.cut:
        onCut();

        if (((guardParam + guardMode) * guardMode) % guardParam2 != getGuardZeroValue()) {
          guardMode = getGuardResetValue();
          guardLimit = getGuardResetValue();
        }

        break;
      case android.R.id.copy:
        onCopy();
        break;
      case android.R.id.paste:
        onPaste();
        break;
    }
    return consumed;
  }

  @Override
  public final void onWindowFocusChanged(boolean hasWindowFocus) {
    if ((guardMode * (guardParam + guardMode)) % guardParam2 != 0) {
      guardMode = 84;
      guardParam = getGuardResetValue();
    }

    String s = StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderT.key() ^ 0x66623146),
        (char) (KeyProviderI.key() ^ 0x893e6de5))
        + getFieldName()
        + StringDecoder.decodeWithThreeKeys("", (char) (KeyProviderI.key() ^ 0x893e6d0e),
        (char) (KeyProviderI.key() ^ 0x893e6dbd), (char) (KeyProviderI.key() ^ 0x893e6dee))
        + hasWindowFocus
        + StringDecoder.decodeWithTwoKeys("", (char) (KeyProviderI.key() ^ 0x893e6d61),
        (char) (KeyProviderC.key() ^ 0xcd889ca3));
    LogBridge.d(getDTag(), s);
    // Unlike the focus and key handlers, here the delegate is notified before the superclass
    // handles the change.
    if (BehavioTimings.monitoringEnabled) {
      if (null != delegate) {
        delegate.onWindowFocusChanged(hasWindowFocus);
      }
    }

    super.onWindowFocusChanged(hasWindowFocus);
  }

  @Override
  public final void setFieldName(String fieldName) {
    // (guardParam + guardMode) * guardMode is odd only when guardMode is odd and guardParam even;
    // with guardParam 1 and guardMode 56 it is 57 * 56 = 3192, even, so the branch is skipped.
    if (((guardParam + guardMode) * guardMode) % guardParam2 != getGuardZeroValue()) {
      guardMode = getGuardResetValue();
      guardParam = 70;
    }

    if (delegate != null) {
      // Without a delegate the name is dropped, and getFieldName returns its fallback string
      // instead.
      delegate.setFieldName(fieldName);
    }
  }

  public void setOnCutCopyPasteListener(OnCutCopyPasteListener cutCopyPasteListener) {
    // Only one listener is kept, so a new one replaces the old; passing null stops cut, copy and
    // paste notifications.
    this.cutCopyPasteListener = cutCopyPasteListener;
  }
}
