// Stand-in for androidx.work.WorkInfo.State under the renamed name worker.WorkInfoState.
package worker;

/** The same constants as f5.d0_2, its other name. */
public interface WorkInfoState extends f5.d0_2 {
}
