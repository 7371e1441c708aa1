// Stand-in AI service (see AiServer): image edits done for real on the sent pixels, the transform chosen from the words of the prompt (the app's fixed English prompts, or free text).
package server;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayDeque;
import java.util.Locale;

final class Edits {
    private Edits() {
    }

    /** The edited image; it keeps alpha only where the edit makes a cut-out. */
    static BufferedImage apply(String prompt, BufferedImage src, BufferedImage second) {
        // A fixed list of phrases, checked in order with the first hit winning, picks the edit
        // rather than a model reading the prompt; text after ' photo context:' never picks it, so
        // a sunset described there does not warm the photo.
        String p = prompt.toLowerCase(Locale.ROOT);
        int cut = p.indexOf(" photo context:");
        String own = cut >= 0 ? p.substring(0, cut) : p;
        if (has(own, "remove the background")) return cutout(src, false);
        if (has(own, "into a sticker")) return cutout(src, true);
        if (has(own, "replace the background")) return onBackground(cutout(src, false), colourFor(own, 0xFFE8E8E8));
        if (has(own, "red overlay") && second != null) return inpaint(src, maskFromOverlay(src, second));
        if (has(own, "remove the distracting objects", "remove all people")) return median(src, 2);
        if (has(own, "replace the sky")) return sky(src, own);
        if (has(own, "extend the photo")) return extend(src);
        if (has(own, "upscale this photo 4x")) return upscale(src, 4);
        if (has(own, "upscale this photo 2x")) return upscale(src, 2);
        if (has(own, "profile avatar")) return levels(squareCrop(src));
        if (has(own, "hdr")) return saturate(unsharp(levels(src), 6, 0.6), 1.2);
        if (has(own, "fix the exposure")) return exposure(src, 0.5);
        if (has(own, "night mode")) return median(exposure(src, 0.42), 1);
        if (has(own, "remove digital noise")) return median(src, 1);
        if (has(own, "remove blur", "restore and sharpen the faces", "restore the face")) return unsharp(src, 2, 1.2);
        if (has(own, "red-eye")) return redEye(src);
        if (has(own, "whiten the teeth")) return whiten(src);
        if (has(own, "lighting on the faces", "key light")) return liftShadows(src);
        if (has(own, "retouch", "skin")) return smoothSkin(src);
        if (has(own, "blur the background")) return bokeh(src);
        if (has(own, "restore this old damaged photo")) return levels(median(src, 1));
        if (has(own, "colorize")) return colorize(src);
        if (has(own, "retro film", "1970s")) return grain(tint(fade(src, 0.12), 1.08, 1.0, 0.88), 10);
        if (has(own, "cinematic")) return tealOrange(src);
        if (has(own, "pencil sketch")) return sketch(src);
        if (has(own, "pop-art")) return posterize(saturate(src, 1.6), 4);
        if (has(own, "oil painting")) return posterize(median(src, 2), 8);
        if (has(own, "anime")) return darkenEdges(posterize(median(src, 1), 6));
        if (has(own, "cyberpunk")) return saturate(tint(src, 1.15, 0.8, 1.25), 1.3);
        if (has(own, "watercolor")) return fade(posterize(box(src, 2), 10), 0.1);
        if (has(own, "enhance this photo")) return saturate(levels(src), 1.1);
        // Free text: the words pick the change.
        if (has(own, "black and white", "black-and-white", "b&w", "monochrome", "grayscale")) return saturate(src, 0);
        if (has(own, "sepia")) return tint(saturate(src, 0), 1.12, 0.98, 0.78);
        if (has(own, "sunset", "golden", "warm")) return tint(src, 1.15, 1.0, 0.8);
        if (has(own, "snow", "winter", "cold", "cool")) return exposure(tint(src, 0.92, 1.0, 1.12), 0.6);
        if (has(own, "night", "darker", "moody")) return tint(exposure(src, 0.3), 0.85, 0.9, 1.1);
        if (has(own, "brighter", "lighter")) return exposure(src, 0.62);
        if (has(own, "vivid", "colorful", "colourful")) return saturate(src, 1.5);
        if (has(own, "vintage", "old")) return fade(tint(src, 1.08, 1.0, 0.85), 0.15);
        return saturate(levels(src), 1.1);
    }

    private static boolean has(String p, String... words) {
        for (String w : words) if (p.contains(w)) return true;
        return false;
    }

    /** With nothing to edit: a 1K image of the asked ratio, a gradient of the colours the prompt names. */
    static BufferedImage draw(String prompt, String aspect) {
        String p = prompt.toLowerCase(Locale.ROOT);
        double ratio = 1;
        if (aspect != null && aspect.matches("\\d+(\\.\\d+)?:\\d+(\\.\\d+)?")) {
            String[] parts = aspect.split(":");
            ratio = Double.parseDouble(parts[0]) / Double.parseDouble(parts[1]);
        }
        // Draws only a vertical gradient, not a picture: 16:9 gives 1024x576 and 9:16 gives
        // 576x1024.
        int w = ratio >= 1 ? 1024 : (int) Math.round(1024 * ratio), h = ratio >= 1 ? (int) Math.round(1024 / ratio) : 1024;
        // The first two colours named, in the order they are named.
        int top = 0xFF6FA8DC, bottom = 0xFF2B2B2B, first = Integer.MAX_VALUE, second = Integer.MAX_VALUE;
        // For 'a red and white sky', red is named first, so the gradient runs from red to white;
        // when only one colour is named, the bottom keeps the default blue.
        for (Object[] c : COLOURS) {
            int at = p.indexOf((String) c[0]);
            if (at < 0) continue;
            if (at < first) {
                second = first;
                bottom = top;
                first = at;
                top = (Integer) c[1];
            } else if (at < second) {
                second = at;
                bottom = (Integer) c[1];
            }
        }
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            int c = 0xFF000000 | blend(top, bottom, (double) y / h);
            for (int x = 0; x < w; x++) px[y * w + x] = c;
        }
        return image(px, w, h, false);
    }

    // ---- Pixels ----

    static int[] pixels(BufferedImage img) {
        return img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
    }

    private static BufferedImage image(int[] px, int w, int h, boolean alpha) {
        BufferedImage out = new BufferedImage(w, h, alpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        out.setRGB(0, 0, w, h, px, 0, w);
        return out;
    }

    static BufferedImage scale(BufferedImage src, int w, int h) {
        boolean alpha = src.getColorModel().hasAlpha();
        BufferedImage out = new BufferedImage(w, h, alpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        if (w < src.getWidth()) {
            g.drawImage(src.getScaledInstance(w, h, Image.SCALE_AREA_AVERAGING), 0, 0, null);
        } else {
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
            g.drawImage(src, 0, 0, w, h, null);
        }
        g.dispose();
        return out;
    }

    /** Centre crop to the ratio "w:h". */
    static BufferedImage cropTo(BufferedImage src, String ratio) {
        String[] parts = ratio.split(":");
        double want = Double.parseDouble(parts[0]) / Double.parseDouble(parts[1]);
        int w = src.getWidth(), h = src.getHeight();
        int cw = w, ch = h;
        // Example: cropping 4000x3000 to 16:9 keeps the full width and a height of 2250, cutting
        // 375 rows from the top.
        if ((double) w / h > want) cw = (int) Math.round(h * want);
        else ch = (int) Math.round(w / want);
        return src.getSubimage((w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
    }

    /** Long side of 512, 768, 1K, 1.5K, 2K or 4K. */
    static BufferedImage resizeTo(BufferedImage src, String size) {
        int side;
        switch (size.toUpperCase(Locale.ROOT)) {
            case "512": side = 512; break;
            case "768": side = 768; break;
            case "1K": side = 1024; break;
            case "1.5K": side = 1536; break;
            case "2K": side = 2048; break;
            case "4K": side = 4096; break;
            default: return src;
        }
        // Small images are scaled up too: 512x384 at 2K becomes 2048x1536.
        double f = (double) side / Math.max(src.getWidth(), src.getHeight());
        return scale(src, Math.max(1, (int) Math.round(src.getWidth() * f)), Math.max(1, (int) Math.round(src.getHeight() * f)));
    }

    private interface Op {
        int apply(int r, int g, int b);
    }

    private static BufferedImage map(BufferedImage src, Op op) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        for (int k = 0; k < px.length; k++) {
            int c = px[k];
            px[k] = (c & 0xFF000000) | (op.apply((c >> 16) & 255, (c >> 8) & 255, c & 255) & 0xFFFFFF);
        }
        return image(px, w, h, src.getColorModel().hasAlpha());
    }

    private static int clamp(double v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) Math.round(v);
    }

    private static int rgb(double r, double g, double b) {
        return (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static double luma(int r, int g, int b) {
        return 0.299 * r + 0.587 * g + 0.114 * b;
    }

    // ---- Tone and colour ----

    /** Stretches each channel between its 1st and 99th percentile. */
    static BufferedImage levels(BufferedImage src) {
        int[] px = pixels(src);
        int[][] hist = new int[3][256];
        for (int c : px) {
            hist[0][(c >> 16) & 255]++;
            hist[1][(c >> 8) & 255]++;
            hist[2][c & 255]++;
        }
        int[] lo = new int[3], hi = new int[3];
        for (int ch = 0; ch < 3; ch++) {
            int acc = 0;
            lo[ch] = 0;
            hi[ch] = 255;
            for (int v = 0; v < 256; v++) {
                acc += hist[ch][v];
                if (acc <= px.length * 0.01) lo[ch] = v;
                if (acc < px.length * 0.99) hi[ch] = v + 1;
            }
            // A channel spanning fewer than 16 levels, such as in a flat grey image, is left
            // unstretched rather than divided by a tiny range.
            if (hi[ch] - lo[ch] < 16) {
                lo[ch] = 0;
                hi[ch] = 255;
            }
        }
        return map(src, (r, g, b) -> rgb((r - lo[0]) * 255.0 / (hi[0] - lo[0]), (g - lo[1]) * 255.0 / (hi[1] - lo[1]), (b - lo[2]) * 255.0 / (hi[2] - lo[2])));
    }

    /** A gamma that brings the mean luma to target (0..1). */
    static BufferedImage exposure(BufferedImage src, double target) {
        int[] px = pixels(src);
        double sum = 0;
        for (int c : px) sum += luma((c >> 16) & 255, (c >> 8) & 255, c & 255);
        // The mean is clamped so its log is never 0; gamma = ln(target)/ln(mean), so a mean of
        // 0.25 and a target of 0.5 give 0.5, a square root that brightens.
        double mean = Math.max(0.02, Math.min(0.98, sum / px.length / 255));
        double gamma = Math.log(target) / Math.log(mean);
        int[] lut = new int[256];
        for (int v = 0; v < 256; v++) lut[v] = clamp(255 * Math.pow(v / 255.0, gamma));
        return map(src, (r, g, b) -> (lut[r] << 16) | (lut[g] << 8) | lut[b]);
    }

    static BufferedImage saturate(BufferedImage src, double f) {
        return map(src, (r, g, b) -> {
            double l = luma(r, g, b);
            return rgb(l + (r - l) * f, l + (g - l) * f, l + (b - l) * f);
        });
    }

    static BufferedImage tint(BufferedImage src, double fr, double fg, double fb) {
        return map(src, (r, g, b) -> rgb(r * fr, g * fg, b * fb));
    }

    /** Lifts the blacks and lowers the whites by amount (0..1). */
    static BufferedImage fade(BufferedImage src, double amount) {
        // At an amount of 0.12, black becomes 31 and white becomes 240.
        double lo = 255 * amount, span = 255 * (1 - 1.5 * amount);
        return map(src, (r, g, b) -> rgb(lo + r * span / 255, lo + g * span / 255, lo + b * span / 255));
    }

    static BufferedImage posterize(BufferedImage src, int levels) {
        double step = 255.0 / (levels - 1);
        return map(src, (r, g, b) -> rgb(Math.round(r / step) * step, Math.round(g / step) * step, Math.round(b / step) * step));
    }

    static BufferedImage tealOrange(BufferedImage src) {
        return map(src, (r, g, b) -> {
            double t = luma(r, g, b) / 255;
            // Shadows toward teal, highlights toward orange.
            return rgb(r + (t - 0.5) * 40, g + (t - 0.5) * 8, b - (t - 0.5) * 40);
        });
    }

    static BufferedImage colorize(BufferedImage src) {
        return map(src, (r, g, b) -> {
            double t = luma(r, g, b) / 255;
            // Shadows cool, mid-tones warm like skin, highlights neutral.
            double cr = t < 0.5 ? 0.85 + 0.5 * t : 1.1 - 0.15 * (t - 0.5);
            double cg = 0.95 + 0.05 * t;
            double cb = t < 0.5 ? 1.1 - 0.4 * t : 0.9 + 0.15 * (t - 0.5);
            return rgb(t * 255 * cr, t * 255 * cg, t * 255 * cb);
        });
    }

    static BufferedImage grain(BufferedImage src, int amount) {
        // The noise is seeded by the image size, so the same image always gets the same grain.
        java.util.Random random = new java.util.Random(src.getWidth() * 31L + src.getHeight());
        return map(src, (r, g, b) -> {
            double n = random.nextGaussian() * amount;
            return rgb(r + n, g + n, b + n);
        });
    }

    static BufferedImage liftShadows(BufferedImage src) {
        return map(src, (r, g, b) -> {
            double l = luma(r, g, b) / 255;
            double lift = 1 + 0.6 * (1 - l) * (1 - l);
            return rgb(r * lift, g * lift, b * lift);
        });
    }

    static BufferedImage redEye(BufferedImage src) {
        return map(src, (r, g, b) -> r > 100 && r > 1.6 * (g + b) / 2 ? rgb((g + b) / 2.0, g, b) : (r << 16) | (g << 8) | b);
    }

    static BufferedImage whiten(BufferedImage src) {
        return map(src, (r, g, b) -> {
            double l = luma(r, g, b);
            // Light, slightly yellow pixels lose the yellow and gain a little light.
            if (l > 150 && b < r && b < g && r - b < 70) return rgb(r * 1.03, g * 1.03, Math.max(b * 1.15, (r + g) / 2.0 * 0.97));
            return (r << 16) | (g << 8) | b;
        });
    }

    // ---- Neighbourhoods ----

    /** Mean over a (2r+1) square, per channel: a running sum across, then down. */
    static BufferedImage box(BufferedImage src, int radius) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        int[] across = pass(px, w, h, radius, 1, w);
        int[] out = pass(across, h, w, radius, w, 1);
        for (int k = 0; k < px.length; k++) out[k] = (px[k] & 0xFF000000) | (out[k] & 0xFFFFFF);
        return image(out, w, h, src.getColorModel().hasAlpha());
    }

    // One running-mean pass along lines of length n (step apart), lines start lineStep apart.
    private static int[] pass(int[] px, int n, int lines, int radius, int step, int lineStep) {
        int[] out = new int[px.length];
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int sr = 0, sg = 0, sb = 0, count = 0;
            // Primes the window with the first radius pixels, so fewer pixels are averaged near
            // the ends: with radius 2, the first pixel uses three.
            for (int i = 0; i < Math.min(n, radius); i++) {
                int c = px[base + i * step];
                sr += (c >> 16) & 255; sg += (c >> 8) & 255; sb += c & 255; count++;
            }
            for (int i = 0; i < n; i++) {
                int add = i + radius, drop = i - radius - 1;
                if (add < n) {
                    int c = px[base + add * step];
                    sr += (c >> 16) & 255; sg += (c >> 8) & 255; sb += c & 255; count++;
                }
                if (drop >= 0) {
                    int c = px[base + drop * step];
                    sr -= (c >> 16) & 255; sg -= (c >> 8) & 255; sb -= c & 255; count--;
                }
                out[base + i * step] = rgb((double) sr / count, (double) sg / count, (double) sb / count);
            }
        }
        return out;
    }

    /** Median over a (2r+1) square, per channel. */
    static BufferedImage median(BufferedImage src, int radius) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src), out = new int[px.length];
        int size = (2 * radius + 1) * (2 * radius + 1);
        int[] rs = new int[size], gs = new int[size], bs = new int[size];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int n = 0;
                for (int j = y - radius; j <= y + radius; j++) {
                    for (int i = x - radius; i <= x + radius; i++) {
                        int c = px[Math.min(h - 1, Math.max(0, j)) * w + Math.min(w - 1, Math.max(0, i))];
                        rs[n] = (c >> 16) & 255;
                        gs[n] = (c >> 8) & 255;
                        bs[n] = c & 255;
                        n++;
                    }
                }
                java.util.Arrays.sort(rs);
                java.util.Arrays.sort(gs);
                java.util.Arrays.sort(bs);
                out[y * w + x] = (px[y * w + x] & 0xFF000000) | (rs[size / 2] << 16) | (gs[size / 2] << 8) | bs[size / 2];
            }
        }
        return image(out, w, h, src.getColorModel().hasAlpha());
    }

    /** src + amount * (src - blur(src)). */
    static BufferedImage unsharp(BufferedImage src, int radius, double amount) {
        int[] px = pixels(src), bl = pixels(box(src, radius));
        for (int k = 0; k < px.length; k++) {
            int c = px[k], d = bl[k];
            px[k] = (c & 0xFF000000) | rgb(
                    ((c >> 16) & 255) + amount * (((c >> 16) & 255) - ((d >> 16) & 255)),
                    ((c >> 8) & 255) + amount * (((c >> 8) & 255) - ((d >> 8) & 255)),
                    (c & 255) + amount * ((c & 255) - (d & 255)));
        }
        return image(px, src.getWidth(), src.getHeight(), src.getColorModel().hasAlpha());
    }

    static BufferedImage smoothSkin(BufferedImage src) {
        int[] px = pixels(src), bl = pixels(box(src, 2));
        for (int k = 0; k < px.length; k++) {
            int c = px[k], r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
            double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b, cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;
            if (cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173) px[k] = (c & 0xFF000000) | blend(c, bl[k], 0.6);
        }
        return image(px, src.getWidth(), src.getHeight(), src.getColorModel().hasAlpha());
    }

    private static int blend(int a, int b, double t) {
        return rgb(((a >> 16) & 255) * (1 - t) + ((b >> 16) & 255) * t, ((a >> 8) & 255) * (1 - t) + ((b >> 8) & 255) * t, (a & 255) * (1 - t) + (b & 255) * t);
    }

    /** Blurs more the further a pixel is from a centred ellipse. */
    static BufferedImage bokeh(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src), bl = pixels(box(box(src, Math.max(2, Math.max(w, h) / 100)), Math.max(2, Math.max(w, h) / 100)));
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double dx = (x - w / 2.0) / (w * 0.3), dy = (y - h / 2.0) / (h * 0.4);
                double t = Math.max(0, Math.min(1, (Math.sqrt(dx * dx + dy * dy) - 0.8) / 0.4));
                int k = y * w + x;
                px[k] = (px[k] & 0xFF000000) | blend(px[k], bl[k], t);
            }
        }
        return image(px, w, h, src.getColorModel().hasAlpha());
    }

    static BufferedImage sketch(BufferedImage src) {
        BufferedImage grey = saturate(src, 0);
        int[] g = pixels(grey), bl = pixels(box(map(grey, (r, gg, b) -> rgb(255 - r, 255 - gg, 255 - b)), 3));
        for (int k = 0; k < g.length; k++) {
            int base = g[k] & 255, blur = bl[k] & 255;
            // Colour dodge of the grey image with its blurred negative: outlines on white.
            int v = clamp(blur >= 255 ? 255 : base * 255.0 / (255 - blur));
            g[k] = (v << 16) | (v << 8) | v;
        }
        return image(g, src.getWidth(), src.getHeight(), false);
    }

    static BufferedImage darkenEdges(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src), out = px.clone();
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int k = y * w + x;
                double gx = lumaAt(px, k + 1) - lumaAt(px, k - 1), gy = lumaAt(px, k + w) - lumaAt(px, k - w);
                if (Math.hypot(gx, gy) > 60) out[k] = (px[k] & 0xFF000000) | 0x202020;
            }
        }
        return image(out, w, h, src.getColorModel().hasAlpha());
    }

    private static double lumaAt(int[] px, int k) {
        int c = px[k];
        return luma((c >> 16) & 255, (c >> 8) & 255, c & 255);
    }

    // ---- Geometry ----

    static BufferedImage upscale(BufferedImage src, int factor) {
        int w = src.getWidth() * factor, h = src.getHeight() * factor;
        // Kept within 4096 on the long side.
        double cap = Math.min(1.0, 4096.0 / Math.max(w, h));
        return unsharp(scale(src, (int) (w * cap), (int) (h * cap)), 1, 0.5);
    }

    static BufferedImage squareCrop(BufferedImage src) {
        return cropTo(src, "1:1");
    }

    /** A fifth more on every side, filled by mirroring the edges. */
    static BufferedImage extend(BufferedImage src) {
        // Mirrors the edges rather than drawing new surroundings: 1000x800 becomes 1400x1120.
        int w = src.getWidth(), h = src.getHeight(), mx = w / 5, my = h / 5;
        int nw = w + 2 * mx, nh = h + 2 * my;
        int[] px = pixels(src), out = new int[nw * nh];
        for (int y = 0; y < nh; y++) {
            int sy = mirror(y - my, h);
            for (int x = 0; x < nw; x++) out[y * nw + x] = px[sy * w + mirror(x - mx, w)];
        }
        return image(out, nw, nh, false);
    }

    private static int mirror(int v, int n) {
        if (v < 0) v = -v - 1;
        if (v >= n) v = 2 * n - v - 1;
        return Math.max(0, Math.min(n - 1, v));
    }

    // ---- Regions ----

    /** The background is what is connected to the border and close in colour to it. */
    static boolean[] background(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        long sr = 0, sg = 0, sb = 0;
        int n = 0;
        for (int x = 0; x < w; x++) {
            for (int y : new int[] {0, h - 1}) {
                int c = px[y * w + x];
                sr += (c >> 16) & 255;
                sg += (c >> 8) & 255;
                sb += c & 255;
                n++;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x : new int[] {0, w - 1}) {
                int c = px[y * w + x];
                sr += (c >> 16) & 255;
                sg += (c >> 8) & 255;
                sb += c & 255;
                n++;
            }
        }
        // The background is found by colour and connectivity, not by detecting the subject: the
        // mean border colour, with corners counted twice, is the reference, and a pixel connected
        // to the border joins the background when its summed channel difference from that colour
        // is at most 90.
        double br = (double) sr / n, bg = (double) sg / n, bb = (double) sb / n;
        boolean[] bgMask = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int x = 0; x < w; x++) {
            queue.add(x);
            queue.add((h - 1) * w + x);
        }
        for (int y = 0; y < h; y++) {
            queue.add(y * w);
            queue.add(y * w + w - 1);
        }
        while (!queue.isEmpty()) {
            int k = queue.poll();
            if (bgMask[k]) continue;
            int c = px[k];
            double d = Math.abs(((c >> 16) & 255) - br) + Math.abs(((c >> 8) & 255) - bg) + Math.abs((c & 255) - bb);
            if (d > 90) continue;
            bgMask[k] = true;
            int x = k % w, y = k / w;
            if (x > 0) queue.add(k - 1);
            if (x < w - 1) queue.add(k + 1);
            if (y > 0) queue.add(k - w);
            if (y < h - 1) queue.add(k + w);
        }
        return bgMask;
    }

    static BufferedImage cutout(BufferedImage src, boolean outline) {
        int w = src.getWidth(), h = src.getHeight();
        boolean[] bg = background(src);
        int[] px = pixels(src);
        int[] out = new int[px.length];
        // The sticker's white outline reaches about ring pixels out, at least 2 or 1/80 of the
        // long side, checked on a grid of half that step.
        int ring = Math.max(2, Math.max(w, h) / 80);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int k = y * w + x;
                if (!bg[k]) {
                    out[k] = 0xFF000000 | (px[k] & 0xFFFFFF);
                } else if (outline && nearSubject(bg, w, h, x, y, ring)) {
                    out[k] = 0xFFFFFFFF;
                } else {
                    out[k] = 0;
                }
            }
        }
        return image(out, w, h, true);
    }

    private static boolean nearSubject(boolean[] bg, int w, int h, int x, int y, int r) {
        for (int j = Math.max(0, y - r); j <= Math.min(h - 1, y + r); j += Math.max(1, r / 2)) {
            for (int i = Math.max(0, x - r); i <= Math.min(w - 1, x + r); i += Math.max(1, r / 2)) {
                if (!bg[j * w + i]) return true;
            }
        }
        return false;
    }

    static BufferedImage onBackground(BufferedImage cut, int colour) {
        int[] px = pixels(cut);
        for (int k = 0; k < px.length; k++) {
            if ((px[k] >>> 24) == 0) px[k] = colour;
        }
        return image(px, cut.getWidth(), cut.getHeight(), false);
    }

    private static final Object[][] COLOURS = {
        {"white", 0xFFFFFFFF}, {"black", 0xFF101010}, {"blue", 0xFF6FA8DC}, {"sky", 0xFF6FA8DC}, {"sea", 0xFF3D85C6},
        {"beach", 0xFFF6E3B4}, {"green", 0xFF6AA84F}, {"forest", 0xFF38761D}, {"park", 0xFF6AA84F}, {"nature", 0xFF6AA84F},
        {"red", 0xFFCC3333}, {"yellow", 0xFFF1C232}, {"sunset", 0xFFF6A04D}, {"gold", 0xFFD4AF37}, {"pink", 0xFFF4A6C8},
        {"grey", 0xFF9E9E9E}, {"gray", 0xFF9E9E9E}, {"studio", 0xFF9E9E9E},
    };

    static int colourFor(String p, int fallback) {
        for (Object[] c : COLOURS) {
            if (p.contains((String) c[0])) return (Integer) c[1];
        }
        return fallback;
    }

    /** Pixels where the second image is much redder than the first: the overlay. */
    static boolean[] maskFromOverlay(BufferedImage src, BufferedImage overlay) {
        BufferedImage o = overlay.getWidth() == src.getWidth() && overlay.getHeight() == src.getHeight() ? overlay : scale(overlay, src.getWidth(), src.getHeight());
        int[] a = pixels(src), b = pixels(o);
        boolean[] mask = new boolean[a.length];
        for (int k = 0; k < a.length; k++) {
            int dr = ((b[k] >> 16) & 255) - ((a[k] >> 16) & 255);
            int dg = ((a[k] >> 8) & 255) - ((b[k] >> 8) & 255);
            // A pixel is masked when the overlay raises red by more than 30, or by more than 10
            // while green drops by more than 20.
            mask[k] = dr > 30 || (dr > 10 && dg > 20);
        }
        return mask;
    }

    /** Fills the masked pixels from their unmasked neighbours, from the border of the hole inwards. */
    static BufferedImage inpaint(BufferedImage src, boolean[] hole) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        boolean[] todo = hole.clone();
        boolean changed = true;
        // Each pass fills hole pixels that touch known pixels, reading only pixels known before
        // the pass, so the fill grows one ring per pass; a mask that covers everything leaves the
        // image unchanged.
        while (changed) {
            changed = false;
            boolean[] next = todo.clone();
            for (int k = 0; k < px.length; k++) {
                if (!todo[k]) continue;
                int x = k % w, y = k / w;
                double sr = 0, sg = 0, sb = 0;
                int n = 0;
                for (int j = Math.max(0, y - 1); j <= Math.min(h - 1, y + 1); j++) {
                    for (int i = Math.max(0, x - 1); i <= Math.min(w - 1, x + 1); i++) {
                        int q = j * w + i;
                        if (todo[q]) continue;
                        sr += (px[q] >> 16) & 255;
                        sg += (px[q] >> 8) & 255;
                        sb += px[q] & 255;
                        n++;
                    }
                }
                if (n > 0) {
                    px[k] = 0xFF000000 | rgb(sr / n, sg / n, sb / n);
                    next[k] = false;
                    changed = true;
                }
            }
            todo = next;
        }
        return image(px, w, h, false);
    }

    /** Sky-like pixels connected to the top edge get a gradient of the asked colour. */
    static BufferedImage sky(BufferedImage src, String p) {
        int w = src.getWidth(), h = src.getHeight();
        int[] px = pixels(src);
        boolean[] isSky = new boolean[px.length];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int x = 0; x < w; x++) queue.add(x);
        while (!queue.isEmpty()) {
            int k = queue.poll();
            if (isSky[k]) continue;
            int c = px[k];
            float[] hsv = java.awt.Color.RGBtoHSB((c >> 16) & 255, (c >> 8) & 255, c & 255, null);
            // Bluish bright pixels, or pale near-grey ones, count as sky, and the fill is seeded
            // only from the top row.
            boolean skyLike = (hsv[0] > 0.5f && hsv[0] < 0.72f && hsv[2] > 0.35f) || (hsv[1] < 0.15f && hsv[2] > 0.7f);
            if (!skyLike) continue;
            isSky[k] = true;
            int x = k % w, y = k / w;
            if (x > 0) queue.add(k - 1);
            if (x < w - 1) queue.add(k + 1);
            if (y < h - 1) queue.add(k + w);
            if (y > 0) queue.add(k - w);
        }
        int top, bottom;
        if (has(p, "sunset", "dusk", "evening")) { top = 0x3D2C8D; bottom = 0xFF8C42; }
        else if (has(p, "night", "stars", "starry")) { top = 0x050A30; bottom = 0x1B2A6B; }
        else if (has(p, "storm", "cloudy", "dramatic")) { top = 0x3C4650; bottom = 0x8A949E; }
        else { top = 0x2F6FD6; bottom = 0xA9D4FF; }
        for (int k = 0; k < px.length; k++) {
            if (!isSky[k]) continue;
            double t = (double) (k / w) / h;
            // The new sky is a drawn gradient that reaches the bottom colour halfway down the
            // image, not a photographed sky.
            px[k] = 0xFF000000 | blend(top, bottom, Math.min(1, t * 2));
        }
        return image(px, w, h, false);
    }
}
