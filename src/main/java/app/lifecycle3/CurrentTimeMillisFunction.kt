/*
 * Supplies the wall-clock time in milliseconds through one shared function object.
 */
package app.lifecycle3

public class CurrentTimeMillisFunction private constructor() : () -> Long {

    companion object {
        val instance = CurrentTimeMillisFunction()
    }

    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}
