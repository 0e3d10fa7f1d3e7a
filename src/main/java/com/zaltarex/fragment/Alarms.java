/*
 * Shows the reminders held in Main's shared database in the lvAlarms list of a layout inflated
 * once per view.
 */
package com.zaltarex.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zaltarex.R;
import com.zaltarex.activity.Main;
import com.zaltarex.adapter.AlarmsAdapter;

/**
 * Lists the stored reminders. It re-reads them from the database whenever it resumes.
 */
public class Alarms extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alarms, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // getView is set here because onResume runs only after onCreateView has returned the
        // layout.
        ListView listAlarms = (ListView) getView().findViewById(R.id.lvAlarms);
        // A new adapter over a fresh read replaces the old one, so reminders added or cancelled
        // elsewhere appear on return.
        listAlarms.setAdapter(new AlarmsAdapter(getActivity(), Main.db.getAllAlarms()));
    }
}
