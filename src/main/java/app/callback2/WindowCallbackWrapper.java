/*
 * Window.Callback placed in front of another callback that forwards almost every call to it
 * unchanged. Touch events are first offered to a TaggedHandler and then to the delegate; key,
 * touch and menu-selection dispatch catch exceptions, print them and report false, while the other
 * forwarding methods let the delegate's exceptions through. A few calls are answered here without
 * the delegate: pointer-capture changes and keyboard-shortcut requests are ignored, the
 * SearchEvent search request returns false and the typed action-mode request returns null.
 */
package app.callback2;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import app.core2.TaggedHandler;

import java.util.List;

public final class WindowCallbackWrapper implements Window.Callback {
    /**
     * Needed by each forwarding call; only key dispatch checks it for null, touch and menu
     * selection catch the failure and return false, and the rest throw.
     */
    public final Window.Callback delegate;
    /**
     * May be null, in which case touches go straight to the delegate.
     */
    public final TaggedHandler touchListener;

    public WindowCallbackWrapper(Window.Callback delegate, TaggedHandler touchListener) {
        this.delegate = delegate;
        this.touchListener = touchListener;
    }

    /**
     * Generic motion, shortcut, accessibility and trackball events pass straight to the delegate
     * with no exception handling.
     */
    @Override // android.view.Window.Callback
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        return this.delegate.dispatchGenericMotionEvent(event);
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchKeyEvent(KeyEvent event) {
        try {
            if (event.getAction() == 1) {
                event.getKeyCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or throwing delegate leaves the key unhandled and returns false.
        try {
            Window.Callback callback = this.delegate;
            if (callback == null) {
                return false;
            }
            return callback.dispatchKeyEvent(event);
        } catch (Exception e2) {
            e2.printStackTrace();
            return false;
        }
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return this.delegate.dispatchKeyShortcutEvent(event);
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return this.delegate.dispatchPopulateAccessibilityEvent(event);
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // The handler sees the event first and its exceptions are caught, so they do not stop the
        // delegate from receiving the touch.
        try {
            TaggedHandler taggedHandler = this.touchListener;
            if (taggedHandler != null) {
                taggedHandler.dispatchTouchEvent(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The delegate's answer decides whether the touch counts as consumed; if it throws, false
        // is returned.
        try {
            return this.delegate.dispatchTouchEvent(event);
        } catch (Exception e2) {
            e2.printStackTrace();
            return false;
        }
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        return this.delegate.dispatchTrackballEvent(event);
    }

    @Override // android.view.Window.Callback
    public final void onActionModeFinished(ActionMode mode) {
        this.delegate.onActionModeFinished(mode);
    }

    @Override // android.view.Window.Callback
    public final void onActionModeStarted(ActionMode mode) {
        this.delegate.onActionModeStarted(mode);
    }

    @Override // android.view.Window.Callback
    public final void onAttachedToWindow() {
        this.delegate.onAttachedToWindow();
    }

    @Override // android.view.Window.Callback
    public final void onContentChanged() {
        this.delegate.onContentChanged();
    }

    @Override // android.view.Window.Callback
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        return this.delegate.onCreatePanelMenu(featureId, menu);
    }

    @Override // android.view.Window.Callback
    public final View onCreatePanelView(int featureId) {
        return this.delegate.onCreatePanelView(featureId);
    }

    @Override // android.view.Window.Callback
    public final void onDetachedFromWindow() {
        this.delegate.onDetachedFromWindow();
    }

    /**
     * Of the menu callbacks only item selection catches exceptions; a throwing delegate leaves the
     * item unhandled.
     */
    @Override // android.view.Window.Callback
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        try {
            return this.delegate.onMenuItemSelected(featureId, item);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override // android.view.Window.Callback
    public final boolean onMenuOpened(int featureId, Menu menu) {
        return this.delegate.onMenuOpened(featureId, menu);
    }

    @Override // android.view.Window.Callback
    public final void onPanelClosed(int featureId, Menu menu) {
        this.delegate.onPanelClosed(featureId, menu);
    }

    /**
     * Pointer-capture changes end here and do not reach the delegate.
     */
    @Override // android.view.Window.Callback
    public final void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override // android.view.Window.Callback
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        return this.delegate.onPreparePanel(featureId, view, menu);
    }

    /**
     * Keyboard-shortcut requests are not forwarded, so the delegate adds nothing to data.
     */
    @Override // android.view.Window.Callback
    public final void onProvideKeyboardShortcuts(List data, Menu menu, int deviceId) {
    }

    /**
     * Search requests carrying a SearchEvent are refused with false, while the no-argument form
     * below is forwarded.
     */
    @Override // android.view.Window.Callback
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return false;
    }

    @Override // android.view.Window.Callback
    public final void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        this.delegate.onWindowAttributesChanged(attrs);
    }

    @Override // android.view.Window.Callback
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.delegate.onWindowFocusChanged(hasFocus);
    }

    /**
     * The typed variant returns null without asking the delegate; the single-argument variant at
     * the end forwards.
     */
    @Override // android.view.Window.Callback
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return null;
    }

    @Override // android.view.Window.Callback
    public final boolean onSearchRequested() {
        return this.delegate.onSearchRequested();
    }

    @Override // android.view.Window.Callback
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return this.delegate.onWindowStartingActionMode(callback);
    }
}
