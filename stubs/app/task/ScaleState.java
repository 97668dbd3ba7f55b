// Stand-in for kotlin.jvm.internal.Ref.FloatRef under the renamed name app.task.ScaleState.
package app.task;

/** The same shared float as r9.r_2 (d), under the name SuspendTask3 case 5 reads. */
public class ScaleState extends r9.r_2 {
}
