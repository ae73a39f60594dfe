package app.database.support

/**
 * The base that the product list's item layouts (GridV2Layout, ListV3Layout) extend: it holds the
 * layout id they pass in as [version]. The open-helper callback members that the shrinker merged
 * into this class stand in DatabaseCallbackLibraryRoles.kt.
 */
public abstract class DatabaseCallback(
  public val version: Int,
) {
}
