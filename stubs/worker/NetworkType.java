// Stand-in for androidx.work.NetworkType under the renamed name worker.NetworkType (the enum implements this).
package worker;

/** The same constants as f5.v_2, its other name. */
public interface NetworkType extends f5.v_2 {
}
