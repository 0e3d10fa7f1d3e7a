/*
 * Builds a plain-text picture of the first screen: the title, every tab title with the current one
 * in brackets, the channel count and the cells the grid has laid out, three per line. It then taps
 * the first channel, picks today, and prints either the toast that came instead of a schedule or
 * each show's time and title. Both screens are also written as PNG files.
 */
package com.zaltarex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltarex.activity.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app with Robolectric as its host: launches Main, saves its first screen to
 * target/main.png and prints what it shows, then opens RTS 1's schedule for today (from the
 * ScheduleSite stand-in when the README's command points the app at it). Not part of the test
 * suite: run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    /**
     * The bitmap takes the view's laid-out size, so the view must already have been measured and
     * drawn once.
     */
    static void screenshot(View view, String file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Slika ekrana: " + file);
    }

    @Test
    public void launch() throws Exception {
        Main main = Ui.start();
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        GridView grid = (GridView) main.findViewById(R.id.gridview);

        StringBuilder screen = new StringBuilder(main.getTitle() + "\nKartice:");
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // For example, with item 0 current this gives " [Svi kanali] Omiljeni Sada na programu
            // Podsetnici".
            screen.append(i == pager.getCurrentItem() ? " [" : " ").append(pager.getAdapter().getPageTitle(i))
                    .append(i == pager.getCurrentItem() ? "]" : "");
        }
        screen.append("\nKanala u mreži: ").append(grid.getAdapter().getCount()).append(", na ekranu:");
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Only cells the grid has created are listed; positions 0, 3, 6 and so on start a new
            // line.
            screen.append(i % 3 == 0 ? "\n  " : " | ").append(((TextView) grid.getChildAt(i)).getText());
        }
        System.out.println(screen);
        screenshot(main.getWindow().getDecorView(), "target/main.png");

        // Position 0 and day 0 mean the first channel and today; null means a toast was shown in
        // place of the schedule dialog.
        ListView shows = Ui.openSchedule(grid, 0, 0);
        if (shows == null) {
            System.out.println("RTS 1, Danas: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        StringBuilder schedule = new StringBuilder("RTS 1, Danas:");
        for (int i = 0; i < shows.getAdapter().getCount(); i++) {
            // Each row is built fresh from the adapter, so shows beyond the visible part of the
            // list are printed too.
            View row = shows.getAdapter().getView(i, null, shows);
            schedule.append("\n  ").append(((TextView) row.findViewById(R.id.tvItemTime)).getText())
                    .append("  ").append(((TextView) row.findViewById(R.id.tvItemTitle)).getText());
        }
        System.out.println(schedule);
        screenshot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "target/schedule.png");
    }
}
