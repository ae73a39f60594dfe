/*
 * Text field that changes its background among the original, an error and a disabled drawable,
 * with optional vibration on error. It also reports cut, copy and paste from its context menu to
 * an optional OnTextListener.
 */
package lib.visanet.com.pe.visanetlib.presentation.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Vibrator;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.core.content.ContextCompat;

import android.os.VibrationEffect;

import lib.visanet.com.pe.visanetlib.R;
import lib.visanet.com.pe.visanetlib.util.VisaNetLog;

public class VisaNetInputField extends AppCompatEditText {

    Drawable drawableOriginal;
    Drawable drawableError;
    Drawable drawableEnable;
    boolean bgEnable = false;
    /**
     * Optional listener; the callbacks do nothing while it is null.
     */
    private OnTextListener mOnTextListener;

    /**
     * Receives context-menu clipboard actions, called after the field has already done the action.
     */
    public interface OnTextListener {
        void onCut();

        void onCopy();

        void onPaste();
    }

    public void setOnTextListener(OnTextListener onTextListener) {
        this.mOnTextListener = onTextListener;
    }

    public VisaNetInputField(Context context) {
        super(context, null);
        init();
    }

    public VisaNetInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VisaNetInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Keeps a copy of the theme background for later restoring; the field must have a
        // background when constructed.
        drawableOriginal = getBackground().getConstantState().newDrawable();
        drawableError = ContextCompat.getDrawable(getContext(), R.drawable.visanet_rounded_error_corners_bg_white);
        drawableEnable = ContextCompat.getDrawable(getContext(), R.drawable.visanet_rounded_corners_input_disable_gray);
    }

    public void enable(boolean enable) {
        bgEnable = enable;
        if (enable) {
            setBackground(drawableOriginal);
        } else {
            setBackground(drawableEnable);
        }
    }

    /**
     * Returns the flag set by enable or setEnable, not the view's isEnabled state.
     */
    public boolean isEnable() {
        return bgEnable;
    }

    public void setEnable(boolean bgEnable) {
        this.bgEnable = bgEnable;
    }

    /**
     * Hiding the error always restores the original background, even after enable(false).
     */
    public void showError(boolean show) {
        if (show)
            setBackground(drawableError);
        else
            setBackground(drawableOriginal);
    }

    public void showError(boolean show, Vibrator vibrator, long milis) {
        if (show) {
            // Without a vibrator, only the error background is set. On API 26 and above the
            // vibration is a single pulse of milis milliseconds.
            if (vibrator != null)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(milis, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(milis);
                }
            setBackground(drawableError);
        } else
            setBackground(drawableOriginal);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The base class does the action first, so a listener for paste already sees the pasted
        // text. The base class's result is returned unchanged.
        final boolean consumed = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.cut:
                onCut();
                break;
            case android.R.id.copy:
                onCopy();
                break;
            case android.R.id.paste:
                onPaste();
                break;
            // Menu ids other than cut, copy and paste are only logged.
            default:
                VisaNetLog.log("UNDEFINED");
        }
        return consumed;
    }

    /**
     * Public, so it can also be called directly to notify the listener without a menu action.
     */
    public void onCut() {
        if (mOnTextListener != null) {
            mOnTextListener.onCut();
        }
    }

    public void onCopy() {
        if (mOnTextListener != null) {
            mOnTextListener.onCopy();
        }
    }

    public void onPaste() {
        if (mOnTextListener != null) {
            mOnTextListener.onPaste();
        }
    }
}
