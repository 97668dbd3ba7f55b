// Stand-in for androidx.work.OneTimeWorkRequest and its Builder. Requests built here are
// jobs.OneTimeRequest, the most derived name. f5.w_2 is the obfuscated Builder (field c the spec).
package androidx.work;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class OneTimeWorkRequest extends f5.x_2 {

    protected OneTimeWorkRequest(UUID id, n5.p_2 workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }

    public static jobs.OneTimeRequest from(Class<? extends ListenableWorker> workerClass) {
        return new Builder(workerClass).build();
    }

    public static class Builder {
        public UUID id = UUID.randomUUID();
        /** The spec being built (WorkRequest.Builder.workSpec). */
        public n5.p_2 c;
        public final LinkedHashSet<String> tags = new LinkedHashSet<>();

        public Builder(Class<?> workerClass) {
            c = new n5.p_2(id.toString(), workerClass.getName());
            tags.add(workerClass.getName());
        }

        public Builder setInputData(Data inputData) {
            c.e = inputData instanceof f5.h_2 ? (f5.h_2) inputData : new f5.h_2(inputData.getKeyValueMap());
            return this;
        }

        public Builder setConstraints(Constraints constraints) {
            c.j = constraints instanceof f5.e_2 ? (f5.e_2) constraints
                    : new f5.e_2(new o5.f_2(constraints.requiredNetworkRequest), constraints.requiredNetworkType,
                    constraints.requiresCharging, constraints.requiresDeviceIdle, constraints.requiresBatteryNotLow,
                    constraints.requiresStorageNotLow, constraints.contentTriggerUpdateDelayMillis,
                    constraints.contentTriggerMaxDelayMillis, constraints.contentUriTriggers);
            return this;
        }

        public Builder addTag(String tag) {
            tags.add(tag);
            return this;
        }

        public Builder setInitialDelay(long duration, TimeUnit unit) {
            // Unlike androidx, which throws IllegalArgumentException when the initial delay is so
            // large that adding the current time would overflow, this stub stores any converted
            // delay without a check.
            c.g = unit.toMillis(duration);
            return this;
        }

        public Builder setBackoffCriteria(BackoffPolicy policy, long duration, TimeUnit unit) {
            c.l = policy;
            c.m = Math.max(10000L, Math.min(unit.toMillis(duration), 5 * 60 * 60 * 1000L));
            return this;
        }

        public jobs.OneTimeRequest build() {
            jobs.OneTimeRequest request = new jobs.OneTimeRequest(id, c, Collections.unmodifiableSet(new LinkedHashSet<>(tags)));
            // A builder builds a fresh request each time, as androidx does.
            id = UUID.randomUUID();
            c = copyWithId(c, id.toString());
            return request;
        }

        /** b() is build() under its obfuscated name. */
        public jobs.OneTimeRequest b() {
            return build();
        }

        private static n5.p_2 copyWithId(n5.p_2 s, String newId) {
            return new n5.p_2(newId, s.b, s.c, s.d, s.e, s.f, s.g, s.h, s.i, s.j, s.k, s.l, s.m, s.n, s.o, s.p, s.q, s.r, s.s, s.t,
                    s.u, s.v, s.w, s.x, s.y);
        }
    }
}
