package app.cache

/**
 * Served as media source setter, typeface provider, flag reader and file cache, with `kind` only
 * affecting `get()`. Those roles are library internals (Glide's video decoder source, Compose's
 * platform typefaces, the measurement flags, a mobile SDK's file cache) and stand in
 * FileCacheServiceLibraryRoles.kt; the app only builds FileCacheService(0) for the ingredients
 * screen, which does not call it.
 */
class FileCacheService(val kind: Int) {
}
