// Stand-in for androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor under the renamed name
// workexec.WorkTaskExecutor (the executor WorkManagerImpl holds).
package workexec;

public class WorkTaskExecutor extends workbase.CancelTimer {
}
