package json

/**
 * Held in a constructor-parameter slot of [ParameterValueMap] until the reader sets a value for it;
 * a slot still holding it counts as absent (unlike an explicit null).
 */
internal val UNSET_MARKER = Any()
