// Stand-in for kotlinx.coroutines.Job under the renamed name jobs.Job (the package holds
// WorkManager's job names too). Only cast to by a merged lambda; a Job made by the kotlinx
// stand-ins passes it if their Job names implement this.
package jobs;

public interface Job extends kotlinx.coroutines.Job {
}
