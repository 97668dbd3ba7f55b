package app.call;

/** A call being watched for its media session to become active (SuspendTask case 3 awaits session). */
public interface CallMonitor {
    Object getSession();
}
