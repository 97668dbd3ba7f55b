package g2;

/** Stand-in for Compose UI's TraversableNode under the obfuscated name g2.f2_2. */
public interface f2_2 {
}
