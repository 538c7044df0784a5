/*
 * Client-side Binder proxy for a remote service. Each method obtains a send and a reply Parcel,
 * writes the interface token and its arguments, performs a blocking transact with a fixed code,
 * rethrows any remote exception through readException, and reads an int result. Boolean results
 * are that int compared with zero. Both parcels are recycled in finally, whether the call succeeds
 * or throws.
 */
package app.ipc;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import android.support.customtabs.ICustomTabsCallback;

/**
 * Every call writes the interface token first; the remote side rejects transactions whose token
 * does not match ICustomTabsService.DESCRIPTOR.
 */
public final class RemoteServiceProxy implements ICustomTabsService {

    /**
     * There is no constructor, so this must be assigned before any call, or transact throws
     * NullPointerException.
     */
    public IBinder remote;

    public final boolean newSession(ICustomTabsCallback callback) throws RemoteException {
        Parcel send = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            send.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            send.writeStrongInterface(callback);
            // The codes 3, 8, 7, 2 and 11 must match the service's dispatch; flag 0 makes the call
            // wait for the reply.
            this.remote.transact(3, send, reply, 0);

            // A remote exception is written ahead of the return value, so it must be read first.
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            reply.recycle();
            send.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final int postMessage(ICustomTabsCallback callback, String str, Bundle bundle) throws RemoteException {
        Parcel send = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            send.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            send.writeStrongInterface(callback);
            send.writeString(str);
            o1.a_2.e(send, bundle);
            this.remote.transact(8, send, reply, 0);

            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            send.recycle();
        }
    }

    public final boolean requestPostMessageChannel(ICustomTabsCallback callback, Uri uri) throws RemoteException {
        Parcel send = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            send.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            send.writeStrongInterface(callback);
            o1.a_2.e(send, uri);
            this.remote.transact(7, send, reply, 0);

            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            send.recycle();
        }
    }

    public final boolean warmup() throws RemoteException {
        Parcel send = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            send.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            // warmup sends a single long 0 and no callback after the token.
            send.writeLong(0L);
            this.remote.transact(2, send, reply, 0);

            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            send.recycle();
        }
    }

    public final boolean requestPostMessageChannelWithExtras(ICustomTabsCallback callback, Uri uri, Bundle bundle) throws RemoteException {
        Parcel send = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            send.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            send.writeStrongInterface(callback);
            o1.a_2.e(send, uri);
            // The uri is written before the bundle, and the receiving side must read them in that
            // order.
            o1.a_2.e(send, bundle);
            this.remote.transact(11, send, reply, 0);

            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            send.recycle();
        }
    }
}
