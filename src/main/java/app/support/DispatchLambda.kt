/*
 * Dispatches on kind to one of 25 branches (0 to 23 plus a fallback), each casting the captured
 * first and second, and often the argument p1, to the types it needs. The branches do unrelated
 * work: removing a waiting continuation under a lock, recording a shutdown cause, rendering an
 * edit command as text, turning tracked pointer motion into a velocity, routing scroll deltas and
 * touch events, and failing queued updates after a throwable. Values of the wrong type for a kind
 * throw ClassCastException on invoke. Most branches return Unit; others return a string, a spec or
 * their last call's result.
 */
package app.support

import E0.k1
import android.view.MotionEvent
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

class DispatchLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Kinds 0, 5, 11 to 15, 18 and 19 ignore p1; kind 22 converts it with toLong and discards the
     * result.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val clock = first as DiaryUiState
                val awaiter = second as kotlinx.coroutines.CancellableContinuation<Any?>
                // The continuation is removed from clock.listeners only while clock.lock is held.
                synchronized(clock.lock) {
                    clock.listeners.remove(awaiter)
                }
                Unit
            }

            1 -> {
                // p1 is the incoming cause and may be null; second is the close cause captured at
                // construction.
                var cause = p1 as Throwable?
                val scheduler = first as CompositionScheduler
                val closeCause = second as Throwable?
                synchronized(scheduler.stateLock) {
                    // The cause reaches a.a_2.q only when both values are non-null and the cause
                    // is not a CancellationException. For example, closeCause = IOException with
                    // cause = CancellationException skips that call but still stores the
                    // IOException.
                    if (closeCause != null && cause != null) {
                        // a plain cancellation is not attached to the close cause
                        if (cause is CancellationException) cause = null
                        if (cause != null) a.a_2.q(closeCause, cause)
                    }
                    // closeCause is stored before the state flow is set to ShutDown, and both
                    // happen inside the same stateLock section.
                    scheduler.closeCause = closeCause
                    scheduler.stateFlow.i(null, SchedulerState.ShutDown)
                }
                Unit
            }

            // Records p1 as a read on first, then hands it to the optional listener; a null second
            // skips the listener.
            2 -> {
                (first as ReadRecorder).recordRead(p1)
                val listener = second as r.B_2?
                listener?.a(p1)
                Unit
            }

            3 -> {
                // Produces one line: " > " when the command is the same instance as first
                // (reference equality), three spaces otherwise, then a description. Two command
                // types show only text length and cursor position, four use their own toString,
                // two give fixed names, and any other falls back to its simple class name or a
                // placeholder for anonymous classes. For example, first === command with an S0.k_2
                // gives " > FinishComposingTextCommand()".
                val editCommand = p1 as S0.i
                "${if ((first as S0.i?) === editCommand) " > " else "   "}${
                    if (editCommand is S0.a_2) {
                        "CommitTextCommand(text.length=${editCommand.a.a.length}, newCursorPosition=${editCommand.b})"
                    } else {
                        if (editCommand is S0.w_2) {
                            "SetComposingTextCommand(text.length=${editCommand.a.a.length}, newCursorPosition=${editCommand.b})"
                        } else {
                            if (editCommand is S0.v_2) {
                                editCommand.toString()
                            } else {
                                if (editCommand is S0.g_2) {
                                    editCommand.toString()
                                } else {
                                    if (editCommand is S0.h_2) {
                                        editCommand.toString()
                                    } else {
                                        if (editCommand is S0.x_2) {
                                            editCommand.toString()
                                        } else {
                                            if (editCommand is S0.k_2) {
                                                "FinishComposingTextCommand()"
                                            } else if (editCommand is S0.f_2) {
                                                "DeleteAllCommand()"
                                            } else {
                                                "Unknown EditCommand: ${editCommand::class.simpleName ?: "{anonymous EditCommand}"}"
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }"
            }

            4 -> {
                // p1 comes first in the then chain and second follows it; the combined value goes
                // to first.Z.
                val modifier = (p1 as e0.o_2).then(second as e0.o_2)
                (first as D0.G_2).Z(modifier)
                Unit
            }

            5 -> {
                // The position provider is set before l() is called, and the branch returns the
                // result of c1.g_2().
                val popup = first as c1.u_2
                popup.setPositionProvider(second as c1.x_2)
                popup.l()
                c1.g_2()
            }

            6 -> {
                val placementScope = p1 as B0.P_2
                val zIndex = (second as e0.s_2).d
                val placeable = first as B0.Q_2
                // The (0, 0) offset is combined with placeable.h through Y0.m_2.c, and that
                // position goes to r0 along with the z-index read from second.
                val position = Y0.a_2.d(0, 0)
                B0.P_2.a(placementScope, placeable)
                placeable.r0(Y0.m_2.c(position, placeable.h), zIndex, null)
                Unit
            }

            7 -> {
                val placementScope = p1 as B0.P_2
                // Kinds 7 and 8 both pass first to B0.P_2.i at (0, 0) with a layer block from
                // second; they differ only in the type of second and the field read.
                val layerBlock = (second as l0.p_2).d
                B0.P_2.i(placementScope, first as B0.Q_2, 0, 0, layerBlock, 4)
                Unit
            }

            8 -> {
                val placementScope = p1 as B0.P_2
                val layerBlock = (second as l0.W_2).n
                B0.P_2.i(placementScope, first as B0.Q_2, 0, 0, layerBlock, 4)
                Unit
            }

            9 -> {
                val placementScope = p1 as B0.P_2
                // Same steps as kind 6, except the z-index comes from second.c.f().
                val zIndex = (second as t.t_2).c.f()
                val placeable = first as B0.Q_2
                val position = Y0.a_2.d(0, 0)
                B0.P_2.a(placementScope, placeable)
                placeable.r0(Y0.m_2.c(position, placeable.h), zIndex, null)
                Unit
            }

            10 -> {
                val segment = p1 as u.p0_2
                // Sizes are looked up for the segment's initial and target keys, and a missing
                // entry counts as 0L.
                val sizes = (first as t.j_2).d
                val initialState = sizes.e(segment.b()) as ReadableState<*>?
                val initialSize = if (initialState != null) (initialState.value as Y0.o_2).a else 0L
                val targetState = sizes.e(segment.c()) as ReadableState<*>?
                var targetSize = 0L
                if (targetState != null) {
                    targetSize = (targetState.value as Y0.o_2).a
                }
                // A transform that yields a non-null spec for (initialSize, targetSize) has that
                // spec returned. Without a transform, or on a null spec, the result of u.d_2.p(7,
                // null) is returned.
                val transform = (second as t.i).b.value as t.L_2?
                if (transform != null) {
                    val spec = transform.a.invoke(Y0.o_2(initialSize), Y0.o_2(targetSize)) as u.B_2?
                    if (spec != null) {
                        return spec
                    }
                }
                u.d_2.p(7, null)
            }

            11 -> {
                val state = first as u.J_2
                val entry = second as u.G_2
                state.a.b(entry)
                state.b.value = true
                // Kinds 11, 13, 14 and 15 each end by calling A.p0_2 with first, a distinct code
                // (10 to 13) and a value from second, and return its result.
                A.p0_2(state, 10, entry)
            }

            12 -> {
                val target = second as u.t0_2
                // The block u.s0_2(target, null) is given to r3.w_2.p together with the scope held
                // by first; the branch returns O1.u_2(1).
                r3.w_2.p(first as kotlinx.coroutines.CoroutineScope, null, u.s0_2(target, null), 1)
                O1.u_2(1)
            }

            13 -> {
                val parent = first as u.t0_2
                val child = second as u.t0_2
                // The child is added to parent.j before A.p0_2 is called, and kind 15 does the
                // same with parent.i.
                parent.j.add(child)
                A.p0_2(parent, 11, child)
            }

            14 -> {
                A.p0_2(first as u.t0_2, 12, second as u.o0_2)
            }

            15 -> {
                val parent = first as u.t0_2
                val listener = second as u.r0_2
                parent.i.add(listener)
                A.p0_2(parent, 13, listener)
            }

            16 -> {
                val drawScope = p1 as D0.I_2
                // c() is called on the draw scope before n0.e_2.X. Kind 16 passes first.a and kind
                // 17 passes first itself, each with second, 0.0f, null and 60.
                drawScope.c()
                n0.e_2.X(drawScope, (first as l0.I_2).a, second as l0.X_2, 0.0f, null, 60)
                Unit
            }

            17 -> {
                val drawScope = p1 as D0.I_2
                drawScope.c()
                n0.e_2.X(drawScope, first as l0.k_2, second as l0.X_2, 0.0f, null, 60)
                Unit
            }

            // Kinds 18 and 19 ignore p1 and forward second to a call on first.
            18 -> {
                (first as z.j_2).b(second as z.i)
                Unit
            }

            19 -> {
                (first as C.j_2).a.n(second as x.h_2)
                Unit
            }

            20 -> {
                val change = p1 as x0.q
                val velocityTracker2D = first as y0.c_2
                Y0.a_2.f(velocityTracker2D, change)
                val node = second as x.m0_2
                // One maximum velocity is read from node through D0.f_2.i and used for both axes.
                val maximumVelocity = (D0.f_2.i(node, E0.z0_2.q) as k1).a()
                val maxVelocity = Y0.i.e(maximumVelocity, maximumVelocity)
                // An axis that is not above zero goes to I3.d_2.B with the value; NaN counts too,
                // because comparisons with NaN are false.
                if (!(Y0.t_2.b(maxVelocity) > 0.0f) || !(Y0.t_2.c(maxVelocity) > 0.0f)) {
                    I3.d_2.B("maximumVelocity should be a positive value. You specified=" + Y0.t_2.f(maxVelocity))
                }
                val xTracker = velocityTracker2D.a
                // Each axis tracker's b is called with that axis's maximum, and the two results
                // form the velocity.
                val xVelocity = xTracker.b(Y0.t_2.b(maxVelocity))
                val yTracker = velocityTracker2D.b
                val velocity = Y0.i.e(xVelocity, yTracker.b(Y0.t_2.c(maxVelocity)))
                // reset both axes for the next gesture
                W2.k_2.h0(xTracker.b)
                xTracker.c = 0
                W2.k_2.h0(yTracker.b)
                yTracker.c = 0
                velocityTracker2D.c = 0L
                val channel = node.j
                // When node.j is null nothing is sent, but the trackers have already been reset.
                if (channel != null) {
                    // NaN components become 0.0f before the velocity is wrapped in x.u_2 for
                    // channel.k; for example (NaN, 120.5) is sent as (0.0, 120.5).
                    val finalVelocity = Y0.i.e(
                        if (Y0.t_2.b(velocity).isNaN()) 0.0f else Y0.t_2.b(velocity),
                        if (!Y0.t_2.c(velocity).isNaN()) Y0.t_2.c(velocity) else 0.0f,
                    )
                    channel.k(x.u_2(finalVelocity))
                }
                Unit
            }

            21 -> {
                val delta = (p1 as x.s_2).a
                // The delta goes to k0.c_2.a with 0.0f and axis code 1 for Horizontal, 2 for any
                // other orientation.
                val axisDelta = if ((second as x.u0_2).d == x.Q_2.Horizontal) {
                    k0.c_2.a(delta, 0.0f, 1)
                } else {
                    k0.c_2.a(delta, 0.0f, 2)
                }
                val scrollState = (first as x.r0_2).a
                // scrollState.g is set to 1 before either path, and the overscroll path passes it
                // to overscroll.c.
                scrollState.g = 1
                val overscroll = scrollState.b
                // The overscroll path runs only when overscroll is non-null and scrollState.a.d()
                // or scrollState.a.b() is true; otherwise x.u0_2.a receives the delta with
                // scrollState.h.
                if (overscroll != null && (scrollState.a.d() || scrollState.a.b())) {
                    overscroll.c(axisDelta, scrollState.g, scrollState.j)
                } else {
                    x.u0_2.a(scrollState, scrollState.h, axisDelta, 1)
                }
                Unit
            }

            22 -> {
                (p1 as Number).toLong()
                // The pending value is read and source.e reset to 0 before second is called. For
                // example, source.e = 3.5 calls second(3.5) and leaves 0.0 behind.
                val source = first as x.U0_2
                val pending = source.e
                source.e = 0.0f
                (second as (Any?) -> Any?).invoke(pending)
                Unit
            }

            23 -> {
                val event = p1 as MotionEvent
                val actionMasked = event.actionMasked
                val filter = second as x0.u_2
                // actionMasked 0 is MotionEvent.ACTION_DOWN. Only then is the handler's Boolean
                // kept, setting first.e to 2 when handled and 3 when not; other actions drop the
                // result.
                if (actionMasked == 0) {
                    val handled = filter.onTouchEvent.invoke(event) as Boolean
                    (first as C.T_2).e = if (!handled) 3 else 2
                } else {
                    filter.onTouchEvent.invoke(event)
                }
                Unit
            }

            else -> {
                // Every kind outside 0 to 23, including negative values, lands here; p1 is the
                // throwable and may be null.
                val throwable = p1 as Throwable?
                (first as b0.f_2).invoke(throwable)
                val updateQueue = second as A3.q
                (updateQueue.f as t3.c_2).g(throwable, false)
                // fail every queued update once the scope is gone
                while (true) {
                    // Polling with j() stops once it returns null or a t3.i instance.
                    var queued = (updateQueue.f as t3.c_2).j()
                    if (queued is t3.i) queued = null
                    if (queued == null) break
                    val update = queued as y1.O_2
                    // A null throwable is replaced by a CancellationException, so each queued
                    // update still receives a failure.
                    val error = throwable
                        ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    update.b.N(r3.o_2(error, false))
                }
                Unit
            }
        }
    }
}
