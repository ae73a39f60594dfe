package com.solvelia.widget.digitview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.solvelia.R;
import com.welderel.base.views.base.SwitchingInputFilter;

import java.util.ArrayList;
import java.util.List;

import app.address.util.ViewTextWatcher;
import app.ui.otp.OtpListener;

/**
 * The OTP entry: a row of {@link DigitItemView} cells over a hidden EditText that holds the typed
 * code. The EditText takes digits only (SwitchingInputFilter's digits kind) up to otpLength
 * characters; its watcher (ViewTextWatcher mode 5) tells the listener of every edit, writes each
 * character into its cell, reports a complete code and moves the active cell
 * ({@link #updateDigitCount(int)}).
 */
public class DigitTextView extends FrameLayout {

    /** The usual code length; the view itself takes the app's otp_size integer. */
    public static final int DEFAULT_LENGTH = 4;

    private static final int STATE_INACTIVE = 0;
    private static final int STATE_ACTIVE = 1;

    private final List<DigitItemView> digitViews = new ArrayList<>();
    private EditText digitInput;
    private int otpLength = DEFAULT_LENGTH;
    @Nullable
    private OtpListener otpListener;

    public DigitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DigitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        otpLength = getResources().getInteger(R.integer.otp_size);

        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f,
                getResources().getDisplayMetrics());
        for (int i = 0; i < otpLength; i++) {
            // Each cell reads the same attributes as this view (colours, sizes, backgrounds).
            DigitItemView cell = new DigitItemView(getContext(), attrs);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            params.leftMargin = gap;
            params.rightMargin = gap;
            row.addView(cell, params);
            digitViews.add(cell);
        }
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The input lies over the cells, so a tap anywhere on the row focuses it; its own text,
        // cursor and background stay invisible.
        digitInput = new EditText(getContext());
        digitInput.setBackgroundColor(Color.TRANSPARENT);
        digitInput.setTextColor(Color.TRANSPARENT);
        digitInput.setCursorVisible(false);
        digitInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        digitInput.setFilters(new InputFilter[]{
                new SwitchingInputFilter(3),
                new InputFilter.LengthFilter(otpLength)
        });
        digitInput.addTextChangedListener(new ViewTextWatcher(this, 5));
        addView(digitInput, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        updateDigitCount(0);
    }

    @Nullable
    public OtpListener getOtpListener() {
        return otpListener;
    }

    public void setOtpListener(@Nullable OtpListener otpListener) {
        this.otpListener = otpListener;
    }

    public int getOtpLength() {
        return otpLength;
    }

    public List<DigitItemView> getDigitViews() {
        return digitViews;
    }

    /**
     * Marks the cell that the next digit goes into as active and the others as inactive. With every
     * cell filled the last one stays active.
     */
    public void updateDigitCount(int count) {
        int active = Math.min(count, digitViews.size() - 1);
        for (int i = 0; i < digitViews.size(); i++) {
            digitViews.get(i).setViewState(i == active ? STATE_ACTIVE : STATE_INACTIVE);
        }
    }

    /** The digits typed so far, or null before the input exists. */
    @Nullable
    public String getDigits() {
        if (digitInput == null) {
            return null;
        }
        Editable text = digitInput.getText();
        return text != null ? text.toString() : null;
    }

    /** Replaces the typed digits; the watcher redraws the cells. */
    public void setDigits(String digits) {
        digitInput.setText(digits);
        digitInput.setSelection(digitInput.getText().length());
    }

    /** Removes the last {@code count} digits (all of them when count reaches the length). */
    public void removeDigits(int count) {
        Editable text = digitInput.getText();
        int end = text.length();
        int start = Math.max(0, end - count);
        text.delete(start, end);
    }

    @Nullable
    public String currentOtp() {
        return getDigits();
    }

    @Nullable
    public String getOtp() {
        return getDigits();
    }

    /** Fills the code in, e.g. from a received SMS. */
    public void setOTP(String otp) {
        setDigits(otp != null ? otp : "");
    }

    public void clearDigits() {
        setDigits("");
    }

    /** Clears the code and puts the cells back to their first state. */
    public void reset() {
        clearDigits();
        updateDigitCount(0);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        if (digitInput != null) {
            return digitInput.requestFocus(direction, previouslyFocusedRect);
        }
        return super.requestFocus(direction, previouslyFocusedRect);
    }
}
