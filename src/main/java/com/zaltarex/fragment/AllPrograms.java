/*
 * Shows every channel from Main.listAllPrograms in a grid; tapping a channel asks for one of three
 * day labels, picks that day's page URL and runs GetShow, which downloads the page with Jsoup off
 * the main thread and lists its table rows as time and title pairs. Picking a row offers a
 * reminder: the time text is parsed, duplicates by title are refused, a start already past today
 * is refused, and otherwise the alarm goes into Main.db and scheduleAlarm sets an AlarmManager
 * broadcast to AlarmReciever. Long-pressing a channel calls updateProgram with 1 and refreshes
 * both program adapters. The steps pass data through fields, so each must run before the one that
 * reads them.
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
import com.zaltarex.adapter.AllProgramsAdapter;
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
import org.jsoup.select.Elements;

public class AllPrograms extends Fragment {

    /**
     * Static, so the grid view is shared by every instance of this fragment and replaced on each
     * onStart.
     */
    static GridView gridview;
    /**
     * Last page fetched by GetShow; only read inside doInBackground.
     */
    Document doc;

    /**
     * Filled in parallel by GetShow, so index i in listTime and listTitles is one table row;
     * cleared on each grid tap and trimmed of its first entry by SingleProgramAdapter.
     */
    List<String> listTime = new ArrayList<String>();
    List<String> listTitles = new ArrayList<String>();
    ListView listShows;
    /**
     * url is chosen in the day dialog and read by GetShow; titleDialog is the tapped channel's
     * title, reused as dialog title and as the reminder's channel.
     */
    String url, titleDialog;
    /**
     * Set by GetShow when the fetch fails or finds no rows; onPostExecute then shows a toast
     * instead of the list.
     */
    boolean nochanelSheme = false;
    ProgressBar spinner;
    RelativeLayout rl_loading;

    //za podesavanje alarma
    String naziv_filma_alarm, naziv_programa_alarm, dan_alarm;
    /**
     * Hour and minute come from the chosen row's time text; day_of_week is a Calendar.DAY_OF_WEEK
     * value (1 is Sunday, 7 is Saturday) for the chosen day, which scheduleAlarm sets on the
     * trigger calendar.
     */
    int hour_when_film_starts, int_dan_alarm, day_of_week, minutes_when_film_starts;
    /**
     * The three day labels, in the order the day dialog shows them; the positive button compares
     * the checked label against these same strings.
     */
    ArrayList<String> listDan;
    /**
     * Saved alarm count plus one, used as the PendingIntent request code of the next reminder.
     */
    int alarm_counter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Views are looked up in onStart, after this layout is attached, since getView() is null
        // until onCreateView returns.
        return inflater.inflate(R.layout.all_programs, container, false);
    }

    @Override
    public void onStart() {

        super.onStart();

        // Rebuilt on each onStart and stored in Main so the long-press handler can refresh this
        // same adapter instance.
        Main.adapterAllPrograms = new AllProgramsAdapter(getActivity(), Main.listAllPrograms);

        listDan = new ArrayList<String>();
        listDan.add("Danas");
        listDan.add("Sutra");
        listDan.add("Prekosutra");

        // Index 0, 1 and 2 of this array are the dialog rows; row 0 starts checked below.
        final CharSequence[] dayChoices = listDan.toArray(new CharSequence[listDan.size()]);

        spinner = (ProgressBar) getView().findViewById(R.id.loadingRoute);
        rl_loading = (RelativeLayout) getView().findViewById(R.id.rlLoading);

        gridview = (GridView) getView().findViewById(R.id.gridview);
        gridview.setAdapter(Main.adapterAllPrograms);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    final int position, long id) {

                // GetShow appends to these lists, so they are emptied first to keep the previous
                // channel's rows out.
                listTime.clear();
                listTitles.clear();

                // Kept in a field because the show dialog and the saved reminder read it after
                // this handler returns.
                titleDialog = Main.listAllPrograms.get(position).getTitle();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                // A null listener means choosing a day only moves the check mark; the choice is
                // read when the positive button is pressed.
                builder.setTitle(titleDialog)

                        .setSingleChoiceItems(
                                dayChoices, 0, null)

                        .setPositiveButton("Otvori",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int id) {

                                        AlertDialog alertDialogTemp = (AlertDialog) dialog;
                                        ListView lw = alertDialogTemp.getListView();
                                        // The check starts at row 0, so a checked position exists
                                        // to read even if the user never taps a day.
                                        Object checkedItem = lw.getAdapter().getItem(lw.getCheckedItemPosition());

                                        // For today the channel's today URL is used and
                                        // day_of_week is today's value, so the reminder code
                                        // compares start times against the clock.
                                        if (checkedItem.toString().equals("Danas")) {
                                            url = Main.listAllPrograms.get(position).getUrlToday();

                                            //alarm
                                            Calendar calendar = Calendar.getInstance();
                                            day_of_week = calendar.get(Calendar.DAY_OF_WEEK);
                                            dan_alarm = "Danas";
                                        } else if (checkedItem.toString().equals("Sutra")) {

                                            //alarm
                                            Calendar calendar = Calendar.getInstance();
                                            // Calendar numbers Sunday as 1, so the next day's URL
                                            // follows today's number plus one: on a Wednesday dan
                                            // is 4 and the Thursday URL is used.
                                            int dan = calendar.get(Calendar.DAY_OF_WEEK);
                                            if (dan == 1) {
                                                url = Main.listAllPrograms.get(position)
                                                        .getUrlMon();
                                                // dan_alarm is the day label stored with the
                                                // reminder and shown by the alarm list rows.
                                                dan_alarm = "Ponedeljak";
                                            } else if (dan == 2) {
                                                url = Main.listAllPrograms.get(position)
                                                        .getUrlTue();
                                                dan_alarm = "Utorak";
                                            } else if (dan == 3) {
                                                url = Main.listAllPrograms.get(position)
                                                        .getUrlWed();
                                                dan_alarm = "Sreda";
                                            } else if (dan == 4) {
                                                url = Main.listAllPrograms.get(position)
                                                        .getUrlThu();
                                                dan_alarm = "Četvrtak";
                                            } else if (dan == 5) {
                                                url = Main.listAllPrograms.get(position)
                                                        .getUrlFri();
                                                dan_alarm = "Petak";
                                            } else if (dan == 6) {
                                                url = Main.listAllPrograms.get(position)
                                                        .getUrlSat();
                                                dan_alarm = "Subota";
                                            } else if (dan == 7) {
                                                url = Main.listAllPrograms.get(position)
                                                        .getUrlSun();
                                                dan_alarm = "Nedelja";
                                            }

                                            //int dan sutra
                                            day_of_week = calendar.get(Calendar.DAY_OF_WEEK) + 1;

                                        } else if (checkedItem.toString().equals("Prekosutra")) {

                                            //alarm
                                            Calendar calendar = Calendar.getInstance();
                                            // Same lookup shifted by two days: on a Saturday dan
                                            // is 7 and the Monday URL is used; on a Sunday, 1
                                            // gives Tuesday.
                                            int dan = calendar.get(Calendar.DAY_OF_WEEK);
                                            if (dan == 7) {
                                                url = Main.listAllPrograms.get(position)
                                                        .getUrlMon();
                                                dan_alarm = "Ponedeljak";
                                            } else if (dan == 1) {
                                                url = Main.listAllPrograms.get(position)
                                                        .getUrlTue();
                                                dan_alarm = "Utorak";
                                            } else if (dan == 2) {
                                                url = Main.listAllPrograms.get(position)
                                                        .getUrlWed();
                                                dan_alarm = "Sreda";
                                            } else if (dan == 3) {
                                                url = Main.listAllPrograms.get(position)
                                                        .getUrlThu();
                                                dan_alarm = "Četvrtak";
                                            } else if (dan == 4) {
                                                url = Main.listAllPrograms.get(position)
                                                        .getUrlFri();
                                                dan_alarm = "Petak";
                                            } else if (dan == 5) {
                                                url = Main.listAllPrograms.get(position)
                                                        .getUrlSat();
                                                dan_alarm = "Subota";
                                            } else if (dan == 6) {
                                                url = Main.listAllPrograms.get(position)
                                                        .getUrlSun();
                                                dan_alarm = "Nedelja";
                                            }
                                            // Two days ahead of today's number, for example
                                            // Thursday 5 gives 7; scheduleAlarm sets this value as
                                            // DAY_OF_WEEK.
                                            day_of_week = calendar.get(Calendar.DAY_OF_WEEK) + 2;
                                        }

                                        // A new task each time, since an AsyncTask instance runs
                                        // only once; it reads url, so it starts after the branches
                                        // above set it.
                                        GetShow getShow = new GetShow();
                                        getShow.execute();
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

                // Main.getPrograms and Main.getProgramsFavorites run before the adapters receive
                // Main.listAllPrograms and Main.listAllProgramsFavorites, so updateResults gets
                // the lists those calls leave behind.
                Main.db.updateProgram(Main.listAllPrograms.get(position), 1);
                Main.getPrograms();
                Main.getProgramsFavorites();
                Main.adapterAllPrograms.updateResults(Main.listAllPrograms);
                Main.adapterFavorites.updateResults(Main.listAllProgramsFavorites);
                // Reads position after Main.getPrograms has run, so the toast names whichever
                // channel Main.listAllPrograms then holds at that index.
                Toast.makeText(getActivity(), "Kanal " + Main.listAllPrograms.get(position).getTitle() + " ste dodali u omiljene", Toast.LENGTH_SHORT).show();

                // Returning true consumes the long press, so the tap listener does not also open
                // the day dialog.
                return true;
            }
        });
    }

    //<editor-fold desc="Funkcija za kreiranje alarma">
    public void scheduleAlarm(int id_alarm_db) {
        // Builds the trigger time from hour_when_film_starts, minutes_when_film_starts and
        // day_of_week, which the caller sets first, and registers a broadcast under request code
        // id_alarm_db.
        Calendar calNow = Calendar.getInstance();

        // Create new calendar instance
        Calendar calendar = Calendar.getInstance();

        // Set time object with milliseconds, then set the show's hour, minute and day
        calendar.setTimeInMillis(System.currentTimeMillis());

        calendar.set(Calendar.HOUR_OF_DAY, hour_when_film_starts);
        calendar.set(Calendar.MINUTE, minutes_when_film_starts);
        calendar.set(Calendar.DAY_OF_WEEK, day_of_week);

        // Example: at Wednesday 22:00, a show today at 21:30 lands 30 minutes in the past and
        // moves to the next Wednesday at 21:30.
        if (calendar.before(calNow)) {
            //ako je vreme prošlo, pomeri na sledeću nedelju
            calendar.add(Calendar.WEEK_OF_YEAR, 1);
        }

        // Create a new intent that initiates AlarmReceiver class
        Intent intentAlarm = new Intent(getActivity(), AlarmReciever.class);

        //salji rezultat putem extra intenta
        intentAlarm.putExtra("naziv_filma", naziv_filma_alarm);
        // Both extras travel inside the PendingIntent to AlarmReciever when the alarm fires.
        intentAlarm.putExtra("na_kom_programu", naziv_programa_alarm);

        // Get AlarmManager instance
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);

        // Reusing a request code with FLAG_UPDATE_CURRENT replaces the extras of a pending
        // broadcast already registered under that code and intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Wakeup device if it sleeps to make sure the notification comes at the right time
            // This API requires level 19 or higher
            // Make sure we use the correct one as they differ from API to API
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    PendingIntent.getBroadcast(getActivity(), id_alarm_db, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            // Before API 19 set is already exact, so the plain call is used there.
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    PendingIntent.getBroadcast(getActivity(), id_alarm_db, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }
    //</editor-fold>

    public class GetShow extends AsyncTask<Void, Void, Void> {

        /**
         * Runs on the main thread before doInBackground, showing the loading overlay over the
         * grid.
         */
        @Override
        protected void onPreExecute() {
            rl_loading.setVisibility(View.VISIBLE);
            spinner.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        /**
         * Runs off the main thread; it only fills fields, and the dialog is built in
         * onPostExecute, which runs on the main thread after this returns.
         */
        @Override
        protected Void doInBackground(Void... params) {

            try {

                // Jsoup.connect(url).get() downloads and parses the page; a network or HTTP error
                // arrives as an IOException handled below.
                doc = Jsoup.connect(url).get();

                //if the page has no rows, mark the channel as having no scheme
                Elements rows = doc.select("tbody > tr");
                if (rows.size() > 0) {
                    // Each row's first cell goes to listTime and its second to listTitles, so a
                    // row like 21:30 | News adds the same index n to both.
                    for (Element e : rows) {
                        listTime.add(e.child(0).text());
                        listTitles.add(e.child(1).text());
                        // Reset here so a flag left true by an earlier empty fetch is cleared once
                        // rows are found.
                        nochanelSheme = false;
                    }
                } else {
                    nochanelSheme = true;
                }

            } catch (IOException e) {
                e.printStackTrace();
                // A failed download is treated like a page without rows: no dialog, only the
                // toast.
                nochanelSheme = true;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Loading views are hidden on every outcome before the result is shown.
            spinner.setVisibility(View.GONE);
            rl_loading.setVisibility(View.GONE);

            if (!nochanelSheme) {

                // Creating alert Dialog with one Button
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

                dialogBuilder.setTitle(titleDialog)

                        .setNegativeButton("Zatvori",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                        dialog.dismiss();
                                    }
                                });

                LayoutInflater inflater = getActivity().getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.program_single, null);
                dialogBuilder.setView(dialogView);

                listShows = (ListView) dialogView.findViewById(R.id.lvProgramSingle);
                // The constructor drops entry 0 of listTime and listTitles in place, so a ListView
                // position indexes the trimmed lists directly and listTitles.get(position) below
                // matches the tapped row.
                SingleProgramAdapter adapterSingleProgram = new SingleProgramAdapter(getActivity(),
                        listTime, listTitles);
                listShows.setAdapter(adapterSingleProgram);

                // Tapping a show opens a confirm dialog; only its positive button stores and
                // schedules a reminder.
                listShows.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                        new android.app.AlertDialog.Builder(getActivity())
                                .setTitle("Podsetnik")
                                .setMessage("Postavi podsetnik za ovu emisiju.")
                                .setPositiveButton("Sačuvaj", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Sacuvati na bazi

                                        List<AlarmsModel> alarms = Main.db.getAllAlarms();
                                        // Example: three stored alarms give request code 4 for
                                        // this reminder.
                                        alarm_counter = alarms.size();
                                        alarm_counter = alarm_counter + 1; //da novi bude razlicit
                                        AlarmsModel newItem = new AlarmsModel();
                                        newItem.setTitleMovie(listTitles.get(position));
                                        newItem.setTitleChanel(titleDialog);
                                        newItem.setTime(listTime.get(position));
                                        // Channel and day come from the dialogs above, so the
                                        // reminder records the channel and day that were open.
                                        newItem.setDay(dan_alarm);

                                        //kada postavljam novi alarm moram da proverim da li on vec postoji u bazi
                                        boolean exists = false;
                                        // The time text must be "HH:MM", so "21:30" gives 21 and
                                        // 30. A row without such a time gets no reminder.
                                        if (!newItem.getTime().matches("\\d\\d:\\d\\d.*")) {
                                            Toast.makeText(getActivity(), "Nije moguće postaviti podsetnik.", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        hour_when_film_starts = Integer.parseInt(newItem.getTime().substring(0, 2));
                                        minutes_when_film_starts = Integer.parseInt(newItem.getTime().substring(3, 5));

                                        Calendar calendarTrenutnidan = Calendar.getInstance();
                                        // The current hour and minute matter only when the chosen
                                        // day is today.
                                        int curentHour = calendarTrenutnidan.get(Calendar.HOUR_OF_DAY);
                                        int curentMinute = calendarTrenutnidan.get(Calendar.MINUTE);

                                        // With stored alarms, duplicates by movie title are
                                        // refused first; with none, only the start time decides.
                                        if (!alarms.isEmpty()) {
                                            for (AlarmsModel item : alarms) {
                                                // Once a match sets exists, the next pass shows the
                                                // toast and returns; a match on the last item is
                                                // caught by the check after the loop.
                                                if (!exists) {
                                                    if (item.getTitleMovie().equals(newItem.getTitleMovie()))
                                                        exists = true;
                                                    else
                                                        exists = false;
                                                } else {
                                                    Toast.makeText(getActivity(), "Alarm već postoji.", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                            }
                                            if (exists) {
                                                Toast.makeText(getActivity(), "Alarm već postoji.", Toast.LENGTH_SHORT).show();
                                                return;
                                            } else {
                                                Calendar calendar = Calendar.getInstance();
                                                // For today the start must be later than now: at
                                                // 20:15 a show at 20:40 passes the minute test, and
                                                // one at 19:50 is refused.
                                                if (day_of_week == calendar.get(Calendar.DAY_OF_WEEK)) {

                                                    if (hour_when_film_starts > curentHour) {

                                                        Main.db.addAlarm(newItem);
                                                        // These fields must be set before scheduleAlarm,
                                                        // which copies them into the intent extras.
                                                        naziv_filma_alarm = newItem.getTitleMovie();
                                                        naziv_programa_alarm = newItem.getTitleChanel();

                                                        scheduleAlarm(alarm_counter);
                                                        Toast.makeText(getActivity(), "Uspešno ste kreirali podsetnik.", Toast.LENGTH_SHORT).show();

                                                    } else if (hour_when_film_starts == curentHour && minutes_when_film_starts > curentMinute) {

                                                        Main.db.addAlarm(newItem);
                                                        naziv_filma_alarm = newItem.getTitleMovie();
                                                        naziv_programa_alarm = newItem.getTitleChanel();

                                                        scheduleAlarm(alarm_counter);
                                                        Toast.makeText(getActivity(), "Uspešno ste kreirali podsetnik.", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        Toast.makeText(getActivity(), "Nije moguće postaviti podsetnik.", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    // Another day is accepted at any time; scheduleAlarm
                                                    // moves a trigger that is already past one week
                                                    // ahead.
                                                    Main.db.addAlarm(newItem);
                                                    naziv_filma_alarm = newItem.getTitleMovie();
                                                    naziv_programa_alarm = newItem.getTitleChanel();

                                                    scheduleAlarm(alarm_counter);
                                                    Toast.makeText(getActivity(), "Uspešno ste kreirali podsetnik.", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        } else if (day_of_week != calendarTrenutnidan.get(Calendar.DAY_OF_WEEK)
                                                || hour_when_film_starts > curentHour) {

                                            Main.db.addAlarm(newItem);
                                            naziv_filma_alarm = newItem.getTitleMovie();
                                            naziv_programa_alarm = newItem.getTitleChanel();

                                            scheduleAlarm(alarm_counter);
                                            Toast.makeText(getActivity(), "Uspešno ste kreirali podsetnik.", Toast.LENGTH_SHORT).show();
                                        } else if (hour_when_film_starts == curentHour && minutes_when_film_starts > curentMinute) {

                                            Main.db.addAlarm(newItem);
                                            naziv_filma_alarm = newItem.getTitleMovie();
                                            naziv_programa_alarm = newItem.getTitleChanel();

                                            scheduleAlarm(alarm_counter);
                                            Toast.makeText(getActivity(), "Uspešno ste kreirali podsetnik.", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(getActivity(), "Nije moguće postaviti podsetnik.", Toast.LENGTH_SHORT).show();
                                        }
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton("Odustani", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.dismiss();

                                    }
                                })
                                .show();
                    }
                });

                // The list dialog is shown only when rows were found; its close button dismisses
                // it.
                AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
            } else {
                // Shown when the download failed or the page had no table rows.
                Toast.makeText(getActivity(), "Za izabrani kanal i datum nema podataka",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
