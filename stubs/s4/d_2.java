// Stand-in for s4.d_2, androidx.savedstate's SavedStateProvider under its obfuscated name: a()
// returns the component's state to save.
package s4;

import android.os.Bundle;

public interface d_2 {
    Bundle a();
}
