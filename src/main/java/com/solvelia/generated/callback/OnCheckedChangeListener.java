package com.solvelia.generated.callback;

/**
 * Checked-change callback of the app's bindings: a binding creates one per bound compound button
 * and gets each user toggle back through its Listener with the new checked state.
 */
public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public int getSourceId() {
        return mSourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener.onCheckedChanged(callbackArg_1);
    }

    public interface Listener {
        void onCheckedChanged(boolean isChecked);
    }
}
