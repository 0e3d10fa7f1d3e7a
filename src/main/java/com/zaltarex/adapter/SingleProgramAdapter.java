/*
 * Lists paired time and show strings, one program_single_item row per index, where entry i of
 * listTime goes with entry i of listShow and the row count comes from listTime alone.
 */
package com.zaltarex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltarex.R;

import java.util.List;

public class SingleProgramAdapter extends BaseAdapter {

    private Context context;
    List<String> listTime;
    List<String> listShow;
    LayoutInflater inflater;

    /**
     * Both lists are kept by reference and trimmed in place, so the caller sees them one entry
     * shorter afterwards; an empty list makes remove(0) throw IndexOutOfBoundsException.
     */
    public SingleProgramAdapter(Context ctx, List<String> listTime, List<String> listShow) {
        this.listTime = listTime;
        this.listShow = listShow;

        // Drop the first entry of each list
        this.listTime.remove(0);
        this.listShow.remove(0);

        context = ctx;
    }

    @Override
    public int getCount() {

        // Sizes of both lists must match for the paired lookups in getView.
        return listTime.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View vi = convertView;
        if (convertView == null)
            vi = inflater.inflate(R.layout.program_single_item, null);

        TextView textViewTime = (TextView) vi.findViewById(R.id.tvItemTime);
        textViewTime.setText(listTime.get(position));

        TextView textViewShow = (TextView) vi.findViewById(R.id.tvItemTitle);
        textViewShow.setText(listShow.get(position));

        return vi;
    }
}
