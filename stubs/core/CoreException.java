// Stand-in for kotlin.NoWhenBranchMatchedException (and the merged exception with a message) under the renamed name core.CoreException.
package core;

/** Thrown where the code reaches a branch it does not expect; the int is the merged class's kind. */
public class CoreException extends kotlin.NoWhenBranchMatchedException {
    public CoreException(int kind) {
        super();
    }

    public CoreException(String message) {
        super(message);
    }
}
