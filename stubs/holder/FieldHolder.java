// Stand-in for a holder a lambda writes a value into under the renamed name holder.FieldHolder.
package holder;

public class FieldHolder {
    public values.ValueHolder sink;
}
