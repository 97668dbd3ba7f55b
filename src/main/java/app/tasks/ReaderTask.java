/*
 * Reads a connection's frames until the stream ends or fails, and also carries a few small
 * callbacks selected by kind. For kind 0 the reader requires a SETTINGS preface first, keeps
 * reading frames with this task as the frame handler, then always closes the connection and the
 * reader with error codes chosen by how reading ended. DispatchTask kind 1 reads the connection
 * back from second, matching where the kind 0 constructor stores it.
 */
package app.tasks;

import app.call2.CallScreenKt;
import app.call2.EditableNumber;

import app.calling.CallEntry;
import app.calling.AccessibleDevice;

import app.draw.ContactDismissHandler;

import app.ui.MutableState;

import collections.MutableLists;

import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import ioutil.Closeables;

import refs.Equality;

import snapshots.EditableNumberList;

import java.io.IOException;
import java.util.List;

/** Reads a connection's frames, or runs one of several small callbacks chosen by {@code kind}. */
public final class ReaderTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ReaderTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the connection in second and the frame reader in first, the reverse of the argument
     * order.
     */
    public ReaderTask(Connection connection, FrameReader frameReader) {
        kind = 0;
        second = connection;
        first = frameReader;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    Connection connection = (Connection) second;
                    FrameReader frameReader = (FrameReader) first;
                    CancelTimer connectionErrorCode = CancelTimer.INTERNAL_ERROR;
                    CancelTimer streamErrorCode = CancelTimer.INTERNAL_ERROR;
                    IOException errorException = null;
                    try {
                        // The first frame is read with true so anything other than the settings
                        // preface ends reading with an IOException.
                        if (!frameReader.nextFrame(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        while (frameReader.nextFrame(false, this)) {
                        }
                        // A clean end closes the connection with NO_ERROR and open streams with
                        // CANCEL; an IOException uses PROTOCOL_ERROR for both.
                        connectionErrorCode = CancelTimer.NO_ERROR;
                        streamErrorCode = CancelTimer.CANCEL;
                    } catch (IOException e) {
                        errorException = e;
                        connectionErrorCode = CancelTimer.PROTOCOL_ERROR;
                        streamErrorCode = CancelTimer.PROTOCOL_ERROR;
                    } finally {
                        // Runs on every exit; for a failure other than IOException the
                        // INTERNAL_ERROR codes stay and the exception is rethrown after closing.
                        connection.close(connectionErrorCode, streamErrorCode, errorException);
                        Closeables.closeQuietly(frameReader);
                    }
                    return Unit.INSTANCE;
                }
                case 1:
                    // Removes entries matched by a ContactDismissHandler of kind 7 built around
                    // the given number.
                    MutableLists.removeAll((EditableNumberList) first, new ContactDismissHandler(7, (EditableNumber) second));
                    return Unit.INSTANCE;
                case 2:
                    // Its one creator (MmsPartRenderer kind 2) hands over an attachment being composed.
                    ((Function1) first).invoke((app.calling.MmsPartData) second);
                    return Unit.INSTANCE;
                case 3:
                    ((Function1) first).invoke(((AccessibleDevice) second).deviceId);
                    return Unit.INSTANCE;
                case 4: {
                    MutableState selectedState = (MutableState) second;
                    List tabs = CallScreenKt.tabs;
                    String current = (String) selectedState.getValue();
                    String id = ((AccessibleDevice) first).deviceId;
                    // Toggles the selected device: choosing the one already selected clears it to
                    // null, any other id replaces it.
                    selectedState.setValue(!Equality.areEqual(current, id) ? id : null);
                    return Unit.INSTANCE;
                }
                case 5: {
                    Function2 function2 = (Function2) first;
                    AccessibleDevice callItem = (AccessibleDevice) second;
                    function2.invoke(callItem.lineNumber, callItem.lineLabel);
                    return Unit.INSTANCE;
                }
                default:
                    ((Function1) first).invoke(((AccessibleDevice) second).lineLabel);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
