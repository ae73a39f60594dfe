package app.dispatch3

import actions.IndexedAction
import androidx.collection.L_2
import builtins.BuiltinSerializers
import descriptors.DescriptorBuilder
import descriptors.DescriptorImpl
import descriptors.SerialKinds
import descriptors.TypeDescriptor
import factories.DescriptorFactory
import primitives.GeneratedDescriptor
import primitives.ObjectTypeSerializer
import primitives.StringPrimitive
import serializers.PolymorphicTypeSerializer
import snapshot.IdSet
import snapshot.SnapshotGlobals
import snapshot.SnapshotHandle
import snapshot.StateObserver

/**
 * Kinds of app.dispatch3.LambdaDispatcher moved out of the holder: Compose's snapshot id registration
 * and state-read recording (2, 3, with recordStateRead) and kotlinx.serialization's descriptor
 * builders (4, 9, 11, 12) that the shrinker merged into it. The libraries do this work; only their own
 * code built these kinds.
 */
internal object LambdaDispatcherLibraryRoles {
	// Records a state read for the observer's current scope, creating the scope's read map on first use.
	private fun recordStateRead(state: Any?): Any {
		val observer = target as StateObserver
		// The lock keeps the current map, scope and read map consistent while a read is recorded.
		// Both `!!` require an active scope; calling outside one throws.
		synchronized(observer.mapsLock) {
			val map = observer.currentMap!!
			val scope = map.currentScope!!
			val token = map.currentToken
			var reads = map.currentScopeReads
			// The first read in a scope creates the read map and registers it under that scope, so
			// later reads in the same scope reuse it.
			if (reads == null) {
				reads = L_2()
				map.currentScopeReads = reads
				map.scopeToValues.m(scope, reads)
			}
			map.recordRead(state, token, scope, reads)
		}
		return Unit
	}

			2 -> {
				val snapshot = (target as Function1<Any?, Any?>).invoke(p1 as IdSet) as SnapshotHandle
				// The openIds update reads, modifies and writes, so it holds the global lock to
				// avoid losing concurrent registrations.
				synchronized(SnapshotGlobals.lock) {
					SnapshotGlobals.openIds = SnapshotGlobals.openIds.withId(snapshot.snapshotId())
				}
				return snapshot
			}
			3 -> {
				return recordStateRead(p1)
			}
			4 -> {
				val serializer = target as PolymorphicTypeSerializer
				val parent = (p1 as DescriptorBuilder)
				BuiltinSerializers.stringSerializer(String.Companion)
				DescriptorBuilder.element(parent, "type", StringPrimitive.descriptor)
				// Elements are added as "type" then "value", so they take indices 0 and 1. For a
				// base class named Foo, the value name is
				// "kotlinx.serialization.Polymorphic<Foo>".
				DescriptorBuilder.element(parent, "value", DescriptorFactory.buildDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKinds.valueKind, arrayOf<TypeDescriptor>(), IndexedAction(18)))
				parent.annotations = serializer.annotationList
				return Unit
			}
			9 -> {
				val scope = target as DescriptorImpl
				val index = p1 as Int
				// Builds "name: serialName", for example "id: kotlin.Int". An index out of range
				// throws.
				return scope.elementNames[index] + ": " + scope.elementDescriptors[index].serialName()
			}
			11 -> {
				val serializer = target as ObjectTypeSerializer
				(p1 as DescriptorBuilder).annotations = serializer.annotationList
				return Unit
			}
			12 -> {
				val scope = target as GeneratedDescriptor
				val index = p1 as Int
				return scope.elementNames[index] + ": " + scope.elementDescriptor(index).serialName()
			}
}
