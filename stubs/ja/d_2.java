// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler under its obfuscated name ja.d_2
// (f = the instance, Dispatchers.IO).
package ja;

public class d_2 extends e_2 {
    public static final d_2 f = new d_2();

    public d_2() {
        super(kotlinx.coroutines.Dispatchers.getIO());
    }
}
