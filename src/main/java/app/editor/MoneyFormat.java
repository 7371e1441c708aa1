package app.editor;

import app.speech.ErrorFormatter;

/** An amount with its currency sign, as the price texts show it. */
public final class MoneyFormat {
    public static final String format(double amount, String currency) {
        return ErrorFormatter.formatPrice(Double.valueOf(amount), currency);
    }
}
