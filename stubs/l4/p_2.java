// Stand-in for androidx.room.RoomDatabase.JournalMode under its obfuscated name l4.p_2.
package l4;

public enum p_2 {
    AUTOMATIC, TRUNCATE, WRITE_AHEAD_LOGGING
}
