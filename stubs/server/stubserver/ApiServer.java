// Stand-in for the app's backend API server, which can't be had here. It answers by path, whatever
// the host, from tables loaded into memory from the seed file stubs/server/data.json, and serves
// the seed's images from stubs/server/foto/. The app reaches it unchanged through the JVM settings
// http.proxyHost / http.proxyPort and, for https, https.proxyHost / https.proxyPort, whose CONNECT
// tunnels end in TLS with a certificate made by keytool at first start (see useAsProxy). Like a
// server that takes credentials and locations over TLS alone, it refuses them over plain http.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiServer {
    private static final Path ROOT = Paths.get("stubs", "server");
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final Set<String> TLS_ONLY = Set.of("auth_android", "updatePassword", "submitAbsensi");
    private static final String[] TLS_HOSTS = {"events-api.example", "venueapp.example", "backend.example", "api.example"};
    private static SSLContext tls;
    private static final String[] USER_FIELDS = {"id_user", "username", "nama", "id_role", "email", "no_hp", "foto_user", "uniform", "id_divisi", "nama_role"};

    private final HttpServer server;
    private final HttpsServer secureServer;
    private final ServerSocket tunnel;
    private final JSONObject data;
    private final long today = System.currentTimeMillis();
    private final Set<String> reads = new HashSet<>();
    private final List<JSONObject> presences = new ArrayList<>();

    private ApiServer() throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(ROOT.resolve("data.json")), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        secureServer = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        secureServer.setHttpsConfigurator(new HttpsConfigurator(tls()));
        secureServer.createContext("/", this::handle);
        tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    /** The TLS context of every instance: its own key, made once by the JDK's keytool, and trust in it. */
    private static synchronized SSLContext tls() throws IOException {
        if (tls != null) {
            return tls;
        }
        Path store = Files.createTempFile("stand-in", ".p12");
        Files.delete(store);
        char[] password = "stand-in".toCharArray();
        StringBuilder names = new StringBuilder("SAN=dns:localhost");
        for (String host : TLS_HOSTS) {
            names.append(",dns:").append(host);
        }
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keystore", store.toString(), "-storetype", "PKCS12", "-storepass", new String(password),
                "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stand-in API server", "-ext", names.toString()).inheritIO().start();
        try {
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore keys = KeyStore.getInstance(store.toFile(), password);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            keyManagers.init(keys, password);
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
            trustManagers.init(keys);
            tls = SSLContext.getInstance("TLS", "SunJSSE");
            tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
            return tls;
        } catch (InterruptedException | GeneralSecurityException e) {
            throw new IOException(e);
        } finally {
            Files.deleteIfExists(store);
        }
    }

    /** Starts a fresh instance, loaded from the seed, on a free port of 127.0.0.1. */
    public static ApiServer start() throws IOException, JSONException {
        ApiServer apiServer = new ApiServer();
        apiServer.server.start();
        apiServer.secureServer.start();
        Thread tunnels = new Thread(apiServer::acceptTunnels, "stand-in tunnels");
        tunnels.setDaemon(true);
        tunnels.start();
        return apiServer;
    }

    /**
     * Points the JVM's HTTP and HTTPS proxies at this server, so every host the app names reaches
     * it, and has HTTPS connections trust its certificate.
     */
    public ApiServer useAsProxy() throws IOException {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
        HttpsURLConnection.setDefaultSSLSocketFactory(tls().getSocketFactory());
        return this;
    }

    public void stop() {
        server.stop(0);
        secureServer.stop(0);
        try {
            tunnel.close();
        } catch (IOException e) {
            // already closed
        }
    }

    private void acceptTunnels() {
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                Thread thread = new Thread(() -> connect(client), "stand-in tunnel");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Answers a proxy CONNECT and joins the client's connection to the TLS side of this server. */
    private void connect(Socket client) {
        try (Socket from = client; Socket to = new Socket(InetAddress.getLoopbackAddress(), secureServer.getAddress().getPort())) {
            InputStream in = from.getInputStream();
            String end = "\r\n\r\n";
            for (int matched = 0; matched < end.length(); ) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                matched = b == end.charAt(matched) ? matched + 1 : b == '\r' ? 1 : 0;
            }
            from.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Thread upstream = new Thread(() -> {
                try {
                    in.transferTo(to.getOutputStream());
                    to.shutdownOutput();
                } catch (IOException e) {
                    // the other side closed
                }
            }, "stand-in tunnel up");
            upstream.setDaemon(true);
            upstream.start();
            to.getInputStream().transferTo(from.getOutputStream());
        } catch (IOException e) {
            // the client or the TLS side closed
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            String[] parts = path.split("/");
            if (!(exchange instanceof HttpsExchange) && parts.length > 1 && TLS_ONLY.contains(parts[1])) {
                send(exchange, 403, "text/plain", "https only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (parts[0].equals("foto") && parts.length == 3) {
                Path file = ROOT.resolve("foto").resolve(parts[1]).resolve(parts[2]);
                if (Files.isRegularFile(file)) {
                    send(exchange, 200, "image/png", Files.readAllBytes(file));
                } else {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            byte[] body = readBody(exchange.getRequestBody());
            JSONObject reply = answer(parts, exchange.getRequestMethod(), new String(body, StandardCharsets.UTF_8));
            if (reply == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONObject answer(String[] parts, String method, String body) throws JSONException {
        String name = parts.length > 1 ? parts[1] : "";
        String arg = parts.length > 2 ? parts[2] : null;
        boolean post = method.equals("POST");
        if (parts[0].equals("api_login") && name.equals("auth_android") && post) {
            return login(form(body));
        }
        if (!parts[0].equals("api_data")) {
            return null;
        }
        switch (name) {
            case "getNewsPublic": return list("news_public", table("news_public"));
            case "getNewsUpdate": return list("news_ler", volunteerNews(null));
            case "getNewNotification": return list("news_ler", volunteerNews(arg));
            case "getCountry": return list("country", table("country"));
            case "getCabor": return list("cabor", table("cabor"));
            case "getCommite": return list("commite", table("commite"));
            case "getCallCenter": return list("call_center", table("call_center"));
            case "getBanner": return list("banner", table("banner"));
            case "getCityGuideDetail": return list("guide", where(table("guide"), "id_lokasi", arg));
            case "getAtlit": return list("atlit", athletes(arg, parts.length > 3 ? parts[3] : null));
            case "getVenueInfo": return list("venue_info", where(table("venues"), "code", arg));
            case "scheduleVolunteer": return list("schedule_job_jos", jobs(arg, parts[3]));
            case "scheduleDetails": return list("schedule_job_detail", jobs(arg, parts[3]));
            case "getPresenceHistory": return list("presence_history", history(arg));
            case "readNewsNotification":
                if (!post) return null;
                Map<String, String> params = form(body);
                reads.add(params.get("id_user") + "/" + params.get("id_news"));
                return new JSONObject().put("success", 1);
            case "updatePassword":
                if (!post) return null;
                JSONObject change = new JSONObject(body);
                JSONObject user = first(where(table("users"), "id_user", change.getString("user_id")));
                if (user == null) return new JSONObject().put("success", 0);
                user.put("password", change.getString("password"));
                return new JSONObject().put("success", 1);
            case "submitAbsensi":
                return post ? new JSONObject().put("success", presence(form(body))) : null;
            default:
                return null;
        }
    }

    private JSONObject login(Map<String, String> params) throws JSONException {
        for (JSONObject user : table("users")) {
            if (user.getString("username").equals(params.get("username")) && user.getString("password").equals(params.get("password"))) {
                user.put("token", params.get("token"));
                JSONObject reply = new JSONObject().put("success", 1);
                for (String field : USER_FIELDS) {
                    reply.put(field, user.getString(field));
                }
                return reply;
            }
        }
        return new JSONObject().put("success", 0);
    }

    private List<JSONObject> volunteerNews(String idUser) throws JSONException {
        List<JSONObject> news = new ArrayList<>();
        for (JSONObject item : table("news_volunteer")) {
            boolean read = idUser != null && reads.contains(idUser + "/" + item.getString("id_news"));
            news.add(new JSONObject(item.toString()).put("read_user", read ? "1" : "0"));
        }
        return news;
    }

    private List<JSONObject> athletes(String idNegara, String idCabor) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject athlete : where(where(table("atlit"), "id_negara", idNegara), "id_cabor", idCabor)) {
            JSONObject country = first(where(table("country"), "id_negara", idNegara));
            JSONObject row = new JSONObject(athlete.toString())
                    .put("nama_cabor", first(where(table("cabor"), "id_cabor", idCabor)).getString("nama_cabor"))
                    .put("nama_negara", country.getString("nama_negara"))
                    .put("kode_negara", country.getString("kode_negara"))
                    .put("bendera", country.getString("bendera"));
            found.add(row);
        }
        return found;
    }

    /** The jobs of the user's division on today + days, ordered by start. */
    private List<JSONObject> jobs(String idUser, String days) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        JSONObject user = first(where(table("users"), "id_user", idUser));
        if (user == null) return found;
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(today + Long.parseLong(days) * DAY));
        for (JSONObject job : where(table("jobs"), "id_divisi", user.getString("id_divisi"))) {
            if (job.getLong("day") != Long.parseLong(days)) continue;
            found.add(new JSONObject(job.toString()).put("date_schedule", date).put("created_at", date + " 00:00:00")
                    .put("created_by", "admin").put("modified_at", date + " 00:00:00"));
        }
        found.sort((a, b) -> a.optString("start_job").compareTo(b.optString("start_job")));
        return found;
    }

    /** "1" recorded, "2" a second arrival today, "3" going home before arriving, "0" unknown user or venue. */
    private String presence(Map<String, String> params) throws JSONException {
        String idUser = params.get("id_user");
        JSONObject venue = first(where(table("venues"), "id_fotovenue", params.get("id_venue")));
        if (first(where(table("users"), "id_user", idUser)) == null || venue == null) return "0";
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        boolean arrived = false;
        for (JSONObject presence : presences) {
            arrived |= presence.getString("id_user").equals(idUser) && presence.getString("is_pulang").equals("0")
                    && presence.getString("presensi_date").startsWith(now.substring(0, 10));
        }
        String isPulang = params.get("is_pulang");
        if (isPulang.equals("0") && arrived) return "2";
        if (isPulang.equals("1") && !arrived) return "3";
        presences.add(new JSONObject().put("id_user", idUser).put("is_pulang", isPulang).put("presensi_date", now)
                .put("venue", venue.getString("nama_icon")).put("cabor", venue.getString("cabor"))
                .put("latitude", params.get("latitude")).put("longitude", params.get("longitude")));
        return "1";
    }

    private List<JSONObject> history(String idUser) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject presence : presences) {
            if (presence.optString("id_user").equals(idUser)) found.add(0, presence);
        }
        return found;
    }

    private List<JSONObject> table(String name) throws JSONException {
        JSONArray array = data.getJSONArray(name);
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            rows.add(array.getJSONObject(i));
        }
        return rows;
    }

    private static List<JSONObject> where(List<JSONObject> rows, String key, String value) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : rows) {
            if (row.optString(key).equals(value)) found.add(row);
        }
        return found;
    }

    private static JSONObject first(List<JSONObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static JSONObject list(String key, List<JSONObject> rows) throws JSONException {
        return new JSONObject().put(key, new JSONArray(rows));
    }

    private static Map<String, String> form(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
