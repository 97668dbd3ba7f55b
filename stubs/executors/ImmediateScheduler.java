// Stand-in for Firebase's UiExecutor/DirectExecutor under the renamed name executors.ImmediateScheduler:
// runs each command at once on the calling thread.
package executors;

import java.util.concurrent.Executor;

public enum ImmediateScheduler implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
