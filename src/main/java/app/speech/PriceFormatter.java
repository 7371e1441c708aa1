/*
 * Turns an optional price into display text. A null amount shows a dash, and RUB, RUR, USD and EUR
 * become their symbols. Positive amounts under a cent show as a bound. Any other amount gets two
 * decimals with a comma separator, followed by a space and the currency.
 */
package app.speech;

import D.UrlBuilder;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PriceFormatter {

    public static String formatPrice(Double amount, String currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        if (amount == null) {
            return "—";
        }
        // Matching ignores case, so "usd" and "Usd" both become "$".
        String upperCase = currency.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Unlisted codes keep the caller's original string, not the upper-cased copy.
        switch (upperCase) {
            case "RUB":
                currency = "₽";
                break;
            case "RUR":
                currency = "₽";
                break;
            case "USD":
                currency = "$";
                break;
            case "EUR":
                currency = "€";
                break;
        }
        // Positive amounts under one cent would print as 0.00, so they show as a bound, e.g. 0.004
        // USD gives "<0,01 $".
        if (amount.doubleValue() > 0.0d && amount.doubleValue() < 0.01d) {
            return "<0,01 " + currency;
        }
        // %.2f adds no grouping separators, and the replace turns a dot from the locale into a
        // comma: 12.5 USD becomes "12,50 $", and 0 EUR becomes "0,00 €".
        String formatted = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{amount}, 1));
        String localized = StringsKt.replace(formatted, '.', ',', false);
        return UrlBuilder.concat(localized, " ", currency);
    }
}
