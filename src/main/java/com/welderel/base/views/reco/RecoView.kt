package com.welderel.base.views.reco

/**
 * View interface for rendering Reco recommendation blocks.
 *
 * Implementations receive a [RecoViewState] and apply what the state declares.
 */
interface RecoView {

    /**
     * Renders the full view state.
     *
     * @param viewState The view state to render.
     * @param clickListener Listener for user interactions.
     * @param onItemViewedListener Optional callback invoked when an item is viewed.
     */
    fun render(
        viewState: RecoViewState,
        clickListener: RecoClickListener,
        onItemViewedListener: ((productId: String) -> Unit)? = null
    )

    /**
     * Applies styling from a [RecoViewState] to the hosting container.
     *
     * @param viewState The view state containing style tokens.
     */
    fun applyStyle(viewState: RecoViewState)
}
