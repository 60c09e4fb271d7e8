/*
 * Rebuilds a TransKeyViewDataParcel from a Parcel by reading its fields one after another. A
 * Parcel carries no field names, so each read must match the type and position of the write, and
 * adding or moving a field means changing both sides together.
 */
package com.quarira.transkey;

import android.os.Parcel;
import android.os.Parcelable;

/** TransKeyViewDataParcel.CREATOR: reads a keypad's view data back in the order that writeToParcel wrote it. */
class ViewDataParcelCreator implements Parcelable.Creator<TransKeyViewDataParcel> {

	@Override
	public TransKeyViewDataParcel createFromParcel(Parcel source) {
		// Starts from the no-argument constructor, so any field not read below keeps that
		// constructor's default.
		TransKeyViewDataParcel data = new TransKeyViewDataParcel();
		data.keypadType = source.readInt();
		data.width = source.readInt();
		data.height = source.readInt();
		data.x = source.readInt();
		data.y = source.readInt();
		data.title = source.readString();
		// Parcel.createStringArray and createByteArray give null when a null array was written, so
		// buttonLabels and encryptedData may be null.
		data.buttonLabels = source.createStringArray();
		data.inputText = source.readString();
		data.encryptedData = source.createByteArray();
		data.rowCount = source.readInt();
		data.column = source.readInt();
		data.textSize = source.readInt();
		// Each boolean travels as a boolean array and only element 0 is kept; an empty array here
		// throws ArrayIndexOutOfBoundsException and a null one a NullPointerException.
		data.shuffle = source.createBooleanArray()[0];
		data.vibrate = source.createBooleanArray()[0];
		data.secure = source.createBooleanArray()[0];
		data.hintText = source.readString();
		data.doneText = source.readString();
		data.cancelText = source.readString();
		data.backgroundColor = source.readInt();
		data.fontColor = source.readInt();
		data.pressedColor = source.readInt();
		data.borderWidth = source.readInt();
		data.padding = source.readInt();
		data.portrait = source.createBooleanArray()[0];
		data.landscape = source.createBooleanArray()[0];
		data.footer = source.readString();
		data.errorMessage = source.readString();
		data.hideTitle = source.createBooleanArray()[0];
		data.maxLength = source.readInt();
		data.minLength = source.readInt();
		data.fullScreen = source.createBooleanArray()[0];
		data.animated = source.createBooleanArray()[0];
		data.focusable = source.createBooleanArray()[0];
		data.timeout = source.readInt();
		data.reverse = source.createBooleanArray()[0];
		data.message = source.readString();
		data.visible = source.createBooleanArray()[0];
		data.duration = source.readInt();
		data.enabled = source.createBooleanArray()[0];
		data.cancelable = source.createBooleanArray()[0];
		data.clickable = source.createBooleanArray()[0];
		data.checked = source.createBooleanArray()[0];
		data.sortOrder = source.readInt();
		data.priority = source.readInt();
		data.autoTrim = source.createBooleanArray()[0];
		data.locked = source.createBooleanArray()[0];
		return data;
	}

	@Override
	public TransKeyViewDataParcel[] newArray(int size) {
		// Parcel calls this when it needs an array of these objects; every slot starts null.
		return new TransKeyViewDataParcel[size];
	}
}
