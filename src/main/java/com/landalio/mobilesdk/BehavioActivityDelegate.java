/*
 * Ties an activity's lifecycle callbacks to BehavioTimings key-down listening for one stored
 * Context. onCreate, onRestart and onResume call startMonitoring, while onPause and onStop call
 * stopMonitoring; onDestroy calls BehavioTimings.destroy instead. The listening flag, read and
 * written under lock, lets repeated start or stop calls add or remove the listener once per change
 * of state. Both paths do nothing while BehavioTimings.monitoringEnabled is false. Each callback
 * logs through LogBridge under the tag from getTag, and several also re-run a parity check on the
 * static counters, which all instances share.
 */
package com.landalio.mobilesdk;

import codec.KeySourceC;
import codec.KeySourceI;
import codec.KeySourceO;
import codec.KeySourceT;
import codec.ObfuscatedStringDecoder;

import android.content.Context;

import com.landalio.mobilesdk.tools.ActivityRegistry;

@Deprecated
public class BehavioActivityDelegate
    implements IBehavioActivity
{
    // Counters only used by the consistency checks below; they never change behaviour.
    public static int modulusSeed = 1;
    /**
     * Divisor for the parity checks; getModulus() returns the same 2, but this field is public and
     * can be reassigned.
     */
    public static int modulusDivisor = 2;
    public static int scrambleState;
    /**
     * Starts at 0 and is reset only inside a failed check, so each check compares the remainder
     * against 0.
     */
    public static int scrambleCheck;
    private static final String label;
    /**
     * Guards the check and update of listening so that two concurrent lifecycle calls cannot both
     * add, or both remove, the listener.
     */
    private final Object lock = new Object();
    /**
     * True while this delegate's listener is registered with BehavioTimings; it changes only
     * inside synchronized (lock).
     */
    private java.lang.Boolean listening = false;
    private final Context context;

    static {
        scrambleState = 89;
        // With seed 1 and state 89, (1 + 89) * 89 = 8010 is even, so the remainder 0 equals
        // scrambleCheck and the reset is skipped.
        if (((modulusSeed + scrambleState) * scrambleState) % modulusDivisor != scrambleCheck) {
            scrambleState = getScrambleBase();
            scrambleCheck = getScrambleBase();
        }
        label = ObfuscatedStringDecoder.c(
                "",
                (char) (
                        KeySourceO.a()
                                ^ 0x41e6be3d),
                (char) (
                        KeySourceT.b()
                                ^ 0x666231b5));
    }

    public BehavioActivityDelegate(final Context context) {
        // The context goes to ActivityRegistry.d before it is stored; the stored reference is the
        // one later passed to BehavioTimings.
        ActivityRegistry.d(context);
        this.context = context;
    }

    private void startMonitoring() {
        // Returns before taking the lock when monitoring is switched off, so listening stays false
        // and no listener is added.
        if (!BehavioTimings.monitoringEnabled) return;
        // decoded value is not used
        ObfuscatedStringDecoder.f(
                "",
                (char) (
                        KeySourceO.a()
                                ^ 0x41e6be15),
                (char) (
                        KeySourceT.b()
                                ^ 0x6662313c),
                (char) (
                        KeySourceC.a()
                                ^ 0xcd889ca7));
        synchronized (lock) {
            // A second start, for example onRestart followed by onResume, finds listening already
            // true and does not add a second listener.
            if (!listening) {
                LogBridge.i(getTag(), ObfuscatedStringDecoder.c("", (char) (
                        KeySourceT.b()
                                ^ 0x66623135), (char) (KeySourceT.b() ^ 0x666231b9)) + context);
                BehavioTimings.addKeyDownListener(context);
                // Set only after addKeyDownListener returns; if that call throws, the flag stays
                // false and a later start tries again.
                listening = true;
            }
        }
    }

    private void stopMonitoring() {
        // Uses the same switch as startMonitoring; if it is turned off while listening is true,
        // this returns early and the listener stays registered.
        if (!BehavioTimings.monitoringEnabled) return;
        // decoded value is not used
        ObfuscatedStringDecoder.f(
                "",
                (char) (
                        KeySourceC.a()
                                ^ 0xcd889c15),
                (char) (
                        KeySourceI.a()
                                ^ 0x893e6ddb),
                (char) (
                        KeySourceI.a()
                                ^ 0x893e6dee));

        synchronized (lock) {
            // Removes only after a recorded add, so onPause followed by onStop removes the
            // listener once.
            if (listening) {
                LogBridge.i(getTag(), ObfuscatedStringDecoder.f(
                        "",
                        (char) (
                                KeySourceC.a()
                                        ^ 0xcd889c8e),
                        (char) (
                                KeySourceO.a()
                                        ^ 0x41e6be53),
                        (char) (
                                KeySourceI.a()
                                        ^ 0x893e6deb))
                );
                BehavioTimings.removeKeyDownListener(context);
                listening = false;
            }
        }
    }

    /**
     * Reset value for the counters; with both reset to 19, 19 * (19 + 19) = 722 is still even.
     */
    public static int getScrambleBase() {return 19;}

    public static int getModulus() {return 2;}

    /**
     * The remainder onStop expects, matching the even products the counters give.
     */
    public static int getRemainderTarget() {return 0;}

    /**
     * Supplies the tag for every LogBridge call here and builds it anew on each call; the check in
     * between changes only static counters, not the returned string.
     */
    public java.lang.String getTag() {
        java.lang.String tag = ObfuscatedStringDecoder.f(
                "",
                (char) (
                        KeySourceO.a()
                                ^ 0x41e6beca),
                (char) (
                        KeySourceO.a()
                                ^ 0x41e6be19),
                (char) (
                        KeySourceI.a()
                                ^ 0x893e6de8));

        // modulusSeed is 1, or 19 after a reset, and is odd in both cases, so state * (seed +
        // state) is always even; while modulusDivisor is 2 this branch is not taken.
        if ((scrambleState * (modulusSeed + scrambleState)) % modulusDivisor != 0) {
            scrambleState = getScrambleBase();
            modulusSeed = getScrambleBase();
        }

        return tag;
    }

    @java.lang.Override
    public void onCreate(IBehavioActivityExtension activity) {
        // decoded value is not used
        ObfuscatedStringDecoder.c("", (char) (
                KeySourceC.a() ^ 0xcd889ccd), (char) (
                KeySourceO.a() ^ 0x41e6be25));
        java.lang.String tag = getTag();
        // Compares against scrambleCheck, which stays 0 unless an earlier reset has run.
        if (((modulusSeed + scrambleState) * scrambleState) % modulusDivisor != scrambleCheck) {
            scrambleState = 10;
            scrambleCheck = getScrambleBase();
        }

        LogBridge.i(tag, ObfuscatedStringDecoder.f("", (char) (
                KeySourceT.b() ^ 0x6662319b), (char) (
                KeySourceO.a() ^ 0x41e6be42), (char) (
                KeySourceT.b() ^ 0x666231b0)) + activity);

        // A null activity is tolerated: string concatenation logs it as "null", initActivity is
        // skipped, and monitoring still starts.
        if (activity != null) {
            activity.initActivity();
        }

        // Runs after initActivity, so any setup done there comes before the listener is
        // registered.
        startMonitoring();
    }

    @java.lang.Override
    public void onDestroy() {
        // decoded value is not used
        ObfuscatedStringDecoder.f("", (char) (
                KeySourceC.a() ^ 0xcd889c12), (char) (
                KeySourceO.a() ^ 0x41e6bec0), (char) (
                KeySourceO.a() ^ 0x41e6be27));
        LogBridge.i(getTag(), ObfuscatedStringDecoder.f("", (char) (
                KeySourceO.a() ^ 0x41e6be9c), (char) (
                KeySourceI.a() ^ 0x893e6d97), (char) (
                KeySourceT.b() ^ 0x666231b2)));

        // Goes straight to BehavioTimings.destroy without stopMonitoring, so the listening flag is
        // not cleared here.
        BehavioTimings.destroy(context);
    }

    @java.lang.Override
    public void onPause() {
        if (((modulusSeed + scrambleState) * scrambleState) % modulusDivisor != scrambleCheck) {
            scrambleState = getScrambleBase();
            scrambleCheck = getScrambleBase();
        }
        // decoded value is not used
        ObfuscatedStringDecoder.f("", (char) (
                KeySourceO.a() ^ 0x41e6be3d), (char) (
                KeySourceO.a() ^ 0x41e6bee7), (char) (
                KeySourceC.a() ^ 0xcd889ca6));

        LogBridge.i(getTag(), ObfuscatedStringDecoder.f("", (char) (
                KeySourceT.b() ^ 0x6662311e), (char) (
                KeySourceI.a() ^ 0x893e6d3a), (char) (
                KeySourceO.a() ^ 0x41e6be23)));

        // onPause and onStop both stop monitoring; the second of them finds listening false and
        // does nothing.
        stopMonitoring();
    }

    @java.lang.Override
    public void onRestart() {
        // decoded value is not used
        ObfuscatedStringDecoder.c("", (char) (
                KeySourceC.a() ^ 0xcd889cd7), (char) (
                KeySourceT.b() ^ 0x666231b9));
        LogBridge.i(getTag(), ObfuscatedStringDecoder.f("", (char) (
                KeySourceC.a() ^ 0xcd889caa), (char) (
                KeySourceO.a() ^ 0x41e6be63), (char) (
                KeySourceT.b() ^ 0x666231b1)));

        startMonitoring();
    }

    @java.lang.Override
    public void onResume() {
        // decoded value is not used
        ObfuscatedStringDecoder.c("", (char) (
                KeySourceC.a() ^ 0xcd889c64), (char) (
                KeySourceC.a() ^ 0xcd889ca4));
        // Uses getModulus() rather than modulusDivisor; the two agree only while the field keeps
        // its value 2.
        if (((scrambleState * (modulusSeed + scrambleState)) % getModulus()) != 0) {
            scrambleState = getScrambleBase();
            scrambleCheck = getScrambleBase();
        }

        LogBridge.i(getTag(), ObfuscatedStringDecoder.f("", (char) (
                KeySourceO.a() ^ 0x41e6bec4), (char) (
                KeySourceO.a() ^ 0x41e6be44), (char) (
                KeySourceI.a() ^ 0x893e6dec)));

        startMonitoring();
    }

    @java.lang.Override
    public void onStop() {
        // decoded value is not used
        ObfuscatedStringDecoder.c("", (char) (
                KeySourceT.b() ^ 0x66623159), (char) (
                KeySourceO.a() ^ 0x41e6be2a));
        // Divides by getModulus() and compares with getRemainderTarget(), so this check does not
        // read modulusDivisor or scrambleCheck.
        if (((modulusSeed + scrambleState) * scrambleState) % getModulus() != getRemainderTarget()) {
            scrambleState = getScrambleBase();
            scrambleCheck = getScrambleBase();
        }

        LogBridge.i(getTag(), ObfuscatedStringDecoder.c("", (char) (
                KeySourceT.b() ^ 0x666231e4), (char) (
                KeySourceC.a() ^ 0xcd889ca3)));

        stopMonitoring();
    }
}
