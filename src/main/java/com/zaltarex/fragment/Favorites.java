/*
 * Shows the favourite channels as a grid and lets the user open one channel's schedule for today,
 * tomorrow or the day after, then set a reminder for a show in it. A tap opens a day dialog whose
 * choice sets url, day_of_week and dan_alarm. GetShow then downloads that page with Jsoup into the
 * parallel listTime and listTitles fields and lists them in a second dialog. Tapping a row there
 * stores an AlarmsModel through Main.db and calls scheduleAlarm, which reads the hour, minute,
 * weekday and name fields set just before it. A long press writes 0 for the channel and refreshes
 * both shared adapters in Main.
 */
package com.zaltarex.fragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zaltarex.R;
import com.zaltarex.activity.Main;
import com.zaltarex.adapter.FavoritesAdapter;
import com.zaltarex.adapter.SingleProgramAdapter;
import com.zaltarex.model.AlarmsModel;
import com.zaltarex.util.AlarmReciever;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class Favorites extends Fragment {

    Document doc;
    /**
     * Parallel lists filled row by row by GetShow: index i of listTime and index i of listTitles
     * come from the same table row. Both are cleared on each grid tap and read by the schedule
     * adapter and the reminder handler.
     */
    List<String> listTime = new ArrayList<String>();
    List<String> listTitles = new ArrayList<String>();
    /**
     * Title of the tapped channel. It is the title of both dialogs and the channel name saved with
     * a reminder.
     */
    String titleDialog;
    /**
     * Schedule page picked in the day dialog; GetShow.doInBackground reads it.
     */
    String url;
    ListView listShows;
    static GridView gridview;
    ProgressBar spinner;
    RelativeLayout rl_loading;
    ArrayList<String> listDan;
    /**
     * Day label saved with a reminder: "Danas" when today was picked, otherwise a weekday name
     * from dani.
     */
    String dan_alarm;
    /**
     * day_of_week, hour_when_film_starts and minutes_when_film_starts must all be set before
     * scheduleAlarm runs, because it reads them rather than taking parameters. alarm_counter
     * becomes the PendingIntent request code.
     */
    int int_dan_alarm, alarm_counter, hour_when_film_starts,
            minutes_when_film_starts, day_of_week;
    /**
     * Names placed as extras on the reminder intent by scheduleAlarm; they are assigned just
     * before each call to it.
     */
    String naziv_filma_alarm, naziv_programa_alarm;
    /**
     * Day labels saved with a reminder, indexed by Calendar.DAY_OF_WEEK modulo 7.
     */
    static final String[] dani = {"Nedelja", "Ponedeljak", "Utorak", "Sreda", "Četvrtak", "Petak", "Subota"};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only the layout is inflated here; views are looked up in onStart, once getView() returns
        // this layout.
        return inflater.inflate(R.layout.favorites, container, false);
    }

    @Override
    public void onStart() {
        // Runs each time the fragment starts, so the adapter, the day labels and both grid
        // listeners are rebuilt every time.
        super.onStart();

        // The adapter is published through Main's static field, and the long-press handler below
        // refreshes it through that same field.
        Main.adapterFavorites = new FavoritesAdapter(getActivity(), Main.listAllProgramsFavorites);
        listDan = new ArrayList<String>();
        listDan.add("Danas");
        listDan.add("Sutra");
        listDan.add("Prekosutra");
        // The dialog shows these three labels, and the positive button compares the picked label's
        // text against the same strings, so each label and its comparison must stay identical.
        final CharSequence[] dayChoices = listDan
                .toArray(new CharSequence[listDan.size()]);

        spinner = (ProgressBar) getView().findViewById(R.id.loadingRoute);
        rl_loading = (RelativeLayout) getView().findViewById(R.id.rlLoading);
        gridview = (GridView) getView().findViewById(R.id.gridviewFav);
        gridview.setAdapter(Main.adapterFavorites);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View v, final int position, long id) {
                // GetShow only appends, so without clearing here the rows of the previously opened
                // channel would stay in front of the new ones.
                listTime.clear();
                listTitles.clear();
                titleDialog = Main.listAllProgramsFavorites.get(position).getTitle();

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // Item 0 ("Danas") starts checked and the item listener is null, so the choice is
                // read only when "Otvori" is pressed.
                builder.setTitle(titleDialog)
                        .setSingleChoiceItems(dayChoices, 0, null)
                        .setPositiveButton("Otvori",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                        AlertDialog alert = (AlertDialog) dialog;
                                        ListView lw = alert.getListView();
                                        // Because item 0 is preselected, a checked position exists
                                        // whenever the button is pressed.
                                        Object checkedItem = lw.getAdapter().getItem(lw.getCheckedItemPosition());

                                        if (checkedItem.toString().equals("Danas")) {
                                            url = Main.listAllProgramsFavorites.get(position).getUrlToday();
                                            day_of_week = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
                                            dan_alarm = "Danas";
                                        } else if (checkedItem.toString().equals("Sutra")) {
                                            Calendar calendar = Calendar.getInstance();
                                            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday),
                                            // and each branch picks the URL for the following
                                            // weekday; for example, 1 (Sunday) gives the Monday
                                            // page.
                                            int dan = calendar.get(calendar.DAY_OF_WEEK);
                                            if (dan == 1) {
                                                url = Main.listAllProgramsFavorites.get(position).getUrlMon();
                                            } else if (dan == 2) {
                                                url = Main.listAllProgramsFavorites.get(position).getUrlTue();
                                            } else if (dan == 3) {
                                                url = Main.listAllProgramsFavorites.get(position).getUrlWed();
                                            } else if (dan == 4) {
                                                url = Main.listAllProgramsFavorites.get(position).getUrlThu();
                                            } else if (dan == 5) {
                                                url = Main.listAllProgramsFavorites.get(position).getUrlFri();
                                            } else if (dan == 6) {
                                                url = Main.listAllProgramsFavorites.get(position).getUrlSat();
                                            } else if (dan == 7) {
                                                url = Main.listAllProgramsFavorites.get(position).getUrlSun();
                                            }
                                            // Worked example for a Wednesday (4): the Thursday
                                            // page is used, day_of_week becomes 5, and the label
                                            // is dani[4 % 7], "Četvrtak".
                                            day_of_week = dan + 1;
                                            dan_alarm = dani[dan % 7];

                                        } else if (checkedItem.toString().equals("Prekosutra")) {
                                            Calendar calendar = Calendar.getInstance();
                                            int dan = calendar.get(calendar.DAY_OF_WEEK);
                                            // Two days ahead, so 7 (Saturday) maps to the Monday
                                            // page and 1 (Sunday) to the Tuesday page.
                                            if (dan == 7) {
                                                url = Main.listAllProgramsFavorites.get(position).getUrlMon();
                                            } else if (dan == 1) {
                                                url = Main.listAllProgramsFavorites.get(position).getUrlTue();
                                            } else if (dan == 2) {
                                                url = Main.listAllProgramsFavorites.get(position).getUrlWed();
                                            } else if (dan == 3) {
                                                url = Main.listAllProgramsFavorites.get(position).getUrlThu();
                                            } else if (dan == 4) {
                                                url = Main.listAllProgramsFavorites.get(position).getUrlFri();
                                            } else if (dan == 5) {
                                                url = Main.listAllProgramsFavorites.get(position).getUrlSat();
                                            } else if (dan == 6) {
                                                url = Main.listAllProgramsFavorites.get(position).getUrlSun();
                                            }
                                            // Worked example for a Wednesday (4): the Friday page
                                            // is used, day_of_week becomes 6, and the label is
                                            // dani[5], "Petak".
                                            day_of_week = dan + 2;
                                            dan_alarm = dani[(dan + 1) % 7];
                                        }

                                        // The download starts only after url, day_of_week and
                                        // dan_alarm are all set, since GetShow and the reminder
                                        // handler read these fields.
                                        new GetShow().execute();
                                    }
                                })
                        .setNegativeButton("Zatvori",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                        dialog.dismiss();
                                    }
                                }).show();
            }
        });

        gridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Take the name before the favorites list is reloaded
                String removedTitle = Main.listAllProgramsFavorites.get(position).getTitle();
                // Writes 0 for this program through Main.db. Both lists are then reloaded in Main
                // and handed to both adapters, so the all-programs view and this grid show the
                // same state.
                Main.db.updateProgram(Main.listAllProgramsFavorites.get(position), 0);
                Main.getPrograms();
                Main.getProgramsFavorites();
                Main.adapterAllPrograms.updateResults(Main.listAllPrograms);
                Main.adapterFavorites.updateResults(Main.listAllProgramsFavorites);
                Toast.makeText(getActivity(), "Kanal " + removedTitle + " ste uklonili iz omiljenih", Toast.LENGTH_SHORT).show();
                // Returning true consumes the long press, so the tap listener does not also open
                // the day dialog.
                return true;
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Fetches one schedule page off the UI thread. onPreExecute and onPostExecute run on the UI
     * thread and toggle the loading views, and only doInBackground touches the network.
     */
    public class GetShow extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The loading overlay and spinner stay visible until onPostExecute hides them.
            rl_loading.setVisibility(View.VISIBLE);
            spinner.setVisibility(View.VISIBLE);

        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                // An IOException is only logged. The lists then stay empty, and onPostExecute
                // shows a toast instead of the dialog.
                doc = Jsoup.connect(url).get();

                // Every body row is taken, header rows too. Cell 0 is read as the time and cell 1
                // as the title, and the reminder handler later rejects rows whose time is not
                // "HH:MM".
                for (Element e : doc.select("tbody > tr")) {

                    // Both lists are appended in the same iteration, so their indexes stay
                    // aligned.
                    listTime.add(e.child(0).text());
                    listTitles.add(e.child(1).text());

                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The loading views are hidden before either outcome, so they never stay up after a
            // load.
            spinner.setVisibility(View.GONE);
            rl_loading.setVisibility(View.GONE);
            // A failed load or a page with no rows has nothing to list.
            if (listTime.isEmpty()) {
                Toast.makeText(getActivity(), "Za izabrani kanal i datum nema podataka",
                        Toast.LENGTH_SHORT).show();
                return;
            }

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            dialogBuilder.setTitle(titleDialog).setNegativeButton("Zatvori",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

            LayoutInflater factory = getActivity().getLayoutInflater();
            // The view is inflated with no parent because the dialog hosts it through setView.
            View v = factory.inflate(R.layout.program_single, null);
            dialogBuilder.setView(v);

            listShows = (ListView) v.findViewById(R.id.lvProgramSingle);
            // The adapter is given the same list objects the reminder handler reads, so a row
            // position indexes both.
            listShows.setAdapter(new SingleProgramAdapter(getActivity(),
                    listTime, listTitles));
            listShows
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent,
                                                View view, final int position, long id) {

                            // The captured position selects the time and title of the tapped row
                            // in listTime and listTitles.
                            new android.app.AlertDialog.Builder(getActivity())
                                    .setTitle("Podsetnik")
                                    .setMessage("Postavi podsetnik za ovu emisiju.")
                                    .setPositiveButton("Sačuvaj",
                                            new DialogInterface.OnClickListener() {

                                                @Override
                                                public void onClick(DialogInterface dialog,
                                                                    int which) {
                                                    // All stored alarms are fetched once here. They
                                                    // serve both for the request-code count and for the
                                                    // duplicate check below.
                                                    List<AlarmsModel> alarms = Main.db
                                                            .getAllAlarms();
                                                    alarm_counter = alarms.size();
                                                    // The request code is the stored count plus one;
                                                    // with 3 stored alarms it is 4.
                                                    alarm_counter = alarm_counter + 1;

                                                    AlarmsModel newItem = new AlarmsModel();
                                                    newItem.setTitleMovie(listTitles
                                                            .get(position));
                                                    newItem.setTitleChanel(titleDialog);
                                                    newItem.setTime(listTime
                                                            .get(position));
                                                    // The day label comes from the choice made in the
                                                    // first dialog.
                                                    newItem.setDay(dan_alarm);

                                                    boolean alreadyExists = false;

                                                    // The time text is expected as "HH:MM". "20:45"
                                                    // gives hour 20 from characters 0-1 and minute 45
                                                    // from characters 3-4. A row without such a time
                                                    // gets no reminder.
                                                    if (!newItem.getTime().matches("\\d\\d:\\d\\d.*")) {
                                                        Toast.makeText(getActivity(),
                                                                "Nije moguće postaviti podsetnik.",
                                                                Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                    hour_when_film_starts = Integer
                                                            .parseInt(newItem
                                                                    .getTime()
                                                                    .substring(
                                                                            0,
                                                                            2));

                                                    minutes_when_film_starts = Integer
                                                            .parseInt(newItem
                                                                    .getTime()
                                                                    .substring(
                                                                            3,
                                                                            5));

                                                    // The current time is read once and shared by both
                                                    // branches below.
                                                    Calendar calendarTrenutnidan = Calendar
                                                            .getInstance();
                                                    int curentHour = calendarTrenutnidan
                                                            .get(calendarTrenutnidan.HOUR_OF_DAY);
                                                    int curentMinute = calendarTrenutnidan
                                                            .get(calendarTrenutnidan.MINUTE);

                                                    // In the loop, once a match sets alreadyExists, the
                                                    // next item shows the "exists" toast and returns. A
                                                    // match on the last item instead leaves the loop
                                                    // with alreadyExists true, and the else branch
                                                    // further down handles it. Either way, any match
                                                    // ends without saving.
                                                    if (!alarms.isEmpty()) {
                                                        for (AlarmsModel item : alarms) {
                                                            if (!alreadyExists) {
                                                                // Duplicates are judged by show title alone. The
                                                                // same title on another channel, day or time also
                                                                // counts as existing.
                                                                if (item.getTitleMovie()
                                                                        .equals(newItem
                                                                                .getTitleMovie())) {
                                                                    alreadyExists = true;
                                                                } else {
                                                                    alreadyExists = false;
                                                                }

                                                            } else {
                                                                Toast.makeText(
                                                                        getActivity(),
                                                                        "Alarm već postoji.",
                                                                        Toast.LENGTH_SHORT)
                                                                        .show();
                                                                return;
                                                            }
                                                        }

                                                        if (!alreadyExists) {
                                                            Calendar calendar = Calendar
                                                                    .getInstance();
                                                            // For today, the start must be later than now. At
                                                            // 20:30, a show at 21:00 (hour 21 > 20) or 20:45
                                                            // (same hour, 45 > 30) is accepted, while 20:15 or
                                                            // 20:30 is refused.
                                                            if (day_of_week == calendar
                                                                    .get(calendar.DAY_OF_WEEK)) {
                                                                if (hour_when_film_starts > curentHour) {
                                                                    Main.db.addAlarm(newItem);
                                                                    // The name fields must be set before scheduleAlarm,
                                                                    // which reads them into the intent extras.
                                                                    naziv_filma_alarm = newItem
                                                                            .getTitleMovie();
                                                                    naziv_programa_alarm = newItem
                                                                            .getTitleChanel();
                                                                    scheduleAlarm(alarm_counter);
                                                                    Toast.makeText(
                                                                            getActivity(),
                                                                            "Uspešno ste kreirali podsetnik.",
                                                                            Toast.LENGTH_SHORT)
                                                                            .show();
                                                                } else if (hour_when_film_starts == curentHour
                                                                        && minutes_when_film_starts > curentMinute) {
                                                                    Main.db.addAlarm(newItem);
                                                                    naziv_filma_alarm = newItem
                                                                            .getTitleMovie();
                                                                    naziv_programa_alarm = newItem
                                                                            .getTitleChanel();
                                                                    scheduleAlarm(alarm_counter);
                                                                    Toast.makeText(
                                                                            getActivity(),
                                                                            "Uspešno ste kreirali podsetnik.",
                                                                            Toast.LENGTH_SHORT)
                                                                            .show();
                                                                } else {
                                                                    Toast.makeText(
                                                                            getActivity(),
                                                                            "Nije moguće postaviti podsetnik.",
                                                                            Toast.LENGTH_SHORT)
                                                                            .show();
                                                                }
                                                            } else {
                                                                // A show on tomorrow or the day after is accepted
                                                                // without any time check.
                                                                Main.db.addAlarm(newItem);
                                                                naziv_filma_alarm = newItem
                                                                        .getTitleMovie();
                                                                naziv_programa_alarm = newItem
                                                                        .getTitleChanel();
                                                                scheduleAlarm(alarm_counter);
                                                                Toast.makeText(
                                                                        getActivity(),
                                                                        "Uspešno ste kreirali podsetnik.",
                                                                        Toast.LENGTH_SHORT)
                                                                        .show();
                                                            }
                                                        } else {
                                                            // Reached when the match was the last stored alarm,
                                                            // because the loop finished before it could report
                                                            // the match.
                                                            Toast.makeText(
                                                                    getActivity(),
                                                                    "Alarm već postoji.",
                                                                    Toast.LENGTH_SHORT)
                                                                    .show();
                                                            return;
                                                        }
                                                    } else {
                                                        // With no stored alarms, a show on a later day is
                                                        // accepted, and one today is compared with the
                                                        // current time of day.
                                                        if (day_of_week != calendarTrenutnidan
                                                                .get(calendarTrenutnidan.DAY_OF_WEEK)
                                                                || hour_when_film_starts > curentHour) {
                                                            Main.db.addAlarm(newItem);
                                                            naziv_filma_alarm = newItem
                                                                    .getTitleMovie();
                                                            naziv_programa_alarm = newItem
                                                                    .getTitleChanel();
                                                            scheduleAlarm(alarm_counter);
                                                            Toast.makeText(
                                                                    getActivity(),
                                                                    "Uspešno ste kreirali podsetnik.",
                                                                    Toast.LENGTH_SHORT)
                                                                    .show();
                                                        } else if (hour_when_film_starts == curentHour
                                                                && minutes_when_film_starts > curentMinute) {
                                                            Main.db.addAlarm(newItem);
                                                            naziv_filma_alarm = newItem
                                                                    .getTitleMovie();
                                                            naziv_programa_alarm = newItem
                                                                    .getTitleChanel();
                                                            scheduleAlarm(alarm_counter);
                                                            Toast.makeText(
                                                                    getActivity(),
                                                                    "Uspešno ste kreirali podsetnik.",
                                                                    Toast.LENGTH_SHORT)
                                                                    .show();
                                                        } else {
                                                            Toast.makeText(
                                                                    getActivity(),
                                                                    "Nije moguće postaviti podsetnik.",
                                                                    Toast.LENGTH_SHORT)
                                                                    .show();
                                                        }
                                                    }
                                                    // The confirm dialog is closed after a save or a
                                                    // refusal; the early returns above skip this line.
                                                    dialog.dismiss();
                                                }
                                            })
                                    .setNegativeButton("Odustani",
                                            new DialogInterface.OnClickListener() {

                                                @Override
                                                public void onClick(DialogInterface dialog,
                                                                    int which) {
                                                    dialog.dismiss();
                                                }
                                            }).show();

                        }
                    });

            AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.show();
        }
    }

    public void scheduleAlarm(int id_alarm_db) {

        // calNow is the reference for deciding whether the target time has already passed.
        Calendar calNow = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The target starts as a copy of now, with the show's hour, minute and weekday then placed
        // on it.
        calendar.set(calendar.HOUR_OF_DAY, hour_when_film_starts);
        calendar.set(calendar.MINUTE, minutes_when_film_starts);
        // Setting DAY_OF_WEEK moves within the calendar's current week, so the result can fall
        // before now. The check below then pushes it one week ahead.
        calendar.set(calendar.DAY_OF_WEEK, day_of_week);
        if (calendar.before(calNow)) {
            calendar.add(Calendar.WEEK_OF_YEAR, 1);
        }

        // The extras carry the show and channel names to AlarmReciever.
        Intent intentAlarm = new Intent(getActivity(), AlarmReciever.class);
        intentAlarm.putExtra("naziv_filma", naziv_filma_alarm);
        intentAlarm.putExtra("na_kom_programu", naziv_programa_alarm);

        AlarmManager alarmManager = (AlarmManager) getActivity()
                .getSystemService(Context.ALARM_SERVICE);
        // From KitKat on, AlarmManager.set may deliver late, so setExact is used there to fire at
        // the start time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(),
                    PendingIntent.getBroadcast(getActivity(), id_alarm_db,
                            intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            alarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    calendar.getTimeInMillis(),
                    PendingIntent.getBroadcast(getActivity(), id_alarm_db,
                            intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));

        }
    }
}
