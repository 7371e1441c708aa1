/*
 * Maps a free-form edit request, written in Russian or English, to an EditOperation through
 * keyword rules. One static list holds PromptRule entries, and each pairs regexes built by
 * compilePatterns with a factory that creates the operation. Most factories take no input; the
 * object-removal factory passes its argument through as the operation's second value. Style and
 * aspect entries share the helpers styleOperation and aspectCrop, which put a single key into the
 * operation's parameter map. The list and its compiled patterns are built once, when the class
 * initializes.
 */
package app.ai;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import photo.analysis.ActionType;
import ru.callerix.app.domain.model.EditOperation;

/**
 * Keyword rules mapping a free-form prompt to an {@link EditOperation}.
 */
public abstract class PromptRules {

    /**
     * Rules are kept in the order written, and several overlap, so one prompt can match more than
     * one entry. "restore the face" matches the face-restoration rule and the later generic
     * "restor" rule. "upscale 4x" matches UPSCALE_4 and the later UPSCALE_2 rule. "удали фон"
     * matches background removal and the later "^(убери|удали|сотри)\s" object rule. Patterns with
     * ".*" between groups need the first stem before the second, so "фон удали" misses background
     * removal. Patterns starting with "^" need the stem at the very start: "улучши фото" fits the
     * enhance rule, but "фото улучши" does not.
     */
    public static final List<PromptRule> rules = CollectionsKt.listOf(
        // background removal
        new PromptRule(
            compilePatterns(
                "(убер|удал|убра).*(фон)",
                "remove.*background",
                "cut ?out"
            ),
            () -> new EditOperation(ActionType.REMOVE_BACKGROUND, null, null, 6)
        ),
        // background blur / bokeh
        new PromptRule(
            compilePatterns("(размо|размы).*(фон)", "blur.*background", "bokeh", "боке"),
            () -> new EditOperation(ActionType.BOKEH, null, null, 6)
        ),
        // background replacement
        new PromptRule(
            compilePatterns("(замен|помен|смен|друг).*(фон)", "(replace|change).*background"),
            () -> new EditOperation(ActionType.REPLACE_BACKGROUND, null, null, 6)
        ),
        // sky replacement
        new PromptRule(
            compilePatterns(
                "(замен|помен|смен).*(небо)",
                "(replace|change).*sky"
            ),
            () -> new EditOperation(ActionType.REPLACE_SKY, null, null, 6)
        ),
        // people removal
        new PromptRule(
            compilePatterns(
                "(убер|удал|убра).*(прохож|людей|люди|человек|посторонн|толп)",
                "remove.*(people|bystanders|passers|crowd)"
            ),
            () -> new EditOperation(ActionType.REMOVE_PEOPLE, null, null, 6)
        ),
        // object removal / clutter cleanup
        new PromptRule(
            compilePatterns(
                "(убер|удал|убра|стер|сотр).*(объект|предмет|лишн|мусор|провод)",
                "remove.*(object|clutter|trash|wires)",
                "^(убери|удали|сотри)\\s"
            ),
            cmd -> new EditOperation(ActionType.REMOVE_OBJECTS, cmd, null, 4)
        ),
        // portrait toolkit: red-eye + teeth whitening + skin retouch + relighting
        new PromptRule(
            compilePatterns("красн.*глаз", "red.?eye"),
            () -> new EditOperation(ActionType.RED_EYES, null, null, 6)
        ),
        new PromptRule(
            compilePatterns("зуб", "teeth"),
            () -> new EditOperation(ActionType.WHITEN_TEETH, null, null, 6)
        ),
        new PromptRule(
            compilePatterns("ретуш", "кож", "retouch", "skin"),
            () -> new EditOperation(ActionType.RETOUCH_SKIN, null, null, 6)
        ),
        new PromptRule(
            compilePatterns("(свет|освещ).*(лиц)", "relight", "face.*light"),
            () -> new EditOperation(ActionType.RELIGHT, null, null, 6)
        ),
        new PromptRule(
            compilePatterns("вариант.*лиц", "face.*variant"),
            () -> new EditOperation(ActionType.FACE_VARIANTS, null, null, 6)
        ),
        // retro: face restoration
        new PromptRule(
            compilePatterns("(восстанов|почин|исправ).*(лиц)", "restore.*face"),
            () -> new EditOperation(ActionType.RESTORE, null, MapsKt.mapOf(new Pair<>("target", "face")), 2)
        ),
        // retro: old photo restoration (scratches etc.)
        new PromptRule(
            compilePatterns(
                "(реставр|восстанов|стар(ое|ую|ый)|царапин|потёрт|потерт)",
                "restor",
                "scratch"
            ),
            () -> new EditOperation(ActionType.RESTORE, null, null, 6)
        ),
        // retro: colorization
        new PromptRule(
            compilePatterns("(раскрас|колориз|цвет.*(чб|чёрно|черно))", "coloriz", "colouriz"),
            () -> new EditOperation(ActionType.COLORIZE, null, null, 6)
        ),
        // retro: denoise
        new PromptRule(
            compilePatterns("(шум)", "denoise", "noise"),
            () -> new EditOperation(ActionType.DENOISE, null, null, 6)
        ),
        // retro: deblur / sharpness
        new PromptRule(
            compilePatterns("(размыт|резк|чётк|четк|мыльн)", "(deblur|sharpen|blurry)"),
            () -> new EditOperation(ActionType.DEBLUR, null, null, 6)
        ),
        // retro: super-resolution upscale
        new PromptRule(
            compilePatterns("(увелич|апскейл|больше).*(4|четыре)", "upscale.*4"),
            () -> new EditOperation(ActionType.UPSCALE_4, null, null, 6)
        ),
        new PromptRule(
            compilePatterns("(увелич|апскейл|разрешен|качеств)", "upscale", "resolution"),
            () -> new EditOperation(ActionType.UPSCALE_2, null, null, 6)
        ),
        // straighten / level the horizon
        new PromptRule(
            compilePatterns("(выровн|горизонт|завал)", "(straighten|level|horizon)"),
            () -> new EditOperation(ActionType.STRAIGHTEN, null, null, 6)
        ),
        // HDR / night / exposure
        new PromptRule(
            compilePatterns("hdr"),
            () -> new EditOperation(ActionType.HDR, null, null, 6)
        ),
        new PromptRule(
            compilePatterns("(ноч|темн.*(сним|фото)|слишком темн)", "night", "too dark"),
            () -> new EditOperation(ActionType.NIGHT, null, null, 6)
        ),
        new PromptRule(
            compilePatterns(
                "(пересвет|засвет|недосвет|экспозиц|светлее|темнее|ярче)",
                "(exposure|brighter|darker|overexposed)"
            ),
            () -> new EditOperation(ActionType.FIX_EXPOSURE, null, null, 6)
        ),
        // generative expansions
        new PromptRule(
            compilePatterns("(расшир|продл|дорису).*(кадр|фото|картин|края)", "(outpaint|expand|extend)"),
            () -> new EditOperation(ActionType.OUTPAINT, null, null, 6)
        ),
        new PromptRule(
            compilePatterns("аватар", "avatar"),
            () -> new EditOperation(ActionType.AVATAR, null, null, 6)
        ),
        new PromptRule(
            compilePatterns("стикер", "sticker"),
            () -> new EditOperation(ActionType.STICKER, null, null, 6)
        ),
        // more styles
        new PromptRule(
            compilePatterns("аниме", "anime"),
            () -> styleOperation("anime")
        ),
        new PromptRule(
            compilePatterns("(масл|маслом)", "oil"),
            () -> styleOperation("oil")
        ),
        new PromptRule(
            compilePatterns("акварел", "watercolou?r"),
            () -> styleOperation("watercolor")
        ),
        new PromptRule(
            compilePatterns("(кино|синема)", "cinema"),
            () -> styleOperation("cinema")
        ),
        new PromptRule(
            compilePatterns("(ретро|плёнк|пленк)", "(retro|film)"),
            () -> styleOperation("retro_film")
        ),
        new PromptRule(
            compilePatterns("карандаш", "(pencil|sketch)"),
            () -> styleOperation("pencil")
        ),
        new PromptRule(
            compilePatterns("поп.?арт", "pop.?art"),
            () -> styleOperation("pop_art")
        ),
        new PromptRule(
            compilePatterns("киберпанк", "cyberpunk"),
            () -> styleOperation("cyberpunk")
        ),
        new PromptRule(
            compilePatterns("(чб|ч/б|чёрно-?бел|черно-?бел)", "black.?and.?white", "\\bb&w\\b"),
            () -> new EditOperation(ActionType.STYLE, null, MapsKt.mapOf(new Pair<>("style", "bw")), 2)
        ),
        new PromptRule(
            compilePatterns("сепи", "sepia"),
            () -> new EditOperation(ActionType.STYLE, null, MapsKt.mapOf(new Pair<>("style", "sepia")), 2)
        ),
        // aspect / format
        new PromptRule(
            compilePatterns("квадрат", "\\b1:1\\b", "square"),
            () -> aspectCrop("1:1")
        ),
        new PromptRule(
            compilePatterns("\\b4:5\\b", "(инстаграм|instagram).*(лент|пост)"),
            () -> aspectCrop("4:5")
        ),
        new PromptRule(
            compilePatterns("\\b9:16\\b", "(сторис|stories|story|вертикал)"),
            () -> aspectCrop("9:16")
        ),
        new PromptRule(
            compilePatterns("\\b16:9\\b", "(широк|широкоформат|widescreen)"),
            () -> aspectCrop("16:9")
        ),
        // captions
        new PromptRule(
            compilePatterns("(подпис|хэштег|хештег)", "(caption|hashtag)"),
            () -> new EditOperation(ActionType.CAPTION, null, null, 6)
        ),
        // diagnosis / advice
        new PromptRule(
            compilePatterns("(что не так|что плохо|совет)", "(what.?s wrong|advice)"),
            () -> new EditOperation(ActionType.ADVICE, null, null, 6)
        ),
        // unified enhance / general improvement
        new PromptRule(
            compilePatterns("^(улучш|сделай лучше|исправь всё|исправь все|поправь)", "^(enhance|improve|fix it|make it better)"),
            () -> new EditOperation(ActionType.AUTO_ENHANCE, null, null, 6)
        )
    );

    /**
     * The aspect text goes unchanged into the map under the single key "aspect"; the list calls
     * this only with "1:1", "4:5", "9:16" and "16:9". The last argument is 2, the same as in
     * styleOperation and in the other list entries that pass a parameter map.
     */
    public static EditOperation aspectCrop(String aspect) {
        return new EditOperation(ActionType.CROP, null, MapsKt.mapOf(new Pair<>("aspect", aspect)), 2);
    }

    // Compiles each pattern case-insensitively with Unicode case folding.
    public static ArrayList compilePatterns(String... raw) {
        // Capacity is set to the number of raw patterns, so adding never resizes the list; a call
        // with no patterns returns an empty list.
        ArrayList list = new ArrayList(raw.length);
        for (String pattern : raw) {
            // UNICODE_CASE is needed because CASE_INSENSITIVE alone folds only US-ASCII letters.
            // Without it, "Удали фон" with a capital letter would miss the lowercase Cyrillic
            // stems, while "HDR" would still match "hdr". Wrapping a compiled java Pattern keeps
            // both flags, which Kotlin's Regex(String) constructor does not set by default.
            list.add(new Regex(Pattern.compile(pattern, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE)));
        }
        // The list is raw, so its elements are known to be Regex only because this loop adds
        // nothing else.
        return list;
    }

    /**
     * The style name is stored under the key "style", the same map shape that the black-and-white
     * and sepia entries build inline with "bw" and "sepia".
     */
    public static EditOperation styleOperation(String style) {
        // Every style from the list goes through here with a second value of null, so a style
        // operation never carries the prompt text.
        return new EditOperation(ActionType.STYLE, null, MapsKt.mapOf(new Pair<>("style", style)), 2);
    }
}
