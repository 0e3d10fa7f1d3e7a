/*
 * Checks how schedules load, with pages served by Ui on loopback and the clock moved near noon.
 * Picking a channel and a day requests that day's page and lists its rows without the header,
 * while an empty or missing page gives a toast instead of a dialog. The favourites grid opens
 * schedules the same way. The now-on-air tab shows, for each favourite, the show on air and the
 * next two, skips rows without a time, and lists a favourite once even when two loads overlap. The
 * helpers build a row view from the adapter and read its time and title.
 */
package com.zaltarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltarex.activity.Main;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

    @Before
    public void serve() throws Exception {
        Ui.atNoon();
        Ui.serve();
    }

    @After
    public void stop() {
        Ui.stop();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A new view is built for the position, so rows off screen can be read too; the result looks
     * like "06:00 Jutro".
     */
    static String row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return text(row, R.id.tvItemTime) + " " + text(row, R.id.tvItemTitle);
    }

    @Test
    public void chosenDayListsThatPagesShowsWithoutHeader() throws Exception {
        // Day 2 is the day after tomorrow, so the path carries that weekday's word instead of
        // "danas".
        String page = "tvprogram-rts-2-" + Ui.dayWord(2) + "-78";
        Ui.page(page, "06:00", "Jutarnji program", "21:00", "Koncert");
        Main main = Ui.start();

        // Position 1 in the all-channels grid is RTS 2, and 2 picks the day after tomorrow.
        ListView shows = Ui.openSchedule((GridView) main.findViewById(R.id.gridview), 1, 2);

        // The first requested path must be exactly this page, which shows that the channel and the
        // day were turned into the right address.
        assertEquals(page, Ui.asked.get(0));
        // The header row "Vreme | Emisija" is not listed, so two shows give two rows.
        assertEquals(2, shows.getAdapter().getCount());
        assertEquals("06:00 Jutarnji program", row(shows, 0));
        assertEquals("21:00 Koncert", row(shows, 1));
    }

    @Test
    public void pageWithNoRowsOrFailedLoadShowsNoData() throws Exception {
        // With no times or titles the page answers 200 with an empty table, which counts as no
        // data.
        Ui.page("tvprogram-rts-1-danas-77");
        Main main = Ui.start();
        GridView grid = (GridView) main.findViewById(R.id.gridview);

        assertNull(Ui.openSchedule(grid, 0, 0));
        assertEquals("Za izabrani kanal i datum nema podataka", ShadowToast.getTextOfLatestToast());

        // Nothing is served for RTS 2's page: the load fails.
        assertNull(Ui.openSchedule(grid, 1, 0));
        assertEquals("Za izabrani kanal i datum nema podataka", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteScheduleOpensFromFavouritesGrid() throws Exception {
        Ui.page("tvprogram-b92-" + Ui.dayWord(1) + "-4", "07:00", "Jutro", "20:00", "Serija");
        Main main = Ui.start();
        // Position 11 becomes the only favourite, at position 0 of the favourites grid, and its
        // page is served for tomorrow.
        Ui.longPress((GridView) main.findViewById(R.id.gridview), 11);

        ListView shows = Ui.openSchedule((GridView) main.findViewById(R.id.gridviewFav), 0, 1);

        assertEquals(2, shows.getAdapter().getCount());
        assertEquals("20:00 Serija", row(shows, 1));

        // Nothing is served for N1's page: a toast instead of a dialog.
        Ui.longPress((GridView) main.findViewById(R.id.gridview), 13);
        // The channel at position 13 joined the favourites second, so it sits at position 1 there.
        assertNull(Ui.openSchedule((GridView) main.findViewById(R.id.gridviewFav), 1, 0));
        assertEquals("Za izabrani kanal i datum nema podataka", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nowOnShowsTheShowOnAirAndTheNextTwo() throws Exception {
        // At noon 11:00 Dnevnik is on air, with 13:00 and 15:00 after it; 06:00 has ended and
        // 17:00 is third in line, so neither is shown.
        Ui.page("tvprogram-rts-1-danas-77", "06:00", "Jutro", "11:00", "Dnevnik", "13:00", "Film",
                "15:00", "Serija", "17:00", "Vesti");
        Main main = Ui.start();
        // RTS 1 becomes the only favourite before the tab opens, and the tab then lists exactly
        // one row for it.
        Ui.longPress((GridView) main.findViewById(R.id.gridview), 0);

        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(2);
        ListView now = (ListView) main.findViewById(R.id.lvNow);
        // The tab loads its pages off the main thread, so the looper is idled until the adapter is
        // set.
        Ui.waitUntil(() -> now.getAdapter() != null);

        assertEquals(1, now.getAdapter().getCount());
        View row = now.getAdapter().getView(0, null, now);
        assertEquals("RTS 1", text(row, R.id.tvItemProgram));
        assertEquals("11:00 Dnevnik", text(row, R.id.tvItemTimeOne) + " " + text(row, R.id.tvItemTitleOne));
        assertEquals("13:00 Film", text(row, R.id.tvItemTimeTwo) + " " + text(row, R.id.tvItemTitleTwo));
        assertEquals("15:00 Serija", text(row, R.id.tvItemTimeThree) + " " + text(row, R.id.tvItemTitleThree));
    }

    @Test
    public void nowOnSkipsARowWithoutATime() throws Exception {
        // The row with an empty time is skipped, so 13:00 Film moves up to the second slot.
        Ui.page("tvprogram-rts-1-danas-77", "11:00", "Dnevnik", "", "Najava", "13:00", "Film");
        Main main = Ui.start();
        Ui.longPress((GridView) main.findViewById(R.id.gridview), 0);

        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(2);
        ListView now = (ListView) main.findViewById(R.id.lvNow);
        Ui.waitUntil(() -> now.getAdapter() != null);

        View row = now.getAdapter().getView(0, null, now);
        assertEquals("11:00 Dnevnik", text(row, R.id.tvItemTimeOne) + " " + text(row, R.id.tvItemTitleOne));
        assertEquals("13:00 Film", text(row, R.id.tvItemTimeTwo) + " " + text(row, R.id.tvItemTitleTwo));
    }

    @Test
    public void nowOnResumedDuringALoadListsEachFavouriteOnce() throws Exception {
        Ui.page("tvprogram-rts-1-danas-77", "11:00", "Dnevnik");
        List<Runnable> held = new ArrayList<>();
        // Background tasks are held instead of run, so a second load can start before the first
        // one finishes.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        Main main = controller.get();
        Ui.longPress((GridView) main.findViewById(R.id.gridview), 0);

        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(2);
        Ui.idle();
        // Pausing and resuming while the first load is still held starts a second load.
        controller.pause().resume();
        for (Runnable load : held) {
            load.run();
        }
        Ui.idle();

        ListView now = (ListView) main.findViewById(R.id.lvNow);
        // Two loads ran, yet RTS 1 appears only once.
        assertEquals(2, held.size());
        assertEquals(1, now.getAdapter().getCount());
    }
}
