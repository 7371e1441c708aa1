/*
 * Builds the home route and sends every photo source to onOpenImage. HomeScreen collects the
 * wallet view model's account, balance and recent photos, and keeps photo-access and camera-file
 * state across recompositions. It registers four activity-result launchers: gallery pick, picture
 * taking, camera permission and photo-access permission. The launchers, state and route callbacks
 * are bundled into one WalletScreenContent, which HomeGrid places as the first grid item, followed
 * by one Thumbnail cell per recent Uri.
 */
package app.editor;

import activityresult.ActivityResults;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import app.nav.NavHostContent;
import app.overview.RowContent;
import app.wallet.WalletViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.List;

/**
 * Home: the top bar (history and settings), then a grid whose first, full-width item is the
 * wallet item (sign-in link, gallery and camera buttons, batch, balance, recent-photos title or
 * the photo-access request) and whose cells are the recent photos. A picked, shot or tapped photo
 * goes to onOpenImage. A null view model is the one of the current ViewModelStoreOwner.
 */
public final class HomeScreenKt {
    public static final void HomeScreen(Function1 onOpenImage, Function0 onOpenSettings, Function0 onOpenBatch, Function0 onOpenHistory, WalletViewModel viewModel,
            O.p_2 composer, int changed) {
        composer.Q(-2000961329);
        if (viewModel == null) {
            viewModel = new ViewModelProvider(viewmodelcompose.ViewModelLocals.current(composer)).get(WalletViewModel.class);
        }
        // The item code calls e4 functions; the routes hand kotlin ones.
        Function1 openImage = onOpenImage::invoke;
        // account and balance stay state objects handed to the wallet item, so their values are
        // read where they are shown. recent is read now because the grid needs its size.
        O.b0_2 account = (O.b0_2) a3.h0_2.c(viewModel.account, composer);
        O.b0_2 balance = (O.b0_2) a3.h0_2.c(viewModel.balance, composer);
        List recent = (List) a3.h0_2.c(viewModel.recent, composer).getValue();
        composer.Q(-2000951003);
        // Both stored states below are rebuilt when a different view model arrives, because they
        // belong to that model.
        boolean viewModelChanged = composer.h(viewModel);
        Object access = composer.G();
        if (viewModelChanged || access == O.l_2.a) {
            // Photo access already granted loads the recent photos at once.
            Boolean granted = viewModel.hasMediaPermission();
            access = runtime.Composables.mutableStateOf(granted, runtime.EqualityPolicy.structural);
            composer.a0(access);
            if (granted) {
                // Runs only when the state is created, on the first pass or with a new view model,
                // not on every recomposition. A grant made later goes through the access
                // launcher's callback, which is given viewModel and photoAccess.
                viewModel.loadRecentPhotos();
            }
        }
        O.b0_2 photoAccess = (O.b0_2) access;
        Object shot = composer.G();
        if (viewModelChanged || shot == O.l_2.a) {
            // The file TakePicture writes into.
            shot = runtime.Composables.mutableStateOf(null, runtime.EqualityPolicy.structural);
            composer.a0(shot);
        }
        O.b0_2 shotFile = (O.b0_2) shot;
        composer.p(false);
        // A cancelled pick gives null, which is dropped (DispatchFunction kind 13 does the same; it
        // compiles only with the batch screen's classes).
        Function1 onPicked = uri -> uri == null ? kotlin.Unit.INSTANCE : openImage.invoke(uri);
        c.f_2 pickLauncher = ActivityResults.rememberLauncher(new ActivityResultContracts.PickVisualMedia(), onPicked, composer);
        // The picture result goes to ActionCallback kind 4, which is given openImage and shotFile,
        // the state that holds the file the camera writes into.
        c.f_2 takePictureLauncher = ActivityResults.rememberLauncher(new ActivityResultContracts.TakePicture(), new ActionCallback(openImage, 4, shotFile), composer);
        // Must be built after takePictureLauncher, because this permission callback is given it
        // along with viewModel and shotFile.
        c.f_2 cameraLauncher = ActivityResults.rememberLauncher(new ActivityResultContracts.RequestPermission(), new NavHostContent(viewModel, takePictureLauncher, shotFile, 1), composer);
        // A second permission launcher, for photo access; its callback gets viewModel and
        // photoAccess.
        c.f_2 accessLauncher = ActivityResults.rememberLauncher(new ActivityResultContracts.RequestPermission(), new ActionCallback(viewModel, 3, photoAccess), composer);
        Function0 openSettings = onOpenSettings::invoke;
        Function0 openHistory = onOpenHistory::invoke;
        Function0 openBatch = onOpenBatch::invoke;
        // The sign-in link opens settings, where the AI service's key is entered.
        WalletScreenContent walletItem = new WalletScreenContent(openSettings, accessLauncher, viewModel, account, pickLauncher, cameraLauncher, openBatch, balance, photoAccess);
        // The top bar is a RowContent kind 2 with openHistory and openSettings; the body is a
        // kind-0 HomeGrid.
        material.Scaffolds.scaffold(null, W.f_2.b(-2000930125, new RowContent(openHistory, 2, openSettings), composer), null, null, null, 0, 0L, 0L, null,
                W.f_2.b(-2000925391, new HomeGrid(walletItem, recent, openImage, 0), composer), composer, 48, 509);
        composer.p(false);
    }

    /**
     * Kind 0 is the scaffold content (the grid), 1 the grid's items, any other kind one recent
     * photo's cell, which opens it.
     */
    static final class HomeGrid implements Function1, Function3, Function4 {
        final WalletScreenContent walletItem;
        final List recent;
        final Function1 openImage;
        final int kind;

        HomeGrid(WalletScreenContent walletItem, List recent, Function1 openImage, int kind) {
            this.walletItem = walletItem;
            this.recent = recent;
            this.openImage = openImage;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object padding, Object composerArg, Object changed) {
            O.p_2 composer = (O.p_2) composerArg;
            a0.o_2 modifier = androidx.compose.foundation.layout.a_2.g(a0.l_2.a, (w.M_2) padding);
            // Scaffold body: the grid uses the scaffold's padding and is filled by a kind-1
            // HomeGrid.
            a3.Q_2.a(new y.a_2(96), modifier, null, null, false, new w.j_2(4), new w.j_2(4), null, false, new HomeGrid(walletItem, recent, openImage, 1), composer, 1769472, 412);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object scope) {
            y.j_2 gridScope = (y.j_2) scope;
            // The wallet item is added before the photos, so it is always the first grid item,
            // even when recent is empty.
            gridScope.d(null, new ValueMapper(4), null, new W.a_2(-1409563581, walletItem, true));
            // Adds one cell per recent Uri, each drawn by a kind-2 HomeGrid that looks up its Uri
            // by index.
            gridScope.e(recent.size(), null, null, new W.a_2(-1409558465, new HomeGrid(walletItem, recent, openImage, 2), true));
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
            O.p_2 composer = (O.p_2) composerArg;
            android.net.Uri uri = (android.net.Uri) recent.get(((Number) index).intValue());
            // The whole cell is clickable and opens its Uri through openImage, the same route a
            // picked photo takes.
            a0.o_2 cell = androidx.compose.foundation.a_2.d(a0.l_2.a, false, null, (Function0) () -> openImage.invoke(uri), 7);
            ThumbnailKt.Thumbnail(uri, cell, composer);
            return kotlin.Unit.INSTANCE;
        }
    }
}
