/*
 * Groups ten small one-argument functions in one class, chosen by variant. They cover keys for
 * chips, string forms of URIs, analysis text and model names, a null test, a dispatcher lookup in
 * a coroutine context, the value of e.g_2.e.a(), and y.d_2 values for list item scopes. Variant 0
 * is the chip key function used by LazyRowContent.
 */
package app.editor;

import android.net.Uri;

import app.keys.KeyBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import photo.analysis.AnalysisResult;
import photo.analysis.ModelInfo;

public final class ValueMapper implements Function1 {
    public final int variant;

    public ValueMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                Chip it = (Chip) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                String type = it.type.key;
                String strLabel = it.label;
                // A null label becomes the empty string. A chip with no label and one labelled ""
                // of the same type therefore get the same key.
                return KeyBuilder.build(type, strLabel == null ? "" : strLabel);
            }
            case 1:
                Intrinsics.checkNotNullParameter(obj, "it");
                return e.g_2.e.a();
            case 2:
                // Returns a boxed Boolean that is true only for null input.
                return obj == null;
            case 3: {
                AnalysisResult it4 = (AnalysisResult) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                return it4.getText();
            }
            case 4: {
                Intrinsics.checkNotNullParameter((y.v_2) obj, "$this$item");
                // Variants 4, 6 and 7 ignore their receiver after the null check. Each returns a
                // new y.d_2 built the same way from a3.T_2.a(y.v_2.b).
                long span = a3.T_2.a(y.v_2.b);
                return new y.d_2(span);
            }
            case 5: {
                Uri it5 = (Uri) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                String string = it5.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            }
            case 6: {
                Intrinsics.checkNotNullParameter((y.v_2) obj, "$this$item");
                long span = a3.T_2.a(y.v_2.b);
                return new y.d_2(span);
            }
            case 7: {
                Intrinsics.checkNotNullParameter((y.v_2) obj, "$this$item");
                long span = a3.T_2.a(y.v_2.b);
                return new y.d_2(span);
            }
            case 8: {
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Elements that are not a CoroutineDispatcher map to null instead of throwing.
                return element instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) element : null;
            }
            default: {
                // Every variant outside 0 to 8, negatives included, lands here and expects a
                // ModelInfo.
                ModelInfo it6 = (ModelInfo) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                return it6.name;
            }
        }
    }
}
