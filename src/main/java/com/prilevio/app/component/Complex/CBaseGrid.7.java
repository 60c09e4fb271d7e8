package com.prilevio.app.component.Complex;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import com.prilevio.app.component.Common.BaseGridParam;
import com.prilevio.app.component.Simple.CCheckButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CToggleButton;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.etc.Util;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.LinkedList;
import unnamed.ChangeListener;

public class CBaseGrid extends CFrame implements View.OnTouchListener, CCheckButton.OnCheckListener, CToggleButton.OnToggleListener, RealDataTimer.RealDataTimerListener, AbsListView.OnScrollListener, ChangeListener, View.OnLongClickListener
{
	public class RowData
	{
		public String[] arrData;
		public int[] arrTextColor;
		public int nBackColor;
		public int nIndex;
		public int nCurrentIndex;

		public RowData(int nIndex, String[] arrData)
		{
			this.nIndex = nIndex;
			// The current index starts equal to the original index.
			this.nCurrentIndex = nIndex;
			this.arrData = arrData;
			this.nBackColor = -999999999;
		}

		public void createTextColorArray()
		{
			// The array length follows arrCellType, so arrCellTextColor must be at least as long.
			arrTextColor = new int[m_param.arrCellType.length];
			for(int i = 0; i < arrTextColor.length; i++)
			{
				arrTextColor[i] = m_param.arrCellTextColor[i];
			}
		}
	}

	public LinkedList<RowData> m_arrGridData;
	public LinkedList<Integer[]> m_arrImageData;
	public LinkedList<Integer[]> m_arrCheckData;
	public LinkedList<Integer[]> m_arrCellVisible;
	public ArrayList<Integer> m_arrRowHeight;

	public int[] m_arrResDefBtn;
	public int[] m_arrResDefImgView;

	public BaseGridParam m_param;
	public BaseGridParam m_MultiParam = null;

	public boolean m_bTouchDown = false;

	public GridAdapter m_adapterTable;
	public GridListView m_tableView;

	public RealDataTimer m_realDataTimer;

	public String m_strDKey;
	public String m_strSecondaryDKey = null;
	public boolean m_bUseRealtimeTimer;
	public int m_nDataSetIndex = -1;
	public int m_nGridIndex = -1;
	public int m_nGridIndexUJ = -1;
	public int m_nGridIndexGB = -1;
	public int m_nGridIndexJC = -1;
	public String m_strUpjong;
	public String m_strGubun;
	public String m_strJongmokCode;

	public boolean m_bUseETFsise = false;
	public int m_nNavIndex = -1;
	public int m_nChujukIndex = -1;
	public int m_nDisparateRatioIndex = -1;

	public OnGridButtonListener m_listenerBtnClick;
	public OnGridCheckListener m_listenerBtnCheck;
	public OnGridRowSelListener m_listenerRowSel;
	public OnGridRowEndListener m_listenerRowEnd;
	public OnGridRowSelInfoListener m_listenerRowSelInfo;
	public OnSortEndListener m_listenerSortEnd;

	/**
	 * The handler is bound to the main looper when the grid is constructed.
	 */
	public Handler mMainHandler = new Handler(getContext().getMainLooper());

	public void setImageDefaultBtnList(int[] arrImageID)
	{
		if(arrImageID == null)
		{
			return;
		}
		// Entries past the end of m_arrResDefBtn are ignored, and null does nothing.
		for(int i = 0; i < arrImageID.length; i++)
		{
			if(m_arrResDefBtn.length > i)
			{
				m_arrResDefBtn[i] = arrImageID[i];
			}
		}
	}

	public void setImageDefaultImgViewData(int nIndex, int nImageResID)
	{
		// Indices past the end are ignored.
		if(nIndex >= m_arrResDefImgView.length)
		{
			return;
		}
		m_arrResDefImgView[nIndex] = nImageResID;
	}

	public void setImageDefaultImgViewList(int[] arrImageID)
	{
		if(arrImageID == null)
		{
			return;
		}
		for(int i = 0; i < arrImageID.length; i++)
		{
			if(m_arrResDefImgView.length > i)
			{
				m_arrResDefImgView[i] = arrImageID[i];
			}
		}
	}

	public void setImageResData(int nRow, int nCol, int nResID)
	{
		initImageData();
		m_arrImageData.get(nRow)[nCol] = nResID;
		reloadGrid();
	}

	public void setImageResList(int nCol, ArrayList<Integer> arrRes)
	{
		initImageData();
		for(int i = 0; i < arrRes.size(); i++)
		{
			if(m_arrImageData.size() > i)
			{
				m_arrImageData.get(i)[nCol] =  arrRes.get(i);
			}
			else
			{
				// Rows past the end of the list are appended. In them, only image cells (types 3
				// and 4) are filled, and other cells stay null.
				Integer[] arr = new Integer[m_param.arrCellType.length];
				for(int j = 0; j < arr.length; j++)
				{
					// cell types 3 and 4 carry image resources
					if(m_param.arrCellType[j] == 3 || m_param.arrCellType[j] == 4)
					{
						if(nCol == j)
						{
							arr[j] = arrRes.get(i);
						}
						else
						{
							arr[j] = -999999999;
						}
					}
				}
				m_arrImageData.add(arr);
			}
		}
		reloadGrid();
	}

	public void setNetworkData(String strData)
	{
		// TR번호가 G이면 Grid데이터로 처리한다.
		String[] arrGroup = TextUtils.split(strData, "\t");
		if(arrGroup == null || arrGroup.length < 4)
		{
			return;
		}
		// Only packets tagged "G" with at least four tokens are parsed as grid data.
		if(!arrGroup[0].equals("G"))
		{
			return;
		}

		int nGridCnt = Util.parseInteger(arrGroup[1]);

		// m_MultiParam, when set, replaces m_param for parsing network data.
		BaseGridParam param = m_MultiParam == null ? m_param : m_MultiParam;
		boolean[] arrNetDataUse = param.arrCellUseNetworkData;
		int[] arrGridType = param.arrCellType;

		int nTotal = 0;
		// nTotal is the number of flat fields per row. Each cell that takes network data adds
		// getPosSize of its type, so one cell can span several tokens.
		for(int i = 0; i < arrNetDataUse.length; i++)
		{
			if(arrNetDataUse[i])
			{
				nTotal += getPosSize(arrGridType[i]);
			}
		}

		// When no cell uses network data, nTotal is 0, so there is no cap and every row is an
		// empty array.
		if(nTotal > 0)
		{
			// The cap is a ceiling division of the value tokens after the three header tokens. For
			// example, 13 tokens and nTotal 4 give (10 + 3) / 4 = 3 rows, and the third row gets
			// two "" fields. A count in arrGroup[1] larger than this is lowered to it.
			int nMaxCnt = (arrGroup.length - 3 + nTotal - 1) / nTotal;
			if(nGridCnt > nMaxCnt)
			{
				nGridCnt = nMaxCnt;
			}
		}

		ArrayList<String[]> arrNewData = new ArrayList<String[]>();

		for(int i = 0; i < nGridCnt; i++)
		{
			String[] arrRow = new String[nTotal];
			// Row i starts at token 3 + nTotal * i, because tokens 0 to 2 are the header.
			int nOffset = (nTotal * i) + 3;
			int nSkipOffset = 0;
			int nValOffsetCnt = 0;
			for(int j = 0; j < nTotal; j++)
			{
				if(arrGroup.length > nOffset + j)
				{
					arrRow[j] = arrGroup[nOffset + j];
				}
				else
				{
					arrRow[j] = "";
				}
				if(getPosSize(arrGridType[nValOffsetCnt]) + nSkipOffset == j + 1)
				{
					nSkipOffset += getPosSize(arrGridType[nValOffsetCnt]);
					nValOffsetCnt += 1;
				}
			}
			arrNewData.add(arrRow);
		}

		setGridData(arrNewData);
	}

	@Override
	public void setNetworkData(byte[] btData)
	{
		// The bytes are decoded with the default charset only, with no EUC-KR fallback.
		String strData = new String(btData);
		setNetworkData(strData);
	}

	public void setOnGridButtonListener(OnGridButtonListener listener)
	{
		m_listenerBtnClick = listener;
	}

	public void setOnGridCheckListener(OnGridCheckListener listener)
	{
		m_listenerBtnCheck = listener;
	}

	public void setOnGridRowEndListener(OnGridRowEndListener listener)
	{
		m_listenerRowEnd = listener;
	}

	public void setOnGridRowSelInfoListener(OnGridRowSelInfoListener listener)
	{
		m_listenerRowSelInfo = listener;
	}

	public void setOnGridRowSelListener(OnGridRowSelListener listener)
	{
		m_listenerRowSel = listener;
	}

	public void setOnSortEndListener(OnSortEndListener listener)
	{
		m_listenerSortEnd = listener;
	}

	public void setRealTimeData(byte[] btData)
	{
		// Packets that arrive while a touch is held are dropped, not queued.
		if(m_bTouchDown)
		{
			return;
		}

		String strDataUtf8 = new String(btData);
		String strDataKor = null;
		try
		{
			strDataKor = new String(btData, "euc-kr");
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}

		String strData = null;
		// The default-charset decoding wins whenever it is non-empty. The EUC-KR decoding is used
		// only when the default one is empty and the EUC-KR one is not.
		if(strDataUtf8.length() > 0 || strDataKor == null || strDataKor.length() <= 0)
		{
			strData = strDataUtf8;
		}
		else
		{
			strData = strDataKor;
		}

		String[] arrData = TextUtils.split(strData, "\t");

		if(arrData == null)
		{
			return;
		}
		// A packet needs at least a key and one value.
		if(arrData.length <= 1)
		{
			return;
		}

		String strDKey = arrData[0];

		boolean bGIDCIgnore = isGIDCIgnore(strDKey);
		if(m_param.arrGIDCInfo == null || bGIDCIgnore)
		{
			return;
		}

		// Entry 1 of the map is the key column, and entries from 2 on are the target positions.
		String[] arrGIDCInfo = getGIDCInfoData(strDKey);

		if(arrGIDCInfo == null)
		{
			return;
		}

		boolean bDirtyFlag = false;

		if(m_param.nRealTimeType == 0 && !m_bUseETFsise)
		{
			String strKey = arrGIDCInfo[1];
			int nKeyPos = Util.parseInteger(strKey);
			for(int i = 0; i < m_arrGridData.size(); i++)
			{
				String[] arrGridData = m_arrGridData.get(i).arrData;
				if(arrGridData[nKeyPos].equals(arrData[1]))
				{
					int nValOffsetCnt = 0;
					// Listed cells take the incoming values in order from arrData[2]. A type-5
					// cell takes four values, and any other cell takes one. A break stops the
					// updates for this row only.
					for(int j = 2; j < arrGIDCInfo.length; j++)
					{
						int nPos = Util.parseInteger(arrGIDCInfo[j]);

						int nCellType = m_param.arrCellType[nPos];
						int nOffsetCnt = 0;
						// The flat index of cell nPos is nPos plus, for each cell to its left, its
						// size minus one. With sizes 1, 4, 1 and nPos 2, the offset is 3, so
						// nDestPos is 5.
						for(int k = 0; k < nPos; k++)
						{
							nOffsetCnt += (getPosSize(m_param.arrCellType[k]) - 1);
						}

						if(nPos >= 0 && nPos < arrGridData.length)
						{
							int nDestPos = nOffsetCnt + nPos;
							// cell type 5 takes four consecutive values
							if(nCellType == 5)
							{
								if(arrData.length < nValOffsetCnt + 6 || arrGridData.length < nDestPos + 7)
								{
									break;
								}
								arrGridData[nDestPos + 3] = arrData[nValOffsetCnt + 2];
								arrGridData[nDestPos + 4] = arrData[nValOffsetCnt + 2 + 1];
								arrGridData[nDestPos + 5] = arrData[nValOffsetCnt + 2 + 2];
								arrGridData[nDestPos + 6] = arrData[nValOffsetCnt + 2 + 3];
								nValOffsetCnt += 4;
							}
							else
							{
								if(arrData.length < nValOffsetCnt + 3 || arrGridData.length <= nDestPos)
								{
									break;
								}
								arrGridData[nDestPos] = arrData[nValOffsetCnt + 2];
								nValOffsetCnt += 1;
							}

							bDirtyFlag = true;
						}
					}
				}
			}
		}
		else if(m_param.nRealTimeType == 0 && m_bUseETFsise)
		{
			String strKey = arrGIDCInfo[1];
			int nKeyPos = Integer.parseInt(strKey);
			for(int i = 0; i < m_arrGridData.size(); i++)
			{
				String[] arrGridData = m_arrGridData.get(i).arrData;
				if(arrGridData[nKeyPos].equals(arrData[1]))
				{
					int nSkipOffset = 0;
					int nValOffsetCnt = 0;
					for(int j = 2; j < arrGIDCInfo.length; j++)
					{
						int nPos = Util.parseInteger(arrGIDCInfo[j]);

						int nCellType = m_param.arrCellType[nPos];

						if(nPos >= 0 && nPos < arrGridData.length)
						{
							int nDestPos = nSkipOffset + nPos;

							if(arrData.length < nValOffsetCnt + 3 || arrGridData.length <= nDestPos)
							{
								break;
							}
							arrGridData[nDestPos] = arrData[nValOffsetCnt + 2];
							nValOffsetCnt += 1;

							bDirtyFlag = true;
						}

						// Unlike the branch above, the offset only grows by the sizes of the cells
						// listed earlier in arrGIDCInfo, not by every cell to the left.
						nSkipOffset += (getPosSize(nCellType) - 1);
					}

					float fNavValue = Util.parseFloat(arrGridData[m_nNavIndex]);
					float fChujukValue = Util.parseFloat(arrGridData[m_nChujukIndex]);
					if(fNavValue < 0.0f )
					{
						fNavValue = fNavValue * (-1.0f);
					}
					if(fChujukValue < 0.0f )
					{
						fChujukValue = fChujukValue * (-1.0f);
					}
					// The result is the gap between the two absolute values as a percentage with
					// two decimals. With nav 9900 and the other value 10000: 100 / 10000 * 10000 =
					// 100, which rounds to 100 and divides down to "1.00". A zero divisor with a
					// nonzero numerator gives infinity, which is shown as 0.
					float fValue = (fChujukValue - fNavValue) / fChujukValue * 10000;
					if(Float.isInfinite(fValue))
					{
						fValue = 0.0f;
					}
					fValue = (float)Math.round(fValue);
					fValue = fValue / 100; // 최종은 100으로 나눈다.

					arrGridData[m_nDisparateRatioIndex] = String.format("%.2f", fValue);
				}
			}
		}
		else if(m_param.nRealTimeType == 1 && m_strDKey.equals(arrData[1]))
		{
			// When set, the secondary key must also match arrData[2], or the packet is dropped.
			if(m_strSecondaryDKey != null)
			{
				if(!m_strSecondaryDKey.equals(arrData[2]))
				{
					return;
				}
			}

			int nTotal = 0;
			for(int i = 0; i < m_param.arrCellType.length; i++)
			{
				nTotal += getPosSize(m_param.arrCellType[i]);
			}

			String[] arrRow = new String[nTotal];

			// Field i goes to the flat position given by arrGIDCInfo[i]. Empty or out-of-range
			// entries are skipped, and unmapped positions stay null.
			for(int i = 2; i < arrData.length; i++)
			{
				if(i < arrGIDCInfo.length)
				{
					if(!arrGIDCInfo[i].equals(""))
					{
						int nPos = Util.parseInteger(arrGIDCInfo[i]);

						if(nPos >= 0 && nTotal > nPos)
						{
							arrRow[nPos] = arrData[i];
						}
					}
				}
			}

			if(m_arrGridData != null)
			{
				int nNodeSize = m_arrGridData.size();

				// keep at most 1000 rows: drop the last one before inserting at the top
				if(1000 <= nNodeSize)
				{
					setUseRealtimeTimer(false);

					// The parallel lists drop the same index so that they stay aligned with
					// m_arrGridData.
					m_arrGridData.remove(nNodeSize - 1);
					if(this.m_arrCheckData != null)
					{
						m_arrCheckData.remove(nNodeSize - 1);
					}
					if(this.m_arrCellVisible != null)
					{
						m_arrCellVisible.remove(nNodeSize - 1);
					}
					if(this.m_arrRowHeight != null)
					{
						if(this.m_arrRowHeight.size() > 0)
						{
							if(this.m_arrRowHeight.size() >= nNodeSize - 1)
							{
								this.m_arrRowHeight.remove(nNodeSize - 1);
							}
						}
					}
				}

				insertData(0, arrRow);
			}
		}
		else if(m_param.nRealTimeType == 1 &&
				(arrData[0].equals("1R") || arrData[0].equals("1S") ||
						arrData[0].equals("1T") || arrData[0].equals("1U") ||
						arrData[0].equals("1W") || arrData[0].equals("1Y") ))
		{
			int nTotal = 0;
			for(int i = 0; i < m_param.arrCellType.length; i++)
			{
				nTotal += getPosSize(m_param.arrCellType[i]);
			}
			String[] arrRow = new String[nTotal];

			// Fields are copied in order from arrData[1] and cut off at nTotal, and the row is
			// appended, not inserted at the top.
			for(int i = 1; i < arrData.length && i - 1 < nTotal; i++)
			{
				int nIndex = i - 1;
				arrRow[nIndex] = arrData[i];
			}

			addData(arrRow);
		}
		else if(m_param.nRealTimeType == 2 && m_strDKey.equals(arrData[1]) )
		{
			if(m_arrGridData == null || m_arrGridData.size() == 0)
			{
				return;
			}
			// This mode only edits the first row, in place.
			String[] arrRow = m_arrGridData.get(0).arrData;

			for(int i = 2; i < arrData.length; i++)
			{
				if(i < arrGIDCInfo.length)
				{
					if(!arrGIDCInfo[i].equals(""))
					{
						int nPos = Util.parseInteger(arrGIDCInfo[i]);

						if(nPos >= 0 && arrRow.length > nPos)
						{
							arrRow[nPos] = arrData[i];
							bDirtyFlag = true;
						}
					}
				}
			}
		}
		else if (m_param.nRealTimeType == 3)
		{
			int nMatch = 0;

			int nPositionMatch = -1;
			for(int i = 0; i < m_arrGridData.size(); i++)
			{
				String[] arrRow = m_arrGridData.get(i).arrData;
				// A row matches when column 0 equals arrData[1] and column m_nGridIndex equals the
				// field at m_nDataSetIndex.
				if(arrRow[0].equals(arrData[1]) && m_nDataSetIndex < arrData.length && arrRow[m_nGridIndex].equals(arrData[m_nDataSetIndex]))
				{
					nMatch = 1;
					nPositionMatch = i;
					break;
				}
			}

			boolean bMatchGubun = false;
			// "0" for m_strUpjong or m_strGubun, and "" for m_strJongmokCode, match any packet.
			if((m_strUpjong.equals("0") || (m_nGridIndexUJ < arrData.length && m_strUpjong.equals(arrData[m_nGridIndexUJ]))) &&
					(m_strGubun.equals("0") || (m_nGridIndexGB < arrData.length && m_strGubun.equals(arrData[m_nGridIndexGB]))) &&
					(m_strJongmokCode.equals("") || (m_nGridIndexJC < arrData.length && m_strJongmokCode.equals(arrData[m_nGridIndexJC]))) )
			{
				bMatchGubun = true;
			}

			if(bMatchGubun)
			{
				if(nMatch == 1)
				{
					String[] arrRow = m_arrGridData.get(nPositionMatch).arrData;

					for (int i = 2; i < arrData.length && i < arrGIDCInfo.length; i++)
					{
						int nPos = Util.parseInteger(arrGIDCInfo[i]);

						if (nPos >= 0 && arrRow.length > nPos && nPos + 1 < arrData.length)
						{
							// This mode reads by position, not in order: grid position n takes
							// arrData[n + 1], because arrData[0] is the key.
							arrRow[nPos] = arrData[nPos + 1];
							bDirtyFlag = true;
						}
					}
				}
				else
				{
					int nTotal = 0;
					for(int i = 0; i < m_param.arrCellType.length; i++)
					{
						nTotal += getPosSize(m_param.arrCellType[i]);
					}

					String[] arrRow = new String[nTotal];
					for (int i = 2; i < arrData.length; i++)
					{
						if(i < arrGIDCInfo.length)
						{
							if (!arrGIDCInfo[i].equals(""))
							{
								int nPos = Util.parseInteger(arrGIDCInfo[i]);

								if (nPos >= 0 && nTotal > nPos && nPos + 1 < arrData.length)
								{
									arrRow[nPos] = arrData[nPos + 1];
								}
							}
						}
					}

					insertData(0, arrRow);
				}
			}
		}

		// With the timer in use, every refresh is left to it. Otherwise the view is refreshed only
		// for in-place edits that set bDirtyFlag.
		if(m_bUseRealtimeTimer && m_realDataTimer != null)
		{
			m_realDataTimer.setRealtimeEvent(0);
		}
		else
		{
			if(bDirtyFlag)
			{
				if(m_arrGridData == null)
				{
					return;
				}
				if(m_arrGridData.size() <= 0)
				{
					return;
				}
				// A touch can begin while the packet is being handled. In that case the refresh
				// goes through a timer, created on the main looper when first needed, instead of
				// notifying the adapter mid-touch.
				if(m_bTouchDown)
				{
					mMainHandler.post(new Runnable()
					{
						@Override
						public void run()
						{
							if(m_realDataTimer == null)
							{
								m_realDataTimer = new RealDataTimer();
								m_realDataTimer.setRealtimeStyle(0);
								m_realDataTimer.setOnRealDataTimerListener(CBaseGrid.this);
							}
							m_realDataTimer.setRealtimeEvent(0);
						}
					});
				}
				else
				{
					m_tableView.post(new Runnable()
					{
						@Override
						public void run()
						{
							m_adapterTable.notifyDataSetChanged();
						}
					});
				}
			}
		}
	}

	public void setRealTimeGubunData(String upjong, String gubun,  String jongmok, int nGridUJIndex, int nGridGBIndex, int nGridJCIndex)
	{
		m_strUpjong = upjong;
		m_strGubun = gubun;
		m_strJongmokCode = jongmok;
		// The +1 turns grid columns into packet indices, because arrData[0] holds the key.
		m_nGridIndexUJ = nGridUJIndex + 1;
		m_nGridIndexGB = nGridGBIndex + 1;
		m_nGridIndexJC = nGridJCIndex + 1;
	}

	public void setRealtimeAnimation(int eventId, int nOutDateColor)
	{
		View v = null;
		// Only the row views currently attached are searched, so a row that is scrolled off is not
		// animated.
		for(int i = 0; i < m_tableView.getChildCount(); i++)
		{
			if(eventId == m_tableView.getChildAt(i).getId())
			{
				v = m_tableView.getChildAt(i);
				break;
			}
		}

		if(v == null)
		{
			return;
		}

		int nOriginBkColor;
		Drawable background = v.getBackground();
		if (background instanceof ColorDrawable)
		{
			nOriginBkColor = ((ColorDrawable) background).getColor();
		}
		else
		{
			// With no plain color background, even ids take nRowBColorOdd and odd ids take
			// nRowBColorEven.
			nOriginBkColor = eventId % 2 == 0 ? m_param.nRowBColorOdd : m_param.nRowBColorEven;
		}

		if(v != null)
		{
			startColorAnimation(v, nOutDateColor, nOriginBkColor, 1500);
		}
	}

	public void setRowBackColorList(int[] arrColor)
	{
		// Colors past the last row are ignored, and the grid is not reloaded here.
		for(int i = 0; i < arrColor.length; i++)
		{
			int nColor = arrColor[i];
			// -1 leaves the row's color unchanged
			if(nColor != -1)
			{
				if(m_arrGridData.size() > i)
				{
					m_arrGridData.get(i).nBackColor = nColor;
				}
			}
		}
	}

	public void setRowHeight(int nPos, int nRowH)
	{
		initRowHeight();
		// nPos must fall within the list that initRowHeight sets up.
		m_arrRowHeight.set(nPos, nRowH);
	}

	public interface OnGridRowSelInfoListener
	{
		public void onItemClickInfo(CBaseGrid grid, int nDataSetIndex, int nGridIndex, int nGubunUJ, int nGubunGB, int nPosition, String strCode);
	}

	public interface OnGridRowSelListener
	{
		public void onItemClick(CBaseGrid grid, View view, int nPosition, long id);
	}

	public interface OnGridRowEndListener
	{
		public void onScrollEnd(CBaseGrid grid, int nFirstVisibleItem);
	}

	public interface OnGridButtonListener
	{
		public void onBtnGrid(CBaseGrid grid, View view, int nPosition, int nColumn);
	}

	public interface OnGridCheckListener
	{
		public void onCheckGrid(CBaseGrid grid, View view, int nPosition, int nColumn, Integer nCheckMode);
	}

	public interface OnSortEndListener
	{
		public void onSortEnd(CBaseGrid grid, int nColumn);
	}
}
