/*
 * Splash fragment that inflates the logo layout and, once its view exists, stores the title,
 * subtitle and logo views and the host activity in fields. It then posts LogoTimeoutRunnable mode
 * 0 to run 2300 ms later; that runnable reads these fields directly to swap the title for the logo
 * and to schedule closing the host. The fields must therefore be set before the handler is posted,
 * which is the order used in onViewCreated.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lormenix.retroinvaders.FragmentHostActivity;
import com.lormenix.retroinvaders.R;

public class LogoFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;
    public ImageView logoView;
    public TextView subtitleView;
    public TextView titleView;
    /**
     * Null when the fragment has no activity; the countdown is only started when it is non-null,
     * and LogoTimeoutRunnable checks it again before scheduling the close.
     */
    public FragmentHostActivity host;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_raylib_logo, container, false);
        Log.d("a2.l","View inflated");
        return view;
    }

    // Called after the view has been created
    @Override
    public final void onViewCreated(View view){
        view.setVisibility(View.VISIBLE);
        host = (FragmentHostActivity) getActivity();

        titleView = view.findViewById(R.id.titleText);
        subtitleView = view.findViewById(R.id.subTitleText);
        logoView = view.findViewById(R.id.logoImage);
        if (host != null) {
            Log.d("a2.l","startCountdown: Trying to create Handler...");
            try {
                // new Handler() binds to the calling thread's Looper and throws on a thread
                // without one; the catch logs that failure, and the splash then never advances.
                Handler raylibLogoHandler = new Handler();
                raylibLogoHandler.postDelayed(new LogoTimeoutRunnable(this, 0), 2300);
            } catch (Exception e) {
                Log.d("a2.l","startCountdown: Failed to create raylib logo handler: "+e.toString());
            }
        } else {
            Log.d("a2.l","startCountdown: Unable to create Handler; thisActivity is null");
        }
    }
}
