/*
 * Stand-in for ViewTooltip (com.github.florent37:viewtooltip, served from JitPack, not Maven Central):
 * only the members the zone module (com/belnefen SelectedZoneView), the shipping split-group row and the shipping
 * who-receives form call. Shows the text in a rounded
 * bubble below or above the view through a PopupWindow; margins are in dp, the corner radius in px.
 * The bubble draws no arrow, so the arrow margins are kept but move nothing.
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
    public enum Position { BOTTOM, TOP }

    /** How the bubble lines up with the view: its left edge (START) or its right edge (END). */
    public enum ALIGN { START, END }

    /** Told when the bubble goes away (timeout, tap, scroll or close()). */
    public interface ListenerHide {
        void onHide(View view);
    }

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
    private boolean closeOnScroll;
    private int arrowTargetMargin;
    private int arrowSourceMargin;
    private ListenerHide listenerHide;
    private PopupWindow popup;
    private ALIGN align = ALIGN.START;
    private boolean withShadow;
    private int shadowColor = Color.BLACK;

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

    public ViewTooltip text(String text) {
        this.text = text;
        return this;
    }

    public ViewTooltip arrowTargetMargin(int arrowTargetMargin) {
        this.arrowTargetMargin = arrowTargetMargin;
        return this;
    }

    public ViewTooltip arrowSourceMargin(int arrowSourceMargin) {
        this.arrowSourceMargin = arrowSourceMargin;
        return this;
    }

    public ViewTooltip closeOnScroll(boolean closeOnScroll) {
        this.closeOnScroll = closeOnScroll;
        return this;
    }

    public ViewTooltip onHide(ListenerHide listenerHide) {
        this.listenerHide = listenerHide;
        return this;
    }

    /** Dismisses the bubble if it is showing. */
    public void close() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public ViewTooltip text(int stringRes) {
        this.text = view.getContext().getString(stringRes);
        return this;
    }

    public ViewTooltip align(ALIGN align) {
        this.align = align;
        return this;
    }

    public ViewTooltip withShadow(boolean withShadow) {
        this.withShadow = withShadow;
        return this;
    }

    public ViewTooltip shadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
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
        if (withShadow) {
            bubble.setElevation(4 * density);
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                bubble.setOutlineAmbientShadowColor(shadowColor);
                bubble.setOutlineSpotShadowColor(shadowColor);
            }
        }
        int left = Math.round(marginLeft * density);
        int right = Math.round(marginRight * density);
        int available = view.getWidth() - left - right;
        if (available > 0) {
            bubble.setMaxWidth(available);
        }
        final PopupWindow popup = new PopupWindow(bubble,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popup = popup;
        if (align == ALIGN.END) {
            // END: the bubble's right edge on the view's, less the right margin
            int widthSpec = available > 0
                    ? View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.AT_MOST)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            bubble.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            left = view.getWidth() - right - bubble.getMeasuredWidth();
        }
        popup.setOnDismissListener(() -> {
            if (listenerHide != null) {
                listenerHide.onHide(bubble);
            }
        });
        if (closeOnScroll) {
            view.getViewTreeObserver().addOnScrollChangedListener(() -> {
                if (popup.isShowing()) {
                    popup.dismiss();
                }
            });
        }
        if (clickToHide) {
            bubble.setOnClickListener(v -> popup.dismiss());
        }
        if (position == Position.TOP) {
            // TOP: above the view, its own height plus the view's up, moved by the margins
            int widthSpec = available > 0
                    ? View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.AT_MOST)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            bubble.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            popup.showAsDropDown(view, left, -view.getHeight() - bubble.getMeasuredHeight()
                    - Math.round((marginBottom - marginTop) * density));
        } else {
            // BOTTOM: under the view, moved by the left and top margins
            popup.showAsDropDown(view, left, Math.round((marginTop - marginBottom) * density));
        }
        if (autoHide) {
            view.postDelayed(() -> {
                if (popup.isShowing()) {
                    popup.dismiss();
                }
            }, duration);
        }
    }
}
