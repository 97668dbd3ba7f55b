package pragmas;

/** The shared onConfigure pragmas under the name this package's callers use; see persistence.DatabasePragmas. */
public class DatabasePragmas extends persistence.DatabasePragmas {
    protected DatabasePragmas() {
    }
}
