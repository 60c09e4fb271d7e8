package com.prilevio.mts.chart;

/**
 * 차트 설정 값
 * 1. 가격 지표(오버레이) 설정 값
 *    === 가격 MA 일반
 *    - Pri_MA_SetEach : 1그룹에서 se보기로 전환시 표출 설정 값을 저장 컬럼(0)
 *    - Pri_MA1_Period : 1번째 줄의 계산 기간(5)
 *      .
 *      .
 *      .
 *    - Pri_MA10_Period : 10번째 줄의 계산 기간(600)
 *    - Pri_MA_Type : MA 산정 방식(0)
 *        0 : simple moving average(일반적)
 *        1 : exponential moving average(지수가중 이동평균법)
 *        2 : weighted moving average(가중 이동평균법)
 *        3 : geological moving average(기하평균법)
 *        4 : harmonic moving average(조화평균법)
 *        5 : Triangular Moving Average(삼각가중이동 평균법)
 *    - Pri_MA_Price_Type : MA 산정시 가격 유형(0)
 *        0 : 종가
 *        1 : 시가
 *        2 : 고가
 *        3 : 저가
 *        4 : 고가저가 평균(중간)
 *        5 : 평균(고가저가종가평균/3)
 *    === 볼린저밴드
 *    - BollingerBand_Period : 볼린저밴드 이평선 계산 기간(20)
 *    - BollingerBand_Rate : 표준편차 배수(2.0)
 *    === Ichmoku 일반
 *    - Ichmoku_Short_Period : 전환선 기간(9)
 *    - Ichmoku_Mid_Period : 기준선 기간(26)
 *    - Ichmoku_Long_Period : 후행스팬 기간(52)
 *    - bShowIchmokuCloud : 구름대 표출 여부(1)
 *    - IchmokuFillType : 구름대 내부 채움모양(0)
 *    === Envelope
 *    - Envelope_Period : 기간(20)
 *    - Envelope_Percent : Envelope Percent 값(6.0)
 *    === 시간가격대 매물
 *    - PriceVolume_BlockCount : 시간가격대 구간수(10)
 *    - ShowPriceVolumeValues : 시간가격대별 수치표시(1)
 *    - PriceVolumeValueAtRight : 시간가격대별 수치표시 위치(0-left,1-right)(1)
 *    === Parabolic SAR
 *    - PSar_AF : ACC INC.(0.02)
 *    - PSar_Max_AF : MAX ACC(0.2)
 *    === 시세돌파
 *    - PriceChannel_Period : 채널폭(5)
 *    - PriceChannel_BefPeriod : 전일(이전)계산포함(0,1)(1)
 * 2. 보조지표 관련 설정 값
 *    === 거래량
 *    - Vol_MA1_Period : 거래량 이평선 1번째 줄의 계산 기간(5)
 *    - Vol_MA2_Period : 거래량 이평선 2번째 줄의 계산 기간(10)
 *    - Vol_MA3_Period : 거래량 이평선 3번째 줄의 계산 기간(20)
 *    - Vol_MA4_Period : 거래량 이평선 4번째 줄의 계산 기간(60)
 *    - Vol_MA5_Period : 거래량 이평선 5번째 줄의 계산 기간(120)
 *    - Vol_MA6_Period : 거래량 이평선 6번째 줄의 계산 기간(240)
 *    - Vol_MA_Type : MA 산정 방식(0), Pri_MA_Type과 동일
 *    - TradingVolume_OnOff : 거래량 표시 OnOff(1:on, 0:off)(1)
 *    - TradingVolume_ColorType : 거래량 색 결정 type(CHART_CONFIG_TRADING_VOLUME_COLOR_TYPE_xxx)(1)
 *    === 이격도
 *    - EstrangementRatio1_Period : 이격도 1번째 줄의 계산 기간(5)
 *    - EstrangementRatio2_Period : 이격도 2번째 줄의 계산 기간(10)
 *    - EstrangementRatio3_Period : 이격도 3번째 줄의 계산 기간(20)
 *    - EstrangementRatio4_Period : 이격도 4번째 줄의 계산 기간(60)
 *    === OBV
 *    - OBV_Signal : OBV Signal 계산기간(9)
 *    === Dmi
 *    - DMI_Period : 지수 계산 기간(14)
 *    === MACD일반
 *    - MACD_Short_Period : EMA일반 단기 기간(12)
 *    - MACD_Long_Period : EMA일반 장기 기간(26)
 *    - MACD_Signal : SIGNAL EMA 기간(9)
 *    === MACD_Osc(MACD Oscillator와 동일)
 *    - MACD_OSC_Short_Period : EMA일반 단기 기간(12)
 *    - MACD_OSC_Long_Period : EMA일반 장기 기간(26)
 *    - MACD_OSC_Signal : Signal EMA 기간(9)
 *    === 심리도
 *    - PsychologicalLine_Period : 심리도 계산 기간(10)
 *    === Volume Ratio
 *    - VolumeRatio_Period : 거래량 비율 계산 기간(25)
 *    === RSI 일반
 *    - RSI_Period : 기간(14)
 *    - RSI_Signal_Period : Rsi Signal 계산기간(9)
 *    === Stochastics Slow
 *    - StochasticsSlow_F_Period : FAST 기간(12)
 *    - StochasticsSlow_K_Period : SLOW K 기간(5)
 *    - StochasticsSlow_D_Period : SLOW D 기간(5)
 *    - StochasticsSlow_Over : 과매수(80)
 *    - StochasticsSlow_Down : 과매도(20)
 *    === Stochastics Osc - 스토캐스틱 오실레이터
 *    - StochasticsOsc_F_Period : F 기간(12)
 *    - StochasticsOsc_K_Period : K 기간(26)
 *    - StochasticsOsc_D_Period : D 기간(9)
 *    === Stochastics Fast
 *    - StochasticsFast_K_Period : FAST K 기간(5)
 *    - StochasticsFast_D_Period : FAST D 기간(3)
 *    === CCI 일반
 *    - CCI_Period : 기간(9)
 *    === 윌리엄스R, NVI, 모멘텀, SONAR
 *    - WilliamsR_Period : 기간(14)
 *    - Nvi_Signal : Nvi Signal 계산기간(9)
 *    - Momentum_Period : 기간(12)
 *    - Sonar_Period : 기간(20)
 *    - Sonar_Signal : Sonar Signal 계산기간(9)
 *    === Volume Oscillator
 *    - VolumeOsc_ShortPeriod : 단기 기간(10)
 *    - VolumeOsc_LongPeriod : 장기 기간(20)
 *    === TRIX
 *    - Trix_Period : 트릭스 계산기간(12)
 *    - Trix_Signal : Trix Signal 계산기간(9)
 *    === AD Ratio
 *    - ABRatio_Period : 기간(5)
 *    === MFI(Money FlowIndex)
 *    - MFI_Period : 기간(14)
 *    === Chaikin's Osc
 *    - ChaikinsOsc_ShortPeriod : 단기 기간(3)
 *    - ChaikinsOsc_LongPeriod : 장기 기간(10)
 *    === ADX
 *    - ADX_Period : 기간(14)
 *    === Trade Money(거래금액(대금))
 *    - TradeMoney_ColorType : 색 결정 type(0)
 * 3. 기타
 *    - bShowUpDownLimitBar : 상한가 하한가 표시(false)
 *    - bShowClosedPrice : 전일종가 표시 여부(true)
 *    - bShowClosedPriceUpDownRate : 전일 종가대비 등락율(true)
 *    - closedPriceRateType : 종가구분원(전전일)(0)
 *    - bShowHighLowPrice : 당일고저 표시 여부(true)
 *    - bShowHighLowHLine : 당일고가, 저가 가로선 표시 여부(false)
 *    - bUseModifiedPrice : 수정주가 사용여부(true)
 *    - bShowHorizontalLineByTouch : 가로선 긋기(true)
 *    - bUseZoomByDoubleTouch : 두번 터치에 의한 줌인아웃 적용 여부(true)
 *    - bShowHCLC : 상/하한가 연결선 표시 여부(false)
 *    - bShowDateChangeLine : 일자 변경 라인(false)
 *    - bShowDayChangeLine : 요일 변경 라인(false)
 *    - bShowMonthChangeLine : 월 변경 라인(false)
 *    - bUseGapCorrection : GAP조정보기(false)
 *    - verticalSubjipyoCount : 수직방향보조지표수(2)
 *    - horizontalSubjipyoCount : 수평방향보조지표수(0)
 *    - rightSpace : 우측여백 사이즈(배율)(1)
 *    - bShowRightSpace : 오른쪽 여백 표출(false)
 *    - bUseJongmokInfo : 종목정보(true)
 *    - bHideTooltipManually : 툴팁 수동 숨김 여부(false)
 * 4. 주식 신호 표시 설정값
 *    - SigSearch_xxxx 내부 변수 정리
 */
public class MTSChartConfig {


    //보조지표 최대 개수
    public static final int CHART_MAX_SUB_BOJOJIPYO_COUNT = 6;
    //Main Chart의 Overlayjipyo 존재 가능한 최대 개수
    public static final int CHART_MAX_SUB_OVERLAYJIPYO_COUNT = 3;
    //Main Chart의 Overlay 지표 설정 값의 총 개수
    public static final int CHART_OVERAY_INDICATOR_COUNT = 27;

    /**
     * One int flag per main chart type, with 0 for off and 1 for on. These are plain ints, not
     * arrays, because the main chart is a single area.
     */
    public int bShowLogScale_CandleChart;
    public int bShowLogScale_BarChart;
    public int bShowLogScale_EndPriceChart;
    public int bShowLogScale_PfChart;
    public int bShowLogScale_3LinesChart;
    public int bShowLogScale_SwingChart;
    public int bShowLogScale_RenkoChart;
    public int bShowLogScale_RibbonChart;
    public int bShowLogScale_ZigzagChart;
    /**
     * Per-slot flags for sub indicators, indexed 0 to CHART_MAX_SUB_BOJOJIPYO_COUNT - 1 (0 to 5),
     * with 0 for off and 1 for on. Any slot index used here must stay in that range.
     */
    public int bShowLogScale_TradingVolume[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_Macd[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_StochasticsSlow[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_Rsi[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_EstrangementRatio[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_StochasticsFast[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_Cci[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_MacdOsc[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_Psyl[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_Vr[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_Dmi[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_Obv[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_AbRatio[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_Adx[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_ChaikinOsc[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_Mfi[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_Momentum[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_Nvi[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_Sonar[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_Trix[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_VolumeOsc[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_Williamsr[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowLogScale_StochasticsOsc[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];

    /**
     * Inversion flags follow the same layout as the log scale flags: a scalar per main chart type
     * and a per-slot array per sub indicator, with 0 for off and 1 for on.
     */
    public int bShowInverted_CandleChart;
    public int bShowInverted_BarChart;
    public int bShowInverted_EndPriceChart;
    public int bShowInverted_PfChart;
    public int bShowInverted_3LinesChart;
    public int bShowInverted_SwingChart;
    public int bShowInverted_RenkoChart;
    public int bShowInverted_RibbonChart;
    public int bShowInverted_ZigzagChart;
    public int bShowInverted_TradingVolume[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_Macd[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_StochasticsSlow[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_Rsi[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_EstrangementRatio[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_StochasticsFast[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_Cci[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_MacdOsc[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_Psyl[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_Vr[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_Dmi[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_Obv[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_AbRatio[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_Adx[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_ChaikinOsc[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_Mfi[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_Momentum[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_Nvi[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_Sonar[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_Trix[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_VolumeOsc[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_Williamsr[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];
    public int bShowInverted_StochasticsOsc[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];

    public boolean bShowExDividendRights; //배당표시

    //가격 MA
    public int Pri_MA1_Period[] = new int[21]; //1번째 줄의 계산 기간
    /**
     * Like Pri_MA1_Period, every Pri_MA array is sized with the literal 21 instead of a named
     * constant. When the size changes, change all of them together.
     */
    public int Pri_MA2_Period[] = new int[21]; //2번째 줄의 계산 기간
    public int Pri_MA3_Period[] = new int[21]; //3번째 줄의 계산 기간
    public int Pri_MA4_Period[] = new int[21]; //4번째 줄의 계산 기간
    public int Pri_MA5_Period[] = new int[21]; //5번째 줄의 계산 기간
    public int Pri_MA6_Period[] = new int[21]; //6번째 줄의 계산 기간
    public int Pri_MA7_Period[] = new int[21]; //7번째 줄의 계산 기간
    public int Pri_MA8_Period[] = new int[21]; //8번째 줄의 계산 기간
    public int Pri_MA9_Period[] = new int[21]; //9번째 줄의 계산 기간
    public int Pri_MA10_Period[] = new int[21]; //10번째 줄의 계산 기간
    /**
     * 0 is the default. It is written only for indices 0 to 2 and left at the Java default
     * elsewhere.
     */
    public int Pri_MA_SetEach[] = new int[21]; //1그룹에서 se보기로 전환시 표출 설정 값을 저장 컬럼
    public int Pri_MA_Type[] = new int[21]; //MA 산정 방식
    public int Pri_MA_Price_Type[] = new int[21]; //MA 산정시 가격 유형

    //볼린저 밴드
    public int BollingerBand_Period[] = new int[CHART_MAX_SUB_OVERLAYJIPYO_COUNT]; //  볼린저밴드 이평선 계산 기간
    public float BollingerBand_Rate[] = new float[CHART_MAX_SUB_OVERLAYJIPYO_COUNT]; // 표준편차 배수
    //엔블롭
    public int Envelope_Period[] = new int[CHART_MAX_SUB_OVERLAYJIPYO_COUNT]; // 기간
    public float Envelope_Percent[] = new float[CHART_MAX_SUB_OVERLAYJIPYO_COUNT]; // Percent 값
    //일목구름
    public int Ichmoku_Short_Period[] = new int[CHART_MAX_SUB_OVERLAYJIPYO_COUNT]; // 전환선 기간
    public int Ichmoku_Mid_Period[] = new int[CHART_MAX_SUB_OVERLAYJIPYO_COUNT]; // 기준선 기간
    public int Ichmoku_Long_Period[] = new int[CHART_MAX_SUB_OVERLAYJIPYO_COUNT]; // 후행스팬 기간
    public int bShowIchmokuCloud[] = new int[CHART_MAX_SUB_OVERLAYJIPYO_COUNT]; //구름대 표시 여부
    public int IchmokuFillType[] = new int[CHART_MAX_SUB_OVERLAYJIPYO_COUNT]; //구름대 내부 채움
    //시간가격대 매물
    public int PriceVolume_BlockCount[] = new int[CHART_MAX_SUB_OVERLAYJIPYO_COUNT]; //시간가격대 매물 구간 수
    public int ShowPriceVolumeValues[] = new int[CHART_MAX_SUB_OVERLAYJIPYO_COUNT]; //시간가격대별 매물 수치 표시
    public int PriceVolumeValueAtRight[] = new int[CHART_MAX_SUB_OVERLAYJIPYO_COUNT]; //시간가격대별 매물 수치 표시 위치
    //Parabolic SAR
    public float PSar_AF[] = new float[CHART_MAX_SUB_OVERLAYJIPYO_COUNT]; //Parabolic SAR AF
    public float PSar_Max_AF[] = new float[CHART_MAX_SUB_OVERLAYJIPYO_COUNT]; //Parabolic SAR MAX AF
    //시세돌파
    public int PriceChannel_Period[] = new int[CHART_MAX_SUB_OVERLAYJIPYO_COUNT]; //시세돌파 채널폭
    public int PriceChannel_BefPeriod[] = new int[CHART_MAX_SUB_OVERLAYJIPYO_COUNT]; //시세돌파 전일포함 여부

    // 거래량 일반
    public int Vol_MA1_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // 1번째 줄의 계산 기간
    public int Vol_MA2_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // 2번째 줄의 계산 기간
    public int Vol_MA3_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // 3번째 줄의 계산 기간
    public int Vol_MA4_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // 4번째 줄의 계산 기간
    public int Vol_MA5_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // 5번째 줄의 계산 기간
    public int Vol_MA6_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // 6번째 줄의 계산 기간
    public int Vol_MA_Type[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // MA 산정 방식
    public int TradingVolume_OnOff[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];//거래량보조지표 표시 Onoff
    public int TradingVolume_ColorType[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; //거래량 색 결정 type

    // 스토케스틱 슬로우
    public int StochasticsSlow_F_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];// FAST 기간
    public int StochasticsSlow_K_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // SLOW K 기간
    public int StochasticsSlow_D_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // SLOW D 기간
    public int StochasticsSlow_Over[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];// 과매수
    public int StochasticsSlow_Down[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];// 과매도

    // RSI 일반
    public int RSI_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // 기간
    public int RSI_Signal_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];// Rsi Signal 계산기간

    // MACD 일반
    public int MACD_Short_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // EMA일반 단기 기간
    public int MACD_Long_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // EMA일반 장기 기간
    public int MACD_Signal[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; //SIGNAL EMA 기간

    // MACD_Osc(MACD Oscillator와 동일)
    public int MACD_OSC_Short_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // EMA일반 단기 기간
    public int MACD_OSC_Long_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // EMA일반 장기 기간
    public int MACD_OSC_Signal[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // Signal EMA 기간

    // 이격도
    public int EstrangementRatio1_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];// 1번째 줄의 계산 기간
    public int EstrangementRatio2_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];// 2번째 줄의 계산 기간
    public int EstrangementRatio3_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];// 3번째 줄의 계산 기간
    public int EstrangementRatio4_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];// 4번째 줄의 계산 기간

    // 스토케스틱 패스트
    public int StochasticsFast_K_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // FAST K 기간
    public int StochasticsFast_D_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // FAST D 기간

    // CCI 일반
    public int CCI_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // 기간

    // 심리
    public int PsychologicalLine_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // 기간

    // 거래량 변화율
    public int VolumeRatio_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // 기간

    // DMI
    public int DMI_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // 기간

    // OBV
    public int OBV_Signal[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // Obv Signal 계산기간

    // AD Ratio
    public int ABRatio_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // 기간

    // MFI(Money FlowIndex)
    public int MFI_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];// 기간

    // SONAR
    public int Sonar_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // 기간
    public int Sonar_Signal[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // Sonar Signal 계산기간

    // ADX
    public int ADX_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // 기간

    // 모멘트
    public int Momentum_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // 기간

    // 트릭스
    public int Trix_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];// 트릭스 계산기간
    public int Trix_Signal[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; //Trix Signal 계산기간

    // 윌리엄스R
    public int WilliamsR_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // 기간

    // NVI
    public int Nvi_Signal[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; //Nvi Signal 계산기간

    // Volume Oscillator
    public int VolumeOsc_ShortPeriod[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // 단기 기간
    public int VolumeOsc_LongPeriod[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];// 장기 기간

    // CHAIKINS OSC
    public int ChaikinsOsc_ShortPeriod[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT];// 단기 기간
    public int ChaikinsOsc_LongPeriod[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // 장기 기간

    // 거래금액(대금)
    public int TradeMoney_ColorType[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; //색 결정 type

    // 스토캐스틱 오실레이터
    public int StochasticsOsc_F_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // F 기간
    public int StochasticsOsc_K_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // K 기간
    public int StochasticsOsc_D_Period[] = new int[CHART_MAX_SUB_BOJOJIPYO_COUNT]; // D 기간

    /**
     * Field initializers run before the constructor body, and the constructor does not touch these
     * fields, so the values written here are the defaults.
     */
    public boolean bShowUpDownLimitBar = false; //상한,하한가 표시 여부
    public boolean bShowClosedPrice = true; //전일 종가 표시 여부
    public boolean bShowClosedPriceUpDownRate = true; //전일 종가 대비 등락율
    public int closedPriceRateType = 0; //종가구분원(전전일)
    public boolean bShowHighLowPrice = true; //당일 고, 저가 표시여부
    public boolean bShowHighLowHLine = false; //당일 고, 저가 가로선 표시여부
    public boolean bUseModifiedPrice = true; //수정주가 사용여부
    public boolean bUseGapCorrection = false; //GAP조정 보기
    public boolean bUseZoomByDoubleTouch = true; //두번 터치에 의한 줌인,줌 아웃 적용 여부
    public boolean bShowHorizontalLineByTouch = true; //가로선 긋기
    public boolean bShowHCLC = false; //상한가, 하한가 연결선 표시 여부
    public boolean bShowDateChangeLine = false; //일자 변경 라인 표시 여부
    public boolean bShowDayChangeLine = false; //요일 변경 라인 표시 여부
    public boolean bShowMonthChangeLine = false; //월 변경 라인 표시 여부
    public boolean bUseJongmokInfo = true; //종목정보

    /**
     * The per-slot sub indicator arrays hold CHART_MAX_SUB_BOJOJIPYO_COUNT (6) entries, so any
     * slot index used against them must stay in 0 to 5.
     */
    public int verticalSubjipyoCount = 2; //수직방향보조지표수
    public int horizontalSubjipyoCount = 0; //수평방향보조지표수

    //우측여백사이즈
    public int rightSpace = 1; //배율
    public boolean bShowRightSpace = false; //오른쪽 여백 표시 여부

    public boolean bHideTooltipManually = false; //툴팁 수동 숨김 여부

    public int PFChart_BoxChange; //PFChart Box change Point (추세전환 Box 수)
    public int PFChart_BoxSize; //PFChart Box Size

    public int ThreeLineBreakChart_CnvCnt; //3선전환도 CNV Point

    public int SwingChart_MinWidth; //SwingChart 최소 width

    public int RenkoChart_MinWidth; //RenkoChart 최소 width

    public int RibbonChart_StartValue; //RibbonChart startPoint
    public int RibbonChart_Gap; //RibbonChart gap
    public int RibbonChart_LineCount; //RibbonChart count

    public int ZigZagChart_MinChageRate; //ZigZagChart 최소 change rate
    //zigzag 차트에서 라인을 그리기위한 value 타입 설정
    public int ZigZagChart_PriceType; //ZigZagPriceType 지그재그의 price 타입(종가, 시가, 고가, 저가)
    //zigzag 차트에서 Label type(none, price, change price, change rate, count) 설정
    public int ZigZagChart_IsShowLabel; //ZigZag 차트 가격표시 여부
    public int ZigZagChart_MainLabelType; //주 라벨 타입
    public int ZigZagChart_SubLabelType; //보조 라벨 타입

    public int SigSearch_EST_Recession_Period; //이격도 매수 기간
    public int SigSearch_EST_Recession_Percent; //이격도 매수 %
    public int SigSearch_EST_Bubble_Period; //이격도 매도 기간
    public int SigSearch_EST_Bubble_Percent; //이격도 매도 %
    public int SigSearch_CCI_UpPass_Period; //CCI 상향 돌파 기간
    public int SigSearch_CCI_DownPass_Period; //CCI 하향 돌파 기간
    public int SigSearch_DMI_DiPlus_Period; //지수 상향 돌파 기간
    public int SigSearch_DMI_DiPlus_Down_Period; //지수 하향 돌파 기간
    public int SigSearch_MACD_Golden_Short; //MACD 매수 단기 기간
    public int SigSearch_MACD_Golden_Long; //MACD 매수 장기 기간
    public int SigSearch_MACD_Golden_Signal; //MACD 매수 시그널 기간
    public int SigSearch_MACD_Dead_Short; //MACD 매도 단기 기간
    public int SigSearch_MACD_Dead_Long; //MACD 매도 장기 기간
    public int SigSearch_MACD_Dead_Signal; //MACD 매도 시그널 기간
    public int SigSearch_RSI_Sell_Period; //RSI Sell 기간
    public int SigSearch_RSI_Sell_LPercent; //RSI Sell 기준
    public int SigSearch_RSI_Buy_Period; //RSI Buy 기간
    public int SigSearch_RSI_Buy_LPercent; //RSI Buy 기준
    public int SigSearch_SS_Golden_Period1; //슬로우 스토케스틱 매수 기간
    public int SigSearch_SS_Golden_Period2; //슬로우 스토케스틱 매수 기간
    public int SigSearch_SS_Golden_Period3; //슬로우 스토케스틱 매수 기간
    public int SigSearch_SS_Dead_Period1; //슬로우 스토케스틱 매도 기간
    public int SigSearch_SS_Dead_Period2; //슬로우 스토케스틱 매도 기간
    public int SigSearch_SS_Dead_Period3; //슬로우 스토케스틱 매도 기간
    public int SigSearch_EST_Recession_Direction; //이격도 매수 상향?하향
    public int SigSearch_EST_Bubble_Direction; //이격도 매도 상향?하향
    public int SigSearch_CCI_UpPass_Direction; //CCI 상향 돌파 상향?하향
    public int SigSearch_CCI_DownPass_Direction; //CCI 하향 돌파 상향?하향
    public int SigSearch_DMI_DiPlus_Direction; //지수 상향 돌파 상향?하향
    public int SigSearch_DMI_DiPlus_Down_Direction; //지수 하향 돌파 상향?하향
    public int SigSearch_MACD_Golden_Direction; //MACD 매수 상향?하향
    public int SigSearch_MACD_Dead_Direction; //MACD 매도 상향?하향
    public int SigSearch_RSI_Sell_Direction; //RSI Sell 상향?하향
    public int SigSearch_RSI_Buy_Direction; //RSI Buy 상향?하향
    public int SigSearch_SS_Golden_Direction; //슬로우 스토케스틱 매수 상향?하향
    public int SigSearch_SS_Dead_Direction; //슬로우 스토케스틱 매도 상향?하향

    public MTSChartConfig() {
        //초기값 설정
        for (int i = 0; i < CHART_MAX_SUB_BOJOJIPYO_COUNT; i++) {
            // Writing 0 gives the same value as Java's array default. Any other default for these
            // flags must be set here.
            bShowLogScale_TradingVolume[i] = 0;
            bShowLogScale_Macd[i] = 0;
            bShowLogScale_StochasticsSlow[i] = 0;
            bShowLogScale_Rsi[i] = 0;
            bShowLogScale_EstrangementRatio[i] = 0;
            bShowLogScale_StochasticsFast[i] = 0;
            bShowLogScale_Cci[i] = 0;
            bShowLogScale_MacdOsc[i] = 0;
            bShowLogScale_Psyl[i] = 0;
            bShowLogScale_Vr[i] = 0;
            bShowLogScale_Dmi[i] = 0;
            bShowLogScale_Obv[i] = 0;
            bShowLogScale_AbRatio[i] = 0;
            bShowLogScale_Adx[i] = 0;
            bShowLogScale_ChaikinOsc[i] = 0;
            bShowLogScale_Mfi[i] = 0;
            bShowLogScale_Momentum[i] = 0;
            bShowLogScale_Nvi[i] = 0;
            bShowLogScale_Sonar[i] = 0;
            bShowLogScale_Trix[i] = 0;
            bShowLogScale_VolumeOsc[i] = 0;
            bShowLogScale_Williamsr[i] = 0;
            bShowLogScale_StochasticsOsc[i] = 0;

            bShowInverted_TradingVolume[i] = 0;
            bShowInverted_Macd[i] = 0;
            bShowInverted_StochasticsSlow[i] = 0;
            bShowInverted_Rsi[i] = 0;
            bShowInverted_EstrangementRatio[i] = 0;
            bShowInverted_StochasticsFast[i] = 0;
            bShowInverted_Cci[i] = 0;
            bShowInverted_MacdOsc[i] = 0;
            bShowInverted_Psyl[i] = 0;
            bShowInverted_Vr[i] = 0;
            bShowInverted_Dmi[i] = 0;
            bShowInverted_Obv[i] = 0;
            bShowInverted_AbRatio[i] = 0;
            bShowInverted_Adx[i] = 0;
            bShowInverted_ChaikinOsc[i] = 0;
            bShowInverted_Mfi[i] = 0;
            bShowInverted_Momentum[i] = 0;
            bShowInverted_Nvi[i] = 0;
            bShowInverted_Sonar[i] = 0;
            bShowInverted_Trix[i] = 0;
            bShowInverted_VolumeOsc[i] = 0;
            bShowInverted_Williamsr[i] = 0;
            bShowInverted_StochasticsOsc[i] = 0;
        }

        //단일 가격 이동 평균선
        for (int i = 0; i < Pri_MA1_Period.length; i++) {
            // This loop runs to Pri_MA1_Period.length (21) and indexes every Pri_MA array with the
            // same i, so all Pri_MA arrays must keep the same length or the loop leaves entries
            // unset or throws ArrayIndexOutOfBoundsException. Pri_MA_SetEach is not filled here.
            Pri_MA1_Period[i] = 5;
            Pri_MA2_Period[i] = 10;
            Pri_MA3_Period[i] = 20;
            Pri_MA4_Period[i] = 60;
            Pri_MA5_Period[i] = 120;
            Pri_MA6_Period[i] = 200;
            Pri_MA7_Period[i] = 240;
            Pri_MA8_Period[i] = 300;
            Pri_MA9_Period[i] = 400;
            Pri_MA10_Period[i] = 600;
            Pri_MA_Type[i] = CHART_CONFIG_MA_TYPE_SIMPLE;
            Pri_MA_Price_Type[i] = CHART_CONFIG_MA_PRICE_CLOSE;
        }

        // Vol_MA1_Period.length is CHART_MAX_SUB_BOJOJIPYO_COUNT (6), and this one loop fills
        // every per-slot sub indicator array, not just the volume ones. Every such array must keep
        // that length, and a new per-slot array that is not set here stays at 0 in every slot.
        for (int i = 0; i < Vol_MA1_Period.length; i++) {
            Vol_MA1_Period[i] = 5;
            Vol_MA2_Period[i] = 10;
            Vol_MA3_Period[i] = 20;
            Vol_MA4_Period[i] = 60;
            Vol_MA5_Period[i] = 120;
            Vol_MA6_Period[i] = 240;
            Vol_MA_Type[i] = CHART_CONFIG_MA_TYPE_SIMPLE;
            TradingVolume_OnOff[i] = 1;
            // 1 is CHART_CONFIG_TRADING_VOLUME_COLOR_TYPE_PREV, so the volume color is based on
            // the previous day by default.
            TradingVolume_ColorType[i] = 1;

            StochasticsSlow_F_Period[i] = 12;
            StochasticsSlow_K_Period[i] = 5;
            StochasticsSlow_D_Period[i] = 5;
            // The overbought and oversold lines are ints on the 0 to 100 stochastic scale. Over
            // (80) is kept above Down (20).
            StochasticsSlow_Over[i] = 80;
            StochasticsSlow_Down[i] = 20;

            RSI_Period[i] = 14;
            RSI_Signal_Period[i] = 9;

            MACD_Short_Period[i] = 12;
            MACD_Long_Period[i] = 26;
            MACD_Signal[i] = 9;

            MACD_OSC_Short_Period[i] = 12;
            MACD_OSC_Long_Period[i] = 26;
            MACD_OSC_Signal[i] = 9;

            EstrangementRatio1_Period[i] = 5;
            EstrangementRatio2_Period[i] = 10;
            EstrangementRatio3_Period[i] = 20;
            EstrangementRatio4_Period[i] = 60;

            StochasticsFast_K_Period[i] = 5;
            StochasticsFast_D_Period[i] = 3;

            CCI_Period[i] = 9;

            PsychologicalLine_Period[i] = 10;

            VolumeRatio_Period[i] = 25;

            DMI_Period[i] = 14;

            OBV_Signal[i] = 9;

            ABRatio_Period[i] = 5;

            MFI_Period[i] = 14;

            Sonar_Period[i] = 20;
            Sonar_Signal[i] = 9;

            ADX_Period[i] = 14;

            Momentum_Period[i] = 12;

            Trix_Period[i] = 12;
            Trix_Signal[i] = 9;

            WilliamsR_Period[i] = 14;

            Nvi_Signal[i] = 9;

            VolumeOsc_ShortPeriod[i] = 10;
            VolumeOsc_LongPeriod[i] = 20;

            ChaikinsOsc_ShortPeriod[i] = 3;
            ChaikinsOsc_LongPeriod[i] = 10;

            // Trade money reuses the trading volume color constants. NO_COMP is 0, which matches
            // the documented default of 0.
            TradeMoney_ColorType[i] = CHART_CONFIG_TRADING_VOLUME_COLOR_TYPE_NO_COMP;

            StochasticsOsc_F_Period[i] = 12;
            StochasticsOsc_K_Period[i] = 26;
            StochasticsOsc_D_Period[i] = 9;
        }
        // The bound is BollingerBand_Period.length (3), and every overlay array is written with
        // this index, so all of them must keep CHART_MAX_SUB_OVERLAYJIPYO_COUNT entries.
        for (int i = 0; i < BollingerBand_Period.length; i++) {
            // Pri_MA_SetEach holds 21 entries, but this loop covers only the first
            // CHART_MAX_SUB_OVERLAYJIPYO_COUNT (3). Entries 3 to 20 keep Java's default 0, which
            // matches the value set here.
            Pri_MA_SetEach[i] = 0;
            BollingerBand_Period[i] = 20;
            // The int literal 2 widens to 2.0f. For example, with an MA of 100 and a standard
            // deviation of 3, the bands sit at 94 and 106.
            BollingerBand_Rate[i] = 2;
            Envelope_Period[i] = 20;
            // The percent is a whole-number percentage widened to 6.0f. For example, an MA of 100
            // gives envelope lines at 94 and 106.
            Envelope_Percent[i] = 6;
            // The Ichimoku periods are 9 for the conversion line, 26 for the base line, and 52 for
            // the long span. The class doc lists the same defaults.
            Ichmoku_Short_Period[i] = 9;
            Ichmoku_Mid_Period[i] = 26;
            Ichmoku_Long_Period[i] = 52;
            bShowIchmokuCloud[i] = 1;
            IchmokuFillType[i] = 0;
            PriceVolume_BlockCount[i] = 10;
            ShowPriceVolumeValues[i] = 1;
            PriceVolumeValueAtRight[i] = 1;
            // In Parabolic SAR, the acceleration factor starts at PSar_AF and grows by that step
            // up to PSar_Max_AF. For example, 0.02, 0.04, and so on reach 0.2 after nine
            // increases.
            PSar_AF[i] = 0.02f;
            PSar_Max_AF[i] = 0.2f;
            PriceChannel_Period[i] = 5;
            PriceChannel_BefPeriod[i] = 1;
        }

        bShowLogScale_CandleChart = 0;
        bShowLogScale_BarChart = 0;
        bShowLogScale_EndPriceChart = 0;
        bShowLogScale_PfChart = 0;
        bShowLogScale_3LinesChart = 0;
        bShowLogScale_SwingChart = 0;
        bShowLogScale_RenkoChart = 0;
        bShowLogScale_RibbonChart = 0;
        bShowLogScale_ZigzagChart = 0;

        bShowInverted_CandleChart = 0;
        bShowInverted_BarChart = 0;
        bShowInverted_EndPriceChart = 0;
        bShowInverted_PfChart = 0;
        bShowInverted_3LinesChart = 0;
        bShowInverted_SwingChart = 0;
        bShowInverted_RenkoChart = 0;
        bShowInverted_RibbonChart = 0;
        bShowInverted_ZigzagChart = 0;

        PFChart_BoxChange = 3;
        PFChart_BoxSize = 100;

        ThreeLineBreakChart_CnvCnt = 3;

        SwingChart_MinWidth = 250;

        RenkoChart_MinWidth = 250;

        RibbonChart_StartValue = 10;
        RibbonChart_Gap = 10;
        RibbonChart_LineCount = 20;

        // The minimum change rate is an int in whole percent, so 5 means 5%.
        ZigZagChart_MinChageRate = 5;
        // 0 is CHART_CONFIG_ZIGZAG_PRICE_CLOSE. The zigzag price codes 0 to 3 use the same
        // numbering as CHART_CONFIG_MA_PRICE_CLOSE through LOWEST.
        ZigZagChart_PriceType = 0;
        ZigZagChart_IsShowLabel = 0;
        // The label defaults map to the label constants below: the main label 3 is
        // CHART_CONFIG_ZIGZAG_LABEL_CHANGE_RATE and the sub label 4 is
        // CHART_CONFIG_ZIGZAG_LABEL_COUNT. ZigZagChart_IsShowLabel is 0.
        ZigZagChart_MainLabelType = 3;
        ZigZagChart_SubLabelType = 4;

        // The SigSearch values are kept separately from the indicator arrays above. For example,
        // changing MACD_Short_Period does not change SigSearch_MACD_Golden_Short, even though both
        // default to 12.
        SigSearch_EST_Recession_Period = 25;
        // These percents are disparity values, where price divided by the MA times 100 gives 100
        // at the average. A close of 98 on an MA of 100 gives 98, and 106 is 6% above the MA.
        SigSearch_EST_Recession_Percent = 98;
        SigSearch_EST_Bubble_Period = 25;
        SigSearch_EST_Bubble_Percent = 106;
        SigSearch_CCI_UpPass_Period = 20;
        SigSearch_CCI_DownPass_Period = 20;
        SigSearch_DMI_DiPlus_Period = 14;
        SigSearch_DMI_DiPlus_Down_Period = 14;
        SigSearch_MACD_Golden_Short = 12;
        SigSearch_MACD_Golden_Long = 26;
        SigSearch_MACD_Golden_Signal = 9;
        SigSearch_MACD_Dead_Short = 12;
        SigSearch_MACD_Dead_Long = 26;
        SigSearch_MACD_Dead_Signal = 9;
        SigSearch_RSI_Sell_Period = 14;
        SigSearch_RSI_Sell_LPercent = 30;
        SigSearch_RSI_Buy_Period = 14;
        SigSearch_RSI_Buy_LPercent = 70;
        // The slow stochastic signal periods default to 5, 3 and 3, which differ from the
        // StochasticsSlow_* chart defaults of 12, 5 and 5.
        SigSearch_SS_Golden_Period1 = 5;
        SigSearch_SS_Golden_Period2 = 3;
        SigSearch_SS_Golden_Period3 = 3;
        SigSearch_SS_Dead_Period1 = 5;
        SigSearch_SS_Dead_Period2 = 3;
        SigSearch_SS_Dead_Period3 = 3;
        // The direction flags come in pairs: the first field of each pair defaults to 0 and the
        // second to 1.
        SigSearch_EST_Recession_Direction = 0;
        SigSearch_EST_Bubble_Direction = 1;
        SigSearch_CCI_UpPass_Direction = 0;
        SigSearch_CCI_DownPass_Direction = 1;
        SigSearch_DMI_DiPlus_Direction = 0;
        SigSearch_DMI_DiPlus_Down_Direction = 1;
        SigSearch_MACD_Golden_Direction = 0;
        SigSearch_MACD_Dead_Direction = 1;
        SigSearch_RSI_Sell_Direction = 0;
        SigSearch_RSI_Buy_Direction = 1;
        SigSearch_SS_Golden_Direction = 0;
        SigSearch_SS_Dead_Direction = 1;
    }

    /**
     * These constants are declared after the constructor that uses them. That works because static
     * final int constants are compile-time constants, so declaration order does not matter.
     */
    public static final int CHART_CONFIG_MA_TYPE_SIMPLE = 0;
    public static final int CHART_CONFIG_MA_TYPE_EXPONENTIAL = 1;
    public static final int CHART_CONFIG_MA_TYPE_WEIGHTED = 2;
    public static final int CHART_CONFIG_MA_TYPE_GEOLOGICAL = 3;
    public static final int CHART_CONFIG_MA_TYPE_HARMONIC = 4;
    public static final int CHART_CONFIG_MA_TYPE_TRIANGULAR = 5;

    /**
     * For the price codes, LOWHIGH is (high + low) / 2 and TYPICAL is (high + low + close) / 3.
     * For example, high 120, low 90 and close 114 give 105 and 108.
     */
    public static final int CHART_CONFIG_MA_PRICE_CLOSE = 0;
    public static final int CHART_CONFIG_MA_PRICE_OPEN = 1;
    public static final int CHART_CONFIG_MA_PRICE_HIGHEST = 2;
    public static final int CHART_CONFIG_MA_PRICE_LOWEST = 3;
    public static final int CHART_CONFIG_MA_PRICE_LOWHIGH = 4;
    public static final int CHART_CONFIG_MA_PRICE_TYPICAL = 5;

    public static final int CHART_CONFIG_TRADING_VOLUME_COLOR_TYPE_NO_COMP = 0; //비교 없음
    public static final int CHART_CONFIG_TRADING_VOLUME_COLOR_TYPE_PREV = 1; //전일 기준
    public static final int CHART_CONFIG_TRADING_VOLUME_COLOR_TYPE_PRICE = 2;
    public static final int CHART_CONFIG_TRADING_VOLUME_COLOR_TYPE_PREV_CLOSE = 3; //전일 종가기준
    public static final int CHART_CONFIG_TRADING_VOLUME_COLOR_TYPE_PREV_HIGH = 4; //전일고가 기준
    public static final int CHART_CONFIG_TRADING_VOLUME_COLOR_TYPE_CURR_PRICE = 5; //현재가 기준
    public static final int CHART_CONFIG_TRADING_VOLUME_COLOR_TYPE_PREV_AVG = 6;
    public static final int CHART_CONFIG_TRADING_VOLUME_COLOR_TYPE_ZERO = 7;

    /**
     * The zigzag price codes cover only 0 to 3. There are no averaged price codes like 4 and 5 of
     * the MA price type.
     */
    public static final int CHART_CONFIG_ZIGZAG_PRICE_CLOSE = 0; //0:종가
    public static final int CHART_CONFIG_ZIGZAG_PRICE_OPEN = 1; //1:시가
    public static final int CHART_CONFIG_ZIGZAG_PRICE_HIGHEST = 2; //2:고가
    public static final int CHART_CONFIG_ZIGZAG_PRICE_LOWEST = 3; //3:저가

    public static final int CHART_CONFIG_ZIGZAG_LABEL_NONE = 0; //0:none
    public static final int CHART_CONFIG_ZIGZAG_LABEL_PRICE = 1; //1:가격
    public static final int CHART_CONFIG_ZIGZAG_LABEL_CHANGE_PRICE = 2; //2:등락금액
    public static final int CHART_CONFIG_ZIGZAG_LABEL_CHANGE_RATE = 3; //3:등락율
    public static final int CHART_CONFIG_ZIGZAG_LABEL_COUNT = 4; //4:파동수치
}
