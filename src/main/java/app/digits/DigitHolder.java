/*
 * Holds one shared, mutable list of characters that starts with the single digit '9'.
 */
package app.digits;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class DigitHolder {

    public static final ArrayList<Character> digits = CollectionsKt.arrayListOf('9');

}
