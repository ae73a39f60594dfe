/*
 * Four loading states: not started, in progress, succeeded and failed.
 */
package app.consent;

public enum LoadState {
    NOT_LOADED,
    LOADING,
    SUCCESS,
    ERROR
}
