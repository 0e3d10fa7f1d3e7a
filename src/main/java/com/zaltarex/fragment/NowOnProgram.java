/*
 * For each favourite channel, downloads today's schedule page and shows, in one row per channel,
 * the show on air now and up to two that follow. onResume reads the favourites from Main.db,
 * starts a fresh result list and launches LoadDataNow. LoadDataNow scans each page's time rows in
 * the background, then hands the list to SetListViewAdapter on the UI thread.
 */
package com.zaltarex.fragment;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.zaltarex.R;
import com.zaltarex.activity.Main;
import com.zaltarex.adapter.NowOnProgramAdapter;
import com.zaltarex.model.NowOnProgramModel;
import com.zaltarex.model.ProgramsModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NowOnProgram extends Fragment {

    Document doc;
    ListView listNow;
    ProgressBar spinner;
    NowOnProgramAdapter nowOnProgramAdapter;
    List<ProgramsModel> favPrograms;
    private ProgressDialog pDialog;
    ArrayList<NowOnProgramModel> nowOnProgramModelList;
    NowOnProgramModel nowOnProgramModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.now_on_program, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        spinner = (ProgressBar) getView().findViewById(R.id.loadingRoute);
        listNow = (ListView) getView().findViewById(R.id.lvNow);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Favourites are reread and a new result list is made on every resume, so the list
        // reflects favourites changed in other tabs.
        favPrograms = Main.db.getAllProgramsFavorites();

        nowOnProgramModelList = new ArrayList<NowOnProgramModel>();

        new LoadDataNow().execute();

    }

    /**
     * A new adapter is made on each call and replaces the old one on the list view.
     */
    public void SetListViewAdapter(List<NowOnProgramModel> nowOnProObj) {
        nowOnProgramAdapter = new NowOnProgramAdapter(getActivity(),
                nowOnProObj);
        listNow.setAdapter(nowOnProgramAdapter);
    }

    public class LoadDataNow extends AsyncTask<Void, Void, Boolean> {
        // Each load keeps the favourites and the result list of the resume that started it, so a
        // load still running when the tab resumes again does not add to the next load's list.
        final List<ProgramsModel> favPrograms = NowOnProgram.this.favPrograms;
        final ArrayList<NowOnProgramModel> nowOnProgramModelList = NowOnProgram.this.nowOnProgramModelList;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            spinner.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            // This becomes true as soon as one favourite is processed, even if its download
            // failed, so false means no favourites at all.
            Boolean has = false;

            for (int i = 0; i < favPrograms.size(); i++) {

                String url = favPrograms.get(i).getUrlToday();

                // Each channel gets its own model. A failed or empty page still leaves the model
                // with the channel title.
                nowOnProgramModel = new NowOnProgramModel();
                // countTitles counts filled slots. It is 0 before any started show, 1 once slot
                // one is set, and 2 or 3 after the upcoming slots.
                int countTitles = 0;
                Date previousTime = null;

                nowOnProgramModel
                        .setTitle(favPrograms.get(i)
                                .getTitle());

                try {
                    doc = Jsoup.connect(url)
                            .get();

                    Elements rows = doc.select("tbody > tr");

                    if (rows.size() > 0) {

                        for (Element e : rows) {

                            // Skip the table header row and any other row without an "HH:MM" time
                            if (!e.child(0).text().matches("\\d\\d:\\d\\d.*")) {

                            } else {

                                Calendar c = Calendar.getInstance();
                                // The time cell is read as "HH:MM" and placed on today's date:
                                // characters 0-1 give the hour and 3-4 the minute. A time earlier
                                // than the row before it is past midnight, on the next day.
                                c.set(c.HOUR_OF_DAY, Integer.parseInt(e
                                        .child(0).text().substring(0, 2)));
                                c.set(c.MINUTE, Integer.parseInt(e.child(0)
                                        .text().substring(3, 5)));
                                // Example: after a 23:30 row, "00:15" would fall earlier on
                                // today's date, so it is moved to tomorrow.
                                if (previousTime != null && c.getTime().before(previousTime)) {
                                    c.add(Calendar.DAY_OF_MONTH, 1);
                                }
                                Date currentTime = c.getTime();
                                previousTime = currentTime;
                                Date date = Calendar.getInstance().getTime();

                                // Each started show overwrites slot one, so it ends with the
                                // latest one, the show on air now. At 20:15 with rows 19:30,
                                // 20:00, 21:00, 22:00, 23:00, slot one ends at 20:00, slot two is
                                // 21:00, slot three is 22:00, and the 23:00 row breaks the loop.
                                if (currentTime.compareTo(date) < 0) {
                                    nowOnProgramModel.setTimeOne(e
                                            .child(0).text());
                                    nowOnProgramModel
                                            .setTitleOne(e.child(1).text());

                                    countTitles = 1;
                                } else {
                                    // Upcoming shows fill slots only after a started show. If the
                                    // first time row is still in the future, every row is skipped
                                    // and only the title is shown.
                                    if (countTitles == 1) {
                                        nowOnProgramModel
                                                .setTimeTwo(e
                                                        .child(0).text());
                                        nowOnProgramModel
                                                .setTitleTwo(e.child(1).text());
                                        countTitles = 2;
                                    } else if (countTitles == 2) {
                                        nowOnProgramModel
                                                .setTimeThree(e
                                                        .child(0).text());
                                        nowOnProgramModel
                                                .setTitleThree(e.child(1).text());
                                        countTitles = 3;
                                    } else if (countTitles == 3) {
                                        break;
                                    }
                                }
                            }

                        }

                    }

                } catch (IOException e1) {
                    // A failed download is only logged, and the model with just the title is still
                    // added below.
                    e1.printStackTrace();
                }

                nowOnProgramModelList.add(nowOnProgramModel);
                has = true;
            }

            return has;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            spinner.setVisibility(View.GONE);
            if (result) {
                SetListViewAdapter(nowOnProgramModelList);
            } else {
                // A null adapter empties the list when there are no favourites.
                listNow.setAdapter(null);
            }

        }
    }
}
