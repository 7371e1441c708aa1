// Stand-in for androidx.compose.runtime.ComposerImpl under its obfuscated name: runs composable code top to bottom over a positional slot table and builds a tree of ui.Node.
package O;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import runtime.CompositionLocalMap;
import runtime.RecomposeScope;

public class p_2 extends runtime.Composer {
    // The group keys Compose gives node groups and the defaults group.
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;

    // O-family names of inserting and compoundKeyHash; kept equal to them.
    public boolean O_3;
    public int P_3;

    // A group: its key, its slots and child groups in call order, and the node of a node group.
    private static final class Group {
        final int key;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        ui.Node node;
        RecomposeScope scope;

        Group(int key) {
            this.key = key;
        }
    }

    // An open group: where the next child group and slot are, and the node children attach to.
    private static final class Frame {
        final Frame parent;
        final Group group;
        final boolean inserting;
        final int hash;
        ui.Node node;
        int child;
        int slot;

        Frame(Frame parent, Group group, boolean inserting, int hash, ui.Node node) {
            this.parent = parent;
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.node = node;
        }
    }

    private Group root = new Group(0);
    private Frame frame;
    private m0_2 locals = m0_2.EMPTY;

    // One pass over content(composer, 0): nodes are attached under rootNode, locals start as base.
    public final void compose(ui.Node rootNode, Object content, m0_2 base) {
        rootNode.children.clear();
        locals = base;
        frame = new Frame(null, root, root.children.isEmpty() && root.slots.isEmpty(), 0, rootNode);
        sync();
        try {
            ui.Lambdas.call(content, this, 0);
            endGroup();
        } finally {
            frame = null;
            locals = m0_2.EMPTY;
        }
    }

    // Forgets every remembered value (cancelling effects and scopes) and starts over empty.
    public final void dispose() {
        forget(root);
        root = new Group(0);
    }

    // ---- groups ----

    private void startGroup(int key) {
        Frame f = frame;
        List<Group> kids = f.group.children;
        int i = f.child;
        Group g = null;
        if (!f.inserting) {
            // The first later sibling with this key is the one; the groups before it have gone.
            for (int j = i; j < kids.size(); j++) {
                if (kids.get(j).key == key) {
                    for (int r = i; r < j; r++) {
                        forget(kids.remove(i));
                    }
                    g = kids.get(i);
                    break;
                }
            }
        }
        boolean fresh = g == null;
        if (fresh) {
            g = new Group(key);
            kids.add(i, g);
        }
        f.child = i + 1;
        frame = new Frame(f, g, fresh, Integer.rotateLeft(f.hash, 3) ^ key, f.node);
        sync();
    }

    private void endGroup() {
        Frame f = frame;
        List<Group> kids = f.group.children;
        while (kids.size() > f.child) {
            forget(kids.remove(kids.size() - 1));
        }
        List<Object> slots = f.group.slots;
        while (slots.size() > f.slot) {
            forgetValue(slots.remove(slots.size() - 1));
        }
        frame = f.parent;
        sync();
    }

    private void sync() {
        if (frame != null) {
            O_3 = inserting = frame.inserting;
            P_3 = compoundKeyHash = frame.hash;
        }
    }

    private static void forget(Group g) {
        for (Object value : g.slots) {
            forgetValue(value);
        }
        for (Group child : g.children) {
            forget(child);
        }
    }

    private static void forgetValue(Object value) {
        if (value instanceof ui.Forgettable) {
            ((ui.Forgettable) value).forgotten();
        }
    }

    // replace groups
    public final void Q(int key) {
        startGroup(key);
    }

    @Override
    public final void startReplaceGroup(int key) {
        startGroup(key);
    }

    @Override
    public final void startReplaceableGroup(int key) {
        startGroup(key);
    }

    // Closes a group; a node group (isNode) also hands the parent node back to its siblings.
    public final void p(boolean isNode) {
        endGroup();
    }

    @Override
    public final void end(boolean isNode) {
        endGroup();
    }

    @Override
    public final runtime.Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    @Override
    public final RecomposeScope endRestartGroup() {
        // A scope is always returned here, one kept for each group, whereas Compose's ComposerImpl
        // returns null when the restart group read no state, so that nothing can restart it.
        Group g = frame.group;
        endGroup();
        if (g.scope == null) {
            g.scope = new RecomposeScope();
        }
        return g.scope;
    }

    @Override
    public final void startDefaults() {
        startGroup(DEFAULTS_KEY);
    }

    @Override
    public final void endDefaults() {
        endGroup();
    }

    @Override
    public final boolean getDefaultsInvalid() {
        // Always true here, so default-argument expressions run on every pass; Compose's
        // ComposerImpl can return false while it is skipping.
        return true;
    }

    // Nothing is skipped: every pass runs every body.
    public final boolean x() {
        return false;
    }

    @Override
    public final boolean getSkipping() {
        return false;
    }

    // Keeps the rest of the current group as it is.
    public final void L() {
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
    }

    @Override
    public final void skipToGroupEnd() {
        L();
    }

    // ---- slots ----

    // The next slot of the current group, or O.l_2.a; while inserting nothing is read.
    public final Object G() {
        Frame f = frame;
        if (f.inserting) {
            return l_2.a;
        }
        int i = f.slot++;
        List<Object> slots = f.group.slots;
        return i < slots.size() ? slots.get(i) : l_2.a;
    }

    // Writes the slot G() just read; while inserting, appends one.
    public final void a0(Object value) {
        write(value, true);
    }

    @Override
    public final Object rememberedValue() {
        return G();
    }

    @Override
    public final void updateRememberedValue(Object value) {
        write(value, true);
    }

    private void write(Object value, boolean remembered) {
        Frame f = frame;
        List<Object> slots = f.group.slots;
        if (f.inserting) {
            slots.add(value);
            f.slot++;
            return;
        }
        if (f.slot == 0) {
            f.slot = 1;
        }
        while (slots.size() < f.slot) {
            slots.add(l_2.a);
        }
        Object old = slots.set(f.slot - 1, value);
        if (remembered && old != value) {
            forgetValue(old);
        }
    }

    private boolean changed(Object value, boolean identity) {
        Object old = G();
        boolean differs = identity ? old != value : !Objects.equals(old, value);
        if (differs) {
            write(value, false);
        }
        return differs;
    }

    // changedInstance: compared by identity with the slot it keeps
    public final boolean h(Object value) {
        return changed(value, true);
    }

    // changed: compared by equals with the slot it keeps
    public final boolean f(Object value) {
        return changed(value, false);
    }

    public final boolean d(int value) {
        return changed(Integer.valueOf(value), false);
    }

    @Override
    public final boolean changed(Object value) {
        return changed(value, false);
    }

    @Override
    public final boolean changedInstance(Object value) {
        return changed(value, true);
    }

    // ---- nodes ----

    // startNode: opens the node group; O_3 then says whether to create (l) or reuse (d0) its node.
    public final void U() {
        startGroup(NODE_KEY);
    }

    public final void l(y0.i_2 factory) {
        ui.Node node = factory.create();
        frame.group.node = node;
        attach(node);
    }

    public final void d0() {
        attach(frame.group.node);
    }

    @Override
    public final void startNode() {
        U();
    }

    @Override
    public final void createNode(node.NodeConstructor factory) {
        l(factory);
    }

    @Override
    public final void useNode() {
        d0();
    }

    // Adds node as the next child of the enclosing node; the groups inside add theirs to it.
    private void attach(ui.Node node) {
        Frame f = frame;
        f.parent.node.add(node);
        node.children.clear();
        f.node = node;
    }

    // The node that children of the current group attach to (the node of a node group once created).
    public final ui.Node currentNode() {
        return frame.node;
    }

    // For widget stand-ins: opens a group by key holding one node of this kind, created on the
    // first pass and reused after, with its properties cleared; close it with closeNode().
    public final ui.Node openNode(int key, String kind) {
        startGroup(key);
        Group g = frame.group;
        if (g.node == null) {
            g.node = new ui.Node(kind);
        } else {
            g.node.reset(kind);
        }
        attach(g.node);
        return g.node;
    }

    public final void closeNode() {
        endGroup();
    }

    // ---- composition locals ----

    public final m0_2 m() {
        return locals;
    }

    @Override
    public final CompositionLocalMap getCurrentCompositionLocalMap() {
        return locals;
    }

    public final Object k(V0 local) {
        return locals.get(local);
    }

    @Override
    public final Object consume(V0 local) {
        return locals.get(local);
    }

    // CompositionLocalProvider: content(composer, 0) sees value; the outer locals come back after.
    public final void provide(ui.ProvidedValue value, Object content) {
        m0_2 outer = locals;
        locals = outer.plus(value.local, value.value);
        try {
            ui.Lambdas.call(content, this, 0);
        } finally {
            locals = outer;
        }
    }
}
