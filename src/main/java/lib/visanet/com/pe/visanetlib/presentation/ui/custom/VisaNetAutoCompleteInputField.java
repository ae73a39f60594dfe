/*
 * Auto-complete text field that changes its background among the original, an error and a disabled
 * drawable, and can vibrate when showing an error. Each constructor calls init, which prepares the
 * three drawables once.
 */
package lib.visanet.com.pe.visanetlib.presentation.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Vibrator;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import android.os.VibrationEffect;

import lib.visanet.com.pe.visanetlib.R;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class VisaNetAutoCompleteInputField extends AppCompatAutoCompleteTextView {

    Drawable drawableOriginal;
    Drawable drawableError;
    Drawable drawableEnable;
    /**
     * Tracks only which background enable chose; the view's own enabled state is not changed.
     */
    boolean bgEnable= false;

    public VisaNetAutoCompleteInputField(Context context) {
        super(context, null);
        init();
    }

    public VisaNetAutoCompleteInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VisaNetAutoCompleteInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Copies the background set by the style or theme so that it can be put back later. The
        // view must have a background when constructed, or getBackground returns null here.
        drawableOriginal = getBackground().getConstantState().newDrawable();
        drawableError = ContextCompat.getDrawable(getContext(), R.drawable.visanet_rounded_error_corners_bg_white);
        drawableEnable = ContextCompat.getDrawable(getContext(), R.drawable.visanet_rounded_corners_input_disable_gray);
    }

    public void enable(boolean enable){
        bgEnable = enable;
        if(enable){
            setBackground(drawableOriginal);
        }else{
            setBackground(drawableEnable);
        }
    }

    public boolean isBgEnable() {
        return bgEnable;
    }

    /**
     * Changes the flag without changing the background; unlike enable, nothing is redrawn.
     */
    public void setBgEnable(boolean bgEnable) {
        this.bgEnable = bgEnable;
    }

    /**
     * Hiding the error always restores the original background, even if the field was disabled
     * with enable(false).
     */
    public void showError(boolean show){
        if(show)
            setBackground(drawableError);
        else
            setBackground(drawableOriginal);
    }

    /**
     * Vibrates only when showing an error and a vibrator is given; a null vibrator still sets the
     * error background.
     */
    public void showError(boolean show, Vibrator vibrator, long milis){
        if(show) {
            if (vibrator != null)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(milis, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(milis);
                }
            setBackground(drawableError);
        }else
            setBackground(drawableOriginal);
    }
}
