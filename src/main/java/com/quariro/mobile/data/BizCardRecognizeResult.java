/*
 * Turns one OCR result for a business card into ten fields, each kept as a RecognizeResultInfoSet
 * holding the recognised text and its area. The constructor walks the result's field list once and
 * stores each known field type. A later field of the same type replaces an earlier one. Getters
 * decode each field's bytes as UTF-32LE text and return its area, with fixed placeholder values
 * for fields that were never read. cleanData passes through to every stored field.
 */
package com.quariro.mobile.data;

import android.content.Context;
import android.graphics.Rect;

import com.quariro.izmobilereader.IZMobileReaderCommon;
import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultField;

import java.util.Vector;

public class BizCardRecognizeResult extends ResultOCRInterface {

	private RecognizeResultInfoSet mName;
	private RecognizeResultInfoSet mOfficePhone;
	private RecognizeResultInfoSet mFax;
	private RecognizeResultInfoSet mMobilePhone;
	private RecognizeResultInfoSet mEmail;
	private RecognizeResultInfoSet mHomepageUrl;
	private RecognizeResultInfoSet mPosition;
	private RecognizeResultInfoSet mDivision;
	private RecognizeResultInfoSet mCompany;
	private RecognizeResultInfoSet mAddress;

	public BizCardRecognizeResult(IZMobileReaderResult result, Context context) {
		setBizCardFieldString(context, result);
	}

	/**
	 * A null info and a decoding failure both land in the catch, so a missing field reads as the
	 * four-letter text "null" rather than a null reference.
	 */
	private String getInfoString(RecognizeResultInfoSet info) {
		String resString = "null";
		try {
			// trim also strips NUL characters, since they sort below the space character.
			resString = new String(info.getInfo(), "UTF-32LE").trim();
		} catch (Exception e) {}
		return resString;
	}

	private void setBizCardFieldString(Context context, IZMobileReaderResult result) {
		IZMobileReaderResultField field;
		Vector<IZMobileReaderResultField> vErrorFields = result.fields;
		// stays true unless an all-ASCII name was read; then an all-ASCII address is dropped
		boolean skipAsciiAddress = true;
		RecognizeResultInfoSet rrifAddress;
		// Fields are handled in list order, so the name only affects addresses that come after it
		// in the list.
		for (int i = 0; i < vErrorFields.size(); i++) {
			field = vErrorFields.get(i);
			switch (field.field) {
			// 이름
			case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_NAME:
				mName = new RecognizeResultInfoSet(context, field.text, field.area);

				// With Android's default UTF-8 charset, the byte count equals the char count only
				// when every character is ASCII. For example, "Kim" gives 3 and 3 and clears the
				// flag, while a Hangul name gives 3 bytes per syllable and keeps it. An empty name
				// or the "null" placeholder also counts as ASCII.
				int nameBytes = getInfoString(mName).getBytes().length;
				int nameStrings = getInfoString(mName).length();
				if (nameBytes == nameStrings) {
					skipAsciiAddress = false;
				}
				break;
			// 전화번호
			case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_OFFICEPHONE:
				mOfficePhone = new RecognizeResultInfoSet(context, field.text, field.area);
				break;
			// 팩스번호
			case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_FAX:
				mFax = new RecognizeResultInfoSet(context, field.text, field.area);
				break;
			// 휴대전화번호
			case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_MOBILEPHONE:
				mMobilePhone = new RecognizeResultInfoSet(context, field.text, field.area);
				break;
			// 이메일
			case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_EMAIL:
				mEmail = new RecognizeResultInfoSet(context, field.text, field.area);
				break;
			// 홈페이지 URL
			case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_URL:
				mHomepageUrl = new RecognizeResultInfoSet(context, field.text, field.area);
				break;
			// 직위
			case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_JOBTITLE:
				mPosition = new RecognizeResultInfoSet(context, field.text, field.area);
				break;
			// 부서/팀/사업부
			case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_DIVISION:
				mDivision = new RecognizeResultInfoSet(context, field.text, field.area);
				break;
			// 회사명
			case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_COMPANY:
				mCompany = new RecognizeResultInfoSet(context, field.text, field.area);
				break;
			// 주소
			case IZMobileReaderCommon.IZMOBILEREADER_COMMON_RESULT_FIELD_BIZCARD_ADDRESS:
				rrifAddress = new RecognizeResultInfoSet(context, field.text, field.area);
				int lengthBytes = getInfoString(rrifAddress).getBytes().length;
				int lengthStrings = getInfoString(rrifAddress).length();
				// An all-ASCII address is dropped only while the flag is still set, which leaves
				// mAddress as it was. Otherwise it replaces any earlier address.
				if (true == skipAsciiAddress && lengthBytes == lengthStrings) {
				} else {
					mAddress = rrifAddress;
				}
				break;
			}
		}
	}

	@Override
	public void cleanData() {
		if (this.mName != null) this.mName.cleanData();
		if (this.mOfficePhone != null) this.mOfficePhone.cleanData();
		if (this.mFax != null) this.mFax.cleanData();
		if (this.mMobilePhone != null) this.mMobilePhone.cleanData();
		if (this.mEmail != null) this.mEmail.cleanData();
		if (this.mHomepageUrl != null) this.mHomepageUrl.cleanData();
		if (this.mPosition != null) this.mPosition.cleanData();
		if (this.mDivision != null) this.mDivision.cleanData();
		if (this.mCompany != null) this.mCompany.cleanData();
		if (this.mAddress != null) this.mAddress.cleanData();
	}

	public String getAddress() {
		// Reads the address kept by the ASCII filter, and a dropped or missing address reads as
		// "null".
		return getInfoString(mAddress);
	}

	public Rect getAddressRect() {
		return getRect(mAddress);
	}

	public String getCompany() {
		return getInfoString(mCompany);
	}

	public Rect getCompanyRect() {
		return getRect(mCompany);
	}

	public String getDivision() {
		return getInfoString(mDivision);
	}

	public Rect getDivisionRect() {
		return getRect(mDivision);
	}

	public String getEmail() {
		return getInfoString(mEmail);
	}

	public Rect getEmailRect() {
		return getRect(mEmail);
	}

	public String getFax() {
		return getInfoString(mFax);
	}

	public Rect getFaxRect() {
		return getRect(mFax);
	}

	public String getHomepageUrl() {
		return getInfoString(mHomepageUrl);
	}

	public Rect getHomepageUrlRect() {
		return getRect(mHomepageUrl);
	}

	/**
	 * Returns null when the field is missing, unlike the string getters, which return the text
	 * "null".
	 */
	public byte[] getInfo(RecognizeResultInfoSet rrif) {
		byte[] buffer = null;
		if (rrif != null) buffer = rrif.getInfo();
		return buffer;
	}

	public String getMobilePhone() {
		return getInfoString(mMobilePhone);
	}

	public Rect getMobilePhoneRect() {
		return getRect(mMobilePhone);
	}

	public String getName() {
		return getInfoString(mName);
	}

	public Rect getNameRect() {
		return getRect(mName);
	}

	public String getOfficePhone() {
		return getInfoString(mOfficePhone);
	}

	public Rect getOfficePhoneRect() {
		return getRect(mOfficePhone);
	}

	public String getPosition() {
		return getInfoString(mPosition);
	}

	public Rect getPositionRect() {
		return getRect(mPosition);
	}

	/**
	 * A missing field gives a rectangle with all four edges at -1, which callers can test for
	 * instead of null.
	 */
	public Rect getRect(RecognizeResultInfoSet rrif) {
		if (rrif == null) {
			return new Rect(-1, -1, -1, -1);
		}
		return rrif.getRect();
	}
}
