/*
 * Gives other names to Kotlin function types, Kotlin's internal collection markers and Ref
 * holders, and coroutine and flow types. Each alias is the same type as its target, so values pass
 * between the two with no conversion. Several names share one target; for example, all five scope
 * names below mean CoroutineScope.
 */
package app.core

// Names the app's Kotlin code uses for Kotlin and kotlinx types.

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableList
import kotlin.jvm.internal.markers.KMutableMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

typealias Action0 = Function0<*>
typealias Action1 = Function1<*, *>
typealias Action2 = Function2<*, *, *>
typealias Action3 = Function3<*, *, *, *>
typealias Action4 = Function4<*, *, *, *, *>
typealias Action5 = Function5<*, *, *, *, *, *>
typealias Action6 = Function6<*, *, *, *, *, *, *>
typealias Action7 = Function7<*, *, *, *, *, *, *, *>
typealias ActionMarker = Function<*>
typealias ArityAware = FunctionBase<*>
typealias Callback0 = Function0<*>
/**
 * Callback3 takes no arguments, just like Callback0 and Action0.
 */
typealias Callback3 = Function0<*>
typealias ReadOnlyMarker = KMappedMarker
typealias MutableCollectionMarker = KMutableCollection
typealias MutableListMarker = KMutableList
typealias MutableMapMarker = KMutableMap

/**
 * For the suspend aliases, the parameter list sets the arity, not the name: SuspendBlock0 takes
 * one argument, and SuspendBlock3 takes three.
 */
typealias SuspendBlock = suspend () -> Any?
typealias SuspendFunction = suspend (Any?) -> Any?
typealias SuspendBlock0<A, R> = suspend (A) -> R
typealias SuspendBlock3<A, B, C, R> = suspend (A, B, C) -> R
typealias Function3Suspend<A, B, C, R> = suspend (A, B) -> R
typealias Function4Suspend<A, B, C, D, R> = suspend (A, B, C, D) -> R
typealias Function5Suspend<A, B, C, D, E, R> = suspend (A, B, C, D, E) -> R

typealias ContextChain = CoroutineContext
typealias Transform = CoroutineContext
typealias CoroutineScopeHandle = CoroutineScope
typealias TaskScope = CoroutineScope
typealias LauncherScope = CoroutineScope
typealias wp = CoroutineScope
typealias JobHandle = Job
typealias ValueSink = kotlinx.coroutines.flow.FlowCollector<Any?>

/**
 * ValuePair and IntPair are both Pair<Any?, Any?>, so either name accepts the other's values.
 */
typealias ValuePair = Pair<Any?, Any?>
typealias IntPair = Pair<Any?, Any?>
/**
 * These are the mutable boxes Kotlin uses for captured local variables. LongResultSlot and
 * DelaySlot are the same Ref.LongRef type.
 */
typealias TimeoutRef<T> = Ref.ObjectRef<T>
typealias FlagHolder = Ref.BooleanRef
typealias ResultSlot = Ref.IntRef
typealias LongResultSlot = Ref.LongRef
typealias DelaySlot = Ref.LongRef
typealias UserMap = MutableMap<Any?, Any?>
typealias LazyValue = Lazy<Any?>
typealias SharedUpdates = kotlinx.coroutines.flow.SharedFlow<Any?>
typealias StatusScope = kotlinx.coroutines.channels.ProducerScope<Any?>
typealias ServiceAction = kotlinx.coroutines.flow.SharingCommand
typealias ToggleConfig = kotlinx.coroutines.flow.SharingStarted
