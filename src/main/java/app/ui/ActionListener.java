package app.ui;

/**
 * Single-method interface, so it can be implemented with a lambda.
 */
public interface ActionListener {

    /**
     * Performs the action.
     */
    void onAction();
}
