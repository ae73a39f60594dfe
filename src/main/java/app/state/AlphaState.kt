package app.state

class AlphaState {
    @JvmField
    var alpha: Int = 0
    @JvmField
    var mode: AnimationFormat? = null

    /**
     * FILL sets alpha to 100 and OUTLINE to 0; other modes keep it.
     */
    fun setMode(value: AnimationFormat) {
        alpha = when (value) {
            AnimationFormat.FILL -> 100
            AnimationFormat.OUTLINE -> 0
            else -> alpha
        }
        mode = value
    }
}
