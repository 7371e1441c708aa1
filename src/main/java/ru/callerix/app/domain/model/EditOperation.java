/*
 * One edit step as a serializable value: an action type, an optional prompt and string parameters.
 * toKey turns it into a canonical string, and getFloatParam reads numeric parameters. The nested
 * serializer reads fields in any order and records which ones appeared in a bit mask (1 type, 2
 * prompt, 4 params). It passes that mask to the mask constructor, which demands the type and
 * defaults the prompt to null and the params to an empty map. On write it skips fields still
 * holding those defaults unless the format encodes defaults.
 */
package ru.callerix.app.domain.model;

import photo.analysis.ActionType;

import annotations.GeneratedApi;

import codec.StructureEncoder;

import decoding.StructureDecoder;

import format.Messages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Serializable
public final class EditOperation {
    public static final Companion Companion = new Companion();
    /**
     * Per-field serializers by element index: 0 is the ActionType enum, 1 is null for the prompt,
     * which is handled directly, and 2 is a String-to-String map.
     */
    public static final KSerializer[] serializers;
    public final ActionType type;
    public final String prompt;
    public final Map<String, String> params;

    static {
        ActionType[] values = ActionType.values();
        Intrinsics.checkNotNullParameter(values, "values");
        serializers = new KSerializer[]{new EnumSerializer("ru.callerix.app.domain.model.ActionType", values), null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};
    }

    /**
     * Used by deserialization: seen has bit 1 for type, 2 for prompt and 4 for params.
     */
    public EditOperation(int seen, ActionType type, String prompt, Map params) {
        // only "type" is required
        if (1 != (seen & 1)) {
            SerialDescriptor descriptor = $serializer.INSTANCE.getDescriptor();
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            ArrayList missing = new ArrayList<>();
            // Only bit 0 is checked, because missingBits is cleared after the first pass, so the
            // list holds at most "type". For seen = 6, missingBits is 1 and the message reads
            // "Field 'type' is required ...".
            int missingBits = ~seen & 1;
            int index = 0;
            while (index < 32) {
                if ((missingBits & 1) != 0) {
                    missing.add(descriptor.getElementName(index));
                }
                index++;
                missingBits = 0;
            }
            String serialName = descriptor.getSerialName();
            Intrinsics.checkNotNullParameter(serialName, "serialName");
            String message = missing.size() == 1
                    ? "Field '" + missing.get(0) + "' is required for type with serial name '" + serialName
                    + "', but it was missing"
                    : "Fields " + missing + " are required for type with serial name '" + serialName + "', but they were missing";
            throw new MissingFieldException(missing, message, null);
        }
        this.type = type;
        // An absent prompt becomes null and absent params become an empty map, the same defaults
        // the serializer skips on write.
        if ((seen & 2) == 0) {
            this.prompt = null;
        } else {
            this.prompt = prompt;
        }
        if ((seen & 4) == 0) {
            this.params = MapsKt.emptyMap();
        } else {
            this.params = params;
        }
    }

    /**
     * Direct constructor; type and params must not be null.
     */
    public EditOperation(ActionType type, String prompt, Map<String, String> params) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(params, "params");
        this.type = type;
        this.prompt = prompt;
        this.params = params;
    }

    /**
     * Default-argument form: bit 2 of mask replaces prompt with null and bit 4 replaces params
     * with an empty map, so mask 6 gives EditOperation(type, null, emptyMap).
     */
    public EditOperation(ActionType type, String prompt, Map params, int mask) {
        this(type, (mask & 2) != 0 ? null : prompt, (mask & 4) != 0 ? MapsKt.emptyMap() : params);
    }

    /* ===== ключ операции ===== */
    public final String toKey() {
        // Builds type.key, then the trimmed prompt (empty if null), then the params sorted by key,
        // joined by '|'. With key K, prompt "  sky " and params {b=2, a=1}, the result is
        // "K|sky|a=1|b=2"; with no prompt and no params it is "K|". Sorting makes the key
        // independent of map order, and a null param key would make TreeMap throw.
        StringBuilder sb = new StringBuilder();
        sb.append(type.key);
        sb.append('|');

        String trimmed = null;
        if (prompt != null) {
            trimmed = StringsKt.trim(prompt).toString();
        }
        sb.append(trimmed == null ? "" : trimmed);

        Intrinsics.checkNotNullParameter(params, "<this>");
        Iterator iterator = new TreeMap<>(params).entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            sb.append('|');
            sb.append(key);
            sb.append('=');
            sb.append(value);
        }
        return sb.toString();
    }

    /* ===== Вспомогательные методы ===== */
    public final float getFloatParam(String key, float defaultValue) {
        // Returns the parsed value when the key exists and parses as a float, else defaultValue:
        // "1.5" gives 1.5, while "abc" or a missing key gives defaultValue.
        String value = params.get(key);
        if (value != null) {
            Float parsed = StringsKt.toFloatOrNull(value);
            if (parsed != null) {
                defaultValue = parsed;
            }
        }
        return defaultValue;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when type, prompt (null-safe) and params all match; hashCode combines the same
        // three fields.
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditOperation)) {
            return false;
        }
        EditOperation editOperation = (EditOperation) other;
        if (type != editOperation.type) {
            return false;
        }
        if (!Intrinsics.areEqual(prompt, editOperation.prompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(params, editOperation.params)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (31 * typeHash + promptHash) * 31 + paramsHash, using 0 for a null prompt.
        int result = type.hashCode() * 31;
        int withPrompt = (result + (prompt == null ? 0 : prompt.hashCode())) * 31;
        return params.hashCode() + withPrompt;
    }

    @Override
    public final String toString() {
        return "EditOperation(type=" + type + ", prompt=" + prompt + ", params=" + params + ")";
    }

    /* ===== $serializer ===== */
    @GeneratedApi
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Three elements in the order type, prompt, params; the flag marks the two that may be
            // omitted.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("ru.callerix.app.domain.model.EditOperation", INSTANCE, 3);
            classDescriptor.addElement("type", false);
            classDescriptor.addElement("prompt", true);
            classDescriptor.addElement("params", true);
            descriptor = classDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface call to the typed serialize below; a value that is not
            // an EditOperation fails the cast.
            serialize(encoder, (EditOperation) value);
        }

        @Override
        public final EditOperation deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            // Reads elements until decodeElementIndex returns -1, setting the matching bit in seen
            // for each, and any index outside 0 to 2 throws UnknownFieldException. The constructor
            // then checks that type was present.
            StructureDecoder input = new StructureDecoder(decoder.beginStructure(descriptor));
            KSerializer[] childSerializers = EditOperation.serializers;
            ActionType type = null;
            int reading = 1;
            int seen = 0;
            String prompt = null;
            Map params = null;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(Messages.append(index, "An unknown field for index "));
                            }
                            params = (Map) input.decodeElement(descriptor, 2, childSerializers[2], params);
                            seen |= 4;
                            continue;
                        }
                        prompt = (String) input.decodeNullableText(descriptor, prompt);
                        seen |= 2;
                        continue;
                    }
                    type = (ActionType) input.decodeElement(descriptor, 0, childSerializers[0], type);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new EditOperation(seen, type, prompt, params);
        }

        public final void serialize(Encoder encoder, EditOperation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            StructureEncoder output = new StructureEncoder(encoder.beginStructure(descriptor));
            KSerializer[] childSerializers = EditOperation.serializers;
            // type is written every time.
            output.encodeElement(descriptor, 0, childSerializers[0], value.type);
            boolean encodeDefaults = output.encodesDefaults(descriptor);
            String prompt = value.prompt;
            // The prompt is written when defaults are encoded or it is non-null, and a null is
            // emitted only when the configuration asks for explicit nulls. With defaults off, a
            // null prompt and empty params, only type is written.
            if (encodeDefaults || prompt != null) {
                Intrinsics.checkNotNullParameter(descriptor, "descriptor");
                if (prompt != null || output.configuration.explicitNulls) {
                    Intrinsics.checkNotNullParameter(descriptor, "descriptor");
                    output.beginElement(descriptor, 1);
                    if (prompt == null) {
                        output.encodeNull();
                    } else {
                        output.encodeValue(StringSerializer.INSTANCE, prompt);
                    }
                }
            }
            boolean encodeDefaults2 = output.encodesDefaults(descriptor);
            Map params = value.params;
            // Empty params count as the default and are left out unless defaults are encoded.
            if (encodeDefaults2 || !Intrinsics.areEqual(params, MapsKt.emptyMap())) {
                output.encodeElement(descriptor, 2, childSerializers[2], params);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        /**
         * The prompt slot gets a nullable String serializer here instead of the null entry in
         * serializers.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = EditOperation.serializers;
            KSerializer typeSerializer = serializers[0];
            return new KSerializer[]{typeSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[2]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * No type parameters, so the array is empty.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /* ===== Companion ===== */
    public static final class Companion {
        /**
         * Entry point for the serializer; returns the single $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
