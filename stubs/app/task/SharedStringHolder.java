// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the renamed name app.task.SharedStringHolder.
package app.task;

/** The same shared variable as internal.SharedStringHolder (value), under the name SuspendTask3 reads. */
public class SharedStringHolder extends internal.SharedStringHolder {
}
