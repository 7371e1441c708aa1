/*
 * Shows the saved edits as a list and opens the one that is tapped. HistoryScreen collects the
 * view model's entries and gives the scaffold two blocks: a back top bar and a HistoryList body.
 * HistoryList takes three roles, chosen by how it is called. With three arguments it is the
 * scaffold body, with one it fills the list scope, and with four it draws one row. A tapped row
 * passes its HistoryEntity to open, which turns it into a content Uri through the view model
 * before onOpenImage gets it.
 */
package app.editor;

import android.graphics.BitmapFactory;

import androidx.compose.foundation.ImageKt;
import androidx.lifecycle.ViewModelProvider;

import app.storage.HistoryEntity;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import ru.callerix.app.R;

/**
 * The history route: its top bar with the back button, and the saved edits newest first (thumbnail,
 * label, date and cost), or a line saying there are none. Tapping an entry hands its result file's
 * content Uri to onOpenImage. A null view model is the one of the current ViewModelStoreOwner.
 */
public final class HistoryScreenKt {
    public static final void HistoryScreen(Function0 onBack, Function1 onOpenImage, HistoryViewModel viewModel, O.p_2 composer, int changed) {
        composer.Q(-662938795);
        if (viewModel == null) {
            viewModel = new ViewModelProvider(viewmodelcompose.ViewModelLocals.current(composer)).get(HistoryViewModel.class);
        }
        // viewModel is reassigned above, so a Java lambda cannot capture it; the open lambda uses
        // this effectively final copy instead.
        HistoryViewModel model = viewModel;
        // Reading the collected value here makes the screen recompose whenever the entries flow
        // emits. The new list is then passed down to every HistoryList built below.
        List entries = (List) a3.h0_2.c(viewModel.getEntries(), composer).getValue();
        Function1 open = entry -> onOpenImage.invoke(model.uriOf((HistoryEntity) entry));
        material.Scaffolds.scaffold(null, W.f_2.b(-662934117, new BackTopBar(R.string.history_title, onBack, 0), composer), null, null, null, 0, 0L, 0L, null,
                W.f_2.b(-662929461, new HistoryList(entries, open, 0), composer), composer, 48, 509);
        composer.p(false);
    }

    /** Kind 0 is the scaffold content (the list or the empty line), 1 the list's items, any other kind one entry's row. */
    static final class HistoryList implements Function1, Function3, Function4 {
        final List entries;
        final Function1 open;
        final int kind;

        HistoryList(List entries, Function1 open, int kind) {
            this.entries = entries;
            this.open = open;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object padding, Object composerArg, Object changed) {
            O.p_2 composer = (O.p_2) composerArg;
            // The empty text and the list share one modifier built from the scaffold's padding
            // argument, so both get the same padding.
            a0.o_2 modifier = androidx.compose.foundation.layout.a_2.g(a0.l_2.a, (w.M_2) padding);
            composer.Q(-662921037);
            if (entries.isEmpty()) {
                L.t3_2.b(Y2.J.a(R.string.history_empty, composer), androidx.compose.foundation.layout.a_2.h(modifier, 16), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            } else {
                // A kind-1 instance receives the list scope and carries the same entries snapshot,
                // so the item count and the rows always agree.
                a3.N_2.a(modifier, null, null, false, null, null, null, true, new HistoryList(entries, open, 1), composer, 0);
            }
            composer.p(false);
            return kotlin.Unit.INSTANCE;
        }

        /**
         * Registers one item per entry and draws each with a kind-2 instance. Each item gets an
         * index from 0 to entries.size() - 1 of this same list.
         */
        @Override
        public final Object invoke(Object scope) {
            ((x.i_2) scope).e(entries.size(), null, null, new W.a_2(-662915313, new HistoryList(entries, open, 2), true));
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
            O.p_2 composer = (O.p_2) composerArg;
            HistoryEntity entry = (HistoryEntity) entries.get(((Number) index).intValue());
            // The thumbnail is read once per path; an entry without one (or an unreadable one) has none.
            composer.Q(-662911190);
            // The bitmap is keyed on the path. A changed thumbPath decodes the file again, and an
            // unchanged one reuses the stored bitmap, so recomposing or scrolling does not reread
            // the file.
            boolean pathChanged = composer.f(entry.thumbPath);
            Object thumb = composer.G();
            if (pathChanged || thumb == O.l_2.a) {
                // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                // decoded, so such an entry shows no image, just like one with a null path.
                thumb = entry.thumbPath == null ? null : BitmapFactory.decodeFile(entry.thumbPath);
                composer.a0(thumb);
            }
            composer.p(false);
            android.graphics.Bitmap bitmap = (android.graphics.Bitmap) thumb;
            // createdAt is read as epoch milliseconds. The text is the medium date and short time
            // in the default locale, a middle dot, then the cost formatted by MoneyFormat with the
            // RUB code.
            String details = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(entry.createdAt)) + " · "
                    + MoneyFormat.format(entry.cost, "RUB");
            // The whole row is clickable, and a tap runs open with this entry.
            a0.o_2 row = androidx.compose.foundation.a_2.d(a0.l_2.a, false, null, (Function0) () -> open.invoke(entry), 7);
            // The label and the details fill the first two text blocks. When there is no bitmap,
            // null is passed instead of an image block.
            L.P0_2.a(W.f_2.b(-662905302, (Function2) (c, ch) -> text(entry.label, c), composer), row, null,
                    W.f_2.b(-662902422, (Function2) (c, ch) -> text(details, c), composer),
                    bitmap == null ? null : W.f_2.b(-662899478, (Function2) (c, ch) -> {
                        ImageKt.Image(new h0.g_2(bitmap), null, null, null, (O.p_2) c);
                        return kotlin.Unit.INSTANCE;
                    }, composer), null, null, 0.0F, 0.0F, composer, 3078);
            return kotlin.Unit.INSTANCE;
        }

        /**
         * Shared by the label and the details: plain text in the default style.
         */
        private static Object text(String text, Object composer) {
            L.t3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (O.p_2) composer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }
    }
}
