package app.calling;

/**
 * Joins the parts of a notification tag (CallNotifier: "message-" + conversation hash + "-" +
 * message hash), as the Kotlin string template did.
 */
public final class TagFormat {
    private TagFormat() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
