package app.ads;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View dialogView) {
        //What to do when exit button is pressed: actually exit the app
        System.exit(0);
    }
}
