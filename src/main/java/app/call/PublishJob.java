/*
 * Sets up a call session inside the scope passed to h. It publishes an initial state, hands the
 * current entry and id to the repository, passes three helper tasks and a CallStateObserver to
 * ca.b0_2.z, and finally sends StartSession to machine. The atomic references and flags are shared
 * with the tasks it builds, and all four receive the same jobRef and stateSink.
 */
package app.call;

import app.calling.CallEntry;
import app.callforward.TaggedHolder;
import app.task.SuspendTask;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishJob implements q9.l_2 {
    public final q9.l_2 stateSink;
    public final AtomicBoolean activeFlag;
    public final TaggedHolder repository;
    public final AtomicReference entryRef;
    public final AtomicReference idRef;
    public final ea.l_2 machine;
    public final ConversationState conversation;
    public final AtomicReference jobRef;
    public final AtomicReference sessionRef;
    public final ListFactory listFactory;
    public final AtomicBoolean closedFlag;

    public PublishJob(q9.l_2 stateSink, AtomicBoolean activeFlag,
                                TaggedHolder repository, AtomicReference entryRef,
                                AtomicReference idRef, ea.l_2 machine,
                                ConversationState conversation, AtomicReference jobRef,
                                AtomicReference sessionRef, ListFactory listFactory,
                                AtomicBoolean closedFlag) {
        this.stateSink = stateSink;
        this.activeFlag = activeFlag;
        this.repository = repository;
        this.entryRef = entryRef;
        this.idRef = idRef;
        this.machine = machine;
        this.conversation = conversation;
        this.jobRef = jobRef;
        this.sessionRef = sessionRef;
        this.listFactory = listFactory;
        this.closedFlag = closedFlag;
    }

    @Override public Object h(Object p) {
        r3.e_2 scope = (r3.e_2) p;
        stateSink.h(new SystemCallState(124, activeFlag.get()));
        // entryRef must already hold a value; a null throws NullPointerException after the first
        // state has been sent but before the repository is called. idRef may be null and is passed
        // on unchanged.
        CallEntry initialState = (CallEntry) Objects.requireNonNull(entryRef.get());
        String initialCallId = (String) idRef.get();
        repository.handleCallEvent(initialCallId, initialState);
        ca.v1_2 job1 = ca.b0_2.z(scope, null, null, new androidx.lifecycle.f0_2(
                scope, repository, jobRef, stateSink, null, 8), 3);
        ca.v1_2 job2 = ca.b0_2.z(scope, null, null, new SuspendTask(
                scope, sessionRef, repository, jobRef, stateSink, null, 4), 3);
        ca.v1_2 job3 = ca.b0_2.z(scope, null, null, new androidx.lifecycle.f0_2(
                scope, listFactory, jobRef, stateSink, null, 9), 3);
        // A new marker is made on each call and shared only with this CallStateObserver.
        r9.u_2 marker = new r9.u_2(0);
        // The observer takes the three ca.v1_2 results, so it can only be built after the three
        // tasks above.
        ca.b0_2.z(scope, null, null, new CallStateObserver(
                machine, entryRef, idRef, repository, activeFlag, scope,
                sessionRef, marker, closedFlag, job1, job2, job3, jobRef, stateSink, null), 3);
        // Sent last, after all four tasks have been passed to ca.b0_2.z.
        machine.u(new StartSession(conversation.sessionKey, conversation.call));
        return c9.a0_2.a;
    }
}
