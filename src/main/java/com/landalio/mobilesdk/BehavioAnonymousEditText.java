package com.landalio.mobilesdk;

import codec.KeySourceI;
import codec.KeySourceO;
import codec.KeySourceT;
import codec.ObfuscatedStringDecoder;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public class BehavioAnonymousEditText extends BehavioAbstractEditText {
    // Counters only used by the consistency checks below; they never change behaviour.
    public static int modulus = 2;
    /**
     * Starts at 1 and is reassigned only inside a failed getter check.
     */
    public static int nestingStep;
    public static int scrambleState;
    public static int scrambleCheck;
    private static final String label;

    static {
        scrambleState = 58;
        nestingStep = 1;
        char first = (char) (KeySourceI.a() ^ 0x893e6d05);
        int second = KeySourceO.a();
        // This check uses getScrambleBase() in place of scrambleState: (50 + 1) * 50 = 2550 is
        // even, so the reset is skipped.
        if ((getScrambleBase() + nestingStep) * getScrambleBase() % modulus != scrambleCheck) {
            scrambleState = getScrambleBase();
            scrambleCheck = getScrambleBase();
        }
        label = ObfuscatedStringDecoder.c("", first, (char) (second ^ 0x41e6be27));
    }

    public BehavioAnonymousEditText(Context context) {
        super(context);
    }

    public BehavioAnonymousEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BehavioAnonymousEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 50 is used both in the static check and as the nestingStep reset in getDTag and
     * getFieldType.
     */
    public static int getScrambleBase() {return 50;}

    public static int getModulus() {return 2;}

    @java.lang.Override
    public final java.lang.String getDTag() {
        char first = (char) (KeySourceI.a() ^ 0x893e6df4);
        int second = KeySourceI.a();
        // With nestingStep 1 and state 58, 58 * 59 = 3422 is even, so the counters are left as
        // they are.
        if ((scrambleState * (nestingStep + scrambleState)) % modulus != 0) {
            scrambleState = 55;
            nestingStep = getScrambleBase();
        }

        return ObfuscatedStringDecoder.f(
                "",
                first,
                (char) (second ^ 0x893e6d68),
                (char) (
                        KeySourceT.b()
                                ^ 0x666231b7));
    }

    @java.lang.Override
    public java.lang.String getFieldType() {
        // A reset here would make nestingStep 50, after which state * (50 + state) is still even
        // for any state.
        if ((scrambleState * (nestingStep + scrambleState)) % modulus != 0) {
            scrambleState = 81;
            nestingStep = getScrambleBase();
        }

        return ObfuscatedStringDecoder.c(
                "",
                (char) (
                        KeySourceT.b()
                                ^ 0x66623134),
                 (char) (                KeySourceI.a()
                        ^ 0x893e6de4));
    }

    @java.lang.Override
    public void onCopy() {
        // Divides by getModulus() instead of the public modulus field, so reassigning that field
        // does not affect this check.
        if ((nestingStep + scrambleState) * scrambleState % getModulus() != scrambleCheck) {
            scrambleState = 73;
            scrambleCheck = getScrambleBase();
        }
        super.onCopy();
    }

    @java.lang.Override
    public boolean onTextContextMenuItem(int id) {
        // Runs for every context-menu item id and then returns the superclass result unchanged.
        if ((scrambleState * (nestingStep + scrambleState)) % getModulus() != 0) {
            scrambleState = getScrambleBase();
            scrambleCheck = getScrambleBase();
        }

        return super.onTextContextMenuItem(id);
    }

    @java.lang.Override
    public void setOnCutCopyPasteListener(OnCutCopyPasteListener listener) {
        // Here the check comes before delegating, the reverse of the AppCompat variant.
        if (scrambleState * (nestingStep + scrambleState) % modulus != 0) {
            scrambleState = getScrambleBase();
            scrambleCheck = getScrambleBase();
        }

        super.setOnCutCopyPasteListener(listener);
    }
}
