/*
 * Turns a JSON model listing into ModelInfo objects. parseModels walks the top-level "data" array
 * and hands each object to parseModel, dropping entries that are not objects, that parseModel
 * rejects with null, or that throw. parseModel reads every field through getStringField,
 * getIntegerField, getDoubleField and getStringList, which give null or an empty list when a key
 * is missing or holds the wrong JSON kind, and then fills in defaults. Prices go through
 * normalizePrice to become per-unit figures, and image sizes are filtered against imageSizes.
 */
package app.ai.response;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import photo.analysis.ModelInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ModelParser {
    // Image sizes that are kept from a model's metadata.
    public static final List<String> imageSizes = CollectionsKt.listOf("512", "768", "1K", "1.5K", "2K", "4K");

    /**
     * Tries an exact integer read first, then parses the text as a double and truncates toward
     * zero. So 4096.7 gives 4096, and a value too large for an int, such as 1e10, clamps to
     * Integer.MAX_VALUE through the Java cast.
     */
    public static Integer getIntegerField(JsonObject obj, String key) {
        Object value = obj.get(key);
        JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        if (primitive != null) {
            Integer intValue = JsonElementKt.getIntOrNull(primitive);
            if (intValue != null) {
                return intValue;
            }
        }
        // Reached when the key is missing, the value is not a primitive, or the value is not an
        // integer that fits in an int.
        Object value2 = obj.get(key);
        JsonPrimitive primitive2 = value2 instanceof JsonPrimitive ? (JsonPrimitive) value2 : null;
        if (primitive2 != null) {
            Double number = StringsKt.toDoubleOrNull(primitive2.getContent());
            if (number != null) {
                return Integer.valueOf((int) number.doubleValue());
            }
        }
        return null;
    }

    /**
     * Only the content text is parsed, so a quoted "0.5" is accepted like 0.5. A missing key, an
     * array, an object or non-numeric text gives null.
     */
    public static Double getDoubleField(JsonObject obj, String key) {
        Object value = obj.get(key);
        JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        if (primitive == null) {
            return null;
        }
        Double number = StringsKt.toDoubleOrNull(primitive.getContent());
        if (number == null) {
            String content = JsonElementKt.getContentOrNull(primitive);
            number = content != null ? StringsKt.toDoubleOrNull(content) : null;
        }
        return number;
    }

    /**
     * Returns an empty list when "data" is absent or not an array. Otherwise the array order is
     * kept: three entries where the second is a string and the third lacks "id" give a one-element
     * list.
     */
    public static List<ModelInfo> parseModels(JsonObject root) {
        Object data = root.get("data");
        JsonArray dataArray = data instanceof JsonArray ? (JsonArray) data : null;
        if (dataArray == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList models = new ArrayList();
        for (JsonElement element : (List<JsonElement>) dataArray) {
            JsonObject modelObject = element instanceof JsonObject ? (JsonObject) element : null;
            ModelInfo model = null;
            if (modelObject != null) {
                // A model that fails to parse is skipped.
                Object result;
                // Any Throwable from parseModel becomes a Kotlin Result failure and then null, so
                // one malformed entry does not abort the whole listing.
                try {
                    result = parseModel(modelObject);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                if (result instanceof Failure) {
                    result = null;
                }
                model = (ModelInfo) result;
            }
            if (model != null) {
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Returns null when "id" is missing. Because getStringField reads any primitive, a numeric id
     * such as 5 becomes "5".
     */
    public static ModelInfo parseModel(JsonObject obj) {
        String id = getStringField(obj, "id");
        if (id == null) {
            return null;
        }
        // A missing type counts as "chat", and any other type than "chat" or "image" rejects the
        // entry.
        String type = getStringField(obj, "type");
        if (type == null) {
            type = "chat";
        }
        if (!type.equals("chat") && !type.equals("image")) {
            return null;
        }
        Object architectureValue = obj.get("architecture");
        JsonObject architecture = architectureValue instanceof JsonObject ? (JsonObject) architectureValue : null;
        // Nested sections that are absent or not objects are treated as null, and lists read from
        // them fall back to this empty list.
        List emptyList = CollectionsKt.emptyList();
        List inputModalities = architecture != null ? getStringList(architecture, "input_modalities") : emptyList;
        List outputModalities = architecture != null ? getStringList(architecture, "output_modalities") : emptyList;
        Object topProviderValue = obj.get("top_provider");
        JsonObject topProvider = topProviderValue instanceof JsonObject ? (JsonObject) topProviderValue : null;
        Object pricingValue = obj.get("pricing");
        JsonObject pricing = pricingValue instanceof JsonObject ? (JsonObject) pricingValue : null;
        Object pricingUnitsValue = obj.get("pricing_units");
        JsonObject pricingUnits = pricingUnitsValue instanceof JsonObject ? (JsonObject) pricingUnitsValue : null;
        List supportedParameters = getStringList(obj, "supported_parameters");
        // The top-level supported_parameters wins when non-empty. Otherwise the list under
        // top_provider is used, or an empty list when top_provider is not an object.
        List parameters = supportedParameters.isEmpty() ? topProvider != null ? getStringList(topProvider, "supported_parameters") : emptyList : supportedParameters;
        Object imagePricingValue = obj.get("image_pricing");
        JsonArray imagePricing = imagePricingValue instanceof JsonArray ? (JsonArray) imagePricingValue : null;
        // Only the first image_pricing entry supplies the image price and unit; the other entries
        // matter only as a source of size variants below.
        JsonElement firstImagePricing = imagePricing != null ? (JsonElement) CollectionsKt.firstOrNull(imagePricing) : null;
        JsonObject imagePriceInfo = firstImagePricing instanceof JsonObject ? (JsonObject) firstImagePricing : null;
        List resolutions = getStringList(obj, "supported_resolutions");
        // Sizes come from supported_resolutions, then supported_image_sizes. Only when both are
        // empty are they taken from the "variant" strings of the image_pricing entries.
        List sizes = resolutions.isEmpty() ? getStringList(obj, "supported_image_sizes") : resolutions;
        if (sizes.isEmpty()) {
            if (imagePricing == null) {
                sizes = emptyList;
            } else {
                sizes = new ArrayList();
                Iterator<JsonElement> it = ((List<JsonElement>) imagePricing).iterator();
                while (it.hasNext()) {
                    JsonElement priceElement = it.next();
                    JsonObject priceObject = priceElement instanceof JsonObject ? (JsonObject) priceElement : null;
                    String variant = priceObject != null ? getStringField(priceObject, "variant") : null;
                    if (variant != null) {
                        sizes.add(variant);
                    }
                }
            }
        }
        ArrayList upperSizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(sizes, 10));
        Iterator it2 = sizes.iterator();
        while (it2.hasNext()) {
            // Trimming and upper-casing with Locale.ROOT lets " 1.5k " match "1.5K" in imageSizes.
            // Values such as "1024" are dropped by the filter below because they are not listed.
            String upperCase = StringsKt.trim((String) it2.next()).toString().toUpperCase(Locale.ROOT);
            upperSizes.add(upperCase);
        }
        ArrayList knownSizes = new ArrayList();
        Iterator it3 = upperSizes.iterator();
        while (it3.hasNext()) {
            Object next = it3.next();
            if (imageSizes.contains((String) next)) {
                knownSizes.add(next);
            }
        }
        // Duplicates are removed through a set before sorting with ImageSizeComparator, so "2k",
        // "2K" and "1k" end up as two entries.
        List sortedSizes = CollectionsKt.sortedWith((Iterable) CollectionsKt.toList(CollectionsKt.toMutableSet(knownSizes)), new ImageSizeComparator(3));
        // A missing name reuses the id.
        String name = getStringField(obj, "name");
        if (name == null) {
            name = id;
        }
        // An empty or missing input_modalities list becomes a single "text" entry, while output
        // modalities stay as read.
        List inputs = inputModalities.isEmpty() ? CollectionsKt.listOf("text") : inputModalities;
        // The top-level context_length is preferred, then top_provider.context_length, then 0 when
        // neither yields a number.
        Integer contextLengthField = getIntegerField(obj, "context_length");
        int contextLength;
        if (contextLengthField != null) {
            contextLength = contextLengthField.intValue();
        } else {
            Integer providerContextLength = topProvider != null ? getIntegerField(topProvider, "context_length") : null;
            contextLength = providerContextLength != null ? providerContextLength.intValue() : 0;
        }
        // Each price is scaled by its own key under pricing_units. For example, a prompt price of
        // 150 with unit "1M" becomes 0.00015.
        Double promptPriceValue = pricing != null ? getDoubleField(pricing, "prompt") : null;
        String promptUnit = pricingUnits != null ? getStringField(pricingUnits, "prompt") : null;
        Double promptPrice = normalizePrice(promptPriceValue, promptUnit);
        Double completionPriceValue = pricing != null ? getDoubleField(pricing, "completion") : null;
        String completionUnit = pricingUnits != null ? getStringField(pricingUnits, "completion") : null;
        Double completionPrice = normalizePrice(completionPriceValue, completionUnit);
        // The image price comes from the first image_pricing entry, then falls back to
        // pricing.image. It is not passed through normalizePrice.
        Double imagePrice = imagePriceInfo != null ? getDoubleField(imagePriceInfo, "price") : null;
        if (imagePrice == null && pricing != null) {
            imagePrice = getDoubleField(pricing, "image");
        }
        String imageUnit = imagePriceInfo != null ? getStringField(imagePriceInfo, "unit") : null;
        // Defaults to "RUB" unless pricing holds a currency value.
        String currency = "RUB";
        if (pricing != null) {
            String currencyField = getStringField(pricing, "currency");
            if (currencyField != null) {
                currency = currencyField;
            }
        }
        // A missing max_image_references becomes 0, and a fractional value is truncated by
        // getIntegerField.
        Integer maxReferencesField = getIntegerField(obj, "max_image_references");
        int maxImageReferences = maxReferencesField != null ? maxReferencesField.intValue() : 0;
        // Aspect ratios fall back to aspect_ratios when supported_aspect_ratios is empty or
        // missing. Unlike sizes, they are neither normalized nor filtered.
        List aspectRatios = getStringList(obj, "supported_aspect_ratios");
        if (aspectRatios.isEmpty()) {
            aspectRatios = getStringList(obj, "aspect_ratios");
        }
        return new ModelInfo(id, name, inputs, outputModalities, contextLength, promptPrice, completionPrice, imagePrice, imageUnit, currency, parameters, maxImageReferences, aspectRatios, sortedSizes);
    }

    // Converts a price given per thousand or per million units into a price per unit.
    public static Double normalizePrice(Double value, String unit) {
        if (value == null) {
            return null;
        }
        // A null unit returns the value unchanged.
        String normalizedUnit = unit != null ? unit.toLowerCase(Locale.ROOT) : null;
        if (normalizedUnit == null) {
            return value;
        }
        // Units are matched after lower-casing, so 2.0 with "Ktok" gives 0.002. A unit not listed,
        // such as "token", leaves the value unscaled.
        switch (normalizedUnit) {
            case "1k":
            case "ktok":
            case "thousand":
                value = value.doubleValue() / 1000;
                break;
            case "1m":
            case "mtok":
            case "million":
                value = value.doubleValue() / 1000000;
                break;
        }
        return value;
    }

    /**
     * Returns the text of any primitive, so numbers and booleans come back as their literal text.
     * JSON null, arrays and objects give null.
     */
    public static String getStringField(JsonObject obj, String key) {
        Object value = obj.get(key);
        JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
        if (primitive != null) {
            return JsonElementKt.getContentOrNull(primitive);
        }
        return null;
    }

    /**
     * Returns an empty list for a missing key or a non-array value. Nested arrays, objects and
     * JSON nulls are skipped and numbers are kept as text, so ["a", 1, null, {}] gives ["a", "1"].
     */
    public static List getStringList(JsonObject obj, String key) {
        Object value = obj.get(key);
        JsonArray array = value instanceof JsonArray ? (JsonArray) value : null;
        if (array == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList strings = new ArrayList();
        for (JsonElement element : (List<JsonElement>) array) {
            JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
            String content = primitive != null ? JsonElementKt.getContentOrNull(primitive) : null;
            if (content != null) {
                strings.add(content);
            }
        }
        return strings;
    }
}
