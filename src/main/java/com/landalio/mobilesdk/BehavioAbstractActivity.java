/*
 * Base activity that hands its create, pause, restart, resume, stop and destroy callbacks to a
 * BehavioActivityDelegate built for the same instance. It also registers each created activity
 * with ActivityRegistry. onRestart, onResume and onStop also write an info line through LogBridge,
 * with a tag and message decoded from key characters and the activity's toString appended. The
 * public static counters are shared by every instance and subclass. A parity check on them runs in
 * the static initializer and in onCreate, onRestart and onResume, and rewrites them only when it
 * fails.
 */
package com.landalio.mobilesdk;

import internal.KeySourceC;
import internal.KeySourceI;
import internal.KeySourceO;
import internal.KeySourceT;
import internal.ObfuscatedStringDecoder;

import android.app.Activity;
import android.os.Bundle;

import com.landalio.mobilesdk.tools.ActivityRegistry;

/**
 * Extend this class to instrument your activities.
 */
@Deprecated
abstract public class BehavioAbstractActivity extends Activity implements IBehavioActivityExtension {

    /**
     * Shared, mutable counters read by the parity checks below; with these starting values every
     * check passes and none of them is written.
     */
    public static int checkModulus = 2;
    public static int stepCounter = 1;
    public static int seedValue = 42;
    public static int expectedRemainder = 0;

    static {
        // With the initial values the check computes (1 + 42) * 42 = 1806, and 1806 % 2 = 0, which
        // equals expectedRemainder, so seedValue and expectedRemainder keep their values.
        int keyBase = KeySourceC.getKey();
        // Consistency check on the static counters; resets them when it fails
        if ((stepCounter + seedValue) * seedValue % checkModulus != expectedRemainder) {
            seedValue = getAltSeed();
            expectedRemainder = getAltSeed();
        }
        logTag = ObfuscatedStringDecoder.decodeTwoKeys("", (char) (keyBase ^ 0xcd889c1c),
                (char) (KeySourceC.getKey() ^ 0xcd889ca6));
    }

    public static int getCheckModulus() {
        return 2;
    }

    public static int getStepValue() {
        return 1;
    }

    public static int getAltSeed() {
        return 90;
    }

    private static final String logTag;

    /**
     * Built during construction with this activity, so it exists before any lifecycle callback
     * forwards to it.
     */
    private final IBehavioActivity delegate = new BehavioActivityDelegate(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Super runs first so the activity is fully created before the delegate sees it and before
        // it is registered.
        super.onCreate(savedInstanceState);
        delegate.onCreate(this);
        ActivityRegistry.register(this);
        // With stepValue 1 this multiplies two consecutive integers (42 * 43 = 1806), which is
        // always even, so the remainder by 2 is 0 and the branch is skipped while checkModulus
        // stays 2.
        if (seedValue * (getStepValue() + seedValue) % checkModulus != 0) {
            seedValue = 88;
            checkModulus = getAltSeed();
        }
    }

    @Override
    public void onDestroy() {
        // The delegate is torn down before the framework's onDestroy runs, the reverse of the
        // order used in onCreate.
        delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        try {
            delegate.onPause();
            super.onPause();
        } catch (Exception ex) {
            throw ex;
        }
    }

    @Override
    public void onRestart() {
        ObfuscatedStringDecoder.decodeThreeKeys("", (char) (KeySourceI.getKey() ^ 0x893e6d21),
                (char) (KeySourceI.getKey() ^ 0x893e6dd0),
                (char) (KeySourceO.getKey() ^ 0x41e6be25));
        // getCheckModulus returns 2, the same value as checkModulus initially holds, so this uses
        // the same 1806 % 2 = 0 test as the static block.
        if ((stepCounter + seedValue) * seedValue % getCheckModulus() != expectedRemainder) {
            seedValue = getAltSeed();
            expectedRemainder = 85;
        }
        LogBridge.i(
            ObfuscatedStringDecoder.decodeTwoKeys("", (char) (KeySourceC.getKey() ^ 0xcd889c44),
                (char) (KeySourceI.getKey() ^ 0x893e6de8)),
            ObfuscatedStringDecoder.decodeTwoKeys("", (char) (KeySourceC.getKey() ^ 0xcd889c3b),
                (char) (KeySourceO.getKey() ^ 0x41e6be23)) + this
        );
        // The framework restart completes before the delegate is told about it.
        super.onRestart();
        delegate.onRestart();
    }

    @Override
    public void onResume() {
        ObfuscatedStringDecoder.decodeTwoKeys("", (char) (KeySourceT.getKey() ^ 0x66623115),
                (char) (KeySourceO.getKey() ^ 0x41e6be2b));
        String tag = ObfuscatedStringDecoder.decodeTwoKeys("",
                (char) (KeySourceO.getKey() ^ 0x41e6bebe), (char) (KeySourceI.getKey() ^ 0x893e6dee));
        String message = ObfuscatedStringDecoder.decodeTwoKeys("", (char) (KeySourceC.getKey() ^ 0xcd889cc0),
                (char) (KeySourceT.getKey() ^ 0x666231b1)) + this;
        if ((stepCounter + seedValue) * seedValue % checkModulus != expectedRemainder) {
            seedValue = 5;
            expectedRemainder = getAltSeed();
        }
        // The message is the decoded text followed by this activity's toString.
        LogBridge.i(tag, message);
        super.onResume();
        delegate.onResume();
    }

    @Override
    public void onStop() {
        ObfuscatedStringDecoder.decodeTwoKeys("", (char) (KeySourceC.getKey() ^ 0xcd889cd9),
                (char) (KeySourceT.getKey() ^ 0x666231b6));
        LogBridge.i(
            ObfuscatedStringDecoder.decodeThreeKeys("", (char) (KeySourceC.getKey() ^ 0xcd889cec),
                (char) (KeySourceC.getKey() ^ 0xcd889c64), (char) (KeySourceI.getKey() ^ 0x893e6ded)),
            ObfuscatedStringDecoder.decodeThreeKeys("", (char) (KeySourceI.getKey() ^ 0x893e6df5),
                (char) (KeySourceI.getKey() ^ 0x893e6d60), (char) (KeySourceT.getKey() ^ 0x666231b0)) + this
        );
        // Stop is handed to the delegate before the framework's onStop, matching onPause and
        // onDestroy.
        delegate.onStop();
        super.onStop();
    }
}
