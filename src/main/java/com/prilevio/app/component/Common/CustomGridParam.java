package com.prilevio.app.component.Common;

import android.graphics.Color;
import android.view.Gravity;

import com.prilevio.app.mtsmainframe.etc.Util;

import unnamed.StringDecoder;

public class CustomGridParam extends BaseGridParam{
	
	public String[] 		arrCellCustomTitle;					// 셀 Custom값
	public int[][] 			arrMergeCellCustomRect;				// Cell 병합 Rect. 이것으로 포함됬는지 체크해서 포함되면, 해당 인덱스로 대상을 알아낸다.
	public int[] 			arrCellCustomBackColor;				// 셀 백그라운드색상  
	
	public int[] 			arrCellCustomType;					// 셀 데이터타입. arrCellTextLengthOpt와 상관있음 / 0:TextView   1:ImageView
	public int[] 			arrCellCustomAlign;					// 텍스트 정렬
	public int[] 			arrCellCustomTextSize;				// 셀 텍스트 폰트 크기
	public int[] 			arrCellCustomTextColor;				// 셀 텍스트 색상
	public int[] 			arrCellCustomTextLengthOpt;			// 0:text만   1:텍스트개수에 따라 크기변경 
	public boolean[] 		arrCellCustomColLine;				// 컬럼별로 줄 해당 Column 우 상 하의 라인 삭제 유무입니다.
	public boolean[] 		arrCellCustomRowLine;				// 컬럼별로 줄 해당 Column 상, 좌 하단 라인 삭제 유무입니다.
	
	public int[][] 			arrCustomImageSize;
	
	public int				nRowCount;							// 총 몇개 데이터를 렌더링할건지 필요함
	
	@Override
	public CustomGridParam clone() {
		CustomGridParam cloned = (CustomGridParam)super.clone();
		cloned.arrCellCustomTitle = Util.clone(this.arrCellCustomTitle);
		cloned.arrMergeCellCustomRect = Util.clone(this.arrMergeCellCustomRect);
		cloned.arrCellCustomBackColor = Util.clone(this.arrCellCustomBackColor);
		cloned.arrCellCustomType = Util.clone(this.arrCellCustomType);

		cloned.arrCellCustomAlign = Util.clone(this.arrCellCustomAlign);
		cloned.arrCellCustomTextSize = Util.clone(this.arrCellCustomTextSize);
		cloned.arrCellCustomTextColor = Util.clone(this.arrCellCustomTextColor);
		cloned.arrCellCustomTextLengthOpt = Util.clone(this.arrCellCustomTextLengthOpt);
		cloned.arrCellCustomColLine = Util.clone(this.arrCellCustomColLine);
		cloned.arrCellCustomRowLine = Util.clone(this.arrCellCustomRowLine);
		
		cloned.arrCustomImageSize = Util.clone(this.arrCustomImageSize);
		
		return cloned;
	}
	
	@Override
	public void fillDefaultValues(){
		super.fillDefaultValues();
		
		int count = 0;
		if(this.arrMergeCellCustomRect != null){
			if(arrCellCustomType == null){
				count = arrMergeCellCustomRect.length;
				arrCellCustomType = new int[count];
				for(int i = 0; i < count; i++)
					arrCellCustomType[i] = 0;
			}else{
				count = arrCellCustomType.length;
			}
			
			if(arrCellCustomTitle == null){
				arrCellCustomTitle = new String[count];
				for(int i = 0; i < count; i++)
					arrCellCustomTitle[i] = StringDecoder.decodeString(-1281036539,243792627,-1010275611,new byte[]{},-1296546551,false);
			}
			if(arrCellCustomBackColor == null){
				arrCellCustomBackColor = new int[count];
				for(int i = 0; i < count; i++)
					arrCellCustomBackColor[i] = Color.WHITE;
			}
			if(arrCellCustomAlign == null){
				arrCellCustomAlign = new int[count];
				for(int i = 0; i < count; i++)
					arrCellCustomAlign[i] = Gravity.CENTER;
			}
			if(arrCellCustomTextSize == null){
				arrCellCustomTextSize = new int[count];
				for(int i = 0; i < count; i++)
					arrCellCustomTextSize[i] = 14;
			}
			if(arrCellCustomTextColor == null){
				arrCellCustomTextColor = new int[count];
				for(int i = 0; i < count; i++)
					arrCellCustomTextColor[i] = Color.BLACK;
			}
			if(arrCellCustomColLine == null){
				arrCellCustomColLine = new boolean[count];
				for(int i = 0; i < count; i++)
					arrCellCustomColLine[i] = true;
			}
			if(arrCellCustomRowLine == null){
				arrCellCustomRowLine = new boolean[count];
				for(int i = 0; i < count; i++)
					arrCellCustomRowLine[i] = true;
			}
			if(arrCellCustomTextLengthOpt == null){
				arrCellCustomTextLengthOpt = new int[count];
				for(int i = 0; i < count; i++)
					arrCellCustomTextLengthOpt[i] = 0;
			}
		}
	}
	
	public CustomGridParam(){
		nHeaderColIndex = 0;							// 어느 col 이후로 헤더 그릴지 결정합니다.
		nCellColIndex = 0;								// 어느 col 이후로 섹션(Cell) 그릴지 결정합니다. header는 그려도 section은 안그릴 경우에 사용함.
		arrColWidth = null;								// 각 컬럼 넓이입니다. 개수는 cell의 전체 개수를 나타냅니다.
		arrHeaderTitle = null;							// 제목입니다. cell의 전체 개수와 일치할수도 있고, 아닐수도 있습니다.
		nHeaderHeight = 60;								// 헤더 높이입니다.
		isUseHeader = true;								// 헤더를 사용 유무입니다.
		arrCellAlign = null;							// 셀 텍스트 정렬 입니다. 개수는 cell의 전체 개수를 나타냅니다.
		arrCellTextSize = null;							// 셀 텍스트 크기 입니다. 개수는 cell의 전체 개수를 나타냅니다.
		arrCellTextColor = null;						// 셀 텍스트 색상 입니다. 개수는 cell의 전체 개수를 나타냅니다.
		nCellHeight = 70;								// 셀 높이입니다.
		nRowMaxCnt = 0;									// 표시되는 열의 개수입니다.
		bHorizontalScroll = false;						// 좌우 스크롤 여부 입니다.
		nFixColCnt = 0;									// 종목코드 등 고정된 열의 개수입니다.
		nFixRowCnt = 0;									// 전일비 등 고정된 행의 개수입니다.
		arrCellColLine = null;							// 컬럼별로 줄 해당 Column 우 상 하의 라인 삭제 유무입니다.
		arrCellRowLine = null;							// 컬럼별로 줄 해당 Column 상, 좌 하단 라인 삭제 유무입니다.
		nLineColor = 0xffaaaaaa;						// Grid의 라인 색상 입니다.
		nRowBColorOdd = Color.WHITE;					// 라인별 백그라운드 색상 입니다. 홀수일 때 사용하는 색상 입니다.
		nRowBColorEven = 0xffeeeeee;					// 라인별 백그라운드 색상 입니다. 짝수일 때 사용하는 색상 입니다.
		isSelEffect = false;							// 선택했을 시에 background 색상변경 유무입니다.

		arrMergeHeaderRect = null;
		arrMergeCellRect = null;						// Cell 병합 Rect. 이것으로 포함됬는지 체크해서 포함되면, 해당 인덱스로 대상을 알아낸다.
		
		nRowCount = 0;									// 총 몇개 데이터를 렌더링할건지 필요함
		
		arrMergeCellCustomRect = null;
		arrCellCustomType = null;
		arrCellCustomAlign = null;
		arrCellCustomTextSize = null;
		arrCellCustomTextColor = null;
		arrCellCustomColLine = null;
		arrCellCustomRowLine = null;
		
		arrCustomImageSize = null;
		
		nResHeader = 5;
		nResToggle = 7;
	}
}
