package app.callback2

/** The recording frame rate that the settings handler works out from the video preset. */
object FrameRateConfig {

    /** Frames per second, at least 1 once a preset is applied. */
    var framesPerSecond = 1
}
