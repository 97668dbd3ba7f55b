/*
 * Base for a local Binder service. The constructor attaches this object under the given
 * descriptor. onTransact checks the interface token on user-range calls and then passes them to
 * handleTransact, which subclasses override.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStub extends Binder implements IInterface {

    public final int version;

    public ServiceStub(String descriptor) {
        this.version = 1;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Default dispatch target; returning false marks the transaction as not handled.
     */
    public boolean handleTransact(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.version) {
            case 1:
                // codes above the user range are system transactions handled by Binder itself
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // enforceInterface throws SecurityException when the caller's interface token
                    // differs from this descriptor, so mismatched calls never reach
                    // handleTransact.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransact(code, data, reply);
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
