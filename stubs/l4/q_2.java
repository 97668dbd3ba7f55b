// Stand-in for androidx.room.RoomDatabase under its obfuscated name l4.q_2: a database with
// transactions. j() is isOpen, m() is inTransaction. WorkManager's WorkDatabase extends this.
package l4;

public abstract class q_2 {

    /** isOpen. */
    public abstract boolean j();

    /** inTransaction. */
    public abstract boolean m();
}
