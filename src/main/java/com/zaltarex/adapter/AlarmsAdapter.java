/*
 * Feeds a list view with one alarm_single_item row per AlarmsModel, filling time, movie title,
 * channel and day from the list held in alarms. Each row's cancel button removes that alarm
 * through Main.db by movie title, swaps in a fresh list from Main.db.getAllAlarms() and calls
 * notifyDataSetChanged, so getCount and getView then read the reloaded list.
 */
package com.zaltarex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.zaltarex.R;
import com.zaltarex.activity.Main;
import com.zaltarex.model.AlarmsModel;

import java.util.ArrayList;

public class AlarmsAdapter extends BaseAdapter {

    private Context context;
    /**
     * Replaced wholesale after each cancel, so the list given to the constructor stops being read
     * once any row is cancelled.
     */
    ArrayList<AlarmsModel> alarms;
    LayoutInflater inflater;

    public AlarmsAdapter(Context ctx, ArrayList<AlarmsModel> alarms) {

        context = ctx;
        this.alarms = alarms;
    }

    @Override
    public int getCount() {

        return alarms.size();
    }

    @Override
    public Object getItem(int position) {

        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vi = convertView;
        // A recycled row already holds the inflated layout, so only a null convertView needs
        // inflating; every field is rewritten below either way.
        if (convertView == null)
            vi = inflater.inflate(R.layout.alarm_single_item, null);

        TextView tvItemTime = (TextView) vi.findViewById(R.id.tvItemTime);
        TextView tvItemTitle = (TextView) vi.findViewById(R.id.tvItemTitle);
        TextView tvItemChanel = (TextView) vi.findViewById(R.id.tvItemChanel);
        TextView tvItemDay = (TextView) vi.findViewById(R.id.tvItemDay);

        Button btnCancleAlarm = (Button) vi.findViewById(R.id.btnCancleAlarm);

        tvItemTime.setText(alarms.get(position).getTime());
        tvItemTitle.setText(alarms.get(position).getTitleMovie());
        tvItemChanel.setText(alarms.get(position).getTitleChanel());
        tvItemDay.setText(alarms.get(position).getDay());

        btnCancleAlarm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only the movie title identifies the alarm to remove; the final position captured
                // by this listener selects which title that is.
                Main.db.deleteAlarm(alarms.get(position).getTitleMovie());

                alarms = Main.db.getAllAlarms();
                notifyDataSetChanged();
            }
        });

        return vi;
    }
}
