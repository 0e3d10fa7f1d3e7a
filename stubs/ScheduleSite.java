/*
 * Stand-in for the schedule website the app reads with jsoup (www.tvportal.rs), which can't be
 * reached here. It serves each page path as an HTML table: a header row whose first cell is
 * "Vreme", then one row per show with the time "HH:MM" and the title. The shows come from a data
 * file with one "path|HH:MM|title" line per show, read anew for every request; a path with no
 * lines gets a page with no rows.
 *
 * Run: java stubs/ScheduleSite.java [port, default 8090] [data file, default stubs/schedules.txt]
 * The app reaches it when its JVM gets -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
 */

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ScheduleSite {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/schedules.txt");

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            // Through a proxy the request names the whole URL; only its path picks the page.
            String page = exchange.getRequestURI().getPath().replaceFirst("^/", "");
            StringBuilder rows = new StringBuilder();
            for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
                String[] parts = line.split("\\|", 3);
                if (parts.length == 3 && parts[0].trim().equals(page)) {
                    rows.append("<tr><td>").append(escape(parts[1].trim())).append("</td><td>")
                            .append(escape(parts[2].trim())).append("</td></tr>\n");
                }
            }
            if (rows.length() > 0) {
                rows.insert(0, "<tr><td>Vreme</td><td>Emisija</td></tr>\n");
            }
            byte[] body = ("<html><head><meta charset=\"utf-8\"><title>" + escape(page)
                    + "</title></head><body><table><tbody>\n" + rows
                    + "</tbody></table></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            System.out.println("GET " + page + " (" + (rows.length() > 0 ? "shows" : "no rows") + ")");
        });
        server.start();
        System.out.println("ScheduleSite on 127.0.0.1:" + port + ", data from " + data);
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
