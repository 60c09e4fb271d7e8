/*
 * Pairs a data object and an index with a boolean state; every constructor sets state to false,
 * and index stays 0 unless given.
 */
package com.prilevio.app.component.Common;

public class ModifyTableItem
{
	public int index;
	public boolean state;
	public Object data;
	
	public ModifyTableItem()
	{
		state = false;
	}
	
	public ModifyTableItem(int index,Object data)
	{
		this.index = index;
		this.data = data;
		state = false;
	}
	
	public ModifyTableItem(Object data)
	{
		this.data = data;
		state = false;
	}
}
