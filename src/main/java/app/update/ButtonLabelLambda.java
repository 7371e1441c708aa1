package app.update;

import L.t3_2;

import R3.z_2;

import Y2.J;

import ru.callerix.app.R;

import w.U_2;

public final /* synthetic */ class ButtonLabelLambda implements e4.f_2 {
    public final /* synthetic */ boolean ready;

    public /* synthetic */ ButtonLabelLambda(boolean ready) {
        this.ready = ready;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        U_2 row = (U_2) obj;
        O.p_2 composer = (O.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        f4.j_2.f(row, "$this$Button");
        // Skip only when changed & 17 is exactly 16 and the composer allows skipping; otherwise
        // emit the label.
        if ((changed & 17) != 16 || !composer.x()) {
            // The label text depends only on ready, choosing between two string resources.
            t3_2.b(J.a(this.ready ? R.string.update_install : R.string.update_download, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.L();
        }
        return z_2.a;
    }
}
