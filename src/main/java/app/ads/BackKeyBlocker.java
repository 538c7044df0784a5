package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.Toast;

/**
 * Like BackKeyConsumer, but also tells the user why back did nothing.
 */
public final class BackKeyBlocker implements DialogInterface.OnKeyListener {

    public final Context context;

    public BackKeyBlocker(Context context){
        this.context = context;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Check for the back key press
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Block the back key press; the toast shows once a press, on its key-down
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                Toast.makeText(context, "Back button is disabled", Toast.LENGTH_SHORT).show();
            }
            return true; // Return true to consume the event
        }
        return false; // Return false for other keys to be handled normally
    }
}
