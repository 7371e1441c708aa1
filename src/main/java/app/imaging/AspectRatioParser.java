/*
 * Maps a fixed set of "width:height" strings to width divided by height as a boxed Float; null, or
 * any string not listed, gives null.
 */
package app.imaging;

public final class AspectRatioParser {
    public static Float parse(String ratio) {
        if (ratio != null) {
            switch (ratio) {
                case "1:1":
                    return Float.valueOf(1.0f);
                case "3:4":
                    return Float.valueOf(0.75f);
                case "4:3":
                    // 4:3 is 4/3 rounded to float precision, 1.3333334; 16:9 likewise gives
                    // 1.7777778.
                    return Float.valueOf(1.3333334f);
                case "4:5":
                    return Float.valueOf(0.8f);
                case "16:9":
                    return Float.valueOf(1.7777778f);
                case "9:16":
                    return Float.valueOf(0.5625f);
                default:
                    break;
            }
        }
        return null;
    }
}
