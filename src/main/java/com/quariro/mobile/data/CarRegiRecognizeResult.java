package com.quariro.mobile.data;

import android.content.Context;
import android.graphics.Rect;

import com.quariro.izmobilereader.IZMobileReaderCommon;
import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultField;

import java.util.Vector;

/**
 * 자동차등록증 인식결과 데이터를 제공한다.
 *
 */
public class CarRegiRecognizeResult extends ResultOCRInterface {    
   
    /**
     * Each holder stays null when the result has no field with its code. Unlike the
     * business-registration result, this class keeps no validity flag.
     */
    private RecognizeResultInfoSet mCarRegAddress;
    private RecognizeResultInfoSet mCarRegBaseAddr;
    private RecognizeResultInfoSet mCarRegCarNum;
    private RecognizeResultInfoSet mCarRegDate;
    private RecognizeResultInfoSet mCarRegEngine;    
    private RecognizeResultInfoSet mCarRegForm;
    private RecognizeResultInfoSet mCarRegModel;
    private RecognizeResultInfoSet mCarRegNumber;
    private RecognizeResultInfoSet mCarRegRRN;
    private RecognizeResultInfoSet mCarRegType;
    private RecognizeResultInfoSet mCarRegUse;
    private RecognizeResultInfoSet mCarRegYear;
    private RecognizeResultInfoSet mName;
    
   /**
    * 생성자
    * @param result 인식결과의 IZMobileReaderResult 데이터
    * @param context 콘텍스트
    */
    public CarRegiRecognizeResult(IZMobileReaderResult result, Context context) {
        // result and result.fields must be non-null, or the constructor fails with
        // NullPointerException.
        setCarRegiFieldString(result, context);
    }
    
   /**
    * 인식 결과 정보 byte 데이터를 UTF-16LE Decoding 후 리턴한다.
    * @param info 정보
    * @return 결과 문자열
    */
    private String getInfoString(RecognizeResultInfoSet info) {
        // A missing holder makes info.getInfo() throw NullPointerException, which the catch below
        // handles.
        try {
            // The bytes are UTF-16LE, two per character, low byte first. Every U+0000 character is
            // removed from the decoded text, not only trailing ones.
            return new String(info.getInfo(), "UTF-16LE").replace("\0", ""); 
        } 
        catch (Exception e) {
            // A missing field reads as the four-character text "null" here, not "" as in
            // BizRegiRecognizeResult. A caller that checks for empty text will not see such a
            // field as absent.
            return "null";
        }
    }
    
   /** * 자동차등록증의 정보를 설정한다.
    * @param result 자동차등록증의 인식결과
    * @param context Application Context
    */
    private void setCarRegiFieldString(IZMobileReaderResult result, Context context) {
        
        Vector<IZMobileReaderResultField> fields = result.fields;
        
        // 결과 분류
        for (int i = 0; i < fields.size(); i++)
        {
            IZMobileReaderResultField field = fields.get(i);
            // There is no default branch, so codes not listed below are dropped. A repeated code
            // overwrites the earlier holder, so the last occurrence wins. The case order does not
            // follow the code numbers and has no effect.
            switch (field.field)
            {
            // 등록번호
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_REGI_NO:
                mCarRegNumber = new RecognizeResultInfoSet(context, field.text, field.area);
                break;             
             // 용도
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_CAR_USE:
                mCarRegUse = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
            // 이름
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_NAME:
                mName = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
            // 생년월일/법인번호
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_ID_RRN:
                mCarRegRRN = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
            // 주소
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_ADDRESS:
                mCarRegAddress = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
            // 차명
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_CAR_MODEL:
                mCarRegModel = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
            // 자동차 등록번호
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_CAR_NO:
                mCarRegCarNum = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
            // 형식
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_CAR_TYPE:
                mCarRegType = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
            // 최초등록일
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_DATE:
                mCarRegDate = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
            // 년식
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_CAR_YEAR:
                mCarRegYear = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
            // 원동기형식
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_CAR_ENGINE:
                mCarRegEngine = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
           // 기본지역
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_BASE_ADDRESS:
                mCarRegBaseAddr = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
            // 자동차 형식 번호
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_CAR_REGI_CAR_FORM:
                mCarRegForm = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
                
            }
        }
        
    }
    
    /**
     * 인식 결과를 정리한다.
     */
    @Override
    public void cleanData() {
        
        // Fields absent from the result are still null, which is why each call is guarded.
        if(mName != null) mName.cleanData();
        if(mCarRegDate != null) mCarRegDate.cleanData();
        if(mCarRegNumber != null) mCarRegNumber.cleanData();
        if(mCarRegType != null) mCarRegType.cleanData();
        if(mCarRegUse != null) mCarRegUse.cleanData();
        if(mCarRegModel != null) mCarRegModel.cleanData();
        if(mCarRegCarNum != null) mCarRegCarNum.cleanData();
        if(mCarRegRRN != null) mCarRegRRN.cleanData();
        if(mCarRegAddress != null) mCarRegAddress.cleanData();
        if(mCarRegYear != null) mCarRegYear.cleanData();
        if(mCarRegForm != null) mCarRegForm.cleanData();
        if(mCarRegEngine != null) mCarRegEngine.cleanData();
        if(mCarRegBaseAddr != null) mCarRegBaseAddr.cleanData();
    }
    
    /**
     * 주소를 리턴한다.
     * @return 주소
     */
    public String getCarRegAddress() {
        return getInfoString(mCarRegAddress);
    }
    
    /**
     * 주소의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getCarRegAddressRect() {
        return getRect(mCarRegAddress);
    }
    
    /**
     * 기본지역을 리턴한다.
     * @return 기본지역
     */
    public String getCarRegBaseAddr() {
        return getInfoString(mCarRegBaseAddr);
    }
    
    /**
     * 기본지역 좌표를 리턴한다.
     * @return 좌표
     */    
    public Rect getCarRegBaseAddrRect() {
        return getRect(mCarRegBaseAddr);
    }
    
    /**
     * 차량 번호를 리턴한다.
     * @return 차량 번호
     */
    public String getCarRegCarNum() {
        return getInfoString(mCarRegCarNum);
    }
    
    /**
     * 차량 번호의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getCarRegCarNumRect() {
        return getRect(mCarRegCarNum);
    }
    
    /**
     * 등록일을 리턴한다.
     * @return 등록일
     */
    public String getCarRegDate() {
        return getInfoString(mCarRegDate);
    }
    
    /**
     * 등록일의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getCarRegDateRect() {
        return getRect(mCarRegDate);
    }

    /**
     * 원동기형식을 리턴한다.
     * @return 원동기형식
     */
    public String getCarRegEngine() {
        return getInfoString(mCarRegEngine);
    }
    
    /**
     * 원동기형식의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getCarRegEngineRect() {
        return getRect(mCarRegEngine);
    }
    
    /**
     * 자동차 형식 번호를 리턴한다.
     * @return 자동차 형식 번호
     */
    public String getCarRegForm() {
        return getInfoString(mCarRegForm);
    }
    
    /**
     * 자동차 형식 번호의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getCarRegFormRect() {
        return getRect(mCarRegForm);
    }
    
    /**
     * 차명을 리턴한다.
     * @return 차명
     */
    public String getCarRegModel() {
        return getInfoString(mCarRegModel);
    }
    
    /**
     * 차명의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getCarRegModelRect() {
        return getRect(mCarRegModel);
    }
    
    /**
     * 등록번호를 리턴한다.
     * @return 등록번호
     */
    public String getCarRegNumber() {
        return getInfoString(mCarRegNumber);
    }
    
    /**
     * 등록번호의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getCarRegNumberRect() {
        return getRect(mCarRegNumber);
    }
    
    /**
     * 생년월일/법인번호를 리턴한다.
     * @return 생년월일/법인번호
     */
    public String getCarRegRRN() {
        return getInfoString(mCarRegRRN);
    }
    
    /**
     * 생년월일/법인번호의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getCarRegRRNRect() {
        return getRect(mCarRegRRN);
    }
    
    /**
     * 형식을 리턴한다.
     * @return 형식
     */
    public String getCarRegType() {
        return getInfoString(mCarRegType);
    }
    
    /**
     * 형식의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getCarRegTypeRect() {
        return getRect(mCarRegType);
    }
    
    /**
     * 용도를 리턴한다.
     * @return 용도
     */
    public String getCarRegUse() {
        return getInfoString(mCarRegUse);
    }
    
    /**
     * 용도의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getCarRegUseRect() {
        return getRect(mCarRegUse);
    }
    
    /**
     * 자동차 년식을 리턴한다.
     * @return 자동차 년식
     */
    public String getCarRegYear() {
        return getInfoString(mCarRegYear);
    }
    
    /**
     * 년식의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getCarRegYearRect() {
        return getRect(mCarRegYear);
    }
    
    /**
     * 인식 결과 정보의 byte[]을 리턴한다.
     * @return byte[]
     */
    public byte[] getInfo(RecognizeResultInfoSet value) {
        
        // A missing holder yields null here, rather than the "null" text that getInfoString
        // returns.
        if (value == null)
        {
            return null;
        }
        else
        {
            return value.getInfo();
        }
    }
    
    /**
     * 이름을 리턴한다.
     * @return 이름
     */
    public String getName() {
        return getInfoString(mName);
    }
    
    /**
     * 이름의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getNameRect() {
        return getRect(mName);
    }
    
    /**
     * 인식 결과 정보 좌표를 Rect객체로 리턴한다.
     * @return Rect 객체
     */
    public Rect getRect(RecognizeResultInfoSet value) {
        
        if (value == null)
        {
            // A missing field is reported as the rectangle (-1, -1, -1, -1), whose width and
            // height are both 0. A left value below 0 therefore marks an absent field.
            return new Rect(-1, -1, -1, -1);
        }
        else
        {
            return value.getRect();
        }
    }   
}
