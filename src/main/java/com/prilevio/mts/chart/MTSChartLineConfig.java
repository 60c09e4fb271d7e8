/*
 * Holds per-line drawing settings for chart indicators in three parallel tables: packed ARGB
 * colors, float stroke widths, and int display flags. MTSChartLineConfig builds one of each in its
 * constructor, hands out the live objects through its getters, and can replace them or reset them
 * in place. Each table's constructor calls its own SetDefault, which overwrites the values in
 * place. The three tables use matching array names and first dimensions: 21 rows for the price
 * moving-average group, 3 for the other price overlays and 6 for sub-chart groups.
 */
package com.prilevio.mts.chart;

import android.graphics.Color;

/**
 * Outer holder whose three inner classes are non-static. Any instance of them is bound to an
 * enclosing MTSChartLineConfig, even though none of their shown code reads the outer fields.
 */
public class MTSChartLineConfig {
    /**
     * The constructor sizes this to one entry. GetColor, SetColor and SetColorToDefault each touch
     * index 0 only, so a second slot would be unreachable through this class's methods.
     */
    public MTSChartIndicatorColor[] m_pColors = null;
    /**
     * Replaced wholesale by SetLineWidth. The reference is stored as given, so a caller keeping
     * its own handle both sees and causes later changes.
     */
    public MTSChartIndicatorLineWidth m_pLineWidth = null;
    /**
     * Replaced wholesale by SetLineCheck, with the same sharing as the width field: the stored
     * object is the caller's object, not a copy.
     */
    public MTSChartIndicatorLineCheck m_pLineCheck = null;

    /**
     * Builds the three tables in order. When this returns, every field above holds a non-null
     * table filled with defaults.
     */
    public MTSChartLineConfig(){
        // The explicit null initializers run before this body and are replaced here, so no getter
        // returns null on a new config.
        m_pColors = new MTSChartIndicatorColor[1];
        // Because the inner class is non-static, this call passes this config as the enclosing
        // instance. Code outside the class needs the form config.new MTSChartIndicatorColor(0) to
        // build one.
        m_pColors[0] = new MTSChartIndicatorColor(0);
        m_pLineWidth = new MTSChartIndicatorLineWidth();
        m_pLineCheck = new MTSChartIndicatorLineCheck();
    }

    /**
     * Returns the live object in slot 0, not a copy. Writing into its arrays changes what this
     * config reports from then on.
     */
    public MTSChartIndicatorColor GetColor() {
        return m_pColors[0];
    }

    /**
     * Live reference as well. Flags inside are ints, and the defaults use only 1 and 0.
     */
    public MTSChartIndicatorLineCheck GetLineCheck() {
        return m_pLineCheck;
    }

    /**
     * Live reference. After a reset, nearly every width is 1.0, with a few at 1.5 or 2.0.
     */
    public MTSChartIndicatorLineWidth GetLineWidth() {
        return m_pLineWidth;
    }

    /**
     * Stores the given object in slot 0 without copying it. After SetColor(null), GetColor returns
     * null and SetColorToDefault throws NullPointerException.
     */
    public void SetColor(MTSChartIndicatorColor color) {
        m_pColors[0] = color;
    }

    /**
     * Resets the current object in place rather than making a new one, so anyone else holding that
     * same object sees the defaults too. It passes the same 0 the constructor passes, so the
     * result matches a freshly built config.
     */
    public void SetColorToDefault() {
        m_pColors[0].SetDefault(0);
    }

    /**
     * The parameter shadows the field, so the this. prefix is what makes the assignment reach the
     * field. Without it, the parameter would be assigned to itself and the field would stay
     * unchanged.
     */
    public void SetLineCheck(MTSChartIndicatorLineCheck m_pLineCheck) {
        this.m_pLineCheck = m_pLineCheck;
    }

    /**
     * Overwrites the flags of whichever object is installed now, including one passed in through
     * SetLineCheck and still held by its caller.
     */
    public void SetLineCheckToDefault() {
        m_pLineCheck.SetDefault();
    }

    /**
     * Same shadowing as SetLineCheck: the this. prefix is required for the field to change.
     */
    public void SetLineWidth(MTSChartIndicatorLineWidth m_pLineWidth) {
        this.m_pLineWidth = m_pLineWidth;
    }

    /**
     * In-place reset of the installed width table. If null was set before, this throws
     * NullPointerException.
     */
    public void SetLineWidthToDefault() {
        m_pLineWidth.SetDefault();
    }

    /**
     * Table of packed color ints from Color.argb, one per drawable line or chart element. Arrays
     * are allocated at their declared sizes here, and SetDefault fills them. The scalar zeros
     * below are placeholders, since field initializers run before the constructor body that calls
     * SetDefault.
     */
    public class MTSChartIndicatorColor {
        // 지표 색상 관련 설정치
        public int[][] s_crLinePriMA = new int[21][10];      // MA(주가지표) : 21 종류, 10 개
        /**
         * Price-overlay groups use length-3 arrays, filled by SetDefault's middle loop for nIdx 0
         * to 2. The width and check tables declare arrays of the same length under matching names.
         */
        public int[] s_crLineBollingerBandMiddle = new int[3];                            // BollingerBand(주가지표) : 3개
        public int[] s_crLineBollingerBandUpper = new int[3];
        public int[] s_crLineBollingerBandLower = new int[3];
        public int[] s_crLineEnvelopeMA = new int[3];                                     // Envelope(주가지표) : 3개
        public int[] s_crLineEnvelopeUpper = new int[3];
        public int[] s_crLineEnvelopeLower = new int[3];
        /**
         * Five Ichimoku colors per row. Base line and both leading spans get width 2.0 in the
         * width table, while conversion and lagging get 1.0.
         */
        public int[] s_crLineIchmokuConversionLine = new int[3];                          // IchmokuCloud(주가지표) : 3개
        public int[] s_crLineIchmokuBaseLine = new int[3];
        public int[] s_crLineIchmokuLaggingSpan = new int[3];
        public int[] s_crLineIchmokuLeadingSpan1 = new int[3];
        public int[] s_crLineIchmokuLeadingSpan2 = new int[3];
        /**
         * A single P.SAR color per row. Its default matches the Demark upper line and the main
         * line of most sub-chart indicators.
         */
        public int[] s_crLinePSar = new int[3];                                           // P.SAR(주가지표) : 3개
        public int[] s_crLinePivotPoint = new int[3];                                     // PivotPoint(주가지표) : 3개
        public int[] s_crLinePivotFirstSupport = new int[3];
        public int[] s_crLinePivotSecondSupport = new int[3];
        public int[] s_crLinePivotFirstResistance = new int[3];
        public int[] s_crLinePivotSecondResistance = new int[3];
        /**
         * The minute pivot arrays get exactly the same defaults as the plain pivot arrays above.
         * They are separate arrays, though, so editing one set never changes the other.
         */
        public int[] s_crLinePivotMinutePoint = new int[3];                                     // PivotPoint(주가지표) : 3개
        public int[] s_crLinePivotMinuteFirstSupport = new int[3];
        public int[] s_crLinePivotMinuteSecondSupport = new int[3];
        public int[] s_crLinePivotMinuteFirstResistance = new int[3];
        public int[] s_crLinePivotMinuteSecondResistance = new int[3];
        public int[] s_crLineDemarkUpper = new int[3];                                    // Demark(주가지표) : 3개
        public int[] s_crLineDemarkLower = new int[3];
        public int[] s_crLinePriceChannelHigh = new int[3];                               // Price Channel(주가지표) : 3개
        public int[] s_crLinePriceChannelLow = new int[3];
        /**
         * Price volume bar, text and frame colors have no width or check arrays anywhere in this
         * file.
         */
        public int[] s_crPriceVolumeBar = new int[3];                                     // Price Volume(주가지표) : 3개
        public int[] s_crPriceVolumeText = new int[3];
        public int[] s_crPriceVolumeFrame = new int[3];

        /**
         * The second dimension is 6 here and in the width table but 10 in the check table.
         * SetDefault fills columns 0 to 5 for each of the 6 rows.
         */
        public int[][] s_crLineVolMA = new int[6][6];                               // Volume MA(보조지표) : 6개
        /**
         * Up, down and basic colors are one per row, not one per column like s_crLineVolMA, and
         * have no width or flag counterparts.
         */
        public int[] s_crLineVolMAUp = new int[6];                                       //       색상
        public int[] s_crLineVolMADn = new int[6];
        public int[] s_crLineVolMABasic = new int[6];
        /**
         * Six MACD color arrays. The width table keeps only MACD and Signal, and the check table
         * only MACD, Signal and OSC, so OsUp, OsDn and OSC_OSC have no width or flag here.
         */
        public int[] s_crLine_MACD_MACD = new int[6];                                    // MACD : 6개
        public int[] s_crLine_MACD_Signal = new int[6];
        public int[] s_crLine_MACD_OSC = new int[6];
        public int[] s_crLine_MACD_OsUp = new int[6];
        public int[] s_crLine_MACD_OsDn = new int[6];
        public int[] s_crLine_MACD_OSC_OSC = new int[6];
        public int[] s_crLineRSI = new int[6];                                           // RSI : 6개
        public int[] s_crLineRSI_Signal = new int[6];
        public int[] s_crLineRSIOver = new int[6];
        public int[] s_crLineRSIDown = new int[6];
        public int[] s_crLineStochasticsSlowK = new int[6];                              // Stochastics Slow : 6개
        public int[] s_crLineStochasticsSlowD = new int[6];
        public int[] s_crLineStochasticsSlowOver = new int[6];
        public int[] s_crLineStochasticsSlowDown = new int[6];
        /**
         * Four colors per row, set for columns 0 to 3. The width and check tables declare the same
         * [6][4] shape.
         */
        public int[][] s_crLineEstrangementRatio = new int[6][4];                   // 이격도(@@ -잠시잠재),
        public int[] s_crLineStochasticsFastK = new int[6];                              // Stochastics Fast : 6개
        public int[] s_crLineStochasticsFastD = new int[6];
        public int[] s_crLineStochasticsFastOver = new int[6];
        public int[] s_crLineStochasticsFastDown = new int[6];
        public int[] s_crLine_CCI_CCI = new int[6];                                      // CCI : 6개
        public int[] s_crLineCCIOver = new int[6];
        public int[] s_crLineCCIDown = new int[6];
        public int[] s_crLinePsychologicalLine = new int[6];                             // 심리도(성향도) : 6개
        /**
         * Volume Ratio and the psychological line have a single color per row, with no signal or
         * over/down companions.
         */
        public int[] s_crLineVolumeRatio = new int[6];                                   // Volume Ratio : 6개
        public int[] s_crLine_DMI_PDI = new int[6];                                      // DMI : 6개
        public int[] s_crLine_DMI_NDI = new int[6];
        public int[] s_crLine_DMI_ADX = new int[6];
        /**
         * OBV pairs a main color with a signal color, and the width and check tables carry both.
         */
        public int[] s_crLineOBV = new int[6];                                           // OBV : 6개
        public int[] s_crLineOBV_Signal = new int[6];
        public int[] s_crLineABRatioA = new int[6];                                      // A/B Ratio : 6개
        public int[] s_crLineABRatioB = new int[6];
        public int[] s_crLineMFI = new int[6];                                           // MFI : 6개
        /**
         * Sonar pairs a main and a signal color; the width and check tables carry the signal under
         * the same _Signal suffix.
         */
        public int[] s_crLineSonar = new int[6];                                         // Sonar : 6개
        public int[] s_crLineSonar_Signal = new int[6];
        public int[] s_crLineADX = new int[6];                                           // ADX : 6개
        public int[] s_crLineMomentum = new int[6];                                      // Momentum : 6개
        public int[] s_crLineTrix = new int[6];                                          // Trix : 6개
        public int[] s_crLineTrix_Signal = new int[6];
        public int[] s_crLineWilliamsR = new int[6];                                     // Williams R : 6개
        public int[] s_crLineNvi = new int[6];                                           // Nvi : 6개
        public int[] s_crLineNvi_Signal = new int[6];
        /**
         * The volume oscillator arrays and their Up/Dn partners exist only in this color table.
         */
        public int[] s_crLineVolmueOsc = new int[6];                                     // 투매지표(@@ -잠시잠재) : 6개
        public int[] s_crLineVolmueOscUp = new int[6];
        public int[] s_crLineVolmueOscDn = new int[6];
        public int[] s_crLineChaikinOsc = new int[6];                                 // 체킨 오실레이터 : 6개
        /**
         * The NetBuying arrays and their Up and Dn partners have no width or check arrays. The
         * Quantity, Rate, CreditBalance, CreditBalaceRate and CustomerMoney arrays do.
         */
        public int[] s_crLineForeignNetBuying = new int[6];                              // 순매수(외국계) : 6개
        public int[] s_crLineForeignNetBuyingUp = new int[6];
        public int[] s_crLineForeignNetBuyingDn = new int[6];
        public int[] s_crLineForeignQuantity = new int[6];                               // 누적수량(외국계) : 6개
        public int[] s_crLineForeignRate = new int[6];                                   // 소진율(외국계) : 6개
        public int[] s_crLineGiguanNetBuying = new int[6];                               // 순매수(기관) : 6개
        public int[] s_crLineGiguanNetBuyingUp = new int[6];
        public int[] s_crLineGiguanNetBuyingDn = new int[6];
        public int[] s_crLineGiguanQuantity = new int[6];                                // 누적수량(기관) : 6개
        public int[] s_crLinePersonalNetBuying = new int[6];                             // 순매수(개인) : 6개
        public int[] s_crLinePersonalNetBuyingUp = new int[6];
        public int[] s_crLinePersonalNetBuyingDn = new int[6];
        public int[] s_crLinePersonalQuantity = new int[6];                              // 누적수량(개인) : 6개
        /**
         * TotalTradeMoney and its Up/Dn pair also exist only in this color table.
         */
        public int[] s_crLineTotalTradeMoney = new int[6];                               // 누적순금액(전체) : 6개
        public int[] s_crLineTotalTradeMoneyUp = new int[6];
        public int[] s_crLineTotalTradeMoneyDn = new int[6];
        public int[] s_crLineCreditBalance = new int[6];                                 // 신용잔고 : 6개
        public int[] s_crLineCreditBalaceRate = new int[6];                              // 신용계좌(잔고유지비율) : 6개
        public int[] s_crLineCustomerMoney = new int[6];                                 // 고객예탁금 : 6개
        /**
         * News and disclosure colors have no width or check entries.
         */
        public int[] s_crLineNews = new int[6];                                          // 뉴스 : 6개
        public int[] s_crLineDisclosure = new int[6];                                    // 공시 : 6개
        /**
         * The three Stochastics Osc arrays exist only here. The check table's stochastic arrays
         * cover Slow and Fast, not Osc.
         */
        public int[] s_crLineStochasticsOsc = new int[6];                                // Stochastics Osc : 6개
        public int[] s_crLineStochasticsOscOver = new int[6];                            // Stochastics Osc : 6개
        public int[] s_crLineStochasticsOscDown = new int[6];                            // Stochastics Osc : 6개
        /**
         * Length 4, indexed 0 to 3 by the first statements of SetDefault.
         */
        public int[] s_crLine_MA_Ribbon = new int[4];                               // Ma Ribbon(@@ -잠시잠재) : 4개

        // Endpriceline
        public int s_crLineEndPriceChart = 0;

        /**
         * A color int of 0 has alpha 0, which is fully transparent. SetDefault overwrites this and
         * every other scalar here during construction, so the zero is only seen if a new field is
         * added and left out of SetDefault.
         */
        public int s_crLineZigzagChart = 0;

        // 봉차트(기본 차트) 상승
        public int s_crLineCandleChartUp = 0;                                // Candle Chart 상승
        /**
         * Each chart type's Dn value is set by SetDefault to one shared value, but each field is
         * independent, so recoloring one chart type leaves the others alone.
         */
        public int s_crLineCandleChartDn = 0;                                // Candle Chart 하락

        // Bar Chart 상승
        public int s_crLineBarChartUp = 0;                                 // Bar Chart 상승
        /**
         * Bar chart up and down are reset to the same pair of values as the candle chart.
         */
        public int s_crLineBarChartDn = 0;                                 // Bar Chart 하락

        // P&F Chart 상승
        public int s_crLinePfChartUp = 0;                                   // Pf Chart 상승
        /**
         * P&F up and down are reset to that same pair as well.
         */
        public int s_crLinePfChartDn = 0;                                   // Pf Chart 하락

        // 삼선전환 상승
        public int s_crLine3LinesChartUp = 0;                                  // 3 Lines Chart 상승
        /**
         * The three-line chart follows the same up/down pair.
         */
        public int s_crLine3LinesChartDn = 0;                                  // 3 Lines Chart 하락

        // 스윙 차트
        public int s_crLineSwingChartUp = 0;                                  // 스윙 Chart 상승
        /**
         * The swing chart follows the same up/down pair.
         */
        public int s_crLineSwingChartDn = 0;                                  //스윙 Chart 하락

        // 렌코 차트
        public int s_crLineRenkoChartUp = 0;                                  // 렌코 Chart 상승
        /**
         * The renko chart follows the same up/down pair.
         */
        public int s_crLineRenkoChartDn = 0;                                  // 렌코 Chart 하락

        // Ribbon 상승
        public int s_crLineRibbonChartUp = 0;                              // Ribbon Chart 상승
        public int s_crLineRibbonChartDn = 0;                              // Ribbon Chart 하락
        /**
         * Ribbon has a third single color besides its Up and Dn pair. It is separate from the four
         * s_crLine_MA_Ribbon entries.
         */
        public int s_crLineRibbonChart = 0;                              // Ribbon Chart

        // Zigzag 상승과 하락
        public int s_crLineZigzagChartUp = 0;                                  // Zigzag Chart 상승
        /**
         * Zigzag also has a single color, s_crLineZigzagChart, declared further up, which
         * SetDefault sets equal to the Up color.
         */
        public int s_crLineZigzagChartDn = 0;

        /**
         * Twelve signal-search colors forming six pairs with the entries from CciDownPass on. In
         * every pair SetDefault swaps the red and green components: CciUpPass is (0x80, 0x00,
         * 0x00) and CciDownPass is (0x00, 0x80, 0x00).
         */
        public int s_crLineSigSearchCciUpPass = 0;                          // 신호검색 CCI 상향돌파
        public int s_crLineSigSearchDmiDiPlus = 0;                          // 신호검색 DMI DI+,DI- 상향교차
        public int s_crLineSigSearchEstRecession = 0;                       // 신호검색 이격도 회복(과수->정상)
        public int s_crLineSigSearchMacdGolden = 0;                         // 신호검색 MACD 골든 크로스
        public int s_crLineSigSearchRsiSell = 0;                            // 신호검색 RSI 매도활성
        public int s_crLineSigSearchSsGolden = 0;                           // 신호검색 S스토캐스틱 골드 크로스
        public int s_crLineSigSearchCciDownPass = 0;                        // 신호검색 CCI 하향돌파
        public int s_crLineSigSearchDmiDiPlusDown = 0;                      // 신호검색 DMI DI+,DI- 상향교차(현재 하향교차인 경우)
        public int s_crLineSigSearchEstBubble = 0;                          // 신호검색 이격도 버블(정상->과수)
        public int s_crLineSigSearchMacdDead = 0;                           // 신호검색 MACD 데드 크로스
        public int s_crLineSigSearchRsiBuy = 0;                             // 신호검색 RSI 매수활성
        public int s_crLineSigSearchSsDead = 0;                             // 신호검색 S스토캐스틱 데드 크로스

        /**
         * Fills every color before returning. MTSChartLineConfig passes 0 as nType both here and
         * when resetting.
         */
        public MTSChartIndicatorColor(int nType) {
            SetDefault(nType);
        }

        /**
         * Every Color.argb call uses alpha 0xff, so every default is opaque. Only entries are
         * overwritten and no array is reallocated, so array references held elsewhere stay valid
         * and see the new values. No value is read from another field, so the order of assignments
         * does not affect the result.
         */
        public void SetDefault(int nType) {
            // Four entries with equal red, green and blue components that rise with the index,
            // from 0x4c at index 0 to 0xd2 at index 3.
            s_crLine_MA_Ribbon[0] = Color.argb(0xff, 0x4c, 0x4c, 0x4c);
            s_crLine_MA_Ribbon[1] = Color.argb(0xff, 0x94, 0x94, 0x94);
            s_crLine_MA_Ribbon[2] = Color.argb(0xff, 0xb4, 0xb4, 0xb4);
            s_crLine_MA_Ribbon[3] = Color.argb(0xff, 0xd2, 0xd2, 0xd2);

            // Price MA
            for(int nIdx=0; nIdx<21; nIdx++) {
                // The assignments do not depend on nIdx, so all 21 rows get the same ten colors;
                // for example, row 7 column 8 equals row 0 column 8. The bound 21 must match the
                // array's first dimension. A larger array leaves tail rows at transparent 0, and a
                // smaller one throws ArrayIndexOutOfBoundsException.
                s_crLinePriMA[nIdx][0] = Color.argb(0xff, 0xdb, 0x1b, 0xb4);
                s_crLinePriMA[nIdx][1] = Color.argb(0xff, 0x0a, 0x29, 0xae);
                s_crLinePriMA[nIdx][2] = Color.argb(0xff, 0xef, 0xae, 0x00);
                s_crLinePriMA[nIdx][3] = Color.argb(0xff, 0x0c, 0x9b, 0x3a);
                s_crLinePriMA[nIdx][4] = Color.argb(0xff, 0x77, 0x77, 0x77);
                s_crLinePriMA[nIdx][5] = Color.argb(0xff, 0x0a, 0xa5, 0xce);
                s_crLinePriMA[nIdx][6] = Color.argb(0xff, 0x59, 0x59, 0x59);
                s_crLinePriMA[nIdx][7] = Color.argb(0xff, 0xb3, 0xa2, 0xc7);
                s_crLinePriMA[nIdx][8] = Color.argb(0xff, 0xff, 0x00, 0x00);
                s_crLinePriMA[nIdx][9] = Color.argb(0xff, 0x94, 0x8a, 0x54);
            }

            // Fills every length-3 overlay array with the same values for each of nIdx 0, 1 and 2.
            for(int nIdx=0; nIdx<3; nIdx++) {
                // Bollinger Band
                s_crLineBollingerBandMiddle[nIdx] = Color.argb(0xff, 0xd5, 0x0a, 0xe7);
                // The Bollinger Band and Envelope groups are given the same three literal values
                // for middle/MA, upper and lower. Because the literals are written twice, editing
                // one group leaves the other unchanged.
                s_crLineBollingerBandUpper[nIdx] = Color.argb(0xff, 0xe9, 0x00, 0x00);
                s_crLineBollingerBandLower[nIdx] = Color.argb(0xff, 0x0c, 0xaa, 0xbd);

                // Envelope
                s_crLineEnvelopeMA[nIdx] = Color.argb(0xff, 0xd5, 0x0a, 0xe7);
                s_crLineEnvelopeUpper[nIdx] = Color.argb(0xff, 0xe9, 0x00, 0x00);
                s_crLineEnvelopeLower[nIdx] = Color.argb(0xff, 0x0c, 0xaa, 0xbd);

                // Ichmoku
                s_crLineIchmokuConversionLine[nIdx] = Color.argb(0xff, 0x0a, 0x9a, 0x84);
                // The five Ichimoku lines each get a distinct value.
                s_crLineIchmokuBaseLine[nIdx] = Color.argb(0xff, 0x78, 0x78, 0x78);
                s_crLineIchmokuLaggingSpan[nIdx] = Color.argb(0xff, 0xa7, 0x1f, 0xdf);
                s_crLineIchmokuLeadingSpan1[nIdx] = Color.argb(0xff, 0xf7, 0xa2, 0x6a);
                s_crLineIchmokuLeadingSpan2[nIdx] = Color.argb(0xff, 0x6a, 0x8b, 0xef);

                // PriceVolume
                s_crPriceVolumeBar[nIdx] = Color.argb(0xff, 0xf6, 0xea, 0xd6);
                // The text and frame values here are used for nothing else in this method.
                s_crPriceVolumeText[nIdx] = Color.argb(0xff, 0x86, 0x68, 0x35);
                s_crPriceVolumeFrame[nIdx] = Color.argb(0xff, 0x80, 0x80, 0x80);

                // PSAR
                s_crLinePSar[nIdx] = Color.argb(0xff, 0xff, 0x66, 0x00);

                // Pivot Point
                s_crLinePivotPoint[nIdx] = Color.argb(0xff, 0x00, 0x00, 0xff);
                // First and second support and resistance each get their own value. The minute set
                // below repeats these five values as separate literals.
                s_crLinePivotFirstSupport[nIdx] = Color.argb(0xff, 0x00, 0x8e, 0x2f);
                s_crLinePivotSecondSupport[nIdx] = Color.argb(0xff, 0x1b, 0x14, 0x64);
                s_crLinePivotFirstResistance[nIdx] = Color.argb(0xff, 0xff, 0x00, 0xd8);
                s_crLinePivotSecondResistance[nIdx] = Color.argb(0xff, 0xff, 0x00, 0x33);

                // Same values as the plain pivot arrays; change both if the two sets must stay
                // alike.
                s_crLinePivotMinutePoint[nIdx] = Color.argb(0xff, 0x00, 0x00, 0xff);
                s_crLinePivotMinuteFirstSupport[nIdx] = Color.argb(0xff, 0x00, 0x8e, 0x2f);
                s_crLinePivotMinuteSecondSupport[nIdx] = Color.argb(0xff, 0x1b, 0x14, 0x64);
                s_crLinePivotMinuteFirstResistance[nIdx] = Color.argb(0xff, 0xff, 0x00, 0xd8);
                s_crLinePivotMinuteSecondResistance[nIdx] = Color.argb(0xff, 0xff, 0x00, 0x33);

                // Demark
                s_crLineDemarkUpper[nIdx] = Color.argb(0xff, 0xff, 0x66, 0x00);
                // Upper and lower equal the pair used below as main and signal colors by MACD,
                // RSI, the stochastics, OBV, A/B, Sonar, Trix and NVI.
                s_crLineDemarkLower[nIdx] = Color.argb(0xff, 0x8d, 0x1a, 0x82);

                // Price Channel
                s_crLinePriceChannelHigh[nIdx] = Color.argb(0xff, 0xff, 0x35, 0x33);
                // High and low reuse the Volume MA up and down values set in the loop below.
                s_crLinePriceChannelLow[nIdx] = Color.argb(0xff, 0x06, 0x6c, 0xe2);
            }

            // Fills every length-6 sub-chart array and the [6][6] and [6][4] tables row by row,
            // with identical values for each nIdx.
            for(int nIdx=0; nIdx<6; nIdx++) {
                // Volume
                s_crLineVolMA[nIdx][0] = Color.argb(0xff, 0xdb, 0x1b, 0xb4);
                // The six volume MA columns repeat, as separate literals, the first six price MA
                // colors: column c here equals s_crLinePriMA column c for c from 0 to 5.
                s_crLineVolMA[nIdx][1] = Color.argb(0xff, 0x0a, 0x29, 0xae);
                s_crLineVolMA[nIdx][2] = Color.argb(0xff, 0xef, 0xae, 0x00);
                s_crLineVolMA[nIdx][3] = Color.argb(0xff, 0x0c, 0x9b, 0x3a);
                s_crLineVolMA[nIdx][4] = Color.argb(0xff, 0x77, 0x77, 0x77);
                s_crLineVolMA[nIdx][5] = Color.argb(0xff, 0x0a, 0xa5, 0xce);
                // Up and down equal the NetBuying Up and Dn values set further down. Basic equals
                // price MA column 7.
                s_crLineVolMAUp[nIdx] = Color.argb(0xff, 0xff, 0x35, 0x33);
                s_crLineVolMADn[nIdx] = Color.argb(0xff, 0x06, 0x6c, 0xe2);
                s_crLineVolMABasic[nIdx] = Color.argb(0xff, 0xb3, 0xa2, 0xc7);


                // Main and signal take the shared main/signal pair. OSC and OSC_OSC share one
                // value, the same as the Bollinger middle line.
                s_crLine_MACD_MACD[nIdx] = Color.argb(0xff, 0xff, 0x66, 0x00);
                s_crLine_MACD_Signal[nIdx] = Color.argb(0xff, 0x8d, 0x1a, 0x82);
                s_crLine_MACD_OSC[nIdx] = Color.argb(0xff, 0xd5, 0x0a, 0xe7);
                // OsUp and OsDn match the volume oscillator Up/Dn and Stochastics Osc Over/Down
                // values. The RSI and stochastics Over arrays use 0xf6 rather than 0xf9 for red.
                s_crLine_MACD_OsUp[nIdx]	= Color.argb( 0xff, 0xf9, 0xc3, 0xa2 );
                s_crLine_MACD_OsDn[nIdx]	= Color.argb( 0xff, 0xa3, 0xde, 0xf4 );
                s_crLine_MACD_OSC_OSC[nIdx] = Color.argb(0xff, 0xd5, 0x0a, 0xe7);

                // RSI
                s_crLineRSI[nIdx] = Color.argb(0xff, 0xff, 0x66, 0x00);
                // RSI, slow stochastics and fast stochastics all get the same four values for
                // line, signal or D, over and down.
                s_crLineRSI_Signal[nIdx] = Color.argb(0xff, 0x8d, 0x1a, 0x82);
                s_crLineRSIOver[nIdx] = Color.argb(0xff, 0xf6, 0xc3, 0xa2);
                s_crLineRSIDown[nIdx] = Color.argb(0xff, 0xa3, 0xde, 0xf4);

                // Slow
                s_crLineStochasticsSlowK[nIdx] = Color.argb(0xff, 0xff, 0x66, 0x00);
                // D takes the signal value and K the main value, as with RSI.
                s_crLineStochasticsSlowD[nIdx] = Color.argb(0xff, 0x8d, 0x1a, 0x82);
                s_crLineStochasticsSlowOver[nIdx] = Color.argb(0xff, 0xf6, 0xc3, 0xa2);
                s_crLineStochasticsSlowDown[nIdx] = Color.argb(0xff, 0xa3, 0xde, 0xf4);

                // 이격도
                s_crLineEstrangementRatio[nIdx][0] = Color.argb(0xff, 0xff, 0x7f, 0x00);
                // The four estrangement columns take four different values. The width and flag
                // tables set all four columns to 1.0 and 1.
                s_crLineEstrangementRatio[nIdx][1] = Color.argb(0xff, 0x00, 0xff, 0x00);
                s_crLineEstrangementRatio[nIdx][2] = Color.argb(0xff, 0x00, 0xff, 0xff);
                s_crLineEstrangementRatio[nIdx][3] = Color.argb(0xff, 0x00, 0x00, 0xff);

                // Fast
                s_crLineStochasticsFastK[nIdx] = Color.argb(0xff, 0xff, 0x66, 0x00);
                // Fast stochastics repeat the slow stochastics' four values as separate literals.
                s_crLineStochasticsFastD[nIdx] = Color.argb(0xff, 0x8d, 0x1a, 0x82);
                s_crLineStochasticsFastOver[nIdx] = Color.argb(0xff, 0xf6, 0xc3, 0xa2);
                s_crLineStochasticsFastDown[nIdx] = Color.argb(0xff, 0xa3, 0xde, 0xf4);

                // CCI
                s_crLine_CCI_CCI[nIdx] = Color.argb(0xff, 0xff, 0x66, 0x00);
                // CCI has no signal array, so only main, over and down are set, with the RSI
                // over/down values.
                s_crLineCCIOver[nIdx] = Color.argb(0xff, 0xf6, 0xc3, 0xa2);
                s_crLineCCIDown[nIdx] = Color.argb(0xff, 0xa3, 0xde, 0xf4);

                // psy
                s_crLinePsychologicalLine[nIdx] = Color.argb(0xff, 0xff, 0x66, 0x00);

                // volume
                s_crLineVolumeRatio[nIdx] = Color.argb(0xff, 0xff, 0x66, 0x00);

                // dmi
                s_crLine_DMI_PDI[nIdx] = Color.argb(0xff, 0xd5, 0x0a, 0xe7);
                // The DMI plus and minus lines reuse the Bollinger middle and upper values. ADX
                // within DMI uses its own value, unlike the standalone s_crLineADX set further
                // down.
                s_crLine_DMI_NDI[nIdx] = Color.argb(0xff, 0xe9, 0x00, 0x00);
                s_crLine_DMI_ADX[nIdx] = Color.argb(0xff, 0x4e, 0x98, 0xaa);

                // obv
                s_crLineOBV[nIdx] = Color.argb(0xff, 0xff, 0x66, 0x00);
                // OBV, A/B, Sonar, Trix and NVI all use the shared main/signal pair.
                s_crLineOBV_Signal[nIdx] = Color.argb(0xff, 0x8d, 0x1a, 0x82);

                // a/b
                s_crLineABRatioA[nIdx] = Color.argb(0xff, 0xff, 0x66, 0x00);
                s_crLineABRatioB[nIdx] = Color.argb(0xff, 0x8d, 0x1a, 0x82);

                // Mfi
                s_crLineMFI[nIdx] = Color.argb(0xff, 0xff, 0x66, 0x00);

                // Sonar
                s_crLineSonar[nIdx] = Color.argb(0xff, 0xff, 0x66, 0x00);
                // Sonar's signal takes the same value as the other signal arrays in this loop.
                s_crLineSonar_Signal[nIdx] = Color.argb(0xff, 0x8d, 0x1a, 0x82);

                // ADX
                s_crLineADX[nIdx] = Color.argb(0xff, 0xff, 0x66, 0x00);

                // Momentum
                s_crLineMomentum[nIdx] = Color.argb(0xff, 0xff, 0x66, 0x00);

                // Trix
                s_crLineTrix[nIdx] = Color.argb(0xff, 0xff, 0x66, 0x00);
                // Trix signal matches the other signal arrays.
                s_crLineTrix_Signal[nIdx] = Color.argb(0xff, 0x8d, 0x1a, 0x82);

                // WilliamR
                s_crLineWilliamsR[nIdx] = Color.argb(0xff, 0xff, 0x66, 0x00);

                // NVI
                s_crLineNvi[nIdx] = Color.argb(0xff, 0xff, 0x66, 0x00);
                // NVI signal matches the other signal arrays; the width and check tables call it
                // NviSignal without the underscore.
                s_crLineNvi_Signal[nIdx] = Color.argb(0xff, 0x8d, 0x1a, 0x82);

                // The volume oscillator main line has its own value, while its Up and Dn match
                // MACD OsUp and OsDn.
                s_crLineVolmueOsc[nIdx] = Color.argb(0xff, 0xb9, 0x65, 0x22);
                s_crLineVolmueOscUp[nIdx] = Color.argb(0xff, 0xf9, 0xc3, 0xa2);
                s_crLineVolmueOscDn[nIdx] = Color.argb(0xff, 0xa3, 0xde, 0xf4);

                // 체킨 오실레이터
                s_crLineChaikinOsc[nIdx] = Color.argb(0xff, 0xff, 0x66, 0x00);

                // sub chart:
                // 순매수(외국계)
                s_crLineForeignNetBuying[nIdx] = Color.argb(0xff, 0xe7, 0x19, 0x09);
                // 순매수증감(외국계)
                s_crLineForeignNetBuyingUp[nIdx] = Color.argb(0xff, 0xff, 0x35, 0x33);
                // The Foreign, Giguan and Personal groups share one main value and one Up/Dn pair.
                // Among their quantity lines, only Giguan's uses a different value.
                s_crLineForeignNetBuyingDn[nIdx] = Color.argb(0xff, 0x06, 0x6c, 0xe2);
                // 누적수량(외국계)
                s_crLineForeignQuantity[nIdx] = Color.argb(0xff, 0x3f, 0x22, 0xb9);
                // 소진율(외국계)
                s_crLineForeignRate[nIdx] = Color.argb(0xff, 0x3f, 0x22, 0xb9);
                // 순매수(기관)
                s_crLineGiguanNetBuying[nIdx] = Color.argb(0xff, 0xe7, 0x19, 0x09);
                // 순매수증감(기관)
                s_crLineGiguanNetBuyingUp[nIdx] = Color.argb(0xff, 0xff, 0x35, 0x33);
                // Giguan Up and Dn match the Foreign pair, as separate literals.
                s_crLineGiguanNetBuyingDn[nIdx] = Color.argb(0xff, 0x06, 0x6c, 0xe2);
                // 누적수량(기관)
                s_crLineGiguanQuantity[nIdx] = Color.argb(0xff, 0x8a, 0x22, 0x2d);
                // 순매수(개인)
                s_crLinePersonalNetBuying[nIdx] = Color.argb(0xff, 0xe7, 0x19, 0x09);
                // 순매수증감(개인)
                s_crLinePersonalNetBuyingUp[nIdx] = Color.argb(0xff, 0xff, 0x35, 0x33);
                // Personal Up and Dn match the same pair.
                s_crLinePersonalNetBuyingDn[nIdx] = Color.argb(0xff, 0x06, 0x6c, 0xe2);
                // 누적수량(개인)
                s_crLinePersonalQuantity[nIdx] = Color.argb(0xff, 0x3f, 0x22, 0xb9);
                // 누적순금액(전체)
                s_crLineTotalTradeMoney[nIdx] = Color.argb(0xff, 0x66, 0x66, 0x99);
                // 순매수증감(전체)
                s_crLineTotalTradeMoneyUp[nIdx] = Color.argb(0xff, 0xff, 0x35, 0x33);
                // TotalTradeMoney Up and Dn follow the same pair, while its main line has its own
                // value.
                s_crLineTotalTradeMoneyDn[nIdx] = Color.argb(0xff, 0x06, 0x6c, 0xe2);
                // 신용잔고
                s_crLineCreditBalance[nIdx] = Color.argb(0xff, 0x3f, 0x22, 0xb9);
                // 신용계좌(잔고유지비율)
                s_crLineCreditBalaceRate[nIdx] = Color.argb(0xff, 0x3f, 0x22, 0xb9);
                // 고객예탁금
                s_crLineCustomerMoney[nIdx] = Color.argb(0xff, 0xc2, 0x70, 0x62);
                // 뉴스
                s_crLineNews[nIdx] = Color.argb(0xff, 0x0c, 0xa0, 0x78);
                // 공시
                s_crLineDisclosure[nIdx] = Color.argb(0xff, 0x7b, 0xd1, 0xb8);


                // The Stochastics Osc main line takes the Bollinger middle value, and its
                // Over/Down take the MACD OsUp/OsDn values.
                s_crLineStochasticsOsc[nIdx] = Color.argb(0xff, 0xd5, 0x0a, 0xe7);
                s_crLineStochasticsOscOver[nIdx] = Color.argb(0xff, 0xf9, 0xc3, 0xa2);
                s_crLineStochasticsOscDown[nIdx] = Color.argb(0xff, 0xa3, 0xde, 0xf4);
            }

            // 봉차트(기본 차트) 전환
            s_crLineCandleChartUp = Color.argb(0xff, 0xff, 0x35, 0x01);
            // The chart-type scalars below are set once per reset, outside the loops. Each Dn
            // equals the volume Dn value, while each Up differs from the volume Up value in its
            // blue component (0x01 against 0x33).
            s_crLineCandleChartDn = Color.argb(0xff, 0x06, 0x6c, 0xe2);

            // Bar 차트 전환
            s_crLineBarChartUp = Color.argb(0xff, 0xff, 0x35, 0x01);
            // The bar chart repeats the candle pair.
            s_crLineBarChartDn = Color.argb(0xff, 0x06, 0x6c, 0xe2);

            // Index Line
            s_crLineEndPriceChart = Color.argb(0xff, 0xff, 0x35, 0x01);

            // P&F 차트 전환
            s_crLinePfChartUp = Color.argb(0xff, 0xff, 0x35, 0x01);
            // P&F repeats the candle pair.
            s_crLinePfChartDn = Color.argb(0xff, 0x06, 0x6c, 0xe2);

            // 삼선전환 차트 전환
            s_crLine3LinesChartUp = Color.argb(0xff, 0xff, 0x35, 0x01);
            // The three-line chart repeats the candle pair.
            s_crLine3LinesChartDn = Color.argb(0xff, 0x06, 0x6c, 0xe2);

            // 스윙 차트 전환
            s_crLineSwingChartUp = Color.argb(0xff, 0xff, 0x35, 0x01);
            // The swing chart repeats the candle pair.
            s_crLineSwingChartDn = Color.argb(0xff, 0x06, 0x6c, 0xe2);

            // 렌코 차트 전환
            s_crLineRenkoChartUp = Color.argb(0xff, 0xff, 0x35, 0x01);
            // The renko chart repeats the candle pair.
            s_crLineRenkoChartDn = Color.argb(0xff, 0x06, 0x6c, 0xe2);

            // 리본 차트 전환
            s_crLineRibbonChartUp = Color.argb(0xff, 0xff, 0x35, 0x01);
            // The ribbon Up/Dn pair repeats the candle pair.
            s_crLineRibbonChartDn = Color.argb(0xff, 0x06, 0x6c, 0xe2);
            // The ribbon's own color is independent of its Up/Dn pair and of the
            // s_crLine_MA_Ribbon entries set at the start of this method.
            s_crLineRibbonChart = Color.argb(0xff, 0xf2, 0xdc, 0xdb);

            // Zigzag 차트 전환
            s_crLineZigzagChartUp = Color.argb(0xff, 0xff, 0x35, 0x01);
            s_crLineZigzagChartDn = Color.argb(0xff, 0x06, 0x6c, 0xe2);
            // Takes the same value as s_crLineZigzagChartUp, and the same value as the end-price
            // line.
            s_crLineZigzagChart = Color.argb(0xff, 0xff, 0x35, 0x01);

            // 신호검색
            s_crLineSigSearchCciUpPass = Color.argb(0xff, 0x80, 0x00, 0x00);
            // DmiDiPlus is (0xff, 0x00, 0x00) and DmiDiPlusDown further down is (0x00, 0xff,
            // 0x00), again a red/green swap.
            s_crLineSigSearchDmiDiPlus = Color.argb(0xff, 0xff, 0x00, 0x00);
            // EstRecession (0xF3, 0x6B, 0xD5) pairs with EstBubble (0x6B, 0xF3, 0xD5). Upper-case
            // and lower-case hex digits give the same values.
            s_crLineSigSearchEstRecession = Color.argb(0xff, 0xF3, 0x6B, 0xD5 );
            // MacdGolden (0xFF, 0xB3, 0x7D) pairs with MacdDead (0xB3, 0xFF, 0x7D).
            s_crLineSigSearchMacdGolden = Color.argb(0xff, 0xFF, 0xB3, 0x7D );
            // RsiSell (0xFF, 0x50, 0x40) pairs with RsiBuy (0x50, 0xFF, 0x40), so sell is the
            // red-heavy member here, not buy.
            s_crLineSigSearchRsiSell = Color.argb(0xff, 0xFF, 0x50, 0x40 );
            // SsGolden repeats price MA column 7 and pairs with SsDead, which swaps its first two
            // components.
            s_crLineSigSearchSsGolden = Color.argb(0xff, 0xb3, 0xa2, 0xc7);
            s_crLineSigSearchCciDownPass = Color.argb(0xff, 0x00, 0x80, 0x00);
            s_crLineSigSearchDmiDiPlusDown = Color.argb(0xff, 0x00, 0xff, 0x00);
            s_crLineSigSearchEstBubble = Color.argb(0xff, 0x6B, 0xF3, 0xD5);
            s_crLineSigSearchMacdDead = Color.argb(0xff, 0xB3, 0xFF, 0x7D);
            s_crLineSigSearchRsiBuy = Color.argb(0xff, 0x50, 0xFF, 0x40);
            // The last assignment of the reset. A new signal color must be added here as well as
            // declared, or it stays transparent 0.
            s_crLineSigSearchSsDead = Color.argb(0xff, 0xA2, 0xB3, 0xC7);
        }
    }

    /**
     * Float stroke widths in the same array shapes as the color table, for the groups it covers.
     * The constant below is a compile-time constant, which is what lets a non-static inner class
     * declare a static field. SetDefault uses it only for the Bollinger Band and Envelope lines.
     */
    public class MTSChartIndicatorLineWidth {
        // 지표 굵기 관련 설정치
        public static final float _CHART_OVERLAY_LINE_WIDTH = (float)1.5;

        // Price MA
        public float[][] s_fLinePriMA = new float[21][10];      // MA(주가지표) : 21 종류, 10 개
        /**
         * Bollinger Band and Envelope widths default to 1.5, above the 1.0 used by most price
         * overlays.
         */
        public float[] s_fLineBollingerBandMiddle = new float[3];                            // BollingerBand(주가지표) : 3개
        public float[] s_fLineBollingerBandUpper = new float[3];
        public float[] s_fLineBollingerBandLower = new float[3];
        public float[] s_fLineEnvelopeMA = new float[3];                                     // Envelope(주가지표) : 3개
        public float[] s_fLineEnvelopeUpper = new float[3];
        public float[] s_fLineEnvelopeLower = new float[3];
        /**
         * The Ichimoku widths differ per line: base and both leading spans default to 2.0, while
         * conversion and lagging default to 1.0.
         */
        public float[] s_fLineIchmokuConversionLine = new float[3];                          // IchmokuCloud(주가지표) : 3개
        public float[] s_fLineIchmokuBaseLine = new float[3];
        public float[] s_fLineIchmokuLaggingSpan = new float[3];
        public float[] s_fLineIchmokuLeadingSpan1 = new float[3];
        public float[] s_fLineIchmokuLeadingSpan2 = new float[3];
        public float[] s_fLinePSar = new float[3];                                           // P.SAR(주가지표) : 3개
        public float[] s_fLinePivotPoint = new float[3];                                     // PivotPoint(주가지표) : 3개
        public float[] s_fLinePivotFirstSupport = new float[3];
        public float[] s_fLinePivotSecondSupport = new float[3];
        public float[] s_fLinePivotFirstResistance = new float[3];
        public float[] s_fLinePivotSecondResistance = new float[3];
        /**
         * The minute pivot widths are set independently of the plain pivot widths, although both
         * default to 1.0.
         */
        public float[] s_fLinePivotMinutePoint = new float[3];                                     // PivotPoint(주가지표) : 3개
        public float[] s_fLinePivotMinuteFirstSupport = new float[3];
        public float[] s_fLinePivotMinuteSecondSupport = new float[3];
        public float[] s_fLinePivotMinuteFirstResistance = new float[3];
        public float[] s_fLinePivotMinuteSecondResistance = new float[3];
        public float[] s_fLineDemarkUpper = new float[3];                                    // Demark(주가지표) : 3개
        public float[] s_fLineDemarkLower = new float[3];
        public float[] s_fLinePriceChannelHigh = new float[3];                               // Price Channel(주가지표) : 3개
        public float[] s_fLinePriceChannelLow = new float[3];
        // Volume MA,Show Volume
        public float[][] s_fLineVolMA = new float[6][6];                               // Volume MA(보조지표) : 6개
        /**
         * Only main and signal have MACD widths here.
         */
        public float[] s_fLine_MACD_MACD = new float[6];                                    // MACD : 6개
        public float[] s_fLine_MACD_Signal = new float[6];
        /**
         * RSI and both stochastics have line, signal or D, over and down widths, but no fill
         * width, although the check table has fill flags.
         */
        public float[] s_fLineRSI = new float[6];                                           // RSI : 6개
        public float[] s_fLineRSI_Signal = new float[6];
        public float[] s_fLineRSIOver = new float[6];
        public float[] s_fLineRSIDown = new float[6];
        public float[] s_fLineStochasticsSlowK = new float[6];                              // Stochastics Slow : 6개
        public float[] s_fLineStochasticsSlowD = new float[6];
        public float[] s_fLineStochasticsSlowOver = new float[6];
        public float[] s_fLineStochasticsSlowDown = new float[6];
        /**
         * The same [6][4] shape as the color and check estrangement tables. All four columns
         * default to 1.0.
         */
        public float[][] s_fLineEstrangementRatio = new float[6][4];                   // 이격도(@@ -잠시잠재),
        public float[] s_fLineStochasticsFastK = new float[6];                              // Stochastics Fast : 6개
        public float[] s_fLineStochasticsFastD = new float[6];
        public float[] s_fLineStochasticsFastOver = new float[6];
        public float[] s_fLineStochasticsFastDown = new float[6];
        public float[] s_fLine_CCI_CCI = new float[6];                                      // CCI : 6개
        public float[] s_fLineCCIOver = new float[6];
        public float[] s_fLineCCIDown = new float[6];
        public float[] s_fLinePsychologicalLine = new float[6];                             // 심리도(성향도) : 6개
        public float[] s_fLineVolumeRatio = new float[6];                                   // Volume Ratio : 6개
        public float[] s_fLine_DMI_PDI = new float[6];                                      // DMI : 6개
        public float[] s_fLine_DMI_NDI = new float[6];
        public float[] s_fLine_DMI_ADX = new float[6];
        public float[] s_fLineOBV = new float[6];                                           // OBV : 6개
        public float[] s_fLineOBV_Signal = new float[6];
        public float[] s_fLineABRatioA= new float[6];                                      // A/B Ratio : 6개
        public float[] s_fLineABRatioB= new float[6];
        public float[] s_fLineMFI = new float[6];                                           // MFI : 6개
        public float[] s_fLineSonar = new float[6];                                         // Sonar : 6개
        public float[] s_fLineSonar_Signal = new float[6];
        public float[] s_fLineADX = new float[6];                                           // ADX : 6개
        public float[] s_fLineMomentum = new float[6];                                      // Momentum : 6개
        public float[] s_fLineTrix = new float[6];                                          // Trix : 6개
        public float[] s_fLineTrix_Signal = new float[6];
        public float[] s_fLineWilliamsR = new float[6];                                     // Williams R : 6개
        public float[] s_fLineNvi = new float[6];                                           // Nvi : 6개
        /**
         * Named NviSignal here but s_crLineNvi_Signal in the color table, so code pairing them by
         * name must use both spellings.
         */
        public float[] s_fLineNviSignal = new float[6];
        public float[] s_fLineChaikinOsc = new float[6];                                   // 체킨오실레이터: 6개

        /**
         * Sub-chart widths exist only for these quantity, rate and balance lines, not for the
         * NetBuying or TotalTradeMoney lines.
         */
        public float[] s_fLineForeignQuantity= new float[6];                               // 누적수량(외국계) : 6개
        public float[] s_fLineForeignRate= new float[6];                                   // 소진율(외국계) : 6개
        public float[] s_fLineGiguanQuantity= new float[6];                                // 누적수량(기관) : 6개
        public float[] s_fLinePersonalQuantity= new float[6];                              // 누적수량(개인) : 6개
        public float[] s_fLineCreditBalance= new float[6];                                 // 신용잔고 : 6개
        public float[] s_fLineCreditBalaceRate= new float[6];                              // 신용계좌(잔고유지비율) : 6개
        public float[] s_fLineCustomerMoney= new float[6];                                 // 고객예탁금 : 6개

        // Endpriceline
        public float s_fLineEndPriceChart = 0;

        /**
         * Both scalar widths start at 0 and are set to 2.0 by SetDefault, twice the width most
         * lines get.
         */
        public float s_fLineZigzagChart = 0;

        /**
         * Fills all widths through SetDefault, so callers of a new instance never see the zero
         * defaults of the float arrays.
         */
        public MTSChartIndicatorLineWidth()
        {
            SetDefault();
        }

        /**
         * Overwrites entries in place without reallocating, so arrays already handed out keep
         * tracking the table. No value depends on another, so the order of assignment does not
         * matter.
         */
        public void SetDefault()
        {
            // Price MA
            for(int nIdx=0; nIdx<21; nIdx++) {
                // Ten explicit 1.0 writes per row over 21 rows, 210 values in all. The loop bound
                // must track the array's first dimension.
                s_fLinePriMA[nIdx][0] = (float)1.0;
                s_fLinePriMA[nIdx][1] = (float)1.0;
                s_fLinePriMA[nIdx][2] = (float)1.0;
                s_fLinePriMA[nIdx][3] = (float)1.0;
                s_fLinePriMA[nIdx][4] = (float)1.0;
                s_fLinePriMA[nIdx][5] = (float)1.0;
                s_fLinePriMA[nIdx][6] = (float)1.0;
                s_fLinePriMA[nIdx][7] = (float)1.0;
                s_fLinePriMA[nIdx][8] = (float)1.0;
                s_fLinePriMA[nIdx][9] = (float)1.0;
            }

            for(int nIdx=0; nIdx<3; nIdx++) {
                // Bollinger Band
                s_fLineBollingerBandMiddle[nIdx] = _CHART_OVERLAY_LINE_WIDTH;
                // The three Bollinger lines and the three Envelope lines all use the 1.5 constant,
                // so changing the constant changes all six together.
                s_fLineBollingerBandUpper[nIdx] = _CHART_OVERLAY_LINE_WIDTH;
                s_fLineBollingerBandLower[nIdx] = _CHART_OVERLAY_LINE_WIDTH;
                // Envelope
                s_fLineEnvelopeMA[nIdx] = _CHART_OVERLAY_LINE_WIDTH;
                s_fLineEnvelopeUpper[nIdx] = _CHART_OVERLAY_LINE_WIDTH;
                s_fLineEnvelopeLower[nIdx] = _CHART_OVERLAY_LINE_WIDTH;
                // Ichmoku
                s_fLineIchmokuConversionLine[nIdx] = (float)1.0;
                // The only 2.0 widths inside the loops are on the Ichimoku base line and the two
                // leading spans.
                s_fLineIchmokuBaseLine[nIdx] = (float)2.0;
                s_fLineIchmokuLaggingSpan[nIdx] = (float)1.0;
                s_fLineIchmokuLeadingSpan1[nIdx] = (float)2.0;
                s_fLineIchmokuLeadingSpan2[nIdx] = (float)2.0;
                // P/SAR
                s_fLinePSar[nIdx] = (float)1.0;
                // PivotPoint
                s_fLinePivotPoint[nIdx] = (float)1.0;
                // Plain and minute pivot widths are all 1.0 for each of the three rows.
                s_fLinePivotFirstSupport[nIdx] = (float)1.0;
                s_fLinePivotSecondSupport[nIdx] = (float)1.0;
                s_fLinePivotFirstResistance[nIdx] = (float)1.0;
                s_fLinePivotSecondResistance[nIdx] = (float)1.0;

                s_fLinePivotMinutePoint[nIdx] = (float)1.0;
                s_fLinePivotMinuteFirstSupport[nIdx] = (float)1.0;
                s_fLinePivotMinuteSecondSupport[nIdx] = (float)1.0;
                s_fLinePivotMinuteFirstResistance[nIdx] = (float)1.0;
                s_fLinePivotMinuteSecondResistance[nIdx] = (float)1.0;

                // Demark
                s_fLineDemarkUpper[nIdx] = (float)1.0;
                // Demark and Price Channel widths default to 1.0.
                s_fLineDemarkLower[nIdx] = (float)1.0;
                // Price Channel
                s_fLinePriceChannelHigh[nIdx] = (float)1.0;
                s_fLinePriceChannelLow[nIdx] = (float)1.0;
            }

            // Fills the [6][6] volume MA table and every per-row sub-chart width with 1.0, for
            // nIdx 0 to 5.
            for(int nIdx=0; nIdx<6; nIdx++) {
                // Volume
                s_fLineVolMA[nIdx][0] = (float)1.0;
                // The six volume MA columns all get 1.0. This table has six columns, where the
                // check table has ten.
                s_fLineVolMA[nIdx][1] = (float)1.0;
                s_fLineVolMA[nIdx][2] = (float)1.0;
                s_fLineVolMA[nIdx][3] = (float)1.0;
                s_fLineVolMA[nIdx][4] = (float)1.0;
                s_fLineVolMA[nIdx][5] = (float)1.0;

                s_fLine_MACD_MACD[nIdx] = (float)1.0;
                s_fLine_MACD_Signal[nIdx] = (float)1.0;
                s_fLineRSI[nIdx] = (float)1.0;
                s_fLineRSI_Signal[nIdx] = (float)1.0;
                s_fLineRSIOver[nIdx] = (float)1.0;
                s_fLineRSIDown[nIdx] = (float)1.0;
                s_fLineStochasticsSlowK[nIdx] = (float)1.0;
                s_fLineStochasticsSlowD[nIdx] = (float)1.0;
                s_fLineStochasticsSlowOver[nIdx] = (float)1.0;
                s_fLineStochasticsSlowDown[nIdx] = (float)1.0;
                // 이격도
                s_fLineEstrangementRatio[nIdx][0] = (float)1.0;
                // All four estrangement columns get the same 1.0.
                s_fLineEstrangementRatio[nIdx][1] = (float)1.0;
                s_fLineEstrangementRatio[nIdx][2] = (float)1.0;
                s_fLineEstrangementRatio[nIdx][3] = (float)1.0;

                s_fLineStochasticsFastK[nIdx] = (float)1.0;
                s_fLineStochasticsFastD[nIdx] = (float)1.0;
                s_fLineStochasticsFastOver[nIdx] = (float)1.0;
                s_fLineStochasticsFastDown[nIdx] = (float)1.0;
                // CCI
                s_fLine_CCI_CCI[nIdx] = (float)1.0;
                s_fLineCCIOver[nIdx] = (float)1.0;
                s_fLineCCIDown[nIdx] = (float)1.0;
                // psy
                s_fLinePsychologicalLine[nIdx] = (float)1.0;
                // volume
                s_fLineVolumeRatio[nIdx] = (float)1.0;
                // dmi
                s_fLine_DMI_PDI[nIdx] = (float)1.0;
                s_fLine_DMI_NDI[nIdx] = (float)1.0;
                s_fLine_DMI_ADX[nIdx] = (float)1.0;
                // obv
                s_fLineOBV[nIdx] = (float)1.0;
                s_fLineOBV_Signal[nIdx] = (float)1.0;
                // a/b
                s_fLineABRatioA[nIdx] = (float)1.0;
                s_fLineABRatioB[nIdx] = (float)1.0;
                // Mfi
                s_fLineMFI[nIdx]= (float)1.0;
                // Sonar
                s_fLineSonar[nIdx]= (float)1.0;
                s_fLineSonar_Signal[nIdx]= (float)1.0;
                // ADX
                s_fLineADX[nIdx]= (float)1.0;
                // Momentum
                s_fLineMomentum[nIdx]= (float)1.0;
                // Trix
                s_fLineTrix[nIdx]= (float)1.0;
                s_fLineTrix_Signal[nIdx]= (float)1.0;
                // WilliamR
                s_fLineWilliamsR[nIdx]= (float)1.0;
                // NVI
                s_fLineNvi[nIdx]= (float)1.0;
                // The NVI signal width uses the NviSignal spelling.
                s_fLineNviSignal[nIdx]= (float)1.0;
                // Chaikin
                s_fLineChaikinOsc[nIdx] = (float)1.0;
                // sub chart:
                // 누적수량(외국계)
                s_fLineForeignQuantity[nIdx] = (float)1.0;
                // 소진율(외국계)
                s_fLineForeignRate[nIdx] = (float)1.0;
                // 누적수량(기관)
                s_fLineGiguanQuantity[nIdx] = (float)1.0;
                // 누적수량(개인)
                s_fLinePersonalQuantity[nIdx] = (float)1.0;
                // 신용잔고
                s_fLineCreditBalance[nIdx] = (float)1.0;
                // 신용계좌(잔고유지비율)
                s_fLineCreditBalaceRate[nIdx] = (float)1.0;
                // 고객예탁금
                s_fLineCustomerMoney[nIdx] = (float)1.0;

            }
            // EndPriceLine
            s_fLineEndPriceChart = (float)2.0;
            // The two widths outside the loops both default to 2.0.
            s_fLineZigzagChart = (float)2.0;
        }
    }


    /**
     * Display flags stored as ints; the existing comment calls them line display check flags, and
     * the defaults use only 1 and 0. The shapes match the color and width tables, except that
     * s_bLineVolMA has 10 columns and the Fill arrays exist only here.
     */
    public class MTSChartIndicatorLineCheck {
        // 지표 선표시 관련 체크 플래그
        // Price MA
        public int[][] s_bLinePriMA = new int[21][10];      // MA(주가지표) : 21 종류, 10 개
        /**
         * The price-overlay flags are length 3, like their color and width counterparts.
         * SetDefault sets every one to 1.
         */
        public int[] s_bLineBollingerBandMiddle = new int[3];                            // BollingerBand(주가지표) : 3개
        public int[] s_bLineBollingerBandUpper = new int[3];
        public int[] s_bLineBollingerBandLower = new int[3];
        public int[] s_bLineEnvelopeMA = new int[3];                                     // Envelope(주가지표) : 3개
        public int[] s_bLineEnvelopeUpper = new int[3];
        public int[] s_bLineEnvelopeLower = new int[3];
        public int[] s_bLineIchmokuConversionLine = new int[3];                          // IchmokuCloud(주가지표) : 3개
        public int[] s_bLineIchmokuBaseLine = new int[3];
        public int[] s_bLineIchmokuLaggingSpan = new int[3];
        public int[] s_bLineIchmokuLeadingSpan1 = new int[3];
        public int[] s_bLineIchmokuLeadingSpan2 = new int[3];
        public int[] s_bLinePSar = new int[3];                                           // P.SAR(주가지표) : 3개
        public int[] s_bLinePivotPoint = new int[3];                                     // PivotPoint(주가지표) : 3개
        public int[] s_bLinePivotFirstSupport = new int[3];
        public int[] s_bLinePivotSecondSupport = new int[3];
        public int[] s_bLinePivotFirstResistance = new int[3];
        public int[] s_bLinePivotSecondResistance = new int[3];

        /**
         * The minute pivot flags are independent arrays with the same defaults as the plain pivot
         * flags.
         */
        public int[] s_bLinePivotMinutePoint = new int[3];                                     // PivotPoint(주가지표) : 3개
        public int[] s_bLinePivotMinuteFirstSupport = new int[3];
        public int[] s_bLinePivotMinuteSecondSupport = new int[3];
        public int[] s_bLinePivotMinuteFirstResistance = new int[3];
        public int[] s_bLinePivotMinuteSecondResistance = new int[3];
        public int[] s_bLineDemarkUpper = new int[3];                                    // Demark(주가지표) : 3개
        public int[] s_bLineDemarkLower = new int[3];
        public int[] s_bLinePriceChannelHigh = new int[3];                               // Price Channel(주가지표) : 3개
        public int[] s_bLinePriceChannelLow = new int[3];
        // Volume MA,Show Volume
        public int[][] s_bLineVolMA = new int[6][10];                               // Volume MA(보조지표) : 6개

        /**
         * Unlike the width table, there is also an OSC flag. The color table has an OSC color to
         * go with it.
         */
        public int[] s_bLine_MACD_MACD = new int[6];                                    // MACD : 6개
        public int[] s_bLine_MACD_Signal = new int[6];
        public int[] s_bLine_MACD_OSC = new int[6];
        public int[] s_bLineRSI = new int[6];                                           // RSI : 6개
        public int[] s_bLineRSI_Signal = new int[6];
        public int[] s_bLineRSIOver = new int[6];
        public int[] s_bLineRSIDown = new int[6];
        /**
         * Fill flags exist only in this table. RSI, slow stochastics, fast stochastics and CCI
         * each have one, and SetDefault turns all of them on.
         */
        public int[] s_bLineRSIFill = new int[6];                                           // RSI : 6개
        public int[] s_bLineStochasticsSlowK = new int[6];                              // Stochastics Slow : 6개
        public int[] s_bLineStochasticsSlowD = new int[6];
        public int[] s_bLineStochasticsSlowOver = new int[6];
        public int[] s_bLineStochasticsSlowDown = new int[6];
        public int[] s_bLineStochasticsSlowFill = new int[6];                              // Stochastics Slow : 6개
        /**
         * The same [6][4] shape as the estrangement color and width tables. All four columns reset
         * to 1.
         */
        public int[][] s_bLineEstrangementRatio = new int[6][4];                   // 이격도(@@ -잠시잠재),
        public int[] s_bLineStochasticsFastK = new int[6];                              // Stochastics Fast : 6개
        public int[] s_bLineStochasticsFastD = new int[6];
        public int[] s_bLineStochasticsFastOver = new int[6];
        public int[] s_bLineStochasticsFastDown = new int[6];
        public int[] s_bLineStochasticsFastFill = new int[6];                              // Stochastics Fast : 6개
        public int[] s_bLine_CCI_CCI = new int[6];                                      // CCI : 6개
        public int[] s_bLineCCIOver = new int[6];
        public int[] s_bLineCCIDown = new int[6];
        public int[] s_bLineCCIFill = new int[6];                                      // CCI : 6개
        /**
         * Single flags for the psychological line and volume ratio, both reset to 1.
         */
        public int[] s_bLinePsychologicalLine = new int[6];                             // 심리도(성향도) : 6개
        public int[] s_bLineVolumeRatio = new int[6];                                   // Volume Ratio : 6개
        public int[] s_bLine_DMI_PDI = new int[6];                                      // DMI : 6개
        public int[] s_bLine_DMI_NDI = new int[6];
        public int[] s_bLine_DMI_ADX = new int[6];
        public int[] s_bLineOBV = new int[6];                                           // OBV : 6개
        public int[] s_bLineOBV_Signal = new int[6];
        public int[] s_bLineABRatioA= new int[6];                                      // A/B ratio : 6개
        public int[] s_bLineABRatioB= new int[6];
        public int[] s_bLineMFI = new int[6];                                           // MFI : 6개
        public int[] s_bLineSonar = new int[6];                                         // Sonar : 6개
        public int[] s_bLineSonar_Signal = new int[6];
        public int[] s_bLineADX = new int[6];                                           // ADX : 6개
        public int[] s_bLineMomentum = new int[6];                                      // Momentum : 6개
        public int[] s_bLineTrix = new int[6];                                          // Trix : 6개
        public int[] s_bLineTrix_Signal = new int[6];
        public int[] s_bLineWilliamsR = new int[6];                                     // Williams R : 6개
        public int[] s_bLineNvi = new int[6];                                           // Nvi : 6개
        public int[] s_bLineNviSignal = new int[6];
        public int[] s_bLineChaikinOsc = new int[6];                                   // 체킨오실레이터: 6개

        /**
         * Flags for the same seven sub-chart lines that have widths. None exist for NetBuying or
         * TotalTradeMoney.
         */
        public int[] s_bLineForeignQuantity= new int[6];                               // 누적수량(외국계) : 6개
        public int[] s_bLineForeignRate= new int[6];                                   // 소진율(외국계) : 6개
        public int[] s_bLineGiguanQuantity= new int[6];                                // 누적수량(기관) : 6개
        public int[] s_bLinePersonalQuantity= new int[6];                              // 누적수량(개인) : 6개
        public int[] s_bLineCreditBalance= new int[6];                                 // 신용잔고 : 6개
        public int[] s_bLineCreditBalaceRate= new int[6];                              // 신용계좌(잔고유지비율) : 6개
        public int[] s_bLineCustomerMoney= new int[6];                                 // 고객예탁금 : 6개

        // 봉차트
        public int s_bLineCandleChart = 1;

        /**
         * The candle initializer of 1 and this 0 are repeated in SetDefault, so a reset restores
         * the values a new instance starts with.
         */
        public int s_bLineRibbonChart = 0;

        /**
         * Runs SetDefault so the flags hold their reset values from construction on.
         */
        public MTSChartIndicatorLineCheck()
        {
            SetDefault();
        }

        /**
         * Writes flags in place without reallocating, so arrays held elsewhere see the new values.
         */
        public void SetDefault() {
            // Price MA
            for( int nIdx=0; nIdx<21; nIdx++ ) {
                // For every one of the 21 rows, columns 0 to 4 start on and columns 5 to 9 start
                // off, so five lines are shown and five hidden.
                s_bLinePriMA[nIdx][0] = 1;
                s_bLinePriMA[nIdx][1] = 1;
                s_bLinePriMA[nIdx][2] = 1;
                s_bLinePriMA[nIdx][3] = 1;
                s_bLinePriMA[nIdx][4] = 1;
                s_bLinePriMA[nIdx][5] = 0;
                s_bLinePriMA[nIdx][6] = 0;
                s_bLinePriMA[nIdx][7] = 0;
                s_bLinePriMA[nIdx][8] = 0;
                s_bLinePriMA[nIdx][9] = 0;
            }

            // Every price-overlay flag, including the minute pivots, resets to 1 for each of the
            // three rows.
            for( int nIdx=0; nIdx<3; nIdx++ ) {
                // Bollinger Band
                s_bLineBollingerBandMiddle[nIdx] = 1;
                s_bLineBollingerBandUpper[nIdx] = 1;
                s_bLineBollingerBandLower[nIdx] = 1;
                // Envelope
                s_bLineEnvelopeMA[nIdx] = 1;
                s_bLineEnvelopeUpper[nIdx] = 1;
                s_bLineEnvelopeLower[nIdx] = 1;
                // Ichmoku Cloud
                s_bLineIchmokuConversionLine[nIdx] = 1;
                s_bLineIchmokuBaseLine[nIdx] = 1;
                s_bLineIchmokuLaggingSpan[nIdx] = 1;
                s_bLineIchmokuLeadingSpan1[nIdx] = 1;
                s_bLineIchmokuLeadingSpan2[nIdx] = 1;
                // P.SAR
                s_bLinePSar[nIdx] = 1;
                // Pivot Point
                s_bLinePivotPoint[nIdx] = 1;
                s_bLinePivotFirstSupport[nIdx] = 1;
                s_bLinePivotSecondSupport[nIdx] = 1;
                s_bLinePivotFirstResistance[nIdx] = 1;
                s_bLinePivotSecondResistance[nIdx] = 1;

                s_bLinePivotMinutePoint[nIdx] = 1;
                s_bLinePivotMinuteFirstSupport[nIdx] = 1;
                s_bLinePivotMinuteSecondSupport[nIdx] = 1;
                s_bLinePivotMinuteFirstResistance[nIdx] = 1;
                s_bLinePivotMinuteSecondResistance[nIdx] = 1;

                // Demark
                s_bLineDemarkUpper[nIdx] = 1;
                s_bLineDemarkLower[nIdx] = 1;
                // Price Channel
                s_bLinePriceChannelHigh[nIdx] = 1;
                s_bLinePriceChannelLow[nIdx] = 1;
            }

            for( int nIdx=0; nIdx<6; nIdx++ ) {
                // In every row, columns 0, 2, 3 and 4 are on and columns 1 and 5 are off. Columns
                // 6 to 9 are left as they are.
                s_bLineVolMA[nIdx][0] = 1;
                s_bLineVolMA[nIdx][1] = 0;
                s_bLineVolMA[nIdx][2] = 1;
                s_bLineVolMA[nIdx][3] = 1;
                s_bLineVolMA[nIdx][4] = 1;
                s_bLineVolMA[nIdx][5] = 0;

                // Every remaining sub-chart flag in this loop resets to 1. Only the price MA and
                // volume MA tables and the ribbon flag start with anything off.
                s_bLine_MACD_MACD[nIdx] = 1;
                s_bLine_MACD_Signal[nIdx] = 1;
                s_bLine_MACD_OSC[nIdx] = 1;
                s_bLineRSI[nIdx] = 1;
                s_bLineRSI_Signal[nIdx] = 1;
                s_bLineRSIOver[nIdx] = 1;
                s_bLineRSIDown[nIdx] = 1;
                // The RSI fill flag resets on together with its line flags. The slow, fast and CCI
                // fill flags do the same.
                s_bLineRSIFill[nIdx] = 1;
                s_bLineStochasticsSlowK[nIdx] = 1;
                s_bLineStochasticsSlowD[nIdx] = 1;
                s_bLineStochasticsSlowOver[nIdx] = 1;
                s_bLineStochasticsSlowDown[nIdx] = 1;
                s_bLineStochasticsSlowFill[nIdx] = 1;
                // 이격도
                s_bLineEstrangementRatio[nIdx][0] = 1;
                s_bLineEstrangementRatio[nIdx][1] = 1;
                s_bLineEstrangementRatio[nIdx][2] = 1;
                s_bLineEstrangementRatio[nIdx][3] = 1;

                s_bLineStochasticsFastK[nIdx] = 1;
                s_bLineStochasticsFastD[nIdx] = 1;
                s_bLineStochasticsFastOver[nIdx] = 1;
                s_bLineStochasticsFastDown[nIdx] = 1;
                s_bLineStochasticsFastFill[nIdx] = 1;
                // CCI
                s_bLine_CCI_CCI[nIdx] = 1;
                s_bLineCCIOver[nIdx] = 1;
                s_bLineCCIDown[nIdx] = 1;
                s_bLineCCIFill[nIdx] = 1;
                // psy
                s_bLinePsychologicalLine[nIdx] = 1;
                // volume
                s_bLineVolumeRatio[nIdx] = 1;
                // dmi
                s_bLine_DMI_PDI[nIdx] = 1;
                s_bLine_DMI_NDI[nIdx] = 1;
                s_bLine_DMI_ADX[nIdx] = 1;
                // obv
                s_bLineOBV[nIdx] = 1;
                s_bLineOBV_Signal[nIdx] = 1;
                // a/b
                s_bLineABRatioA[nIdx] = 1;
                s_bLineABRatioB[nIdx] = 1;
                // Mfi
                s_bLineMFI[nIdx]= 1;
                // Sonar
                s_bLineSonar[nIdx]= 1;
                s_bLineSonar_Signal[nIdx]= 1;
                // ADX
                s_bLineADX[nIdx]= 1;
                // Momentum
                s_bLineMomentum[nIdx]= 1;
                // Trix
                s_bLineTrix[nIdx]= 1;
                s_bLineTrix_Signal[nIdx]= 1;
                // Williams R
                s_bLineWilliamsR[nIdx]= 1;
                // NVI
                s_bLineNvi[nIdx]= 1;
                s_bLineNviSignal[nIdx]= 1;
                // chaikin
                s_bLineChaikinOsc[nIdx] = 1;
                // sub chart:
                // 누적수량(외국계)
                s_bLineForeignQuantity[nIdx] = 1;
                // 소진율(외국계)
                s_bLineForeignRate[nIdx] = 1;
                // 누적수량(기관)
                s_bLineGiguanQuantity[nIdx] = 1;
                // 누적수량(개인)
                s_bLinePersonalQuantity[nIdx] = 1;
                // 신용잔고
                s_bLineCreditBalance[nIdx] = 1;
                // 신용계좌(잔고유지비율)
                s_bLineCreditBalaceRate[nIdx] = 1;
                // 고객예탁금
                s_bLineCustomerMoney[nIdx] = 1;
            }

            // 봉차트
            s_bLineCandleChart = 1;

            // Ribbon is the only scalar flag that resets to 0; the candle flag above resets to 1.
            s_bLineRibbonChart = 0;
        }
    }
}
