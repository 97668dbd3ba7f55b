// Stand-in for androidx.work.WorkRequest under its obfuscated name f5.x_2.
package f5;

import java.util.Set;
import java.util.UUID;

public abstract class x_2 extends androidx.work.WorkRequest {

    protected x_2(UUID id, n5.p_2 workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }
}
