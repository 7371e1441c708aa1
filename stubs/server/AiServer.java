// Stand-in for the AI service the app reaches at its base_url setting (an OpenAI-style API): every answer is computed from the request, prices come from the models.json next to this file.
package server;

/*
 * Start:    java -cp <classes> server.AiServer [port] [models.json]
 *           port 0 takes a free port; the base URL is printed: http://127.0.0.1:<port>/api/v1
 *           (the app's base_url setting). The model list defaults to stubs/server/models.json
 *           under the working directory. Tests call AiServer.start(0) and stop().
 *
 * Endpoints (any path prefix, e.g. /api/v1):
 *   GET  models[?output_modalities=all|text|image]  {"data":[...]}, the list of models.json;
 *        needs no key.
 *   POST chat/completions  By the request:
 *        - "modalities" with "image": an image edit. The first image is edited by a transform
 *          the prompt's words choose (see Edits), a second image is read as the red mask
 *          overlay; image_config.aspect_ratio crops, image_config.image_size scales. The image
 *          comes back in choices[0].message.images as a data URL (PNG when it has alpha).
 *        - an image and no edit: caption ("caption"), alt text ("alt text"), advice ("what is
 *          wrong") or otherwise a scene analysis as JSON, all measured from the image's pixels
 *          (see Photo), in Russian when the prompt names language 'ru' or Russian.
 *        - text only: a photo-editing command (the quoted "User request", else the whole text)
 *          turned into {"action","prompt","params"} from its words, Russian or English.
 *   POST images  {model, prompt, n, aspect_ratio?, resolution?, input_references?}: the first
 *        reference edited as above, or with none an image drawn from the prompt's colours;
 *        {"data":[{"b64_json"}], "usage":{"cost"}, "model"}.
 *   usage.cost: prompt tokens (text length / 4, plus 85 + 170 per 512-px tile of each image)
 *   and completion tokens times the model's prices, plus its image price per image made.
 *
 * Keys ("Authorization: Bearer <key>") on the POST endpoints; the key alone decides the error:
 *   none, or not "sk-" followed by 8 or more letters, digits, '-' or '_'   401 invalid api key
 *   "sk-nofunds-..."                                                      402 insufficient balance
 *   "sk-ratelimit-..."                                                    429 rate limit exceeded
 *   any other well-formed key                                             served
 * An unknown model gives 404 "model not found", a model without the needed modality 400.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class AiServer {
    private final HttpServer http;
    private final List<Object> models;
    private final AtomicLong ids = new AtomicLong();

    private AiServer(HttpServer http, List<Object> models) {
        this.http = http;
        this.models = models;
    }

    public static AiServer start(int port) throws IOException {
        return start(port, Paths.get("stubs", "server", "models.json"));
    }

    public static AiServer start(int port, Path modelsFile) throws IOException {
        List<Object> models = Json.arr(Json.obj(Json.parse(new String(Files.readAllBytes(modelsFile), StandardCharsets.UTF_8))).get("data"));
        // Binds the loopback address only, so unlike a hosted API it can be reached from this
        // machine alone; port 0 lets the system pick a free port.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        AiServer server = new AiServer(http, models);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/v1";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        AiServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("AI stand-in server at " + server.baseUrl());
    }

    // ---- Requests ----

    private static final class Reply extends Exception {
        final int status;

        Reply(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            // Routing looks only at how the path ends, so /api/v1/models and /anything/models both
            // list models, and any other method or path answers 404.
            if (method.equals("GET") && path.endsWith("/models")) {
                body = listModels(ex.getRequestURI().getQuery());
            } else if (method.equals("POST") && path.endsWith("/chat/completions")) {
                checkKey(ex);
                body = chat(Json.obj(Json.parse(read(ex))));
            } else if (method.equals("POST") && path.endsWith("/images")) {
                checkKey(ex);
                body = images(Json.obj(Json.parse(read(ex))));
            } else {
                throw new Reply(404, "no such endpoint: " + method + " " + path);
            }
        } catch (Reply r) {
            status = r.status;
            body = Json.map("error", Json.map("message", r.getMessage(), "code", r.status));
        } catch (RuntimeException e) {
            status = 400;
            body = Json.map("error", Json.map("message", "bad request: " + e, "code", 400));
        }
        byte[] out = Json.write(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String read(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static final Pattern KEY = Pattern.compile("sk-[A-Za-z0-9_-]{8,}");

    /**
     * The key's shape and prefix alone decide the outcome, with no account behind it:
     * sk-nofunds-abcd1234 always gets 402 and sk-abcdefgh is served.
     */
    private static void checkKey(HttpExchange ex) throws Reply {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String key = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        if (key == null || !KEY.matcher(key).matches()) throw new Reply(401, "invalid api key");
        if (key.startsWith("sk-nofunds-")) throw new Reply(402, "insufficient balance: top up your account");
        if (key.startsWith("sk-ratelimit-")) throw new Reply(429, "rate limit exceeded, try again later");
    }

    // ---- Models and prices ----

    private Object listModels(String query) {
        String wanted = query != null && query.startsWith("output_modalities=") ? query.substring(18) : "all";
        List<Object> out = new ArrayList<>();
        for (Object m : models) {
            if (wanted.equals("all") || modalities(Json.obj(m), "output_modalities").contains(wanted)) out.add(m);
        }
        return Json.map("data", out);
    }

    private Map<String, Object> model(Map<String, Object> req) throws Reply {
        String id = Json.str(req.get("model"));
        for (Object m : models) {
            if (Json.obj(m).get("id").equals(id)) return Json.obj(m);
        }
        throw new Reply(404, "model not found: " + id);
    }

    private static List<Object> modalities(Map<String, Object> model, String which) {
        Map<String, Object> arch = Json.obj(model.get("architecture"));
        List<Object> list = arch != null ? Json.arr(arch.get(which)) : null;
        return list != null ? list : List.of("text");
    }

    // The price per unit: a price list given per 1K or 1M tokens is divided down.
    private static double price(Map<String, Object> model, String field) {
        Map<String, Object> pricing = Json.obj(model.get("pricing"));
        Object v = pricing != null ? pricing.get(field) : null;
        // A price may be a JSON number or a numeric string; a missing one counts as 0, so the
        // model is free for that field.
        double p = v instanceof Number ? ((Number) v).doubleValue() : v instanceof String ? Double.parseDouble((String) v) : 0;
        Map<String, Object> units = Json.obj(model.get("pricing_units"));
        String unit = units != null ? Json.str(units.get(field)) : null;
        if (unit == null) return p;
        switch (unit.toLowerCase(Locale.ROOT)) {
            case "1k": case "ktok": case "thousand": return p / 1e3;
            case "1m": case "mtok": case "million": return p / 1e6;
            default: return p;
        }
    }

    private static double imagePrice(Map<String, Object> model) {
        List<Object> list = Json.arr(model.get("image_pricing"));
        if (list != null && !list.isEmpty()) return ((Number) Json.obj(list.get(0)).get("price")).doubleValue();
        return price(model, "image");
    }

    private static Map<String, Object> usage(Map<String, Object> model, int promptTokens, int completionTokens, int images) {
        // Cost is worked out here from the prices in models.json, token counts times per-unit
        // prices, and is rounded to six decimals.
        double cost = promptTokens * price(model, "prompt") + completionTokens * price(model, "completion") + images * imagePrice(model);
        return Json.map("prompt_tokens", promptTokens, "completion_tokens", completionTokens,
                "total_tokens", promptTokens + completionTokens, "cost", Math.round(cost * 1e6) / 1e6);
    }

    /**
     * This is an estimate rather than a tokenizer count: one token per four characters, rounded
     * up, so 10 characters give 3.
     */
    private static int tokens(String text) {
        return (text.length() + 3) / 4;
    }

    private static int tokens(BufferedImage img) {
        // Counts 512-pixel tiles of the image at full size: 1024x768 gives 2 by 2 tiles, so 85 + 4
        // * 170 = 765 tokens.
        return 85 + 170 * ((img.getWidth() + 511) / 512) * ((img.getHeight() + 511) / 512);
    }

    // ---- Chat ----

    private Object chat(Map<String, Object> req) throws Reply, IOException {
        Map<String, Object> model = model(req);
        StringBuilder text = new StringBuilder();
        List<BufferedImage> images = new ArrayList<>();
        for (Object m : Json.arr(req.get("messages"))) {
            Object content = Json.obj(m).get("content");
            if (content instanceof String) {
                text.append(content).append('\n');
                continue;
            }
            for (Object part : Json.arr(content)) {
                Map<String, Object> p = Json.obj(part);
                if ("text".equals(p.get("type"))) text.append(Json.str(p.get("text"))).append('\n');
                if ("image_url".equals(p.get("type"))) images.add(decode(Json.str(Json.obj(p.get("image_url")).get("url"))));
            }
        }
        String prompt = text.toString().trim();
        int promptTokens = tokens(prompt);
        for (BufferedImage img : images) promptTokens += tokens(img);
        if (!images.isEmpty() && !modalities(model, "input_modalities").contains("image")) {
            throw new Reply(400, "model " + model.get("id") + " does not take images");
        }
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("role", "assistant");
        List<Object> wanted = Json.arr(req.get("modalities"));
        int made = 0;
        if (wanted != null && wanted.contains("image")) {
            if (!modalities(model, "output_modalities").contains("image")) {
                throw new Reply(400, "model " + model.get("id") + " does not make images");
            }
            if (images.isEmpty()) throw new Reply(400, "no image to edit");
            Map<String, Object> config = Json.obj(req.get("image_config"));
            BufferedImage result = finish(Edits.apply(prompt, images.get(0), images.size() > 1 ? images.get(1) : null),
                    config != null ? Json.str(config.get("aspect_ratio")) : null, config != null ? Json.str(config.get("image_size")) : null);
            message.put("content", "Edited " + result.getWidth() + "x" + result.getHeight() + ".");
            message.put("images", List.of(Json.map("type", "image_url", "image_url", Json.map("url", dataUrl(result)))));
            made = 1;
        } else if (!images.isEmpty()) {
            message.put("content", describe(prompt, images.get(0)));
        } else {
            message.put("content", Json.write(command(prompt)));
        }
        // Completion tokens come from the reply text only; for an edit that text is the short
        // Edited WxH sentence, not the image.
        int completionTokens = tokens(String.valueOf(message.get("content")));
        return Json.map("id", "chatcmpl-" + ids.incrementAndGet(), "object", "chat.completion", "model", model.get("id"),
                "choices", List.of(Json.map("index", 0, "message", message, "finish_reason", "stop")),
                "usage", usage(model, promptTokens, completionTokens, made));
    }

    private static final Pattern LANGUAGE = Pattern.compile("language\\s*['\"]?([a-zA-Z]{2})", Pattern.CASE_INSENSITIVE);
    private static final Pattern KNOWN = Pattern.compile("Known problems:\\s*([^.]*)\\.");

    private static String describe(String prompt, BufferedImage img) {
        Matcher lang = LANGUAGE.matcher(prompt);
        String p = prompt.toLowerCase(Locale.ROOT);
        // An explicit language code wins over words: language 'en' gives English even if the
        // prompt also says Russian.
        boolean ru = lang.find() ? lang.group(1).equalsIgnoreCase("ru") : p.contains("russian") || p.contains("по-русски");
        Photo photo = Photo.measure(img);
        if (p.contains("caption")) return photo.caption(ru);
        if (p.contains("alt text")) return photo.altText(ru);
        if (p.contains("what is wrong")) {
            Matcher known = KNOWN.matcher(prompt);
            return photo.advice(ru, known.find() ? known.group(1) : null);
        }
        return Json.write(photo.analysis(ru));
    }

    // ---- Images ----

    private Object images(Map<String, Object> req) throws Reply, IOException {
        Map<String, Object> model = model(req);
        if (!modalities(model, "output_modalities").contains("image")) {
            throw new Reply(400, "model " + model.get("id") + " does not make images");
        }
        String prompt = String.valueOf(req.getOrDefault("prompt", ""));
        String aspect = Json.str(req.get("aspect_ratio"));
        String size = Json.str(req.get("resolution"));
        List<Object> refs = Json.arr(req.get("input_references"));
        BufferedImage src = null;
        int promptTokens = tokens(prompt);
        if (refs != null && !refs.isEmpty()) {
            src = decode(Json.str(Json.obj(Json.obj(refs.get(0)).get("image_url")).get("url")));
            promptTokens += tokens(src);
        }
        // An n below 1, or one that is not a number, makes one image; all n images are identical,
        // because the edits and the drawing are deterministic.
        int n = req.get("n") instanceof Number ? Math.max(1, ((Number) req.get("n")).intValue()) : 1;
        List<Object> data = new ArrayList<>();
        for (int k = 0; k < n; k++) {
            BufferedImage result = src != null ? Edits.apply(prompt, src, null) : Edits.draw(prompt, aspect);
            data.add(Json.map("b64_json", Base64.getEncoder().encodeToString(encode(finish(result, aspect, size)))));
        }
        return Json.map("created", System.currentTimeMillis() / 1000, "model", model.get("id"), "data", data,
                "usage", usage(model, promptTokens, 0, n));
    }

    private static BufferedImage finish(BufferedImage img, String aspect, String size) {
        // An aspect ratio not written as digits:digits, such as 'wide', is ignored rather than
        // rejected.
        if (aspect != null && aspect.matches("\\d+(\\.\\d+)?:\\d+(\\.\\d+)?")) img = Edits.cropTo(img, aspect);
        if (size != null) img = Edits.resizeTo(img, size);
        return img;
    }

    private static BufferedImage decode(String url) throws Reply, IOException {
        if (url == null || !url.startsWith("data:")) throw new Reply(400, "images must be sent as data URLs");
        byte[] bytes = Base64.getMimeDecoder().decode(url.substring(url.indexOf(',') + 1));
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
        if (img == null) throw new Reply(400, "unreadable image");
        return img;
    }

    private static byte[] encode(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Images without alpha go out as JPEG, so an opaque edit comes back lossy while cut-outs
        // stay PNG.
        ImageIO.write(img, img.getColorModel().hasAlpha() ? "png" : "jpg", out);
        return out.toByteArray();
    }

    private static String dataUrl(BufferedImage img) throws IOException {
        return "data:image/" + (img.getColorModel().hasAlpha() ? "png" : "jpeg") + ";base64," + Base64.getEncoder().encodeToString(encode(img));
    }

    // ---- Commands ----

    private static final Pattern REQUEST = Pattern.compile("(?s)user request[^:\\n]*:\\s*\"(.*)\"\\s*$", Pattern.CASE_INSENSITIVE);

    // Ordered: the first rule whose pattern is found wins. {pattern, action, param, value}
    private static final String[][] RULES = {
        {"(удал|убер|убра|сотри|remove|erase|delete).*(фон|background)|прозрачн|transparent|вырез|cut ?out", "remove_background"},
        {"(замен|поменя|смени|replace|change|swap).*(фон|background)|фон на ", "replace_background"},
        {"(размы|blur).*(фон|background)|боке|bokeh|portrait mode", "bokeh"},
        {"неб[оа]|\\bsky\\b", "replace_sky"},
        {"(удал|убер|убра|remove|erase).*(люд|человек|прохож|people|person|passers|tourist)", "remove_people"},
        {"горизонт|завал|выровн|horizon|straighten|\\blevel\\b", "straighten"},
        {"шум|зерн|noise|grain", "denoise"},
        {"(увелич|апскейл|upscale|enlarge).*(4|четыр)|(4|четыр).*(увелич|апскейл|upscale|enlarge)", "upscale_4"},
        {"увелич|апскейл|разрешени|upscale|enlarge|resolution|bigger", "upscale_2"},
        {"красн.*глаз|red.?eye", "red_eyes"},
        {"резк|размыт|sharp|deblur|unblur|blurry|focus", "deblur"},
        {"\\bhdr\\b", "hdr"},
        {"ноч|night|low light", "night"},
        {"экспоз|пересвет|засвет|светлее|темнее|ярче|exposure|brighter|darker|overexposed|underexposed", "fix_exposure"},
        {"зуб|teeth", "whiten_teeth"},
        {"кож|прыщ|ретуш|морщ|\\bskin\\b|acne|retouch|blemish", "retouch_skin"},
        {"свет.*лиц|освещ|relight|lighting", "relight"},
        {"лиц.*(восстан|четк)|(восстан|четк).*лиц|restore.*face|face.*restore", "restore_face"},
        {"вариант.*лиц|face variant", "face_variants"},
        {"стар[оу]|царап|реставр|восстан|old photo|scratch|restore|damaged", "restore"},
        {"раскрас|colori[sz]e", "colorize"},
        {"аватар|\\bavatar", "avatar"},
        {"стикер|sticker", "sticker"},
        {"расшир|дорису|outpaint|expand|extend|uncrop", "outpaint"},
        {"аниме|anime", "style", "style", "anime"},
        {"масл|\\boil\\b", "style", "style", "oil"},
        {"акварел|watercolou?r", "style", "style", "watercolor"},
        {"кино|синема|cinema|cinematic|movie", "style", "style", "cinema"},
        {"ретро|пленк|retro|\\bfilm\\b", "style", "style", "retro_film"},
        {"карандаш|эскиз|pencil|sketch", "style", "style", "pencil"},
        {"поп.?арт|pop.?art", "style", "style", "pop_art"},
        {"киберпанк|cyberpunk|неон|neon", "style", "style", "cyberpunk"},
        {"ч/б|(^|\\s)чб($|\\s)|черно.?бел|black.?and.?white|b&w|monochrome", "filter", "filter", "bw"},
        {"сепи|sepia", "filter", "filter", "sepia"},
        {"тепл|\\bwarm", "filter", "filter", "warm"},
        {"холодн|\\bcool|\\bcold", "filter", "filter", "cool"},
        {"ярк|насыщ|сочн|vivid|saturat", "filter", "filter", "vivid"},
        {"выцвет|\\bfade|matte", "filter", "filter", "fade"},
        {"1:1|квадрат|square", "crop", "aspect", "1:1"},
        {"4:5|инстаграм|instagram", "crop", "aspect", "4:5"},
        {"9:16|сторис|stories|reels|вертикал|vertical", "crop", "aspect", "9:16"},
        {"16:9|широкоформат|widescreen|youtube", "crop", "aspect", "16:9"},
        {"обрез|кадрир|\\bcrop", "smart_crop"},
        {"отраз|зеркал|flip|mirror", "rotate", "flip", "h"},
        {"поверн|поворот|rotate|turn", "rotate", "angle", "90"},
        {"подпис|caption", "caption"},
        {"\\balt\\b|альт", "alt_text"},
        {"совет|что не так|advice|what.?s wrong", "advice"},
        {"удал|убер|убра|сотри|remove|erase|delete|get rid", "remove_objects"},
        {"улучш|красивее|лучше|enhance|improve|\\bauto", "auto_enhance"},
    };

    // Actions whose prompt carries the user's own words.
    private static final List<String> WITH_PROMPT = List.of("replace_background", "replace_sky", "remove_objects", "outpaint", "avatar", "sticker", "text_edit");

    // A few common words, so a Russian request gets an English instruction.
    private static final String[][] WORDS = {
        {"закат", "a sunset"}, {"рассвет", "a sunrise"}, {"снег", "snow"}, {"зим", "winter"}, {"дожд", "rain"},
        {"осен", "autumn"}, {"лет", "summer"}, {"весн", "spring"}, {"мор", "the sea"}, {"пляж", "a beach"},
        {"гор(ы|а|ах)", "mountains"}, {"лес", "a forest"}, {"город", "a city"}, {"звезд", "stars"}, {"облак", "clouds"},
        {"радуг", "a rainbow"}, {"туман", "fog"}, {"цвет(ы|ов|ами)", "flowers"}, {"костюм", "a suit"}, {"шляп", "a hat"},
        {"очк", "glasses"}, {"улыб", "a smile"}, {"бел", "white"}, {"черн", "black"}, {"син", "blue"},
        {"зелен", "green"}, {"красн", "red"}, {"студи", "a studio"}, {"провод", "wires"}, {"мусор", "litter"},
    };

    static Map<String, Object> command(String prompt) {
        Matcher m = REQUEST.matcher(prompt);
        // Regular-expression rules below match the command, rather than a model reading it; when a
        // quoted User request is present, only that quoted text is used.
        String said = (m.find() ? m.group(1) : prompt).trim();
        String text = said.toLowerCase(Locale.ROOT).replace('ё', 'е');
        String action = "text_edit";
        Map<String, Object> params = new LinkedHashMap<>();
        for (String[] rule : RULES) {
            // The first matching rule wins: "replace sky with sunset" misses the background rules
            // and lands on replace_sky, and its English words are kept as the prompt.
            if (Pattern.compile(rule[0]).matcher(text).find()) {
                action = rule[1];
                if (rule.length > 2) params.put(rule[2], rule[3]);
                break;
            }
        }
        String instruction = "";
        if (WITH_PROMPT.contains(action)) {
            boolean latin = !said.matches("(?s).*[А-Яа-яЁё].*");
            if (latin) {
                instruction = said;
            } else {
                List<String> words = new ArrayList<>();
                for (String[] w : WORDS) {
                    // Cyrillic requests keep only the known words, translated: "замени небо на
                    // закат" becomes replace_sky with the prompt "a sunset"; if no known word is
                    // found, the Russian text is kept.
                    if (Pattern.compile("(^|[^а-я])" + w[0]).matcher(text).find() && !words.contains(w[1])) words.add(w[1]);
                }
                instruction = words.isEmpty() ? said : String.join(", ", words);
            }
            if (action.equals("text_edit")) instruction = "Edit this photo: " + instruction;
        }
        return Json.map("action", action, "prompt", instruction, "params", params);
    }
}
