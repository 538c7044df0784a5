/*
 * Click listener whose mode decides how target is cast and used; any mode other than 2 or 3
 * ignores the click.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

import app.ads.RewardAdFragment;

/**
 * Mode 2 dismisses the dialog it holds; mode 3 finishes the host of the reward fragment it holds.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public DialogDismissListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // A target whose type does not match its mode throws ClassCastException on click.
        switch (mode) {
            case 2:
                ((Dialog) target).dismiss();
                break;
            case 3:
                ((RewardAdFragment) target).host.finish();
                break;
        }
    }
}
