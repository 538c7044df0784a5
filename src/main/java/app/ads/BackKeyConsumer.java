/*
 * Swallows every back-key event, key-down and key-up alike, so a dialog using it cannot be closed
 * with back; all other keys return false and reach the dialog's normal handling.
 */
package app.ads;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyConsumer implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return (keyCode == KeyEvent.KEYCODE_BACK); // Block the back key
    }
}
