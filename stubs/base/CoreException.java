// Stand-in for kotlin.NoWhenBranchMatchedException under the renamed name base.CoreException (one type with core.CoreException).
package base;

/** The renamed twin of core.CoreException. */
public class CoreException extends core.CoreException {
    public CoreException(int kind) {
        super(kind);
    }

    public CoreException(String message) {
        super(message);
    }
}
