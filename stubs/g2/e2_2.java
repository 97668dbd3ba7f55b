package g2;

/** Stand-in for Compose UI's TraversableNode.Companion.TraverseDescendantsAction under the obfuscated name g2.e2_2. */
public enum e2_2 {
    ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal
}
