/*
 * Formats an amount with a currency code by boxing the amount and passing both to
 * PriceFormatter.formatPrice.
 */
package app.editor;

import app.speech.PriceFormatter;

/** An amount with its currency sign, as the price texts show it. */
public final class MoneyFormat {
    public static final String format(double amount, String currency) {
        return PriceFormatter.formatPrice(Double.valueOf(amount), currency);
    }
}
