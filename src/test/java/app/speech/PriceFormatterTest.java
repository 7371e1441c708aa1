/*
 * Calls PriceFormatter.formatPrice directly and compares exact strings: two decimals after a
 * comma, a space, then the currency's sign or, for GBP, its code.
 */
package app.speech;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The price shown beside an edit: currency sign, decimal comma, and the under-a-cent bound. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PriceFormatterTest {

    @Test
    public void formatsPriceWithSignAndDecimalComma() {
        // The default locale is US, so the comma must come from the formatter rather than the
        // locale; lowercase rub still maps to ₽.
        Locale.setDefault(Locale.US);
        assertEquals("12,50 ₽", PriceFormatter.formatPrice(12.5, "rub"));
        assertEquals("0,30 $", PriceFormatter.formatPrice(0.3, "USD"));
        assertEquals("1,00 GBP", PriceFormatter.formatPrice(1.0, "GBP"));
    }

    @Test
    public void tinyAndMissingAmounts() {
        // 0.004 falls under a cent and shows as <0,01; a null amount shows a dash.
        assertEquals("<0,01 €", PriceFormatter.formatPrice(0.004, "EUR"));
        assertEquals("—", PriceFormatter.formatPrice(null, "USD"));
    }
}
