package app.theme

import app.callbacks.TaskDispatcher
import app.async.NamedThreadFactory
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoader as StyleSpec
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback as EmojiInitializer
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The emoji2 metadata-loader role (EmojiCompat.MetadataRepoLoader) that the shrinker merged into
 * DesignResources: it starts the emoji font loading on a one-thread executor. The emoji2 library
 * (its EmojiCompatInitializer) does this work; only that library calls it.
 */
internal abstract class DesignResourcesLibraryRoles : StyleSpec {

    override fun load(initializer: EmojiInitializer) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        // With no core threads, at most one thread, and an unbounded queue, tasks run one at a
        // time on a single thread. That thread ends after 15 idle seconds.
        val threadPoolExecutor = ThreadPoolExecutor(
            0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory
        )
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        // The task gets both this object and the executor, so it can run its work and hand results
        // back through them.
        threadPoolExecutor.execute(
            TaskDispatcher(26, this, initializer, threadPoolExecutor)
        )
    }
}
