/*
 * Bundles a Title with three time and title pairs, numbered One to Three, as plain strings with
 * getters and setters and no checks.
 */
package com.zaltarex.model;

public class NowOnProgramModel {
	/**
	 * Title stands apart from the three numbered pairs below.
	 */
	String Title;

	/**
	 * Each TimeX is paired by name with the TitleX after it, but they are stored separately, so
	 * the caller keeps each pair matched.
	 */
	String TimeOne;
	String TitleOne;
	
	String TimeTwo;
	String TitleTwo;
	
	String TimeThree;
	String TitleThree;
	
	
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getTimeOne() {
		return TimeOne;
	}
	public void setTimeOne(String timeOne) {
		TimeOne = timeOne;
	}
	public String getTitleOne() {
		return TitleOne;
	}
	public void setTitleOne(String titleOne) {
		TitleOne = titleOne;
	}
	public String getTimeTwo() {
		return TimeTwo;
	}
	public void setTimeTwo(String timeTwo) {
		TimeTwo = timeTwo;
	}
	public String getTitleTwo() {
		return TitleTwo;
	}
	public void setTitleTwo(String titleTwo) {
		TitleTwo = titleTwo;
	}
	public String getTimeThree() {
		return TimeThree;
	}
	public void setTimeThree(String timeThree) {
		TimeThree = timeThree;
	}
	public String getTitleThree() {
		return TitleThree;
	}
	public void setTitleThree(String titleThree) {
		TitleThree = titleThree;
	}
	
	
}
