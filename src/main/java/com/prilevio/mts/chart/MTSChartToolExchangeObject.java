/*
 * Carries one drawn chart tool between objects and a text form: type and area codes, an anchor
 * value, two points each given as an x offset, a long date key and a price, magnet settings, and
 * line and fill styles. The string constructor and convertToStringWithDelimter are a pair that
 * read and write the same sixteen slash-separated fields in the same order. Line width is the one
 * field that changes form: in text it is an index from 1 to 4, while in the object it is a pixel
 * width scaled by ResolutionCtrl.
 */
package com.prilevio.mts.chart;

import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

public class MTSChartToolExchangeObject {
    /**
     * Passed to String.split, which treats it as a regular expression; "/" has no special meaning
     * there, but a value such as "|" or "." would split differently. Changing it also stops
     * strings written with the old value from parsing.
     */
    public static String Delimiter = "/";

    public int nGubun;
    public int nArea;
    public int nIndicator;

    // 추세선 지표인경우 좌상단 또는 좌측
    public long nDate;

    // 시작 일자, 가격
    public int nXOffset1;
    public long nDate1;
    public double fPrice1;

    // 끝 일자, 가격
    public int nXOffset2;
    public long nDate2;
    public double fPrice2;

    public byte bMagnetic;
    public char nMagneticType;

    // Line
    public int nLineColor;
    public float fLineWidth;

    // Fill
    public int nFillColor;
    public byte bFillCheck;

    public MTSChartToolExchangeObject() {
        this.nGubun = 0;
        this.nArea = 0;
        this.nIndicator = 1;
        this.nDate = 20150101000000L;
        this.nXOffset1 = 0;
        this.nDate1 = 20150101000000L;
        this.fPrice1 = 10000;
        this.nXOffset2 = 0;
        this.nDate2 = 20150101000000L;
        this.fPrice2 = 10000;
        this.bMagnetic = 0;
        this.nMagneticType = 'E';

        // Opaque black line and opaque white fill, with fill enabled.
        this.nLineColor = 0xFF000000;
        this.fLineWidth = 1.f;
        this.nFillColor = 0xFFFFFFFF;
        this.bFillCheck = 1;
    }

    /**
     * Copies field by field; every field is a primitive, so the copy shares nothing with the
     * source.
     */
    public MTSChartToolExchangeObject(MTSChartToolExchangeObject object) {
        this.nGubun = object.nGubun;
        this.nArea = object.nArea;
        this.nIndicator = object.nIndicator;
        this.nDate = object.nDate;
        this.nXOffset1 = object.nXOffset1;
        this.nDate1 = object.nDate1;
        this.fPrice1 = object.fPrice1;
        this.nXOffset2 = object.nXOffset2;
        this.nDate2 = object.nDate2;
        this.fPrice2 = object.fPrice2;
        this.bMagnetic = object.bMagnetic;
        this.nMagneticType = object.nMagneticType;

        this.nLineColor = object.nLineColor;
        this.fLineWidth = object.fLineWidth;
        this.nFillColor = object.nFillColor;
        this.bFillCheck = object.bFillCheck;
    }

    /**
     * Parses text made by convertToStringWithDelimter. With fewer than sixteen fields nothing is
     * set, so every field keeps its Java zero value rather than the no-argument constructor's
     * defaults; fields past the sixteenth are ignored. Malformed numbers throw
     * NumberFormatException.
     */
    public MTSChartToolExchangeObject(String strString) {
        String strArray[] = strString.split(Delimiter);
        if (strArray.length >= 16) {
            this.nGubun = Integer.parseInt(strArray[0]);
            this.nArea = Integer.parseInt(strArray[1]);
            this.nIndicator = Integer.parseInt(strArray[2]);
            this.nDate = Long.parseLong(strArray[3]);
            this.nXOffset1 = Integer.parseInt(strArray[4]);
            this.nDate1 = Long.parseLong(strArray[5]);
            this.fPrice1 = Double.parseDouble(strArray[6]);
            this.nXOffset2 = Integer.parseInt(strArray[7]);
            this.nDate2 = Long.parseLong(strArray[8]);
            this.fPrice2 = Double.parseDouble(strArray[9]);
            this.bMagnetic = (byte)Integer.parseInt(strArray[10]);
            // A char is written as its numeric code, so 'E' travels as "69" and comes back as 'E'.
            this.nMagneticType = (char)Integer.parseInt(strArray[11]);

            // 1 3 5 7 용 x 비율
            ResolutionCtrl.conversionHeightForFloat(1.f);
            ResolutionCtrl.conversionHeightForFloat(3.f);
            ResolutionCtrl.conversionHeightForFloat(5.f);
            ResolutionCtrl.conversionHeightForFloat(7.f);
            ResolutionCtrl.conversionHeightForFloat(10.f);

            // Parsing as long accepts the signed form an int color prints as, such as -16777216
            // for opaque black; the int cast keeps the low 32 bits.
            this.nLineColor = (int)(Long.parseLong(strArray[12]) & 0xFFFFFFFF);
            float fLineWidth = Float.parseFloat(strArray[13]);
            float fLineWidths[] = {1.f, 3.f, 5.f, 7.f};
            // Turns the width index into a ratio: "3" picks 5, "2.7" truncates to 2 and picks 3,
            // and anything above 4 picks 7. The index must be at least 1.
            this.fLineWidth = fLineWidth = fLineWidths[(int) fLineWidth <= 4 ? (int)fLineWidth - 1 : 3];
            // The ratio is then scaled to pixels, replacing the value just assigned, so the field
            // holds pixels rather than the ratio.
            this.fLineWidth = ResolutionCtrl.conversionHeightForFloatNoGap(fLineWidth);
            this.nFillColor = (int)(Long.parseLong(strArray[14]) & 0xFFFFFFFF);
            this.bFillCheck = (byte)Integer.parseInt(strArray[15]);
        }
    }

    /**
     * Writes the sixteen fields in the order the string constructor reads them. Doubles and floats
     * print in their toString form, such as 10000.0 and 3.0, which the parse methods accept.
     */
    public String convertToStringWithDelimter() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(nGubun).append(Delimiter)
                .append(nArea).append(Delimiter)
                .append(nIndicator).append(Delimiter)
                .append(nDate).append(Delimiter)
                .append(nXOffset1).append(Delimiter)
                .append(nDate1).append(Delimiter)
                .append(fPrice1).append(Delimiter)
                .append(nXOffset2).append(Delimiter)
                .append(nDate2).append(Delimiter)
                .append(fPrice2).append(Delimiter)
                .append(bMagnetic).append(Delimiter)
                .append((byte)nMagneticType).append(Delimiter)
                .append(nLineColor).append(Delimiter);

        // Undoes the pixel scaling, then maps the width back to an index from 1 to 4. For example,
        // a ratio of 5 gives index 3. The index is kept in a local, so the field still holds
        // pixels.
        double nMin = fLineWidth / ResolutionCtrl.conversionHeightForFloatNoGap(1.f);
        float fLineWidth;
        // Thresholds sit halfway between the ratios 1, 3, 5 and 7, so a width slightly off after
        // scaling still maps to the nearest index.
        if (nMin > 5.5) {
            fLineWidth = 4.f;
        }
        else if (nMin > 3.5) {
            fLineWidth = 3.f;
        }
        else if (nMin > 1.5) {
            fLineWidth = 2.f;
        }
        else{
            fLineWidth = 1.f;
        }

        stringBuilder.append(fLineWidth).append(Delimiter)
                .append(nFillColor).append(Delimiter)
                .append(bFillCheck);

        return stringBuilder.toString();
    }
}
