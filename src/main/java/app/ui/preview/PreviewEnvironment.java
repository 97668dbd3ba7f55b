/*
 * Interface for a preview: resolve layout and measure size under u_2 constraints, and supply a
 * density provider.
 */
package app.ui.preview;

import e2.u_2;

public interface PreviewEnvironment {
    n1.c_2 resolveLayout(u_2 constraints);

    long measureSize(u_2 constraints);

    e0.c_2 getDensityProvider();
}
