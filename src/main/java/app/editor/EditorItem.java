/*
 * Supplies a three-argument function that either takes the content.L() path or builds an
 * EditorHintAction for the stored editor and label, with tag 1. In the second case it hands that
 * action to e0_2.a along with a HeaderContent for the stored index. Each call returns Unit.
 */
package app.editor;

import O.p_2;
import O.l_2;
import x.d_2;
import L.e0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EditorItem implements Function3 {
    public final EditorViewModel editor;
    public final String label;
    public final int index;

    public EditorItem(EditorViewModel editor, String label, int index) {
        this.editor = editor;
        this.label = label;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        d_2 item = (d_2) obj;
        p_2 content = (p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The first path needs bit 16 of the flags set and bit 1 clear: flags 16 give 16 & 17 = 16
        // and go on to check content.x(), while flags 17 or 0 never do.
        if ((intValue & 17) == 16 && content.x()) {
            content.L();
        } else {
            content.Q(-1736239617);
            EditorViewModel editorViewModel = this.editor;
            String str = this.label;
            // The plain | rather than || means content.h and content.f are both called every time,
            // even when the first returns true.
            boolean changedInstance = content.h(editorViewModel) | content.f(str);
            Object objectValue = content.G();
            // The action is rebuilt and stored through a0 only when h or f returned true or G
            // returned l_2.a; otherwise the object G returned is reused as onClick.
            if (changedInstance || objectValue == l_2.a) {
                objectValue = new EditorHintAction(editorViewModel, str, 1);
                content.a0(objectValue);
            }
            Function0 onClick = (Function0) objectValue;
            content.p(false);
            e0_2.a(onClick, W.f_2.b(179475351, new HeaderContent(this.index, 1), content), null, false, null, null, null, null, null, null, null, content, 48, 0, 2044);
        }
        return Unit.INSTANCE;
    }
}
