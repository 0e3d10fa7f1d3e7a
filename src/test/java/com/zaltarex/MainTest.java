/*
 * Checks Main under Robolectric: the first start seeds 98 channels that the grid shows, long
 * presses move a channel into and out of favourites while both grids and the cell colours follow,
 * and a crash on another thread makes the app reopen Main, whose dialog shows the report. The
 * helpers read a cell's text and colour from a view the adapter builds, not from the grid's
 * children.
 */
package com.zaltarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;
import android.widget.TextView;

import com.zaltarex.activity.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * A new view is built for the position, so a cell that is not on screen, such as 97, can still
     * be read.
     */
    static String cell(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid)).getText().toString();
    }

    static boolean marked(GridView grid, int position) {
        // setBackgroundResource with a colour resource gives a ColorDrawable, whose colour is
        // compared with the favourite colour.
        int color = ((ColorDrawable) grid.getAdapter().getView(position, null, grid).getBackground()).getColor();
        return color == grid.getResources().getColor(R.color.channel_favorite);
    }

    @Test
    public void startSeedsAndShowsAllChannels() {
        Main main = Ui.start();
        GridView grid = (GridView) main.findViewById(R.id.gridview);

        assertEquals(98, Main.db.getAllPrograms().size());
        assertEquals(98, grid.getAdapter().getCount());
        assertEquals("RTS 1", ((TextView) grid.getChildAt(0)).getText().toString());
        assertEquals("VH1 CLASSIC", cell(grid, 97));
    }

    @Test
    public void longPressesAddAndRemoveFavourites() {
        Main main = Ui.start();
        GridView all = (GridView) main.findViewById(R.id.gridview);
        GridView favorites = (GridView) main.findViewById(R.id.gridviewFav);

        // Position 2 is RTV 1, as the toast and the favourites grid show; cell 1 staying plain
        // shows that only the pressed channel changes colour.
        Ui.longPress(all, 2);
        assertEquals("Kanal RTV 1 ste dodali u omiljene", ShadowToast.getTextOfLatestToast());
        assertEquals(1, favorites.getAdapter().getCount());
        assertEquals("RTV 1", cell(favorites, 0));
        assertTrue(marked(all, 2));
        assertTrue(!marked(all, 1));

        Ui.longPress(favorites, 0);
        assertEquals("Kanal RTV 1 ste uklonili iz omiljenih", ShadowToast.getTextOfLatestToast());
        assertEquals(0, favorites.getAdapter().getCount());
        // The database is checked too, so the removal is known to be stored and not only shown.
        assertEquals(0, Main.db.getAllProgramsFavorites().size());
        assertTrue(!marked(all, 2));
    }

    @Test
    public void uncaughtExceptionReopensMainWithReport() throws Exception {
        Main main = Ui.start();
        // The previous security manager is kept so the finally block can restore it even if join
        // throws.
        SecurityManager before = System.getSecurityManager();
        // ExceptionHandler ends with System.exit, which must not end the test JVM.
        System.setSecurityManager(new SecurityManager() {
            // An empty check allows every other action, including setting the manager back
            // afterwards.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The handler's System.exit throws here on the crashing thread instead of stopping
                // the test JVM.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            Thread crashing = new Thread(() -> {
                throw new IllegalStateException("pukao prijem");
            });
            crashing.start();
            // join returns only after the uncaught handler has run, so the restart intent is
            // already recorded when it is read.
            crashing.join();
        } finally {
            System.setSecurityManager(before);
        }

        Intent reopen = shadowOf(main).getNextStartedActivity();
        assertEquals(Main.class.getName(), reopen.getComponent().getClassName());
        String report = reopen.getStringExtra("error");
        assertTrue(report.contains("pukao prijem"));

        // A second Main started with the captured intent reads "error" and shows the report
        // dialog.
        Robolectric.buildActivity(Main.class, reopen).setup();
        Ui.idle();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(report, ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
    }
}
