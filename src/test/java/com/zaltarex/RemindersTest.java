/*
 * Checks reminders from tap to notification. Each test moves the local clock near noon, serves
 * schedule pages from Ui's loopback server and starts Main; a show is tapped in a schedule dialog
 * and the save is confirmed. The assertions cover the stored AlarmsModel, the exact wake-up alarm
 * held by AlarmManager, the messages for a duplicate, a started show and a row without a time,
 * reminders for later days, the reminders tab with its cancel button, and the notification a fired
 * alarm posts. With the clock at noon, today's 06:00 has passed and 20:00 is still ahead.
 */
package com.zaltarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;

import com.zaltarex.activity.Main;
import com.zaltarex.model.AlarmsModel;
import com.zaltarex.util.AlarmReciever;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    Main main;

    @Before
    public void start() throws Exception {
        // The zone must be set before Main starts, so the app's idea of now is about 12:00
        // whatever the host clock says; stop resets it.
        Ui.atNoon();
        Ui.serve();
        main = Ui.start();
    }

    @After
    public void stop() {
        Ui.stop();
    }

    /** Taps a show in the schedule dialog and saves its reminder; returns the toast. */
    static String save(ListView shows, int position) {
        // Resetting first means the returned text belongs to this save and not to an earlier
        // toast.
        ShadowToast.reset();
        // The tap opens a confirm dialog; its positive button saves, and the toast that follows
        // reports the outcome.
        shows.performItemClick(null, position, 0);
        Ui.idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
    }

    /** Asserts that the alarm is exact and fires within the given minute of the day this many days ahead. */
    static void assertFiresAt(ShadowAlarmManager.ScheduledAlarm alarm, int daysAhead, int hour, int minute) {
        // The expected time is the start of the minute, e.g. today 20:00:00.000 for daysAhead 0,
        // and any trigger inside that minute passes.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.DAY_OF_MONTH, daysAhead);
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // A zero window length means the alarm was set as exact.
        assertEquals(0, alarm.getWindowLengthMs());
        long late = alarm.getTriggerAtMs() - at.getTimeInMillis();
        assertTrue("fires " + late + " ms after the show's minute starts", late >= 0 && late < 60000);
        // The alarm's pending intent must name AlarmReciever as its component.
        assertEquals(AlarmReciever.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    ListView rts1Today() throws Exception {
        // The row with an empty time is position 2; position 0, at 06:00, has already started by
        // noon.
        Ui.page("tvprogram-rts-1-danas-77", "06:00", "Jutro", "20:00", "Film", "", "Najava");
        return Ui.openSchedule((GridView) main.findViewById(R.id.gridview), 0, 0);
    }

    @Test
    public void reminderIsStoredAndScheduledOnceAndNotForAStartedShow() throws Exception {
        ListView shows = rts1Today();

        // Position 1 is 20:00 Film, the only row still ahead today, and the reminder stores title,
        // channel, time and the word for today.
        assertEquals("Uspešno ste kreirali podsetnik.", save(shows, 1));
        List<AlarmsModel> stored = Main.db.getAllAlarms();
        assertEquals(1, stored.size());
        assertEquals("Film RTS 1 20:00 Danas", stored.get(0).getTitleMovie() + " " + stored.get(0).getTitleChanel()
                + " " + stored.get(0).getTime() + " " + stored.get(0).getDay());
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertFiresAt(alarms().peekNextScheduledAlarm(), 0, 20, 0);

        // The same show again is refused as a duplicate; the started show and the row without a
        // time both get the failure text, and neither adds a reminder or an alarm.
        assertEquals("Alarm već postoji.", save(shows, 1));
        assertEquals("Nije moguće postaviti podsetnik.", save(shows, 0));
        assertEquals("Nije moguće postaviti podsetnik.", save(shows, 2));
        assertEquals(1, Main.db.getAllAlarms().size());
        assertEquals(1, alarms().getScheduledAlarms().size());
    }

    @Test
    public void favouritesReminderGetsTheChosenDay() throws Exception {
        // Position 1 is RTS 2, which becomes the only favourite and so position 0 of the
        // favourites grid.
        Ui.longPress((GridView) main.findViewById(R.id.gridview), 1);
        Ui.page("tvprogram-rts-2-" + Ui.dayWord(1) + "-78", "20:00", "Koncert");
        ListView shows = Ui.openSchedule((GridView) main.findViewById(R.id.gridviewFav), 0, 1);

        assertEquals("Uspešno ste kreirali podsetnik.", save(shows, 0));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The array follows Calendar.DAY_OF_WEEK, where Sunday is 1, so subtracting 1 gives the
        // weekday name for tomorrow.
        String[] days = {"Nedelja", "Ponedeljak", "Utorak", "Sreda", "Četvrtak", "Petak", "Subota"};
        assertEquals(days[tomorrow.get(Calendar.DAY_OF_WEEK) - 1], Main.db.getAllAlarms().get(0).getDay());
        assertFiresAt(alarms().peekNextScheduledAlarm(), 1, 20, 0);
    }

    @Test
    public void laterDayReminderIsSetThoughItsHourHasPassedToday() throws Exception {
        // 06:00 has passed today, but the show is tomorrow, so the reminder is accepted and fires
        // tomorrow at 06:00.
        Ui.page("tvprogram-rts-1-" + Ui.dayWord(1) + "-77", "06:00", "Jutro");
        assertEquals("Uspešno ste kreirali podsetnik.",
                save(Ui.openSchedule((GridView) main.findViewById(R.id.gridview), 0, 1), 0));
        assertFiresAt(alarms().peekNextScheduledAlarm(), 1, 6, 0);

        // Removing the first reminder leaves the new one as the only stored row, so get(0) below
        // reads it.
        Main.db.deleteAlarm("Jutro");
        Ui.longPress((GridView) main.findViewById(R.id.gridview), 1);
        // Day 2 is the day after tomorrow; 07:00 has passed today, yet the save is still accepted.
        Ui.page("tvprogram-rts-2-" + Ui.dayWord(2) + "-78", "07:00", "Vesti");
        assertEquals("Uspešno ste kreirali podsetnik.",
                save(Ui.openSchedule((GridView) main.findViewById(R.id.gridviewFav), 0, 2), 0));
        assertEquals("Vesti", Main.db.getAllAlarms().get(0).getTitleMovie());
    }

    @Test
    public void remindersListShowsStoredAlarmsAndCancelsOne() {
        // Rows go straight into the database; switching the pager to page 3 creates the reminders
        // tab, which reads them when it resumes.
        Main.db.addAlarm(new AlarmsModel("Film", "20:00", "RTS 1", "Danas"));
        Main.db.addAlarm(new AlarmsModel("Koncert", "21:00", "RTS 2", "Sutra"));

        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(3);
        Ui.idle();
        ListView list = (ListView) main.findViewById(R.id.lvAlarms);
        assertEquals(2, list.getAdapter().getCount());
        // Koncert, the second row added, is at position 1.
        assertEquals("21:00 Koncert", ScheduleTest.row(list, 1));
        assertEquals("RTS 2", ScheduleTest.text(list.getChildAt(1), R.id.tvItemChanel));
        assertEquals("Sutra", ScheduleTest.text(list.getChildAt(1), R.id.tvItemDay));

        // Cancelling the first row removes Film from both the database and the list, so Koncert
        // moves to position 0.
        list.getChildAt(0).findViewById(R.id.btnCancleAlarm).performClick();
        Ui.idle();

        assertEquals(1, Main.db.getAllAlarms().size());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("21:00 Koncert", ScheduleTest.text(list.getChildAt(0), R.id.tvItemTime) + " "
                + ScheduleTest.text(list.getChildAt(0), R.id.tvItemTitle));
    }

    @Test
    public void firedAlarmNotifiesAndIsDeleted() throws Exception {
        save(rts1Today(), 1);

        // fireAlarm delivers the alarm's pending intent at once instead of waiting for 20:00.
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        Ui.idle();

        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        // The notification's title is the channel and its text the show; its content intent opens
        // Main.
        assertEquals("RTS 1", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Film", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_alarm, shown.get(0).getSmallIcon().getResId());
        assertEquals(Main.class.getName(),
                shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        // The fired reminder is removed from the database.
        assertTrue(Main.db.getAllAlarms().isEmpty());
    }
}
