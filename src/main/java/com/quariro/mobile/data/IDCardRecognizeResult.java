package com.quariro.mobile.data;

import android.content.Context;
import android.graphics.Rect;

import com.quariro.izmobilereader.IZMobileReaderCommon;
import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultField;
import com.quariro.izmobilereader.IZMobileReaderResultRgb;
import com.quariro.mobile.crypt.CryptoManager;

import java.util.Vector;

/**
 * Keeps one RecognizeResultInfoSet per card field. Fields the reader did not return stay null, so
 * string getters give "null", byte getters give null, and rect getters give Rect(-1, -1, -1, -1).
 */
public class IDCardRecognizeResult extends ResultOCRInterface 
{
	
	private RecognizeResultInfoSet mRrn;	// Resident Registration Number
	private RecognizeResultInfoSet mRrnCrypt;	// Resident Registration Number, vendor-specific copy
	private RecognizeResultInfoSet mDate;	// issue date
	private RecognizeResultInfoSet mAddress; // address
	private RecognizeResultInfoSet mLicenseNumber; // license number
	private RecognizeResultInfoSet mName; // Name
	private RecognizeResultInfoSet mPhotoFace; // photo face
	private RecognizeResultInfoSet mIssueOffice; // issue office
	private int mValid;		// Recognized result of valid.
	
	/**
	 * Leaves every field null and mValid 0.
	 */
	public IDCardRecognizeResult(IZMobileReaderResultRgb resultRgb)
	{

	}
	
	public IDCardRecognizeResult(IZMobileReaderResult id, Context context)
	{
		setIDCardFieldString(context, id);
	}
	
	private void setIDCardFieldString(Context context, IZMobileReaderResult id)
	{
		// Recognized result valid.
		mValid = id.valid;
		
		Vector<IZMobileReaderResultField> field = id.fields;
		
		for(int i=0; i<field.size(); i++)
		{
			IZMobileReaderResultField info = field.get(i);
			
			// Unknown field codes are ignored, and a repeated code replaces the earlier value.
			switch(info.field)
			{
			case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_ID_NAME: // name
				mName = new RecognizeResultInfoSet(context, info.text, info.area);
				break;
				
			case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_ID_RRN: // resident registration number
				// Only the area is kept, so the rect getters still work while the number itself is
				// not stored.
				if(MIDReaderProfile.getInstance().NO_RRN)
				{
					mRrn = new RecognizeResultInfoSet(context, null, info.area);
					break;
				}
				
				// Text is UTF-32LE at 4 bytes per character, so a length of 14 gives 56 bytes. It
				// is capped at the bytes actually returned.
				int tmpLength = MIDReaderProfile.getInstance().SET_OCR_RRN_LENGTH * 4;
				tmpLength = (tmpLength > info.text.length) ? info.text.length : tmpLength;
				byte[] tmpRRN = new byte[tmpLength];
				for(int j=0;j<tmpLength;j++)
				{
					tmpRRN[j] = info.text[j];
				}
				
				if(MIDReaderProfile.getInstance().VENDOR != null
						&& MIDReaderProfile.getInstance().VENDOR.equals("FSB"))
				{
					// mRrn receives only the first 24 bytes, which is six UTF-32LE characters.
					// mRrnCrypt receives the whole capped copy.
					byte[] tmpRRN2 = new byte[24];
					for(int j=0;j<24 && j<info.text.length;j++)
					{
						tmpRRN2[j] = info.text[j];
					}
					mRrn = new RecognizeResultInfoSet(context, tmpRRN2, info.area);
					
					for(int j=0;j<24;j++)
					{
						tmpRRN2[j] = 0;
					}
					tmpRRN2 = null;
					
					mRrnCrypt = new RecognizeResultInfoSet(context, tmpRRN, info.area, true);
				}
				else
				{
					mRrn = new RecognizeResultInfoSet(context, tmpRRN, info.area);
				}
				
				// The temporary plain copy is zeroed once the info sets are built.
				for(int j=0;j<tmpLength;j++)
				{
					tmpRRN[j] = 0;
				}
				tmpRRN = null;
				break;
				
			case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_ID_DATE: // issue date
				mDate = new RecognizeResultInfoSet(context, info.text, info.area);
				break;
				
			case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_ID_ADDRESS: // address
				mAddress = new RecognizeResultInfoSet(context, info.text, info.area);
				break;
				
			case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_ID_LICENSE_NO: // license number
				mLicenseNumber = new RecognizeResultInfoSet(context, info.text, info.area);
				break;
				
			case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_ID_PHOTO: // photo face
				mPhotoFace = new RecognizeResultInfoSet(context, info.text, info.area);
				break;
				
			case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_ID_ISSUE_OFFICE: // issue office
				mIssueOffice = new RecognizeResultInfoSet(context, info.text, info.area);
				break;
			}
		}
		
		field = null;
	}
	
	@Override
	public void cleanData()
	{
		if(mRrn != null) 
			mRrn.cleanData();
		
		if(mRrnCrypt != null)
			mRrnCrypt.cleanData();
		
		if(mDate != null) 
			mDate.cleanData();
		
		if(mAddress != null) 
			mAddress.cleanData();
		
		if(mLicenseNumber != null) 
			mLicenseNumber.cleanData();
		
		if(mName != null) 
			mName.cleanData();
		
		if(mPhotoFace != null) 
			mPhotoFace.cleanData();
		
		if(mIssueOffice != null) 
			mIssueOffice.cleanData();
	}

	// Get value of valid.
	public int getValid()
	{
		return mValid;
	}
	
	// Get resident registration number.
	public String getRrn()
	{
		return getInfoString(mRrn);
	}
	
	// Get resident registration number decrypted from encrypted text data.
	public String getEncRrn(Context context)
	{
		return getInfoString(context, mRrn);
	}
	
	// Get encrypted resident registration number.
	public String getRrnCrypt()
	{
		return getInfoString(mRrnCrypt);
	}
	
	// Get byte of resident registration number.
	public byte[] getRrnByte()
	{
		return getInfo(mRrn);
	}
	
	// Get byte of resident registration number.
	public byte[] getRrnCryptByte()
	{
		return getInfo(mRrnCrypt);
	}
	
	// Get rectangular of resident registration number.
	public Rect getRrnRect()
	{
		return getRect(mRrn);
	}
	
	// Get rectangular of the last characters (out of 14) of resident registration number.
	public Rect getRrnRect(int length)
	{
		// Keeps only the last length of 14 equal-width characters. For width 140 and length 7,
		// left moves 140 * 7 / 14 = 70 pixels right.
		Rect area = getRect(mRrn);
		
		int width = area.width();
		
		int left = area.left + (width * (14 - length)/14);
		int right = area.right;
		
		return new Rect(left, area.top, right, area.bottom);
	}
	
	// Get issue date of resident registration card.
	public String getDate()
	{
		return getInfoString(mDate);
	}
	
	// Get issue date of resident registration card decrypted from encrypted text data.
	public String getEncDate(Context context)
	{
		return getInfoString(context, mDate);
	}
	
	// Get byte of issue date of resident registration card.
	public byte[] getDateByte()
	{
		return getInfo(mDate);
	}
	
	// Get rectangular of issue date of resident registration card.
	public Rect getDateRect()
	{
		return getRect(mDate);
	}
	
	// Get resident registration card's address.
	public String getAddress()
	{
		return getInfoString(mAddress);
	}
	
	// Get resident registration card's address decrypted from encrypted text data.
	public String getEncAddress(Context context)
	{
		return getInfoString(context, mAddress);
	}

	// Get byte resident registration card's address.
	public byte[] getAddressByte()
	{
		return getInfo(mAddress);
	}
	
	// Get rectangular resident registration card's address.
	public Rect getAddressRect()
	{
		return getRect(mAddress);
	}
	
	// Get driver's license number.
	public String getLicenseNumber()
	{
		return getInfoString(mLicenseNumber);
	}
	
	// Get driver's license number decrypted from encrypted text data.
	public String getEncLicenseNumber(Context context)
	{
		return getInfoString(context, mLicenseNumber);
	}
	
	// Get byte driver's license number.
	public byte[] getLicenseNumberByte()
	{
		return getInfo(mLicenseNumber);
	}
	
	// Get rectangular driver's license number.
	public Rect getLicenseNumberRect()
	{
		return getRect(mLicenseNumber);
	}
	
	// Get name.
	public String getName()
	{
		return getInfoString(mName);
	}
	
	// Get name decrypted from encrypted text data.
	public String getEncName(Context context)
	{
		return getInfoString(context, mName);
	}
	
	// Get byte resident registration card's name.
	public byte[] getNameByte()
	{
		return getInfo(mName);
	}
	
	// Get rectangular resident registration card's name.
	public Rect getNameRect()
	{
		return getRect(mName);
	}
	
	// Get rectangular resident registration card's photo-face.
	public  Rect getPhotoFaceRect()
	{
		return getRect(mPhotoFace);
	}
	
	// Get issue office.
	public String getIssueOffice()
	{
		return getInfoString(mIssueOffice);
	}
	
	// Get issue office decrypted from encrypted text data.
	public String getEncIssueOffice(Context context)
	{
		return getInfoString(context, mIssueOffice);
	}
	
	// Get byte resident registration card's issue office.
	public byte[] getIssueOfficeByte()
	{
		return getInfo(mIssueOffice);
	}
	
	// Get rectangular resident registration card's issue office.
	public Rect getIssueOfficeRect()
	{
		return getRect(mIssueOffice);
	}
	
	// Get decrypted field information.
	private String getInfoString(Context context, RecognizeResultInfoSet info)
	{
		// Returns the text "null", not a null reference. A new crypto manager is created and
		// destroyed on every call, and unlike the one-argument overload, failures here are not
		// caught.
		if(!MIDReaderProfile.getInstance().NEED_ENC_TEXT_DATA || context == null || info == null)
		{
			return "null";
		}
		
		CryptoManager cryptoMgr = CryptoManager.newInstance(context, 1);
		if(cryptoMgr == null)
		{
			return "null";
		}
		else
		{
			String tmp = cryptoMgr.getDercyptoMem(info.getInfo());
			cryptoMgr.destroy();
			
			return tmp;
		}
	}
	
	// Get field information.
	private String getInfoString(RecognizeResultInfoSet info)
	{
		try
		{
			// Any failure, including a missing field, yields the text "null", so callers must
			// compare against that string.
			return new String(info.getInfo(), "UTF-32LE").trim();
		}
		catch(Exception e)
		{
			return "null";
		}
	}
	
	// Get field byte information.
	private byte[] getInfo(RecognizeResultInfoSet info)
	{
		if(info == null)
			return null;
		return info.getInfo();
	}
	
	// Get field rectangular information.
	private Rect getRect(RecognizeResultInfoSet info)
	{
		if(info == null)
			return new Rect(-1, -1, -1, -1);
		return info.getRect();
	}
}
