package app.mms;

/** Where a media transfer writes what it receives (SuspendTask case 12). */
public interface TransferTarget {
}
