package com.zaltarex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;
import com.zaltarex.activity.Main;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Drives Main as a person would, and serves schedule pages from a loopback server. */
final class Ui {

    static final String[] DAY_WORDS = {"nedelja", "ponedeljak", "utorak", "sreda", "cetvrtak", "petak", "subota"};

    /** Page path to table rows; a path that is not here answers 404. */
    static final Map<String, String> pages = new ConcurrentHashMap<>();
    static final List<String> asked = new CopyOnWriteArrayList<>();
    static HttpServer server;

    static Main start() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main looper is paused: AsyncTask results arrive only while it is idled. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void longPress(AdapterView<?> grid, int position) {
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, position, 0);
        idle();
    }

    /** Taps a channel, picks a day (0 Danas, 1 Sutra, 2 Prekosutra) and waits for the schedule or a toast. */
    static ListView openSchedule(AdapterView<?> grid, int position, int day) throws InterruptedException {
        ShadowToast.reset();
        grid.performItemClick(null, position, 0);
        idle();
        AlertDialog dayDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dayDialog.getListView().setItemChecked(day, true);
        dayDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null || ShadowDialog.getLatestDialog() != dayDialog);
        return ShadowToast.getLatestToast() != null ? null
                : (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lvProgramSingle);
    }

    /** The page word of the day that lies this many days from today ("danas" is not a weekday). */
    static String dayWord(int daysAhead) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        return DAY_WORDS[day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Serves a page with the header row and one row per time and title given; none gives no rows. */
    static void page(String path, String... timesAndTitles) {
        StringBuilder rows = new StringBuilder(timesAndTitles.length > 0 ? "<tr><td>Vreme</td><td>Emisija</td></tr>" : "");
        for (int i = 0; i < timesAndTitles.length; i += 2) {
            rows.append("<tr><td>").append(timesAndTitles[i]).append("</td><td>")
                    .append(timesAndTitles[i + 1]).append("</td></tr>");
        }
        pages.put(path, rows.toString());
    }

    /** Starts the pages server and points the JVM's HTTP proxy at it, so the app's URLs stay. */
    static void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            asked.add(path);
            String rows = pages.get(path);
            byte[] body = ("<html><body><table><tbody>" + rows + "</tbody></table></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(rows == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /** Sets the default time zone so that the local time is now about 12:00, whatever the clock says. */
    static void atNoon() {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int minutes = 12 * 60 - (utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE));
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d",
                minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60)));
    }

    static void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        pages.clear();
        asked.clear();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        TimeZone.setDefault(null);
    }

    private Ui() {
    }
}
