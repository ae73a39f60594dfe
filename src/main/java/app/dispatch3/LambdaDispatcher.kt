/*
 * Acts as a one-argument callback whose behaviour is picked by kind: 13 treats target as a
 * fragment and handles back navigation, while any other kind treats target as a content repository
 * and turns a title into an Observable of mapped assets.
 */
package app.dispatch3

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.ObserveQuery
import app.cms.ContentRepository
import ui.base.BaseComposeFragment
import functions.FunctionAdapter
import mappers.AssetMapper
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap
import androidx.navigation.NavBackStackEntry
import io.reactivex.internal.operators.observable.ObservableFromPublisher

/**
 * Shared single-argument function object; [kind] selects which callback body runs on [target].
 */
class LambdaDispatcher(
	@JvmField val target: Any?,
	@JvmField val kind: Int,
) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		when (kind) {
			13 -> {
				val fragment = target as BaseComposeFragment<*>
				var id: Int? = null
				val entry: NavBackStackEntry? = fragment.navController.currentBackStackEntry
				if (entry != null) {
					id = entry.destination.id
				}
				val rootId = fragment.navController.graph.startDestinationId
				// A null id (from an empty back stack) or any destination other than the graph's
				// start goes up one level; only at the start destination is the activity finished.
				if (id == null || id != rootId) {
					fragment.navController.navigateUp()
				} else {
					fragment.requireActivity().finish()
				}
				return Unit
			}
		}
		val repository = target as ContentRepository
		val title = p1 as String
		val stream = (repository.client.observe(CDAAsset::class.java).where("fields.title", title) as ObserveQuery<*>).all()
		val mapper = AssetMapper(17)
		val adapter = FunctionAdapter(mapper, 6)
		val mapped = FlowableMap(stream, adapter)
		return ObservableFromPublisher(mapped)
	}
}
