/*
 * Stand-in for ViewTooltip (com.github.florent37:viewtooltip, served from JitPack, not Maven Central):
 * only the members the zone module (com/belnefen SelectedZoneView) calls. Shows the text in a rounded
 * bubble below the view through a PopupWindow; margins are in dp, the corner radius in px.
 */
package com.github.florent37.viewtooltip;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ViewTooltip {

    /** Where the bubble stands relative to the view. */
    public enum Position { BOTTOM }

    private final View view;
    private int color = Color.BLACK;
    private Position position = Position.BOTTOM;
    private CharSequence text;
    private int corner;
    private int textColor = Color.WHITE;
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;
    private boolean autoHide;
    private long duration;
    private boolean clickToHide;

    private ViewTooltip(View view) {
        this.view = view;
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    public ViewTooltip color(int color) {
        this.color = color;
        return this;
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip textSpanned(Spanned text) {
        this.text = text;
        return this;
    }

    public ViewTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    public ViewTooltip textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ViewTooltip margin(int left, int top, int right, int bottom) {
        this.marginLeft = left;
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
        return this;
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public void show() {
        float density = view.getResources().getDisplayMetrics().density;
        int padding = Math.round(8 * density);
        TextView bubble = new TextView(view.getContext());
        bubble.setText(text);
        bubble.setTextColor(textColor);
        bubble.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(corner);
        bubble.setBackground(background);
        int left = Math.round(marginLeft * density);
        int right = Math.round(marginRight * density);
        int available = view.getWidth() - left - right;
        if (available > 0) {
            bubble.setMaxWidth(available);
        }
        final PopupWindow popup = new PopupWindow(bubble,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (clickToHide) {
            bubble.setOnClickListener(v -> popup.dismiss());
        }
        // BOTTOM: under the view, moved by the left and top margins
        popup.showAsDropDown(view, left, Math.round((marginTop - marginBottom) * density));
        if (autoHide) {
            view.postDelayed(() -> {
                if (popup.isShowing()) {
                    popup.dismiss();
                }
            }, duration);
        }
    }
}
