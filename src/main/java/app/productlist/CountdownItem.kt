package app.productlist

/**
 * The product card countdown that MultiCountDownTimer (mode 0) drives: one class, written as
 * productlist.CountdownState.
 */
typealias CountdownItem = productlist.CountdownState
