package com.quarira.transkey;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class is to parcel the TransKeyViewData data.
 * @hide
 * 
 */
public class TransKeyViewDataParcel implements Parcelable {

	public static final Parcelable.Creator<TransKeyViewDataParcel> CREATOR = new ViewDataParcelCreator();

	/**
	 * keypad view type
	 */
	int keypadType;
	/**
	 * keypad view width
	 */
	int width;
	/**
	 * keypad view height
	 */
	int height;
	/**
	 * keypad view x-position
	 */
	int x;
	/**
	 * keypad view y-position
	 */
	int y;

	/**
	 * keypad view title string
	 */
	String title;
	/**
	 * keypad buttons string array
	 */
	String[] buttonLabels = new String[2];

	/**
	 * keypad input value to show on TextView widget.
	 */
	String inputText = "";
	/**
	 * keypad done button string
	 */
	String doneText = "";

	/**
	 * keypad cancel button string
	 */
	String cancelText = "";

	/**
	 * keypad encrypted data
	 */
	byte[] encryptedData;

	/**
	 * keypad row count
	 */
	int rowCount;
	/**
	 * keypad column count
	 */
	int column;
	/**
	 * font size for keypad display text and button
	 */
	int textSize;

	/**
	 * enable vibrate feature
	 */
	boolean vibrate;
	/**
	 * enable shuffle button
	 */
	boolean shuffle;
	/**
	 * enable secure mode
	 */
	boolean secure;
	/**
	 * keypad hint string
	 */
	String hintText;
	/**
	 * keypad background color resource
	 */
	int backgroundColor = 0;
	/**
	 * keypad font color.
	 */
	int fontColor = 0;
	/**
	 * keypad button pressed color
	 */
	int pressedColor = 0;
	/**
	 * keypad border thickness.
	 */
	int borderWidth = 0;
	/**
	 * keypad view padding
	 */
	int padding = 0;
	/**
	 * hide title string
	 */
	boolean hideTitle;

	/**
	 * maximum length of the input text
	 */
	int maxLength;

	/**
	 * minimum length of the input text
	 */
	int minLength;

	/**
	 * enable the portrait orientation in rotation
	 */
	boolean portrait = false;
	/**
	 * enable the landscape orientation in rotation
	 */
	boolean landscape = false;

	/**
	 * keypad footer string
	 */
	String footer = "";

	/**
	 * keypad error string
	 */
	String errorMessage = null;

	/**
	 * keypad message string
	 */
	String message;

	/**
	 * full screen flag
	 */
	boolean fullScreen;

	/**
	 * duration value
	 */
	int duration;

	/**
	 * animation flag
	 */
	boolean animated;

	/*
	 * common view property
	 * 
	 */
	/**
	 * enable status of the view
	 */
	boolean enabled = false;

	/**
	 * status of the clicking the view
	 */
	boolean clickable = false;
	/**
	 * checked status of the view
	 */
	boolean checked = false;

	/**
	 * the sorting order of the view
	 */
	int sortOrder = 0;
	/**
	 * the priority order of the view
	 */
	int priority = 0;
	/**
	 * cancelable flag of the view
	 */
	boolean cancelable = false;

	/**
	 * flag to reverse
	 */
	boolean reverse = false;
	/**
	 * visible flag on the view
	 */
	boolean visible = false;

	/**
	 * the timeout value
	 */
	int timeout = 0;

	/**
	 * locked flag of the view
	 */
	boolean locked = false;

	/**
	 * flag to autoTrim text string
	 */
	boolean autoTrim = false;
	/**
	 * focusable flag of the view
	 */
	boolean focusable;

	public TransKeyViewDataParcel() {
		
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(keypadType);
		dest.writeInt(width);
		dest.writeInt(height);
		dest.writeInt(x);
		dest.writeInt(y);
		dest.writeString(title);
		dest.writeStringArray(buttonLabels);
		dest.writeString(inputText);
		dest.writeByteArray(encryptedData);
		dest.writeInt(rowCount);
		dest.writeInt(column);
		dest.writeInt(textSize);
		boolean[] paramPackager = { shuffle };
		dest.writeBooleanArray(paramPackager);
		paramPackager = new boolean[] { vibrate };
		dest.writeBooleanArray(paramPackager);
		paramPackager = new boolean[] { secure };
		dest.writeBooleanArray(paramPackager);
		dest.writeString(hintText);
		dest.writeString(doneText);
		dest.writeString(cancelText);
		dest.writeInt(backgroundColor);
		dest.writeInt(fontColor);
		dest.writeInt(pressedColor);
		dest.writeInt(borderWidth);
		dest.writeInt(padding);
		paramPackager = new boolean[] { portrait };
		dest.writeBooleanArray(paramPackager);
		paramPackager = new boolean[] { landscape };
		dest.writeBooleanArray(paramPackager);
		dest.writeString(footer);
		dest.writeString(errorMessage);
		paramPackager = new boolean[] { hideTitle };
		dest.writeBooleanArray(paramPackager);
		dest.writeInt(maxLength);
		dest.writeInt(minLength);
		paramPackager = new boolean[] { fullScreen };
		dest.writeBooleanArray(paramPackager);
		paramPackager = new boolean[] { animated };
		dest.writeBooleanArray(paramPackager);
		paramPackager = new boolean[] { focusable };
		dest.writeBooleanArray(paramPackager);
		dest.writeInt(timeout);
		paramPackager = new boolean[] { reverse };
		dest.writeBooleanArray(paramPackager);
		dest.writeString(message);
		paramPackager = new boolean[] { visible };
		dest.writeBooleanArray(paramPackager);
		dest.writeInt(duration);
		paramPackager = new boolean[] { enabled };
		dest.writeBooleanArray(paramPackager);
		paramPackager = new boolean[] { cancelable };
		dest.writeBooleanArray(paramPackager);
		paramPackager = new boolean[] { clickable };
		dest.writeBooleanArray(paramPackager);
		paramPackager = new boolean[] { checked };
		dest.writeBooleanArray(paramPackager);
		dest.writeInt(sortOrder);
		dest.writeInt(priority);
		paramPackager = new boolean[] { autoTrim };
		dest.writeBooleanArray(paramPackager);
		paramPackager = new boolean[] { locked };
		dest.writeBooleanArray(paramPackager);
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
