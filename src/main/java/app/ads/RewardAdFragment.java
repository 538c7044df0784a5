/*
 * Fragment form of the reward-ad prompt. onCreateView inflates the layout and stores its play and
 * exit buttons. onViewCreated then wires play to a DialogDismissListener built with this fragment
 * and code 3, and exit to ExitClickListener, which ends the process. onCreateView must run first,
 * because onViewCreated uses the buttons it stores.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.lormenix.retroinvaders.FragmentHostActivity;
import com.lormenix.retroinvaders.R;

import dialogs.DialogDismissListener;

public class RewardAdFragment extends Fragment {
    public Button playButton;
    public Button exitButton;
    public FragmentHostActivity host;
    public static final int DEFAULT_MODE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.reward_ad_fragment, container, false);
        // The buttons are captured at inflation so onViewCreated can attach listeners without
        // finding them again.
        this.playButton = view.findViewById(R.id.playButton);
        this.exitButton = view.findViewById(R.id.exitButton);
        return view;
    }

    @Override
    public final void onViewCreated(View view) {
        Log.d("a2.s","Initializing fragment...");
        host = (FragmentHostActivity) getActivity();
        playButton.setOnClickListener(new DialogDismissListener(this, 3));
        exitButton.setOnClickListener(new ExitClickListener());
    }
}
