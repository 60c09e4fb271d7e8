package com.prilevio.app.component.Complex;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.BaseGridParam;
import com.prilevio.app.component.Common.LzFrameLayout;
import com.prilevio.app.component.Common.LzLinearLayout;
import com.prilevio.app.component.Simple.CArrowHScrollView;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CCheckButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.component.Simple.CToggleButton;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.util.LzDrawUtil;
import java.util.ArrayList;
import java.util.LinkedList;
import unnamed.ChangeListener;

public class CBaseGrid extends CFrame implements View.OnTouchListener, CCheckButton.OnCheckListener,
        CToggleButton.OnToggleListener, RealDataTimer.RealDataTimerListener, AbsListView.OnScrollListener, ChangeListener,
        View.OnLongClickListener {
    /**
     * One grid row. arrData is flat: each column takes getPosSize(cell type) slots.
     */
    public class RowData { // 列表数据
        public int[] arrTextColor; // 每列颜色
        public int nIndex; // 索引
        public int nCurrentIndex; // 当前索引
        public String[] arrData; // 数据
        public int nBackColor; // 背景颜色

        public RowData(int nIndex, String[] arrData) {
            this.nIndex = nIndex;
            nCurrentIndex = nIndex;
            this.arrData = arrData;
            nBackColor = -999999999;
        }

        /**
         * Copies the per-column default text colors. m_param must already be set, and
         * arrCellTextColor must be at least as long as arrCellType.
         */
        public void createTextColorArray() {
            arrTextColor = new int[m_param.arrCellType.length];
            for (int i = 0; i < arrTextColor.length; i++) {
                arrTextColor[i] = m_param.arrCellTextColor[i];
            }
        }
    }

    /*===================================================================================================================================
     * 변수들
     *===================================================================================================================================*/
    public GestureDetector mGestureDetector; // 제스처 감지
    public BaseGridParam m_param; // 그리드 파라메터
    public LzLinearLayout m_vFixRow; // 고정행 담는 레이아웃
    public BaseGridParam m_paramOrg; // 원본 그리드 파라메터
    public BaseGridParam m_MultiParam = null; // 다중헤더용 그리드 파라메터
    public RowGridLayout m_vHeader; // 헤더부분 레이아웃
    public CArrowHScrollView m_arrowHeader; // 헤더의 스크롤부분
    public GridListView m_tableView; // 그리드리스트뷰
    public GridAdapter m_adapterTable; // 리스트뷰의 어댑터
    public String m_strDKey; // DKEY
    public LinkedList<RowData> m_arrGridData; // 그리드 데이터들
    public RealDataTimer m_realDataTimer; // 실시간 타이머
    public LinkedList<Integer[]> m_arrCheckData; // 라벨 텍스트 데이터
    public ArrayList<Integer[]> m_arrTextOptData; // 텍스트 옵션 데이터
    public ArrayList<Integer[]> m_arrCellMaxLine; // 최대 라인 수
    public ArrayList<Integer[]> m_arrCellTextSize; // 그리드 외부 텍스트 옵션 데이터
    public LinkedList<Integer[]> m_arrCellVisible; // 필터링에 따라서 사용된다.
    public int[] m_arrResDefBtn; // 기본버튼들의 image 배열
    public ArrayList<String[]> m_arrGIDCInfo; // 등록된 GIDC정보
    public int m_nMaxCheckCount; // 최대 선택 행수

    public boolean m_bRetainGridData = false; // 그리드 데이터를 유지시킬 것인지
    public boolean m_bTouchDown = false; // 터치를 눌렀는지 여부
    public boolean m_bUseFocusRight = false; // 포커싱을 오른쪽에 둘 것인지
    public boolean m_bUseETFsise = false; // etf시세 값들도 사용할 것인지
    /** etf 실시간 계산시 필요한 변수들 **/
    public int m_nNavIndex = -1; // 기준가격의 index
    public int m_nChujukIndex = -1; // 매매기준환율의 index
    public int m_nTrackingErrIndex = -1; // 추적오차율의 index
    public int m_nDisparateRatioIndex = -1; // 괴리율의 index
    /** 약간의 마진을 두어 터치를 드래그로 판별하기 위해 */
    public static final float TOUCH_SLOP_MINIMUM_AREA = ((ViewConfiguration.get(App.getInstance()).getScaledTouchSlop()) * 2);

    /** 커스터마이즈 헤더를 선언할 것인지 여부 **/
    public boolean m_bUseCustomHeader = false; // 커스터마이즈 헤더로 왼쪽고정 없애고 보일 것인지
    public String m_strHeaderCode = ""; // 헤더 시퀀스 받아옴

    /** 터치 시작 정보 **/
    public float mStartTouchTime = 0.0F; // 터치 시작 시각
    public float mStartScrollX = 0.0F; // 터치 시작시 헤더 스크롤 위치
    public float mStartX = 0.0F; // 터치 시작 x
    public float mStartY = 0.0F; // 터치 시작 y
    public int mScrollVector = 0; // 스크롤 방향 (0:미정, 1:수평, 2:수직)

    //===================================================================================================================================
    //
    // 다음은 임의로 터치이벤트를 구조를 바꾸지 않는한....
    // 절대로 손쓰면 안됨
    //
    //===================================================================================================================================
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector is created lazily on the first touch.
        if (mGestureDetector == null) {
            mGestureDetector = new GestureDetector(getContext(), simpleOnGestureListener);
        }
        // The detector sees every event before the switch, including the down event that returns
        // early.
        mGestureDetector.onTouchEvent(event);

        final int nAction = event.getAction();
        // 선택 이펙트가 있는지.. 체크용
        Drawable currentBG = (Drawable) v.getTag();

        switch (nAction) {
            case MotionEvent.ACTION_DOWN: { // 터치가 눌리워진것
                m_bTouchDown = true;
                // 선택이펙트가 있는지 검사
                if (m_param.nSelEffectColor != 0) {
                    ColorDrawable cd = new ColorDrawable(m_param.nSelEffectColor);
                    v.setBackgroundDrawable(cd);
                }
                if (m_arrowHeader != null && m_param != null) {
                    // 스크롤 가능 여부 판별
                    // 가로 스크롤 옵션이 없으면 화살표 스크롤 자체가 실행되지 않게 한다
                    if (m_param.bHorizontalScroll) {
                        // 수평 스크롤을 위해 초기 정보 저장
                        mStartScrollX = m_arrowHeader.getScrollX();
                        mStartX = event.getX();
                        mStartY = event.getY();

                        mStartTouchTime = SystemClock.elapsedRealtime();
                        // Interception is blocked from the first down, so the parent cannot take
                        // the gesture before a direction is decided.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        // Direction is undecided again at the start of every gesture.
                        mScrollVector = 0;
                    }
                }
                // Returning true on down is what makes the later move and up events reach this
                // listener.
                return true;
            }

            case MotionEvent.ACTION_UP: {//터치가 끝나진것.
                // 이벤트 종료처리
                if (m_param.nSelEffectColor != 0) {
                    //선택 이펙트가 있는지 검사하고 처음 버퍼 이미지로 원복시킨다.
                    v.setBackgroundDrawable(currentBG);
                    v.setTag(currentBG);
                }

                // A start time of 0 means no start was recorded. The duration then stays 0, which
                // counts as a tap.
                float startTime = 0;
                if (mStartTouchTime != 0) {
                    long current = SystemClock.elapsedRealtime();
                    startTime = current - mStartTouchTime;
                }

                float diffX = 0;
                // A coordinate of exactly 0 is treated as unset, so the distance counts as 0.
                // Starting at 150 and lifting at 320 gives 170.
                if (mStartX != 0 && event.getX() != 0) {
                    diffX = Math.abs(mStartX - event.getX());
                }
                float diffY = 0;
                if (mStartY != 0 && event.getY() != 0) {
                    diffY = Math.abs(mStartY - event.getY());
                }

                // A tap needs under 200 px of travel on each axis and under 200 ms of press. Only
                // then is it passed on as an item touch, with the view id as the id.
                if (diffX < 200 && diffY < 200) {
                    // 0.2초 미만의 터치시에만 동작처리
                    if (startTime < 200) {
                        final int nID = v.getId();
                        onItemTouch(m_tableView, v, nID, 0);
                    }
                }

                // The start values are reset so the next gesture does not reuse them when
                // horizontal tracking is off.
                mStartX = 0;
                mStartY = 0;
                mStartTouchTime = 0;
                m_bTouchDown = false;

                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (m_arrowHeader != null && m_param != null) {
                    // 수평스크롤 옵션이 없으면 터치 동작을 하지 않게 한다
                    if (m_param.bHorizontalScroll) {
                        // 수평 스크롤일 경우에는 부모뷰가 터치 이벤트를 가로채지 않게...
                        // 이것을 하지 않으면 레이아웃의 전체 스크롤로 해석되어 시트만 움직이게 됨
                        float moveX = event.getX() - mStartX;
                        float moveY = event.getY() - mStartY;

                        int fMoveX = (int) Math.abs(moveX);
                        int fMoveY = (int) Math.abs(moveY);

                        // The slop is twice the system touch slop. A system slop of 8 gives 16.
                        if (fMoveX > TOUCH_SLOP_MINIMUM_AREA || fMoveY > TOUCH_SLOP_MINIMUM_AREA) {
                            // Once the gesture is locked horizontal it stays horizontal. To lock
                            // it at first, X must pass the slop while Y stays under it.
                            if (mScrollVector == 1 || (fMoveX > TOUCH_SLOP_MINIMUM_AREA && fMoveY < TOUCH_SLOP_MINIMUM_AREA)) {
                                // x축 스크롤 유지 혹은 시작시 x축 스크롤이 큼
                                v.getParent().requestDisallowInterceptTouchEvent(true);

                                // x축이 많이 움직이면 수평 스크롤
                                mScrollVector = 1;

                                // Dragging right scrolls the header left. A start scroll of 300
                                // with a move of +50 gives 250.
                                int scrollPos = (int) (mStartScrollX - moveX);
                                m_arrowHeader.scrollTo(scrollPos, m_arrowHeader.getScrollY());

                            } else if (mScrollVector == 2 || (fMoveX < TOUCH_SLOP_MINIMUM_AREA && fMoveY > TOUCH_SLOP_MINIMUM_AREA)) {
                                // 위아래 스크롤 유지 혹은 시작시 위아래 스크롤이 큼
                                v.getParent().requestDisallowInterceptTouchEvent(false);

                                // y축이 많이 움직이면 수직 스크롤
                                mScrollVector = 2;
                            }
                        }
                    }
                }
                break;
            }

            // A cancel restores the background and resets the start values but fires no tap.
            case MotionEvent.ACTION_CANCEL:
                // 선택 이펙트가 있는지.. 체크용
                if (m_param.nSelEffectColor != 0) {
                    v.setBackgroundDrawable(currentBG);
                    v.setTag(currentBG);
                }
                mStartX = 0;
                mStartY = 0;
                mStartTouchTime = 0;
                m_bTouchDown = false;
        }
        // Every event is consumed.
        return true;
    }

    /**
     * Method : refreshHeader
     *
     * @Description : 헤더 새로고침(헤더만 새로 생성됨)
     */
    public void refreshHeader() {
        createHeaderView();
    }

    /**
     * Method : refreshUI
     */
    @Override
    public void refreshUI() {
        // 레이아웃에 뷰를 붙인다.
        initLayoutAddView();
        // 테이블 뷰를 초기화
        initTableView();
        // 데이터 초기화
        initDefault();
        // 헤더 그리기
        createHeaderView();
        // 고정행 그리기
        createFixRowView();
        this.invalidate(); // 갱신
    }
    /**
     * Method : setGIDC info
     *
     * @param strTRCode TR코드
     * @param rgColumnIndex 컬럼인덱스
     * @Description : strTRCode,rgColumnIndex로 GIDC정보 등록
     */
    public void registerGIDCInfo(String strTRCode, int[] rgColumnIndex) {
        if (m_arrGIDCInfo == null) // gidc 정보 등록용 배열
            m_arrGIDCInfo = new ArrayList<String[]>();

        // Entry layout is the TR code at 0, then the column indexes as text. Indexes {2, 5} give
        // [strTRCode, "2", "5"].
        String[] gidcInfo = new String[rgColumnIndex.length + 1]; // 0번째는 trcode:1번째부터는 컬럼순서값들
        gidcInfo[0] = strTRCode; // trcode는 0번째값
        for (int i = 0; i < rgColumnIndex.length; i++) // 1번째부터는 컬럼순서값들
            gidcInfo[i + 1] = rgColumnIndex[i] + "";

        // 등록
        boolean bExistTRCode = false;
        // Registering the same TR code again replaces the entry instead of adding a second one.
        for (int i = 0; i < m_arrGIDCInfo.size(); i++) {
            String[] strInfo = m_arrGIDCInfo.get(i);
            if (strInfo[0].equals(strTRCode)) {
                m_arrGIDCInfo.set(i, gidcInfo);
                bExistTRCode = true;
            }
        }
        if (bExistTRCode == false) m_arrGIDCInfo.add(gidcInfo);
    }

    /**
     * Method : reloadGrid
     *
     * @Description : 그리드 데이터 재로드
     */
    public void reloadGrid() { // 새로운 데이터 보여줌.
        m_adapterTable.notifyDataSetChanged();
    }

    /**
     * Method : setCellData
     *
     * @param position 위치
     * @param col 컬럼
     * @param strText 텍스트
     * @Description : 지정한 셀의 내용을 설정 할 수 있다.
     */
    public void setCellData(int position, int col, String strText) throws Throwable {
        // 수정그리드일경우 처리
        if (this instanceof CModifyGrid) {
            ((CModifyGrid) this).setCellDataForModifyGrid(position, col, strText);
        } else if (m_arrGridData.size() > position) {
            final RowData data = m_arrGridData.get(position);

            int index = 0;
            // The flat index is the sum of the slot sizes of the earlier columns. With sizes 1 and
            // 2, column 2 starts at index 3. A row or index out of range is skipped, but the grid
            // still reloads.
            for (int i = 0; i < col; i++) {
                index += getPosSize(m_param.arrCellType[i]);
            }
            if (data.arrData.length > index)
                data.arrData[index] = strText;
        }
        reloadGrid();
    }

    /**
     * Method : setCellTextLengthOpt
     *
     * @param position 위치
     * @param col 행
     * @param clipaDottodOrCount 자르는옵션(...또는 잘라버림옵션)
     * @param nMaxLine 최대라인수
     * @Description : 텍스트 길이 옵션 변경
     */
    public void setCellTextLengthOpt(int position, int col, int clipaDottodOrCount, int nMaxLine) {
        // The init call makes sure the lists exist. position and col must already be in range.
        initTextOptData();
        m_arrCellMaxLine.get(position)[col] = nMaxLine;
        m_arrTextOptData.get(position)[col] = clipaDottodOrCount;
    }

    /**
     * Method : setCellTextSize
     *
     * @param position 위치
     * @param col 컬럼
     * @param nSize 텍스트 사이즈
     * @Description : 셀 글자 크기 설정
     */
    public void setCellTextSize(int position, int col, int nSize) {
        initTextSize();
        m_arrCellTextSize.get(position)[col] = nSize;
    }

    /**
     * Method : setCellVisible
     *
     * @param position 위치
     * @param col 컬럼
     * @param nVisible 보이기상태(BaseUtil.GONE)
     * @Description : 보이기 유무 설정
     */
    public void setCellVisible(int position, int col, int nVisible) {
        initLabelVisible();
        m_arrCellVisible.get(position)[col] = nVisible;
    }

    /**
     * Method : setCheckColumn
     *
     * @param col 컬럼위치
     * @param nValue 값
     * @Description : 헤더가 체크형일 경우 전체 행이 지정한 값으로 설정
     */
    public void setCheckColumn(int col, int nValue) {
        // The header changes only for a check-type header column whose view is a CCheckButton. 0
        // unchecks, 1 checks, 2 disables and 3 hides.
        initCheckData();
        if (m_param.arrHeaderType.length > 0) {
            if (m_param.arrHeaderType[col] == 1) { // 체크형 헤더
                View v = (View) m_vHeader.arrChild.get(col);
                if (v instanceof CCheckButton) {
                    CCheckButton check = (CCheckButton) v;
                    if (nValue == 1) {// 1:체크
                        check.setCheck(true, false);
                        check.setEnable(true);
                        check.setVisibleBtn(true); // 체크 활성화
                    }else if (nValue == 0){// 0:언체크(디폴트)
                        check.setCheck(false, false);
                        check.setEnable(true);
                        check.setVisibleBtn(true); // 체크 활성화
                    } else if (nValue == 2) { // 2:비활성화된 체크박스
                        // Value 2 leaves the current check state as it is.
                        check.setEnable(false);
                        check.setVisibleBtn(true); // 체크 활성화
                    } else if (nValue == 3) {// 예외코드(3): 체크박스를 아예 안보이게 설정
                        check.setVisibleBtn(false); // 체크 비활성화
                    }
                }
            }
        }

        // Every row gets the same value, even 2 or 3.
        for (int i = 0; i < m_arrCheckData.size(); i++) {
            m_arrCheckData.get(i)[col] = nValue;
        }
        reloadGrid();
    }

    /**
     * Method : setCheckData
     *
     * @param nRow 체크할 ROW, -1 : 헤더
     * @param col 체크할 col
     * @param nValue 체크 값
     * @Description : 체크박스의 값을 설정한다.
     */
    public void setCheckData(int nRow, int col, int nValue){
        initCheckData();
        // 체크 데이터 설정(셀체크)
        if (nRow >= 0)
            m_arrCheckData.get(nRow)[col] = nValue;
            // 체크 헤더 설정
        else {
            if (m_param.arrHeaderType[col] == 1) { // 체크형 헤더
                View v = (View) m_vHeader.arrChild.get(col);
                if (v instanceof CCheckButton) {
                    CCheckButton check = (CCheckButton) v;
                    if (nValue == 1) {// 1:체크
                        check.setVisibleBtn(true); // 체크 활성화
                        check.setCheck(true, false);
                        check.setEnable(true);
                    }else if (nValue == 0) {// 0:언체크(디폴트)
                        check.setVisibleBtn(true); // 체크 활성화
                        check.setCheck(false, false);
                        check.setEnable(true);
                    } else if (nValue == 2) { // 2:비활성화된 체크박스
                        check.setVisibleBtn(true); // 체크 활성화
                        check.setEnable(false);
                    } else if (nValue == 3) { // 예외코드(3): 체크박스를 아예 안보이게 설정
                        check.setVisibleBtn(false); // 체크 비활성화
                    }
                }
            }
        }
        reloadGrid();
    }

    /**
     * Method : setCheckList
     *
     * @param col 선택할 COL
     * @param arrValue 선택할 데이터 값
     * @Description : 실제 데이터와 Row와 체크 리스트의 Row Size가 일치해야함
     */
    public void setCheckList(int col, ArrayList<Integer> arrValue) {
        initCheckData();
        // arrValue must have at least as many entries as there are check rows.
        for (int i = 0; i < m_arrCheckData.size(); i++)
            m_arrCheckData.get(i)[col] = arrValue.get(i);
        reloadGrid();
    }

    /**
     * Method : setCheckMaxCount
     *
     * @param nCount 최대 체크 카운트
     * @Description : 리스트 중 체크 가능한 셀 카운트 설정
     */
    public void setCheckMaxCount(int nCount) {
        m_nMaxCheckCount = nCount;
    }

    /**
     * Method : setColumnData
     *
     * @param nCol 변경할 Col
     * @param arrPrice 변경할 데이터
     * @Description : 하나의 열을 변경
     */
    public void setColumnData(int nCol, String[] arrPrice) {
        // Grid param 값 파싱
        int col = 0;
        // col becomes the flat slot index of column nCol. Prices beyond the row count are ignored,
        // and rows beyond the price count keep their data.
        for (int i = 0; i < nCol; i++) {
            col += getPosSize(m_param.arrCellType[i]);
        }
        for (int i = 0; i < arrPrice.length; i++) {
            if (m_arrGridData.size() > i) {
                final RowData data = m_arrGridData.get(i);
                data.arrData[col] = arrPrice[i];
            }
        }
        reloadGrid();
    }

    /**
     * Method : setDKey
     *
     * @param strDKey 리얼키
     * @Description : 리얼 데이터 생성 키 값 설정
     */
    public void setDKey(String strDKey) {
        m_strDKey = strDKey;
    }

    /**
     * Method : setData
     *
     * @param position 위치
     * @param arrData 데이터 배열
     * @Description : 지정한 행의 데이터 설정
     */
    public void setData(int position, String[] arrData) {
        // The whole row array is replaced, so the caller must pass the flat slot layout. An
        // out-of-range position is ignored.
        if (position < m_arrGridData.size()) {
            final RowData data = m_arrGridData.get(position);
            data.arrData = arrData;
            m_adapterTable.notifyDataSetChanged();
        }
    }

    /**
     * Method : setETFRealCalculate
     *
     * @param nNavIndex NAV Column Index
     * @param nChujukIndex 매매기준 환율 Column Index
     * @param nTracErrIndex 추적 오차율 Column Index
     * @param nDisparatIndex 괴리율 Column Index
     */
    public void setETFRealCalculate(int nNavIndex, int nChujukIndex, int nTracErrIndex, int nDisparatIndex) {
        // Columns for ETF real-time values; each stays -1 until set here.
        this.m_nNavIndex = nNavIndex;
        this.m_nChujukIndex = nChujukIndex;
        this.m_nTrackingErrIndex = nTracErrIndex;
        this.m_nDisparateRatioIndex = nDisparatIndex;

        m_bUseETFsise = true;
    }

    /**
     * Method : setFixRowAlign
     *
     * @Description : 기본값은 디폴트 정렬을 할 수 있다.
     * @param row 행
     * @param startColumn 시작 col
     * @param endColumn 끝 col
     * @param compTextAlign 디폴트 임
     */
    public void setFixRowAlign(int row, int startColumn, int endColumn, int compTextAlign) {
        // 기준가 찾음
        if (m_vFixRow.getChildCount() > row) {
            final RowGridLayout rowView = (RowGridLayout) m_vFixRow.getChildAt(row);
            int i = startColumn;
            // endColumn is exclusive.
            while (i < endColumn) {
                if (rowView.arrChild.size() > i) {
                    final View v = (View) rowView.arrChild.get(i);
                    if (v instanceof CLabel) {
                        final CLabel lable = (CLabel) v;
                        lable.setCompTextAlign(compTextAlign);
                    }
                }
                i++;
            }
        }
    }

    /**
     * Method : setFixRowBackColor
     *
     * @param col 변경할 컬럼
     * @param nColor 색상
     * @Description : 셀의 배경색 간단설정
     */
    public void setFixRowBackColor(int col, int nColor) {
        int rowCnt = m_vFixRow.getChildCount();

        for (int i = 0; i < rowCnt; i++) {
            final RowGridLayout vFixRow = (RowGridLayout) m_vFixRow.getChildAt(i);
            // Each fixed row gets a new cell background for this column. col must exist in every
            // fixed row.
            vFixRow.arrChild.get(col).setBackgroundDrawable(getBackCellLineImage(nColor, col));
            // 선택이펙트 있으면 다시 새롭게 세팅해줌
            if (m_param.nSelEffectColor != 0) {
                // The pressed state shows the selection color. Otherwise the row shows the
                // background it had when this ran.
                StateListDrawable sd = new StateListDrawable();
                ColorDrawable cd = new ColorDrawable(m_param.nSelEffectColor);
                Drawable bg = vFixRow.getBackground(); //라인에 적용된 그림을 가져온다.
                // 이펙트 색상을 콤포넌트에 백그라운드로 적용시킨다.
                final int[] arrWeightPressed = new int[] { android.R.attr.state_pressed };
                sd.addState(arrWeightPressed, cd);
                // 이펙트는 눌려졌다 릴리즈 될때 이전 버퍼의 이미지를 보여주도록 셋팅한다.

                final int[] arrWeightNotPressed = new int[] { -android.R.attr.state_pressed };
                sd.addState(arrWeightNotPressed, bg);
                vFixRow.setBackgroundDrawable(sd);
            }
        }

    }

    /**
     * Method : setFixRowDataCol
     *
     * @param col 기준가 Column Index
     * @param arrData 기준가 배열
     * @Description : 데이터 변경시 고정행 데이터 설정
     */
    public void setFixRowDataCol(int col, String[] arrData) {
        for (int i = 0; i < arrData.length; i++) {
            if (m_vFixRow.getChildCount() > i) {
                // arrData[i] goes to fixed row i at column col. Cell types other than 0, 1, 4 and
                // 6 are left unchanged.
                final View v = ((RowGridLayout) m_vFixRow.getChildAt(i)).arrChild.get(col);
                final int nCellType = m_param.arrCellType[col];

                switch (nCellType) {
                    case 0: // 텍스트
                        ((CLabel) v).setCompText(arrData[i]);
                        break;
                    case 1: // 체크박스
                        ((CCheckButton) v).setCompText(arrData[i]);
                        break;
                    case 4: // 버튼
                        final LzFrameLayout frame = (LzFrameLayout) v;
                        ((CButton) frame.getChildAt(0)).setCompText(arrData[i]); // 인라인 버튼 텍스트만 변경가능하다.
                        break;
                    case 6: // 인디케이터
                        ((CLabel) v).setCompText(arrData[i]);
                        break;
                }
            }
        }
    }

    /**
     * Method : setFixRowDataRow
     *
     * @param row 기준가 Row Index
     * @param arrData 기준가 배열
     * @Description : 데이터 변경시 고정행 데이터 설정
     */
    public void setFixRowDataRow(int row, String[] arrData) {
        if (m_vFixRow.getChildCount() > row) {
            RowGridLayout fixRow = (RowGridLayout) m_vFixRow.getChildAt(row);
            // Here i is the column, and values past the row's cell count are ignored.
            for (int i = 0; i < arrData.length; i++) {
                if (fixRow.arrChild.size() > i) {
                    final View v = (View) fixRow.arrChild.get(i);
                    final int nCellType = m_param.arrCellType[i];

                    switch (nCellType) {
                        case 0: // 텍스트
                            ((CLabel) v).setCompText(arrData[i]);
                            break;
                        case 1: // 체크박스
                            ((CCheckButton) v).setCompText(arrData[i]);
                            break;
                        case 4: // 버튼
                            final LzFrameLayout frame = (LzFrameLayout) v;
                            ((CButton) frame.getChildAt(0)).setCompText(arrData[i]); // 인라인 버튼 텍스트만 변경가능하다.
                            break;
                        case 6: // 인디케이터
                            ((CLabel) v).setCompText(arrData[i]);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Method : setFixRowFormatter
     *
     * @param row 기준가 Row Index
     * @param startColumn 시작 col
     * @param endColumn 끝 col
     * @param nFormatType 포멧 종류
     * @param nDecimal 소수점 자리수
     * @Description : 고정행 포멧터 설정
     */
    public void setFixRowFormatter(int row, int startColumn, int endColumn, int nFormatType, int nDecimal) {
        //기준가 찾음
        if (m_vFixRow.getChildCount() > row) {
            RowGridLayout fixRow = (RowGridLayout) m_vFixRow.getChildAt(row);
            // endColumn is exclusive.
            for (int i = startColumn; i < endColumn; i++) {
                if (fixRow.arrChild.size() > i) {
                    final View v = (View) fixRow.arrChild.get(i);
                    if (v instanceof CLabel) {
                        final CLabel lable = (CLabel) v;
                        lable.setFormatter(nFormatType, nDecimal);
                    }
                }
            }
        }
    }

    /**
     * Method : setGridCustomHeader
     *
     * @param strHeaderCode 헤더시퀀스
     * @param bUseHeader 헤더사용 유무
     * @Description : 커스터마이즈 헤더 설정
     */
    public void setGridCustomHeader(String strHeaderCode, boolean bUseHeader) {
        m_bUseCustomHeader = bUseHeader;
        m_strHeaderCode = (m_strHeaderCode == "") ? null : strHeaderCode;
    }

    /**
     * Method : setGridData
     *
     * @param arrData 그리드 데이터
     * @Description : 그리드 데이터 설정
     */
    public void setGridData(ArrayList<String[]> arrData) {
        // A parameter set held back by setGridParam is applied only when data arrives. The old
        // rows are dropped first, so the new parameter set is built against an empty grid.
        if (m_arrGridData != null && m_MultiParam != null) {
            m_arrGridData.clear();
            m_arrGridData = null;
            // 그리드 데이터 새롭게 없으면 다중헤더 사용할 그리드로 전환함
            setGridParam(m_MultiParam);
            m_MultiParam = null;
        }

        // Grid param 값 파싱
        for (int j = 0; j < arrData.size(); j++) {
            // Total slot count is the sum of getPosSize over every cell, so a cell can span more
            // than one slot in arrData.
            int nDataLength = 0;
            for (int i = 0; i < m_param.arrCellUseNetworkData.length; i++) // Cell의 개수만큼 Loop.
                nDataLength += getPosSize(m_param.arrCellType[i]);

            String[] arrSendData = new String[nDataLength]; // 전송할 데이터.

            // i: 결과 위치, temp: 셀 인덱스, len: 원본 데이터 위치, offset: 현재 셀의 시작 위치
            int i = 0, temp = 0, len = 0, offset = 0;
            // Data를 추출하기 위한 Loop.
            while (i < nDataLength - m_param.nStartDataCol) {
                // A cell marked for network data takes the next value from the source row. Any
                // other cell takes its default text instead and consumes nothing from the source.
                if (m_param.arrCellUseNetworkData[temp]) {
                    arrSendData[i] = (String) arrData.get(j)[len++];
                } else {
                    arrSendData[i] = m_param.arrCellDefaultText[temp];
                }
                // Moves to the next cell when i reaches the last slot of the current cell. With
                // slot sizes 1 and 2, cell 0 ends at i=0 and cell 1 ends at i=2.
                if (getPosSize(m_param.arrCellType[temp]) + offset == i + 1) {
                    offset += getPosSize(m_param.arrCellType[temp]);
                    temp++;
                }
                i++;
            }
            // The caller's list is changed in place: after this call it holds the flat slot arrays
            // instead of the raw rows.
            arrData.set(j, arrSendData);
        }

        // 아이콘 데이터 세팅.
        setJongmokIconData(arrData);
        // 기존 데이터가 없는 경우.
        if (m_arrGridData.size() == 0) {
            // 헤더가 있는 데이터.
            if (m_param.bUseHeaderData) {
                // 여기서부터 DATA LOAD.
                // 0번째는 헤더가 있는 데이터.
                setTitleText(arrData.get(0));
                // With header data on, row 0 becomes the title and data rows are numbered from 1.
                // When rows already exist, new indexes continue from the current size.
                for (int i = 1; i < arrData.size(); i++) {
                    // 데이터를 SETTING.
                    final RowData dataInfo = new RowData(i, arrData.get(i));
                    m_arrGridData.add(dataInfo);
                }
            } else {
                // 아니면 그냥 모든 Data Setting.
                for (int i = 0; i < arrData.size(); i++) {
                    // Data Setting.
                    final RowData dataInfo = new RowData(i, arrData.get(i));
                    m_arrGridData.add(dataInfo);
                }
            }
        } else {
            // 이미 존재하는 DATA가 있는경우.
            int nSize = m_arrGridData.size();
            // 데이터 삽입 Loop.
            for (int i = 0; i < arrData.size(); i++) {
                // 여기서부터 DATA LOAD.
                final RowData dataInfo = new RowData(nSize + i, arrData.get(i));
                m_arrGridData.add(dataInfo);
            }
        }
        initExtraGridData(); // 추가 할 Data를 설정한다.
        // 상단 스크롤 옵션
        if (m_param.bUseTopScroll) {
            // The 100 ms delay lets the selection run after the list has taken the new data.
            m_tableView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    m_tableView.setSelection(0);
                }
            }, 100);
            m_arrowHeader.scrollTo(0,0);
        }
        // 가로스크롤, 포커싱 옵션
        if (m_bUseFocusRight) {
            // Posted so the scroll runs after the header is laid out.
            m_arrowHeader.post(new Runnable() {
                @Override
                public void run() {
                    m_arrowHeader.fullScroll(View.FOCUS_RIGHT);
                }
            });
        }
        // 실시간 값을 모니터링 한다.
        if (m_realDataTimer == null && m_bTouchDown) {
            m_realDataTimer = new RealDataTimer();
            m_realDataTimer.setRealtimeStyle(0); // 그리드형
            m_realDataTimer.setOnRealDataTimerListener(this);
        }
        if (m_bTouchDown) {
            m_realDataTimer.setRealtimeEvent(0);
        } else {
            // 리스트뷰에 데이터 바인딩 시킨다.
            m_adapterTable.notifyDataSetChanged();
        }
    }

    /**
     * Method : setGridDataNoReload
     *
     * @param arrData 그리드 데이터
     * @Description : 데이터를 세팅하지만, 재조회를 하지 않음.
     */
    public void setGridDataNoReload(ArrayList<String[]> arrData){
        // Behaves exactly like setGridData.
        setGridData(arrData);
    }

    /**
     * Method : setGridParam
     *
     * @param param 그리드 파라메터
     * @Description : SET GRID PARAM
     */
    public void setGridParam(BaseGridParam param) {
        // A parameter set is applied at once only when there is no grid data yet or data is to be
        // kept. Otherwise it waits in m_MultiParam until the next setGridData.
        if (m_bRetainGridData || m_arrGridData == null) {
            // 초기값을 세팅
            param.fillDefaultValues();
            m_param = param;
            // The clone keeps the parameters as given, before any header sequence switch rewrites
            // m_param.
            m_paramOrg = param.clone();
            // 헤더 변경이 필요하다면
            if(m_bUseCustomHeader)
                switchHeaderSequence(m_param); // 헤더시퀀스에 따라 데이터 변경
            initLayoutAddView();
            initTableView();
            initDefault();
            // CModifyGrid does not get its header and fixed rows drawn here.
            if (!(CBaseGrid.this instanceof CModifyGrid)) { // ModifyGrid는 먼저 그려지지 않게 처리
                createHeaderView();
                createFixRowView();
            }
            // 변경된 헤더에 대한 GIDC 정렬
            sortGidc();
        } else {
            m_MultiParam = param; // 다중헤더이기 때문에 일단 데이터 받을때까지 대기
            // 헤더 변경이 필요하다면
            if(m_bUseCustomHeader)
                switchHeaderSequence(m_MultiParam); // 헤더시퀀스에 따라 데이터 변경
        }
    }


    /**
     * Method : setGridParam
     *
     * @param param 그리드 파라메터
     * @param bRetainGridData 그리드 데이터를 유지시킬지 여부
     * @Description : SET GRID PARAM
     */
    public void setGridParam(BaseGridParam param, boolean bRetainGridData) {
        // The flag stays set for later setGridParam(param) calls.
        m_bRetainGridData = bRetainGridData;
        setGridParam(param);
        // 그리드 데이터를 유지를 위해서는 컬러셋팅시 삭제후, 다시 세팅한다.
        if (m_bRetainGridData) {
            // Text colors are cleared and rebuilt so kept rows match the new column set.
            deleteTextColor();
            // 추가 그리드 데이터 다시 설정
            initExtraGridData();
        }
    }

    /**
     * Method : setHeaderLineBottom
     *
     * @param col 설정할 col index
     * @Description : 헤더 Column Index, 헤더 하단 라인 사용
     */
    public void setHeaderLineBottom(int col) {
        View v = m_vHeader.arrChild.get(col);
        if (v instanceof CLabel) {
            Drawable drawable = LzDrawUtil.getRectBorder(null, m_param.arrHeaderBackColor[col], m_param.nLineColor, 1, 12);
            ((CLabel) v).setBackgroundDrawable(drawable);
        }
    }

    /**
     * Method : setImageDefaultBtnData
     *
     * @param nIndex 버튼 인덱스
     * @param nRes 이미지 리소스
     * @Description : 기본버튼들의 image 대체.
     */
    public void setImageDefaultBtnData(int nIndex, int nRes) {
        // Indexes past the end of the array are ignored.
        if (nIndex >= m_arrResDefBtn.length) return;
        m_arrResDefBtn[nIndex] = nRes;
    }
}
