/*
 * Keeps a table as a list of String arrays, one per row, and edits rows, columns and cells in
 * place. Cell edits write into the stored row arrays themselves, so a caller holding a row array
 * sees those changes.
 */
package com.prilevio.app.mtsnetwork.data;

public class TableData extends Array<String[]> {
	public static final long serialVersionUID = -1755481949021638580L;

	public TableData() {
		super();
	}

	public TableData(Array<String[]> data) {
		super(data);
	}

	/**
	 * Swaps the rows at the two positions; the sort methods use it to exchange neighbouring rows.
	 */
	private void changeRow(int i, int next) {
		String[] oldRow = this.get(i);
		String[] newRow = this.get(next);

		this.set(i, newRow);
		this.set(next, oldRow);
	}

	public void addRow(String[]... ext) {
		for (String[] row : ext) {
			this.add(row);
		}
	}

	public void addTable(TableData ext) throws Throwable {
		for (String[] strArray : ext) {
			addRow(strArray);
		}
	}

	public void clearTableData() {
		this.clear();
	}

	public void insertRow(int location, String[] ext) {
		this.add(location, ext);
	}

	public void removeRow(int location) {
		this.remove(location);
	}

	public void setTableData(String[][] ext) {
		if (this.size() > 0) {
			this.clear();
		}
		for (String[] row : ext) {
			this.add(row);
		}
	}

	/**
	 * Bubble sort on the first character of column idx only, so "apple" and "avocado" count as
	 * equal and keep their order. An empty cell throws StringIndexOutOfBoundsException.
	 */
	public void sortASC(int idx) throws Throwable {
		for (int i = 1; i < this.size(); i++) {
			for (int j = 0; j < this.size() - 1; j++) {
				char[] curVal = new char[1];
				char[] nextVal = new char[1];
				this.get(j)[idx].getChars(0, 1, curVal, 0);
				this.get(j + 1)[idx].getChars(0, 1, nextVal, 0);
				if (curVal[0] > nextVal[0]) {
					changeRow(j, j + 1);
				}
			}
		}
	}

	/**
	 * Same passes with the comparison reversed, so rows with a higher first character move toward
	 * the top.
	 */
	public void sortDESC(int idx) throws Throwable {
		for (int i = 1; i < this.size(); i++) {
			for (int j = 0; j < this.size() - 1; j++) {
				char[] curVal = new char[1];
				char[] nextVal = new char[1];
				this.get(j)[idx].getChars(0, 1, curVal, 0);
				this.get(j + 1)[idx].getChars(0, 1, nextVal, 0);
				if (curVal[0] < nextVal[0]) {
					changeRow(j, j + 1);
				}
			}
		}
	}

	public void updateCell(int vIdx, int hIdx, String data) {
		this.get(vIdx)[hIdx] = data;
	}

	/**
	 * Every row must be longer than hIdx, or it throws partway through with the earlier rows
	 * already changed.
	 */
	public void updateColumn(int hIdx, String data) throws Throwable {
		for (String[] strArray : this) {
			strArray[hIdx] = data;
		}
	}

	public void updateRow(int location, String[] ext) {
		this.set(location, ext);
	}
}
