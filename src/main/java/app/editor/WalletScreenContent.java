/*
 * Renders one of two Compose-style bodies through a single Function3, chosen by variant. Variant 0
 * builds the editor screen from EditorUiState, and variant 1 builds a wallet list item from
 * AccountState. Both paths read uiState, valueState and flagState on every call and cast the
 * Object-typed fields to the types their constructor stored. Every layout node is emitted with the
 * same fixed sequence of composer calls. Every callback is reused from composer.G() unless a
 * dependency check or the empty sentinel causes a new one to be built and passed to a0. invoke
 * returns Unit on every path.
 */
package app.editor;

import app.references.StrokeReference;

import L.B3_2;
import L.C3_2;
import L.O1_2;
import L.X0_2;
import L.a2_2;

import O.U0_2;
import O.V0;

import Y2.i6;

import app.account.AccountState;
import app.batchedit.PermissionRequester;
import app.batchedit.StateUpdater;
import androidx.compose.ui.draw.ClipKt;
import app.functions.MethodReference;
import app.lambdas.NoOpAction;
import app.speech.PriceFormatter;
import app.speech.SpeechContext;
import app.speech.UiError;
import app.wallet.WalletLabels;
import app.wallet.WalletViewModel;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import ru.callerix.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/***
 Компонуемое содержимое: вариант 0 — экран редактора, вариант 1 — элемент списка кошелька.
 ***/
public final class WalletScreenContent implements Function3 {
    /**
     * Which constructor ran sets variant, and variant decides how h casts the Object-typed fields.
     * Variant 0 reads contextOrLauncher as a Context, speechContextOrLauncher as a SpeechContext
     * and scopeOrAction as a v4.c_2. Variant 1 reads the first two as c.f_2 launchers and
     * scopeOrAction as an Function0 action.
     */
    public final int variant;
    /**
     * Variant 0 binds this to the action buttons for error ordinals 3 and 4. Variant 1 runs it
     * when the sign-in link is tapped.
     */
    public final Function0 primaryAction;
    /**
     * Variant 0 hands this to RecordAudioPermissionAction. Variant 1 hands it, together with the
     * wallet view model, to the allow-access PermissionRequester.
     */
    public final c.f_2 launcher;
    /**
     * Held as the common ViewModel supertype. invoke casts it to EditorViewModel for variant 0 and
     * to WalletViewModel for variant 1, where the cast happens only inside the permission-hint
     * branch.
     */
    public final androidx.lifecycle.ViewModel viewModel;
    /**
     * State holder read many times per pass. Its value is cast to EditorUiState in variant 0 and
     * to AccountState in variant 1, so a holder of the other type fails with ClassCastException at
     * the first read.
     */
    public final O.b0_2 uiState;
    public final Object contextOrLauncher;
    public final Object speechContextOrLauncher;
    public final Object scopeOrAction;
    /**
     * Variant 0 treats the value as the text field's String and writes edits back through
     * StateUpdater. Variant 1 reads it as a Number balance.
     */
    public final O.b0_2 valueState;
    /**
     * Variant 0 passes this holder to two ControlPanel slots and to the record callback. Variant 1
     * reads it as a Boolean that decides whether the access prompt appears.
     */
    public final O.b0_2 flagState;

    /**
     * Fixes variant to 1. The two launcher parameters land in the Object-typed fields, and the
     * last Function0 is run directly by the batch link.
     */
    public WalletScreenContent(Function0 primaryAction, c.f_2 launcher, WalletViewModel viewModel, O.b0_2 uiState, c.f_2 contextOrLauncher, c.f_2 speechContextOrLauncher, Function0 scopeOrAction, O.b0_2 valueState, O.b0_2 flagState) {
        this.variant = 1;
        this.primaryAction = primaryAction;
        this.launcher = launcher;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.contextOrLauncher = contextOrLauncher;
        this.speechContextOrLauncher = speechContextOrLauncher;
        this.scopeOrAction = scopeOrAction;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    /**
     * Fixes variant to 0. Parameter order differs from the other constructor, so each value is
     * matched to its field by name. scopeOrAction keeps the coroutine scope that the record
     * callback uses.
     */
    public WalletScreenContent(EditorViewModel viewModel, O.b0_2 uiState, Context contextOrLauncher, Function0 primaryAction, SpeechContext speechContextOrLauncher, kotlinx.coroutines.CoroutineScope scopeOrAction, c.f_2 launcher, O.b0_2 valueState, O.b0_2 flagState) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.contextOrLauncher = contextOrLauncher;
        this.primaryAction = primaryAction;
        this.speechContextOrLauncher = speechContextOrLauncher;
        this.scopeOrAction = scopeOrAction;
        this.launcher = launcher;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    /**
     * Receives the receiver scope, the composer and a packed change mask as Objects and casts them
     * per variant. Fields are copied into locals first so both branches share them. Variant 0 runs
     * case 0, and any other value runs default.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.lifecycle.ViewModel currentViewModel = viewModel;
        Object scopeOrActionValue = this.scopeOrAction;
        Object speechOrLauncher = speechContextOrLauncher;
        // Sentinel that every reuse check below compares against composer.G(). A match means
        // nothing is stored yet, so a new callback is built.
        O.V_2 empty = O.l_2.a;
        Object contextOrLauncherValue = this.contextOrLauncher;
        O.b0_2 state = uiState;
        switch (variant) {
            case 0:
                {
                    w.M_2 padding = (w.M_2) receiver;
                    O.p_2 composer = (O.p_2) composerObject;
                    int intValue = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(padding, "pad");
                    // Skip test. When bits 6 of the mask are clear, 4 or 2 is ORed in depending on
                    // composer.f(padding). Example: mask 0 with f false gives 2, and 2 & 0x13 is
                    // 2, so the body runs. Mask 18 stays 18 because 18 & 6 is 2; since 18 & 0x13
                    // equals 18, composer.L() runs instead when composer.x() is also true.
                    if ((((intValue & 6) == 0 ? intValue | (composer.f(padding) ? 4 : 2) : intValue) & 0x13) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        a0.l_2 modifier = a0.l_2.a;
                        // The column modifier starts from the base modifier with the receiver's
                        // padding applied, then chains c_2.b before w.e_2.d wraps it.
                        a0.o_2 columnModifier = w.e_2.d(androidx.compose.foundation.layout.a_2.g(modifier, padding)
                                .g(androidx.compose.foundation.layout.c_2.b));
                        w.d_2 top = w.m_2.a;
                        w.w_2 columnPolicy = w.u.a(a0.b_2.o, composer, 0);
                        // Node emission order, repeated for every nested box, column and row:
                        // capture P_3 and m() before materializing the modifier, call U(), then
                        // call l(nodeFactory) when O_3 is true or d0() otherwise. After that, set
                        // the measure policy, the locals, the hash and finally the modifier. The
                        // hash is set only when O_3 is true or G() differs from the captured hash.
                        // Each later node repeats this with its own policy, modifier and hash.
                        int columnHash = composer.P_3;
                        O.m0_2 columnLocals = composer.m();
                        a0.o_2 columnMaterialized = a0.a_2.d(composer, columnModifier);
                        y0.k_2.c.getClass();
                        y0.i_2 nodeFactory = y0.j_2.b;
                        composer.U();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        y0.h setMeasurePolicy = y0.j_2.f;
                        O.d_2.R(composer, setMeasurePolicy, columnPolicy);
                        y0.h setLocals = y0.j_2.e;
                        O.d_2.R(composer, setLocals, columnLocals);
                        y0.h setHash = y0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), columnHash)) {
                            e.d_2.o(columnHash, composer, columnHash, setHash);
                        }
                        y0.h setModifier = y0.j_2.d;
                        O.d_2.R(composer, setModifier, columnMaterialized);
                        // The image box chains fillMaxSize and then a black background in the
                        // shared rectangle shape onto w.x_2.b().
                        a0.o_2 boxBase = w.x_2.b();
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.a;
                        a0.o_2 boxSized = boxBase.g(fillMaxSize);
                        long black = h0.u.b;
                        T1.a_2 rectangle = app.graphics.Graphics.rectangleShape;
                        a0.o_2 boxModifier = androidx.compose.foundation.a_2.a(boxSized, black, rectangle);
                        w0.H_2 boxPolicy = w.r_2.e(a0.b_2.d, false);
                        int boxHash = composer.P_3;
                        O.m0_2 boxLocals = composer.m();
                        a0.o_2 boxMaterialized = a0.a_2.d(composer, boxModifier);
                        composer.U();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        O.d_2.R(composer, setMeasurePolicy, boxPolicy);
                        O.d_2.R(composer, setLocals, boxLocals);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), boxHash)) {
                            e.d_2.o(boxHash, composer, boxHash, setHash);
                        }
                        O.d_2.R(composer, setModifier, boxMaterialized);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        // Picks the image to show: adjustPreview wins when set, otherwise current
                        // is used. When both are null, control falls through to the loading
                        // indicator or to an empty group.
                        h0.g_2 image = ((EditorUiState) state.getValue()).adjustPreview;
                        if (image == null) {
                            image = ((EditorUiState) state.getValue()).current;
                        }
                        a0.g_2 center = a0.b_2.h;
                        EditorViewModel editorViewModel = (EditorViewModel) currentViewModel;
                        if (image != null) {
                            // Each branch of this if/else opens with Q under its own key and
                            // closes with p(false), including the empty branch, so the pairing
                            // stays balanced whichever branch runs.
                            composer.Q(-127230304);
                            h0.g_2 originalImage = ((EditorUiState) state.getValue()).original;
                            // showHint needs a later step (index above 0), no mask mode and no
                            // preview. Example: index 2, maskMode false and adjustPreview null
                            // give true; the same state during a preview gives false.
                            boolean showHint = ((EditorUiState) state.getValue()).index > 0 && !((EditorUiState) state.getValue()).maskMode
                                    && ((EditorUiState) state.getValue()).adjustPreview == null;
                            composer.Q(1519920891);
                            Object compareRef = composer.G();
                            // The compare callback has no dependency check. It is built once, when
                            // G() still returns the empty sentinel, and reused from then on.
                            if (compareRef == empty) {
                                compareRef = new NoOpAction(7);
                                composer.a0(compareRef);
                            }
                            Function0 onCompare = (Function0) compareRef;
                            composer.p(false);
                            // The comparison receives the original image first and the chosen
                            // image second, plus showHint and the fixed compare callback.
                            ImageComparisonKt.ImageComparison(originalImage, image, showHint, null, onCompare, composer, 24576);
                            // Mask mode adds a drawing canvas over the comparison. The canvas size
                            // is the shown bitmap's pixel width and height packed by i6.a, and the
                            // canvas also gets the current stroke list.
                            if (((EditorUiState) state.getValue()).maskMode) {
                                Bitmap bitmap = image.a;
                                long canvasSize = i6.a(bitmap.getWidth(), bitmap.getHeight());
                                List strokes = ((EditorUiState) state.getValue()).strokes;
                                composer.Q(1519928008);
                                // The three stroke callbacks are method references into
                                // EditorViewModel: strokeStart and strokePoint take a Pair, and
                                // strokeEnd takes nothing. Each is rebuilt when h(editorViewModel)
                                // reports true or nothing is stored yet, so a new view model
                                // instance gets fresh references.
                                boolean strokeStartChanged = composer.h(editorViewModel);
                                Object strokeStartRef = composer.G();
                                if (strokeStartChanged || strokeStartRef == empty) {
                                    strokeStartRef = new StrokeReference(1, editorViewModel, EditorViewModel.class, "strokeStart", "strokeStart(Lkotlin/Pair;)V", 0,
                                            2);
                                    composer.a0(strokeStartRef);
                                }
                                kotlin.jvm.internal.FunctionReference strokeStartFunction = (kotlin.jvm.internal.FunctionReference) strokeStartRef;
                                composer.p(false);
                                Function1 onStrokeStart = (Function1) strokeStartFunction;
                                composer.Q(1519929064);
                                boolean strokePointChanged = composer.h(editorViewModel);
                                Object strokePointRef = composer.G();
                                if (strokePointChanged || strokePointRef == empty) {
                                    strokePointRef = new StrokeReference(1, editorViewModel, EditorViewModel.class, "strokePoint", "strokePoint(Lkotlin/Pair;)V", 0,
                                            3);
                                    composer.a0(strokePointRef);
                                }
                                kotlin.jvm.internal.FunctionReference strokePointFunction = (kotlin.jvm.internal.FunctionReference) strokePointRef;
                                composer.p(false);
                                Function1 onStrokePoint = (Function1) strokePointFunction;
                                composer.Q(1519930054);
                                boolean strokeEndChanged = composer.h(editorViewModel);
                                Object strokeEndRef = composer.G();
                                if (strokeEndChanged || strokeEndRef == empty) {
                                    strokeEndRef = new MethodReference(0, editorViewModel, EditorViewModel.class, "strokeEnd", "strokeEnd()V", 0, 4);
                                    composer.a0(strokeEndRef);
                                }
                                kotlin.jvm.internal.FunctionReference strokeEndFunction = (kotlin.jvm.internal.FunctionReference) strokeEndRef;
                                composer.p(false);
                                DrawingCanvasKt.DrawingCanvas(canvasSize, strokes, onStrokeStart, onStrokePoint, (Function0) strokeEndFunction, null, 0.0F, composer, 0);
                            }
                            composer.p(false);
                        } else if (((EditorUiState) state.getValue()).loading) {
                            composer.Q(-126704730);
                            a2_2.a(boxScope.a(modifier, center), 0L, 0.0F, 0L, 0, composer, 0, 30);
                            composer.p(false);
                        } else {
                            // With neither an image nor loading, an empty group keeps the key
                            // structure consistent.
                            composer.Q(-126609591);
                            composer.p(false);
                        }
                        // The operation overlay sits in a group opened before the null check and
                        // closed after it, so the group exists whether or not an operation is
                        // running.
                        OperationState operation = ((EditorUiState) state.getValue()).operation;
                        composer.Q(1519938144);
                        if (operation != null) {
                            // Overlay modifier: placed at center in the box, clipped with
                            // C.e_2.a(16), given a background derived from black and 0.7 in the
                            // rectangle shape, then padded by 20.
                            a0.o_2 overlayModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(ClipKt.clip(boxScope.a(modifier,
                                    center), C.e_2.a(16)), h0.u.b(0.7F, black), rectangle), 20);
                            w.w_2 overlayPolicy = w.u.a(a0.b_2.p, composer, 48);
                            int overlayHash = composer.P_3;
                            O.m0_2 overlayLocals = composer.m();
                            a0.o_2 overlayMaterialized = a0.a_2.d(composer, overlayModifier);
                            composer.U();
                            if (composer.O_3) {
                                composer.l(nodeFactory);
                            } else {
                                composer.d0();
                            }
                            O.d_2.R(composer, setMeasurePolicy, overlayPolicy);
                            O.d_2.R(composer, setLocals, overlayLocals);
                            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), overlayHash)) {
                                e.d_2.o(overlayHash, composer, overlayHash, setHash);
                            }
                            O.d_2.R(composer, setModifier, overlayMaterialized);
                            // Inside the overlay column come a2_2.a, an element from w.e_2.a sized
                            // with 12, and the progress text, in that order.
                            a2_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                            w.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 12));
                            // The progress text fills R.string.operation_progress with the
                            // operation's label.
                            L.t3_2.b(Y2.J.b(R.string.operation_progress, new Object[]{operation.label}, composer), null, h0.u.c, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                            composer.Q(20041199);
                            // Cancel is EditorAction code 17 on the editor view model and is
                            // rebuilt when the view model changes. The p(true) after the button
                            // closes the overlay column node.
                            boolean cancelChanged = composer.h(editorViewModel);
                            Object cancelRef = composer.G();
                            if (cancelChanged || cancelRef == empty) {
                                cancelRef = new EditorAction(editorViewModel, 17);
                                composer.a0(cancelRef);
                            }
                            Function0 onCancel = (Function0) cancelRef;
                            composer.p(false);
                            X0_2.j(onCancel, null, false, null, null, null, null, null, null, ButtonStyles.cancelOperationLabel, composer, 805306368, 510);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.Q(1519960061);
                        // Offline banner: text from R.string.offline_banner on background color y
                        // with text color z of the color scheme local, padded by 6 and aligned
                        // with a0.b_2.e inside the box.
                        if (((EditorUiState) state.getValue()).offline) {
                            String message = Y2.J.a(R.string.offline_banner, composer);
                            a0.o_2 messageAligned = boxScope.a(modifier, a0.b_2.e);
                            V0 colorSchemeLocal = L.i0_2.a;
                            a0.o_2 messageModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.a(messageAligned,
                                    ((L.g0_2) composer.k(colorSchemeLocal)).y, rectangle), 6);
                            H0.J messageStyle = ((B3_2) composer.k(C3_2.a)).o;
                            L.t3_2.b(message, messageModifier, ((L.g0_2) composer.k(colorSchemeLocal)).z, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, messageStyle, composer, 0, 0, 65528);
                        }
                        composer.p(false);
                        composer.Q(1519970952);
                        // This compare hint uses a different third test than showHint: it checks
                        // hint instead of adjustPreview. Example: index 1, no mask mode and a hint
                        // set show no compare hint here, while showHint can still be true.
                        if (((EditorUiState) state.getValue()).index > 0 && !((EditorUiState) state.getValue()).maskMode && ((EditorUiState) state.getValue()).hint == null) {
                            String hint = Y2.J.a(R.string.compare_hint, composer);
                            a0.o_2 hintModifier = androidx.compose.foundation.layout.a_2.h(boxScope.a(modifier, a0.b_2.k), 6);
                            H0.J hintStyle = ((B3_2) composer.k(C3_2.a)).o;
                            L.t3_2.b(hint, hintModifier, h0.u.b(0.7F, h0.u.c), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, hintStyle, composer, 384, 0, 65528);
                        }
                        composer.p(false);
                        // p(true) closes the image box node, so the content that follows belongs
                        // to the outer column.
                        composer.p(true);
                        // The error row spans the full width on background color y with padding 12
                        // and 6. It shows the message, then buttons chosen by the error action's
                        // ordinal.
                        UiError error = ((EditorUiState) state.getValue()).error;
                        composer.Q(-438165208);
                        a0.f_2 centerVertically = a0.b_2.n;
                        // contextOrLauncher is cast to Context here so the website callback and,
                        // later, the record callback both use it.
                        Context context = (Context) contextOrLauncherValue;
                        if (error != null) {
                            V0 colorSchemeLocal = L.i0_2.a;
                            a0.o_2 errorRowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(fillMaxSize,
                                    ((L.g0_2) composer.k(colorSchemeLocal)).y, rectangle), 12, 6);
                            w.T_2 errorRowPolicy = w.S_2.a(w.m_2.a, centerVertically, composer, 48);
                            int errorRowHash = composer.P_3;
                            O.m0_2 errorRowLocals = composer.m();
                            a0.o_2 errorRowMaterialized = a0.a_2.d(composer, errorRowModifier);
                            composer.U();
                            if (composer.O_3) {
                                composer.l(nodeFactory);
                            } else {
                                composer.d0();
                            }
                            O.d_2.R(composer, setMeasurePolicy, errorRowPolicy);
                            O.d_2.R(composer, setLocals, errorRowLocals);
                            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), errorRowHash)) {
                                e.d_2.o(errorRowHash, composer, errorRowHash, setHash);
                            }
                            O.d_2.R(composer, setModifier, errorRowMaterialized);
                            L.t3_2.b(error.message, w.U_2.a(), ((L.g0_2) composer.k(colorSchemeLocal)).z, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, ((B3_2) composer.k(C3_2.a)).l, composer, 0, 0, 65528);
                            // Ordinal mapping: 2 opens the website, 3 runs primaryAction with
                            // errorPrimaryLabel, and 4 runs primaryAction with
                            // errorSecondaryLabel. Any other ordinal adds no action button.
                            // Because the test uses ordinal(), reordering the action enum changes
                            // which button appears.
                            int ordinal = error.action.ordinal();
                            if (ordinal != 2) {
                                Function0 action = this.primaryAction;
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        composer.Q(-294463352);
                                        composer.p(false);
                                    } else {
                                        composer.Q(-148049936);
                                        X0_2.j(action, null, false, null, null, null, null, null, null, ButtonStyles.errorSecondaryLabel, composer, 805306368,
                                                510);
                                        composer.p(false);
                                    }
                                } else {
                                    composer.Q(-148054356);
                                    X0_2.j(action, null, false, null, null, null, null, null, null, ButtonStyles.errorPrimaryLabel, composer, 805306368,
                                            510);
                                    composer.p(false);
                                }
                            } else {
                                // Two groups open here. The inner one holds the website callback,
                                // rebuilt when h(context) reports true; the outer one is closed
                                // after the button.
                                composer.Q(-148060938);
                                composer.Q(-148060337);
                                boolean contextChanged = composer.h(context);
                                Object openRef = composer.G();
                                if (contextChanged || openRef == empty) {
                                    openRef = new OpenWebsiteAction(context, 0);
                                    composer.a0(openRef);
                                }
                                Function0 onOpen = (Function0) openRef;
                                composer.p(false);
                                X0_2.j(onOpen, null, false, null, null, null, null, null, null, ButtonStyles.openLinkLabel, composer, 805306368, 510);
                                composer.p(false);
                            }
                            composer.Q(-148044019);
                            // The dismiss button is present for every error. It is EditorAction
                            // code 18, rebuilt when the view model changes. The p(true) after it
                            // closes the error row node.
                            boolean dismissChanged = composer.h(editorViewModel);
                            Object dismissRef = composer.G();
                            if (dismissChanged || dismissRef == empty) {
                                dismissRef = new EditorAction(editorViewModel, 18);
                                composer.a0(dismissRef);
                            }
                            Function0 onDismiss = (Function0) dismissRef;
                            composer.p(false);
                            X0_2.f(onDismiss, null, false, null, null, ButtonStyles.dismissErrorLabel, composer, 196608, 30);
                            composer.p(true);
                        }
                        composer.p(false);
                        // Exactly one bottom panel appears, and mask mode wins over fineTune. Only
                        // when neither is set do the action controls, hint label, list rows, input
                        // row and spend line appear.
                        if (((EditorUiState) state.getValue()).maskMode) {
                            composer.Q(-697159203);
                            EditorScreenKt.ToolsPanel(editorViewModel, composer, 0);
                            composer.p(false);
                        } else if (((EditorUiState) state.getValue()).fineTune) {
                            composer.Q(-697093421);
                            // SettingsPanel receives the state value read at this moment, not the
                            // holder.
                            EditorScreenKt.SettingsPanel(editorViewModel, (EditorUiState) state.getValue(), composer, 0);
                            composer.p(false);
                        } else {
                            composer.Q(-696901438);
                            // 12 and 6 serve as the horizontal and vertical values for every row
                            // in this branch.
                            float horizontalPadding = 12;
                            float verticalPadding = 6;
                            a0.o_2 actionRowModifier = androidx.compose.foundation.layout.a_2.i(fillMaxSize, horizontalPadding, verticalPadding);
                            w.d_2 start = w.m_2.a;
                            w.T_2 actionRowPolicy = w.S_2.a(start, centerVertically, composer, 48);
                            int actionRowHash = composer.P_3;
                            O.m0_2 actionRowLocals = composer.m();
                            a0.o_2 actionRowMaterialized = a0.a_2.d(composer, actionRowModifier);
                            composer.U();
                            if (composer.O_3) {
                                composer.l(nodeFactory);
                            } else {
                                composer.d0();
                            }
                            O.d_2.R(composer, setMeasurePolicy, actionRowPolicy);
                            O.d_2.R(composer, setLocals, actionRowLocals);
                            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), actionRowHash)) {
                                e.d_2.o(actionRowHash, composer, actionRowHash, setHash);
                            }
                            O.d_2.R(composer, setModifier, actionRowMaterialized);
                            // Generate is enabled only with a current image and no running
                            // operation. Example: current set while getHasOperation() is true
                            // gives a disabled button.
                            boolean canGenerate = ((EditorUiState) state.getValue()).current != null && !((EditorUiState) state.getValue()).getHasOperation();
                            a0.o_2 generateModifier = androidx.compose.foundation.layout.c_2.b(w.U_2.a(), 52);
                            composer.Q(1520029001);
                            boolean generateChanged = composer.h(editorViewModel);
                            Object generateRef = composer.G();
                            if (generateChanged || generateRef == empty) {
                                generateRef = new EditorAction(editorViewModel, 19);
                                composer.a0(generateRef);
                            }
                            Function0 onGenerate = (Function0) generateRef;
                            composer.p(false);
                            // The button content is ButtonContent built over the state holder
                            // rather than a state value, and W.f_2.b ties it to a fixed key.
                            X0_2.b(onGenerate, generateModifier, canGenerate, null, null, null, null, null, null,
                                    W.f_2.b(-467584351, new ButtonContent(state, 0), composer), composer, 805306368, 504);
                            composer.Q(1520042738);
                            boolean secondaryChanged = composer.h(editorViewModel);
                            Object secondaryRef = composer.G();
                            if (secondaryChanged || secondaryRef == empty) {
                                // Secondary button: EditorAction code 20, rebuilt when the view
                                // model changes. The p(true) after it closes the action row node.
                                secondaryRef = new EditorAction(editorViewModel, 20);
                                composer.a0(secondaryRef);
                            }
                            Function0 onSecondary = (Function0) secondaryRef;
                            composer.p(false);
                            X0_2.f(onSecondary, null, false, null, null, ButtonStyles.secondaryButtonLabel, composer, 196608, 30);
                            composer.p(true);
                            // A non-null hint shows a clickable R.string.hint_chips label in color
                            // a of the color scheme local.
                            String suggestion = ((EditorUiState) state.getValue()).hint;
                            composer.Q(-438101336);
                            if (suggestion != null) {
                                String suggestionLabel = Y2.J.a(R.string.hint_chips, composer);
                                a0.o_2 suggestionPadding = androidx.compose.foundation.layout.a_2.j(modifier, horizontalPadding, 0.0F, 2);
                                composer.Q(1520051116);
                                // The single | runs both checks on every pass, unlike ||. The
                                // callback is rebuilt when either the view model or the hint text
                                // changes, so a new hint gets a callback bound to it.
                                boolean suggestionChanged = composer.h(editorViewModel) | composer.f(suggestion);
                                Object suggestionRef = composer.G();
                                if (suggestionChanged || suggestionRef == empty) {
                                    suggestionRef = new EditorHintAction(editorViewModel, suggestion, 0);
                                    composer.a0(suggestionRef);
                                }
                                Function0 onSuggestion = (Function0) suggestionRef;
                                composer.p(false);
                                a0.o_2 suggestionModifier = androidx.compose.foundation.a_2.d(suggestionPadding, false, null, onSuggestion, 7);
                                H0.J suggestionStyle = ((B3_2) composer.k(C3_2.a)).o;
                                L.t3_2.b(suggestionLabel, suggestionModifier, ((L.g0_2) composer.k(L.i0_2.a)).a, 0L, null, null, null, 0L, null, null,
                                        0L, 0, false, 0, 0, null, suggestionStyle, composer, 0, 0, 65528);
                            }
                            composer.p(false);
                            // First horizontal list, LazyRowContent mode 0, spaced by 6. Its
                            // content is rebuilt when the state holder or the view model changes.
                            w.N_2 firstRowPadding = androidx.compose.foundation.layout.a_2.a(2, horizontalPadding);
                            w.j_2 firstRowSpacing = new w.j_2(verticalPadding);
                            composer.Q(-438086730);
                            boolean firstRowChanged = composer.f(state) | composer.h(editorViewModel);
                            Object firstRowRef = composer.G();
                            if (firstRowChanged || firstRowRef == empty) {
                                firstRowRef = new LazyRowContent(0, state, editorViewModel);
                                composer.a0(firstRowRef);
                            }
                            Function1 firstRowContent = (Function1) firstRowRef;
                            composer.p(false);
                            a3.N_2.b(null, null, firstRowPadding, false, firstRowSpacing, null, null, false, firstRowContent, composer, 24960, 235);
                            composer.Q(-438053661);
                            // The steps row appears only with two or more steps. With one step there
                            // is nothing to choose between.
                            if (((EditorUiState) state.getValue()).steps.size() > 1) {
                                // The second list uses mode 1 and a tighter padding of 4 above and
                                // below.
                                float smallPadding = 4;
                                w.N_2 secondRowPadding = new w.N_2(horizontalPadding, smallPadding, horizontalPadding, smallPadding);
                                w.j_2 secondRowSpacing = new w.j_2(verticalPadding);
                                composer.Q(-438047200);
                                boolean secondRowChanged = composer.f(state) | composer.h(editorViewModel);
                                Object secondRowRef = composer.G();
                                if (secondRowChanged || secondRowRef == empty) {
                                    secondRowRef = new LazyRowContent(1, state, editorViewModel);
                                    composer.a0(secondRowRef);
                                }
                                Function1 secondRowContent = (Function1) secondRowRef;
                                composer.p(false);
                                a3.N_2.b(null, null, secondRowPadding, false, secondRowSpacing, null, null, false, secondRowContent, composer, 24960, 235);
                            }
                            composer.p(false);
                            a0.o_2 inputRowModifier = androidx.compose.foundation.layout.a_2.i(fillMaxSize, horizontalPadding, verticalPadding);
                            w.T_2 inputRowPolicy = w.S_2.a(start, centerVertically, composer, 48);
                            int inputRowHash = composer.P_3;
                            O.m0_2 inputRowLocals = composer.m();
                            a0.o_2 inputRowMaterialized = a0.a_2.d(composer, inputRowModifier);
                            composer.U();
                            if (composer.O_3) {
                                composer.l(nodeFactory);
                            } else {
                                composer.d0();
                            }
                            O.d_2.R(composer, setMeasurePolicy, inputRowPolicy);
                            O.d_2.R(composer, setLocals, inputRowLocals);
                            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), inputRowHash)) {
                                e.d_2.o(inputRowHash, composer, inputRowHash, setHash);
                            }
                            O.d_2.R(composer, setModifier, inputRowMaterialized);
                            // Input row: the text field shows valueState as a String, and
                            // StateUpdater code 2 writes edits back. That updater has no
                            // dependency check, so it is built once.
                            O.b0_2 textState = this.valueState;
                            String value = (String) textState.getValue();
                            a0.o_2 textFieldModifier = w.U_2.a();
                            composer.Q(1520120137);
                            Object valueChangeRef = composer.G();
                            if (valueChangeRef == empty) {
                                valueChangeRef = new StateUpdater(textState, 2);
                                composer.a0(valueChangeRef);
                            }
                            Function1 onValueChange = (Function1) valueChangeRef;
                            composer.p(false);
                            O.b0_2 flag;
                            // flag is assigned inside this argument list and read later by the
                            // record callback and its button, so this call has to stay before
                            // those uses. The two slots are ControlPanel mode 1 over flag and
                            // SceneContent mode 1 over the text holder and view model.
                            O1_2.a(value, onValueChange, textFieldModifier, false, false, null, null,
                                    W.f_2.b(1002005665, new ControlPanel(flag = flagState, 1), composer), null,
                                    W.f_2.b(-2138570205, new SceneContent(1, textState, editorViewModel), composer), null, null, null, false, null, null,
                                    null, true, 0, 0, null, null, null, composer, 817889328, 12582912, 0, 8256888);
                            // The record callback is rebuilt when any of context, speech context,
                            // scope, view model or launcher reports a change. flag and textState
                            // are captured but not part of the check.
                            composer.Q(1520138528);
                            boolean contextChanged = composer.h(context);
                            SpeechContext speechContext = (SpeechContext) speechOrLauncher;
                            boolean speechChanged = contextChanged | composer.h(speechContext);
                            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeOrActionValue;
                            boolean scopeChanged = speechChanged | composer.h(scope) | composer.h(editorViewModel);
                            c.f_2 resultLauncher = launcher;
                            boolean anyChanged = scopeChanged | composer.h(resultLauncher);
                            Object recordRef = composer.G();
                            if (anyChanged || recordRef == empty) {
                                recordRef = new RecordAudioPermissionAction(context, resultLauncher, speechContext, scope, flag, editorViewModel, textState);
                                composer.a0(recordRef);
                            }
                            Function0 onRecord = (Function0) recordRef;
                            composer.p(false);
                            // The record button's content is ControlPanel mode 2 over flag. The
                            // p(true) after it closes the input row node.
                            X0_2.f(onRecord, null, false, null, null, W.f_2.b(966894589, new ControlPanel(flag, 2), composer), composer, 196608, 30);
                            composer.p(true);
                            // The spend line fills R.string.spent_total with sessionSpend
                            // formatted by PriceFormatter in RUB.
                            L.t3_2.b(Y2.J.b(R.string.spent_total, new Object[]{PriceFormatter.formatPrice(((EditorUiState) state.getValue()).sessionSpend, "RUB")}, composer),
                                    androidx.compose.foundation.layout.a_2.i(modifier, horizontalPadding, 2), 0L, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, ((B3_2) composer.k(C3_2.a)).o, composer, 48, 0, 65532);
                            // Closes the action-controls group; the p(true) below closes the outer
                            // column node.
                            composer.p(false);
                        }
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    // Variant 1, and any value other than 0: the receiver is a list item scope,
                    // checked for null under the name $this$item.
                    y.l_2 itemScope = (y.l_2) receiver;
                    O.p_2 composer = (O.p_2) composerObject;
                    int intValue = ((Number) changedObject).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Skip test. Mask 16 gives 16 & 0x11 = 16, so composer.L() runs when
                    // composer.x() is true. Mask 17 gives 17 and the body runs.
                    if ((intValue & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        a0.l_2 modifier = a0.l_2.a;
                        w.d_2 top = w.m_2.a;
                        w.w_2 columnPolicy = w.u.a(a0.b_2.o, composer, 0);
                        int columnHash = composer.P_3;
                        O.m0_2 columnLocals = composer.m();
                        a0.o_2 columnMaterialized = a0.a_2.d(composer, modifier);
                        y0.k_2.c.getClass();
                        y0.i_2 nodeFactory = y0.j_2.b;
                        composer.U();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        y0.h setMeasurePolicy = y0.j_2.f;
                        O.d_2.R(composer, setMeasurePolicy, columnPolicy);
                        y0.h setLocals = y0.j_2.e;
                        O.d_2.R(composer, setLocals, columnLocals);
                        y0.h setHash = y0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), columnHash)) {
                            e.d_2.o(columnHash, composer, columnHash, setHash);
                        }
                        y0.h setModifier = y0.j_2.d;
                        O.d_2.R(composer, setModifier, columnMaterialized);
                        // 8 is reused for the header padding, the sign-in link padding, the gap in
                        // the button row and the recent title padding.
                        float spacing = 8;
                        SectionHeaderKt.SectionHeader(androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, 0.0F, 0.0F, spacing, 7), composer, 6);
                        composer.Q(1900301767);
                        // The sign-in link shows only when the account is not signed in. Tapping
                        // it runs primaryAction.
                        if (!((AccountState) state.getValue()).signedIn) {
                            String signInText = Y2.J.a(R.string.home_sign_in, composer);
                            long linkColor = ((L.g0_2) composer.k(L.i0_2.a)).w;
                            H0.J linkStyle = ((B3_2) composer.k(C3_2.a)).l;
                            L.t3_2.b(signInText,
                                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(modifier,
                                    false, null, this.primaryAction, 7), 0.0F, 0.0F, 0.0F, spacing, 7), linkColor, 0L, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 0, 0, 65528);
                        }
                        composer.p(false);
                        FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                        // Button row with 8 between its children, aligned with a0.b_2.m.
                        w.T_2 buttonRowPolicy = w.S_2.a(new w.j_2(spacing), a0.b_2.m, composer, 6);
                        int buttonRowHash = composer.P_3;
                        O.m0_2 buttonRowLocals = composer.m();
                        a0.o_2 buttonRowMaterialized = a0.a_2.d(composer, fillMaxWidth);
                        composer.U();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        O.d_2.R(composer, setMeasurePolicy, buttonRowPolicy);
                        O.d_2.R(composer, setLocals, buttonRowLocals);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), buttonRowHash)) {
                            e.d_2.o(buttonRowHash, composer, buttonRowHash, setHash);
                        }
                        O.d_2.R(composer, setModifier, buttonRowMaterialized);
                        a0.o_2 weighted = w.U_2.a();
                        float buttonHeight = 56;
                        a0.o_2 primaryButtonModifier = androidx.compose.foundation.layout.c_2.b(weighted, buttonHeight);
                        composer.Q(1759474310);
                        // The first launcher field is cast to c.f_2 here. Its PermissionRequester
                        // (mode 1) is rebuilt when that launcher changes and drives the gallery
                        // button, which takes the weighted modifier with height 56.
                        c.f_2 primaryLauncher = (c.f_2) contextOrLauncherValue;
                        boolean primaryChanged = composer.h(primaryLauncher);
                        Object primaryRef = composer.G();
                        if (primaryChanged || primaryRef == empty) {
                            primaryRef = new PermissionRequester(primaryLauncher, 1);
                            composer.a0(primaryRef);
                        }
                        Function0 onPrimary = (Function0) primaryRef;
                        composer.p(false);
                        X0_2.b(onPrimary, primaryButtonModifier, false, null, null, null, null, null, null, WalletLabels.galleryButtonLabel, composer, 805306368, 508);
                        a0.o_2 outlinedButtonModifier = androidx.compose.foundation.layout.c_2.b(modifier, buttonHeight);
                        composer.Q(1759486925);
                        // The second launcher backs the camera button through PermissionRequester
                        // mode 2. This button is sized 56 without weight, and the p(true) after it
                        // closes the button row.
                        c.f_2 outlinedLauncher = (c.f_2) speechOrLauncher;
                        boolean outlinedChanged = composer.h(outlinedLauncher);
                        Object outlinedRef = composer.G();
                        if (outlinedChanged || outlinedRef == empty) {
                            outlinedRef = new PermissionRequester(outlinedLauncher, 2);
                            composer.a0(outlinedRef);
                        }
                        Function0 onOutlined = (Function0) outlinedRef;
                        composer.p(false);
                        X0_2.h(onOutlined, outlinedButtonModifier, false, null, null, null, null, null, null, WalletLabels.cameraButtonLabel, composer, 805306416, 508);
                        composer.p(true);
                        float smallSpacing = 4;
                        // Link row padded with 4 and aligned with a0.b_2.n, holding the batch link
                        // and the balance.
                        a0.o_2 linkRowModifier = androidx.compose.foundation.layout.a_2.k(fillMaxWidth, 0.0F, smallSpacing, 0.0F, 0.0F, 13);
                        a0.f_2 centerVertically = a0.b_2.n;
                        w.T_2 linkRowPolicy = w.S_2.a(w.m_2.a, centerVertically, composer, 48);
                        int linkRowHash = composer.P_3;
                        O.m0_2 linkRowLocals = composer.m();
                        a0.o_2 linkRowMaterialized = a0.a_2.d(composer, linkRowModifier);
                        composer.U();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        O.d_2.R(composer, setMeasurePolicy, linkRowPolicy);
                        O.d_2.R(composer, setLocals, linkRowLocals);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), linkRowHash)) {
                            e.d_2.o(linkRowHash, composer, linkRowHash, setHash);
                        }
                        O.d_2.R(composer, setModifier, linkRowMaterialized);
                        W.a_2 textButtonLabel = WalletLabels.batchButtonLabel;
                        // The batch link runs the stored Function0 directly. There is no reuse
                        // check, so the instance given to the constructor is passed on every pass.
                        X0_2.j((Function0) scopeOrActionValue, null, false, null, null, null, null, null, null, textButtonLabel, composer, 805306368, 510);
                        w.e_2.a(composer, w.U_2.a());
                        composer.Q(1759506741);
                        // The balance shows only when it is above zero. Example: 0.0 hides it,
                        // while 150.5 is formatted by PriceFormatter in RUB and placed into
                        // R.string.home_balance.
                        U0_2 balance = this.valueState;
                        if (((Number) balance.getValue()).doubleValue() > 0.0) {
                            L.t3_2.b(Y2.J.b(R.string.home_balance,
                                    new Object[]{PriceFormatter.formatPrice(((Number) balance.getValue()).doubleValue(), "RUB")}, composer), null,
                                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((B3_2) composer.k(C3_2.a)).l, composer, 0, 0, 65534);
                        }
                        composer.p(false);
                        composer.p(true);
                        // The recent title uses style h of the typography local. The p(true) just
                        // above closed the link row.
                        String title = Y2.J.a(R.string.home_recent, composer);
                        V0 typographyLocal = C3_2.a;
                        H0.J titleStyle = ((B3_2) composer.k(typographyLocal)).h;
                        L.t3_2.b(title, androidx.compose.foundation.layout.a_2.k(modifier, 0.0F, spacing, 0.0F, smallSpacing, 5), 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
                        composer.Q(1900360772);
                        // When flagState holds false, a permission hint and an allow-access button
                        // appear. The view model is cast to WalletViewModel only here, and the
                        // button's PermissionRequester is rebuilt when the launcher or the view
                        // model changes.
                        if (!(Boolean) flagState.getValue()) {
                            L.t3_2.b(Y2.J.a(R.string.home_permission_hint, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, ((B3_2) composer.k(typographyLocal)).l, composer, 0, 0, 65534);
                            composer.Q(1900366370);
                            c.f_2 resultLauncher = launcher;
                            boolean launcherChanged = composer.h(resultLauncher);
                            WalletViewModel walletViewModel = (WalletViewModel) currentViewModel;
                            boolean restoreChanged = launcherChanged | composer.h(walletViewModel);
                            Object restoreRef = composer.G();
                            if (restoreChanged || restoreRef == empty) {
                                restoreRef = new PermissionRequester(resultLauncher, walletViewModel);
                                composer.a0(restoreRef);
                            }
                            Function0 onRestore = (Function0) restoreRef;
                            composer.p(false);
                            X0_2.j(onRestore, null, false, null, null, null, null, null, null, WalletLabels.allowAccessButtonLabel, composer, 805306368, 510);
                        }
                        composer.p(false);
                        // p(false) closes the permission group, then p(true) closes the item
                        // column node.
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
