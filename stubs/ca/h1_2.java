// Stand-in for the kotlinx.coroutines completion handler target that ActionLambda case 1 hands a job's
// cause to, under its obfuscated name ca.h1_2 (k(cause) = the job was cancelled or completed with cause).
package ca;

public interface h1_2 {
    void k(Throwable cause);
}
