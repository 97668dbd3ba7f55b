/*
 * Names each state a job can be in.
 */
package app.update;

public enum JobStatus {
    Idle,
    Enqueued,
    Running,
    Succeeded,
    Failed
}
