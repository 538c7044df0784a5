package app.ipc;

import android.os.IInterface;

/**
 * The remote service's interface; b is the descriptor every transaction starts with.
 */
public interface d_2 extends IInterface {
    String b = "com.lormenix.retroinvaders.ipc.IRemoteService";
}
