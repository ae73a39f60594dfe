/*
 * Holds no members; the private constructor prevents any instance from being created.
 */
package core.mobile;

public final class MobileResources {
  private MobileResources() {}

}
