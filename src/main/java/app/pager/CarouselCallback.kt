package app.pager

/**
 * Told which carousel page was tapped.
 */
interface CarouselCallback {
    fun onClick(position: Int)
}
