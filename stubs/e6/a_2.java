// Stand-in for com.google.android.datatransport.runtime.util.PriorityMapping under its obfuscated
// name e6.a_2: b(value) is the Priority stored as value (DEFAULT 0, VERY_LOW 1, HIGHEST 2).
package e6;

public final class a_2 {

    private a_2() {
    }

    public static com.google.android.datatransport.Priority b(int value) {
        com.google.android.datatransport.Priority[] all = com.google.android.datatransport.Priority.values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return all[value];
    }

    public static int a(com.google.android.datatransport.Priority priority) {
        return priority.ordinal();
    }
}
