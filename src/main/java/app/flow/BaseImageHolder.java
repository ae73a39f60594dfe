/*
 * Abstract base that implements ImageTarget and adds no members of its own.
 */
package app.flow;

import app.target.ImageTarget;

public abstract class BaseImageHolder implements ImageTarget {

}
