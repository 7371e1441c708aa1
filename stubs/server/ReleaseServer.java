// Stand-in for the server the app's update check reads (UpdateManager's URL, the update_url setting): publishes one release as JSON and serves its apk.
package server;

/*
 * Start:    java -cp <classes> server.ReleaseServer port versionCode versionName apk-file
 *           port 0 takes a free port; the update URL is printed: http://127.0.0.1:<port>/update.json
 *           (the app's update_url setting). Tests call ReleaseServer.start(0, code, name, apk) and stop().
 *
 *   GET update.json  {"versionCode","versionName","apkUrl","size"}: apkUrl is this server's
 *                    app.apk, size the apk file's length (0 when it does not exist).
 *   GET app.apk      the apk file's bytes; 404 when it does not exist.
 *   anything else    404.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReleaseServer {
    private final HttpServer http;
    private final int versionCode;
    private final String versionName;
    private final Path apk;
    // How many times update.json was read.
    public final AtomicInteger checks = new AtomicInteger();

    private ReleaseServer(HttpServer http, int versionCode, String versionName, Path apk) {
        this.http = http;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apk = apk;
    }

    public static ReleaseServer start(int port, int versionCode, String versionName, Path apk) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ReleaseServer server = new ReleaseServer(http, versionCode, versionName, apk);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    public String updateUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/update.json";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ReleaseServer server = start(Integer.parseInt(args[0]), Integer.parseInt(args[1]), args[2], Paths.get(args[3]));
        System.out.println("Release stand-in server at " + server.updateUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = null;
        String type = "application/json";
        if (path.equals("/update.json")) {
            checks.incrementAndGet();
            long size = Files.isRegularFile(apk) ? Files.size(apk) : 0;
            String apkUrl = updateUrl().replace("update.json", "app.apk");
            body = String.format("{\"versionCode\":%d,\"versionName\":\"%s\",\"apkUrl\":\"%s\",\"size\":%d}",
                    versionCode, versionName.replace("\\", "\\\\").replace("\"", "\\\""), apkUrl, size).getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/app.apk") && Files.isRegularFile(apk)) {
            body = Files.readAllBytes(apk);
            type = "application/vnd.android.package-archive";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
