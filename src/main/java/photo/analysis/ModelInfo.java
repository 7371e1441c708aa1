/*
 * Holds one model's parsed fields as given and answers two questions from them. supports checks
 * whether the model fits a role by its modality lists, and priceFor gives the cost of one call
 * from its prices. Every field is final and set only in the constructor.
 */
package photo.analysis;

import java.util.List;

/**
 * One model of the service's list, as ModelParser reads it. Prices are per token (prompt,
 * completion) and per image, in currency.
 */
public final class ModelInfo {
    public final String id;
    public final String name;
    public final List<String> inputModalities;
    public final List<String> outputModalities;
    public final int contextLength;
    public final Double promptPrice;
    public final Double completionPrice;
    public final Double imagePrice;
    public final String imageUnit;
    public final String currency;
    public final List<String> supportedParameters;
    public final int maxImageReferences;
    public final List<String> aspectRatios;
    public final List<String> imageSizes;

    public ModelInfo(String id, String name, List<String> inputModalities, List<String> outputModalities, int contextLength,
            Double promptPrice, Double completionPrice, Double imagePrice, String imageUnit, String currency,
            List<String> supportedParameters, int maxImageReferences, List<String> aspectRatios, List<String> imageSizes) {
        this.id = id;
        this.name = name;
        this.inputModalities = inputModalities;
        this.outputModalities = outputModalities;
        this.contextLength = contextLength;
        this.promptPrice = promptPrice;
        this.completionPrice = completionPrice;
        this.imagePrice = imagePrice;
        this.imageUnit = imageUnit;
        this.currency = currency;
        this.supportedParameters = supportedParameters;
        this.maxImageReferences = maxImageReferences;
        this.aspectRatios = aspectRatios;
        this.imageSizes = imageSizes;
    }

    /**
     * IMAGE needs image output; VISION needs image input and text output; TEXT needs text output.
     */
    public final boolean supports(ModelRole role) {
        // A model with input [text, image] and output [text] fits VISION and TEXT but not IMAGE.
        // The names must equal "image" and "text" exactly, since contains compares with equals.
        switch (role) {
            case IMAGE:
                return outputModalities.contains("image");
            case VISION:
                return inputModalities.contains("image") && outputModalities.contains("text");
            default:
                return outputModalities.contains("text");
        }
    }

    /**
     * The price of one call: for IMAGE the price of one image, otherwise the token prices times
     * the given token counts (a missing one counts as 0). Null when the model gives no price.
     */
    public final Double priceFor(ModelRole role, int promptTokens, int completionTokens) {
        // Token counts play no part here.
        if (role == ModelRole.IMAGE) {
            return imagePrice;
        }
        if (promptPrice == null && completionPrice == null) {
            return null;
        }
        double prompt = promptPrice != null ? promptPrice.doubleValue() : 0.0;
        double completion = completionPrice != null ? completionPrice.doubleValue() : 0.0;
        // With promptPrice 0.000002, no completion price, 1000 prompt tokens and 500 completion
        // tokens, this gives 0.002 + 0 = 0.002. The int counts widen to double, so large counts
        // cannot overflow.
        return prompt * promptTokens + completion * completionTokens;
    }
}
