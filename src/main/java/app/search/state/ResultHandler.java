/*
 * Abstract sink that subclasses implement to consume one ObjectHolder result.
 */
package app.search.state;

import app.injection.ObjectHolder;

public abstract class ResultHandler {

    public abstract void handle(ObjectHolder result);
}
