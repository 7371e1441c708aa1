// Stand-in for androidx.compose.ui.node.LayoutNode: a plain node of the composed tree, with the properties tests read and act on.
package ui;

import java.util.ArrayList;
import java.util.List;

public final class Node {
    public String kind;
    public String text;
    public boolean enabled = true;
    // fn0
    public Object onClick;
    public Object value;
    // fn1 taking the new value (String, Float, Boolean)
    public Object onValueChange;
    // fn0 of a Dialog or Sheet: its onDismissRequest (back press or a tap outside).
    public Object onDismiss;
    public Object modifier;
    public Object policy;
    public Node parent;
    public final List<Node> children = new ArrayList<>();

    public Node(String kind) {
        this.kind = kind;
    }

    public void add(Node child) {
        // A child that already has a parent is taken without a check, whereas LayoutNode.insertAt
        // throws in that case.
        child.parent = this;
        children.add(child);
    }

    // Back to a bare node of this kind; O.p_2.openNode calls it on each pass.
    public void reset(String kind) {
        this.kind = kind;
        text = null;
        enabled = true;
        onClick = null;
        value = null;
        onValueChange = null;
        onDismiss = null;
        modifier = null;
        policy = null;
    }

    // One line per node, two spaces per level: kind "text" value=... disabled.
    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(out, 0);
        return out.toString();
    }

    private void dump(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(kind);
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        if (value instanceof CharSequence) {
            out.append(" value=\"").append(value).append('"');
        } else if (value != null) {
            out.append(" value=").append(value);
        }
        if (!enabled) {
            out.append(" disabled");
        }
        out.append('\n');
        for (Node child : children) {
            child.dump(out, depth + 1);
        }
    }

    // All nodes in document order (this one first).
    public List<Node> flatten() {
        List<Node> out = new ArrayList<>();
        flatten(out);
        return out;
    }

    private void flatten(List<Node> out) {
        out.add(this);
        for (Node child : children) {
            child.flatten(out);
        }
    }

    // The first node whose text equals s, else whose String value equals s, else whose text contains s.
    public Node find(String s) {
        List<Node> all = flatten();
        for (Node n : all) {
            if (s.equals(n.text)) {
                return n;
            }
        }
        for (Node n : all) {
            if (n.value instanceof CharSequence && s.equals(n.value.toString())) {
                return n;
            }
        }
        for (Node n : all) {
            if (n.text != null && n.text.contains(s)) {
                return n;
            }
        }
        return null;
    }

    // The click action of this node: its onClick, else a Clickable in its modifier; null if none.
    public Clickable clickable() {
        if (onClick != null) {
            return new Clickable(enabled, onClick);
        }
        if (modifier instanceof Modifier) {
            return ((Modifier) modifier).find(Clickable.class);
        }
        return null;
    }
}
