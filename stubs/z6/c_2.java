// Stand-in for com.google.android.gms.tasks.OnCompleteListener under its obfuscated name z6.c_2:
// f(task) is onComplete.
package z6;

public interface c_2 {
    void f(n_2 task);
}
