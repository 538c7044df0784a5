package app.callback;

import app.ads.AdRequest;

/**
 * Callback that receives the result of {@link AdRequest#loadAd}.
 */
public abstract class LoadCallback {

    /**
     * Called with the resulting {@link AdRequest}.
     *
     * @param adRequest the result.
     */
    public abstract void onSuccess(AdRequest adRequest);

    /**
     * Called with an error message.
     *
     * @param error the error message.
     */
    public abstract void onError(String error);
}
