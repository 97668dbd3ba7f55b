package r0;

/** Stand-in for a Compose runtime observer type (a RememberObserver holder) under the name r0.f_2. */
public class f_2 {
}
