/*
 * Packs many small zero-argument tasks into one function type. Each instance holds an integer kind
 * and a single payload, and invoke casts the payload to the type that kind expects and runs the
 * matching branch. Branches share no state with one another and only read or change their own
 * payload, except kind 9, which writes into the shared scope held by HostFragment. Most branches
 * return Unit, some build and return a new object, and kinds 19 and 28 return true. Kind 26, the
 * longest branch, lists classpath roots and reads each jar's central directory into an archive
 * store; the fallback branch groups list entries by key.
 */
package app.dispatch

import archive.CentralDirectoryRecord
import archive.ClasspathFileStore
import archive.ZipEntryRecord
import archive.ZipFormat

import async.Scopes

import buffers.Buffering

import connection.PeerConnection

import feedback.ContinuationHolder
import feedback.SwipeResult

import fileio.ArchiveFileStore
import fileio.FileStore
import okio.Path

import geometry.PackedOffset

import graphics.FragmentState

import input.InputConnectionHost
import input.InputServiceHolder

import interaction.IdleMarker
import interaction.InteractionHolder

import items.ItemSnapshot

import layout.ObserverEntry
import layout.StoreHolder

import material.ActionProvider
import material.ValueAnimatorState

import modifier.SyncController
import modifier.SyncEntry

import motion.MotionSpec

import navigation.GraphInflater
import navigation.NavRoute
import navigation.NavigationHost

import node.HostFragment
import node.LayoutNode
import node.NodeEffects
import node.NodeLink
import node.NodeMeasurer
import node.NodeScope

import options.ExpandableOption
import options.OptionSheet

import paths.PathUtils

import platform.ViewHolderState
import platform.ViewModelHolderDummy


import provider.ItemSource

import app.support.IndexedEntry
import app.support.JoinedKey
import app.support.ListHolder
import app.support.ResultBundle
import app.support.StateFlowHolder

import scatter.ScatterTable

import selection.SelectionController

import setup.ContextFactory

import toggle.ToggleNode

import ui.ModifierNode

import vector.NodeContainer

import android.content.Context
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URL
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

import javax.net.ssl.SSLPeerUnverifiedException

/** Zero-argument function whose work is picked by [kind] and applied to [payload]. */
class DispatchingThunk(
    val kind: Int,
    val payload: Any?,
) : () -> Any? {

    /**
     * The branch is chosen only by kind. Any value not listed here, including negatives and
     * anything above 28, falls to the else branch, which treats the payload as a ListHolder. A
     * payload of the wrong type fails at its cast with a ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // The stored function is called on every invoke, so its result is never cached.
            val call = payload as () -> Any?
            try {
                // Only SSLPeerUnverifiedException is turned into an empty list. Any other
                // exception from the call, or a result that is not a List, reaches the caller.
                call() as List<*>
            } catch (unused: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
        }

        1 -> {
            val holder = payload as StoreHolder
            val composition = holder.state()
            val slotTable = (composition.root.children() as NodeContainer).vector
            // The check runs only when the composition's child count and the child vector's size
            // disagree. For example, 3 children against a vector of 2 marks every observer and may
            // schedule work, while 3 against 3 does nothing.
            if (composition.childCount != slotTable.size) {
                val observers = composition.nodeStates.entries.iterator()
                while (observers.hasNext()) {
                    val entry = observers.next()
                    val observer = entry.value as ObserverEntry
                    // Every observer in nodeStates is flagged, not just the ones tied to the
                    // changed children.
                    observer.stale = true
                }
                val layoutNode = composition.root
                // A remeasure is scheduled only when the root's delegate is not busy; otherwise
                // the stale flags are the only effect.
                if (!layoutNode.delegate.busy) {
                    LayoutNode.scheduleRemeasure(layoutNode, false, 7)
                }
            }
            Unit
        }

        2 -> ItemSnapshot(payload as ItemSource, emptyMap())

        3 -> {
            val holder = payload as SyncController
            // The flag is cleared first, so a request made while the queued links are being
            // processed can schedule another pass.
            holder.scheduled = false
            // A HashSet gathers the links to notify, so a link collected more than once is
            // notified only once at the end.
            val cancelling = HashSet<NodeLink>()
            val previousLinks = holder.removedNodes
            val previousSize = previousLinks.size
            val previousEntries = holder.removedKeys
            // removedNodes and removedKeys are parallel lists read with the same index, so the key
            // at index i belongs to the node at index i. The size check is needed because a
            // do-while loop would otherwise read index 0 of an empty list.
            if (previousSize > 0) {
                val links = previousLinks.items
                var index = 0
                do {
                    val link = links[index] as LayoutNode
                    val entry = previousEntries.items[index] as SyncEntry
                    // A removed node is collected only while the head of its modifier chain is
                    // still attached.
                    if ((link.chain.head as ModifierNode).isAttached()) {
                        SyncController.collect(link.chain.head as ModifierNode, entry, cancelling)
                    }
                    index++
                } while (index < previousSize)
            }
            // Both removed lists are cleared even when nothing was collected, so each queued pair
            // is handled in exactly one pass.
            previousLinks.clear()
            previousEntries.clear()
            val currentLinks = holder.insertedNodes
            val currentSize = currentLinks.size
            val currentEntries = holder.insertedKeys
            if (currentSize > 0) {
                val links = currentLinks.items
                var index = 0
                do {
                    val link = links[index] as NodeLink
                    val entry = currentEntries.items[index] as SyncEntry
                    // Inserted links are processed after the removed ones, and only the attached
                    // ones are collected.
                    if (link.isAttached()) {
                        SyncController.collect(link, entry, cancelling)
                    }
                    index++
                } while (index < currentSize)
            }
            currentLinks.clear()
            currentEntries.clear()
            // Notification waits until both lists are drained and cleared, so callbacks see empty
            // queues.
            for (cancel in cancelling) {
                cancel.notifyUpdated()
            }
            Unit
        }

        4 -> {
            val path = (payload as () -> File).invoke() as File
            val preferencesFileExtension = "preferences_pb"
            // The check compares the text after the last dot. For example
            // "settings.preferences_pb" passes, while "settings.pb" or a name with no dot throws
            // before any path is built.
            if (path.extension != preferencesFileExtension) {
                throw IllegalStateException(
                    "File extension for file: $path does not match required extension for Preferences file: preferences_pb"
                )
            }
            // The absolute form is converted, so a relative file yields a path resolved against
            // the working directory.
            PathUtils.fromFile(path.absoluteFile)
        }

        5 -> {
            val layoutNode = payload as LayoutNode
            val placeableScope = layoutNode.delegate
            // Layout is marked pending on the measure scope and also on the lookahead scope when
            // there is one. No layout is run here.
            placeableScope.measureScope.layoutPending = true
            val lookaheadDelegate = placeableScope.lookaheadScope
            if (lookaheadDelegate != null) {
                lookaheadDelegate.layoutPending = true
            }
            Unit
        }

        6 -> {
            val nodeScope = payload as NodeScope
            val nodeMeasurer = nodeScope.measurer
            // The pass has four stages over the same children, and their order matters. First each
            // child's current order is saved and then reset, next alignment use is cleared, then
            // each child's placeOrder() is compared with the saved value, and last alignment use
            // is carried over.
            nodeMeasurer.counter = 0
            val nodes = nodeMeasurer.node.childVector()
            val size = nodes.size
            if (size > 0) {
                val items = nodes.items
                var index = 0
                do {
                    val layoutNode = items[index] as LayoutNode
                    val placeOrder = layoutNode.delegate.measureScope
                    placeOrder.previousOrder = placeOrder.order
                    // Int.MAX_VALUE marks a child that has not been placed yet. A child still at
                    // this value in the third stage counts as not placed.
                    placeOrder.order = Int.MAX_VALUE
                    placeOrder.placedFlag = false
                    // Only state 2 moves to state 3; every other state is left unchanged.
                    if (placeOrder.state == 2) {
                        placeOrder.state = 3
                    }
                    index++
                } while (index < size)
            }
            val layoutNodes = nodeMeasurer.node.childVector()
            val layoutNodeCount = layoutNodes.size
            if (layoutNodeCount > 0) {
                val items = layoutNodes.items
                var index = 0
                do {
                    val layoutNode = items[index] as LayoutNode
                    layoutNode.delegate.measureScope.alignment.used = false
                    index++
                } while (index < layoutNodeCount)
            }
            // The coordinator's lines are reset between clearing alignment use and comparing
            // orders.
            val rootNode = nodeScope.coordinator().lines()
            rootNode.reset()
            val layoutRoot = nodeMeasurer.node
            val allNodes = layoutRoot.childVector()
            var index = 0
            val count = allNodes.size
            if (count > 0) {
                val items = allNodes.items
                do {
                    val layoutNode = items[index] as LayoutNode
                    val placeOrder = layoutNode.delegate.measureScope
                    // A child whose placeOrder() differs from the order saved in the first stage
                    // dirties and invalidates the parent. The invalidation can repeat for each
                    // differing child.
                    if (placeOrder.previousOrder != layoutNode.placeOrder()) {
                        layoutRoot.markDirty()
                        layoutRoot.invalidate()
                        // Only a child whose placeOrder() still reads Int.MAX_VALUE has its
                        // measure scope released.
                        if (layoutNode.placeOrder() == Int.MAX_VALUE) {
                            layoutNode.delegate.measureScope.release()
                        }
                    }
                    index++
                } while (index < count)
            }
            val flattenedNodes = layoutRoot.childVector()
            val flattenedSize = flattenedNodes.size
            if (flattenedSize > 0) {
                val items = flattenedNodes.items
                var index = 0
                do {
                    val layoutNode = items[index] as LayoutNode
                    val alignment = layoutNode.delegate.measureScope.alignment
                    // The used flag is copied into previouslyUsed for every child, so the next
                    // pass can compare against this one.
                    alignment.previouslyUsed = alignment.used
                    index++
                } while (index < flattenedSize)
            }
            Unit
        }

        7 -> {
            (payload as NodeMeasurer).host().execute((payload as NodeMeasurer).task)
            Unit
        }

        8 -> {
            val fragment = payload as HostFragment
            // Nothing happens when wrapped is null.
            fragment.wrapped?.invalidateLayer()
            Unit
        }

        9 -> {
            val fragment = HostFragment.sharedScope
            val fragmentState = payload as Function1<FragmentState, Unit>
            // The callback changes the shared scope before the outline is rebuilt, so the new
            // outline reflects the shape, size, direction and density the callback left behind.
            fragmentState.invoke(fragment)
            fragment.outline = fragment.shape.createOutline(fragment.size, fragment.direction, fragment.density)
            Unit
        }

        10 -> {
            val providerFactory = (payload as ViewModelHolderDummy).scope
            // The scope is cancelled with a null cause.
            Scopes.cancel(providerFactory, null)
            Unit
        }

        11 -> {
            (payload as ViewHolderState).current = null
            Unit
        }

        12 -> {
            // The handshake!! assertion throws a NullPointerException when the connection has no
            // handshake. Each certificate is cast, so a non-X.509 certificate also throws.
            val peerCertificates = (payload as PeerConnection).handshake!!.certificates().map { certificate ->
                certificate as X509Certificate
            }
            peerCertificates
        }

        13 -> {
            val enabledHolder = payload as ToggleNode
            // The callback receives the inverse of the current checked value; checked itself is
            // not changed here.
            enabledHolder.onToggle.invoke(!enabledHolder.checked)
            Unit
        }

        14 -> {
            (payload as InteractionHolder).state.value = IdleMarker
            Unit
        }

        15 -> (payload as ActionProvider).provide()
        16 -> ValueAnimatorState(payload as MotionSpec, 0.0f)
        // The service is looked up through the context of the holder's view.
        17 -> ((payload as InputServiceHolder).view as View).context.getSystemService("input_method") as InputMethodManager
        18 -> BaseInputConnection((payload as InputConnectionHost).view, false)
        19 -> {
            val currentCall = payload as SelectionController
            // The pending value is cleared before refresh runs, so refresh sees no pending value.
            currentCall.pending = null
            SelectionController.refresh(currentCall)
            true
        }

        20 -> {
            val state = (payload as StateFlowHolder).value as PackedOffset
            // A new PackedOffset is built from the packed value, so the result does not share an
            // instance with the holder.
            PackedOffset(state.packed)
        }

        21 -> {
            val factory = payload as NavigationHost
            GraphInflater()
        }

        22 -> {
            val name = payload as String
            NavRoute(name)
        }

        23 -> {
            val selectedHolder = payload as ExpandableOption
            // The value is read as a Boolean and flipped; a non-Boolean value fails the cast.
            selectedHolder.expanded.value = !(selectedHolder.expanded.value as Boolean)
            Unit
        }

        24 -> {
            NodeEffects.invalidate(payload as OptionSheet)
            Unit
        }

        25 -> ContextFactory.create(payload as Context)
        26 -> {
            // Classpath roots: plain directories first, then jar archives opened through their central directory.
            val pluginLoader = payload as ClasspathFileStore
            // The empty resource name asks the class loader for each of its root locations.
            val resources = pluginLoader.classLoader.getResources("")
            val rootPaths = ArrayList<Pair<FileStore, Path>>()
            val rootResourceNames = Collections.list(resources)
            val baseDir: FileStore = pluginLoader.systemStore
            val rootResourceCount = rootResourceNames.size
            var resourceIndex = 0
            while (resourceIndex < rootResourceCount) {
                val url = rootResourceNames[resourceIndex] as URL
                // Only URLs with the file protocol become roots, paired with the system store;
                // roots of any other protocol are dropped.
                val pair = if (url.protocol != "file") {
                    null
                } else {
                    Pair(baseDir, PathUtils.fromFile(File(url.toURI())))
                }
                if (pair != null) {
                    rootPaths.add(pair)
                }
                resourceIndex++
            }
            // Each jar on the classpath is found through its manifest, so a jar with no
            // META-INF/MANIFEST.MF is not listed.
            val manifestUrls = pluginLoader.classLoader.getResources("META-INF/MANIFEST.MF")
            val manifestResourceNames = ArrayList<Pair<FileStore, Path>>()
            val manifestResourceNamesList = Collections.list(manifestUrls)
            val manifestResourceCount = manifestResourceNamesList.size
            var manifestIndex = 0
            while (manifestIndex < manifestResourceCount) {
                val entry = manifestResourceNamesList[manifestIndex] as URL
                val str = entry.toString()
                var pair: Pair<FileStore, Path>? = null
                if (str.startsWith("jar:file:")) {
                    val int = str.lastIndex
                    // The last "!" splits the archive location from the entry path inside it.
                    val lastIndexOf = str.lastIndexOf("!", int)
                    if (lastIndexOf != -1) {
                        // Index 4 drops the leading "jar:". For example
                        // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" yields "file:/a/b.jar", which
                        // is opened as a file.
                        val p10 = PathUtils.fromFile(File(URI.create(str.substring(4, lastIndexOf))))
                        // The handle is opened read-only and closed by use once the store is
                        // built, even when parsing throws.
                        val archiveStore = baseDir.openReadOnly(p10).use { fileDescriptorCloser2 ->
                            // Scan backwards for the end-of-central-directory record.
                            var scanOffset = fileDescriptorCloser2.size() - 22
                            // A file shorter than 22 bytes fails before any read.
                            if (scanOffset < 0L) {
                                throw IOException("not a zip: size=" + fileDescriptorCloser2.size())
                            }
                            // The backward search is bounded. For a 100-byte file, scanOffset
                            // starts at 78 and stopOffset is max(78 - 65536, 0) = 0, so every
                            // offset from 78 down to 0 is tried before giving up.
                            val stopOffset = Math.max(scanOffset - 65536L, 0L)
                            var record: CentralDirectoryRecord
                            var commentByteCount: Int
                            while (true) {
                                val eocd = Buffering.buffer(fileDescriptorCloser2.sourceAt(scanOffset))
                                try {
                                    // Each candidate offset opens a new buffered source and reads
                                    // one little-endian int; on a mismatch the source is closed in
                                    // finally and the offset moves back one byte.
                                    if (eocd.readIntLe() == 101010256) {
                                        val diskNumber = eocd.readShortLe().toInt() and 0xffff
                                        val directoryDisk = eocd.readShortLe().toInt() and 0xffff
                                        val entriesOnDisk = (eocd.readShortLe().toInt() and 0xffff).toLong()
                                        val totalEntries = (eocd.readShortLe().toInt() and 0xffff).toLong()
                                        // A record whose entry counts differ, or whose disk
                                        // numbers are not zero, is rejected as spanned.
                                        if (entriesOnDisk != totalEntries || diskNumber != 0 || directoryDisk != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        eocd.skip(4L)
                                        // The masks read the unsigned 16-bit and 32-bit fields
                                        // without sign extension.
                                        val directoryOffset = eocd.readIntLe().toLong() and 0xffffffffL
                                        commentByteCount = eocd.readShortLe().toInt() and 0xffff
                                        record = CentralDirectoryRecord(entriesOnDisk, directoryOffset, commentByteCount)
                                        // The comment bytes are read past, and the loop ends with
                                        // scanOffset left at the record's start.
                                        eocd.discard(commentByteCount)
                                        break
                                    }
                                } finally {
                                    eocd.close()
                                }
                                scanOffset += -1L
                                if (scanOffset < stopOffset) {
                                    throw IOException("not a zip: end of central directory signature not found")
                                }
                            }
                            // A zip64 locator right before the record points to the zip64 directory record.
                            val locatorOffset = scanOffset - 20
                            // The locator is looked for only when its offset is above zero. When
                            // its signature does not match, the record found above is kept.
                            if (locatorOffset > 0L) {
                                Buffering.buffer(fileDescriptorCloser2.sourceAt(locatorOffset)).use { locator ->
                                    if (locator.readIntLe() == 117853008) {
                                        val recordDisk = locator.readIntLe()
                                        val recordOffset = locator.readLongLe()
                                        // A disk count other than 1, or a nonzero disk for the
                                        // record, is rejected as spanned.
                                        if (locator.readIntLe() != 1 || recordDisk != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        record = Buffering.buffer(fileDescriptorCloser2.sourceAt(recordOffset)).use { zip64 ->
                                            val signature = zip64.readIntLe()
                                            if (signature != 101075792) {
                                                throw IOException(
                                                    "bad zip: expected " + ZipFormat.hex(101075792) +
                                                        " but was " + ZipFormat.hex(signature)
                                                )
                                            }
                                            zip64.skip(12L)
                                            val diskNumber = zip64.readIntLe()
                                            val directoryDisk = zip64.readIntLe()
                                            val entryCount = zip64.readLongLe()
                                            if (entryCount != zip64.readLongLe() || diskNumber != 0 || directoryDisk != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            zip64.skip(8L)
                                            val directoryOffset = zip64.readLongLe()
                                            // The zip64 record replaces the entry count and
                                            // directory offset, but keeps the comment length read
                                            // from the earlier record.
                                            CentralDirectoryRecord(entryCount, directoryOffset, commentByteCount)
                                        }
                                    }
                                }
                            }
                            val directoryOffset = record.directoryOffset
                            val zipEntries = ArrayList<ZipEntryRecord>()
                            Buffering.buffer(fileDescriptorCloser2.sourceAt(directoryOffset)).use { directory ->
                                val entryCount = record.entryCount
                                var entryIndex = 0L
                                while (entryIndex < entryCount) {
                                    val zipEntry = ZipFormat.readEntry(directory)
                                    // Every entry is checked against the directory offset, and one
                                    // whose local header offset is at or past the directory stops
                                    // the whole parse.
                                    if (zipEntry.headerOffset >= directoryOffset) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    // Only entries whose path passes PathUtils.isKept go into the
                                    // index; the rest are still read so the stream stays in step.
                                    if (PathUtils.isKept(zipEntry.path)) {
                                        zipEntries.add(zipEntry)
                                    }
                                    entryIndex++
                                }
                            }
                            ArchiveFileStore(p10, baseDir, ZipFormat.buildIndex(zipEntries))
                        }
                        // Each archive becomes a root at ClasspathFileStore.ROOT inside its own
                        // store.
                        pair = Pair(archiveStore, ClasspathFileStore.ROOT)
                    }
                }
                if (pair != null) {
                    manifestResourceNames.add(pair)
                }
                manifestIndex++
            }
            // Directory roots come before archive roots in the result.
            rootPaths + manifestResourceNames
        }

        // The returned number is clamped to [0, 1]. For example 1.4 becomes 1.0 and -0.2 becomes
        // 0.0.
        27 -> ((payload as () -> Any?).invoke() as Number).toFloat().coerceIn(0.0f, 1.0f)
        28 -> {
            val holder = payload as ContinuationHolder
            val continuation = holder.continuation
            // The continuation is resumed only while active, so it is never resumed twice; true is
            // returned either way.
            if (continuation.isActive()) {
                continuation.resumeWith(Result.success(SwipeResult.Dismissed))
            }
            true
        }

        else -> {
            val listHolder = payload as ListHolder
            val size = listHolder.entries.size
            // The table is sized for the entry count, which is an upper bound on the number of
            // distinct keys.
            val indexMap = ScatterTable(size)
            val entries = listHolder.entries
            var entryIndex = 0
            val entryCount = entries.size
            while (entryIndex < entryCount) {
                val indexedEntry = entries[entryIndex] as IndexedEntry
                val eventClass = indexedEntry.extra
                // An entry with extra data is keyed by its index and extra together, so it does
                // not share a slot with an entry that has the same index and no extra.
                val key: Any = if (eventClass != null) {
                    JoinedKey(indexedEntry.index, indexedEntry.extra)
                } else {
                    indexedEntry.index
                }
                // findIndex returns a non-negative slot for an existing key. For a missing key it
                // returns a negative value whose bitwise inverse is the insertion slot.
                val idx = indexMap.findIndex(key)
                val bucket = if (idx < 0) null else indexMap.values[idx]
                var replacement: Any? = indexedEntry
                if (bucket != null) {
                    // A second value for the same key turns the slot into a list.
                    replacement = if (bucket is MutableList<*>) {
                        (bucket as MutableList<Any?>).also { mutableBucket ->
                            mutableBucket.add(indexedEntry)
                        }
                    } else {
                        // For a third and later entry with the same key, the branch above appends
                        // to the existing list instead, so a slot holds either one entry or a list
                        // in insertion order.
                        mutableListOf(bucket, indexedEntry)
                    }
                }
                if (idx < 0) {
                    // A new key and its value are written at slot idx.inv(). For example, idx -6
                    // writes slot 5.
                    indexMap.keys[idx.inv()] = key
                    indexMap.values[idx.inv()] = replacement
                } else {
                    indexMap.values[idx] = replacement
                }
                entryIndex++
            }
            ResultBundle(indexMap)
        }
    }

    /**
     * Wraps a plain function as kind 0, so invoke calls it and expects a list.
     */
    constructor(value: () -> Any?) : this(0, payload = value)

}
