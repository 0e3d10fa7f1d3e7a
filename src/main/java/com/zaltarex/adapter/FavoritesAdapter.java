package com.zaltarex.adapter;

import android.content.Context;

import com.zaltarex.model.ProgramsModel;

import java.util.List;

/**
 * The favourites grid shows its channels the same way as the all-channels grid.
 */
public class FavoritesAdapter extends AllProgramsAdapter {

    public FavoritesAdapter(Context ctx, List<ProgramsModel> programs) {

        super(ctx, programs);
    }
}
