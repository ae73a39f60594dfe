package app.alert

/**
 * Where along the tooltip's edge its arrow sits, from the start of that edge to its end
 * (the arrow-drawing code places START at a fifth of the width, CENTER at the middle and END at
 * four fifths).
 */
enum class ArrowPosition {
    START,
    CENTER,
    END,
}
