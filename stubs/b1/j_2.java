package b1;

/** Stand-in for Compose's IntRef (the derived-state nesting counter) under the obfuscated name b1.j_2. */
public class j_2 {
    public int a;
}
