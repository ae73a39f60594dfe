package app.gesture;

/**
 * Runs a drag request.
 */
public interface DragCallback {

    /**
     * Returns Object, so the result type is up to the implementation.
     */
    Object drag(UserInputRequest dragPriority,
                        Continuation2 block);
}
