/*
 * Click listener that dismisses the given dialog, finishes every activity in the context's task
 * affinity, and then ends the process with System.exit(0). The context must be an Activity, or the
 * cast in onClick throws ClassCastException.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public final class ExitButtonListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final Context context;
    
    public ExitButtonListener(AlertDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }
    
    @Override
    public final void onClick(View dialogView) {
        dialog.dismiss();
        ((Activity) context).finishAffinity();
        System.exit(0);
    }
}
