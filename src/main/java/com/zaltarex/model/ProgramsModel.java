/*
 * Describes one entry by an int ItemID, a Title and an int Favorite, plus eight URL strings:
 * UrlToday and one for each weekday from Mon to Sun. All fields are package-private and pass
 * through plain getters and setters with no validation.
 */
package com.zaltarex.model;

public class ProgramsModel {
	/**
	 * Only the implicit no-argument constructor exists, so the ints start at 0 and the strings at
	 * null until set.
	 */
	int ItemID;
	String Title;
	int Favorite;

	/**
	 * UrlToday is its own field; nothing in this class copies it to or from the matching weekday
	 * URL.
	 */
	String UrlToday;
	String UrlMon;
	String UrlTue;
	String UrlWed;
	String UrlThu;
	String UrlFri;
	String UrlSat;
	String UrlSun;

	public int getItemID() {
		return ItemID;
	}

	public void setItemID(int itemID) {
		ItemID = itemID;
	}
	
	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getUrlToday() {
		return UrlToday;
	}

	public void setUrlToday(String urlToday) {
		UrlToday = urlToday;
	}

	public String getUrlMon() {
		return UrlMon;
	}

	public void setUrlMon(String urlMon) {
		UrlMon = urlMon;
	}

	public String getUrlTue() {
		return UrlTue;
	}

	public void setUrlTue(String urlTue) {
		UrlTue = urlTue;
	}

	public String getUrlWed() {
		return UrlWed;
	}

	public void setUrlWed(String urlWed) {
		UrlWed = urlWed;
	}

	public String getUrlThu() {
		return UrlThu;
	}

	public void setUrlThu(String urlThu) {
		UrlThu = urlThu;
	}

	public String getUrlFri() {
		return UrlFri;
	}

	public void setUrlFri(String urlFri) {
		UrlFri = urlFri;
	}

	public String getUrlSat() {
		return UrlSat;
	}

	public void setUrlSat(String urlSat) {
		UrlSat = urlSat;
	}

	public String getUrlSun() {
		return UrlSun;
	}

	public void setUrlSun(String urlSun) {
		UrlSun = urlSun;
	}

	public int getFavorite() {
		return Favorite;
	}

	public void setFavorite(int favorite) {
		Favorite = favorite;
	}

}
