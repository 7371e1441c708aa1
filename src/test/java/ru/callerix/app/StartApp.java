/*
 * Starts the app as Android would, inside one Robolectric test, and scripts it with steps read
 * from system properties; HistoryScreenTest reuses its startIntent, run and settle helpers. start
 * seeds string settings, builds the intent, resolves the manifest's activity for it, sets that
 * activity up and takes the ComposeHostView under android.R.id.content. run splits each step into
 * a verb and an argument and answers it through Robolectric shadows or the host's node tree;
 * settle then drains the main looper before the tree is printed. The last answered permission
 * request and last printed toast are kept per instance so each is handled once.
 */
package ru.callerix.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

import keystore.AndroidKeyStoreStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;

import ui.ComposeHostView;

/**
 * The start command: starts the app as Android does (the Application, then the activity the
 * manifest names for the intent) and runs the steps of -Dapp.steps, printing the screen after
 * the start and after each step.
 *
 * <pre>
 * mvn -q test -Dtest=StartApp [-Dapp.uri=content://...] [-Dapp.action=VIEW|EDIT|SEND|SEND_MULTIPLE] -Dapp.steps='tap:Settings;back' [-Dapp.prefs='update_url=...']
 * </pre>
 * Without app.uri the intent is MAIN/LAUNCHER; with it, app.action (VIEW by default) of that Uri.
 * Steps, separated by ';': tap:TEXT (tap:TEXT#N for the N-th such text), wait:TEXT (until it shows, 15 s at most), draw:X,Y X,Y ... (a drag
 * over the canvas, in fractions of its size), check:TEXT (toggles the checkbox or switch beside TEXT), type:LABEL=VALUE, slide:LABEL=VALUE, back, pick:URI (answers
 * the pending activity request with that Uri; pick:URI URI ... answers a multiple pick with those), shot (answers a pending camera request with a
 * small JPEG written to its output Uri), grant:PERMISSION (grants it and answers a pending
 * permission request; REQUEST_INSTALL_PACKAGES allows installs from the app and answers the
 * settings screen asked for), download:BYTES (the system's download service lets BYTES more of
 * each running DownloadManager download arrive, then the app's poller runs), download:pause,
 * recognizer (installs a speech recognition service), say:TEXT (the listening recognizer hears TEXT).
 * A toast shown by a step is printed after its dump.
 * -Dapp.prefs='name=value;...' puts string settings (e.g. update_url) before the start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * The permission request last answered, so a repeated grant does not answer the same request
     * twice.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * The toast last printed; a new one is printed only when ShadowToast returns a different
     * object.
     */
    private android.widget.Toast toast;

    @Test
    public void start() throws Exception {
        AndroidKeyStoreStandIn.installIfMissing();
        Application app = RuntimeEnvironment.getApplication();
        // The network is marked online before the app starts, so start-up code already sees
        // internet.
        online(app);
        String prefs = property("app.prefs");
        if (prefs != null) {
            // Seeded values go into the settings file and are committed synchronously before the
            // activity is built.
            SharedPreferences.Editor editor = app.getSharedPreferences("settings", 0).edit();
            for (String pref : prefs.split(";")) {
                // Each pair splits at its first '=', so a value may itself contain '='; a pair
                // without '=' makes indexOf return -1 and substring throw.
                int eq = pref.indexOf('=');
                editor.putString(pref.substring(0, eq).trim(), pref.substring(eq + 1).trim());
            }
            editor.commit();
        }
        Intent intent = startIntent(app, property("app.uri"), property("app.action"));
        // Resolution goes through the package manager's intent filters, so the activity that
        // starts is the one the manifest names for this intent.
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity of the manifest takes " + intent, resolved);
        // The resolved class name is loaded and narrowed to Activity so Robolectric can build it
        // with the same intent.
        Class<? extends Activity> activityClass = Class.forName(resolved.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        settle();
        // The content frame's first child is expected to be the ComposeHostView that renders the
        // app.
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("== start\n" + host.dump());
        String steps = property("app.steps");
        if (steps == null) {
            return;
        }
        // Steps are split on ';' and trimmed; empty ones, e.g. from a trailing ';', are skipped.
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            run(step, activity, host);
            settle();
            System.out.println("== " + step + "\n" + host.dump());
            // getLatestToast returns the same object until another toast is shown, so the identity
            // check prints each toast once.
            if (org.robolectric.shadows.ShadowToast.getLatestToast() != toast) {
                toast = org.robolectric.shadows.ShadowToast.getLatestToast();
                System.out.println("Toast \"" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\"");
            }
        }
    }

    // The device is online: Robolectric's active network gets the internet capability a real one has.
    static void online(Application app) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // A new capabilities object holding only the internet capability replaces what the active
        // network reported.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    // A property left unset reaches the test as null, blank or the unexpanded "${...}".
    private static String property(String name) {
        String value = System.getProperty(name);
        return value == null || value.isBlank() || value.startsWith("${") ? null : value.trim();
    }

    static Intent startIntent(Application app, String uri, String action) {
        Intent intent;
        if (uri == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        } else {
            Uri data = Uri.parse(uri);
            String name = "android.intent.action." + (action == null ? "VIEW" : action.toUpperCase());
            intent = new Intent(name);
            if (name.equals(Intent.ACTION_SEND)) {
                intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, data);
            } else if (name.equals(Intent.ACTION_SEND_MULTIPLE)) {
                ArrayList<Uri> streams = new ArrayList<>();
                streams.add(data);
                intent.setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
            } else {
                intent.setDataAndType(data, "image/*");
            }
        }
        // The package is set so resolution only considers this app's activities.
        return intent.setPackage(app.getPackageName());
    }

    void run(String step, Activity activity, ComposeHostView host) throws Exception {
        // The verb ends at the first ':', so an argument with its own colons, such as a Uri, stays
        // whole; back and shot have no colon and get an empty argument.
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        // The first '=' of the argument, used only by type and slide, so a value may contain '='.
        int eq = arg.indexOf('=');
        ShadowActivity shadow = shadowOf(activity);
        switch (verb) {
            case "tap":
                // The last '#' separates the index, so tap:Save#2 taps the second Save; a '#' not
                // followed by a number makes parseInt throw.
                int hash = arg.lastIndexOf('#');
                if (hash < 0) {
                    host.click(arg);
                } else {
                    tapNth(host, arg.substring(0, hash), Integer.parseInt(arg.substring(hash + 1)));
                }
                break;
            case "type":
                host.type(arg.substring(0, eq), arg.substring(eq + 1));
                break;
            case "slide":
                host.slide(arg.substring(0, eq), Float.parseFloat(arg.substring(eq + 1)));
                break;
            case "wait":
                // Each settle lasts at least 100 ms of real time, so 150 rounds give about 15 s on
                // a quiet looper; the step does not fail if the text never shows.
                for (int i = 0; i < 150 && host.find(arg) == null; i++) {
                    settle();
                }
                break;
            case "draw": {
                // draw:X,Y X,Y ...: one drag over the first Canvas, points as fractions (0..1) of its size.
                java.util.List<kotlin.Pair<Float, Float>> points = new ArrayList<>();
                // Points are separated by one or more spaces and split at the comma; 0.2,0.5
                // 0.8,0.5 is a horizontal drag across the middle.
                for (String point : arg.trim().split(" +")) {
                    String[] xy = point.split(",");
                    points.add(new kotlin.Pair<>(Float.parseFloat(xy[0]), Float.parseFloat(xy[1])));
                }
                // Only the first Canvas in tree order gets the drag, as one call of its
                // onValueChange with the whole point list.
                ui.Node canvas = host.getRoot().flatten().stream().filter(n -> "Canvas".equals(n.kind)).findFirst()
                        .orElseThrow(() -> new IllegalStateException("no Canvas\n" + host.dump()));
                ui.Lambdas.call(canvas.onValueChange, points);
                break;
            }
            case "check": {
                // check:TEXT: toggles the Checkbox or Switch in the row that shows TEXT.
                ui.Node label = host.find(arg);
                assertNotNull("no node shows \"" + arg + "\"\n" + host.dump(), label);
                // The toggle is sought among the descendants of the label's parent and set to the
                // opposite of its value; a null value counts as off, so it becomes true.
                ui.Node toggle = label.parent.flatten().stream().filter(n -> "Checkbox".equals(n.kind) || "Switch".equals(n.kind)).findFirst()
                        .orElseThrow(() -> new IllegalStateException("no Checkbox or Switch beside \"" + arg + "\""));
                ui.Lambdas.call(toggle.onValueChange, !Boolean.TRUE.equals(toggle.value));
                break;
            }
            // Back goes through the activity's OnBackPressedDispatcher, so callbacks the app
            // registered there receive it.
            case "back":
                ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                break;
            case "pick": {
                // pick:URI URI ...: a multiple pick (EXTRA_PICK_IMAGES_MAX) is answered as the photo picker does, each Uri a ClipData item.
                ShadowActivity.IntentForResult request = pending(shadow, step);
                String[] uris = arg.trim().split(" +");
                // A single pick answers with the first Uri as the result's data; further Uris are
                // ignored unless the request carries EXTRA_PICK_IMAGES_MAX.
                Intent picked = new Intent().setData(Uri.parse(uris[0]));
                if (request.intent.hasExtra(MediaStore.EXTRA_PICK_IMAGES_MAX)) {
                    picked = new Intent();
                    // For a multiple pick the data is left unset; the first Uri creates the
                    // ClipData and the others are appended as items in order.
                    picked.setClipData(ClipData.newRawUri(null, Uri.parse(uris[0])));
                    for (int i = 1; i < uris.length; i++) {
                        picked.getClipData().addItem(new ClipData.Item(Uri.parse(uris[i])));
                    }
                }
                // The result is matched to the request by its intent and reaches the app with
                // RESULT_OK.
                shadow.receiveResult(request.intent, Activity.RESULT_OK, picked);
                break;
            }
            case "shot": {
                ShadowActivity.IntentForResult request = pending(shadow, step);
                // The camera request must carry EXTRA_OUTPUT; the photo is written to that Uri and
                // the result carries no data intent.
                Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                assertNotNull("the camera request has no output Uri", output);
                // A 64×48 image filled with one colour, compressed as JPEG at quality 90.
                Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
                photo.eraseColor(Color.rgb(120, 140, 90));
                try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                shadow.receiveResult(request.intent, Activity.RESULT_OK, null);
                break;
            }
            case "grant": {
                // Granting at application level first makes checkSelfPermission below report it
                // granted.
                shadowOf(activity.getApplication()).grantPermissions(arg);
                // Install permission is handled apart: the package manager is told installs are
                // allowed, and the screen the app started for result, if any, is answered with
                // RESULT_CANCELED.
                if (arg.equals(Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                    shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
                    ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
                    if (settings != null) {
                        shadow.receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
                    }
                    break;
                }
                // Only the latest permission request is answered, and only once; each permission
                // in it is reported by its current state, so a request for two with one granted
                // gets one grant and one denial.
                ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
                if (request != null && request != answered) {
                    answered = request;
                    int[] results = new int[request.requestedPermissions.length];
                    for (int i = 0; i < results.length; i++) {
                        results[i] = activity.checkSelfPermission(request.requestedPermissions[i]) == PackageManager.PERMISSION_GRANTED
                                ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                    }
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                }
                break;
            }
            case "download":
                download(activity, arg);
                break;
            case "recognizer": {
                // recognizer: installs a speech recognition service, which Robolectric has none of.
                ResolveInfo service = new ResolveInfo();
                service.serviceInfo = new android.content.pm.ServiceInfo();
                service.serviceInfo.packageName = "speech";
                service.serviceInfo.name = "speech.Recognizer";
                // Registering the service under the RecognitionService interface intent makes
                // queries for a recognition service find one.
                shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(android.speech.RecognitionService.SERVICE_INTERFACE), service);
                break;
            }
            case "say": {
                // say:TEXT: the listening recognizer hears TEXT.
                android.os.Bundle results = new android.os.Bundle();
                results.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(java.util.List.of(arg)));
                // The results go to the most recently created SpeechRecognizer as a one-element
                // list holding TEXT.
                shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
                break;
            }
            default:
                // An unknown verb fails the run instead of being skipped.
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    // tap:TEXT#N: clicks the N-th node (from 1, in dump order) showing TEXT, or its nearest clickable ancestor.
    private static void tapNth(ComposeHostView host, String text, int nth) {
        // seen counts matches from 1, so tap:X#1 is the first match; unlike SettingsScreenTest's
        // click, this does not idle, and run's caller settles afterwards.
        int seen = 0;
        for (ui.Node node : host.getRoot().flatten()) {
            if (text.equals(node.text) && ++seen == nth) {
                for (ui.Node n = node; n != null; n = n.parent) {
                    ui.Clickable clickable = n.clickable();
                    if (clickable != null) {
                        assertTrue("\"" + text + "\" #" + nth + " is disabled", clickable.enabled);
                        ui.Lambdas.call(clickable.onClick);
                        return;
                    }
                }
            }
        }
        // Reached when there are fewer than nth matches or the nth has no clickable ancestor; the
        // dump in the message shows what was on screen.
        throw new IllegalStateException("no clickable \"" + text + "\" #" + nth + "\n" + host.dump());
    }

    // The system's download service, which Robolectric's DownloadManager lacks: each running download
    // is fetched from its Uri once; then "pause" pauses it, or BYTES more of it arrive (written to
    // its destination when complete; an HTTP error fails it). Time then moves on by the app's 500 ms poll.
    private static final Map<DownloadManager.Request, byte[]> fetched = new WeakHashMap<>();

    static void download(Activity activity, String arg) throws Exception {
        // Every download the manager knows is walked; successful and failed ones are left as they
        // are.
        DownloadManager dm = activity.getSystemService(DownloadManager.class);
        ShadowDownloadManager system = shadowOf(dm);
        try (Cursor running = dm.query(new DownloadManager.Query())) {
            while (running.moveToNext()) {
                // The cursor's _id leads back to the enqueued Request, whose shadow holds status,
                // progress and destination.
                DownloadManager.Request enqueued = system.getRequest(running.getLong(running.getColumnIndexOrThrow("_id")));
                ShadowDownloadManager.ShadowRequest request = shadowOf(enqueued);
                if (request.getStatus() == DownloadManager.STATUS_SUCCESSFUL || request.getStatus() == DownloadManager.STATUS_FAILED) {
                    continue;
                }
                // pause only changes the status; no bytes move and nothing is fetched.
                if (arg.equals("pause")) {
                    request.setStatus(DownloadManager.STATUS_PAUSED);
                    continue;
                }
                byte[] body = fetched.get(enqueued);
                if (body == null) {
                    // A download's first advance fetches its whole body over HTTP; any response
                    // other than 200 marks it failed, with no retry.
                    HttpURLConnection connection = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
                    if (connection.getResponseCode() != 200) {
                        request.setStatus(DownloadManager.STATUS_FAILED);
                        continue;
                    }
                    try (InputStream in = connection.getInputStream()) {
                        body = in.readAllBytes();
                    }
                    fetched.put(enqueued, body);
                }
                // Progress grows by BYTES and is capped at the body's length: a 1000-byte body
                // with download:400 goes 400, 800, then 1000, and only that last step writes the
                // file and marks it successful.
                request.setTotalSize(body.length);
                request.setBytesSoFar(Math.min(body.length, request.getBytesSoFar() + Long.parseLong(arg)));
                if (request.getBytesSoFar() == body.length) {
                    // The destination Uri's path is used directly as a file path.
                    Files.write(new File(request.getDestination().getPath()).toPath(), body);
                    request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
                } else {
                    request.setStatus(DownloadManager.STATUS_RUNNING);
                }
            }
        }
        // Moving the main looper's clock 500 ms ahead runs whatever the app has scheduled in that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static ShadowActivity.IntentForResult pending(ShadowActivity shadow, String step) {
        // Takes the next activity the app started for result; a step that needs one fails if the
        // app never asked.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertNotNull("no pending activity request for " + step, request);
        return request;
    }

    // Runs the main looper, moving its clock with real time, until it has stayed idle for 100 ms
    // (background work posts back to it).
    static void settle() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // quiet counts consecutive rounds that end idle; a round that leaves work pending resets
        // it to 0.
        int quiet = 0;
        // Five quiet rounds in a row end the wait; 250 rounds, about 5 s of sleep, bound it even
        // if the looper never stays quiet.
        for (int i = 0; i < 250 && quiet < 5; i++) {
            looper.idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            quiet = looper.isIdle() ? quiet + 1 : 0;
        }
    }
}
