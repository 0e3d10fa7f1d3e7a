/*
 * Keeps a channel list and user alarms in a local SQLite database through Android's
 * SQLiteOpenHelper. On the first open, onCreate builds a programs table and an alarms table, then
 * seeds one programs row per entry of the parallel title and URL arrays, each with favorite flag
 * 0. onUpgrade drops both tables and rebuilds them the same way. Readers run SELECT * and map
 * cursor columns by position into ProgramsModel or AlarmsModel objects, so the column order set in
 * onCreate is shared by every reader. Favorites are set by updateProgram, which matches rows by
 * title, and listed by getAllProgramsFavorites, which keeps only rows whose flag is 1; alarms are
 * added one row at a time and removed by movie title.
 */
package com.zaltarex.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zaltarex.model.AlarmsModel;
import com.zaltarex.model.ProgramsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses SQLiteOpenHelper so the platform decides when to create or upgrade the schema.
 * Callers only construct it with a Context and call the public methods, each of which gets the
 * database through getWritableDatabase. Some methods close the database after writing and others
 * leave it open. A later getWritableDatabase call opens it again when the cached instance is
 * closed, so the call order between these methods does not matter for getting a usable handle.
 */
public class SQLBroker extends SQLiteOpenHelper {
    /**
     * Stored in the database file's user version. Raising this number makes existing installs run
     * onUpgrade on their next open, which wipes both tables, alarms and favorite flags included.
     * Lowering it makes SQLiteOpenHelper call onDowngrade, and the default implementation of that
     * method throws.
     */
    private static final int DATABASE_VERSION = 3;
    /**
     * Name of the database file in the app's databases directory. Changing it makes the helper
     * create and seed a new file on the next open, and data in the file under the old name is no
     * longer read.
     */
    private static final String DATABASE_NAME = "AllPrograms";
    // tabela programi
    private static final String TABLE_PROGRAMS = "Programs";
    /**
     * Primary key of the programs table; onCreate gives it AUTOINCREMENT, so ids start at 1 and
     * are not reused after deletes. getAllPrograms reads it at cursor index 0.
     */
    private static final String KEY_ITEM_ID = "ItemID";
    /**
     * Title column, read at cursor index 1. updateProgram uses it as the lookup key for favorites,
     * although the schema puts no unique constraint on it.
     */
    private static final String KEY_TITLE_DB = "Title";
    /**
     * UrlToday is cursor index 2. The six weekday columns below follow in order at indexes 3
     * through 8, matching the order in which onCreate declares them.
     */
    private static final String KEY_URL_DB_TODAY ="UrlToday";
    private static final String KEY_URL_DB_MON ="UrlMon";
    private static final String KEY_URL_DB_TUE ="UrlTue";
    private static final String KEY_URL_DB_WED ="UrlWed";
    private static final String KEY_URL_DB_THU ="UrlThu";
    private static final String KEY_URL_DB_FRI ="UrlFri";
    private static final String KEY_URL_DB_SAT ="UrlSat";
    /**
     * The value is spelled UrlSUN, unlike its neighbours. SQLite compares column names without
     * regard to case, and every use goes through this constant, so the spelling only matters in
     * hand-written SQL.
     */
    private static final String KEY_URL_DB_SUN ="UrlSUN";
    /**
     * Favorite flag, stored as INTEGER at cursor index 10. onCreate seeds it with 0.
     * getAllProgramsFavorites treats only the exact value 1 as a favorite.
     */
    private static final String KEY_FAV = "Favorite";

    //tabela alarmi
    private static final String TABLE_ALARMS = "Alarms";
    /**
     * Alarm primary key, at cursor index 0 of the alarms table; AUTOINCREMENT keeps ids rising
     * across deletes.
     */
    private static final String KEY_ALARM_ID = "Id";
    /**
     * Holds the same string as KEY_TITLE_DB, but it names a column in the Alarms table, so the two
     * never clash. deleteAlarm matches rows on this column, and getAllAlarms reads it at index 1.
     */
    private static final String KEY_TITLE_MOVIE = "Title";
    /**
     * Channel name of the alarm, read at cursor index 2. Kept as plain text, with no link to a
     * programs row id.
     */
    private static final String KEY_TITLE_CHANEL = "Chanel";
    /**
     * Time is stored as TEXT exactly as the model supplies it. Nothing here parses or validates
     * it, so any format a caller writes comes back unchanged.
     */
    private static final String KEY_TIME_MOVIE = "Time";
    /**
     * Day of the alarm, TEXT, at cursor index 4; the last column, so it has no trailing comma in
     * the CREATE statement.
     */
    private static final String KEY_DAY_ALARM = "Day";

    /**
     * Seed titles for the programs table. Entry i pairs with entry i of each of the nine URL
     * arrays below. onCreate loops up to titles.length, so every URL array needs at least as many
     * entries, or the loop throws ArrayIndexOutOfBoundsException and table creation aborts. These
     * are instance fields built on every construction, but only onCreate reads them.
     */
    String [] titles={"RTS 1","RTS 2","RTV 1","RTV 2","RTCG 1","RTCG 2","RTRS","HRT 1","HRT 2","PRVA","PRVA CG","B92","B92 INFO","N1","NOVA","STUDIO B","HAPPY","KCN","KCN 2","METROPOLIS","OBN","RTV BUDVA","777","ATLAS","PINK","PINK 2","PINK 3","PINK M","PINK MOVIES","PINK FILM","PINK ACTION","PINK FAMILY","PINK MUSIC","HBO","HBO 2","HBO 3","FILMBOX PLUS","FOX","FOX CRIME","FOX MOVIES","FOX LIFE","CINEMANIA","CINEMAX","CINEMAX 2","TV 1000","UNIVERSAL","SCIFI","ULTRA","AXN","DISNEY","MINIMAX","CARTOON NETWORK","MINIULTRA","TLC","TRAVEL","24 KITCHEN","VIASAT HISTORY","VIASAT EXPLORE","HISTORY CHANNEL","ANIMAL PLANET","NATIONAL GEO","NAT GEO WILD","DISCOVERY","DISCOVERY SCIENCE","DISCOVERY SHOWCASE","DISCOVERY WORLD","ID","CRIME AND INV","NATURE","OUTDOOR CHANNEL","BBC WORLD","BBC ENTERTAINMENT","CNN","RUSSIA TODAY","ALJAZEERA","SKY NEWS","CNBC","EUROSPORT","EUROSPORT 2","ARENASPORT","ARENASPORT 2", "ARENASPORT 3", "ARENASPORT 4","SK","SK 2","SK 3","SK GOLF","SOS","EXTREME","AUTO MOTOR UND SPORT","FISHING AND HUNTING","NAUTICAL CHANNEL","MTV","MTV HITS","MTV DANCE","MTV ROCKS","VH1","VH1 CLASSIC"};
    /**
     * Stored in UrlToday. At each index, this entry and the entries of the seven weekday arrays
     * share the same channel part of the path and differ in the day word.
     */
    String [] urlToday={"http://www.tvportal.rs/tvprogram-rts-1-danas-77","http://www.tvportal.rs/tvprogram-rts-2-danas-78","http://www.tvportal.rs/tvprogram-rtv-1-danas-80","http://www.tvportal.rs/tvprogram-rtv-2-danas-81","http://www.tvportal.rs/tvprogram-rtcg1-danas-194","http://www.tvportal.rs/tvprogram-rtcg2-danas-195","http://www.tvportal.rs/tvprogram-rtrs-danas-75","http://www.tvportal.rs/tvprogram-hrt-1-danas-36","http://www.tvportal.rs/tvprogram-hrt-2-danas-37","http://www.tvportal.rs/tvprogram-prva-danas-28","http://www.tvportal.rs/tvprogram-prvacg-danas-209","http://www.tvportal.rs/tvprogram-b92-danas-4","http://www.tvportal.rs/tvprogram-b92-info-danas-5","http://www.tvportal.rs/tvprogram-N1-danas-277","http://www.tvportal.rs/tvprogram-TV-Nova-danas-230","http://www.tvportal.rs/tvprogram-studio-b-danas-92","http://www.tvportal.rs/tvprogram-happy-danas-34","http://www.tvportal.rs/tvprogram-kcn-danas-174","http://www.tvportal.rs/tvprogram-kcn2-danas-186","http://www.tvportal.rs/tvprogram-metropolis-danas-45","http://www.tvportal.rs/tvprogram-obn-danas-60","http://www.tvportal.rs/tvprogram-Rtv-Budva-danas-259","http://www.tvportal.rs/tvprogram-777-danas-202","http://www.tvportal.rs/tvprogram-atlas-danas-188","http://www.tvportal.rs/tvprogram-pink-danas-64","http://www.tvportal.rs/tvprogram-pink2-danas-3","http://www.tvportal.rs/tvprogram-pink-3-danas-228","http://www.tvportal.rs/tvprogram-pinkm-danas-193","http://www.tvportal.rs/tvprogram-pink-movie-danas-69","http://www.tvportal.rs/tvprogram-pink-film-danas-67","http://www.tvportal.rs/tvprogram-pink-action-danas-65","http://www.tvportal.rs/tvprogram-pink-family-danas-66","http://www.tvportal.rs/tvprogram-pink-music-danas-70","http://www.tvportal.rs/tvprogram-hbo-danas-32","http://www.tvportal.rs/tvprogram-HBO-2-danas-279","http://www.tvportal.rs/tvprogram-hbo-3-danas-278","http://www.tvportal.rs/tvprogram-Filmbox-plus-danas-264","http://www.tvportal.rs/tvprogram-fox-danas-199","http://www.tvportal.rs/tvprogram-fox-crime-danas-29","http://www.tvportal.rs/tvprogram-fox-movies-danas-185","http://www.tvportal.rs/tvprogram-fox-life-danas-30","http://www.tvportal.rs/tvprogram-cinemania-danas-109","http://www.tvportal.rs/tvprogram-cinemax-danas-111","http://www.tvportal.rs/tvprogram-cinemax-2-danas-110","http://www.tvportal.rs/tvprogram-tv-1000-danas-98","http://www.tvportal.rs/tvprogram-hallmark-danas-31","http://www.tvportal.rs/tvprogram-sci-fi-danas-119","http://www.tvportal.rs/tvprogram-ultra-danas-154","http://www.tvportal.rs/tvprogram-axn-danas-107","http://www.tvportal.rs/tvprogram-disney-danas-204","http://www.tvportal.rs/tvprogram-minimax-danas-113","http://www.tvportal.rs/tvprogram-cartoon-network-danas-10","http://www.tvportal.rs/tvprogram-miniultra-danas-208","http://www.tvportal.rs/tvprogram-tlc-danas-161","http://www.tvportal.rs/tvprogram-travel-danas-96","http://www.tvportal.rs/tvprogram-24-kitchen-danas-167","http://www.tvportal.rs/tvprogram-history-danas-35","http://www.tvportal.rs/tvprogram-explorer-danas-23","http://www.tvportal.rs/tvprogram-the-history-channel-danas-95","http://www.tvportal.rs/tvprogram-animal-planet-danas-1","http://www.tvportal.rs/tvprogram-national-geographic-danas-58","http://www.tvportal.rs/tvprogram-nat-geo-wild-danas-56","http://www.tvportal.rs/tvprogram-discovery-danas-13","http://www.tvportal.rs/tvprogram-discovery-science-danas-14","http://www.tvportal.rs/tvprogram-discovery-hd-showcase-danas-125","http://www.tvportal.rs/tvprogram-discovery-world-danas-15","http://www.tvportal.rs/tvprogram-id-danas-112","http://www.tvportal.rs/tvprogram-crime-and-investigation-danas-216","http://www.tvportal.rs/tvprogram-nature-danas-155","http://www.tvportal.rs/tvprogram-Outdoor-Channel-HD-danas-240","http://www.tvportal.rs/tvprogram-bbc-world-danas-130","http://www.tvportal.rs/tvprogram-bbc-entertainment-danas-122","http://www.tvportal.rs/tvprogram-cnn-danas-12","http://www.tvportal.rs/tvprogram-russia-today-danas-83","http://www.tvportal.rs/tvprogram-al-jazeera-danas-168","http://www.tvportal.rs/tvprogram-sky-news-danas-85","http://www.tvportal.rs/tvprogram-cnbc-danas-133","http://www.tvportal.rs/tvprogram-eurosport-danas-21","http://www.tvportal.rs/tvprogram-eurosport-2-danas-22","http://www.tvportal.rs/tvprogram-arenasport-1-danas-116","http://www.tvportal.rs/tvprogram-arenasport-2-danas-117","http://www.tvportal.rs/tvprogram-arenasport-3-danas-118","http://www.tvportal.rs/tvprogram-arenasport-4-danas-123","http://www.tvportal.rs/tvprogram-sk-1-danas-218","http://www.tvportal.rs/tvprogram-sk-2-danas-219","http://www.tvportal.rs/tvprogram-sk-3-danas-220","http://www.tvportal.rs/tvprogram-sk-golf-danas-221","http://www.tvportal.rs/tvprogram-sos-danas-87","http://www.tvportal.rs/tvprogram-extreme-sport-channel-danas-24","http://www.tvportal.rs/tvprogram-Auto-motor-und-sport-danas-253","http://www.tvportal.rs/tvprogram-fishing-and-hunting-danas-226","http://www.tvportal.rs/tvprogram-nautical-channel-danas-184","http://www.tvportal.rs/tvprogram-mtv-adria-danas-51","http://www.tvportal.rs/tvprogram-mtv-hits-danas-53","http://www.tvportal.rs/tvprogram-mtv-dance-danas-52","http://www.tvportal.rs/tvprogram-mtv-rocks-danas-50","http://www.tvportal.rs/tvprogram-vh-1-danas-135", "http://www.tvportal.rs/tvprogram-vh1-classic-danas-101"};
    /**
     * The per-weekday arrays below must keep the same index order as titles. To edit a channel,
     * change the same index in all nine arrays. To add or remove a channel, do it at the same
     * position in each array, otherwise rows pair a title with another channel's addresses.
     */
    String [] urlMon={"http://www.tvportal.rs/tvprogram-rts-1-ponedeljak-77","http://www.tvportal.rs/tvprogram-rts-2-ponedeljak-78","http://www.tvportal.rs/tvprogram-rtv-1-ponedeljak-80","http://www.tvportal.rs/tvprogram-rtv-2-ponedeljak-81","http://www.tvportal.rs/tvprogram-rtcg1-ponedeljak-194","http://www.tvportal.rs/tvprogram-rtcg2-ponedeljak-195","http://www.tvportal.rs/tvprogram-rtrs-ponedeljak-75","http://www.tvportal.rs/tvprogram-hrt-1-ponedeljak-36","http://www.tvportal.rs/tvprogram-hrt-2-ponedeljak-37","http://www.tvportal.rs/tvprogram-prva-ponedeljak-28","http://www.tvportal.rs/tvprogram-prvacg-ponedeljak-209","http://www.tvportal.rs/tvprogram-b92-ponedeljak-4","http://www.tvportal.rs/tvprogram-b92-info-ponedeljak-5","http://www.tvportal.rs/tvprogram-N1-ponedeljak-277","http://www.tvportal.rs/tvprogram-TV-Nova-ponedeljak-230","http://www.tvportal.rs/tvprogram-studio-b-ponedeljak-92","http://www.tvportal.rs/tvprogram-happy-ponedeljak-34","http://www.tvportal.rs/tvprogram-kcn-ponedeljak-174","http://www.tvportal.rs/tvprogram-kcn2-ponedeljak-186","http://www.tvportal.rs/tvprogram-metropolis-ponedeljak-45","http://www.tvportal.rs/tvprogram-obn-ponedeljak-60","http://www.tvportal.rs/tvprogram-Rtv-Budva-ponedeljak-259","http://www.tvportal.rs/tvprogram-777-ponedeljak-202","http://www.tvportal.rs/tvprogram-atlas-ponedeljak-188","http://www.tvportal.rs/tvprogram-pink-ponedeljak-64","http://www.tvportal.rs/tvprogram-pink2-ponedeljak-3","http://www.tvportal.rs/tvprogram-pink-3-ponedeljak-228","http://www.tvportal.rs/tvprogram-pinkm-ponedeljak-193","http://www.tvportal.rs/tvprogram-pink-movie-ponedeljak-69","http://www.tvportal.rs/tvprogram-pink-film-ponedeljak-67","http://www.tvportal.rs/tvprogram-pink-action-ponedeljak-65","http://www.tvportal.rs/tvprogram-pink-family-ponedeljak-66","http://www.tvportal.rs/tvprogram-pink-music-ponedeljak-70","http://www.tvportal.rs/tvprogram-hbo-ponedeljak-32","http://www.tvportal.rs/tvprogram-HBO-2-ponedeljak-279","http://www.tvportal.rs/tvprogram-hbo-3-ponedeljak-278","http://www.tvportal.rs/tvprogram-Filmbox-plus-ponedeljak-264","http://www.tvportal.rs/tvprogram-fox-ponedeljak-199","http://www.tvportal.rs/tvprogram-fox-crime-ponedeljak-29","http://www.tvportal.rs/tvprogram-fox-movies-ponedeljak-185","http://www.tvportal.rs/tvprogram-fox-life-ponedeljak-30","http://www.tvportal.rs/tvprogram-cinemania-ponedeljak-109","http://www.tvportal.rs/tvprogram-cinemax-ponedeljak-111","http://www.tvportal.rs/tvprogram-cinemax-2-ponedeljak-110","http://www.tvportal.rs/tvprogram-tv-1000-ponedeljak-98","http://www.tvportal.rs/tvprogram-hallmark-ponedeljak-31","http://www.tvportal.rs/tvprogram-sci-fi-ponedeljak-119","http://www.tvportal.rs/tvprogram-ultra-ponedeljak-154","http://www.tvportal.rs/tvprogram-axn-ponedeljak-107","http://www.tvportal.rs/tvprogram-disney-ponedeljak-204","http://www.tvportal.rs/tvprogram-minimax-ponedeljak-113","http://www.tvportal.rs/tvprogram-cartoon-network-ponedeljak-10","http://www.tvportal.rs/tvprogram-miniultra-ponedeljak-208","http://www.tvportal.rs/tvprogram-tlc-ponedeljak-161","http://www.tvportal.rs/tvprogram-travel-ponedeljak-96","http://www.tvportal.rs/tvprogram-24-kitchen-ponedeljak-167","http://www.tvportal.rs/tvprogram-history-ponedeljak-35","http://www.tvportal.rs/tvprogram-explorer-ponedeljak-23","http://www.tvportal.rs/tvprogram-the-history-channel-ponedeljak-95","http://www.tvportal.rs/tvprogram-animal-planet-ponedeljak-1","http://www.tvportal.rs/tvprogram-national-geographic-ponedeljak-58","http://www.tvportal.rs/tvprogram-nat-geo-wild-ponedeljak-56","http://www.tvportal.rs/tvprogram-discovery-ponedeljak-13","http://www.tvportal.rs/tvprogram-discovery-science-ponedeljak-14","http://www.tvportal.rs/tvprogram-discovery-hd-showcase-ponedeljak-125","http://www.tvportal.rs/tvprogram-discovery-world-ponedeljak-15","http://www.tvportal.rs/tvprogram-id-ponedeljak-112","http://www.tvportal.rs/tvprogram-crime-and-investigation-ponedeljak-216","http://www.tvportal.rs/tvprogram-nature-ponedeljak-155","http://www.tvportal.rs/tvprogram-Outdoor-Channel-HD-ponedeljak-240","http://www.tvportal.rs/tvprogram-bbc-world-ponedeljak-130","http://www.tvportal.rs/tvprogram-bbc-entertainment-ponedeljak-122","http://www.tvportal.rs/tvprogram-cnn-ponedeljak-12","http://www.tvportal.rs/tvprogram-russia-today-ponedeljak-83","http://www.tvportal.rs/tvprogram-al-jazeera-ponedeljak-168","http://www.tvportal.rs/tvprogram-sky-news-ponedeljak-85","http://www.tvportal.rs/tvprogram-cnbc-ponedeljak-133","http://www.tvportal.rs/tvprogram-eurosport-ponedeljak-21","http://www.tvportal.rs/tvprogram-eurosport-2-ponedeljak-22","http://www.tvportal.rs/tvprogram-arenasport-1-ponedeljak-116","http://www.tvportal.rs/tvprogram-arenasport-2-ponedeljak-117","http://www.tvportal.rs/tvprogram-arenasport-3-ponedeljak-118","http://www.tvportal.rs/tvprogram-arenasport-4-ponedeljak-123","http://www.tvportal.rs/tvprogram-sk-1-ponedeljak-218","http://www.tvportal.rs/tvprogram-sk-2-ponedeljak-219","http://www.tvportal.rs/tvprogram-sk-3-ponedeljak-220","http://www.tvportal.rs/tvprogram-sk-golf-ponedeljak-221","http://www.tvportal.rs/tvprogram-sos-ponedeljak-87","http://www.tvportal.rs/tvprogram-extreme-sport-channel-ponedeljak-24","http://www.tvportal.rs/tvprogram-Auto-motor-und-sport-ponedeljak-253","http://www.tvportal.rs/tvprogram-fishing-and-hunting-ponedeljak-226","http://www.tvportal.rs/tvprogram-nautical-channel-ponedeljak-184","http://www.tvportal.rs/tvprogram-mtv-adria-ponedeljak-51","http://www.tvportal.rs/tvprogram-mtv-hits-ponedeljak-53","http://www.tvportal.rs/tvprogram-mtv-dance-ponedeljak-52","http://www.tvportal.rs/tvprogram-mtv-rocks-ponedeljak-50","http://www.tvportal.rs/tvprogram-vh-1-ponedeljak-135", "http://www.tvportal.rs/tvprogram-vh1-classic-ponedeljak-101"};
    /**
     * Stored in UrlTue for the row with the same index in titles.
     */
    String [] urlTue={"http://www.tvportal.rs/tvprogram-rts-1-utorak-77","http://www.tvportal.rs/tvprogram-rts-2-utorak-78","http://www.tvportal.rs/tvprogram-rtv-1-utorak-80","http://www.tvportal.rs/tvprogram-rtv-2-utorak-81","http://www.tvportal.rs/tvprogram-rtcg1-utorak-194","http://www.tvportal.rs/tvprogram-rtcg2-utorak-195","http://www.tvportal.rs/tvprogram-rtrs-utorak-75","http://www.tvportal.rs/tvprogram-hrt-1-utorak-36","http://www.tvportal.rs/tvprogram-hrt-2-utorak-37","http://www.tvportal.rs/tvprogram-prva-utorak-28","http://www.tvportal.rs/tvprogram-prvacg-utorak-209","http://www.tvportal.rs/tvprogram-b92-utorak-4","http://www.tvportal.rs/tvprogram-b92-info-utorak-5","http://www.tvportal.rs/tvprogram-N1-utorak-277","http://www.tvportal.rs/tvprogram-TV-Nova-utorak-230","http://www.tvportal.rs/tvprogram-studio-b-utorak-92","http://www.tvportal.rs/tvprogram-happy-utorak-34","http://www.tvportal.rs/tvprogram-kcn-utorak-174","http://www.tvportal.rs/tvprogram-kcn2-utorak-186","http://www.tvportal.rs/tvprogram-metropolis-utorak-45","http://www.tvportal.rs/tvprogram-obn-utorak-60","http://www.tvportal.rs/tvprogram-Rtv-Budva-utorak-259","http://www.tvportal.rs/tvprogram-777-utorak-202","http://www.tvportal.rs/tvprogram-atlas-utorak-188","http://www.tvportal.rs/tvprogram-pink-utorak-64","http://www.tvportal.rs/tvprogram-pink2-utorak-3","http://www.tvportal.rs/tvprogram-pink-3-utorak-228","http://www.tvportal.rs/tvprogram-pinkm-utorak-193","http://www.tvportal.rs/tvprogram-pink-movie-utorak-69","http://www.tvportal.rs/tvprogram-pink-film-utorak-67","http://www.tvportal.rs/tvprogram-pink-action-utorak-65","http://www.tvportal.rs/tvprogram-pink-family-utorak-66","http://www.tvportal.rs/tvprogram-pink-music-utorak-70","http://www.tvportal.rs/tvprogram-hbo-utorak-32","http://www.tvportal.rs/tvprogram-HBO-2-utorak-279","http://www.tvportal.rs/tvprogram-hbo-3-utorak-278","http://www.tvportal.rs/tvprogram-Filmbox-plus-utorak-264","http://www.tvportal.rs/tvprogram-fox-utorak-199","http://www.tvportal.rs/tvprogram-fox-crime-utorak-29","http://www.tvportal.rs/tvprogram-fox-movies-utorak-185","http://www.tvportal.rs/tvprogram-fox-life-utorak-30","http://www.tvportal.rs/tvprogram-cinemania-utorak-109","http://www.tvportal.rs/tvprogram-cinemax-utorak-111","http://www.tvportal.rs/tvprogram-cinemax-2-utorak-110","http://www.tvportal.rs/tvprogram-tv-1000-utorak-98","http://www.tvportal.rs/tvprogram-hallmark-utorak-31","http://www.tvportal.rs/tvprogram-sci-fi-utorak-119","http://www.tvportal.rs/tvprogram-ultra-utorak-154","http://www.tvportal.rs/tvprogram-axn-utorak-107","http://www.tvportal.rs/tvprogram-disney-utorak-204","http://www.tvportal.rs/tvprogram-minimax-utorak-113","http://www.tvportal.rs/tvprogram-cartoon-network-utorak-10","http://www.tvportal.rs/tvprogram-miniultra-utorak-208","http://www.tvportal.rs/tvprogram-tlc-utorak-161","http://www.tvportal.rs/tvprogram-travel-utorak-96","http://www.tvportal.rs/tvprogram-24-kitchen-utorak-167","http://www.tvportal.rs/tvprogram-history-utorak-35","http://www.tvportal.rs/tvprogram-explorer-utorak-23","http://www.tvportal.rs/tvprogram-the-history-channel-utorak-95","http://www.tvportal.rs/tvprogram-animal-planet-utorak-1","http://www.tvportal.rs/tvprogram-national-geographic-utorak-58","http://www.tvportal.rs/tvprogram-nat-geo-wild-utorak-56","http://www.tvportal.rs/tvprogram-discovery-utorak-13","http://www.tvportal.rs/tvprogram-discovery-science-utorak-14","http://www.tvportal.rs/tvprogram-discovery-hd-showcase-utorak-125","http://www.tvportal.rs/tvprogram-discovery-world-utorak-15","http://www.tvportal.rs/tvprogram-id-utorak-112","http://www.tvportal.rs/tvprogram-crime-and-investigation-utorak-216","http://www.tvportal.rs/tvprogram-nature-utorak-155","http://www.tvportal.rs/tvprogram-Outdoor-Channel-HD-utorak-240","http://www.tvportal.rs/tvprogram-bbc-world-utorak-130","http://www.tvportal.rs/tvprogram-bbc-entertainment-utorak-122","http://www.tvportal.rs/tvprogram-cnn-utorak-12","http://www.tvportal.rs/tvprogram-russia-today-utorak-83","http://www.tvportal.rs/tvprogram-al-jazeera-utorak-168","http://www.tvportal.rs/tvprogram-sky-news-utorak-85","http://www.tvportal.rs/tvprogram-cnbc-utorak-133","http://www.tvportal.rs/tvprogram-eurosport-utorak-21","http://www.tvportal.rs/tvprogram-eurosport-2-utorak-22","http://www.tvportal.rs/tvprogram-arenasport-1-utorak-116","http://www.tvportal.rs/tvprogram-arenasport-2-utorak-117","http://www.tvportal.rs/tvprogram-arenasport-3-utorak-118","http://www.tvportal.rs/tvprogram-arenasport-4-utorak-123","http://www.tvportal.rs/tvprogram-sk-1-utorak-218","http://www.tvportal.rs/tvprogram-sk-2-utorak-219","http://www.tvportal.rs/tvprogram-sk-3-utorak-220","http://www.tvportal.rs/tvprogram-sk-golf-utorak-221","http://www.tvportal.rs/tvprogram-sos-utorak-87","http://www.tvportal.rs/tvprogram-extreme-sport-channel-utorak-24","http://www.tvportal.rs/tvprogram-Auto-motor-und-sport-utorak-253","http://www.tvportal.rs/tvprogram-fishing-and-hunting-utorak-226","http://www.tvportal.rs/tvprogram-nautical-channel-utorak-184","http://www.tvportal.rs/tvprogram-mtv-adria-utorak-51","http://www.tvportal.rs/tvprogram-mtv-hits-utorak-53","http://www.tvportal.rs/tvprogram-mtv-dance-utorak-52","http://www.tvportal.rs/tvprogram-mtv-rocks-utorak-50","http://www.tvportal.rs/tvprogram-vh-1-utorak-135", "http://www.tvportal.rs/tvprogram-vh1-classic-utorak-101"};
    /**
     * Stored in UrlWed for the row with the same index in titles.
     */
    String [] urlWed={"http://www.tvportal.rs/tvprogram-rts-1-sreda-77","http://www.tvportal.rs/tvprogram-rts-2-sreda-78","http://www.tvportal.rs/tvprogram-rtv-1-sreda-80","http://www.tvportal.rs/tvprogram-rtv-2-sreda-81","http://www.tvportal.rs/tvprogram-rtcg1-sreda-194","http://www.tvportal.rs/tvprogram-rtcg2-sreda-195","http://www.tvportal.rs/tvprogram-rtrs-sreda-75","http://www.tvportal.rs/tvprogram-hrt-1-sreda-36","http://www.tvportal.rs/tvprogram-hrt-2-sreda-37","http://www.tvportal.rs/tvprogram-prva-sreda-28","http://www.tvportal.rs/tvprogram-prvacg-sreda-209","http://www.tvportal.rs/tvprogram-b92-sreda-4","http://www.tvportal.rs/tvprogram-b92-info-sreda-5","http://www.tvportal.rs/tvprogram-N1-sreda-277","http://www.tvportal.rs/tvprogram-TV-Nova-sreda-230","http://www.tvportal.rs/tvprogram-studio-b-sreda-92","http://www.tvportal.rs/tvprogram-happy-sreda-34","http://www.tvportal.rs/tvprogram-kcn-sreda-174","http://www.tvportal.rs/tvprogram-kcn2-sreda-186","http://www.tvportal.rs/tvprogram-metropolis-sreda-45","http://www.tvportal.rs/tvprogram-obn-sreda-60","http://www.tvportal.rs/tvprogram-Rtv-Budva-sreda-259","http://www.tvportal.rs/tvprogram-777-sreda-202","http://www.tvportal.rs/tvprogram-atlas-sreda-188","http://www.tvportal.rs/tvprogram-pink-sreda-64","http://www.tvportal.rs/tvprogram-pink2-sreda-3","http://www.tvportal.rs/tvprogram-pink-3-sreda-228","http://www.tvportal.rs/tvprogram-pinkm-sreda-193","http://www.tvportal.rs/tvprogram-pink-movie-sreda-69","http://www.tvportal.rs/tvprogram-pink-film-sreda-67","http://www.tvportal.rs/tvprogram-pink-action-sreda-65","http://www.tvportal.rs/tvprogram-pink-family-sreda-66","http://www.tvportal.rs/tvprogram-pink-music-sreda-70","http://www.tvportal.rs/tvprogram-hbo-sreda-32","http://www.tvportal.rs/tvprogram-HBO-2-sreda-279","http://www.tvportal.rs/tvprogram-hbo-3-sreda-278","http://www.tvportal.rs/tvprogram-Filmbox-plus-sreda-264","http://www.tvportal.rs/tvprogram-fox-sreda-199","http://www.tvportal.rs/tvprogram-fox-crime-sreda-29","http://www.tvportal.rs/tvprogram-fox-movies-sreda-185","http://www.tvportal.rs/tvprogram-fox-life-sreda-30","http://www.tvportal.rs/tvprogram-cinemania-sreda-109","http://www.tvportal.rs/tvprogram-cinemax-sreda-111","http://www.tvportal.rs/tvprogram-cinemax-2-sreda-110","http://www.tvportal.rs/tvprogram-tv-1000-sreda-98","http://www.tvportal.rs/tvprogram-hallmark-sreda-31","http://www.tvportal.rs/tvprogram-sci-fi-sreda-119","http://www.tvportal.rs/tvprogram-ultra-sreda-154","http://www.tvportal.rs/tvprogram-axn-sreda-107","http://www.tvportal.rs/tvprogram-disney-sreda-204","http://www.tvportal.rs/tvprogram-minimax-sreda-113","http://www.tvportal.rs/tvprogram-cartoon-network-sreda-10","http://www.tvportal.rs/tvprogram-miniultra-sreda-208","http://www.tvportal.rs/tvprogram-tlc-sreda-161","http://www.tvportal.rs/tvprogram-travel-sreda-96","http://www.tvportal.rs/tvprogram-24-kitchen-sreda-167","http://www.tvportal.rs/tvprogram-history-sreda-35","http://www.tvportal.rs/tvprogram-explorer-sreda-23","http://www.tvportal.rs/tvprogram-the-history-channel-sreda-95","http://www.tvportal.rs/tvprogram-animal-planet-sreda-1","http://www.tvportal.rs/tvprogram-national-geographic-sreda-58","http://www.tvportal.rs/tvprogram-nat-geo-wild-sreda-56","http://www.tvportal.rs/tvprogram-discovery-sreda-13","http://www.tvportal.rs/tvprogram-discovery-science-sreda-14","http://www.tvportal.rs/tvprogram-discovery-hd-showcase-sreda-125","http://www.tvportal.rs/tvprogram-discovery-world-sreda-15","http://www.tvportal.rs/tvprogram-id-sreda-112","http://www.tvportal.rs/tvprogram-crime-and-investigation-sreda-216","http://www.tvportal.rs/tvprogram-nature-sreda-155","http://www.tvportal.rs/tvprogram-Outdoor-Channel-HD-sreda-240","http://www.tvportal.rs/tvprogram-bbc-world-sreda-130","http://www.tvportal.rs/tvprogram-bbc-entertainment-sreda-122","http://www.tvportal.rs/tvprogram-cnn-sreda-12","http://www.tvportal.rs/tvprogram-russia-today-sreda-83","http://www.tvportal.rs/tvprogram-al-jazeera-sreda-168","http://www.tvportal.rs/tvprogram-sky-news-sreda-85","http://www.tvportal.rs/tvprogram-cnbc-sreda-133","http://www.tvportal.rs/tvprogram-eurosport-sreda-21","http://www.tvportal.rs/tvprogram-eurosport-2-sreda-22","http://www.tvportal.rs/tvprogram-arenasport-1-sreda-116","http://www.tvportal.rs/tvprogram-arenasport-2-sreda-117","http://www.tvportal.rs/tvprogram-arenasport-3-sreda-118","http://www.tvportal.rs/tvprogram-arenasport-4-sreda-123","http://www.tvportal.rs/tvprogram-sk-1-sreda-218","http://www.tvportal.rs/tvprogram-sk-2-sreda-219","http://www.tvportal.rs/tvprogram-sk-3-sreda-220","http://www.tvportal.rs/tvprogram-sk-golf-sreda-221","http://www.tvportal.rs/tvprogram-sos-sreda-87","http://www.tvportal.rs/tvprogram-extreme-sport-channel-sreda-24","http://www.tvportal.rs/tvprogram-Auto-motor-und-sport-sreda-253","http://www.tvportal.rs/tvprogram-fishing-and-hunting-sreda-226","http://www.tvportal.rs/tvprogram-nautical-channel-sreda-184","http://www.tvportal.rs/tvprogram-mtv-adria-sreda-51","http://www.tvportal.rs/tvprogram-mtv-hits-sreda-53","http://www.tvportal.rs/tvprogram-mtv-dance-sreda-52","http://www.tvportal.rs/tvprogram-mtv-rocks-sreda-50","http://www.tvportal.rs/tvprogram-vh-1-sreda-135", "http://www.tvportal.rs/tvprogram-vh1-classic-sreda-101"};
    /**
     * Stored in UrlThu for the row with the same index in titles.
     */
    String [] urlThu={"http://www.tvportal.rs/tvprogram-rts-1-cetvrtak-77","http://www.tvportal.rs/tvprogram-rts-2-cetvrtak-78","http://www.tvportal.rs/tvprogram-rtv-1-cetvrtak-80","http://www.tvportal.rs/tvprogram-rtv-2-cetvrtak-81","http://www.tvportal.rs/tvprogram-rtcg1-cetvrtak-194","http://www.tvportal.rs/tvprogram-rtcg2-cetvrtak-195","http://www.tvportal.rs/tvprogram-rtrs-cetvrtak-75","http://www.tvportal.rs/tvprogram-hrt-1-cetvrtak-36","http://www.tvportal.rs/tvprogram-hrt-2-cetvrtak-37","http://www.tvportal.rs/tvprogram-prva-cetvrtak-28","http://www.tvportal.rs/tvprogram-prvacg-cetvrtak-209","http://www.tvportal.rs/tvprogram-b92-cetvrtak-4","http://www.tvportal.rs/tvprogram-b92-info-cetvrtak-5","http://www.tvportal.rs/tvprogram-N1-cetvrtak-277","http://www.tvportal.rs/tvprogram-TV-Nova-cetvrtak-230","http://www.tvportal.rs/tvprogram-studio-b-cetvrtak-92","http://www.tvportal.rs/tvprogram-happy-cetvrtak-34","http://www.tvportal.rs/tvprogram-kcn-cetvrtak-174","http://www.tvportal.rs/tvprogram-kcn2-cetvrtak-186","http://www.tvportal.rs/tvprogram-metropolis-cetvrtak-45","http://www.tvportal.rs/tvprogram-obn-cetvrtak-60","http://www.tvportal.rs/tvprogram-Rtv-Budva-cetvrtak-259","http://www.tvportal.rs/tvprogram-777-cetvrtak-202","http://www.tvportal.rs/tvprogram-atlas-cetvrtak-188","http://www.tvportal.rs/tvprogram-pink-cetvrtak-64","http://www.tvportal.rs/tvprogram-pink2-cetvrtak-3","http://www.tvportal.rs/tvprogram-pink-3-cetvrtak-228","http://www.tvportal.rs/tvprogram-pinkm-cetvrtak-193","http://www.tvportal.rs/tvprogram-pink-movie-cetvrtak-69","http://www.tvportal.rs/tvprogram-pink-film-cetvrtak-67","http://www.tvportal.rs/tvprogram-pink-action-cetvrtak-65","http://www.tvportal.rs/tvprogram-pink-family-cetvrtak-66","http://www.tvportal.rs/tvprogram-pink-music-cetvrtak-70","http://www.tvportal.rs/tvprogram-hbo-cetvrtak-32","http://www.tvportal.rs/tvprogram-HBO-2-cetvrtak-279","http://www.tvportal.rs/tvprogram-hbo-3-cetvrtak-278","http://www.tvportal.rs/tvprogram-Filmbox-plus-cetvrtak-264","http://www.tvportal.rs/tvprogram-fox-cetvrtak-199","http://www.tvportal.rs/tvprogram-fox-crime-cetvrtak-29","http://www.tvportal.rs/tvprogram-fox-movies-cetvrtak-185","http://www.tvportal.rs/tvprogram-fox-life-cetvrtak-30","http://www.tvportal.rs/tvprogram-cinemania-cetvrtak-109","http://www.tvportal.rs/tvprogram-cinemax-cetvrtak-111","http://www.tvportal.rs/tvprogram-cinemax-2-cetvrtak-110","http://www.tvportal.rs/tvprogram-tv-1000-cetvrtak-98","http://www.tvportal.rs/tvprogram-hallmark-cetvrtak-31","http://www.tvportal.rs/tvprogram-sci-fi-cetvrtak-119","http://www.tvportal.rs/tvprogram-ultra-cetvrtak-154","http://www.tvportal.rs/tvprogram-axn-cetvrtak-107","http://www.tvportal.rs/tvprogram-disney-cetvrtak-204","http://www.tvportal.rs/tvprogram-minimax-cetvrtak-113","http://www.tvportal.rs/tvprogram-cartoon-network-cetvrtak-10","http://www.tvportal.rs/tvprogram-miniultra-cetvrtak-208","http://www.tvportal.rs/tvprogram-tlc-cetvrtak-161","http://www.tvportal.rs/tvprogram-travel-cetvrtak-96","http://www.tvportal.rs/tvprogram-24-kitchen-cetvrtak-167","http://www.tvportal.rs/tvprogram-history-cetvrtak-35","http://www.tvportal.rs/tvprogram-explorer-cetvrtak-23","http://www.tvportal.rs/tvprogram-the-history-channel-cetvrtak-95","http://www.tvportal.rs/tvprogram-animal-planet-cetvrtak-1","http://www.tvportal.rs/tvprogram-national-geographic-cetvrtak-58","http://www.tvportal.rs/tvprogram-nat-geo-wild-cetvrtak-56","http://www.tvportal.rs/tvprogram-discovery-cetvrtak-13","http://www.tvportal.rs/tvprogram-discovery-science-cetvrtak-14","http://www.tvportal.rs/tvprogram-discovery-hd-showcase-cetvrtak-125","http://www.tvportal.rs/tvprogram-discovery-world-cetvrtak-15","http://www.tvportal.rs/tvprogram-id-cetvrtak-112","http://www.tvportal.rs/tvprogram-crime-and-investigation-cetvrtak-216","http://www.tvportal.rs/tvprogram-nature-cetvrtak-155","http://www.tvportal.rs/tvprogram-Outdoor-Channel-HD-cetvrtak-240","http://www.tvportal.rs/tvprogram-bbc-world-cetvrtak-130","http://www.tvportal.rs/tvprogram-bbc-entertainment-cetvrtak-122","http://www.tvportal.rs/tvprogram-cnn-cetvrtak-12","http://www.tvportal.rs/tvprogram-russia-today-cetvrtak-83","http://www.tvportal.rs/tvprogram-al-jazeera-cetvrtak-168","http://www.tvportal.rs/tvprogram-sky-news-cetvrtak-85","http://www.tvportal.rs/tvprogram-cnbc-cetvrtak-133","http://www.tvportal.rs/tvprogram-eurosport-cetvrtak-21","http://www.tvportal.rs/tvprogram-eurosport-2-cetvrtak-22","http://www.tvportal.rs/tvprogram-arenasport-1-cetvrtak-116","http://www.tvportal.rs/tvprogram-arenasport-2-cetvrtak-117","http://www.tvportal.rs/tvprogram-arenasport-3-cetvrtak-118","http://www.tvportal.rs/tvprogram-arenasport-4-cetvrtak-123","http://www.tvportal.rs/tvprogram-sk-1-cetvrtak-218","http://www.tvportal.rs/tvprogram-sk-2-cetvrtak-219","http://www.tvportal.rs/tvprogram-sk-3-cetvrtak-220","http://www.tvportal.rs/tvprogram-sk-golf-cetvrtak-221","http://www.tvportal.rs/tvprogram-sos-cetvrtak-87","http://www.tvportal.rs/tvprogram-extreme-sport-channel-cetvrtak-24","http://www.tvportal.rs/tvprogram-Auto-motor-und-sport-cetvrtak-253","http://www.tvportal.rs/tvprogram-fishing-and-hunting-cetvrtak-226","http://www.tvportal.rs/tvprogram-nautical-channel-cetvrtak-184","http://www.tvportal.rs/tvprogram-mtv-adria-cetvrtak-51","http://www.tvportal.rs/tvprogram-mtv-hits-cetvrtak-53","http://www.tvportal.rs/tvprogram-mtv-dance-cetvrtak-52","http://www.tvportal.rs/tvprogram-mtv-rocks-cetvrtak-50","http://www.tvportal.rs/tvprogram-vh-1-cetvrtak-135", "http://www.tvportal.rs/tvprogram-vh1-classic-cetvrtak-101"};
    /**
     * Stored in UrlFri for the row with the same index in titles.
     */
    String [] urlFri={"http://www.tvportal.rs/tvprogram-rts-1-petak-77","http://www.tvportal.rs/tvprogram-rts-2-petak-78","http://www.tvportal.rs/tvprogram-rtv-1-petak-80","http://www.tvportal.rs/tvprogram-rtv-2-petak-81","http://www.tvportal.rs/tvprogram-rtcg1-petak-194","http://www.tvportal.rs/tvprogram-rtcg2-petak-195","http://www.tvportal.rs/tvprogram-rtrs-petak-75","http://www.tvportal.rs/tvprogram-hrt-1-petak-36","http://www.tvportal.rs/tvprogram-hrt-2-petak-37","http://www.tvportal.rs/tvprogram-prva-petak-28","http://www.tvportal.rs/tvprogram-prvacg-petak-209","http://www.tvportal.rs/tvprogram-b92-petak-4","http://www.tvportal.rs/tvprogram-b92-info-petak-5","http://www.tvportal.rs/tvprogram-N1-petak-277","http://www.tvportal.rs/tvprogram-TV-Nova-petak-230","http://www.tvportal.rs/tvprogram-studio-b-petak-92","http://www.tvportal.rs/tvprogram-happy-petak-34","http://www.tvportal.rs/tvprogram-kcn-petak-174","http://www.tvportal.rs/tvprogram-kcn2-petak-186","http://www.tvportal.rs/tvprogram-metropolis-petak-45","http://www.tvportal.rs/tvprogram-obn-petak-60","http://www.tvportal.rs/tvprogram-Rtv-Budva-petak-259","http://www.tvportal.rs/tvprogram-777-petak-202","http://www.tvportal.rs/tvprogram-atlas-petak-188","http://www.tvportal.rs/tvprogram-pink-petak-64","http://www.tvportal.rs/tvprogram-pink2-petak-3","http://www.tvportal.rs/tvprogram-pink-3-petak-228","http://www.tvportal.rs/tvprogram-pinkm-petak-193","http://www.tvportal.rs/tvprogram-pink-movie-petak-69","http://www.tvportal.rs/tvprogram-pink-film-petak-67","http://www.tvportal.rs/tvprogram-pink-action-petak-65","http://www.tvportal.rs/tvprogram-pink-family-petak-66","http://www.tvportal.rs/tvprogram-pink-music-petak-70","http://www.tvportal.rs/tvprogram-hbo-petak-32","http://www.tvportal.rs/tvprogram-HBO-2-petak-279","http://www.tvportal.rs/tvprogram-hbo-3-petak-278","http://www.tvportal.rs/tvprogram-Filmbox-plus-petak-264","http://www.tvportal.rs/tvprogram-fox-petak-199","http://www.tvportal.rs/tvprogram-fox-crime-petak-29","http://www.tvportal.rs/tvprogram-fox-movies-petak-185","http://www.tvportal.rs/tvprogram-fox-life-petak-30","http://www.tvportal.rs/tvprogram-cinemania-petak-109","http://www.tvportal.rs/tvprogram-cinemax-petak-111","http://www.tvportal.rs/tvprogram-cinemax-2-petak-110","http://www.tvportal.rs/tvprogram-tv-1000-petak-98","http://www.tvportal.rs/tvprogram-hallmark-petak-31","http://www.tvportal.rs/tvprogram-sci-fi-petak-119","http://www.tvportal.rs/tvprogram-ultra-petak-154","http://www.tvportal.rs/tvprogram-axn-petak-107","http://www.tvportal.rs/tvprogram-disney-petak-204","http://www.tvportal.rs/tvprogram-minimax-petak-113","http://www.tvportal.rs/tvprogram-cartoon-network-petak-10","http://www.tvportal.rs/tvprogram-miniultra-petak-208","http://www.tvportal.rs/tvprogram-tlc-petak-161","http://www.tvportal.rs/tvprogram-travel-petak-96","http://www.tvportal.rs/tvprogram-24-kitchen-petak-167","http://www.tvportal.rs/tvprogram-history-petak-35","http://www.tvportal.rs/tvprogram-explorer-petak-23","http://www.tvportal.rs/tvprogram-the-history-channel-petak-95","http://www.tvportal.rs/tvprogram-animal-planet-petak-1","http://www.tvportal.rs/tvprogram-national-geographic-petak-58","http://www.tvportal.rs/tvprogram-nat-geo-wild-petak-56","http://www.tvportal.rs/tvprogram-discovery-petak-13","http://www.tvportal.rs/tvprogram-discovery-science-petak-14","http://www.tvportal.rs/tvprogram-discovery-hd-showcase-petak-125","http://www.tvportal.rs/tvprogram-discovery-world-petak-15","http://www.tvportal.rs/tvprogram-id-petak-112","http://www.tvportal.rs/tvprogram-crime-and-investigation-petak-216","http://www.tvportal.rs/tvprogram-nature-petak-155","http://www.tvportal.rs/tvprogram-Outdoor-Channel-HD-petak-240","http://www.tvportal.rs/tvprogram-bbc-world-petak-130","http://www.tvportal.rs/tvprogram-bbc-entertainment-petak-122","http://www.tvportal.rs/tvprogram-cnn-petak-12","http://www.tvportal.rs/tvprogram-russia-today-petak-83","http://www.tvportal.rs/tvprogram-al-jazeera-petak-168","http://www.tvportal.rs/tvprogram-sky-news-petak-85","http://www.tvportal.rs/tvprogram-cnbc-petak-133","http://www.tvportal.rs/tvprogram-eurosport-petak-21","http://www.tvportal.rs/tvprogram-eurosport-2-petak-22","http://www.tvportal.rs/tvprogram-arenasport-1-petak-116","http://www.tvportal.rs/tvprogram-arenasport-2-petak-117","http://www.tvportal.rs/tvprogram-arenasport-3-petak-118","http://www.tvportal.rs/tvprogram-arenasport-4-petak-123","http://www.tvportal.rs/tvprogram-sk-1-petak-218","http://www.tvportal.rs/tvprogram-sk-2-petak-219","http://www.tvportal.rs/tvprogram-sk-3-petak-220","http://www.tvportal.rs/tvprogram-sk-golf-petak-221","http://www.tvportal.rs/tvprogram-sos-petak-87","http://www.tvportal.rs/tvprogram-extreme-sport-channel-petak-24","http://www.tvportal.rs/tvprogram-Auto-motor-und-sport-petak-253","http://www.tvportal.rs/tvprogram-fishing-and-hunting-petak-226","http://www.tvportal.rs/tvprogram-nautical-channel-petak-184","http://www.tvportal.rs/tvprogram-mtv-adria-petak-51","http://www.tvportal.rs/tvprogram-mtv-hits-petak-53","http://www.tvportal.rs/tvprogram-mtv-dance-petak-52","http://www.tvportal.rs/tvprogram-mtv-rocks-petak-50","http://www.tvportal.rs/tvprogram-vh-1-petak-135", "http://www.tvportal.rs/tvprogram-vh1-classic-petak-101"};
    /**
     * Stored in UrlSat for the row with the same index in titles.
     */
    String [] urlSat={"http://www.tvportal.rs/tvprogram-rts-1-subota-77","http://www.tvportal.rs/tvprogram-rts-2-subota-78","http://www.tvportal.rs/tvprogram-rtv-1-subota-80","http://www.tvportal.rs/tvprogram-rtv-2-subota-81","http://www.tvportal.rs/tvprogram-rtcg1-subota-194","http://www.tvportal.rs/tvprogram-rtcg2-subota-195","http://www.tvportal.rs/tvprogram-rtrs-subota-75","http://www.tvportal.rs/tvprogram-hrt-1-subota-36","http://www.tvportal.rs/tvprogram-hrt-2-subota-37","http://www.tvportal.rs/tvprogram-prva-subota-28","http://www.tvportal.rs/tvprogram-prvacg-subota-209","http://www.tvportal.rs/tvprogram-b92-subota-4","http://www.tvportal.rs/tvprogram-b92-info-subota-5","http://www.tvportal.rs/tvprogram-N1-subota-277","http://www.tvportal.rs/tvprogram-TV-Nova-subota-230","http://www.tvportal.rs/tvprogram-studio-b-subota-92","http://www.tvportal.rs/tvprogram-happy-subota-34","http://www.tvportal.rs/tvprogram-kcn-subota-174","http://www.tvportal.rs/tvprogram-kcn2-subota-186","http://www.tvportal.rs/tvprogram-metropolis-subota-45","http://www.tvportal.rs/tvprogram-obn-subota-60","http://www.tvportal.rs/tvprogram-Rtv-Budva-subota-259","http://www.tvportal.rs/tvprogram-777-subota-202","http://www.tvportal.rs/tvprogram-atlas-subota-188","http://www.tvportal.rs/tvprogram-pink-subota-64","http://www.tvportal.rs/tvprogram-pink2-subota-3","http://www.tvportal.rs/tvprogram-pink-3-subota-228","http://www.tvportal.rs/tvprogram-pinkm-subota-193","http://www.tvportal.rs/tvprogram-pink-movie-subota-69","http://www.tvportal.rs/tvprogram-pink-film-subota-67","http://www.tvportal.rs/tvprogram-pink-action-subota-65","http://www.tvportal.rs/tvprogram-pink-family-subota-66","http://www.tvportal.rs/tvprogram-pink-music-subota-70","http://www.tvportal.rs/tvprogram-hbo-subota-32","http://www.tvportal.rs/tvprogram-HBO-2-subota-279","http://www.tvportal.rs/tvprogram-hbo-3-subota-278","http://www.tvportal.rs/tvprogram-Filmbox-plus-subota-264","http://www.tvportal.rs/tvprogram-fox-subota-199","http://www.tvportal.rs/tvprogram-fox-crime-subota-29","http://www.tvportal.rs/tvprogram-fox-movies-subota-185","http://www.tvportal.rs/tvprogram-fox-life-subota-30","http://www.tvportal.rs/tvprogram-cinemania-subota-109","http://www.tvportal.rs/tvprogram-cinemax-subota-111","http://www.tvportal.rs/tvprogram-cinemax-2-subota-110","http://www.tvportal.rs/tvprogram-tv-1000-subota-98","http://www.tvportal.rs/tvprogram-hallmark-subota-31","http://www.tvportal.rs/tvprogram-sci-fi-subota-119","http://www.tvportal.rs/tvprogram-ultra-subota-154","http://www.tvportal.rs/tvprogram-axn-subota-107","http://www.tvportal.rs/tvprogram-disney-subota-204","http://www.tvportal.rs/tvprogram-minimax-subota-113","http://www.tvportal.rs/tvprogram-cartoon-network-subota-10","http://www.tvportal.rs/tvprogram-miniultra-subota-208","http://www.tvportal.rs/tvprogram-tlc-subota-161","http://www.tvportal.rs/tvprogram-travel-subota-96","http://www.tvportal.rs/tvprogram-24-kitchen-subota-167","http://www.tvportal.rs/tvprogram-history-subota-35","http://www.tvportal.rs/tvprogram-explorer-subota-23","http://www.tvportal.rs/tvprogram-the-history-channel-subota-95","http://www.tvportal.rs/tvprogram-animal-planet-subota-1","http://www.tvportal.rs/tvprogram-national-geographic-subota-58","http://www.tvportal.rs/tvprogram-nat-geo-wild-subota-56","http://www.tvportal.rs/tvprogram-discovery-subota-13","http://www.tvportal.rs/tvprogram-discovery-science-subota-14","http://www.tvportal.rs/tvprogram-discovery-hd-showcase-subota-125","http://www.tvportal.rs/tvprogram-discovery-world-subota-15","http://www.tvportal.rs/tvprogram-id-subota-112","http://www.tvportal.rs/tvprogram-crime-and-investigation-subota-216","http://www.tvportal.rs/tvprogram-nature-subota-155","http://www.tvportal.rs/tvprogram-Outdoor-Channel-HD-subota-240","http://www.tvportal.rs/tvprogram-bbc-world-subota-130","http://www.tvportal.rs/tvprogram-bbc-entertainment-subota-122","http://www.tvportal.rs/tvprogram-cnn-subota-12","http://www.tvportal.rs/tvprogram-russia-today-subota-83","http://www.tvportal.rs/tvprogram-al-jazeera-subota-168","http://www.tvportal.rs/tvprogram-sky-news-subota-85","http://www.tvportal.rs/tvprogram-cnbc-subota-133","http://www.tvportal.rs/tvprogram-eurosport-subota-21","http://www.tvportal.rs/tvprogram-eurosport-2-subota-22","http://www.tvportal.rs/tvprogram-arenasport-1-subota-116","http://www.tvportal.rs/tvprogram-arenasport-2-subota-117","http://www.tvportal.rs/tvprogram-arenasport-3-subota-118","http://www.tvportal.rs/tvprogram-arenasport-4-subota-123","http://www.tvportal.rs/tvprogram-sk-1-subota-218","http://www.tvportal.rs/tvprogram-sk-2-subota-219","http://www.tvportal.rs/tvprogram-sk-3-subota-220","http://www.tvportal.rs/tvprogram-sk-golf-subota-221","http://www.tvportal.rs/tvprogram-sos-subota-87","http://www.tvportal.rs/tvprogram-extreme-sport-channel-subota-24","http://www.tvportal.rs/tvprogram-Auto-motor-und-sport-subota-253","http://www.tvportal.rs/tvprogram-fishing-and-hunting-subota-226","http://www.tvportal.rs/tvprogram-nautical-channel-subota-184","http://www.tvportal.rs/tvprogram-mtv-adria-subota-51","http://www.tvportal.rs/tvprogram-mtv-hits-subota-53","http://www.tvportal.rs/tvprogram-mtv-dance-subota-52","http://www.tvportal.rs/tvprogram-mtv-rocks-subota-50","http://www.tvportal.rs/tvprogram-vh-1-subota-135", "http://www.tvportal.rs/tvprogram-vh1-classic-subota-101"};
    /**
     * Stored in the column named by KEY_URL_DB_SUN; this array is the last one read per row in the
     * seeding loop.
     */
    String [] urlSun={"http://www.tvportal.rs/tvprogram-rts-1-nedelja-77","http://www.tvportal.rs/tvprogram-rts-2-nedelja-78","http://www.tvportal.rs/tvprogram-rtv-1-nedelja-80","http://www.tvportal.rs/tvprogram-rtv-2-nedelja-81","http://www.tvportal.rs/tvprogram-rtcg1-nedelja-194","http://www.tvportal.rs/tvprogram-rtcg2-nedelja-195","http://www.tvportal.rs/tvprogram-rtrs-nedelja-75","http://www.tvportal.rs/tvprogram-hrt-1-nedelja-36","http://www.tvportal.rs/tvprogram-hrt-2-nedelja-37","http://www.tvportal.rs/tvprogram-prva-nedelja-28","http://www.tvportal.rs/tvprogram-prvacg-nedelja-209","http://www.tvportal.rs/tvprogram-b92-nedelja-4","http://www.tvportal.rs/tvprogram-b92-info-nedelja-5","http://www.tvportal.rs/tvprogram-N1-nedelja-277","http://www.tvportal.rs/tvprogram-TV-Nova-nedelja-230","http://www.tvportal.rs/tvprogram-studio-b-nedelja-92","http://www.tvportal.rs/tvprogram-happy-nedelja-34","http://www.tvportal.rs/tvprogram-kcn-nedelja-174","http://www.tvportal.rs/tvprogram-kcn2-nedelja-186","http://www.tvportal.rs/tvprogram-metropolis-nedelja-45","http://www.tvportal.rs/tvprogram-obn-nedelja-60","http://www.tvportal.rs/tvprogram-Rtv-Budva-nedelja-259","http://www.tvportal.rs/tvprogram-777-nedelja-202","http://www.tvportal.rs/tvprogram-atlas-nedelja-188","http://www.tvportal.rs/tvprogram-pink-nedelja-64","http://www.tvportal.rs/tvprogram-pink2-nedelja-3","http://www.tvportal.rs/tvprogram-pink-3-nedelja-228","http://www.tvportal.rs/tvprogram-pinkm-nedelja-193","http://www.tvportal.rs/tvprogram-pink-movie-nedelja-69","http://www.tvportal.rs/tvprogram-pink-film-nedelja-67","http://www.tvportal.rs/tvprogram-pink-action-nedelja-65","http://www.tvportal.rs/tvprogram-pink-family-nedelja-66","http://www.tvportal.rs/tvprogram-pink-music-nedelja-70","http://www.tvportal.rs/tvprogram-hbo-nedelja-32","http://www.tvportal.rs/tvprogram-HBO-2-nedelja-279","http://www.tvportal.rs/tvprogram-hbo-3-nedelja-278","http://www.tvportal.rs/tvprogram-Filmbox-plus-nedelja-264","http://www.tvportal.rs/tvprogram-fox-nedelja-199","http://www.tvportal.rs/tvprogram-fox-crime-nedelja-29","http://www.tvportal.rs/tvprogram-fox-movies-nedelja-185","http://www.tvportal.rs/tvprogram-fox-life-nedelja-30","http://www.tvportal.rs/tvprogram-cinemania-nedelja-109","http://www.tvportal.rs/tvprogram-cinemax-nedelja-111","http://www.tvportal.rs/tvprogram-cinemax-2-nedelja-110","http://www.tvportal.rs/tvprogram-tv-1000-nedelja-98","http://www.tvportal.rs/tvprogram-hallmark-nedelja-31","http://www.tvportal.rs/tvprogram-sci-fi-nedelja-119","http://www.tvportal.rs/tvprogram-ultra-nedelja-154","http://www.tvportal.rs/tvprogram-axn-nedelja-107","http://www.tvportal.rs/tvprogram-disney-nedelja-204","http://www.tvportal.rs/tvprogram-minimax-nedelja-113","http://www.tvportal.rs/tvprogram-cartoon-network-nedelja-10","http://www.tvportal.rs/tvprogram-miniultra-nedelja-208","http://www.tvportal.rs/tvprogram-tlc-nedelja-161","http://www.tvportal.rs/tvprogram-travel-nedelja-96","http://www.tvportal.rs/tvprogram-24-kitchen-nedelja-167","http://www.tvportal.rs/tvprogram-history-nedelja-35","http://www.tvportal.rs/tvprogram-explorer-nedelja-23","http://www.tvportal.rs/tvprogram-the-history-channel-nedelja-95","http://www.tvportal.rs/tvprogram-animal-planet-nedelja-1","http://www.tvportal.rs/tvprogram-national-geographic-nedelja-58","http://www.tvportal.rs/tvprogram-nat-geo-wild-nedelja-56","http://www.tvportal.rs/tvprogram-discovery-nedelja-13","http://www.tvportal.rs/tvprogram-discovery-science-nedelja-14","http://www.tvportal.rs/tvprogram-discovery-hd-showcase-nedelja-125","http://www.tvportal.rs/tvprogram-discovery-world-nedelja-15","http://www.tvportal.rs/tvprogram-id-nedelja-112","http://www.tvportal.rs/tvprogram-crime-and-investigation-nedelja-216","http://www.tvportal.rs/tvprogram-nature-nedelja-155","http://www.tvportal.rs/tvprogram-Outdoor-Channel-HD-nedelja-240","http://www.tvportal.rs/tvprogram-bbc-world-nedelja-130","http://www.tvportal.rs/tvprogram-bbc-entertainment-nedelja-122","http://www.tvportal.rs/tvprogram-cnn-nedelja-12","http://www.tvportal.rs/tvprogram-russia-today-nedelja-83","http://www.tvportal.rs/tvprogram-al-jazeera-nedelja-168","http://www.tvportal.rs/tvprogram-sky-news-nedelja-85","http://www.tvportal.rs/tvprogram-cnbc-nedelja-133","http://www.tvportal.rs/tvprogram-eurosport-nedelja-21","http://www.tvportal.rs/tvprogram-eurosport-2-nedelja-22","http://www.tvportal.rs/tvprogram-arenasport-1-nedelja-116","http://www.tvportal.rs/tvprogram-arenasport-2-nedelja-117","http://www.tvportal.rs/tvprogram-arenasport-3-nedelja-118","http://www.tvportal.rs/tvprogram-arenasport-4-nedelja-123","http://www.tvportal.rs/tvprogram-sk-1-nedelja-218","http://www.tvportal.rs/tvprogram-sk-2-nedelja-219","http://www.tvportal.rs/tvprogram-sk-3-nedelja-220","http://www.tvportal.rs/tvprogram-sk-golf-nedelja-221","http://www.tvportal.rs/tvprogram-sos-nedelja-87","http://www.tvportal.rs/tvprogram-extreme-sport-channel-nedelja-24","http://www.tvportal.rs/tvprogram-Auto-motor-und-sport-nedelja-253","http://www.tvportal.rs/tvprogram-fishing-and-hunting-nedelja-226","http://www.tvportal.rs/tvprogram-nautical-channel-nedelja-184","http://www.tvportal.rs/tvprogram-mtv-adria-nedelja-51","http://www.tvportal.rs/tvprogram-mtv-hits-nedelja-53","http://www.tvportal.rs/tvprogram-mtv-dance-nedelja-52","http://www.tvportal.rs/tvprogram-mtv-rocks-nedelja-50","http://www.tvportal.rs/tvprogram-vh-1-nedelja-135", "http://www.tvportal.rs/tvprogram-vh1-classic-nedelja-101"};

    /**
     * Creating the helper does not touch the disk. The file is opened, and created or upgraded if
     * needed, on the first getWritableDatabase call made by one of the methods below.
     */
    public SQLBroker(Context context) {
        // The null factory makes queries return default cursors. The version passed here is what
        // the framework compares with the file's stored version to choose between onCreate and
        // onUpgrade.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Called by the framework when the database file does not exist yet, during the first
     * getWritableDatabase call. onUpgrade also calls it directly. It works only on the db
     * argument; calling getWritableDatabase here would re-enter the helper while it is still
     * opening.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order declared here fixes the numeric indexes that getAllPrograms and
        // getAllProgramsFavorites read. Inserting a column in the middle would shift every later
        // index and make those readers load the wrong fields.
        String CREATE_TABLE = "CREATE TABLE " + TABLE_PROGRAMS + "("
                + KEY_ITEM_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_TITLE_DB + " TEXT, "
                + KEY_URL_DB_TODAY + " TEXT, "
                + KEY_URL_DB_MON + " TEXT, "
                + KEY_URL_DB_TUE + " TEXT, "
                + KEY_URL_DB_WED + " TEXT, "
                + KEY_URL_DB_THU + " TEXT, "
                + KEY_URL_DB_FRI + " TEXT, "
                + KEY_URL_DB_SAT + " TEXT, "
                + KEY_URL_DB_SUN + " TEXT, "
                + KEY_FAV + " INTEGER"
                 + ")";
        // The table must exist before the seeding loop below inserts into it; otherwise each
        // insert fails.
        db.execSQL(CREATE_TABLE);

        // The same local string is reused to build the alarms table. Its column order sets indexes
        // 0 to 4, which getAllAlarms reads by position.
        CREATE_TABLE = "CREATE TABLE " + TABLE_ALARMS + "("
                + KEY_ALARM_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_TITLE_MOVIE + " TEXT, "
                + KEY_TITLE_CHANEL + " TEXT, "
                + KEY_TIME_MOVIE + " TEXT, "
                + KEY_DAY_ALARM + " TEXT "
                + ")";
        // Both tables exist after this line, so the seeding below and any later reads or writes
        // find their schema in place.
        db.execSQL(CREATE_TABLE);

        // One ContentValues object is reused for every row instead of being allocated per
        // iteration; see the clear call at the end of the loop.
        ContentValues values = new ContentValues();
        // titles drives the row count. For example, index 0 produces the first row, with
        // titles[0], urlToday[0] and urlMon[0] through urlSun[0], and its AUTOINCREMENT id becomes
        // 1 on a fresh table.
        for (int i = 0; i <titles.length; i++) {
            values.put(KEY_TITLE_DB, titles[i]);
            values.put(KEY_URL_DB_TODAY, urlToday[i]);
            values.put(KEY_URL_DB_MON, urlMon[i]);
            values.put(KEY_URL_DB_TUE, urlTue[i]);
            values.put(KEY_URL_DB_WED, urlWed[i]);
            values.put(KEY_URL_DB_THU, urlThu[i]);
            values.put(KEY_URL_DB_FRI, urlFri[i]);
            values.put(KEY_URL_DB_SAT, urlSat[i]);
            values.put(KEY_URL_DB_SUN, urlSun[i]);
            // Each seeded row starts as not a favorite. Right after creation or an upgrade,
            // getAllProgramsFavorites therefore returns an empty list until updateProgram sets
            // some flag to 1.
            values.put(KEY_FAV, 0);

            // ItemID is left out, so SQLite assigns it. The null second argument is acceptable
            // because the values always hold ten columns here and are never empty.
            db.insert(TABLE_PROGRAMS, null, values);
            // Emptying the values after each insert means the next row starts with no keys, so a
            // column set for one row cannot carry over into the next if the set of put calls
            // changes.
            values.clear();
        }
    }

    /**
     * Runs when the file's stored version is lower than DATABASE_VERSION. It keeps no data: user
     * alarms and favorite flags are lost, and the programs table is reseeded from the arrays with
     * every flag at 0.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps this from failing when a table was never created in the older file.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PROGRAMS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ALARMS);
        // The drops must come first; otherwise the CREATE TABLE statements in onCreate fail
        // because the tables still exist.
        onCreate(db);
    }

    /**
     * Package-private, so only classes in com.zaltarex.util can call it. It writes one extra
     * programs row from the model; ItemID is not put, so SQLite assigns the next AUTOINCREMENT id.
     */
    void addProgram(ProgramsModel program) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_TITLE_DB, program.getTitle());
        values.put(KEY_URL_DB_TODAY, program.getUrlToday());
        values.put(KEY_URL_DB_MON, program.getUrlMon());
        values.put(KEY_URL_DB_TUE, program.getUrlTue());
        values.put(KEY_URL_DB_WED, program.getUrlWed());
        values.put(KEY_URL_DB_THU, program.getUrlThu());
        values.put(KEY_URL_DB_FRI, program.getUrlFri());
        values.put(KEY_URL_DB_SAT, program.getUrlSat());
        values.put(KEY_URL_DB_SUN, program.getUrlSun());
        // The model's favorite value is stored as given. For the row to appear in
        // getAllProgramsFavorites it has to be exactly 1.
        values.put(KEY_FAV, program.getFavorite());

        db.insert(TABLE_PROGRAMS, null, values);
        // Closes the helper's cached database; the next getWritableDatabase call from any method
        // opens it again.
        db.close();
    }

    /**
     * Returns every programs row in the order SQLite yields it, with no ORDER BY. An empty table
     * gives an empty list, never null.
     */
    public List<ProgramsModel> getAllPrograms() {
        List<ProgramsModel> programList = new ArrayList<ProgramsModel>();
        String selectQuery = "SELECT  * FROM " + TABLE_PROGRAMS;

        // A writable handle is requested even for this read. This call is also what triggers
        // onCreate or onUpgrade when this is the first access.
        SQLiteDatabase db = this.getWritableDatabase();
        // SELECT * returns columns in CREATE TABLE order, and that order is what the numeric
        // indexes in the loop below rely on.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst is false on an empty result, which skips the do-while entirely. Without this
        // guard, the loop body would read from a cursor that has no current row.
        if (cursor.moveToFirst()) {
            do {
                ProgramsModel programs = new ProgramsModel();
                // The id is read as text and parsed. ItemID is an INTEGER primary key and so never
                // NULL; for example, the stored value 5 comes back as the string "5" and parses to
                // 5.
                programs.setItemID(Integer.parseInt(cursor.getString(0)));
                programs.setTitle(cursor.getString(1));
                programs.setUrlToday(cursor.getString(2));
                programs.setUrlMon(cursor.getString(3));
                programs.setUrlTue(cursor.getString(4));
                programs.setUrlWed(cursor.getString(5));
                programs.setUrlThu(cursor.getString(6));
                programs.setUrlFri(cursor.getString(7));
                programs.setUrlSat(cursor.getString(8));
                programs.setUrlSun(cursor.getString(9));
                // Index 10 is the Favorite column. Seeded rows yield 0, and rows marked through
                // updateProgram with 1 yield 1.
                programs.setFavorite(cursor.getInt(10));
                programList.add(programs);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before returning; the database itself stays open for later calls.
        cursor.close();

        return programList;
    }

    /**
     * Returns every alarm row as AlarmsModel objects. An empty table gives an empty list. Rows
     * come back in SQLite's order, with no ORDER BY.
     */
    public ArrayList<AlarmsModel> getAllAlarms() {
        ArrayList<AlarmsModel> alarmList = new ArrayList<AlarmsModel>();
        String selectQuery = "SELECT  * FROM " + TABLE_ALARMS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                AlarmsModel alarms = new AlarmsModel();
                // Columns 1 to 4 are Title, Chanel, Time and Day, matching the order in the alarms
                // CREATE statement in onCreate.
                alarms.setTitleMovie(cursor.getString(1));
                alarms.setTitleChanel(cursor.getString(2));
                alarms.setTime(cursor.getString(3));
                alarms.setDay(cursor.getString(4));

                alarmList.add(alarms);
            } while (cursor.moveToNext());
        }
        // As in getAllPrograms, the cursor is closed and the database left open.
        cursor.close();

        return alarmList;
    }

    /**
     * Same row mapping as getAllPrograms, but limited to rows flagged as favorites. The result is
     * empty when no flag is 1, for example right after onCreate or onUpgrade.
     */
    public List<ProgramsModel> getAllProgramsFavorites() {
        List<ProgramsModel> programList = new ArrayList<ProgramsModel>();
        // Only the exact value 1 matches. Rows with 0, with any other number, or with NULL are
        // left out, since NULL = 1 is not true in SQL.
        String selectQuery = "SELECT  * FROM " + TABLE_PROGRAMS + " WHERE " + KEY_FAV + " = 1";

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                ProgramsModel programs = new ProgramsModel();
                // Index-based reads identical to getAllPrograms; any change to the column order in
                // onCreate has to be reflected in both methods.
                programs.setItemID(Integer.parseInt(cursor.getString(0)));
                programs.setTitle(cursor.getString(1));
                programs.setUrlToday(cursor.getString(2));
                programs.setUrlMon(cursor.getString(3));
                programs.setUrlTue(cursor.getString(4));
                programs.setUrlWed(cursor.getString(5));
                programs.setUrlThu(cursor.getString(6));
                programs.setUrlFri(cursor.getString(7));
                programs.setUrlSat(cursor.getString(8));
                programs.setUrlSun(cursor.getString(9));
                programs.setFavorite(cursor.getInt(10));

                programList.add(programs);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return programList;
    }

    /**
     * Sets the Favorite flag on every programs row whose Title exactly equals the model's title.
     * Only the title is read from the model; its id is not used. Returns the number of rows
     * changed: 0 when no title matches, and more than 1 when titles repeat.
     */
    public int updateProgram(ProgramsModel program, Integer fav) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // For example, fav 1 makes a row titled T appear in getAllProgramsFavorites, and fav 0
        // removes it. A null fav stores NULL, which the favorites query also leaves out.
        values.put(KEY_FAV, fav);

        // The title is passed as a bound ? argument, so quotes or other SQL characters in it are
        // compared as plain text. The comparison is case-sensitive under SQLite's default binary
        // collation.
        return db.update(TABLE_PROGRAMS, values, KEY_TITLE_DB
                + " = ?", new String[]{program.getTitle()});
    }

    /**
     * Inserts one alarm row from the model. Id is left for SQLite to assign. Adding two alarms
     * with the same title creates two rows, since no column is unique.
     */
    public void addAlarm(AlarmsModel newItem) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_TITLE_MOVIE, newItem.getTitleMovie());
        values.put(KEY_TITLE_CHANEL, newItem.getTitleChanel());
        values.put(KEY_TIME_MOVIE, newItem.getTime());
        values.put(KEY_DAY_ALARM, newItem.getDay());

        db.insert(TABLE_ALARMS, null, values);
        // Closes the cached database, as addProgram does; the next method call opens it again
        // through getWritableDatabase.
        db.close();
    }

    /**
     * Removes alarms by movie title, not by id.
     */
    public void deleteAlarm(String title) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every alarm whose Title exactly equals the argument. Two alarms stored with the
        // same title are both removed by one call, and a title with no match removes nothing. The
        // bound ? argument keeps the title from being read as SQL.
        db.delete(TABLE_ALARMS, KEY_TITLE_MOVIE + " = ?",
                new String[]{title});
        // The database is closed after the delete, the same pattern as the add methods.
        db.close();
    }
}
