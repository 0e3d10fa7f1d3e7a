/*
 * Shows one now_on_program_item row per NowOnProgramModel, each with a channel title and three
 * pairs of time and show title read through the model's getters. getCount follows the size of the
 * list passed to the constructor, and the list is kept by reference, so the caller's later changes
 * appear once the list view is told to refresh. getItem returns null and getItemId returns 0 for
 * every position, so callers can rely only on the position.
 */
package com.zaltarex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltarex.R;
import com.zaltarex.model.NowOnProgramModel;

import java.util.List;

public class NowOnProgramAdapter extends BaseAdapter {

    private Context context;
    /**
     * Same list object the caller passed in; nothing here copies or alters it.
     */
    List<NowOnProgramModel> nowOnProgObjList;
    LayoutInflater inflater;

    public NowOnProgramAdapter(Context ctx, List<NowOnProgramModel> nowOnProgramModelList) {

        nowOnProgObjList = nowOnProgramModelList;
        context = ctx;
    }

    @Override
    public int getCount() {

        return nowOnProgObjList.size();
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
        // Inflating with a null parent skips the parent's layout params; a recycled convertView is
        // reused and all seven text views are refilled, so no text from another row survives.
        if (convertView == null)
            vi = inflater.inflate(R.layout.now_on_program_item, null);

        TextView tvItemProgram = (TextView) vi.findViewById(R.id.tvItemProgram);
        tvItemProgram.setText(nowOnProgObjList.get(position).getTitle());

        TextView tvItemTimeOne = (TextView) vi.findViewById(R.id.tvItemTimeOne);
        tvItemTimeOne.setText(nowOnProgObjList.get(position).getTimeOne());

        TextView tvItemTitleOne = (TextView) vi.findViewById(R.id.tvItemTitleOne);
        tvItemTitleOne.setText(nowOnProgObjList.get(position).getTitleOne());

        TextView tvItemTimeTwo = (TextView) vi.findViewById(R.id.tvItemTimeTwo);
        tvItemTimeTwo.setText(nowOnProgObjList.get(position).getTimeTwo());

        TextView tvItemTitleTwo = (TextView) vi.findViewById(R.id.tvItemTitleTwo);
        tvItemTitleTwo.setText(nowOnProgObjList.get(position).getTitleTwo());

        TextView tvItemTimeThree = (TextView) vi.findViewById(R.id.tvItemTimeThree);
        tvItemTimeThree.setText(nowOnProgObjList.get(position).getTimeThree());

        TextView tvItemTitleThree = (TextView) vi.findViewById(R.id.tvItemTitleThree);
        tvItemTitleThree.setText(nowOnProgObjList.get(position).getTitleThree());

        return vi;
    }
}
