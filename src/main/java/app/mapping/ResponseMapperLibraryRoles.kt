// Library-internal role that the shrinker merged into ResponseMapper: a Firebase component factory (create builds the
// component from the container). Moved here unchanged; only that library's own code reached it. Out of the build.

package app.mapping

import app.dispatch4.ComponentContainer
import app.dispatch4.ComponentFactory
import app.dispatch4.IncludedBinding
import app.support3.TaggedHandler
import app.textspan.TextSpanBinder

class ResponseMapperLibraryRoles(@JvmField val mode: Int) : ComponentFactory {
    /**
     * The container must be an IncludedBinding that can resolve a TaggedHandler.
     */
    override fun create(container: ComponentContainer): Any =
        (container as IncludedBinding).resolve(TaggedHandler::class.java).let(::TextSpanBinder)
}
