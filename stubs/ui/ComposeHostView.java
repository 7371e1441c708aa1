// Stand-in for androidx.compose.ui.platform.ComposeView (named family): owns one composition, composes its content into a ui.Node tree and re-runs it on the main looper after state writes.
package ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.ArrayList;
import java.util.List;

public class ComposeHostView extends FrameLayout {
    // Hosts whose composition is live; every notifying state write marks each of them dirty.
    private static final List<ComposeHostView> live = new ArrayList<>();
    // Told of every notifying state write too (snapshotFlow).
    public static final List<Runnable> stateWriteListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final O.p_2 composer = new O.p_2();
    private final Node root = new Node("Root");
    private final z0.g_2 clipboard;
    private Object content;
    private boolean dirty;

    public ComposeHostView(Context context) {
        super(context);
        clipboard = new z0.g_2(context);
    }

    // There is no parent composition: each host composes on its own.
    public void setParentCompositionContext(Object parent) {
    }

    // Composes content(composer, 0) at once; later passes follow state writes.
    public void setContent(Object content) {
        this.content = content;
        synchronized (live) {
            if (!live.contains(this)) {
                live.add(this);
            }
        }
        // Composes even before the view is attached to a window, whereas ComposeView creates its
        // composition only once it is attached.
        compose();
    }

    // Schedules one re-run of every live host's root content on the main looper.
    public static void invalidateAll() {
        // Every live host is marked, whatever state changed, whereas Compose invalidates only the
        // scopes that read that state.
        stateWriteListeners.forEach(Runnable::run);
        synchronized (live) {
            for (ComposeHostView host : live) {
                if (!host.dirty) {
                    host.dirty = true;
                    // The pass runs on the next main-looper message, whereas Compose recomposes on
                    // the next frame from the Choreographer.
                    host.mainHandler.post(host::recomposeIfDirty);
                }
            }
        }
    }

    private void recomposeIfDirty() {
        if (dirty) {
            compose();
        }
    }

    // Runs the whole root content once more over the same slot table.
    public void compose() {
        synchronized (live) {
            dirty = false;
        }
        if (content == null) {
            return;
        }
        Context context = getContext();
        // Only these three locals are provided here, whereas ComposeView also provides others such
        // as LocalConfiguration and LocalView.
        O.m0_2 base = O.m0_2.EMPTY
                .plus(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b, context)
                .plus(platform.DensityLocals.densityLocal, clipboard)
                .plus(viewmodelcompose.ViewModelLocals.local, context instanceof ViewModelStoreOwner ? context : null);
        composer.compose(root, content, base);
    }

    // Ends the composition: remembered effects and scopes are cancelled, the tree is emptied.
    public void dispose() {
        synchronized (live) {
            live.remove(this);
            dirty = false;
        }
        composer.dispose();
        root.children.clear();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        boolean known;
        synchronized (live) {
            known = live.contains(this);
        }
        if (content != null && !known) {
            setContent(content);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        dispose();
        super.onDetachedFromWindow();
    }

    // ---- for tests: read the tree and act on it; idle the main looper afterwards ----

    public Node getRoot() {
        return root;
    }

    public String dump() {
        return root.dump();
    }

    public Node find(String text) {
        return root.find(text);
    }

    private Node require(String text) {
        Node node = root.find(text);
        if (node == null) {
            throw new IllegalStateException("no node shows \"" + text + "\"\n" + dump());
        }
        return node;
    }

    // Calls the onClick of the node showing text, or of its nearest clickable ancestor.
    public void click(String text) {
        for (Node n = require(text); n != null; n = n.parent) {
            Clickable clickable = n.clickable();
            if (clickable != null) {
                if (!clickable.enabled) {
                    throw new IllegalStateException("\"" + text + "\" is disabled");
                }
                Lambdas.call(clickable.onClick);
                return;
            }
        }
        throw new IllegalStateException("\"" + text + "\" is not clickable");
    }

    // Calls the onDismiss of the Dialog or Sheet holding the node showing text (as a back press would).
    public void dismiss(String text) {
        for (Node n = require(text); n != null; n = n.parent) {
            if (n.onDismiss != null) {
                Lambdas.call(n.onDismiss);
                return;
            }
        }
        throw new IllegalStateException("\"" + text + "\" is in no dismissable node");
    }

    // Calls onValueChange(value) of the field found by its label, placeholder or current value.
    public void type(String text, String value) {
        Lambdas.call(input(text).onValueChange, value);
    }

    // Calls onValueChange(value) of the slider at, or first after, the node showing text.
    public void slide(String text, float value) {
        Lambdas.call(input(text).onValueChange, Float.valueOf(value));
    }

    // The node itself or its nearest ancestor with onValueChange, else the first one after it.
    private Node input(String text) {
        Node found = require(text);
        Node target = null;
        for (Node n = found; n != null && target == null; n = n.parent) {
            if (n.onValueChange != null) {
                target = n;
            }
        }
        if (target == null) {
            List<Node> all = root.flatten();
            for (int i = all.indexOf(found) + 1; i < all.size() && target == null; i++) {
                if (all.get(i).onValueChange != null) {
                    target = all.get(i);
                }
            }
        }
        if (target == null) {
            throw new IllegalStateException("no input at \"" + text + "\"");
        }
        if (!target.enabled) {
            throw new IllegalStateException("the input at \"" + text + "\" is disabled");
        }
        return target;
    }
}
