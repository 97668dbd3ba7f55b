// Stand-in for a Compose lazy-layout interface under the obfuscated name v0.k0_2 (c(index) its list, f() a flag).
package v0;

import java.util.List;

/** Stand-in under the obfuscated name v0.k0_2: c(index) gives the items for index, f() whether it has any. */
public interface k0_2 {
    List<Object> c(Integer index);

    boolean f();
}
