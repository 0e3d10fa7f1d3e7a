/*
 * Holds four strings, TitleMovie, Time, TitleChanel and Day, filled either all at once by the
 * four-argument constructor or one at a time by the setters, with no checks or formatting.
 */
package com.zaltarex.model;

public class AlarmsModel {
	String TitleMovie;
	String Time;
	String TitleChanel;
	String Day;

	/**
	 * Leaves every field null until the setters run.
	 */
	public AlarmsModel() {
	}

	public AlarmsModel(String titleMovie, String time, String titleChanel,
			String day) {
		TitleMovie = titleMovie;
		Time = time;
		TitleChanel = titleChanel;
		Day = day;
	}

	public String getDay() {
		return Day;
	}

	public void setDay(String day) {
		Day = day;
	}

	public String getTitleMovie() {
		return TitleMovie;
	}

	public void setTitleMovie(String titleMovie) {
		TitleMovie = titleMovie;
	}

	public String getTime() {
		return Time;
	}

	public void setTime(String time) {
		Time = time;
	}

	public String getTitleChanel() {
		return TitleChanel;
	}

	public void setTitleChanel(String titleChanel) {
		TitleChanel = titleChanel;
	}

}
