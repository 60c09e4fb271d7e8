/*
 * Keeps up to 32 drawing tools in insertion order, the last one topmost, and tracks the selected
 * tool and whether it is being drawn or dragged. A gesture runs Select, or Create for a new tool,
 * then repeated Update calls, then EndMove, all sharing m_nSelected, m_nToolState and the press
 * point m_ptSelect. The removal methods and SetArea compact the array and either keep m_nSelected
 * on the same tool or reset it to -1.
 */
package com.prilevio.mts.chart;

import android.graphics.PointF;

import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

/** Manages the drawing tools of a chart. */
public class MTSChartTools {
	public final static int _MAX_TOOL_COUNT = 32;

	/**
	 * Drag distance, scaled for screen resolution, that a press must exceed before a selected tool
	 * starts moving.
	 */
	public final static float _TOOL_MOVE_MIN_PIX = ResolutionCtrl.conversionWidthForFloat(8.0F);
	
	public MTSChartToolObject[] m_pToolObj;
	public int m_nCount;
	public int m_nSelected;
	public TOOLSTATE m_nToolState;
	public PointF m_ptSelect;
	public boolean m_bMove;

	public MTSChartTools() {
		this.m_pToolObj = new MTSChartToolObject[_MAX_TOOL_COUNT];
		this.m_nCount = 0;
		this.m_nSelected = -1;
		this.m_nToolState = TOOLSTATE.TOOL_STATE_NONE;
		this.m_bMove = false;
		this.m_ptSelect = new PointF();
	}

	/**
	 * Appends without changing selection or state; returns null once 32 tools exist.
	 */
	public MTSChartToolObject AddExObject(MTSChartToolExchangeObject pObject) {
		if (this.m_nCount >= _MAX_TOOL_COUNT)
			return null;

		MTSChartToolObject pTool = new MTSChartToolObject(pObject);

		this.m_pToolObj[this.m_nCount] = pTool;
		this.m_nCount += 1;

		return pTool;
	}

	/**
	 * Appends a tool and selects it in draw state, so the following Update calls reshape it
	 * without the move threshold.
	 */
	public MTSChartToolObject Create(int nArea, MTSChartToolPos ptStart,
			float fValue, MTSChartToolConfig pConfig) {
		if (this.m_nCount >= _MAX_TOOL_COUNT)
			return null;

		MTSChartToolObject pTool = new MTSChartToolObject(nArea, ptStart,
				fValue, pConfig);

		this.m_pToolObj[this.m_nCount] = pTool;
		this.m_nCount += 1;
		this.m_nSelected = this.m_nCount - 1;
		this.m_nToolState = TOOLSTATE.TOOL_STATE_DRAW;
		this.m_bMove = false;

		return pTool;
	}

	public int EndMove() {
		if (this.m_nToolState == TOOLSTATE.TOOL_STATE_NONE)
			return 0;

		if (this.m_nSelected < 0 || this.m_nSelected >= this.m_nCount)
			return 0;

		// Returns 19 when the gesture drew a tool or dragged one past the threshold, and 3 when
		// the selected tool was pressed but not moved.
		int nMsg = 3;

		if (this.m_nToolState == TOOLSTATE.TOOL_STATE_DRAW || this.m_bMove) {
			nMsg = 19;
		}

		this.m_nToolState = TOOLSTATE.TOOL_STATE_NONE;
		this.m_bMove = false;

		return nMsg;
	}

	public MTSChartToolExchangeObject GetExObject(int nIndex) {
		MTSChartToolObject pTool = GetObject(nIndex);
		if (pTool == null)
			return null;

		return pTool.GetExObject();
	}

	public MTSChartToolObject GetObject(int nIndex) {
		if (nIndex < 0 || nIndex >= this.m_nCount)
			return null;

		return this.m_pToolObj[nIndex];
	}

	public MTSChartToolExchangeObject GetSelectedExObject() {
		MTSChartToolObject pTool = GetSelectedObject();
		if (pTool == null)
			return null;

		return pTool.GetExObject();
	}

	public MTSChartToolObject GetSelectedObject() {
		if (this.m_nSelected < 0 || this.m_nSelected >= this.m_nCount)
			return null;

		return this.m_pToolObj[this.m_nSelected];
	}

	public void OnAddData(int nArea, float fData) {
		for (int i = 0; i < this.m_nCount; i++) {
			this.m_pToolObj[i].OnAddData(nArea, fData);
		}
	}

	public int RemoveAll() {
		if (this.m_nCount <= 0) {
			return 0;
		}
		for (int i = 0; i < this.m_nCount; i++) {
			this.m_pToolObj[i] = null;
		}

		int nCount = this.m_nCount;
		this.m_nCount = 0;

		this.m_nToolState = TOOLSTATE.TOOL_STATE_NONE;

		this.m_nSelected = -1;

		return nCount;
	}

	/**
	 * Shrinks the count to drop the top tool and returns its old index, or -1 when empty;
	 * selection is cleared only if it pointed at that tool.
	 */
	public int RemoveLast() {
		if (this.m_nCount <= 0) {
			return -1;
		}
		int ndx = this.m_nCount - 1;
		this.m_nCount -= 1;

		MTSChartToolObject pTool = this.m_pToolObj[this.m_nCount];

		if (this.m_nSelected >= this.m_nCount) {
			this.m_nToolState = TOOLSTATE.TOOL_STATE_NONE;
			this.m_nSelected = -1;
		}

		return ndx;
	}

	public int RemoveSelected() {

		if (this.m_nSelected < 0 || this.m_nSelected >= this.m_nCount)
			return -1;

		MTSChartToolObject pTool = this.m_pToolObj[this.m_nSelected];

		this.m_nCount -= 1;

		// Shifts later tools down one slot so the array stays contiguous and stacking order is
		// kept.
		for (int i = this.m_nSelected; i < this.m_nCount; i++) {
			this.m_pToolObj[i] = this.m_pToolObj[i + 1];
		}
		this.m_pToolObj[this.m_nCount] = null;

		this.m_nToolState = TOOLSTATE.TOOL_STATE_NONE;
		int ndx = this.m_nSelected;
		this.m_nSelected = -1;

		return ndx;
	}

	/**
	 * Returns 1 when the current selection is hit again, 3 for a new selection, 2 when a miss
	 * clears a selection and 0 when a miss changes nothing.
	 */
	public int Select(float xPos, float yPos, int nArea) {
		TOOLSTATE nState;
		int nDrawArea;

		this.m_bMove = false;

		// Scans from the top tool down so the topmost hit wins; m_nArea is one-based with 0
		// meaning unbound, and a negative nArea disables the filter.
		for (int i = this.m_nCount - 1; i >= 0; i--) {
			nDrawArea = this.m_pToolObj[i].m_nArea;
			if (nDrawArea > 0 && nArea >= 0) {
				nDrawArea--;
				if (nDrawArea != nArea)
					continue;
			}

			nState = this.m_pToolObj[i].HitTest(xPos, yPos);
			if (nState != TOOLSTATE.TOOL_STATE_NONE) {
				this.m_nToolState = nState;
				this.m_ptSelect.set(xPos, yPos);

				if (this.m_nSelected == i)
					return 1;

				this.m_nSelected = i;
				return 3;
			}
		}

		this.m_nToolState = TOOLSTATE.TOOL_STATE_NONE;

		if (this.m_nSelected >= 0) {
			this.m_nSelected = -1;
			return 2;
		}

		return 0;
	}

	/**
	 * pnAreaMap maps each old zero-based area to a new one, negative meaning removed: with map
	 * {-1, 0}, a tool in area 2 moves to area 1, one in area 1 is dropped, and unbound tools stay.
	 */
	public void SetArea(int[] pnAreaMap) {
		MTSChartToolObject[] pArryObj = new MTSChartToolObject[_MAX_TOOL_COUNT];
		int nDstCount = 0;
		int nDstSelected = -1;
		for (int i = 0; i < this.m_nCount; i++) {
			// tools bound to an area are remapped
			if (this.m_pToolObj[i].m_nArea > 0) {
				int nArea = this.m_pToolObj[i].m_nArea - 1;

				// no area map: area-bound tools are dropped
				if (pnAreaMap == null) {
					this.m_pToolObj[i] = null;
					continue;
				}

				nArea = pnAreaMap[nArea];
				// the area was removed: drop the tool
				if (nArea < 0) {
					this.m_pToolObj[i] = null;
					continue;
				}

				this.m_pToolObj[i].SetArea(nArea + 1);
			}

			// The selection follows its tool to the new index, or becomes -1 if that tool was
			// dropped.
			if (i == this.m_nSelected)
				nDstSelected = nDstCount;
			pArryObj[nDstCount] = this.m_pToolObj[i];
			nDstCount++;
		}

		this.m_pToolObj = pArryObj;
		this.m_nCount = nDstCount;
		this.m_nSelected = nDstSelected;
	}

	public boolean SetSelectedExObject(MTSChartToolExchangeObject pExchObject) {
		MTSChartToolObject pTool = GetSelectedObject();
		if (pTool == null)
			return false;

		return pTool.SetExObject(pExchObject, true);
	}

	public void UnSelectAll() {
		this.m_nToolState = TOOLSTATE.TOOL_STATE_NONE;
		this.m_nSelected = -1;
	}

	/**
	 * Returns 0 with no active tool, 1 while still inside the move threshold, and 3 after the tool
	 * was updated.
	 */
	public int Update(float xPos, float yPos, MTSChartToolPos ptMax) {
		if (this.m_nToolState == TOOLSTATE.TOOL_STATE_NONE)
			return 0;

		if (this.m_nSelected < 0 || this.m_nSelected >= this.m_nCount) {
			return 0;
		}

		// In draw state every update goes through; otherwise the point must leave a square of
		// twice the threshold around m_ptSelect, and m_bMove then stays set until EndMove, Select
		// or Create clears it.
		if (this.m_nToolState != TOOLSTATE.TOOL_STATE_DRAW) {
			if (!this.m_bMove) {
				if (xPos >= this.m_ptSelect.x + _TOOL_MOVE_MIN_PIX
						|| xPos <= this.m_ptSelect.x - _TOOL_MOVE_MIN_PIX
						|| yPos >= this.m_ptSelect.y + _TOOL_MOVE_MIN_PIX
						|| yPos <= this.m_ptSelect.y - _TOOL_MOVE_MIN_PIX) {
					this.m_bMove = true;
				} else {
					return 1;
				}
			}
		}
		this.m_pToolObj[this.m_nSelected].Update(xPos, yPos, ptMax,
				this.m_nToolState);

		return 3;
	}
}
