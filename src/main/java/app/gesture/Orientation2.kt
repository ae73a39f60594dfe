package app.gesture

/** Compose's gesture and lazy-list orientation (Vertical, Horizontal), under the name the importers use. */
typealias Orientation2 = androidx.compose.foundation.gestures.Orientation
