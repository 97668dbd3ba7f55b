// Stand-in for androidx.work.impl.model.WorkSpec.IdAndState under its obfuscated name n5.n_2.
package n5;

public final class n_2 {
    public String a;
    public f5.d0_2 b;
}
