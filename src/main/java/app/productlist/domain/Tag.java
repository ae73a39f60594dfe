/*
 * An empty marker interface; implementing it adds no methods.
 */
package app.productlist.domain;

public interface Tag { }
