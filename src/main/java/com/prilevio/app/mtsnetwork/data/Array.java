/*
 * An ArrayList that can also append every element of an array in order, calling add once per
 * element.
 */
package com.prilevio.app.mtsnetwork.data;

import java.util.ArrayList;
import java.util.Collection;

public class Array<T> extends ArrayList<T> {
	public static final long serialVersionUID = -3826541335310297046L;

	public Array() {
		super();
	}

	public Array(int capacity) {
		super(capacity);
	}

	public Array(Collection<? extends T> c) {
		super(c);
	}

	public void add(T[] items) {
		for (T item : items) {
			this.add(item);
		}
	}
}
