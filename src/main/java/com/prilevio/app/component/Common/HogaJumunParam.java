/*
 * Bundles the size, color and image-resource settings for an order window as public int fields.
 * The constructor fills every field with a fixed default through initValue, and callers then
 * overwrite whichever fields they need directly. clone gives a field-for-field copy, and because
 * every instance field is a primitive int, the copy shares no state with the original, so a
 * default set can be copied and adjusted without changing it.
 */
package com.prilevio.app.component.Common;

import unnamed.ErrorHandler;

/**
 * 호가 주문창 속성
 */
public class HogaJumunParam implements Cloneable {

    /**
     * Same three codes and values as in HogaParam, but no field in this class stores one of them.
     */
    public static final int TYPE_HOGA_GUBUN_JUSIK	= 0;
    public static final int TYPE_HOGA_GUBUN_ETF 	= 1;
    public static final int TYPE_HOGA_GUBUN_ELW 	= 2;

    public int nOrderBtnHeight;

    public int nLinkBtnWidth;
    public int nLinkBtnHeight;

    public int nPossibleBtnWidth;
    public int nPossibleBtnHeight;

    public int nCancelPopupWidth;
    public int nCancelPopupHeight;

    public int nCancelBtnHeight;

    public  int nSignSize;

    public int nColorPriceSell;
    public int nColorPriceBuy;
    public int nColorVolSell;
    public int nColorVolBuy;
    public int nColorJumunSell;
    public int nColorJumunBuy;
    public int nColorJumunSelSell;
    public int nColorJumunSelBuy;
    public int nColorMainLine;
    public int nColorRowLine;
    public int nColorTextBtnSell;
    public int nColorTextBtnBuy;


    // 호가창 이미지 리소스
    public int nResBtnJumunBuy;
    public int nResBtnJumunSell;

    public int nResCurPrice;
    public int nResSelPrice;

    public int nResBtnLinkBuy;
    public int nResBtnLinkSell;

    public int nResBtnPossibleBuy;
    public int nResBtnPossibleSell;

    public int nResSignJangoBuy;
    public int nResSignJangoSell;
    public int nResSignBuy;
    public int nResSignSell;

    public int nResPopupBGBuy;
    public int nResPopupBGSell;

    public int nResBtnJumunCancel;
    public int nResBtnClose;


    public HogaJumunParam()
    {
        initValue();
    }

    private void initValue()
    {
        nOrderBtnHeight 		= 250;

        nLinkBtnWidth 			= 150;
        nLinkBtnHeight 			= 150;

        nPossibleBtnWidth 		= 150;
        nPossibleBtnHeight 		= 80;

        nCancelPopupWidth 		= 150;
        nCancelPopupHeight 		= 220;

        nCancelBtnHeight 		= 130;

        nSignSize				= 20;

        // Hex literals with 0xFF in the top byte exceed Integer.MAX_VALUE and are stored as
        // negative ints, so 0xFFFFFFFF below is -1; the price, volume, main-line and row-line
        // defaults match HogaParam's exactly.
        nColorPriceSell 		= 0xFFEEF5FF;
        nColorPriceBuy 			= 0xFFFFF4FA;
        nColorVolSell 			= 0xFFF7FAFF;
        nColorVolBuy 			= 0xFFFFFBFD;
        // These two order colors equal HogaParam's volume-graph colors.
        nColorJumunSell 		= 0xFFE3EEFF;
        nColorJumunBuy 			= 0xFFFEECF5;
        nColorJumunSelSell 		= 0xFFA8CAEF;
        nColorJumunSelBuy 		= 0xFFF7C0DF;
        nColorMainLine 			= 0xFFCCC7CA;
        nColorRowLine 			= 0xFFFFFFFF;
        nColorTextBtnSell 		= 0xFF385C90;
        nColorTextBtnBuy 		= 0xFF954A71;

        // 호가창 이미지 리소스
        nResBtnJumunBuy 		= 199;
        nResBtnJumunSell 		= 203;
        nResCurPrice 			= 0;
        nResSelPrice 			= 196;

        nResBtnLinkBuy 			= 205;
        nResBtnLinkSell 		= 206;

        nResBtnPossibleBuy 		= 194;
        nResBtnPossibleSell 	= 198;

        nResSignJangoBuy 		= 202;
        nResSignJangoSell 		= 204;	// no image of its own among the defaults: the sell sign's
        nResSignBuy 			= 200;
        nResSignSell 			= 204;

        nResPopupBGBuy 			= 193;
        nResPopupBGSell 		= 197;

        nResBtnJumunCancel 		= 195;
        nResBtnClose        	= 201;
    }

    /**
     * Overrides with a covariant return so callers need no cast, and because the class implements
     * Cloneable, Object.clone does not throw here, so the null return after ErrorHandler.report is
     * reached only if that exception is raised anyway.
     */
    @Override
    public HogaJumunParam clone()
    {
        HogaJumunParam param = null;

        try
        {
            param = (HogaJumunParam)super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            ErrorHandler.report(e, ErrorHandler.CLONE_ERROR, new Object[0]);
        }

        return param;
    }

}
