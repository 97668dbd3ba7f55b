// Stand-in for kotlinx.coroutines.ChildHandle (a job's handle in its parent) under its obfuscated name ca.o_2.
package ca;

/** Stand-in for kotlinx's ChildHandle under its obfuscated name ca.o_2: getParent() is the parent job. */
public interface o_2 {
    e1_2 getParent();
}
