/*
 * Adapts the SeekBar listener to one lambda that receives every progress value, from user drags or
 * code alike, while touch start and stop are ignored.
 */
package com.zalbetia.dxa.common.extensions

import android.widget.SeekBar

fun SeekBar.afterProgressChanged(afterProgressChanged: (value: Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) = afterProgressChanged.invoke(value)
        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }
    })
}
