/*
 * Implements one FlowCollector whose behaviour is chosen by kind, with first and second holding
 * that kind's collaborators and cast where they are used. Kinds 0 and 1 pass a pair to execute:
 * kind 0 turns the foreground service on or off, and kind 1 syncs push topic subscriptions. Kinds
 * 2 and 3 forward or capture values that match a predicate, kind 4 tracks active presses, kind 5
 * toggles a flag, and higher kinds move a point animator. first and second must match the kind's
 * expected types, or the casts throw ClassCastException.
 */
package app.core

import android.content.Intent
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import ru.rustore.sdk.pushclient.RuStorePushClient
import ru.galsaza.dmr.StackDmrApp
import ru.galsaza.dmr.data.Server
import ru.galsaza.dmr.service.DmrService

class DmrTask(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds kind 1 with the scope in first and the view model in second, so execute takes its
     * topic-sync branch.
     */
    constructor(vm: MainViewModel, scope: CoroutineScope) : this(scope, 1, vm)

    /**
     * Builds kind 3: a predicate in first and the holder that receives the first matching value in
     * second.
     */
    constructor(predicate: suspend (Any?) -> Boolean, holder: Ref.ObjectRef<Any?>) : this(predicate, 3, holder)

    /**
     * Any kind other than 0 reaches the topic branch, which reads only the view model from second.
     */
    suspend fun execute(y: ValuePair) {
        when (kind) {
            0 -> {
                val enabled = y.first as Boolean
                val isFirstLaunch = y.second as Boolean
                // On first launch the service is started whatever the enabled value is, and the
                // setting is not saved.
                if (isFirstLaunch) {
                    val app = first as StackDmrApp
                    runCatching {
                        ContextCompat.startForegroundService(app, Intent(app, DmrService::class.java))
                    }
                    return
                }
                // The setting is saved before the service is started or stopped; failures from
                // start or stop are swallowed by runCatching.
                val vm = second as MainViewModel
                vm.settings.setServiceEnabled(enabled)
                val app = first as StackDmrApp
                if (enabled) {
                    runCatching {
                        ContextCompat.startForegroundService(app, Intent(app, DmrService::class.java))
                    }
                } else {
                    runCatching {
                        app.stopService(Intent(app, DmrService::class.java))
                    }
                }
            }

            else -> {
                val callIds = y.first as List<Int>
                val netTypeIds = y.second as List<Int>

                // For example, callIds [5] and netTypeIds [2] give {"news", "call_5", "net_2"};
                // "news" is always wanted.
                val desired = setOf("news") + callIds.map { "call_$it" } + netTypeIds.map { "net_$it" }
                val vm = second as MainViewModel
                // Only the first value the stored-topics flow emits is used as the current
                // subscription set for the diff.
                val running = vm.settings.subscribedTopics.first()

                // Subscribe to newly wanted topics and drop the ones no longer wanted.
                if (!"YOUR_RUSTORE_PROJECT_ID".isBlank()) {
                    runCatching {
                        for (topic in desired - running) {
                            RuStorePushClient.subscribeToTopic(topic)
                                .addOnFailureListener(PushFailureListener(7))
                        }
                        for (topic in running - desired) {
                            RuStorePushClient.unsubscribeFromTopic(topic)
                                .addOnFailureListener(PushFailureListener(8))
                        }
                    }.exceptionOrNull()?.message
                }

                // The desired set is stored even if subscribe calls fail later, so the next diff
                // is taken against what was requested.
                editStore(settingsStore(vm.settings.context), TopicsSettingUpdate(desired, null))
                runCatching {
                    // Any exception from the cache refresh is swallowed.
                    vm.contentCache.execute(vm.item, callIds)
                }
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> execute(value as ValuePair)

            1 -> execute(value as ValuePair)

            2 -> {
                // Pass values on while the predicate holds, then stop collecting.
                if ((first as suspend (Any?) -> Boolean).invoke(value)) {
                    (second as FlowCollector<Any?>).emit(value)
                } else {
                    throw AbortCollection.of(this)
                }
            }

            3 -> {
                // Keep the first matching value and stop collecting.
                if ((first as suspend (Any?) -> Boolean).invoke(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    throw AbortCollection.of(this)
                }
            }

            4 -> {
                // A release or cancel removes the press it refers to, so the flag stays true while
                // any started press has not ended.
                val interaction = value as InputInteraction
                val active = first as ArrayList<Any?>
                if (interaction is PressStart) {
                    active.add(interaction)
                } else if (interaction is PressRelease) {
                    active.remove(interaction.press)
                } else if (interaction is PressCancel) {
                    active.remove(interaction.press)
                }
                (second as MutableValue<Boolean>).value = active.isNotEmpty()
            }

            5 -> {
                // The emitted value is ignored; the flag flips only when a server is selected and
                // its type has the toggle option.
                val server = (first as MutableValue<Server?>).value
                if (server != null) {
                    val type = server.type
                    if (type != null && hasToggleOption(type)) {
                        val flag = second as MutableValue<Boolean>
                        flag.value = !flag.value
                    }
                }
            }

            else -> {
                // A move is animated only when both points are specified and their y differs; for
                // example, a move from (0, 10) to (5, 20) animates, while a move to (5, 10) snaps
                // under the animator's mutex.
                val packed = (value as PointValue).packed
                val animator = first as PointAnimator
                if (isSpecifiedPoint((animator.value as PointValue).packed) &&
                    isSpecifiedPoint(packed) &&
                    PointValue.y((animator.value as PointValue).packed) != PointValue.y(packed)
                ) {
                    (second as CoroutineScope).launch(block = AnimateToPoint(animator, packed, null))
                } else {
                    runLocked(animator.mutex, SnapToPoint(animator, PointValue(packed), null))
                }
            }
        }
    }
}
