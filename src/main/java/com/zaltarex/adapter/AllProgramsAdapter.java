/*
 * Feeds a grid with one cell per channel from a list it holds by reference. Each getView call
 * reuses the recycled view when the grid passes one, then writes the channel title and picks the
 * background colour from the favorite flag. updateResults swaps in a new list and asks the grid to
 * redraw. getCount follows the list size, while getItem and getItemId carry no data.
 */
package com.zaltarex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltarex.R;
import com.zaltarex.model.ProgramsModel;

import java.util.List;

/**
 * One grid cell per channel with its title. Favourite channels get their own colour.
 */
public class AllProgramsAdapter extends BaseAdapter {

    private Context context;
    List<ProgramsModel> programs;
    LayoutInflater inflater;

    public AllProgramsAdapter(Context ctx, List<ProgramsModel> programs) {

        context = ctx;
        this.programs = programs;
    }

    /**
     * Takes the given list as is, so getCount and getView read it from the next redraw on.
     */
    public void updateResults(List<ProgramsModel> results) {

        programs = results;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return programs.size();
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
            vi = inflater.inflate(R.layout.program_item, null);

        TextView tvItemProgram = (TextView) vi.findViewById(R.id.tvItemProgram);
        tvItemProgram.setText(programs.get(position).getTitle());
        // Any favorite value other than 1, such as 0, gives the plain colour; the colour is set on
        // every call, so a recycled cell never keeps another channel's colour.
        tvItemProgram.setBackgroundResource(programs.get(position).getFavorite() == 1
                ? R.color.channel_favorite : R.color.channel);

        return vi;
    }
}
