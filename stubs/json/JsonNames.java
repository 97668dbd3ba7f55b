// Stand-in for the annotation kotlinx.serialization.json.JsonNames under the renamed name json.JsonNames
// (names() = the alternative names). Annotations that the real library reads are the real ones.
package json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonNames {
    String[] names();
}
