// Stand-in for androidx.compose.runtime.Composer (named family): the abstract view of the one composer, O.p_2, which implements every member.
package runtime;

import O.V0;

public abstract class Composer {
    // inserting: the current group was created in this pass; compoundKeyHash: a hash of the group path.
    public boolean inserting;
    /**
     * These are plain writable fields here, whereas Compose's Composer exposes inserting and
     * compoundKeyHash as read-only properties.
     */
    public int compoundKeyHash;

    public abstract Composer startRestartGroup(int key);

    public abstract RecomposeScope endRestartGroup();

    public abstract void startReplaceGroup(int key);

    public abstract void startReplaceableGroup(int key);

    public abstract void end(boolean isNode);

    public abstract void startDefaults();

    public abstract void endDefaults();

    public abstract boolean getDefaultsInvalid();

    public abstract boolean getSkipping();

    public abstract void skipToGroupEnd();

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract boolean changed(Object value);

    public abstract boolean changedInstance(Object value);

    public abstract Object consume(V0 local);

    public abstract CompositionLocalMap getCurrentCompositionLocalMap();

    public abstract void startNode();

    public abstract void createNode(node.NodeConstructor factory);

    public abstract void useNode();
}
