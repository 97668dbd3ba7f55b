// Stand-in for androidx.room.InvalidationTracker's ObserverWrapper under its obfuscated name l4.k_2:
// one registered table observer (none is registered by the app).
package l4;

public class k_2 {
}
