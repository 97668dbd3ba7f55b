// Stand-in for androidx.lifecycle.a1_2, an R8-merged builder with a kind number. The callers make
// two kinds: 1 is WorkManager's Data.Builder (e(value, key) puts, b() builds the Data) and 5 is
// kotlinx's JsonObjectBuilder (d(key, element) puts, c() builds the JsonObject qa.t_2).
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class a1_2 {

    public final int kind;
    private final androidx.work.Data.Builder data = new androidx.work.Data.Builder();
    private final LinkedHashMap<String, Object> json = new LinkedHashMap<>();

    public a1_2(int kind) {
        this.kind = kind;
    }

    /** Data.Builder.put(key, value). */
    public void e(Object value, String key) {
        data.put(key, value);
    }

    /** Data.Builder.build(). */
    public f5.h_2 b() {
        return data.build();
    }

    /** JsonObjectBuilder.put(key, element): returns the element it replaced, if any. */
    public Object d(String key, Object element) {
        return json.put(key, element);
    }

    /** JsonObjectBuilder.build(). */
    public qa.t_2 c() {
        return new qa.t_2(new LinkedHashMap<>(json));
    }
}
