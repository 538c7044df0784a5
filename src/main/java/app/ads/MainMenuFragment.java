/*
 * Main menu screen. onCreateView inflates the menu layout; onViewCreated stores the context and
 * host activity, then wires the share-score text to MainMenuClickListener mode 0 and the exit text
 * to mode 1. Those listeners read the stored context and host, so onViewCreated must run before
 * any tap. The static shareScore method builds a plain-text share message from the highest cleared
 * level saved in preferences and opens a share chooser.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lormenix.retroinvaders.FragmentHostActivity;
import com.lormenix.retroinvaders.MainActivity;
import com.lormenix.retroinvaders.R;

public class MainMenuFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Set in onViewCreated; MainMenuClickListener mode 0 passes it to shareScore, which does
     * nothing when it is null.
     */
    public Context context;
    /**
     * Read by MainMenuClickListener, which finishes it on exit, and by MenuAdCallback, which
     * updates the round counters through it.
     */
    public FragmentHostActivity host;
    public View view;

    //Called after onCreateView; sets up the menu buttons
    @Override
    public final void onViewCreated(View view) {
        context = getContext();
        host = (FragmentHostActivity) getActivity();
        this.view = mView;
        Button playButton = this.view.findViewById(2131296671);
        TextView sharedScoreButton = this.view.findViewById(R.id.sharedScore);
        sharedScoreButton.setOnClickListener(new MainMenuClickListener(this, 0));
        Button exitGameButton = this.view.findViewById(R.id.exitGameButton);
        TextView exitButton = this.view.findViewById(R.id.exit);
        exitButton.setOnClickListener(new MainMenuClickListener(this, 1));
    }

    // Inflates the main menu layout
    @Override
    public final View onCreateView(LayoutInflater menuInflater, ViewGroup menuContainer) {
        return menuInflater.inflate(R.layout.fragment_main_menu, menuContainer, false);
    }

    public static void shareScore(Context context) {
        int staticMaxLevel = MainActivity.maxLevel;
        // Stays 0 when AppState holds no owner context, which selects the generic message below.
        int maxLevel = 0;
        if (AppState.getInstance().ownerContext != null) {
            // Requires the singleton's ownerContext to be a Context. The no-argument constructor
            // that getInstance uses leaves it null, and then this lookup is skipped.
            SharedPreferences mPrefs = ((Context) AppState.getInstance().ownerContext).getSharedPreferences("MyGamePreferences", Context.MODE_PRIVATE);
            maxLevel = mPrefs.getInt("maxLevel", 0);
        }
        String shareBody;
        if (maxLevel > 0) {
            shareBody = "I cleared " + maxLevel + " levels in Retro Galaxy Invaders. Can you beat me? Get it for free at https://play.google.com/store/apps/details?id=com.lormenix.retroinvaders";
        } else {
            shareBody = "I'm playing Retro Invaders. Check it out";
        }

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        if (null != context) {
            // Exact class comparison: only a context whose class is exactly MainActivity, not a
            // subclass, starts the chooser for a result with request code 1. Every other non-null
            // context uses a plain startActivity.
            if (context.getClass() == MainActivity.class) {
                Intent intentChooser = Intent.createChooser(sharingIntent, "Share with:");
                ((MainActivity) context).startActivityForResult(intentChooser, 1);
            } else {
                context.startActivity(Intent.createChooser(sharingIntent, "Share with:"));
            }
        }
    }
}
