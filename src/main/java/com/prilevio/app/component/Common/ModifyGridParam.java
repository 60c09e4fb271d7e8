/*
 * Adds to BaseGridParam flags plus sizes and resource ids for drag, delete, modify and left
 * buttons; all start at false or 0.
 */
package com.prilevio.app.component.Common;

public class ModifyGridParam extends BaseGridParam
{
	public boolean bUseDrag;
	public int nResRowDrag;
	public int nDragSize;
	
	public boolean bUseDirectDelete;
	public int nResBtnDelete;
	
	public boolean bUseBtnModify;
	public int nResBtnModify;
	public int nEditBtnSize;
	
	public boolean bUseLeftBtn;
	public int nLeftSize;
	public int nResBtnLeft1;
	public int nResBtnLeft2;
}
