/*
 * An AppCompat edit text built on BehavioAbstractAppCompatEditText that supplies its own getDTag
 * and getFieldType strings. Its cut, copy and paste events and its listener registration pass
 * straight to the superclass. getDTag and each event override first run a parity check on this
 * class's own static counters, which are separate from the same-named fields in the other classes.
 */
package com.landalio.mobilesdk;

import codec.KeySourceC;
import codec.KeySourceI;
import codec.KeySourceO;
import codec.KeySourceT;
import codec.ObfuscatedStringDecoder;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class BehavioAnonymousAppCompatEditText extends BehavioAbstractAppCompatEditText {
    // Counters only used by the consistency checks below; they never change behaviour.
    public static int nestingStep;
    public static int modulusDivisor;
    public static int scrambleState;
    public static int scrambleCheck;
    private static final String label;

    static {
        // (1 + 88) * 88 = 7832 is even, so with scrambleCheck still 0 the reset below is skipped.
        scrambleState = 88;
        nestingStep = 1;
        modulusDivisor = 2;
        // These chars are computed before the check and reach the decoder unchanged by it.
        char first = (char) (KeySourceI.a() ^ 0x893e6d6a);
        char second = (char) (KeySourceC.a() ^ 0xcd889c29);
        char third = (char) (KeySourceI.a() ^ 0x893e6de9);
        if (((nestingStep + scrambleState) * scrambleState) % modulusDivisor != scrambleCheck) {
            scrambleState = getScrambleBase();
            scrambleCheck = getScrambleBase();
        }
        label = ObfuscatedStringDecoder.f("", first, second, third);
    }

    public BehavioAnonymousAppCompatEditText(Context context) {
        super(context);
    }

    public BehavioAnonymousAppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BehavioAnonymousAppCompatEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Reset value for scrambleState; with nestingStep 1, (1 + 20) * 20 = 420 is still even.
     */
    public static int getScrambleBase() {return 20;}

    public static int getModulus() {return 2;}

    @java.lang.Override
    public final java.lang.String getDTag() {
        // Computed before the check, which touches only static counters, so the returned tag does
        // not depend on it.
        int first = KeySourceO.a() ^ 0x41e6bec6;
        if (((nestingStep + scrambleState) * scrambleState) % modulusDivisor != scrambleCheck) {
            scrambleState = getScrambleBase();
            scrambleCheck = 37;
        }

        return ObfuscatedStringDecoder.c(
                "",
                (char) first,
                 (char) (                KeySourceO.a()
                        ^ 0x41e6be25));
    }

    /**
     * Built on every call, with no caching and no counter check.
     */
    @java.lang.Override
    public java.lang.String getFieldType() { return ObfuscatedStringDecoder.f(
            "",
            (char) (
                KeySourceC.a()
                    ^ 0xcd889c83),
            (char) (
                KeySourceI.a()
                    ^ 0x893e6d33),
            (char) (
                KeySourceT.b()
                    ^ 0x666231b3));}

    @java.lang.Override
    public void onCopy() {
        // nestingStep is 1 and is never reassigned in this class, so (1 + state) * state is a
        // product of consecutive integers and is always even; the branch is not taken while
        // scrambleCheck is 0.
        if (((nestingStep + scrambleState) * scrambleState) % getModulus() != scrambleCheck) {
            scrambleState = 64;
            scrambleCheck = 61;
        }
        super.onCopy();
    }

    @java.lang.Override
    public void onCut() {
        if (((nestingStep + scrambleState) * scrambleState) % modulusDivisor != scrambleCheck) {
            scrambleState = 79;
            scrambleCheck = getScrambleBase();
        }
        super.onCut();
    }

    @java.lang.Override
    public void onPaste() {
        if ((scrambleState * (nestingStep + scrambleState)) % modulusDivisor != 0) {
            scrambleState = getScrambleBase();
            scrambleCheck = 58;
        }
        super.onPaste();
    }

    @java.lang.Override
    public void setOnCutCopyPasteListener(OnCutCopyPasteListener listener) {
        super.setOnCutCopyPasteListener(listener);
        // Here the check runs after delegating, whereas onCopy, onCut and onPaste check before
        // calling super.
        if ((scrambleState * (nestingStep + scrambleState)) % getModulus() != 0) {
            scrambleState = getScrambleBase();
            scrambleCheck = 19;
        }
    }
}
