/*
 * Holds display settings for an order-book view as public, mutable fields: a view type, flags,
 * alignments, colors, sizes and image-resource ids. Both constructors go through initValue, which
 * stores the given view type and then applies the same defaults whatever that type is. clone
 * copies every field, and since all are primitives the copy is independent of the original.
 */
package com.prilevio.app.component.Common;

import unnamed.ErrorHandler;

public class HogaParam implements Cloneable {

    public static final int TYPE_HOGA_GUBUN_JUSIK = 0;
    public static final int TYPE_HOGA_GUBUN_ETF = 1;
    public static final int TYPE_HOGA_GUBUN_ELW = 2;

    public static final int TYPE_HOGA_VIEW_HYUN = 0;
    public static final int TYPE_HOGA_VIEW_TEN = 1;
    public static final int TYPE_HOGA_VIEW_GARO = 2;
    public static final int TYPE_HOGA_VIEW_DANIL = 3;
    public static final int TYPE_HOGA_VIEW_TABLE = 4;

    public int nTypeViewHoga;

    public int nTypeGubunHoga;

    public boolean bPriceClick;

    public boolean bShowFluctRate;

    public boolean bVolGraph;

    public boolean bShowUpDownPrice;

    public boolean bUseLinkPopup;

    public int nAlignVolSell;
    public int nAlignVolBuy;

    public int nColorPriceSell;
    public int nColorPriceBuy;
    public int nColorVolSell;
    public int nColorVolBuy;
    public int nColorVolGraphSell;
    public int nColorVolGraphBuy;
    public int nColorMainLine;
    public int nColorRowLine;
    public int nSelEffectColor;

    public int nLinkBtnWidth;
    public int nLinkBtnHeight;

    public int nLinkJJCSBtnWidth;
    public int nLinkJJCSBtnHeight;

    public int nHeightTitle;
    public int nHeightBottom;

    /**
     * initValue never assigns these two, so they keep Java's default of 0 unless a caller sets
     * them.
     */
    public int nTypeTopInfo;
    public int nTypeBottomInfo;

    public int nResCurPrice;
    public int nResSelPrice;

    public int nResBtnBuy;
    public int nResBtnSell;
    public int nResBtnJJCS;
    public int nResBottomToggle;


    public HogaParam()
    {
        initValue(TYPE_HOGA_VIEW_HYUN);
    }

    /**
     * Any int is accepted as the view type with no range check; the no-argument constructor passes
     * TYPE_HOGA_VIEW_HYUN, which is 0.
     */
    public HogaParam(int nTypeViewHoga) {
        initValue(nTypeViewHoga);
    }

    private void initValue(int nTypeViewHoga)
    {
        this.nTypeViewHoga = nTypeViewHoga;

        // The product type is always reset to TYPE_HOGA_GUBUN_JUSIK here, independent of the view
        // type passed in.
        nTypeGubunHoga 			= TYPE_HOGA_GUBUN_JUSIK;


        bPriceClick 			= true;
        bShowFluctRate 			= true;
        bVolGraph 				= true;
        bShowUpDownPrice 		= false;
        bUseLinkPopup 			= true;

        nAlignVolSell 			= 2;
        nAlignVolBuy 			= 0;

        nColorPriceSell 		= 0xFFEEF5FF;
        nColorPriceBuy 			= 0xFFFFF4FA;
        nColorVolSell 			= 0xFFF7FAFF;
        nColorVolBuy 			= 0xFFFFFBFD;
        nColorVolGraphSell 		= 0xFFE3EEFF;
        nColorVolGraphBuy 		= 0xFFFEECF5;
        nColorMainLine 			= 0xFFCCC7CA;
        nColorRowLine 			= 0xFFFFFFFF;

        nLinkBtnWidth 			= 150;
        nLinkBtnHeight 			= 150;
        nLinkJJCSBtnWidth 		= 200;
        nLinkJJCSBtnHeight 		= 120;

        nHeightTitle 			= 70;
        nHeightBottom 			= 70;

        nResCurPrice            = 0;
        nResSelPrice            = 196;

        // Ids 205 and 206 equal HogaJumunParam's link buy and sell button ids, and 196 above is
        // also its selected-price id.
        nResBtnBuy 				= 205;
        nResBtnSell 			= 206;
        nResBtnJJCS 			= 207;
        nResBottomToggle 		= 49;

        nSelEffectColor			= 0;
    }


    /**
     * Follows the same pattern as HogaJumunParam.clone, with a covariant return and a null result
     * only if Object.clone throws CloneNotSupportedException, which the Cloneable declaration
     * rules out.
     */
    @Override
    public HogaParam clone()
    {
        HogaParam param = null;

        try
        {
            param = (HogaParam)super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            ErrorHandler.report(e, ErrorHandler.CLONE_ERROR, new Object[0]);
        }

        return param;
    }
}
