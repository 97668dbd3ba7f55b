// Wraps a real kotlinx.coroutines.Job (what launch returns) as every Job name of the first commit
// (ca.o1_2, ca.v1_2, ca.e1_2, ca.f0_2, ca.Task, coroutines.CancellableJob); every Job member hands on to it.
package ca

import kotlinx.coroutines.Job

class JobHandle(@JvmField val job: Job) : v1_2, e1_2, Task, coroutines.CancellableJob, f0_2, Job by job {
    override fun toString(): String = job.toString()

    companion object {
        @JvmStatic
        fun of(job: Job): JobHandle = job as? JobHandle ?: JobHandle(job)
    }
}
