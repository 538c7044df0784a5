// Stand-in for AndroidX fragment's BackStackRecord (not in the form the code calls it): a transaction of add ops.
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord implements Runnable {
    public static final int OP_ADD = 1;

    public final FragmentManager manager;
    public final ArrayList<Runnable> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * Only OP_ADD is taken, and the fragment's earlier tag or container id is never compared,
     * where AndroidX throws on a change.
     */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        if (op != OP_ADD) {
            throw new IllegalArgumentException("Unsupported op " + op);
        }
        fragment.mContainerId = containerId;
        fragment.mTag = tag;
        ops.add(() -> manager.addFragment(fragment));
    }

    // Queues the transaction; the manager runs it in execPendingActions.
    public void commitInternal(boolean allowStateLoss) {
        if (!allowStateLoss && manager.stateSaved) {
            throw new IllegalStateException("Can not perform this action after the state was saved");
        }
        manager.pendingActions.add(this);
    }

    @Override
    public void run() {
        for (Runnable op : ops) {
            op.run();
        }
    }
}
