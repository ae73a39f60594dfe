/*
 * Base support-library fragment that creates a FragmentDelegate for its host activity in onCreate.
 * It then hands view creation, start, resume, pause, stop and view destruction to that delegate.
 * Every overridden callback apart from onCreateView logs through LogBridge before forwarding, with
 * tags and messages decoded from key characters. onCreate also appends the host activity to its
 * message. The public static counters are shared across all fragment instances. Each callback runs
 * a parity check on them that rewrites them only when it fails. Because delegate starts null,
 * every callback that uses it depends on onCreate having run earlier in the fragment's lifecycle.
 */
package com.landalio.mobilesdk;

import internal.FragmentDelegate;
import internal.KeySourceC;
import internal.KeySourceI;
import internal.KeySourceO;
import internal.KeySourceT;
import internal.ObfuscatedStringDecoder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Android support fragment class auto-instrumented via the SDK
 */
@Deprecated
abstract public class BehavioAbstractFragment extends Fragment implements IBehavioFragmentExtension {
    private static final String logTag = ObfuscatedStringDecoder.decodeTwoKeys("",
            (char) (KeySourceI.getKey() ^ 0x893e6dfb),
            (char) (KeySourceC.getKey() ^ 0xcd889ca3));

    /**
     * Shared counters for the parity checks; starting from 1 and 70 every check yields 0 and none
     * of them is written.
     */
    public static int stepValue = 1;
    public static int seedValue = 70;
    public static int expectedRemainder = 0;
    public static int checkModulus = 2;

    /**
     * Returns the same 2 that checkModulus starts with; used by onResume in its place.
     */
    public static int getModulus() {
        return 2;
    }

    public static int getResetValue() {
        return 62;
    }

    /**
     * Null until onCreate assigns it; onCreateView, onStart, onResume, onPause, onStop and
     * onDestroyView dereference it without a check.
     */
    private FragmentDelegate delegate = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ObfuscatedStringDecoder.decodeTwoKeys("", (char) (KeySourceI.getKey() ^ 0x893e6d2c),
                (char) (KeySourceT.getKey() ^ 0x666231b5));
        // The host activity is read before super.onCreate and is both logged and passed to the
        // FragmentDelegate constructor.
        FragmentActivity act = getActivity();
        // Log the activity name
        LogBridge.i(
                ObfuscatedStringDecoder.decodeThreeKeys("", (char) (KeySourceC.getKey() ^ 0xcd889c23),
                        (char) (KeySourceT.getKey() ^ 0x666231f1), (char) (KeySourceO.getKey() ^ 0x41e6be20)),
                ObfuscatedStringDecoder.decodeThreeKeys("", (char) (KeySourceT.getKey() ^ 0x66623129),
                        (char) (KeySourceC.getKey() ^ 0xcd889cc5), (char) (KeySourceO.getKey() ^ 0x41e6be26)) + act);
        // Create fragment delegate
        FragmentDelegate fragmentDelegate = new FragmentDelegate(act);
        // Consistency check on the static counters; resets them when it fails
        if (seedValue * (stepValue + seedValue) % checkModulus != 0) {
            // Reached only if the check fails; with the initial values 70 * (1 + 70) = 4970 is
            // even, so 4970 % 2 = 0 and the counters are left alone.
            seedValue = getResetValue();
            stepValue = 20;
        }
        // Assigned before super.onCreate, so the delegate exists by the time later callbacks use
        // it.
        delegate = fragmentDelegate;

        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ObfuscatedStringDecoder.decodeTwoKeys("", (char) (KeySourceO.getKey() ^ 0x41e6be62),
                (char) (KeySourceT.getKey() ^ 0x666231b6));
        String tag = ObfuscatedStringDecoder.decodeTwoKeys("", (char) (KeySourceO.getKey() ^ 0x41e6be85),
                (char) (KeySourceC.getKey() ^ 0xcd889ca8));
        char messageKey = (char) (KeySourceC.getKey() ^ 0xcd889cc2);
        if ((stepValue + seedValue) * seedValue % checkModulus != expectedRemainder) {
            seedValue = 64;
            expectedRemainder = 18;
        }
        LogBridge.i(tag, ObfuscatedStringDecoder.decodeTwoKeys("", messageKey,
                (char) (KeySourceI.getKey() ^ 0x893e6de5)));
        // Final, so subclasses cannot supply their own view; the delegate receives the inflater,
        // the possibly null container and this fragment, and its view is returned as is.
        return delegate.onCreateView(inflater, container, this);
    }

    @Override
    public void onDestroyView() {
        ObfuscatedStringDecoder.decodeTwoKeys("", (char) (KeySourceI.getKey() ^ 0x893e6dd4),
                (char) (KeySourceC.getKey() ^ 0xcd889ca3));
        String tag = ObfuscatedStringDecoder.decodeThreeKeys("", (char) (KeySourceT.getKey() ^ 0x666231f0),
                (char) (KeySourceO.getKey() ^ 0x41e6bee5), (char) (KeySourceO.getKey() ^ 0x41e6be25));
        char firstKey = (char) (KeySourceO.getKey() ^ 0x41e6be93);
        char secondKey = (char) (KeySourceT.getKey() ^ 0x666231bb);
        char thirdKey = (char) (KeySourceC.getKey() ^ 0xcd889ca7);
        // Same test as in onCreate; with stepValue 1 the product of two consecutive integers is
        // even, so the reset is skipped.
        if (seedValue * (stepValue + seedValue) % checkModulus != 0) {
            seedValue = getResetValue();
            expectedRemainder = getResetValue();
        }
        LogBridge.i(tag, ObfuscatedStringDecoder.decodeThreeKeys("", firstKey, secondKey, thirdKey));
        // The delegate's onDestroy is tied to view destruction here, and runs before
        // super.onDestroyView.
        delegate.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        ObfuscatedStringDecoder.decodeThreeKeys("", (char) (KeySourceT.getKey() ^ 0x666231a7),
                (char) (KeySourceC.getKey() ^ 0xcd889cfc), (char) (KeySourceI.getKey() ^ 0x893e6dea));
        char tagKey = (char) (KeySourceT.getKey() ^ 0x66623143);
        if ((stepValue + seedValue) * seedValue % checkModulus != expectedRemainder) {
            seedValue = 82;
            expectedRemainder = 35;
        }
        LogBridge.i(
                ObfuscatedStringDecoder.decodeThreeKeys("", tagKey,
                        (char) (KeySourceI.getKey() ^ 0x893e6d0d), (char) (KeySourceT.getKey() ^ 0x666231b6)),
                ObfuscatedStringDecoder.decodeTwoKeys("", (char) (KeySourceT.getKey() ^ 0x66623126),
                        (char) (KeySourceT.getKey() ^ 0x666231b2))
        );
        // The delegate pauses before the framework's onPause, the same order as in onStop.
        delegate.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        ObfuscatedStringDecoder.decodeThreeKeys("", (char) (KeySourceC.getKey() ^ 0xcd889c0b),
                (char) (KeySourceO.getKey() ^ 0x41e6bee6), (char) (KeySourceO.getKey() ^ 0x41e6be25));
        String tag = ObfuscatedStringDecoder.decodeTwoKeys("",
                (char) (KeySourceT.getKey() ^ 0x666231dc), (char) (KeySourceC.getKey() ^ 0xcd889ca7));
        char messageKey = (char) (KeySourceC.getKey() ^ 0xcd889c79);
        int keyBase = KeySourceC.getKey();
        // Uses getModulus instead of the field; (1 + 70) * 70 % 2 = 0 matches expectedRemainder 0.
        if ((stepValue + seedValue) * seedValue % getModulus() != expectedRemainder) {
            seedValue = 91;
            expectedRemainder = getResetValue();
        }
        LogBridge.i(tag, ObfuscatedStringDecoder.decodeTwoKeys("", messageKey, (char) (keyBase ^ 0xcd889ca0)));
        super.onResume();
        // The framework resume completes before the delegate is told.
        delegate.onResume();
    }

    @Override
    public void onStart() {
        char firstKey = (char) (KeySourceC.getKey() ^ 0xcd889cc7);
        char secondKey = (char) (KeySourceC.getKey() ^ 0xcd889c0c);
        char thirdKey = (char) (KeySourceT.getKey() ^ 0x666231b6);
        // (1 + 70) * 70 = 4970 and 4970 % 2 = 0, equal to expectedRemainder, so seedValue stays
        // 70.
        if ((stepValue + seedValue) * seedValue % checkModulus != expectedRemainder) {
            seedValue = 55;
            expectedRemainder = 31;
        }
        ObfuscatedStringDecoder.decodeThreeKeys("", firstKey, secondKey, thirdKey);
        LogBridge.i(
                ObfuscatedStringDecoder.decodeTwoKeys("", (char) (KeySourceT.getKey() ^ 0x6662311c),
                        (char) (KeySourceC.getKey() ^ 0xcd889ca5)),
                ObfuscatedStringDecoder.decodeThreeKeys("", (char) (KeySourceI.getKey() ^ 0x893e6db7),
                        (char) (KeySourceI.getKey() ^ 0x893e6dbb), (char) (KeySourceO.getKey() ^ 0x41e6be27))
        );
        super.onStart();
        // Start is handed to the delegate through its onRestart method, after the framework's
        // onStart has run.
        delegate.onRestart();
    }

    @Override
    public void onStop() {
        int keyBase = KeySourceI.getKey();
        char firstKey = (char) (keyBase ^ 0x893e6d20);
        if ((stepValue + seedValue) * seedValue % checkModulus != expectedRemainder) {
            seedValue = 53;
            expectedRemainder = getResetValue();
        }
        ObfuscatedStringDecoder.decodeTwoKeys("", firstKey, (char) (KeySourceO.getKey() ^ 0x41e6be22));
        String tag = ObfuscatedStringDecoder.decodeTwoKeys("", (char) (KeySourceI.getKey() ^ 0x893e6dbc),
                (char) (KeySourceC.getKey() ^ 0xcd889ca7));
        char messageKey1 = (char) (KeySourceI.getKey() ^ 0x893e6dc7);
        char messageKey2 = (char) (KeySourceC.getKey() ^ 0xcd889c90);
        char messageKey3 = (char) (KeySourceT.getKey() ^ 0x666231b3);
        LogBridge.i(tag, ObfuscatedStringDecoder.decodeThreeKeys("", messageKey1, messageKey2, messageKey3));
        // The delegate stops before super.onStop, so its work is done while the fragment is still
        // in the started state.
        delegate.onStop();
        super.onStop();
    }
}
