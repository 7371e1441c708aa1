/*
 * Renders an image-editor screen from a view model's UI state and keeps the voice-input and dialog
 * state that goes with it. ImageEditorScreen resolves the view model, starts an effect keyed on
 * the uri, collects uiState, and remembers a snackbar holder, a coroutine scope, two mutable
 * states and a speech context, in a fixed slot order. It wires those into an activity-result
 * launcher and a scaffold, then composes each dialog or bottom sheet whose state field is set.
 * SettingsPanel, ToolsPanel and SliderRow emit column and row nodes by hand, and each button or
 * slider calls back into the view model. costLabel picks one localized string for a cost estimate.
 */
package app.editor;

import activity.LauncherHandle;

import photo.analysis.ActionType;
import photo.analysis.CostEstimate;

import android.content.Context;
import android.net.Uri;
import android.speech.SpeechRecognizer;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.batchedit.ContentComposable;
import app.batchedit.ComposableDelegate;

import composeutil.ActivityResultHelper;
import composeutil.ResourceStrings;
import composeutil.ViewModelResolver;

import contracts.ResultContract;

import kotlinx.coroutines.CoroutineScope;

import editorui.PresetSheetContent;
import editorui.EditorComposables;
import editorui.MessageSnackbarEffect;
import editorui.StartListeningSuspend;

import factory.FactoryProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.imaging.Adjustments;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.ColumnLayouts;
import layout.MeasurePolicy;
import layout.ModifierFactory;
import layout.RowLayouts;
import layout.RowMeasurePolicy;
import layout.Spacing;

import material.Buttons;
import material.LocalTypography;
import material.RememberedBox;
import material.Scaffolds;
import material.Sheets;
import material.Sliders;
import material.Texts;
import material.Typography;

import node.ComposeNodeFns;
import node.NodeConstructor;
import node.NodeSetter;

import outlined.ComposerKeys;

import platform.Density;
import platform.DensityLocals;

import ranges.FloatRange;

import ru.callerix.app.R;
import ru.callerix.app.domain.model.EditOperation;

import runtime.Composables;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.ScopeHolder;
import runtime.Sentinel;
import runtime.StateHolder;

import app.speech.PriceFormatter;
import app.speech.SpeechContext;

import text.TextStyle;

import ui.AlignmentPresets;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import androidx.lifecycle.viewmodel.CreationExtras;

import viewmodelcompose.ViewModelLocals;

import widgets.LazyRows;
import widgets.StateCollectors;

/**
 * Holds only static functions. Every composable takes the Composer explicitly and wraps its body
 * in a restart group, so it can be run again on its own with the arguments it captured.
 */
public abstract class EditorScreenKt {
    /**
     * The int after the composer carries what the caller already knows about each argument: bit 0
     * is checked on its own in the defaults step, and each argument in turn has a three-bit field,
     * starting at bit 1.
     */
    public static final void ImageEditorScreen(Uri uri, Function0 onBack, Function0 onSettings, EditorViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1144944896);
        int dirty;
        // If the caller gave no information about uri (both low bits zero), the composer compares
        // the instance with the stored one and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(uri) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Same scheme, three bits higher, for onBack: 32 for changed and 16 for unchanged.
            // onSettings follows with 256 and 128.
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSettings) ? 256 : 128;
        }
        EditorViewModel editorViewModel;
        // viewModel is never compared; when the caller says nothing it is marked unchanged with
        // 0x400. The mask 0x493 keeps bit 0 and the unchanged bit of each of the four fields, so
        // the body is skipped only when all four are unchanged and bit 0 is clear. Example:
        // unchanged uri, onBack and onSettings give 2|16|128|0x400 = 1170, which matches. A
        // changed uri gives 4|16|128|0x400 = 1172, and 1172 & 0x493 = 1168, so the body runs.
        if ((((changed & 0xc00) == 0 ? dirty | 0x400 : dirty) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // A skipped pass still has to hand a view model to the restart block, so the argument
            // is carried through unchanged.
            editorViewModel = viewModel;
        } else {
            composer.startDefaults();
            // When bit 0 is set and the stored defaults are still valid, default resolution is
            // skipped and the passed view model is used. The restart block at the end captures the
            // resolved instance, so this path keeps the same one.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                editorViewModel = viewModel;
            } else {
                // Default view model taken from the current store owner
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ViewModelLocals.current(composer);
                // A missing owner is thrown at once rather than leaving a null view model, because
                // every later step dereferences it.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                FactoryProvider factoryProvider = ViewModelFactories.rememberFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // An owner that supplies its own default creation extras has them used; any other
                // owner gets the empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel resolved = ViewModelResolver.resolve(EditorViewModel.class, owner, factoryProvider, extras, composer);
                // The two end calls close the inner group and then the outer one opened in this
                // branch. They must pair with the two start calls, or every later group would be
                // misaligned.
                composer.end(false);
                composer.end(false);
                editorViewModel = (EditorViewModel) resolved;
            }
            composer.endDefaults();
            // Each remembered value follows one pattern: read the next slot, rebuild it when a key
            // changed or the slot is still empty, then store it back. Slots are matched by
            // position, so reordering these blocks would hand a stored value to the wrong reader.
            composer.startReplaceGroup(-2138083956);
            boolean loadChanged = composer.changedInstance(editorViewModel) | composer.changedInstance(uri);
            Object loadSlot = composer.rememberedValue();
            Sentinel empty = ComposerCompanion.EMPTY;
            // The load block is rebuilt when either the view model or the uri instance changes, so
            // it never holds a stale pair of the two.
            if (loadChanged || loadSlot == empty) {
                loadSlot = new LoadImageSuspend(editorViewModel, uri, null);
                composer.updateRememberedValue(loadSlot);
            }
            Function2 loadBlock = (Function2) loadSlot;
            composer.end(false);
            // uri is passed as the effect key, so a different uri starts the remembered block
            // again.
            Composables.launchedEffect(composer, loadBlock, uri);
            // Every later branch reads the UI state through this one holder by calling getValue().
            StateHolder state = StateCollectors.collect(editorViewModel.uiState, composer);
            // The context is consumed once here and shared by the voice callback, the scaffold
            // content, the text-result dialog and the preset sheet.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(-2138079844);
            Object snackbarSlot = composer.rememberedValue();
            if (snackbarSlot == empty) {
                snackbarSlot = new RememberedBox();
                composer.updateRememberedValue(snackbarSlot);
            }
            RememberedBox snackbarState = (RememberedBox) snackbarSlot;
            composer.end(false);
            // The coroutine scope has no replace group of its own and no keys. It is created on
            // the first pass at this position and reused after that.
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                CoroutineScope createdScope = Composables.createCompositionScope(composer);
                ScopeHolder scopeHolder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(scopeHolder);
                scopeSlot = scopeHolder;
            }
            CoroutineScope coroutineScope = ((ScopeHolder) scopeSlot).scope;
            composer.startReplaceGroup(-2138076869);
            Object textSlot = composer.rememberedValue();
            // One policy object is reused for every mutable state this screen creates.
            Sentinel policy = Sentinel.NEVER_EQUAL;
            if (textSlot == empty) {
                // Starts empty. The same holder goes to the voice callback and to the main
                // content, so both work on one text value.
                textSlot = Composables.mutableStateOf("", policy);
                composer.updateRememberedValue(textSlot);
            }
            StateHolder textState = (StateHolder) textSlot;
            composer.end(false);
            composer.startReplaceGroup(-2138075170);
            Object listeningSlot = composer.rememberedValue();
            if (listeningSlot == empty) {
                // Starts false. startVoiceInput sets it to true just before its coroutine is
                // launched.
                listeningSlot = Composables.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(listeningSlot);
            }
            StateHolder listening = (StateHolder) listeningSlot;
            composer.end(false);
            composer.startReplaceGroup(-2138073375);
            Object speechSlot = composer.rememberedValue();
            if (speechSlot == empty) {
                // Has no keys, so it is built once from the context of the first pass and then
                // reused.
                speechSlot = new SpeechContext(context);
                composer.updateRememberedValue(speechSlot);
            }
            SpeechContext speechContext = (SpeechContext) speechSlot;
            composer.end(false);
            // The contract object is built on every pass and handed straight to the launcher
            // helper.
            ResultContract contract = new ResultContract(2);
            composer.startReplaceGroup(-2138051141);
            // Rebuilt when any of the four captured objects changes. The two mutable-state holders
            // come from keyless slots, so their instances stay fixed and need no key.
            boolean voiceChanged = composer.changedInstance(speechContext) | composer.changedInstance(context)
                    | composer.changedInstance(coroutineScope) | composer.changedInstance(editorViewModel);
            Object voiceSlot = composer.rememberedValue();
            if (voiceChanged || voiceSlot == empty) {
                // Takes the same six values, in the same order, as startVoiceInput's parameters.
                voiceSlot = new ConfirmActionCallback(listening, textState, context, speechContext, editorViewModel, coroutineScope);
                composer.updateRememberedValue(voiceSlot);
            }
            Function1 startVoice = (Function1) voiceSlot;
            composer.end(false);
            // The launcher is registered with the contract and uses startVoice as its result
            // callback. Its handle is passed into the main content below.
            LauncherHandle voiceLauncher = ActivityResultHelper.rememberLauncher(contract, startVoice, composer);
            // message is read here only so it can key the observer effect.
            String message = ((EditorUiState) state.getValue()).message;
            composer.startReplaceGroup(-2138046066);
            // Rebuilt when the state holder or the view model changes. The snackbar holder comes
            // from a keyless slot, so it needs no check.
            boolean observeChanged = composer.changed(state) | composer.changedInstance(editorViewModel);
            Object observeSlot = composer.rememberedValue();
            if (observeChanged || observeSlot == empty) {
                observeSlot = new MessageSnackbarEffect(state, snackbarState, editorViewModel, null);
                composer.updateRememberedValue(observeSlot);
            }
            Function2 observeBlock = (Function2) observeSlot;
            composer.end(false);
            // Keyed on the current message, so each new message value starts the observer again
            // with the snackbar holder and the view model.
            Composables.launchedEffect(composer, observeBlock, message);
            // The scaffold gets three composable slots. The first is built from the view model,
            // the state, onBack and the context. The second is the snackbar host bound to
            // snackbarState. The last is the main content, which receives every piece of voice
            // state built above.
            Scaffolds.scaffold(null, ComposableLambdas.composableLambda(1162757316, new SceneScreen(editorViewModel, state, onBack, context), composer), null,
                    ComposableLambdas.composableLambda(728251718, new ContentComposable(1, snackbarState), composer), null, 0, 0L, 0L, null,
                    ComposableLambdas.composableLambda(1883426895, new WalletScreenContent(editorViewModel, state, context, (Function0) onSettings, speechContext, coroutineScope, voiceLauncher, textState, listening), composer),
                    composer, 805309488, 501);
            // Each dialog and sheet below is driven by one state field and checked on its own, so
            // more than one can be composed in the same pass.
            EditOperation consentFor = ((EditorUiState) state.getValue()).consentFor;
            composer.startReplaceGroup(-2137695721);
            // The outer replace group is opened whether or not the dialog shows, so the groups
            // after it keep their positions when it opens or closes.
            if (consentFor != null) {
                composer.startReplaceGroup(-254500099);
                Object checkedSlot = composer.rememberedValue();
                if (checkedSlot == empty) {
                    // Remembered inside the conditional group, so the flag is dropped when the
                    // dialog closes and starts at false the next time it opens.
                    checkedSlot = Composables.mutableStateOf(Boolean.FALSE, policy);
                    composer.updateRememberedValue(checkedSlot);
                }
                StateHolder consentChecked = (StateHolder) checkedSlot;
                composer.end(false);
                composer.startReplaceGroup(-254497326);
                boolean dismissChanged = composer.changedInstance(editorViewModel);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    // Every dismiss callback is an EditorAction on the view model with its own
                    // selector: 5 here, then 6 through 11 for the dialogs and sheets below.
                    dismissSlot = new EditorAction(editorViewModel, 5);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 dismiss = (Function0) dismissSlot;
                composer.end(false);
                // Two of the slots receive consentChecked, so they share one flag. The fixed
                // consent title is passed in directly rather than built from state.
                Buttons.Button(dismiss, ComposableLambdas.composableLambda(-1425786416, new SceneContent(2, consentChecked, editorViewModel), composer), null,
                        ComposableLambdas.composableLambda(-1899022066, new ActionButtonContent(editorViewModel, 0), composer), null, EditorComposables.consentTitle,
                        ComposableLambdas.composableLambda(1686091755, new ControlPanel(consentChecked, 3), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0);
            }
            composer.end(false);
            ActionType promptFor = ((EditorUiState) state.getValue()).promptFor;
            composer.startReplaceGroup(-2137664808);
            if (promptFor != null) {
                composer.startReplaceGroup(-254468998);
                Object promptSlot = composer.rememberedValue();
                if (promptSlot == empty) {
                    // Follows the same reset rule as the consent flag: the prompt text starts
                    // empty each time this dialog opens.
                    promptSlot = Composables.mutableStateOf("", policy);
                    composer.updateRememberedValue(promptSlot);
                }
                StateHolder promptText = (StateHolder) promptSlot;
                composer.end(false);
                composer.startReplaceGroup(-254466319);
                boolean dismissChanged = composer.changedInstance(editorViewModel);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new EditorAction(editorViewModel, 6);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 dismiss = (Function0) dismissSlot;
                composer.end(false);
                Buttons.Button(dismiss, ComposableLambdas.composableLambda(-1743568192, new SceneContent(3, promptText, editorViewModel), composer), null,
                        ComposableLambdas.composableLambda(-1620286526, new ActionButtonContent(editorViewModel, 1), composer), null,
                        ComposableLambdas.composableLambda(-1497004860, new PaintContent(promptFor, 1), composer), ComposableLambdas.composableLambda(712119621, new ControlPanel(promptText, 4), composer), null,
                        0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0);
            }
            composer.end(false);
            TextResult textResult = ((EditorUiState) state.getValue()).textResult;
            composer.startReplaceGroup(-2137641743);
            if (textResult != null) {
                // Density is consumed only while a text result is present, inside the conditional
                // group.
                Density density = (Density) composer.consume(DensityLocals.densityLocal);
                composer.startReplaceGroup(-254443281);
                boolean dismissChanged = composer.changedInstance(editorViewModel);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new EditorAction(editorViewModel, 7);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 dismiss = (Function0) dismissSlot;
                composer.end(false);
                // Three slots each receive textResult, and the first one also gets the density and
                // the context.
                Buttons.Button(dismiss, ComposableLambdas.composableLambda(-1558221349, new ComposableContent(density, textResult, context, 0), composer), null,
                        ComposableLambdas.composableLambda(-1434939683, new ActionButtonContent(editorViewModel, 2), composer), null,
                        ComposableLambdas.composableLambda(-1311658017, new TextContent(textResult, 0), composer), ComposableLambdas.composableLambda(897466464, new TextContent(textResult, 1), composer), null,
                        0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0);
            }
            composer.end(false);
            FaceVariantsState faceVariants = ((EditorUiState) state.getValue()).faceVariants;
            composer.startReplaceGroup(-2137616925);
            if (faceVariants != null) {
                composer.startReplaceGroup(-254421353);
                boolean dismissChanged = composer.changedInstance(editorViewModel);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new EditorAction(editorViewModel, 8);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 dismiss = (Function0) dismissSlot;
                composer.end(false);
                // Only the dismiss callback and the content slot are given. Every other sheet
                // argument is left to its default.
                Sheets.BottomSheet(dismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        ComposableLambdas.composableLambda(-1918681545, new SheetScaffold(faceVariants, 0, editorViewModel), composer), composer, 0, 384);
            }
            composer.end(false);
            composer.startReplaceGroup(-2137564793);
            // styleSheet and moreSheet are plain booleans. Their sheets share SheetContent and
            // differ only in selector 0 or 1.
            if (((EditorUiState) state.getValue()).styleSheet) {
                composer.startReplaceGroup(-2137563852);
                boolean dismissChanged = composer.changedInstance(editorViewModel);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new EditorAction(editorViewModel, 9);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 dismiss = (Function0) dismissSlot;
                composer.end(false);
                Sheets.BottomSheet(dismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        ComposableLambdas.composableLambda(889560056, new SheetContent(editorViewModel, 0), composer), composer, 0, 384);
            }
            composer.end(false);
            composer.startReplaceGroup(-2137527767);
            if (((EditorUiState) state.getValue()).moreSheet) {
                composer.startReplaceGroup(-2137526510);
                boolean dismissChanged = composer.changedInstance(editorViewModel);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new EditorAction(editorViewModel, 10);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 dismiss = (Function0) dismissSlot;
                composer.end(false);
                Sheets.BottomSheet(dismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        ComposableLambdas.composableLambda(-218014865, new SheetContent(editorViewModel, 1), composer), composer, 0, 384);
            }
            composer.end(false);
            // The preset sheet is composed last. Its text holder lives inside the branch, so it is
            // empty again each time the sheet opens.
            if (((EditorUiState) state.getValue()).presetSheet) {
                composer.startReplaceGroup(-2137501029);
                Object presetSlot = composer.rememberedValue();
                if (presetSlot == empty) {
                    presetSlot = Composables.mutableStateOf("", policy);
                    composer.updateRememberedValue(presetSlot);
                }
                StateHolder presetText = (StateHolder) presetSlot;
                composer.end(false);
                composer.startReplaceGroup(-2137498603);
                boolean dismissChanged = composer.changedInstance(editorViewModel);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new EditorAction(editorViewModel, 11);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 dismiss = (Function0) dismissSlot;
                composer.end(false);
                // PresetSheetContent gets the whole state holder rather than one value, together
                // with the context, the view model and the text holder.
                Sheets.BottomSheet(dismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                        ComposableLambdas.composableLambda(-1501926032, new PresetSheetContent(state, context, editorViewModel, presetText), composer), composer, 0, 384);
            }
        }
        // A non-null scope gets a block that runs this screen again. The block captures
        // editorViewModel rather than the parameter, so a restart reuses the resolved instance
        // instead of resolving it again.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new UriContent(uri, onBack, onSettings, editorViewModel, changed);
        }
    }

    /**
     * Availability is checked against the speech context's own context. The passed context is used
     * only to show the toast.
     */
    public static final void startVoiceInput(O.b0_2 listening, O.b0_2 textState, Context context, SpeechContext speechContext, EditorViewModel editorViewModel, CoroutineScope scope) {
        if (!SpeechRecognizer.isRecognitionAvailable(speechContext.context)) {
            // When recognition is unavailable, the listening flag keeps its current value and no
            // coroutine is started.
            Toast.makeText(context, R.string.speech_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before the launch, so the flag is already true when the coroutine begins. The
        // coroutine also receives the flag.
        listening.setValue(Boolean.TRUE);
        coroutines.Launcher.launch(scope, null, null, new StartListeningSuspend(speechContext, editorViewModel, textState, listening, null), 3);
    }

    /**
     * viewModel uses bits 1 to 3 of changed and state uses bits 4 to 6, in the same scheme as the
     * screen.
     */
    public static final void SettingsPanel(EditorViewModel viewModel, EditorUiState state, Composer composer, int changed) {
        composer.startRestartGroup(-2081690377);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 0x13 keeps bit 0 and both unchanged bits, so 18 means both arguments are unchanged
        // and no restart was forced. Example: viewModel unchanged (2) and state unchanged (16)
        // give 18. A changed state gives 2|32 = 34, and 34 & 0x13 = 2, so the body runs.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(state) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The adjustments read here feed every slider's value and are captured by every slider
            // listener.
            Adjustments adjustments = state.adjustments;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, 12, 4);
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(AlignmentPresets.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, columnModifier);
            NodeConstructor constructor = ComposeNodeFns.constructor;
            // Emits a layout node. While inserting, a new node is created; otherwise the existing
            // one is reused, and the setters below update its policy, locals, key hash and
            // modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
            Composables.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeFns.setLocals;
            Composables.set(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = ComposeNodeFns.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the stored value, so
            // unchanged passes skip the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerKeys.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFns.setModifier;
            Composables.set(composer, setModifier, columnMaterialized);
            VerticalAlignment centerVertically = AlignmentPresets.centerVertically;
            // Inner row for the title and three actions, with its children centred vertically.
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.set(composer, setMeasurePolicy, rowPolicy);
            Composables.set(composer, setLocals, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerKeys.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Composables.set(composer, setModifier, rowMaterialized);
            String title = ResourceStrings.get(R.string.adjust_title, composer);
            TextStyle titleStyle = ((Typography) composer.consume(LocalTypography.current)).titleStyle;
            Texts.text(title, ModifierFactory.weighted(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    65532);
            composer.startReplaceGroup(-586401173);
            boolean startChanged = composer.changedInstance(viewModel);
            Object startSlot = composer.rememberedValue();
            Sentinel empty = ComposerCompanion.EMPTY;
            if (startChanged || startSlot == empty) {
                startSlot = new EditorAction(viewModel, 2);
                composer.updateRememberedValue(startSlot);
            }
            Function0 startAction = (Function0) startSlot;
            composer.end(false);
            // The three actions call the view model through selectors 2, 3 and 4.
            Buttons.textButton(startAction, null, false, null, null, null, null, null, null, EditorComposables.settingsStartButton, composer, 805306368, 510);
            composer.startReplaceGroup(-586396610);
            boolean middleChanged = composer.changedInstance(viewModel);
            Object middleSlot = composer.rememberedValue();
            if (middleChanged || middleSlot == empty) {
                middleSlot = new EditorAction(viewModel, 3);
                composer.updateRememberedValue(middleSlot);
            }
            Function0 middleAction = (Function0) middleSlot;
            composer.end(false);
            // Only this button's third argument depends on state: it is the negation of
            // getHasOperation(). The other two actions pass a fixed false in that position.
            Buttons.textButton(middleAction, null, !state.getHasOperation(), null, null, null, null, null, null, EditorComposables.settingsMiddleButton, composer, 805306368, 506);
            composer.startReplaceGroup(-586391769);
            boolean endChanged = composer.changedInstance(viewModel);
            Object endSlot = composer.rememberedValue();
            if (endChanged || endSlot == empty) {
                endSlot = new EditorAction(viewModel, 4);
                composer.updateRememberedValue(endSlot);
            }
            Function0 endAction = (Function0) endSlot;
            composer.end(false);
            Buttons.iconButton(endAction, null, false, null, null, EditorComposables.settingsEndButton, composer, 196608, 30);
            // Closes the row node, so the sliders that follow are children of the column.
            composer.end(true);
            String brightnessLabel = ResourceStrings.get(R.string.adjust_brightness, composer);
            composer.startReplaceGroup(-1675991876);
            // Also keyed on adjustments because the listener holds the Adjustments object. It is
            // rebuilt around the current object whenever that changes; without the key it would
            // keep one from an earlier pass.
            boolean brightnessChanged = composer.changedInstance(viewModel) | composer.changed(adjustments);
            Object brightnessSlot = composer.rememberedValue();
            if (brightnessChanged || brightnessSlot == empty) {
                // Selector 0 goes with brightness here. Contrast, saturation, warmth and sharpen
                // use 1 to 4 in that order.
                brightnessSlot = new AdjustSliderListener(viewModel, adjustments, 0);
                composer.updateRememberedValue(brightnessSlot);
            }
            Function1 onBrightness = (Function1) brightnessSlot;
            composer.end(false);
            // A null range with defaults 4 makes SliderRow fall back to -1..1.
            SliderRow(brightnessLabel, adjustments.brightness, null, onBrightness, composer, 0, 4);
            String contrastLabel = ResourceStrings.get(R.string.adjust_contrast, composer);
            composer.startReplaceGroup(-1675988134);
            boolean contrastChanged = composer.changedInstance(viewModel) | composer.changed(adjustments);
            Object contrastSlot = composer.rememberedValue();
            if (contrastChanged || contrastSlot == empty) {
                contrastSlot = new AdjustSliderListener(viewModel, adjustments, 1);
                composer.updateRememberedValue(contrastSlot);
            }
            Function1 onContrast = (Function1) contrastSlot;
            composer.end(false);
            SliderRow(contrastLabel, adjustments.contrast, null, onContrast, composer, 0, 4);
            String saturationLabel = ResourceStrings.get(R.string.adjust_saturation, composer);
            composer.startReplaceGroup(-1675984324);
            boolean saturationChanged = composer.changedInstance(viewModel) | composer.changed(adjustments);
            Object saturationSlot = composer.rememberedValue();
            if (saturationChanged || saturationSlot == empty) {
                saturationSlot = new AdjustSliderListener(viewModel, adjustments, 2);
                composer.updateRememberedValue(saturationSlot);
            }
            Function1 onSaturation = (Function1) saturationSlot;
            composer.end(false);
            SliderRow(saturationLabel, adjustments.saturation, null, onSaturation, composer, 0, 4);
            String warmthLabel = ResourceStrings.get(R.string.adjust_warmth, composer);
            composer.startReplaceGroup(-1675980712);
            boolean warmthChanged = composer.changedInstance(viewModel) | composer.changed(adjustments);
            Object warmthSlot = composer.rememberedValue();
            if (warmthChanged || warmthSlot == empty) {
                warmthSlot = new AdjustSliderListener(viewModel, adjustments, 3);
                composer.updateRememberedValue(warmthSlot);
            }
            Function1 onWarmth = (Function1) warmthSlot;
            composer.end(false);
            SliderRow(warmthLabel, adjustments.warmth, null, onWarmth, composer, 0, 4);
            String sharpenLabel = ResourceStrings.get(R.string.adjust_sharpen, composer);
            // Sharpen is the only adjustment limited to 0..1. It passes its range explicitly with
            // no default flag.
            FloatRange unitRange = new FloatRange(0.0F, 1.0F);
            composer.startReplaceGroup(-1675976647);
            boolean sharpenChanged = composer.changedInstance(viewModel) | composer.changed(adjustments);
            Object sharpenSlot = composer.rememberedValue();
            if (sharpenChanged || sharpenSlot == empty) {
                sharpenSlot = new AdjustSliderListener(viewModel, adjustments, 4);
                composer.updateRememberedValue(sharpenSlot);
            }
            Function1 onSharpen = (Function1) sharpenSlot;
            composer.end(false);
            // defaults 0 makes SliderRow use the given 0..1 range as it is.
            SliderRow(sharpenLabel, adjustments.sharpen, unitRange, onSharpen, composer, 0, 0);
            Spacing presetSpacing = new Spacing(6);
            composer.startReplaceGroup(-1675972249);
            boolean presetsChanged = composer.changedInstance(viewModel);
            Object presetsSlot = composer.rememberedValue();
            if (presetsChanged || presetsSlot == empty) {
                presetsSlot = new PresetsContent(viewModel, 0);
                composer.updateRememberedValue(presetsSlot);
            }
            Function1 presetsContent = (Function1) presetsSlot;
            composer.end(false);
            // The lazy row is spaced by 6, and its items come from PresetsContent bound to the
            // view model. That content is rebuilt only when the view model changes.
            LazyRows.lazyRow(null, null, null, false, presetSpacing, null, null, false, presetsContent, composer, 24576, 239);
            // Closes the column node opened at the start of the body.
            composer.end(true);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block captures the same two arguments and the original flags.
            recomposeScope.updateBlock = new ComposableDelegate(changed, 1, viewModel, state);
        }
    }

    public static final void ToolsPanel(EditorViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1958286150);
        // With a single argument, mask 3 keeps bit 0 and that argument's unchanged bit, so 2 means
        // unchanged with no forced restart.
        if ((((changed & 6) == 0 ? (composer.changedInstance(viewModel) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.a, 12);
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(AlignmentPresets.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, columnModifier);
            NodeConstructor constructor = ComposeNodeFns.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
            Composables.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeFns.setLocals;
            Composables.set(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = ComposeNodeFns.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerKeys.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFns.setModifier;
            Composables.set(composer, setModifier, columnMaterialized);
            Texts.text(ResourceStrings.get(R.string.mask_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(LocalTypography.current)).headerStyle, composer, 0, 0, 65534);
            // Row spaced by 8 holding a filled, a tonal and a text button.
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new Spacing(8), AlignmentPresets.top, composer, 6);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, modifierCompanion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.set(composer, setMeasurePolicy, rowPolicy);
            Composables.set(composer, setLocals, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerKeys.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Composables.set(composer, setModifier, rowMaterialized);
            composer.startReplaceGroup(-773924295);
            boolean startChanged = composer.changedInstance(viewModel);
            Object startSlot = composer.rememberedValue();
            Sentinel empty = ComposerCompanion.EMPTY;
            if (startChanged || startSlot == empty) {
                // The tools buttons call the view model through selectors 12, 0 and 1.
                startSlot = new EditorAction(viewModel, 12);
                composer.updateRememberedValue(startSlot);
            }
            Function0 startAction = (Function0) startSlot;
            composer.end(false);
            Buttons.filledButton(startAction, null, false, null, null, null, null, null, null, EditorComposables.toolsStartButton, composer, 805306368, 510);
            composer.startReplaceGroup(-773920425);
            boolean middleChanged = composer.changedInstance(viewModel);
            Object middleSlot = composer.rememberedValue();
            if (middleChanged || middleSlot == empty) {
                middleSlot = new EditorAction(viewModel, 0);
                composer.updateRememberedValue(middleSlot);
            }
            Function0 middleAction = (Function0) middleSlot;
            composer.end(false);
            Buttons.tonalButton(middleAction, null, false, null, null, null, null, null, null, EditorComposables.toolsMiddleButton, composer, 805306368, 510);
            composer.startReplaceGroup(-773916651);
            boolean endChanged = composer.changedInstance(viewModel);
            Object endSlot = composer.rememberedValue();
            if (endChanged || endSlot == empty) {
                endSlot = new EditorAction(viewModel, 1);
                composer.updateRememberedValue(endSlot);
            }
            Function0 endAction = (Function0) endSlot;
            composer.end(false);
            Buttons.textButton(endAction, null, false, null, null, null, null, null, null, EditorComposables.toolsEndButton, composer, 805306368, 510);
            // The first end closes the button row and the second closes the column.
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new EditorOverlayContent(changed, 0, viewModel);
        }
    }

    /**
     * defaults marks arguments left to their default. Only bit 4, for range, is tested here.
     */
    public static final void SliderRow(String label, float value, FloatRange range, Function1 onValueChange, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1105268460);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        FloatRange valueRange = range;
        if ((changed & 0x180) == 0) {
            // && binds tighter than ?:, so when the range default bit is set, range is not
            // compared at all and is recorded as unchanged (128).
            dirty |= (defaults & 4) == 0 && composer.changed(range) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 2048 : 1024;
        }
        // Same skip rule as the screen: 0x493 keeps bit 0 and the four unchanged bits.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // On this path the passed range is already the resolved one, so only its flag bits
                // are cleared.
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                // Range defaults to -1..1 when not given
                valueRange = new FloatRange(-1.0F, 1.0F);
                // Clearing bits 7 to 9 drops the caller's change information for range, since the
                // value used is now the default, not the caller's.
                dirty &= ~0x380;
            }
            composer.endDefaults();
            VerticalAlignment centerVertically = AlignmentPresets.centerVertically;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, modifierCompanion);
            NodeConstructor constructor = ComposeNodeFns.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.set(composer, ComposeNodeFns.setMeasurePolicy, rowPolicy);
            Composables.set(composer, ComposeNodeFns.setLocals, rowLocals);
            NodeSetter setKeyHash = ComposeNodeFns.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerKeys.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Composables.set(composer, ComposeNodeFns.setModifier, rowMaterialized);
            // The label's own bits (1 to 3 of dirty) are forwarded to the text call.
            Texts.text(label, androidx.compose.foundation.layout.c_2.k(96), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((Typography) composer.consume(LocalTypography.current)).labelStyle, composer, dirty & 0xe | 0x30, 0, 65532);
            Sliders.slider(value, onValueChange, androidx.compose.foundation.layout.c_2.b(ModifierFactory.weighted(), 28), false, valueRange, 0, null, null, null,
                    composer, dirty >> 3 & 0xe | dirty >> 6 & 0x70 | 0xe000 & dirty << 6);
            composer.end(true);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Captures valueRange rather than range, so a restart passes the resolved range back
            // in.
            recomposeScope.updateBlock = new SliderContent(label, value, valueRange, onValueChange, changed, defaults);
        }
    }

    /**
     * Checks local first, then cached, then a formatted amount, each branch in its own replace
     * group. Example: an estimate that is both local and cached yields the local label.
     */
    public static final String costLabel(CostEstimate estimate, Composer composer) {
        composer.startReplaceGroup(-1704239322);
        String label;
        if (estimate.local) {
            composer.startReplaceGroup(-597242781);
            label = ResourceStrings.get(R.string.cost_local, composer);
            composer.end(false);
        } else if (estimate.cached) {
            composer.startReplaceGroup(-597241050);
            label = ResourceStrings.get(R.string.cost_cached, composer);
            composer.end(false);
        } else {
            Double amount = estimate.amount;
            // Without an amount the label is the empty string. The group is still opened and
            // closed, so the group sequence matches on every pass.
            if (amount == null) {
                composer.startReplaceGroup(-1334539103);
                composer.end(false);
                label = "";
            } else {
                composer.startReplaceGroup(-597238418);
                // The amount and currency go through formatPrice, and the result fills the single
                // argument of the cost_amount string.
                label = ResourceStrings.format(R.string.cost_amount, new Object[]{PriceFormatter.formatPrice(amount, estimate.currency)}, composer);
                composer.end(false);
            }
        }
        composer.end(false);
        return label;
    }
}
