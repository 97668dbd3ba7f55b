// Stand-in for androidx.work.Data under its obfuscated name f5.h_2, the most derived of its names:
// every Data the stand-ins make is one. b is Data.EMPTY.
package f5;

import java.util.Collections;
import java.util.Map;

public class h_2 extends worker.Data {

    public static final h_2 b = new h_2(Collections.emptyMap());

    public h_2(Map<String, ?> values) {
        super(values);
    }
}
