// Stand-in for androidx.work.Data under the renamed name worker.Data (between androidx.work.Data and
// f5.h_2 in one chain; every Data made is an f5.h_2, except this name's EMPTY).
package worker;

import java.util.Map;

public class Data extends androidx.work.Data {

    /** The empty Data of this name (an f5.h_2 would make a class-initialisation cycle). */
    public static final Data EMPTY = new Data(java.util.Collections.emptyMap());

    protected Data(Map<String, ?> values) {
        super(values);
    }
}
