/*
 * Checks that RemoteServiceProxy turns each custom-tabs call into one binder transaction carrying
 * the service token, the callback's binder and the call's arguments, and that it reads its result
 * from the reply.
 */
package app.ipc;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteServiceProxyTest {

    @Test
    public void eachCallTransacts() throws RemoteException {
        Binder binder = new Binder();
        List<String> got = new ArrayList<>();
        RemoteServiceProxy proxy = new RemoteServiceProxy();
        proxy.remote = new Binder() {
            // The fake remote records what it read and replies with the code minus 3, so each
            // return value shows which code was sent.
            protected boolean onTransact(int code, Parcel in, Parcel reply, int flags) {
                in.enforceInterface("android.support.customtabs.ICustomTabsService");
                // warmup (code 2) sends a long, expected to be 0, in place of a callback binder.
                String call = code + ":" + (code == 2 ? in.readLong() : in.readStrongBinder() == binder);
                if (code == 8) call += in.readString();
                if (code == 7 || code == 11) call += in.readTypedObject(Uri.CREATOR);
                if (code == 8 || code == 11) call += in.readTypedObject(Bundle.CREATOR).getString("k");
                got.add(call);
                reply.writeNoException();
                reply.writeInt(code - 3);
                return true;
            }
        };
        ICustomTabsCallback cb = new ICustomTabsCallback.Default() {
            public IBinder asBinder() {
                return binder;
            }
        };
        Uri uri = Uri.parse("u:v");
        Bundle bundle = new Bundle();
        bundle.putString("k", "b");
        // Code 3 replies 0, read as false; code 8 returns 5; codes 7, 2 and 11 reply 4, -1 and 8,
        // each read as true because it is non-zero.
        assertFalse(proxy.newSession(cb));
        assertEquals(5, proxy.postMessage(cb, "s", bundle));
        assertTrue(proxy.requestPostMessageChannel(cb, uri) && proxy.warmup() && proxy.requestPostMessageChannelWithExtras(cb, uri, bundle));
        assertEquals(List.of("3:true", "8:truesb", "7:trueu:v", "2:0", "11:trueu:vb"), got);
    }
}
