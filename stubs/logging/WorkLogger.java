// Stand-in for androidx.work.Logger under the renamed name logging.WorkLogger (a second name of
// workbase.WorkLogger; get() and makeTag are inherited).
package logging;

public class WorkLogger extends workbase.WorkLogger {

    public WorkLogger(int logLevel) {
        super(logLevel);
    }
}
