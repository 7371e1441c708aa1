/*
 * Implements one-argument callbacks that each act on the target captured at construction, with
 * kind choosing how. Several branches build kotlinx.serialization descriptors or render descriptor
 * elements and collection contents as text. Others publish picked URIs to a BatchEditViewModel,
 * resolve a tool label through a Context, or forward the call to a captured function. The target
 * must have the type the chosen kind casts it to, or invoke throws ClassCastException.
 */
package app.serialization;

import D4.U_2;
import D4.X_2;
import D4.j0_2;

import F0.t_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import Y2.B_2;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

import ru.callerix.app.domain.model.EditOperation;

import domain.ImageRef;

import app.batchedit.BatchEditViewModel;

import app.speech.FilterCatalog;

import app.data.repository.ModelsRepository;

public final class DispatchFunction implements Function1 {
    /**
     * Picks the branch; values from 14 up, and negatives, build the polymorphic descriptor in the
     * default branch.
     */
    public final int kind;
    /**
     * Cast on each call to the type the branch expects, so it must agree with kind.
     */
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        kotlin.Unit unit = Unit.INSTANCE;
        Object captured = this.target;
        switch (this.kind) {
            case 0:
                int index = ((Integer) argument).intValue();
                GeneratedSerialDescriptor generatedDescriptor = (GeneratedSerialDescriptor) captured;
                // Used by GeneratedSerialDescriptor.toString: element 0 named id whose descriptor
                // is named kotlin.Int renders as "id: kotlin.Int".
                return generatedDescriptor.elementNames[index] + ": " + generatedDescriptor.elementDescriptors[index].getSerialName();
            case 1:
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) argument;
                // Only null checks run here; getClass on the captured U_2 throws
                // NullPointerException if it is null, and no elements are added.
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                ((U_2) captured).getClass();
                return unit;
            case 2:
                int elementIndex = ((Integer) argument).intValue();
                // Same rendering as kind 0, with the name from e and the descriptor name through
                // h(i).d().
                return ((X_2) captured).e[elementIndex] + ": " + ((X_2) captured).h(elementIndex).d();
            case 3:
                DescriptorBuilder tripleBuilder = (DescriptorBuilder) argument;
                Intrinsics.checkNotNullParameter(tripleBuilder, "$this$buildClassSerialDescriptor");
                j0_2 tripleSerializer = (j0_2) captured;
                // Added in this order, so first, second and third take element indices 0, 1 and 2.
                DescriptorBuilder.element(tripleBuilder, "first", tripleSerializer.a.getDescriptor());
                DescriptorBuilder.element(tripleBuilder, "second", tripleSerializer.b.getDescriptor());
                DescriptorBuilder.element(tripleBuilder, "third", tripleSerializer.c.getDescriptor());
                return unit;
            case 4:
                // Compared by identity, not equals, so a collection holding itself prints the
                // placeholder instead of calling its own toString again.
                if (argument == ((kotlin.collections.AbstractCollection) captured)) {
                    return "(this Collection)";
                }
                return String.valueOf(argument);
            case 5:
                Map.Entry entry = (Map.Entry) argument;
                Intrinsics.checkNotNullParameter(entry, "it");
                kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) captured;
                map.getClass();
                Object key = entry.getKey();
                StringBuilder sb = new StringBuilder();
                // Key and value are each checked by identity, so an entry (k, map) prints as
                // "k=(this Map)".
                if (key == map) {
                    sb.append("(this Map)");
                } else {
                    sb.append(key);
                }
                sb.append('=');
                Object value = entry.getValue();
                if (value == map) {
                    sb.append("(this Map)");
                } else {
                    sb.append(value);
                }
                return sb.toString();
            case 6:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) argument;
                Intrinsics.checkNotNullParameter(jsonObjectBuilder, "$this$putJsonObject");
                ImageRef imageRef = (ImageRef) captured;
                // Builds a data URL from the MIME type and the Base64 bytes: image/png with bytes
                // 1, 2, 3 gives "data:image/png;base64,AQID".
                JsonElementBuildersKt.put(jsonObjectBuilder, "url", "data:" + imageRef.mimeType + ";base64," + Base64.getEncoder().encodeToString(imageRef.bytes));
                return unit;
            case 7:
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "it");
                ((ModelsRepository) captured).getClass();
                // The getClass call only forces a null check on the repository before the static
                // quote call.
                return ModelsRepository.quote(text);
            case 8:
                F0.j_2 semantics = (F0.j_2) argument;
                // Passes the captured String to t_2.d, then 5 to t_2.e, both on the same semantics
                // object.
                t_2.d(semantics, (String) captured);
                t_2.e(semantics, 5);
                return unit;
            case 9:
                // The IOException itself is never read; any failure only sets n on the captured
                // i2.f_2.
                IOException error = (IOException) argument;
                ((i2.f_2) captured).n = true;
                return unit;
            case 10:
                List uris = (List) argument;
                Intrinsics.checkNotNullParameter(uris, "uris");
                // An empty selection leaves the flow untouched. Otherwise the list passed through
                // CollectionsKt.take with 50 is what gets published.
                if (!uris.isEmpty()) {
                    BatchEditViewModel viewModel = (BatchEditViewModel) captured;
                    // For example, 120 URIs publish the first 50, while 30 publish all 30.
                    List limitedUris = CollectionsKt.take(uris, 50);
                    MutableStateFlow images = viewModel.imagesFlow;
                    images.getClass();
                    images.setValue(limitedUris);
                }
                return unit;
            case 11:
                EditOperation editOperation = (EditOperation) argument;
                Intrinsics.checkNotNullParameter(editOperation, "it");
                // Maps the operation type to a string resource id through FilterCatalog, then
                // resolves it with the captured Context.
                String label = ((Context) captured).getString(FilterCatalog.getToolLabel(editOperation.type));
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            case 12:
                // The argument is ignored; the call only runs the captured Function0.
                g0.c_2 callbackArgument = (g0.c_2) argument;
                ((Function0) captured).invoke();
                return unit;
            case 13:
                Uri uri = (Uri) argument;
                // A null Uri is dropped without calling the captured function.
                if (uri != null) {
                    ((Function1) captured).invoke(uri);
                }
                return unit;
            default:
                DescriptorBuilder polymorphicBuilder = (DescriptorBuilder) argument;
                Intrinsics.checkNotNullParameter(polymorphicBuilder, "$this$buildSerialDescriptor");
                DescriptorBuilder.element(polymorphicBuilder, "type", StringSerializer.INSTANCE.getDescriptor());
                // Type is added first and so takes index 0; value uses a CONTEXTUAL descriptor
                // with no children, named by wrapping a.c() in
                // kotlinx.serialization.Polymorphic<...>.
                DescriptorBuilder.element(polymorphicBuilder, "value", B_2.c("kotlinx.serialization.Polymorphic<" + ((z4.c_2) captured).a.c() + ">", SerialTypeMarker.CONTEXTUAL, new SerialDescriptor[0]));
                return unit;
        }
    }
}
