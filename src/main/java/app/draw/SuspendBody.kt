/*
 * Packs many small coroutine bodies into one class: each instance holds a captured receiver and an
 * integer kind, and the kind picks which body its methods run. f is the entry point; for most
 * kinds it calls l to build a fresh instance with the same kind and receiver, bound to the given
 * completion, then runs that instance's o. o is a resumable state machine keyed on label. Label 0
 * is the first entry, and each branch writes the next label before a call that may return
 * h9.a_2.COROUTINE_SUSPENDED, so a later call to o resumes after that call. Kind 20 instead stores
 * a screen index in label and runs straight through.
 */
package app.draw

import android.media.ToneGenerator

import app.libversion.ConnectivityHelper

import app.task.ScopeWorker

import e7.Identifiers

import app.call.AnimationBlock
import app.call.CallAudioManager
import app.call.SignalFlowAdapter

import jb.ValueHolder

import k0.ScopedTask

import kb.Logger2

import l4.CatcherState
import l4.PredictionPipeline

import app.core.q1_2

import app.textselection.c1_2
import app.textselection.z0_2

import app.render.i1_2
import app.render.w0_2

import app.ui.widget.b1_2
import app.ui.widget.w3_2

import q.y1_2

import app.ui.a1_2

import app.notifications.ReconnectLoop

import app.update.AppUpdateManager as FlowWatcher

/**
 * Several suspend lambda bodies merged into one class; [kind] selects the body that runs.
 */
class SuspendBody : i9.i_2, q9.p_2 {
    /**
     * Fixed per instance; l copies it to every new instance. Values 0 to 24 have their own
     * branches in o, and any other value is handled by o's final else branch, which casts the
     * receiver to FlowWatcher.
     */
    val kind: Int
    /**
     * The object the selected body works on, cast in o to the type that matches kind. It is a var
     * because kind 19 writes it again before suspending, so that resumption can read the scope
     * back.
     */
    var receiver: Any? = null
    /**
     * Resume point for the state machine in o: 0 on first entry, then set by each branch before a
     * call that may suspend. Kind 20 does not use it as a state; it holds the screen index passed
     * to the third constructor.
     */
    var label: Int = 0

    /** Runs a single-argument suspend function (kind 9). */
    constructor(receiver: q9.l_2, completion: g9.c_2?) : super(2, completion) {
        // The cast to i9.i_2 throws ClassCastException if the given q9.l_2 is not also an i9.i_2.
        // Branch 9 of o casts the receiver back to q9.l_2 to call h.
        kind = 9
        this.receiver = receiver as i9.i_2
    }

    /**
     * General form used by l for most kinds; the caller must pass a receiver whose type matches
     * the cast in the corresponding branch of o, or o throws ClassCastException.
     */
    constructor(receiver: Any?, completion: g9.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
    }

    /**
     * Kind 20 only: label carries a screen index rather than a resume state, and l passes it on
     * unchanged so the fresh instance sees the same index.
     */
    constructor(receiver: w.q_2, label: Int, completion: g9.c_2?) : super(2, completion) {
        kind = 20

        this.receiver = receiver
        this.label = label
    }

    /**
     * Kind 19 starts with no receiver; l assigns the argument it is given, which branch 19 of o
     * later casts to ca.y_2.
     */
    constructor(count: Int, completion: g9.c_2?) : super(count, completion) {
        kind = 19
    }

    /**
     * Entry point taking the argument in p1 and the completion in p2. For kinds 5, 13 and 24, o's
     * return value is discarded and h9.a_2.COROUTINE_SUSPENDED is reported instead. Kind 20
     * reports c9.a0_2.a, and every other kind returns what o returned.
     */
    override fun f(p1: Any?, p2: Any?): Any? {
        var result: Any?

        when (kind) {
            // For example, a kind 24 body resumed with label 0 plays a tone and loops on the
            // delay, and f reports h9.a_2.COROUTINE_SUSPENDED whatever o returned.
            5, 13, 24 -> {
                (l(p2 as g9.c_2?, p1) as SuspendBody).o(c9.a0_2.a)
                result = h9.a_2.COROUTINE_SUSPENDED
            }

            // Builds the fresh kind 8 instance directly from this.receiver rather than through l,
            // so p1 is not used here.
            8 -> {
                result = SuspendBody(receiver as c1_2, p2 as g9.c_2?, 8).o(c9.a0_2.a)
            }

            // Runs the screen update in o synchronously and returns the same value o would have
            // produced.
            20 -> {
                val unit = c9.a0_2.a
                (l(p2 as g9.c_2?, p1) as SuspendBody).o(unit)
                result = unit
            }

            else -> {
                // Kinds without a special case: o's result, which may be
                // h9.a_2.COROUTINE_SUSPENDED, c9.a0_2.a, a value from the called function, or
                // null, is passed straight back to the caller.
                result = (l(p2 as g9.c_2?, p1) as SuspendBody).o(c9.a0_2.a)
            }
        }

        return result
    }

    /**
     * Makes a fresh instance so that each invocation has its own label, starting at 0. Each branch
     * casts this.receiver to the type its o branch expects, except kind 19, which takes the
     * receiver argument.
     */
    override fun l(completion: g9.c_2?, receiver: Any?): g9.c_2 {
        return when (kind) {
            // Kinds 0 to 18 and 20 to 25 copy this.receiver; a receiver of the wrong type fails
            // here with ClassCastException before any body runs.
            0 -> SuspendBody(this.receiver as AudioRoute, completion, 0)
            1 -> SuspendBody(this.receiver as ScopedTask, completion, 1)
            2 -> SuspendBody(this.receiver as b2.r0_2, completion, 2)
            3 -> SuspendBody(this.receiver as fa.n_2, completion, 3)
            4 -> SuspendBody(this.receiver as r9.u_2, completion, 4)
            5 -> SuspendBody(this.receiver as CallAudioManager, completion, 5)
            6 -> SuspendBody(this.receiver as PredictionPipeline, completion, 6)
            7 -> SuspendBody(this.receiver as CatcherState, completion, 7)
            8 -> SuspendBody(this.receiver as c1_2, completion, 8)
            // Goes through the first constructor, which sets kind to 9 by itself.
            9 -> SuspendBody(this.receiver as q9.l_2, completion)
            10 -> SuspendBody(this.receiver as ca.q_2, completion, 10)
            11 -> SuspendBody(this.receiver as o.d0_2, completion, 11)
            12 -> SuspendBody(this.receiver as o.i0_2, completion, 12)
            13 -> SuspendBody(this.receiver as w0_2, completion, 13)
            14 -> SuspendBody(this.receiver as b1_2, completion, 14)
            15 -> SuspendBody(this.receiver as m.b_2, completion, 15)
            16 -> SuspendBody(this.receiver as w3_2, completion, 16)
            17 -> SuspendBody(this.receiver as z0_2, completion, 17)
            18 -> SuspendBody(this.receiver as y1_2, completion, 18)
            // Only kind 19 uses the receiver argument of l; the new instance keeps it as the scope
            // that branch 19 of o polls.
            19 -> SuspendBody(2, completion).apply { this.receiver = receiver }
            // Carries label over so that the screen index given to the original instance reaches
            // the fresh one.
            20 -> SuspendBody(this.receiver as w.q_2, label, completion)
            21 -> SuspendBody(this.receiver as ca.f0_2, completion, 21)
            22 -> SuspendBody(this.receiver as ReconnectLoop, completion, 22)
            23 -> SuspendBody(this.receiver as ValueHolder, completion, 23)
            24 -> SuspendBody(this.receiver as ToneGenerator, completion, 24)
            else -> SuspendBody(this.receiver as FlowWatcher, completion, 25)
        }
    }

    /**
     * Each branch returns h9.a_2.COROUTINE_SUSPENDED when its call suspended, so the caller
     * resumes this method later with the stored label. Otherwise it returns the branch's own
     * result, and it returns null after logging for an unexpected label.
     */
    override fun o(result: Any?): Any? {
        when (kind) {
            // Hands a SourceCheck built from the AudioRoute receiver to an object obtained from
            // r0.p_2.r using this instance's e field, then finishes at label 1.
            0 -> {
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        val route = this.receiver as AudioRoute
                        val frameTick = SourceCheck(route)
                        // Written before the call so that, if the call suspends, the next o call
                        // takes the label 1 branch instead of building another SourceCheck.
                        this.label = 1
                        val context = this.e
                        return if (r0.p_2.r(context).b(frameTick, this) === h9.a_2.COROUTINE_SUSPENDED) {
                            h9.a_2.COROUTINE_SUSPENDED
                        } else {
                            c9.a0_2.a
                        }
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return c9.a0_2.a
                    }

                    else -> {
                        // Reached when label is outside the values this branch sets; the same
                        // log-and-null pattern closes every kind except 20 and 21.
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Passes a new androidx.lifecycle.p_2 built around the ScopedTask receiver to
            // ca.b0_2.l, then completes at label 1.
            1 -> {
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        this.label = 1
                        return if (ca.b0_2.l(
                                androidx.lifecycle.p_2(this.receiver as ScopedTask, null, 1),
                                this
                            ) === h9.a_2.COROUTINE_SUSPENDED
                        ) {
                            h9.a_2.COROUTINE_SUSPENDED
                        } else {
                            c9.a0_2.a
                        }
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return c9.a0_2.a
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Invokes the receiver's t handler with the receiver itself. Label is set to 2, not 1,
            // before the call, so a resume after suspension enters the label 2 branch.
            2 -> {
                val statement = this.receiver as b2.r0_2
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        val pointerInputEventHandler = statement.t
                        this.label = 2
                        return if (pointerInputEventHandler.invoke(statement, this) === h9.a_2.COROUTINE_SUSPENDED) {
                            h9.a_2.COROUTINE_SUSPENDED
                        } else {
                            c9.a0_2.a
                        }
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return c9.a0_2.a
                    }

                    2 -> {
                        c9.a_2.e(result)
                        return c9.a0_2.a
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Calls c on the fa.n_2 receiver with ga.s_2.d and finishes at label 1.
            3 -> {
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        this.label = 1
                        return if ((this.receiver as fa.n_2).c(
                                ga.s_2.d,
                                this
                            ) === h9.a_2.COROUTINE_SUSPENDED
                        ) {
                            h9.a_2.COROUTINE_SUSPENDED
                        } else {
                            c9.a0_2.a
                        }
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return c9.a0_2.a
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Collects the state of the CallAudioManager held in the receiver's d field with a new
            // fa.k0_2.
            4 -> {
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        val flow = ((this.receiver as r9.u_2).d as CallAudioManager).state
                        val flowCollector = fa.k0_2(2, null, 1)
                        this.label = 1
                        // The call's result is returned as is, whether suspended or finished, and
                        // a later resume returns the value it delivers.
                        return fa.e0_2.i(flow, flowCollector, this)
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return result
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Collects the registry's stateFlowWrapper with a SessionTask bound to the manager;
            // once collection ends without suspending, or on resume, it calls ConnectivityHelper.l
            // and returns null.
            5 -> {
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        val manager = this.receiver as CallAudioManager
                        val flow = manager.registry.stateFlowWrapper
                        val flowCollector = SessionTask(4, manager)
                        this.label = 1
                        if (fa.d0_2.k(flow.d, flowCollector, this) === h9.a_2.COROUTINE_SUSPENDED) {
                            return h9.a_2.COROUTINE_SUSPENDED
                        }
                        // Runs on the path where the collect call did not suspend; the label 1
                        // branch repeats the same call for the path where it did.
                        ConnectivityHelper.l()
                        return null
                    }

                    1 -> {
                        c9.a_2.e(result)
                        ConnectivityHelper.l()
                        return null
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Awaits a on the PredictionPipeline receiver and completes at label 1.
            6 -> {
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        this.label = 1
                        return if ((this.receiver as PredictionPipeline).a(this) === h9.a_2.COROUTINE_SUSPENDED) {
                            h9.a_2.COROUTINE_SUSPENDED
                        } else {
                            c9.a0_2.a
                        }
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return c9.a0_2.a
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Awaits f on the CatcherState receiver and completes at label 1.
            7 -> {
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        this.label = 1
                        return if ((this.receiver as CatcherState).f(this) === h9.a_2.COROUTINE_SUSPENDED) {
                            h9.a_2.COROUTINE_SUSPENDED
                        } else {
                            c9.a0_2.a
                        }
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return c9.a0_2.a
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Reads d from the c1_2 receiver and uses its d and e parts only when that result is
            // non-null.
            8 -> {
                val it = this.receiver as c1_2
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        // A null result, or a null w input, ends the body at once with c9.a0_2.a
                        // and no suspension.
                        val hit = it.d()
                        if (hit != null) {
                            val issue = hit.d as r2.g_2
                            val normal = (hit.e as r2.l0_2).a
                            val input = it.w
                            // Only with an input present is label set to 1, so the resume branch
                            // is reached only after input.c suspended.
                            if (input != null) {
                                this.label = 1
                                return if (input.c(issue, normal, this) === h9.a_2.COROUTINE_SUSPENDED) h9.a_2.COROUTINE_SUSPENDED else c9.a0_2.a
                            }
                            return c9.a0_2.a
                        }
                        return c9.a0_2.a
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return c9.a0_2.a
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Runs h on the receiver, which the first constructor stored after checking it was
            // also an i9.i_2.
            9 -> {
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        val statement = this.receiver as i9.i_2
                        this.label = 1
                        return if ((statement as q9.l_2).h(this) === h9.a_2.COROUTINE_SUSPENDED) {
                            h9.a_2.COROUTINE_SUSPENDED
                        } else {
                            c9.a0_2.a
                        }
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return c9.a0_2.a
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Returns s0's result directly; if it suspended, the label 1 branch later returns the
            // value it resumes with.
            10 -> {
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        this.label = 1
                        return (this.receiver as ca.q_2).s0(this)
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return result
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Three fresh r9.s_2 holders are built on every first entry and handed, with the
            // runner and 4, to a ScopeWorker that collects runner.r.a.
            11 -> {
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        val sharedStringHolder = r9.s_2()
                        val sharedStringHolder2 = r9.s_2()
                        val sharedStringHolder3 = r9.s_2()
                        val runner = this.receiver as o.d0_2
                        val interactions = runner.r.a
                        val worker = ScopeWorker(
                            sharedStringHolder,
                            sharedStringHolder2,
                            sharedStringHolder3,
                            runner,
                            4
                        )
                        this.label = 1
                        // The value of this call is not examined; the branch reports
                        // h9.a_2.COROUTINE_SUSPENDED after starting the collection.
                        fa.d0_2.k(interactions, worker, this)
                        return h9.a_2.COROUTINE_SUSPENDED
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return c9.a0_2.a
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Passes the o.i0_2 receiver and null to Identifiers.j and completes at label 1.
            12 -> {
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        this.label = 1
                        return if (Identifiers.j(this.receiver as o.i0_2, null, this) === h9.a_2.COROUTINE_SUSPENDED) {
                            h9.a_2.COROUTINE_SUSPENDED
                        } else {
                            c9.a0_2.a
                        }
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return c9.a0_2.a
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Two resume points: label 1 follows an l call on B, and label 2 follows a wait on the
            // object obtained from r0.p_2.r. A label 2 resume calls d on w, then l on B, before
            // rejoining the loop.
            13 -> {
                val it = this.receiver as w0_2
                val suspended = h9.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        val any = it.B
                        if (any != null) {
                            this.label = 1
                            if (any.l(this) === suspended) {
                                return suspended
                            }
                        }
                    }

                    // Nothing extra to do after B.l finished; control falls into the loop below.
                    1 -> {
                        c9.a_2.e(result)
                    }

                    // Replays the steps that follow a wait in the loop: first d on w, if w is set,
                    // then l on B.
                    2 -> {
                        c9.a_2.e(result)
                        val w0 = it.w
                        if (w0 != null) {
                            (w0 as i1_2).d()
                        }
                        val any = it.B
                        if (any != null) {
                            this.label = 1
                            if (any.l(this) === suspended) {
                                return suspended
                            }
                        }
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Alternates between waiting for a frame and receiving from the channel until suspended.
                while (true) {
                    // With w null the wait is skipped, and only B.l runs each round; if B is also
                    // null, the loop does no suspending call.
                    if (it.w != null) {
                        val frameBlock = q1_2(17)
                        this.label = 2
                        val context = this.e
                        if (r0.p_2.r(context).b(f1.a_2(frameBlock, 1), this) === suspended) {
                            break
                        }
                        // w is read again after the wait, since it may have been cleared
                        // meanwhile.
                        val input2 = it.w
                        if (input2 != null) {
                            (input2 as i1_2).d()
                        }
                    }
                    // Label 1 is written before l is called, so a resume skips the wait step and
                    // starts the next round.
                    val any = it.B
                    if (any != null) {
                        this.label = 1
                        if (any.l(this) === suspended) {
                            break
                        }
                    }
                }
                // Every exit from this kind reports suspension, because the loop only ends when a
                // call suspended.
                return suspended
            }

            14 -> {
                // Uses the e value of the b1_2 receiver as the first argument to m.b_2.c, with
                // 0.0f and 14.
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        val flow = (this.receiver as b1_2).e
                        val value = 0.0f
                        this.label = 1
                        // The same call shape as kind 15; they differ only in where the first
                        // argument comes from.
                        return if (m.b_2.c(flow, value, null, null, this, 14) === h9.a_2.COROUTINE_SUSPENDED) {
                            h9.a_2.COROUTINE_SUSPENDED
                        } else {
                            c9.a0_2.a
                        }
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return c9.a0_2.a
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // The m.b_2 receiver is passed to m.b_2.c itself, with 0.0f, no other values and 14.
            15 -> {
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        val valueProvider = this.receiver as m.b_2
                        val value = 0.0f
                        this.label = 1
                        return if (m.b_2.c(valueProvider, value, null, null, this, 14) === h9.a_2.COROUTINE_SUSPENDED) {
                            h9.a_2.COROUTINE_SUSPENDED
                        } else {
                            c9.a0_2.a
                        }
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return c9.a0_2.a
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Collects state.r.a with a fa.t_2 built from 7, a fresh holder and the w3_2 receiver.
            16 -> {
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        val holder = r9.s_2()
                        val state = this.receiver as w3_2
                        val interactions = state.r.a
                        // A new holder is made on each first entry, so state it gathers does not
                        // carry over between runs.
                        val collector = fa.t_2(7, holder, state)
                        this.label = 1
                        fa.d0_2.k(interactions, collector, this)
                        return h9.a_2.COROUTINE_SUSPENDED
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return c9.a0_2.a
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Awaits h on the z0_2 receiver and completes at label 1.
            17 -> {
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        this.label = 1
                        return if ((this.receiver as z0_2).h(this) === h9.a_2.COROUTINE_SUSPENDED) {
                            h9.a_2.COROUTINE_SUSPENDED
                        } else {
                            c9.a0_2.a
                        }
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return c9.a0_2.a
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Passes an o.c_2 wrapping the receiver's g value to ca.b0_2.l and returns that call's
            // result as is.
            18 -> {
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        val state = (this.receiver as y1_2).g
                        this.label = 1
                        // As in kinds 4, 10 and 22, a finished call's value flows straight back
                        // out of o, and on resume the delivered result is returned.
                        return ca.b0_2.l(o.c_2(state, null, 6), this)
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return result
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Loops on waits obtained from r0.p_2.r for as long as ca.b0_2.x reports true for the
            // scope's s value. When it reports false, o returns c9.a0_2.a.
            19 -> {
                val coroutineScope: ca.y_2
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        coroutineScope = this.receiver as ca.y_2
                    }

                    // The scope is read back from receiver, which the loop stored before
                    // suspending.
                    1 -> {
                        coroutineScope = this.receiver as ca.y_2
                        c9.a_2.e(result)
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Waits for frames for as long as the scope stays active.
                while (true) {
                    // Checked before every wait, so a scope that is already inactive on entry
                    // returns without waiting once.
                    if (!ca.b0_2.x(coroutineScope.s())) {
                        return c9.a0_2.a
                    }
                    val frameBlock = q1_2(17)
                    // Saved so the label 1 resume can cast receiver back to ca.y_2 and keep
                    // looping on the same scope.
                    this.receiver = coroutineScope
                    this.label = 1
                    val context = this.e
                    if (r0.p_2.r(context).b(frameBlock, this) === h9.a_2.COROUTINE_SUSPENDED) {
                        return h9.a_2.COROUTINE_SUSPENDED
                    }
                }
            }

            // Runs once with no suspension; label here is the screen index taken from the
            // constructor.
            20 -> {
                c9.a_2.e(result)
                val screen = this.receiver as w.q_2
                val screenIndex = label
                val currentInfo = screen.e
                // The reset runs if either index differs. For example, with label 3, b.g()
                // returning 3 and c.g() returning 0, n is left as it is. If b.g() returns 2, n has
                // d called and its b and c set to null and -1.
                if ((currentInfo.b as a1_2).g() != screenIndex || (currentInfo.c as a1_2).g() != 0) {
                    val screenTaping = screen.n
                    screenTaping.d()
                    screenTaping.b = null
                    screenTaping.c = -1
                }
                // Stores the pair (screenIndex, 0) in currentInfo whether or not the reset above
                // ran, then clears its d and calls k on screen.k if that is set.
                currentInfo.e(screenIndex, 0)
                currentInfo.d = null
                val screenCalled = screen.k
                if (screenCalled != null) {
                    screenCalled.k()
                }
                return c9.a0_2.a
            }

            // Awaits ca.b0_2.k on the ca.f0_2 receiver. The finished path, the resume path and the
            // unexpected-label path all end in the same null return.
            21 -> {
                when (this.label) {
                    0 -> {
                        c9.a_2.e(result)
                        this.label = 1
                        if (ca.b0_2.k(this.receiver as ca.f0_2, this) === h9.a_2.COROUTINE_SUSPENDED) {
                            return h9.a_2.COROUTINE_SUSPENDED
                        }
                    }

                    1 -> c9.a_2.e(result)
                    else -> Logger2.i("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after a non-suspending call, after a resume, and after logging an
                // unexpected label.
                return null
            }

            // Collects the authStateFlow of the ReconnectLoop's sessionManager with a new fa.k0_2.
            // The call's value is returned directly, and a resume returns what it delivers.
            22 -> {
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        val flow = (this.receiver as ReconnectLoop).sessionManager.authStateFlow
                        val flowCollector = fa.k0_2(2, null, 3)
                        this.label = 1
                        return fa.e0_2.i(flow, flowCollector, this)
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return result
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Animates the m.j_2 held in the ValueHolder's f field toward 0.0f, with the spec from
            // m.c_2.r, true and an AnimationBlock(13).
            23 -> {
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        val state = (this.receiver as ValueHolder).f as m.j_2
                        val anim = 0.0f
                        // The four arguments are passed through unchanged; their meaning is
                        // defined by m.c_2.r.
                        val spring = m.c_2.r(0.0f, 400.0f, 0.5f, 1)
                        this.label = 1
                        return if (m.c_2.h(
                                state,
                                anim,
                                spring,
                                true,
                                AnimationBlock(13),
                                this
                            ) === h9.a_2.COROUTINE_SUSPENDED
                        ) {
                            h9.a_2.COROUTINE_SUSPENDED
                        } else {
                            c9.a0_2.a
                        }
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return c9.a0_2.a
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            // Labels 0 and 1 share one branch: a resume after a delay goes straight back into the
            // loop and starts another tone.
            24 -> {
                when (label) {
                    0, 1 -> {
                        c9.a_2.e(result)
                        // Repeats the tone every 3.2 seconds until the delay suspends.
                        var delayResult: Any?
                        do {
                            (this.receiver as ToneGenerator).startTone(23, 1100)
                            // Set before each delay so that a resume lands in the shared 0-and-1
                            // branch rather than the log-and-null branch.
                            this.label = 1
                            // A delay that finishes without suspending restarts the loop at once,
                            // so this body only leaves through suspension.
                            delayResult = ca.b0_2.m(3_200L, this)
                        } while (delayResult !== h9.a_2.COROUTINE_SUSPENDED)
                        return h9.a_2.COROUTINE_SUSPENDED
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            else -> {
                // Handles kind 25 and any other kind not matched above: it collects the watcher's
                // flow with a new androidx.lifecycle.p_2 built from the watcher, null and 12.
                when (label) {
                    0 -> {
                        c9.a_2.e(result)
                        val watcher = this.receiver as FlowWatcher
                        // The cast throws ClassCastException if workScheduler.secondary is not a
                        // SignalFlowAdapter.
                        val flow = watcher.workScheduler.secondary as SignalFlowAdapter
                        val collector = androidx.lifecycle.p_2(watcher, null, 12)
                        this.label = 1
                        return if (fa.e0_2.f(flow, collector, this) === h9.a_2.COROUTINE_SUSPENDED) {
                            h9.a_2.COROUTINE_SUSPENDED
                        } else {
                            c9.a0_2.a
                        }
                    }

                    1 -> {
                        c9.a_2.e(result)
                        return c9.a0_2.a
                    }

                    else -> {
                        Logger2.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
