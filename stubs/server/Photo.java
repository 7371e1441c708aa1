// Stand-in AI service (see AiServer): what the service "sees" in a photo, measured from its pixels (light, contrast, colour, sharpness, noise, skin areas, horizon tilt), and the texts and analysis written from those measurements.
package server;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Photo {
    final int width;
    final int height;
    // Mean luma, its spread, and the 5th / 95th percentiles, all 0..1.
    final double brightness;
    final double contrast;
    final double low;
    final double high;
    // Share of pixels clipped to black / white.
    final double clippedDark;
    final double clippedBright;
    // Hasler–Süsstrunk colourfulness on the 0..255 scale (below 15: dull, below 3: no colour).
    final double colourfulness;
    // On edges, the Laplacian against the gradient: near 1 for crisp edges, lower the wider they
    // are spread (soft or blurred); -1 with too few edges to tell.
    final double sharpness;
    // Share of pixels on a strong edge.
    final double edges;
    // Immerkær's noise estimate over flat areas (0..255 scale).
    final double noise;
    // Share of the top third that looks like sky, and of the whole that looks like foliage.
    final double sky;
    final double foliage;
    // Skin-coloured blobs of face size, and the mean luma of skin pixels.
    final int faces;
    final double skinLight;
    // Tilt of the dominant near-horizontal line in degrees; positive when it rises to the right.
    final double horizon;
    // The two most common colour names, most common first.
    final String[] colours;

    private Photo(BufferedImage img) {
        width = img.getWidth();
        height = img.getHeight();
        int w = Math.max(1, Math.round(width * Math.min(1f, 512f / Math.max(width, height))));
        int h = Math.max(1, Math.round(height * Math.min(1f, 512f / Math.max(width, height))));
        int[] rgb = Edits.pixels(Edits.scale(img, w, h));
        int n = w * h;
        double[] y = new double[n];
        double sum = 0, sum2 = 0, rg = 0, rg2 = 0, yb = 0, yb2 = 0;
        int dark = 0, bright = 0, skyCount = 0, leaf = 0;
        int[] hist = new int[256];
        int[] colourCount = new int[NAMES.length];
        boolean[] skin = new boolean[n];
        double skinSum = 0;
        int skinCount = 0;
        for (int k = 0; k < n; k++) {
            int r = (rgb[k] >> 16) & 255, g = (rgb[k] >> 8) & 255, b = rgb[k] & 255;
            double l = 0.299 * r + 0.587 * g + 0.114 * b;
            y[k] = l;
            sum += l;
            sum2 += l * l;
            hist[(int) l]++;
            if (l < 8) dark++;
            if (l > 247) bright++;
            double a = r - g, c = 0.5 * (r + g) - b;
            rg += a;
            rg2 += a * a;
            yb += c;
            yb2 += c * c;
            float[] hsv = java.awt.Color.RGBtoHSB(r, g, b, null);
            colourCount[colourName(hsv)]++;
            if (k < n / 3 && hsv[0] > 0.5f && hsv[0] < 0.7f && hsv[2] > 0.45f) skyCount++;
            if (hsv[0] > 0.17f && hsv[0] < 0.45f && hsv[1] > 0.25f && hsv[2] > 0.15f) leaf++;
            double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b, cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;
            if (cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173 && l > 50) {
                skin[k] = true;
                skinSum += l;
                skinCount++;
            }
        }
        brightness = sum / n / 255;
        contrast = Math.sqrt(Math.max(0, sum2 / n - (sum / n) * (sum / n))) / 255;
        low = percentile(hist, n, 0.05) / 255.0;
        high = percentile(hist, n, 0.95) / 255.0;
        clippedDark = (double) dark / n;
        clippedBright = (double) bright / n;
        double mrg = rg / n, myb = yb / n;
        colourfulness = Math.sqrt(Math.max(0, rg2 / n - mrg * mrg) + Math.max(0, yb2 / n - myb * myb))
                + 0.3 * Math.sqrt(mrg * mrg + myb * myb);
        sky = (double) skyCount / Math.max(1, n / 3);
        foliage = (double) leaf / n;
        skinLight = skinCount > 0 ? skinSum / skinCount / 255 : 0;
        faces = countFaces(skin, w, h);
        Integer[] order = new Integer[NAMES.length];
        for (int k = 0; k < order.length; k++) order[k] = k;
        Arrays.sort(order, (p, q) -> colourCount[q] - colourCount[p]);
        colours = new String[] {NAMES[order[0]], NAMES[order[1]]};

        // Laplacian for sharpness, Immerkær's mask for noise (flat pixels only), Sobel for lines.
        double lap = 0, grad = 0, noiseSum = 0;
        int flat = 0, edgeCount = 0;
        int[] lineX = new int[n], lineY = new int[n];
        double[] lineMag = new double[n];
        int lines = 0;
        for (int j = 1; j < h - 1; j++) {
            for (int i = 1; i < w - 1; i++) {
                int k = j * w + i;
                double c = y[k], up = y[k - w], dn = y[k + w], lf = y[k - 1], rt = y[k + 1];
                double ul = y[k - w - 1], ur = y[k - w + 1], dl = y[k + w - 1], dr = y[k + w + 1];
                double gx = (ur + 2 * rt + dr) - (ul + 2 * lf + dl);
                double gy = (dl + 2 * dn + dr) - (ul + 2 * up + ur);
                double mag = Math.hypot(gx, gy);
                if (mag < 40) {
                    noiseSum += Math.abs(ul - 2 * up + ur - 2 * lf + 4 * c - 2 * rt + dl - 2 * dn + dr);
                    flat++;
                    continue;
                }
                if (mag > 48) {
                    lap += Math.abs(up + dn + lf + rt - 4 * c);
                    grad += mag / 4;
                    edgeCount++;
                }
                if (mag > 48 && Math.abs(gx) < Math.abs(gy) * 0.36) {
                    // A near-horizontal edge pixel (within 20 degrees), kept for the line search.
                    lineX[lines] = i;
                    lineY[lines] = j;
                    lineMag[lines++] = mag;
                }
            }
        }
        int inner = Math.max(1, (w - 2) * (h - 2));
        edges = (double) edgeCount / inner;
        sharpness = edgeCount > inner * 0.005 ? lap / grad : -1;
        noise = flat > 0 ? Math.sqrt(Math.PI / 2) * noiseSum / (6.0 * flat) : 0;
        horizon = tilt(lineX, lineY, lineMag, lines, w, h);
    }

    /**
     * A Hough search over near-horizontal lines: for each angle in quarter degrees up to 20, the
     * edge pixels vote for the line through them; the strongest line wins if it stands out from
     * the other angles, spans at least 40% of the width with clear edges and tilts half a degree
     * or more. The image y axis points
     * down, so the angle is turned round: positive when the line rises to the right.
     */
    private static double tilt(int[] xs, int[] ys, double[] mags, int count, int w, int h) {
        int pad = (int) Math.ceil(w * Math.sin(Math.toRadians(20))) + 2;
        double[] acc = new double[h + 2 * pad + 2];
        double bestScore = 0, bestAngle = 0;
        double[] perAngle = new double[161];
        for (int step = -80; step <= 80; step++) {
            double a = Math.toRadians(step / 4.0), sin = Math.sin(a), cos = Math.cos(a);
            java.util.Arrays.fill(acc, 0);
            for (int k = 0; k < count; k++) acc[(int) Math.round(ys[k] * cos - xs[k] * sin) + pad] += mags[k];
            for (int r = 1; r < acc.length - 1; r++) {
                double score = acc[r - 1] + acc[r] + acc[r + 1];
                perAngle[step + 80] = Math.max(perAngle[step + 80], score);
                if (score > bestScore) {
                    bestScore = score;
                    bestAngle = step / 4.0;
                }
            }
        }
        // Scattered edges (texture, noise) score about the same at every angle; a line stands out.
        java.util.Arrays.sort(perAngle);
        boolean standsOut = bestScore > 1.5 * perAngle[80];
        return standsOut && bestScore > w * 0.4 * 96 && Math.abs(bestAngle) >= 0.5 ? -bestAngle : 0;
    }

    static Photo measure(BufferedImage img) {
        return new Photo(img);
    }

    private static int percentile(int[] hist, int n, double p) {
        int acc = 0;
        for (int k = 0; k < 256; k++) {
            acc += hist[k];
            if (acc >= n * p) return k;
        }
        return 255;
    }

    // Blobs of skin pixels big and compact enough to be a face.
    private static int countFaces(boolean[] skin, int w, int h) {
        int[] stack = new int[w * h];
        boolean[] seen = new boolean[w * h];
        int count = 0;
        for (int start = 0; start < skin.length; start++) {
            if (!skin[start] || seen[start]) continue;
            int top = 0, area = 0, x0 = w, x1 = 0, y0 = h, y1 = 0;
            stack[top++] = start;
            seen[start] = true;
            while (top > 0) {
                int k = stack[--top], x = k % w, yy = k / w;
                area++;
                x0 = Math.min(x0, x);
                x1 = Math.max(x1, x);
                y0 = Math.min(y0, yy);
                y1 = Math.max(y1, yy);
                int[] next = {k - 1, k + 1, k - w, k + w};
                for (int m = 0; m < 4; m++) {
                    int q = next[m];
                    if (q < 0 || q >= skin.length || seen[q] || !skin[q]) continue;
                    if ((m < 2) && q / w != yy) continue;
                    seen[q] = true;
                    stack[top++] = q;
                }
            }
            double bw = x1 - x0 + 1, bh = y1 - y0 + 1, ratio = bh / bw;
            if (area >= 0.01 * w * h && area < 0.6 * w * h && ratio > 0.8 && ratio < 2.2 && area / (bw * bh) > 0.45) count++;
        }
        return Math.min(count, 9);
    }

    private static final String[] NAMES = {"red", "orange", "yellow", "green", "cyan", "blue", "purple", "pink", "black", "grey", "white"};
    private static final String[] NAMES_RU = {"красный", "оранжевый", "жёлтый", "зелёный", "бирюзовый", "синий", "фиолетовый", "розовый", "чёрный", "серый", "белый"};

    private static int colourName(float[] hsv) {
        if (hsv[2] < 0.15f) return 8;
        if (hsv[1] < 0.2f) return hsv[2] > 0.8f ? 10 : 9;
        float hue = hsv[0] * 360;
        if (hue < 15 || hue >= 345) return 0;
        if (hue < 40) return 1;
        if (hue < 70) return 2;
        if (hue < 160) return 3;
        if (hue < 200) return 4;
        if (hue < 255) return 5;
        if (hue < 290) return 6;
        return 7;
    }

    // ---- What is seen ----

    String scene() {
        if (brightness < 0.22) return "night";
        if (colourfulness < 10 && high > 0.8 && brightness > 0.65) return "document";
        if (faces >= 2) return "group";
        if (faces == 1) return "portrait";
        if (sky > 0.35 || foliage > 0.25) return "landscape";
        if (colourfulness < 20 && edges > 0.12) return "city";
        return "other";
    }

    /** Problems as {type, severity 0..1, note}, worst first. */
    List<Map<String, Object>> problems() {
        List<Map<String, Object>> out = new ArrayList<>();
        if (brightness < 0.3) add(out, "underexposed", (0.3 - brightness) / 0.3 + clippedDark, String.format(Locale.ROOT, "mean brightness %.0f%%", brightness * 100));
        if (brightness > 0.7 || clippedBright > 0.08) add(out, "overexposed", Math.max((brightness - 0.7) / 0.3, clippedBright * 4), String.format(Locale.ROOT, "%.0f%% of pixels blown out", clippedBright * 100));
        if (contrast < 0.14) add(out, "low_contrast", (0.14 - contrast) / 0.14, String.format(Locale.ROOT, "tonal spread %.2f", contrast));
        if (low > 0.18 && high < 0.92) add(out, "faded", (low - 0.18) / 0.3 + 0.3, String.format(Locale.ROOT, "blacks lifted to %.0f%%", low * 100));
        if (colourfulness >= 3 && colourfulness < 15) add(out, "dull_colors", (15 - colourfulness) / 15, String.format(Locale.ROOT, "colourfulness %.0f", colourfulness));
        if (sharpness >= 0 && sharpness < 0.4) add(out, "blur", (0.4 - sharpness) / 0.4, String.format(Locale.ROOT, "edge crispness %.2f", sharpness));
        if (noise > 4) add(out, "noise", (noise - 4) / 8, String.format(Locale.ROOT, "noise level %.1f", noise));
        if (Math.max(width, height) < 800) add(out, "low_resolution", 1 - Math.max(width, height) / 800.0, width + "x" + height);
        if (faces > 0 && skinLight < 0.35) add(out, "poor_face_light", (0.35 - skinLight) / 0.35 + 0.3, "faces in shadow");
        out.sort((a, b) -> Double.compare((Double) b.get("severity"), (Double) a.get("severity")));
        return out;
    }

    private static void add(List<Map<String, Object>> out, String type, double severity, String note) {
        double s = Math.round(Math.max(0.05, Math.min(1, severity)) * 100) / 100.0;
        out.add(Json.map("type", type, "severity", s, "note", note));
    }

    /** Suggested actions as {action, priority, label, prompt}: 1 is the most pressing. */
    List<Map<String, Object>> actions(List<Map<String, Object>> problems) {
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        if (horizon != 0) out.put("straighten", action("straighten", 1, "Level the horizon", null));
        for (Map<String, Object> p : problems) {
            int priority = 1 + (int) Math.round((1 - (Double) p.get("severity")) * 4);
            String key;
            switch ((String) p.get("type")) {
                case "underexposed": key = "night".equals(scene()) ? "night" : "fix_exposure"; break;
                case "overexposed": key = "fix_exposure"; break;
                case "blur": key = "deblur"; break;
                case "noise": key = "denoise"; break;
                case "low_resolution": key = "upscale_2"; break;
                case "poor_face_light": key = "relight"; break;
                default: key = "auto_enhance";
            }
            out.putIfAbsent(key, action(key, priority, null, null));
        }
        if (colourfulness < 3) out.putIfAbsent("colorize", action("colorize", 2, "Add colour", null));
        if (faces > 0) out.putIfAbsent("retouch_skin", action("retouch_skin", 4, null, null));
        if (faces == 1) out.putIfAbsent("bokeh", action("bokeh", 4, null, null));
        if (sky > 0.35 && colourfulness < 20) out.putIfAbsent("replace_sky", action("replace_sky", 5, null, "a clear blue sky with soft clouds"));
        if (out.isEmpty()) out.put("auto_enhance", action("auto_enhance", 5, null, null));
        return new ArrayList<>(out.values());
    }

    private static Map<String, Object> action(String key, int priority, String label, String prompt) {
        Map<String, Object> m = Json.map("action", key, "priority", priority);
        if (label != null) m.put("label", label);
        if (prompt != null) m.put("prompt", prompt);
        return m;
    }

    /** The reply of a scene analysis, in the shape the app parses. */
    Map<String, Object> analysis(boolean ru) {
        List<Map<String, Object>> problems = problems();
        Map<String, Object> m = Json.map("scene", scene(), "description", description(ru), "problems", problems,
                "actions", actions(problems));
        if (horizon != 0) m.put("horizon_angle", horizon);
        m.put("faces", faces);
        m.put("advice", advice(ru, null));
        return m;
    }

    // ---- Texts ----

    private String colour(int k, boolean ru) {
        return ru ? NAMES_RU[Arrays.asList(NAMES).indexOf(colours[k])] : colours[k];
    }

    private String light(boolean ru) {
        if (brightness < 0.25) return ru ? "тёмный" : "dark";
        if (brightness < 0.45) return ru ? "приглушённый" : "moody";
        if (brightness < 0.65) return ru ? "мягкий" : "softly lit";
        return ru ? "светлый" : "bright";
    }

    private String sceneNoun(boolean ru) {
        switch (scene()) {
            case "night": return ru ? "ночной кадр" : "night scene";
            case "document": return ru ? "документ" : "document";
            case "group": return ru ? "групповой снимок" : "group photo";
            case "portrait": return ru ? "портрет" : "portrait";
            case "landscape": return ru ? "пейзаж" : "landscape";
            case "city": return ru ? "городской вид" : "city view";
            default: return ru ? "снимок" : "shot";
        }
    }

    private String orientation(boolean ru) {
        if (Math.abs(width - height) < Math.max(width, height) * 0.05) return ru ? "Квадратный" : "Square";
        return width > height ? (ru ? "Горизонтальный" : "Landscape-format") : (ru ? "Вертикальный" : "Portrait-format");
    }

    String description(boolean ru) {
        return ru
                ? String.format(Locale.ROOT, "%s %s %s, %d×%d, основные цвета: %s и %s.", orientation(true), light(true), sceneNoun(true), width, height, colour(0, true), colour(1, true))
                : String.format(Locale.ROOT, "%s %s %s, %d×%d, mostly %s and %s.", orientation(false), light(false), sceneNoun(false), width, height, colour(0, false), colour(1, false));
    }

    String caption(boolean ru) {
        boolean vivid = colourfulness >= 35;
        String first = ru
                ? String.format("%s %s в %s тонах.", cap(light(true)), sceneNoun(true), colour(0, true).replaceAll("ий$", "их").replaceAll("ый$", "ых"))
                : String.format("%s %s in %s tones.", cap(light(false)), sceneNoun(false), colour(0, false));
        String second = ru ? (vivid ? "Цвета говорят сами за себя." : "Спокойные цвета, спокойное настроение.")
                : (vivid ? "Colours that speak for themselves." : "Quiet colours, calm mood.");
        List<String> tags = new ArrayList<>(ru
                ? Arrays.asList("фото", "фотография", tag(sceneNoun(true)), tag(colour(0, true)), tag(colour(1, true)), tag(light(true)), "настроение", "кадрдня")
                : Arrays.asList("photo", "photography", tag(sceneNoun(false)), tag(colour(0, false)), tag(colour(1, false)), tag(light(false)), "mood", "photooftheday"));
        if (faces > 0) tags.add(ru ? "люди" : "people");
        if (vivid) tags.add(ru ? "яркиецвета" : "colorful");
        StringBuilder line = new StringBuilder();
        for (String t : new java.util.LinkedHashSet<>(tags)) line.append(line.length() > 0 ? " #" : "#").append(t);
        return first + " " + second + "\n" + line;
    }

    String altText(boolean ru) {
        String people = faces == 0 ? "" : ru ? ", людей: " + faces : faces == 1 ? ", one person" : ", " + faces + " people";
        String text = ru
                ? String.format("%s %s, основные цвета: %s и %s, %s свет%s.", orientation(true), sceneNoun(true), colour(0, true), colour(1, true), light(true), people)
                : String.format("%s %s, mostly %s and %s, %s%s.", orientation(false), sceneNoun(false), colour(0, false), colour(1, false), light(false), people);
        return text.length() > 125 ? text.substring(0, 124) + "." : text;
    }

    String advice(boolean ru, String knownProblems) {
        List<Map<String, Object>> problems = problems();
        List<String> seen = new ArrayList<>();
        for (Map<String, Object> p : problems) seen.add((String) p.get("type"));
        if (knownProblems != null) {
            for (String k : knownProblems.split("[,\\s]+")) {
                if (!k.isEmpty() && !"none".equals(k) && !seen.contains(k)) seen.add(k);
            }
        }
        if (seen.isEmpty()) {
            return ru ? "Снимок в порядке: свет, резкость и цвета сбалансированы. Можно лишь слегка добавить контраста по вкусу."
                    : "This photo is in good shape: light, sharpness and colour are balanced. At most, add a touch of contrast to taste.";
        }
        StringBuilder b = new StringBuilder();
        int count = 0;
        for (String type : seen) {
            if (count == 2) break;
            String s = sentence(type, ru);
            if (s == null) continue;
            b.append(b.length() > 0 ? " " : "").append(s);
            count++;
        }
        b.append(ru ? " Остальное выглядит хорошо." : " The rest looks fine.");
        return b.toString();
    }

    private String sentence(String type, boolean ru) {
        int pct = (int) Math.round(brightness * 100);
        switch (type) {
            case "underexposed": return ru ? "Фото тёмное (яркость " + pct + "%) — поможет коррекция экспозиции." : "The photo is dark (brightness " + pct + "%), so fixing the exposure will help.";
            case "overexposed": return ru ? "Светлые места пересвечены — стоит вернуть детали коррекцией экспозиции." : "The highlights are blown out; an exposure fix will bring detail back.";
            case "low_contrast": return ru ? "Контраст слабый, картинка плоская — попробуйте автоулучшение." : "Contrast is weak and the picture looks flat; try auto enhance.";
            case "faded": return ru ? "Чёрный цвет выцвел — автоулучшение вернёт глубину." : "The blacks look faded; auto enhance will restore depth.";
            case "dull_colors": return ru ? "Цвета блёклые — добавьте насыщенности." : "The colours are dull; add some saturation.";
            case "blur": return ru ? "Снимок нерезкий — попробуйте убрать размытие." : "The shot is soft; try removing the blur.";
            case "noise": return ru ? "Заметен цифровой шум — поможет шумоподавление." : "There is visible noise; noise reduction will help.";
            case "low_resolution": return ru ? "Разрешение маленькое (" + width + "×" + height + ") — увеличьте фото." : "The resolution is low (" + width + "x" + height + "); upscale it.";
            case "poor_face_light": return ru ? "Лица в тени — исправьте свет на лице." : "The faces are in shadow; relight them.";
            case "red_eyes": return ru ? "Есть красные глаза — их легко убрать." : "There are red eyes, which are easy to remove.";
            case "scratches": return ru ? "Видны царапины — поможет реставрация." : "There are scratches; a restore will help.";
            default: return null;
        }
    }

    private static String tag(String s) {
        return s.replaceAll("[^\\p{L}\\p{N}]", "").toLowerCase(Locale.ROOT);
    }

    private static String cap(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
