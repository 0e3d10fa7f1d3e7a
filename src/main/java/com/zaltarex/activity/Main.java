package com.zaltarex.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.zaltarex.R;
import com.zaltarex.adapter.AllProgramsAdapter;
import com.zaltarex.adapter.FavoritesAdapter;
import com.zaltarex.fragment.Alarms;
import com.zaltarex.fragment.AllPrograms;
import com.zaltarex.fragment.Favorites;
import com.zaltarex.fragment.NowOnProgram;
import com.zaltarex.model.ProgramsModel;
import com.zaltarex.util.ExceptionHandler;
import com.zaltarex.util.SQLBroker;

import java.util.List;

/**
 * The start. Holds the database and the two channel lists the fragments read, and shows the
 * fragments as tabs. Favorites sits next to AllPrograms, so both exist when a long press in one
 * refreshes the other's adapter.
 */
public class Main extends AppCompatActivity {

    public static SQLBroker db;
    public static List<ProgramsModel> listAllPrograms, listAllProgramsFavorites;
    public static AllProgramsAdapter adapterAllPrograms;
    public static FavoritesAdapter adapterFavorites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        setContentView(R.layout.main);

        // The first read creates the database and seeds the channels.
        db = new SQLBroker(this);
        getPrograms();
        getProgramsFavorites();

        final String[] titles = {"Svi kanali", "Omiljeni", "Sada na programu", "Podsetnici"};
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new AllPrograms();
                } else if (position == 1) {
                    return new Favorites();
                } else if (position == 2) {
                    return new NowOnProgram();
                }
                return new Alarms();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        // ExceptionHandler reopens Main with the crash report under "error".
        String error = getIntent().getStringExtra("error");
        if (error != null) {
            new AlertDialog.Builder(this).setTitle("Greška").setMessage(error)
                    .setPositiveButton("U redu", null).show();
        }
    }

    public static void getPrograms() {
        listAllPrograms = db.getAllPrograms();
    }

    public static void getProgramsFavorites() {
        listAllProgramsFavorites = db.getAllProgramsFavorites();
    }
}
