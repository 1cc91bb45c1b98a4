// Stand-in for androidx.compose.runtime.ComposerImpl (minified S.q): the one composer, also the composition and its recomposer; runs the content, keeps slots and builds D0.G_2 nodes shown as Android Views.
package S

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Slots work as in Compose: groups ([Q]/[p]) give positions, [h]/[f]/[G]/[a0] read and write the next
 * slot of the current group. Source-level code has no compiler plugin, so [remember] keys its slot by
 * call site and occurrence inside the current group, and stand-in containers open a group per call site.
 * Every pass builds new nodes ([O] is always true) and replaces the views under the root.
 */
class q internal constructor(
    internal val context: Context,
    private val root: ViewGroup,
    private val content: () -> Unit,
) : m_2, androidx.compose.runtime.Composer, app.support.DefaultComposer {

    /** inserting: every pass creates its nodes anew. */
    @JvmField
    var O: Boolean = true

    /** compositeKeyHash: not used by the stand-in. */
    @JvmField
    var P: Int = 0

    /** Effects run here; cancelled when the composition ends. */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val locals = m0_2(mapOf(LocalContext to context, LocalUriHandler to E0.AndroidUriHandler(context)))

    private class Group(val key: Any?) {
        val slots = ArrayList<Any?>()
        val children = ArrayList<Group>()
        val keyed = HashMap<String, Keyed>()
    }

    private class Keyed(val keys: Array<out Any?>, val value: Any?)

    private class Frame(val group: Group) {
        var slot = 0
        var child = 0
        var lastRead = -1
        val sites = HashMap<String, Int>()
        val used = HashSet<String>()
    }

    private val rootGroup = Group(0)
    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<D0.G_2>()
    private val remembered = ArrayList<RememberObserver>()
    private val forgotten = ArrayList<RememberObserver>()
    private val afterApply = ArrayList<() -> Unit>()

    private val handler = Handler(Looper.getMainLooper())
    private val pending = AtomicBoolean(false)
    private var disposed = false
    private val recompose = Runnable {
        pending.set(false)
        compose()
    }

    // ---- groups (compiled form) ----

    /** startReplaceGroup. */
    fun Q(key: Int) = startGroup(key)

    /** Ends a group; with [node] true also the node started by [U]/[l]. */
    fun p(node: Boolean) {
        if (node) nodes.removeAt(nodes.size - 1)
        endGroup()
    }

    /** skipping: never, the content always runs. */
    fun x(): Boolean = false

    /** skipToGroupEnd: not reached, since [x] is false. */
    fun L() {}

    override fun isSkipping(): Boolean = x()

    override fun skipToGroupEnd() = L()

    // ---- slots (compiled form) ----

    /** rememberedValue: the next slot, or [l_2.a] if never written. */
    fun G(): Any? {
        val f = frames.last()
        val i = f.slot++
        f.lastRead = i
        return f.group.slots.getOrElse(i) { l_2.a }
    }

    /** updateRememberedValue: writes the slot [G] just read, else the next one. */
    fun a0(value: Any?) {
        val f = frames.last()
        val i = if (f.lastRead >= 0) f.lastRead else f.slot++
        f.lastRead = -1
        put(f.group.slots, i, value)
    }

    /** changedInstance: stores [value] in the next slot; true if it is not the same instance as before. */
    fun h(value: Any?): Boolean = swap(value) !== value

    /** changed: stores [value] in the next slot; true if it differs from before. */
    fun f(value: Any?): Boolean = swap(value) != value

    private fun swap(value: Any?): Any? {
        val f = frames.last()
        f.lastRead = -1
        val i = f.slot++
        val old = f.group.slots.getOrElse(i) { l_2.a }
        put(f.group.slots, i, value)
        return old
    }

    private fun put(slots: ArrayList<Any?>, i: Int, value: Any?) {
        while (slots.size <= i) slots.add(l_2.a)
        val old = slots[i]
        slots[i] = value
        if (old !== value) {
            forget(old)
            if (value is RememberObserver) remembered += value
        }
    }

    // ---- nodes (compiled form) ----

    /** startReusableNode: a node group. */
    fun U() = startGroup(NODE)

    /** createNode: the factory's node joins the current node and becomes current. */
    fun l(factory: Function0<*>) {
        val node = factory() as D0.G_2
        nodes.last().children += node
        nodes += node
    }

    /** useNode: not reached, since [O] is true. */
    fun d0() {}

    /** The locals this composition provides. */
    fun m(): m0_2 = locals

    /** consume: the local's provided value, else its default. */
    fun k(local: Y0_2<*>): Any? =
        if (locals.values.containsKey(local)) locals.values[local] else local.defaultValue

    @Suppress("UNCHECKED_CAST")
    internal fun apply(setter: Function2<*, *, *>, value: Any?) {
        (setter as (Any?, Any?) -> Any?)(nodes.last(), value)
    }

    // ---- source-level support ----

    /** A remembered value keyed by call site, occurrence and [keys] in the current group. */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> remember(keys: Array<out Any?>, calculation: () -> T): T {
        val f = frames.last()
        val site = callSite()
        val n = (f.sites[site] ?: 0) + 1
        f.sites[site] = n
        val key = "$site#$n"
        f.used += key
        val old = f.group.keyed[key]
        if (old != null && old.keys.contentEquals(keys)) return old.value as T
        if (old != null) forget(old.value)
        val value = calculation()
        if (value is RememberObserver) remembered += value
        f.group.keyed[key] = Keyed(keys, value)
        return value
    }

    /** A node in a group keyed by the caller's call site; [content] composes its children. */
    internal fun emit(policy: Any, modifier: androidx.compose.ui.Modifier, content: () -> Unit = {}) {
        startGroup(callSite())
        val node = D0.G_2()
        node.measurePolicy = policy
        node.modifier = modifier
        nodes.last().children += node
        nodes += node
        content()
        nodes.removeAt(nodes.size - 1)
        endGroup()
    }

    /** A group keyed by the caller's call site around [content] (keeps its remembered values apart). */
    internal fun group(content: () -> Unit) {
        startGroup(callSite())
        content()
        endGroup()
    }

    /** A childless node (text, spacer, image): no group, it keeps no state. */
    internal fun leaf(policy: Any, modifier: androidx.compose.ui.Modifier) {
        val node = D0.G_2()
        node.measurePolicy = policy
        node.modifier = modifier
        nodes.last().children += node
    }

    /** Composes [content] into [node], which is not part of the tree (a dialog's content). */
    internal fun composeInto(node: D0.G_2, content: () -> Unit) {
        nodes += node
        content()
        nodes.removeAt(nodes.size - 1)
    }

    /** Runs [action] after this pass's views are in place. */
    internal fun afterApply(action: () -> Unit) {
        afterApply += action
    }

    private fun startGroup(key: Any?) {
        val f = frames.last()
        f.lastRead = -1
        val kids = f.group.children
        var i = f.child
        while (i < kids.size && kids[i].key != key) i++
        val g = if (i < kids.size) kids.removeAt(i) else Group(key)
        kids.add(f.child, g)
        f.child++
        frames += Frame(g)
    }

    private fun endGroup() {
        val f = frames.removeAt(frames.size - 1)
        val g = f.group
        while (g.slots.size > f.slot) forget(g.slots.removeAt(g.slots.size - 1))
        while (g.children.size > f.child) forgetGroup(g.children.removeAt(g.children.size - 1))
        val it = g.keyed.entries.iterator()
        while (it.hasNext()) {
            val e = it.next()
            if (e.key !in f.used) {
                forget(e.value.value)
                it.remove()
            }
        }
    }

    private fun forget(value: Any?) {
        if (value is RememberObserver) forgotten += value
    }

    private fun forgetGroup(g: Group) {
        g.slots.forEach(::forget)
        g.keyed.values.forEach { forget(it.value) }
        g.children.forEach(::forgetGroup)
    }

    // ---- composition ----

    /** Posts one recomposition to the main looper (several writes before it runs share it). */
    internal fun invalidate() {
        if (!disposed && pending.compareAndSet(false, true)) handler.post(recompose)
    }

    /** Runs the content and replaces the views under the root with the new ones. */
    internal fun compose() {
        if (disposed) return
        val outer = current
        val top = D0.G_2()
        current = this
        try {
            frames += Frame(rootGroup)
            nodes += top
            content()
            check(frames.size == 1 && nodes.size == 1) { "unbalanced groups: ${frames.size - 1} or nodes: ${nodes.size - 1} left open" }
            endGroup()
        } finally {
            current = outer
            frames.clear()
            nodes.clear()
        }
        root.removeAllViews()
        D0.G_2.addChildren(root, top)
        val actions = afterApply.toList()
        afterApply.clear()
        actions.forEach { it() }
        dispatchRememberObservers()
    }

    private fun dispatchRememberObservers() {
        val gone = forgotten.toList()
        forgotten.clear()
        gone.forEach { it.onForgotten() }
        val added = remembered.toList()
        remembered.clear()
        added.forEach { it.onRemembered() }
    }

    /** Ends the composition: forgets every remembered value and cancels its effects. */
    internal fun dispose() {
        if (disposed) return
        disposed = true
        handler.removeCallbacks(recompose)
        synchronized(live) { live.remove(this) }
        forgetGroup(rootGroup)
        rootGroup.slots.clear()
        rootGroup.children.clear()
        rootGroup.keyed.clear()
        remembered.clear()
        dispatchRememberObservers()
        scope.cancel()
    }

    companion object {
        private const val NODE = 125

        /** The composer of the pass running now, or null. */
        @JvmStatic
        var current: q? = null
            private set

        private val live: MutableSet<q> = Collections.newSetFromMap(WeakHashMap())

        private val standIn = arrayOf(
            "S.", "androidx.compose.", "androidx.activity.compose.", "androidx.lifecycle.compose.",
            "androidx.hilt.navigation.compose.", "java.", "jdk.", "kotlin.", "kotlinx.",
        )
        private val walker = StackWalker.getInstance()

        internal fun composing(): q = current ?: error("a @Composable stand-in was called outside setContent")

        /** For a state written outside any composition: every live composition recomposes. */
        internal fun invalidateAll() {
            synchronized(live) { live.toList() }.forEach { it.invalidate() }
        }

        /** "class:line" of the nearest caller outside the stand-in. */
        private fun callSite(): String = walker.walk { frames ->
            frames.filter { f -> standIn.none { f.className.startsWith(it) } }
                .findFirst()
                .map { "${it.className}:${it.lineNumber}" }
                .orElse("?")
        }

        /** activity-compose setContent: a root view on [activity], composed now and on every state change until the activity is destroyed. */
        @JvmStatic
        fun setContent(activity: ComponentActivity, content: () -> Unit) {
            synchronized(live) { live.filter { it.context === activity } }.forEach { it.dispose() }
            val root = FrameLayout(activity)
            activity.setContentView(root)
            val composition = q(activity, root, content)
            synchronized(live) { live += composition }
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) composition.dispose()
                }
            })
            composition.compose()
        }
    }

    /** startReusableGroup(207, dataKey). */
    fun T(dataKey: Any?) = startGroup(207)

    /** changed(Boolean): stores [value] in the next slot; true if it differs from before. */
    fun g(value: Boolean): Boolean = f(value)

    /** skipReaderToGroupEnd: not reached, since [O] is true. */
    fun K() {}

    /** groupNodeCount: the stand-in counts no nodes per group. */
    @JvmField
    var k: Int = 0

    /** reusing and reusingGroup: the stand-in reuses no groups. */
    @JvmField
    var x: Boolean = false

    @JvmField
    var y: Int = -1

    /** invalidations: the stand-in recomposes whole, so it keeps none. */
    @JvmField
    val r_3 = ArrayList<Any?>()

    /** The slot reader (g current group, h its end, i parent, m skipToGroupEnd): not reached, since [O] is true. */
    @JvmField
    val F = Reader()

    class Reader {
        @JvmField var g = 0
        @JvmField var h = 0
        @JvmField var i = 0
        fun m() {}
    }

    /** The change list writer (d pushPendingUpsAndDowns, b.h.P push an operation): not reached, since [O] is true. */
    @JvmField
    val L = Changes()

    class Changes {
        @JvmField val b = this
        @JvmField val h = this
        fun d(flag: Boolean) {}
        fun P(operation: Any?) {}
    }

    /** changed(Int): stores [value] in the next slot; true if it differs from before. */
    fun d(value: Int): Boolean = f(value)

    /** changed(Float): stores [value] in the next slot; true if it differs from before. */
    fun c(value: Float): Boolean = f(value)
}
