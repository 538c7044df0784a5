// Stand-in for the native game library libmain, which is not in this repository: each of
// MainActivity's five native methods only logs its call under the tag "libmain". No game runs.
package stubs.host;

import android.content.res.AssetManager;
import android.util.Log;

import com.lormenix.retroinvaders.MainActivity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MainActivity.class)
public class ShadowMainActivity extends ShadowNativeActivity {

    public static final String TAG = "libmain";

    @Implementation
    protected void initGlobalVariables(int displayAds, int width, int height, AssetManager assetManager) {
        Log.i(TAG, "initGlobalVariables displayAds=" + displayAds + " width=" + width + " height=" + height
                + " assets=" + (assetManager != null));
    }

    @Implementation
    protected void signalNativeCode() {
        Log.i(TAG, "signalNativeCode");
    }

    @Implementation
    protected void displayNativeRewardAdDialog() {
        Log.i(TAG, "displayNativeRewardAdDialog");
    }

    @Implementation
    protected void continueAfterAd() {
        Log.i(TAG, "continueAfterAd");
    }

    @Implementation
    protected void cleanUpResources() {
        Log.i(TAG, "cleanUpResources");
    }
}
