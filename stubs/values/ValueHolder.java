// Stand-in for a held value under the renamed name values.ValueHolder.
package values;

public class ValueHolder {
}
