import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's race-results web service, which can't be had here: it answers
 * GET {base}Results/Get?appVersion=N&updateVersion=M (common/api/ResultsService) with a RaceResults
 * JSON built from a season file. Start it with
 * {@code java stubs/results-server/ResultsServer.java <port> <results.json>} and point the app's
 * result URL at http://127.0.0.1:<port>/.
 */
public final class ResultsServer {
    /** UpdateStatus values (common/refresh/UpdateStatus) that RefreshController acts on. */
    private static final int NO_UPDATE_AVAILABLE = 0;
    private static final int DATA_UPDATED = 1;
    private static final int APP_UPDATE_AVAILABLE = 2;

    /** The app accepts each key capitalised or not, so both spellings are looked for. */
    private static final Pattern UPDATE_STATUS = Pattern.compile("\"[Uu]pdateStatus\"\\s*:\\s*\"?-?\\d+\"?");

    private final Path resultsFile;

    private ResultsServer(Path resultsFile) {
        this.resultsFile = resultsFile;
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java ResultsServer.java <port> <results.json>");
            System.exit(2);
        }
        ResultsServer results = new ResultsServer(Path.of(args[1]));
        // Loopback only: the stand-in is for this machine's tests, not for the network.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), Integer.parseInt(args[0])), 0);
        server.createContext("/", results::handle);
        server.start();
        System.out.println("results server on http://127.0.0.1:" + server.getAddress().getPort() + "/ serving " + args[1]);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"/Results/Get".equals(exchange.getRequestURI().getPath())) {
                send(exchange, 404, "{}");
                return;
            }
            Map<String, Integer> query;
            try {
                query = parseQuery(exchange.getRequestURI().getRawQuery());
            } catch (IllegalArgumentException e) {
                send(exchange, 400, "{}");
                return;
            }
            // Read on every request, so an edited file shows on the next refresh.
            String season = Files.readString(resultsFile, StandardCharsets.UTF_8);
            int updateVersion = intField(season, "UpdateVersion");
            int status = query.get("updateVersion") == updateVersion ? NO_UPDATE_AVAILABLE : DATA_UPDATED;
            // The app shows its update snackbar for bit 2, so an older client is told of a newer app.
            if (query.get("appVersion") < intField(season, "AppVersion")) {
                status |= APP_UPDATE_AVAILABLE;
            }
            String body;
            if ((status & DATA_UPDATED) != 0) {
                // The whole season goes out, because the app replaces its cached results wholesale.
                Matcher matcher = UPDATE_STATUS.matcher(season);
                body = matcher.find()
                        ? matcher.replaceAll("\"UpdateStatus\":" + status)
                        : season.replaceFirst("\\{", "{\"UpdateStatus\":" + status + ",");
            } else {
                // No results: the app stores only the refresh periods from this answer.
                body = "{\"UpdateStatus\":" + status + ",\"UpdateVersion\":" + updateVersion
                        + ",\"UpdateManual\":" + intField(season, "UpdateManual")
                        + ",\"UpdateAuto\":" + intField(season, "UpdateAuto") + "}";
            }
            send(exchange, 200, body);
            System.out.println(exchange.getRequestURI() + " -> UpdateStatus " + status);
        } catch (IOException | RuntimeException e) {
            // A missing or broken season file is the server's fault; the app shows its server error.
            System.err.println(exchange.getRequestURI() + " -> 500 " + e);
            send(exchange, 500, "{}");
        }
    }

    /** Both values are required ints, as Retrofit always sends them; anything else is a 400. */
    private static Map<String, Integer> parseQuery(String rawQuery) {
        Map<String, Integer> query = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        Integer.parseInt(URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8)));
            }
        }
        if (!query.containsKey("appVersion") || !query.containsKey("updateVersion")) {
            throw new IllegalArgumentException("appVersion and updateVersion are required");
        }
        return query;
    }

    /**
     * A top-level int of the season file; a missing key reads as 0, as Gson reads it in the app,
     * and a quoted number is accepted, as Gson accepts it.
     */
    private static int intField(String json, String key) {
        String lowerKey = Character.toLowerCase(key.charAt(0)) + key.substring(1);
        Matcher matcher = Pattern.compile("\"(?:" + key + "|" + lowerKey + ")\"\\s*:\\s*\"?(-?\\d+)\"?").matcher(json);
        return matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
