/*
 * Callback interface with a single method that receives a ClickHandler.
 */
package callback;

import click.ClickHandler;

public interface ClickResultCallback {
    void onResult(ClickHandler clickHandler);
}
