package com.quariro.mobile.data;

import android.content.Context;
import android.graphics.Rect;

import com.quariro.izmobilereader.IZMobileReaderCommon;
import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultField;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

/**
 * 사업자등록증 인식결과 데이터를 제공한다.
 *
 */
public class BizRegiRecognizeResult extends ResultOCRInterface {
    
    /**
     * Each holder stays null until a field with its code is found in the result. The getters turn
     * a null holder into empty text, and getRect turns it into a rectangle of -1s.
     */
    private RecognizeResultInfoSet mADDRESS;
    private RecognizeResultInfoSet mBIRTH_DATE;
    private RecognizeResultInfoSet mBIZ_CATEGORY;
    /**
     * Entries are filled from index 0 in arrival order, so the first null slot ends the list.
     * There is room for 20 entries; a 21st field of code 482 throws ArrayIndexOutOfBoundsException
     * out of the constructor.
     */
    private RecognizeResultInfoSet[] mBIZ_ITEM = new RecognizeResultInfoSet[20];
    private RecognizeResultInfoSet mBIZ_REGI_NUMBER;
    private RecognizeResultInfoSet mBIZ_REGI_SEAL;
    /**
     * This array has the same 20-entry limit and fill order as mBIZ_ITEM, but for field code 481.
     */
    private RecognizeResultInfoSet[] mBIZ_TYPE = new RecognizeResultInfoSet[20];
    private RecognizeResultInfoSet mCETI_BIZ_REGI;
    private RecognizeResultInfoSet mCOMMENCEMENT_DATE;
    private RecognizeResultInfoSet mCOMPANY_NAME;
    private RecognizeResultInfoSet mEMAIL;
    private RecognizeResultInfoSet mHEAD_OFFICE;
    private RecognizeResultInfoSet mINC_REGI_NUMBER;
    private RecognizeResultInfoSet mISSUE_DATE;
    private RecognizeResultInfoSet mISSUE_REASON;
    private RecognizeResultInfoSet mJOINT_OWNER;
    private RecognizeResultInfoSet mLIQUOR_SELLING_NUMBER;    
    private RecognizeResultInfoSet mOWNER_NAME;
    private RecognizeResultInfoSet mPER_BIZ_UNIT_TAXABLE;
    private RecognizeResultInfoSet mTAX_OFFICE_HEAD_NAME;
    private RecognizeResultInfoSet mTYPE_TAXATION;
    private RecognizeResultInfoSet mUNKNOWN;
    private int mValid;    
    
    /**
     * 생성자
     * @param result  인식결과의 IZMobileReaderResult 데이터
     * @param context Application Context
     */
    public BizRegiRecognizeResult(IZMobileReaderResult result, Context context) {
        // result and result.fields must be non-null, or the constructor fails with
        // NullPointerException.
        setBizCardFieldString(context, result);
    }
    
    /**
     * 인식 결과 정보 byte 데이터를 UTF-16LE Decoding 후 리턴한다.
     * @param info 인식 결과 정보
     * @return String
     */
    private String getInfoString(RecognizeResultInfoSet info) {
        // A missing holder makes info.getInfo() throw NullPointerException. The catch turns that
        // into "", so an absent field reads as empty text instead of failing.
        try {
            // UTF-16LE uses two bytes per character, low byte first: bytes 41 00 42 00 give "AB".
            // Every U+0000 character is then removed wherever it occurs, not only at the end.
            return new String(info.getInfo(), "UTF-16LE").replace("\0", ""); 
            
        } catch (Exception e) {
        	return "";
        }
    }
    
    /**
     * 사업자등록증의 정보를 설정한다.
     * @param context 
     * @param result  사업자등록증 인식 결과
     */
    private void setBizCardFieldString(Context context, IZMobileReaderResult result) {
        // The engine's validity flag is kept unchanged so that getValid can report it.
        mValid = result.valid;
        
        Vector<IZMobileReaderResultField> fields = result.fields;
        // These counters are the next free slot in mBIZ_TYPE and mBIZ_ITEM. They only grow, which
        // keeps each array gap-free from index 0.
        int biz_type_length = 0;
        int biz_item_length = 0;
        
        // 결과 분류
        for (int i = 0; i < fields.size(); i++) {
            IZMobileReaderResultField field = fields.get(i);
            
            // For single-value fields, a repeated code overwrites the earlier holder, so the last
            // occurrence in the result wins.
            switch (field.field) {
            
            // 사업자자등록증
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_CETI_BIZ_REGI:
                mCETI_BIZ_REGI = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
                
            // 과세유형
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_TYPE_TAXATION:
                mTYPE_TAXATION = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
                
             // 등록번호
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_BIZ_REGI_NUMBER:
                mBIZ_REGI_NUMBER = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
                
                
            // 상호
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_COMPANY_NAME:
                mCOMPANY_NAME = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
                
            // 대표자
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_OWNER_NAME:
                mOWNER_NAME = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
                
            // 생년월일
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_BIRTH_DATE:
                mBIRTH_DATE = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
                
            // 개업연월일
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_COMMENCEMENT_DATE:
                mCOMMENCEMENT_DATE = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
                
            // 법인등록번호
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_INC_REGI_NUMBER:
                mINC_REGI_NUMBER = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
                
            // 사업장소재지
            case 460:
                mADDRESS = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
                
            // 본점소재지
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_HEAD_OFFICE:
                mHEAD_OFFICE = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
                
            // 업태
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_BIZ_TYPE:
                // Business type and item are the only codes that keep every occurrence, in result
                // order.
                mBIZ_TYPE[biz_type_length] = new RecognizeResultInfoSet(context, field.text, field.area);
                biz_type_length++;
                break;
                
            // 종목
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_BIZ_ITEM:
                mBIZ_ITEM[biz_item_length] = new RecognizeResultInfoSet(context, field.text, field.area);
                biz_item_length++;
                break;
                
            // 교부사유
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_ISSUE_REASON:
                mISSUE_REASON = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
                
            // 공동사업자
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_JOINT_OWNER:
                mJOINT_OWNER = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
                
            // 사업자등록증 문구
            case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZ_REGI_SEAL:
            	mBIZ_REGI_SEAL = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
                
            default:
            	// Every code not listed above lands here, so only the last unrecognised field is
            	// kept.
            	mUNKNOWN = new RecognizeResultInfoSet(context, field.text, field.area);
                break;
            }
        }
    }
    
    @Override
    public void cleanData() {
        // The null checks are needed because any field the result did not contain is still null.
        if (mCETI_BIZ_REGI != null) mCETI_BIZ_REGI.cleanData();
        if (mTYPE_TAXATION != null) mTYPE_TAXATION.cleanData();
        if (mBIZ_REGI_NUMBER != null) mBIZ_REGI_NUMBER.cleanData();
        if (mCOMPANY_NAME != null) mCOMPANY_NAME.cleanData();
        if (mOWNER_NAME != null) mOWNER_NAME.cleanData();
        if (mBIRTH_DATE != null) mBIRTH_DATE.cleanData();
        if (mCOMMENCEMENT_DATE != null) mCOMMENCEMENT_DATE.cleanData();
        if (mINC_REGI_NUMBER != null) mINC_REGI_NUMBER.cleanData();
        if (mADDRESS != null) mADDRESS.cleanData();
        if (mHEAD_OFFICE != null) mHEAD_OFFICE.cleanData();
        if (mBIZ_CATEGORY != null) mBIZ_CATEGORY.cleanData();
        if (mISSUE_REASON != null) mISSUE_REASON.cleanData();
        if (mJOINT_OWNER != null) mJOINT_OWNER.cleanData();
        if (mLIQUOR_SELLING_NUMBER != null) mLIQUOR_SELLING_NUMBER.cleanData();
        if (mPER_BIZ_UNIT_TAXABLE != null) mPER_BIZ_UNIT_TAXABLE.cleanData();
        if (mEMAIL != null) mEMAIL.cleanData();
        if (mISSUE_DATE != null) mISSUE_DATE.cleanData();
        if (mTAX_OFFICE_HEAD_NAME != null) mTAX_OFFICE_HEAD_NAME.cleanData();
        if (mBIZ_REGI_SEAL != null) mBIZ_REGI_SEAL.cleanData();
        if (mUNKNOWN != null) mUNKNOWN.cleanData();
        for (RecognizeResultInfoSet info : mBIZ_TYPE) if (info != null) info.cleanData();
        for (RecognizeResultInfoSet info : mBIZ_ITEM) if (info != null) info.cleanData();
    }

    /**
     * 사업장소재지의 주소를 리턴한다.
     * @return 사업장소재지
     */
    public String getADDRESS() {
        return getInfoString(mADDRESS);
    }
    
    /**
     * 생년월일을 리턴한다.
     * @return 생년월일
     */
    public String getBIRTH_DATE() {
        return getInfoString(mBIRTH_DATE);
    } 
    
    /**
     * 사업자구분의 구분를 리턴한다.
     * @return 구분
     */
    public String getBIZ_CATEGORY() {
        return getInfoString(mBIZ_CATEGORY);
    } 
    
    /**
     * 종목를 리턴한다.
     * @return 종목
     */
    public String getBIZ_ITEM() {
        // This call resolves to the array overload of getInfo, which joins all entries with '/'.
        return getInfo(mBIZ_ITEM);        
    } 
    
    /**
     * 등록번호를 리턴한다.
     * @return 등록번호
     */
    public String getBIZ_REGI_NUMBER() {
        return getInfoString(mBIZ_REGI_NUMBER);
    } 
    
    /**
     * 사업자등록증의 문구를 리턴한다.
     * @return 문구
     */
    public String getBIZ_REGI_SEAL() {
        return getInfoString(mBIZ_REGI_SEAL);
    } 
    
    /**
     * 업태를 리턴한다.
     * @return 업태
     */
    public String getBIZ_TYPE() {       
        return getInfo(mBIZ_TYPE);        
    } 
    
    /**
     * 사업자자등록증의 증명을 리턴한다.
     * @return 자등록증의 증명
     */
    public String getCETI_BIZ_REGI() {
        return getInfoString(mCETI_BIZ_REGI);
    } 
    
    /**
     * 개업연월일을 리턴한다.
     * @return 날짜
     */
    public String getCOMMENCEMENT_DATE() {
        return getInfoString(mCOMMENCEMENT_DATE);        
    } 
    
    /**
     * 상호를 리턴한다.
     * @return 상호
     */
    public String getCOMPANY_NAME() {
        return getInfoString(mCOMPANY_NAME);
    } 
    
    /**
     * 전자우편주소 리턴한다.
     * @return 전자우편주소
     */
    public String getEMAIL() {
        return getInfoString(mEMAIL);
    } 
    
    /**
     * 본점소재지를 리턴한다.
     * @return 본점소재지
     */
    public String getHEAD_OFFICE() {
        return getInfoString(mHEAD_OFFICE);
    } 
    
    /**
     * 법인등록번호를 리턴한다.
     * @return 등록번호
     */
    public String getINC_REGI_NUMBER() {
        return getInfoString(mINC_REGI_NUMBER);
    } 
    
    /**
     * 발급일 리턴한다.
     * @return 발급일
     */
    public String getISSUE_DATE() {
        return getInfoString(mISSUE_DATE);
    } 
    
    /**
     * 교부사유를 리턴한다.
     * @return 교부사유
     */
    public String getISSUE_REASON() {
        return getInfoString(mISSUE_REASON);
    } 
    
    /**
     * 인식 결과 배열의 문자열을 '/' 로 이어 리턴한다.
     * @param array 인식 결과 정보 배열
     * @return String
     */
    public String getInfo(RecognizeResultInfoSet[] array) {
    	String temp = "";
    	String result = "";
    	
		// A null array gives "", and so does an array whose first slot is null.
		if(array != null) {
			for(int indx=0; indx < array.length; indx++) {
				// Slots are filled from index 0 with no gaps, so the first null marks the end of
				// the list.
				if(array[indx] == null) {
					
					break;
				}
				
				try {
					// UTF-16LE is a charset every Java platform must support, so the catch below
					// is not expected to run. If it did, this entry's text would be skipped but
					// its '/' would still be added.
					result += new String(array[indx].getInfo(), "UTF-16LE").replace("\0", "");
					
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				// Every entry is followed by a separator, including the last: entries "A" and "B"
				// give "A/B/".
				result += "/";
			}
			temp = result;
		} else {
			temp = "";
		}
		
		return temp;
	}
     
	/**
	 * byte 값을 리턴하는 함수
	 * @param value 인식 결과 정보
	 * @return byte[]
	 */
    public byte[] getInfo(RecognizeResultInfoSet value) {
   	 	// Unlike getInfoString, a missing holder yields null here rather than empty text.
   	 	if(value == null) {
   	 		return null;
   	 	
   	 	} else {
   	 		return value.getInfo();
   	 	}
      
    }
    
    /**
     * 공동사업자를 리턴한다.
     * @return 공동사업자
     */
    public String getJOINT_OWNER() {
        return getInfoString(mJOINT_OWNER);
    } 
    
    /**
     * 주류판매번호를 리턴한다.
     * @return 주류판매번호
     */
    public String getLIQUOR_SELLING_NUMBER() {
        return getInfoString(mLIQUOR_SELLING_NUMBER);
    } 
    
    /**
     * 대표자기명을 리턴한다.
     * @return 대표자기명
     */
    public String getOWNER_NAME() {
        return getInfoString(mOWNER_NAME);
    } 
    
    /**
     * 주사업장총괄납세자를 리턴한다.
     * @return 주사업장총괄납세자
     */
    public String getPER_BIZ_UNIT_TAXABLE() {
        return getInfoString(mPER_BIZ_UNIT_TAXABLE);
    } 
    
    /**
     * 인식 결과 정보의 위치를 리턴한다.
     * @return Rect
     */
    public Rect getRect(RecognizeResultInfoSet value) {
      
        if (value == null) {
            // A missing field is reported as the rectangle (-1, -1, -1, -1), whose width and
            // height are both 0. Callers can test for left < 0 to detect it.
            return new Rect(-1, -1, -1, -1);
            
        } else {
            return value.getRect();
        }
    }
    
    /**
     * 사업장소재지의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectADDRESS() {
        return getRect(mADDRESS);
    }
    
    /**
     * 생년월일 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectBIRTH_DATE() {
        return getRect(mBIRTH_DATE);
    } 
    
    /**
     * 사업자구분의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectBIZ_CATEGORY() {
        return getRect(mBIZ_CATEGORY);
    } 
    
    /**
     * 등록번호의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectBIZ_REGI_NUMBER() {
        return getRect(mBIZ_REGI_NUMBER);
    } 
    
    /**
     * 사업자등록증 문구의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectBIZ_REGI_SEAL() {
        return getRect(mBIZ_REGI_SEAL);
    } 
    
    /**
     * 사업자자등록증 증명의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectCETI_BIZ_REGI() {
        return getRect(mCETI_BIZ_REGI);
    } 
    
    /**
     * 개업연월일의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectCOMMENCEMENT_DATE() {
        return getRect(mCOMMENCEMENT_DATE);
    } 
    
    /**
     * 상호의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectCOMPANY_NAME() {
        return getRect(mCOMPANY_NAME);
    } 
    
    /**
     * 전자우편주소의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectEMAIL() {
        return getRect(mEMAIL);
    } 
    
    /**
     * 본점소재지의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectHEAD_OFFICE() {
        return getRect(mHEAD_OFFICE);
    } 
    
    /**
     * 법인등록번호의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectINC_REGI_NUMBER() {
        return getRect(mINC_REGI_NUMBER);
    } 
    
    /**
     * 발급일의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectISSUE_DATE() {
        return getRect(mISSUE_DATE);
    } 
    
    /**
     * 교부사유의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectISSUE_REASON() {
        return getRect(mISSUE_REASON);
    } 
    
    /**
     * 공동사업자의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectJOINT_OWNER() {
        return getRect(mJOINT_OWNER);
    } 
    
    /**
     * 주류판매번호의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectLIQUOR_SELLING_NUMBER() {
        return getRect(mLIQUOR_SELLING_NUMBER);
    } 
    
    /**
     * 대표자기명의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectOWNER_NAME() {
        return getRect(mOWNER_NAME);
    } 
    
    /**
     * 주사업장총괄납세자의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectPER_BIZ_UNIT_TAXABLE() {
        return getRect(mPER_BIZ_UNIT_TAXABLE);
    } 
    
    /**
     * 세무서장의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectTAX_OFFICE_HEAD_NAME() {
        return getRect(mTAX_OFFICE_HEAD_NAME);
    } 
    
    /**
     * 과세유형의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectTYPE_TAXATION() {
        return getRect(mTYPE_TAXATION);
    } 
    
    /**
     * 알지못하는 값의 좌표를 리턴한다.
     * @return 좌표
     */
    public Rect getRectUNKNOWN() {
        return getRect(mUNKNOWN);
    } 
    
    /**
     * 세무서장을 리턴한다.
     * @return 세무서장
     */
    public String getTAX_OFFICE_HEAD_NAME() {
        return getInfoString(mTAX_OFFICE_HEAD_NAME);
    } 
    
    /**
     * 과세유형을 리턴한다.
     * @return 과세유형
     */
    public String getTYPE_TAXATION() {
        return getInfoString(mTYPE_TAXATION);
    } 
    
    /**
     * 알수없는 정보를 리턴한다.
     * @return 알수없는 정보
     */
    public String getUNKNOWN() {
        return getInfoString(mUNKNOWN);
    } 
    
    /**
     * 인식 유효성 여부를 리턴한다.
     * @return 유효여부
     */
    public int getValid() {
        return mValid;
    }
}
