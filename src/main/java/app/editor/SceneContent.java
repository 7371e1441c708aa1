/*
 * Emits editor scene pieces chosen by caseId, sharing one state holder and the view model. Case 0
 * picks a title from the analysis state: a progress row, the analysis result, a tappable failure
 * text, or the editor title. Cases 1, 2 and the default show buttons whose clicks run
 * ActionHandler with codes 1, 2 and 3, each holding the state and view model. The failure text's
 * click runs EditorAction 13. Every handler is cached in the composer and rebuilt only when the
 * view model changes or the slot is empty.
 */
package app.editor;

import L.B3_2;
import L.C3_2;
import L.X0_2;
import L.a2_2;
import L.t3_2;

import app.speech.FilterCatalog;
import photo.analysis.PhotoAnalysis;

import java.util.List;

import ru.callerix.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * State types per case: EditorUiState for 0 and String for 1. Case 2 and the default branch do not
 * read the holder; they pass it on to ActionHandler.
 */
public final class SceneContent implements Function2<Object, Object, Object> {
    public final int caseId;
    public final O.b0_2 sceneState;
    public final EditorViewModel viewModel;

    public SceneContent(int caseId, O.b0_2 sceneState, EditorViewModel editorViewModel) {
        this.caseId = caseId;
        this.viewModel = editorViewModel;
        this.sceneState = sceneState;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        O.b0_2 sceneState = this.sceneState;
        O.V_2 emptyValue = O.l_2.a;
        EditorViewModel viewModel = this.viewModel;
        switch (this.caseId) {
            case 0:
                {
                    O.p_2 composer = (O.p_2) arg;
                    // Inverted form of the skip rule used elsewhere: masked bits equal to 2 with
                    // composer.x() true means only composer.L() runs.
                    if ((3 & ((Number) changed).intValue()) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        AnalysisState analysis = ((EditorUiState) sceneState.getValue()).analysis;
                        // Only Analyzing selects the progress row. Done and Failed have their own
                        // branches, and every other state falls through to the fixed text at the
                        // end.
                        boolean analyzing = analysis instanceof Analyzing;
                        a0.l_2 modifier = a0.l_2.a;
                        if (analyzing) {
                            // Progress indicator and label laid out in a row
                            composer.Q(-438323744);
                            // Row measure policy with vertical alignment a0.b_2.n; the steps that
                            // follow emit the row node.
                            a0.f_2 verticalAlignment = a0.b_2.n;
                            w.T_2 badgeToAnchor = w.S_2.a(w.m_2.a, verticalAlignment, composer, 48);
                            int keyHash = composer.P_3;
                            O.m0_2 contentPadding = composer.m();
                            a0.o_2 materialized = a0.a_2.d(composer, modifier);
                            y0.k_2.c.getClass();
                            y0.i_2 factory = y0.j_2.b;
                            composer.U();
                            // O_3 true means the composer is inserting, so the node is created
                            // with the factory; otherwise d0() reuses it.
                            if (composer.O_3) {
                                composer.l(factory);
                            } else {
                                composer.d0();
                            }
                            O.d_2.R(composer, y0.j_2.f, badgeToAnchor);
                            O.d_2.R(composer, y0.j_2.e, contentPadding);
                            y0.h setKeyHash = y0.j_2.g;
                            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), keyHash)) {
                                e.d_2.o(keyHash, composer, keyHash, setKeyHash);
                            }
                            O.d_2.R(composer, y0.j_2.d, materialized);
                            // The indicator a2_2.a gets the modifier from c_2.h(modifier, 16),
                            // followed by a gap built with c_2.k(8).
                            a2_2.a(androidx.compose.foundation.layout.c_2.h(modifier, 16), 0L, 2, 0L, 0, composer, 390, 26);
                            w.e_2.a(composer, androidx.compose.foundation.layout.c_2.k(8));
                            t3_2.b(Y2.J.a(R.string.analysis_running, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, ((B3_2) composer.k(C3_2.a)).i, composer, 0, 0, 65534);
                            // p(true) closes the row node, then p(false) closes the group opened
                            // for this branch.
                            composer.p(true);
                            composer.p(false);
                        } else if (analysis instanceof Done) {
                            // Two groups are opened here and closed in turn by the two p(false)
                            // calls below.
                            composer.Q(-702760779);
                            composer.Q(-438310759);
                            Done done = (Done) analysis;
                            // isBlank is true for empty or whitespace-only text, so a description
                            // of "  " falls back to the scene label.
                            boolean blank = StringsKt.isBlank(done.analysis.description);
                            PhotoAnalysis photoAnalysis = done.analysis;
                            String str;
                            if (!blank) {
                                str = photoAnalysis.description;
                            } else {
                                // Without a description, fall back to a label for the detected scene
                                List list = FilterCatalog.artFilters;
                                String scene = photoAnalysis.scene;
                                // A null scene fails here before the switch.
                                Intrinsics.checkNotNullParameter(scene, "scene");
                                int sceneLabelId;
                                // Matching is exact and case-sensitive: "Pet" or an unknown value
                                // like "beach" gets scene_other.
                                switch (scene) {
                                    case "pet":
                                        sceneLabelId = R.string.scene_pet;
                                        break;
                                    case "city":
                                        sceneLabelId = R.string.scene_city;
                                        break;
                                    case "food":
                                        sceneLabelId = R.string.scene_food;
                                        break;
                                    case "group":
                                        sceneLabelId = R.string.scene_group;
                                        break;
                                    case "night":
                                        sceneLabelId = R.string.scene_night;
                                        break;
                                    case "portrait":
                                        sceneLabelId = R.string.scene_portrait;
                                        break;
                                    case "document":
                                        sceneLabelId = R.string.scene_document;
                                        break;
                                    case "landscape":
                                        sceneLabelId = R.string.scene_landscape;
                                        break;
                                    default:
                                        sceneLabelId = R.string.scene_other;
                                        break;
                                }
                                // The scene label is resolved first and passed as the only format
                                // argument of R.string.analysis_scene.
                                str = Y2.J.b(R.string.analysis_scene, new Object[]{Y2.J.a(sceneLabelId, composer)}, composer);
                            }
                            composer.p(false);
                            // Text is shown with the same .i style as the other titles.
                            t3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                                    ((B3_2) composer.k(C3_2.a)).i, composer, 0, 3072, 57342);
                            composer.p(false);
                        } else if (analysis instanceof Failed) {
                            composer.Q(-702377836);
                            String failedText = Y2.J.a(R.string.analysis_failed, composer);
                            H0.J textStyle = ((B3_2) composer.k(C3_2.a)).i;
                            composer.Q(-438294480);
                            // EditorAction(viewModel, 13) is cached with the view model as its key
                            // and attached as a click modifier, so tapping the failure text runs
                            // it.
                            boolean viewModelChanged = composer.h(viewModel);
                            Object remembered = composer.G();
                            if (viewModelChanged || remembered == emptyValue) {
                                remembered = new EditorAction(viewModel, 13);
                                composer.a0(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            composer.p(false);
                            t3_2.b(failedText, androidx.compose.foundation.a_2.d(modifier, false, null, onClick, 7), 0L, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
                            composer.p(false);
                        } else {
                            // Fallback for any analysis state other than Analyzing, Done or
                            // Failed.
                            composer.Q(-438292626);
                            t3_2.b(Y2.J.a(R.string.editor_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, ((B3_2) composer.k(C3_2.a)).i, composer, 0, 0, 65534);
                            composer.p(false);
                        }
                    }
                    break;
                }
            case 1:
                {
                    O.p_2 composer = (O.p_2) arg;
                    if ((3 & ((Number) changed).intValue()) == 2 && composer.x()) {
                        composer.L();
                    } else if (!StringsKt.isBlank((String) sceneState.getValue())) {
                        // Icon button shown only while the text is not blank
                        composer.Q(-147926141);
                        boolean viewModelChanged = composer.h(viewModel);
                        Object remembered = composer.G();
                        if (viewModelChanged || remembered == emptyValue) {
                            // Cached with only the view model as its key; a change to sceneState
                            // alone does not rebuild the handler.
                            remembered = new ActionHandler(1, sceneState, viewModel);
                            composer.a0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        X0_2.f(onClick, null, false, null, null, ButtonStyles.inputIconContent, composer, 196608, 30);
                    }
                    break;
                }
            case 2:
                {
                    O.p_2 composer = (O.p_2) arg;
                    if ((3 & ((Number) changed).intValue()) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // The handler is cached the same way as in case 1, with code 2.
                        composer.Q(-437962211);
                        boolean viewModelChanged = composer.h(viewModel);
                        Object remembered = composer.G();
                        if (viewModelChanged || remembered == emptyValue) {
                            remembered = new ActionHandler(2, sceneState, viewModel);
                            composer.a0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        // A text button whose content is ButtonStyles.firstTextButtonContent.
                        X0_2.j(onClick, null, false, null, null, null, null, null, null, ButtonStyles.firstTextButtonContent, composer, 805306368, 510);
                    }
                    break;
                }
            default:
                {
                    O.p_2 composer = (O.p_2) arg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        composer.Q(-437938765);
                        boolean viewModelChanged = composer.h(viewModel);
                        Object remembered = composer.G();
                        if (viewModelChanged || remembered == emptyValue) {
                            // Same as case 2, with code 3 and the second text content.
                            remembered = new ActionHandler(3, sceneState, viewModel);
                            composer.a0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        X0_2.j(onClick, null, false, null, null, null, null, null, null, ButtonStyles.secondTextButtonContent, composer, 805306368, 510);
                    }
                    break;
                }
        }
        // Every branch returns Unit.
        return unit;
    }
}
