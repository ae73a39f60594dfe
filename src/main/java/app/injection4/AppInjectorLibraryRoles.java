package app.injection4;

import app.util.ThrowHelper;
import app.signin.SignInConfig;
import android.util.Log;
import androidx.collection.ArrayMap;
import j$.util.DesugarCollections;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Roles that the shrinker merged into {@link AppInjector} but that belong to libraries, moved here
 * unchanged and kept out of the build: the served library does this work, and only that library's
 * own code reached them. No project code constructs these forms or calls these members.
 * - ensureDirectoryExists, deleteRecursively, toListOrEmpty, deleteNamedFile, getNestedFile:
 *   Crashlytics' file store.
 * - The set/settings/names/SignInConfig constructor: Google Play services' client settings.
 * - The no-argument constructor (a flag and four maps): another library's registry state.
 * The members read the fields as AppInjector declares them.
 */
final class AppInjectorLibraryRoles {
    /**
     * Each map is created with capacity 16 and load factor 1.0, giving a resize threshold of 16 ×
     * 1.0 = 16. Each map holds 16 entries before its first resize, instead of 12 at the default
     * 0.75.
     */
    public AppInjector() {
        this.component = new AtomicBoolean();
        this.rootDirectory = null;
        this.deleteAccountFragmentProvider = new HashMap(16, 1.0f);
        this.cacheDirectory = new HashMap(16, 1.0f);
        this.userAccountAfterDeletionProvider = new HashMap(16, 1.0f);
        this.deleteAccountOrderStatusProvider = new HashMap(16, 1.0f);
        this.userDeleteAccountErrorProvider = null;
    }

    /**
     * Static synchronized, so it locks on AppInjector.class. Two threads running check, delete and
     * create on the same path cannot interleave through this method.
     */
    public static synchronized void ensureDirectoryExists(File directory) {
        if (directory.exists()) {
            // Returns early when the directory already exists. Because of that, a false from
            // mkdirs below means creation really failed. It does not mean the directory was
            // already there.
            if (directory.isDirectory()) {
                return;
            }
            String message = "Unexpected non-directory file: " + directory + "; deleting file and creating new directory.";
            // Level 3 is Log.DEBUG, so this message only appears when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // A plain file at this path is removed so a directory can take its place. The delete
            // result is ignored. If it fails, mkdirs fails next and the error is logged.
            directory.delete();
        }
        // A failure is only logged at error level and never thrown. Callers get no signal and must
        // cope with the directory being absent.
        if (!directory.mkdirs()) {
            Log.e("FirebaseCrashlytics", "Could not create Crashlytics-specific directory: " + directory, null);
        }
    }

    /**
     * Depth-first, because File.delete fails on a directory that still has children. The result
     * only reports whether the top-level file went away. A child that cannot be deleted is skipped
     * silently, but it leaves its parent non-empty, so the top-level delete then returns false.
     */
    public static boolean deleteRecursively(File file) {
        File[] listFiles = file.listFiles();
        // listFiles returns null for a plain file or an I/O error. That ends the recursion, and
        // the file is then deleted directly.
        if (listFiles != null) {
            for (File file2 : listFiles) {
                deleteRecursively(file2);
            }
        }
        return file.delete();
    }

    /**
     * A null array gives the shared immutable empty list. Otherwise the list is fixed-size and
     * backed by the array: set writes through to the array, and add or remove throw
     * UnsupportedOperationException.
     */
    public static List toListOrEmpty(Object[] objArr) {
        if (objArr == null) {
            return Collections.EMPTY_LIST;
        }
        return Arrays.asList(objArr);
    }

    /**
     * A missing file is a no-op. The debug line is written only when the file existed and the
     * whole tree was removed. A partial failure is silent.
     */
    public void deleteNamedFile(String str) {
        // Resolves str under rootDirectory, so that field must hold a File here.
        File file = new File((File) this.rootDirectory, str);
        if (file.exists() && deleteRecursively(file)) {
            String message = "Deleted previous Crashlytics file system: " + file.getPath();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
        }
    }

    /**
     * Creates the parent directory str under cacheDirectory, but not the file str2 itself. The
     * mkdirs result is ignored, so the returned File can point into a directory that does not
     * exist. The failure then surfaces only when the caller opens the file.
     */
    public File getNestedFile(String str, String str2) {
        File file = new File((File) this.cacheDirectory, str);
        file.mkdirs();
        return new File(file, str2);
    }


    /**
     * Null arguments become defaults: an empty set, an empty map, or SignInConfig.DEFAULT. The two
     * names are stored as given, including null.
     */
    public AppInjector(Set set, ArrayMap settingsMap, String primaryName, String secondaryName, SignInConfig signInConfig) {
        Set unmodifiableSet;
        Map map;
        if (set == null) {
            unmodifiableSet = Collections.EMPTY_SET;
        } else {
            // This is an unmodifiable view, not a copy. Later changes the caller makes to set
            // still show through rootDirectory.
            unmodifiableSet = DesugarCollections.unmodifiableSet(set);
        }
        this.rootDirectory = unmodifiableSet;
        if (settingsMap == null) {
            map = Collections.EMPTY_MAP;
        } else {
            // The caller's map is stored as is, without copying or wrapping.
            map = settingsMap;
        }
        this.cacheDirectory = map;
        this.component = primaryName;
        this.userAccountAfterDeletionProvider = secondaryName;
        if (signInConfig == null) {
            signInConfig = SignInConfig.DEFAULT;
        }
        this.deleteAccountOrderStatusProvider = signInConfig;
        // Copied from the view, so the final set below is independent of later changes to the
        // caller's set.
        HashSet hashSet = new HashSet((Set) this.rootDirectory);
        Iterator it = ((Map) this.cacheDirectory).values().iterator();
        // Any entry in the settings map is rejected.
        if (it.hasNext()) {
            // In practice only a null or empty settings map lets construction finish. Any entry
            // makes the constructor throw before deleteAccountFragmentProvider is assigned.
            throw ThrowHelper.unexpectedEntry(it);
        }
        // The snapshot taken before the check is published only after the map passes it.
        this.deleteAccountFragmentProvider = DesugarCollections.unmodifiableSet(hashSet);
    }

}
