/*
 * Builds a white test screen of labels and then times a string formatter, all within the
 * constructor. Seven labels share two texts and step through setTextLengthOpt values 0 to 6, so
 * the option is the main thing that differs between them. Four more labels pair setFormatter codes
 * with texts. After all eleven are added to the frame, a CustomTimer is started, a thousand passes
 * of DataFormatter.getFormattedString run over many flag and input pairs, and the timer is
 * stopped. Its listener logs the USE_CORE_FORMATTER setting next to the elapsed time.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsnetwork.data.DataFormatter;
import com.prilevio.app.util.CustomTimer;
import com.prilevio.app.util.LzLog;

import unnamed.STLst;

public class LabelSample extends CFrame {

    public LabelSample(Context context) {
        super(context);

        // A clickable Android view consumes the touch events it receives, so taps on this screen
        // do not fall through to views beneath it.
        this.setClickable(true);
        this.setBackgroundColor(Color.WHITE);

        // Labels 01 to 07 form two rows, and each is configured fully before any of them is added
        // to the frame.
        CLabel sampleLabel01 = new CLabel(this.getContext());
        CLabel sampleLabel02 = new CLabel(this.getContext());
        CLabel sampleLabel03 = new CLabel(this.getContext());
        CLabel sampleLabel04 = new CLabel(this.getContext());
        CLabel sampleLabel05 = new CLabel(this.getContext());
        CLabel sampleLabel06 = new CLabel(this.getContext());
        CLabel sampleLabel07 = new CLabel(this.getContext());

        // The first row is five 130-wide cells at x = 20, 160, 300, 440 and 580, so each step of
        // 140 leaves a 10-pixel gap. The row spans y 10 to 90.
        sampleLabel01.setRect(20f,10f,130f,80f);
        sampleLabel02.setRect(160f,10f,130f,80f);
        sampleLabel03.setRect(300f,10f,130f,80f);
        sampleLabel04.setRect(440f,10f,130f,80f);
        sampleLabel05.setRect(580f,10f,130f,80f);
        // Labels 06 and 07 are 270 wide, which covers two first-row cells plus their gap (20 + 270
        // = 290, next cell at 300). At 120 tall they span y 100 to 220 and overlap nothing.
        sampleLabel06.setRect(20f,100f,270f,120f);
        sampleLabel07.setRect(300f,100f,270f,120f);

        // Each label gets the next option value in turn, from 0 for label 01 to 6 for label 07.
        sampleLabel01.setTextLengthOpt(0);
        sampleLabel02.setTextLengthOpt(1);
        sampleLabel03.setTextLengthOpt(2);
        sampleLabel04.setTextLengthOpt(3);
        sampleLabel05.setTextLengthOpt(4);
        sampleLabel06.setTextLengthOpt(5);
        sampleLabel07.setTextLengthOpt(6);
        // Labels 06 and 07 receive the same text and the same size, so this two-line limit on 07
        // is the only setting that separates them.
        sampleLabel07.setTextLineMax(2);

        sampleLabel01.setCompTextColor(Color.BLACK);
        sampleLabel02.setCompTextColor(Color.BLACK);
        sampleLabel03.setCompTextColor(Color.BLACK);
        sampleLabel04.setCompTextColor(Color.BLACK);
        sampleLabel05.setCompTextColor(Color.BLACK);
        sampleLabel06.setCompTextColor(Color.BLACK);
        sampleLabel07.setCompTextColor(Color.BLACK);

        // Only label 01 is given a selection effect color. The other six set just the background.
        sampleLabel01.setBackColor(Color.LTGRAY);
        sampleLabel01.setSelEffectColor(Color.YELLOW);
        sampleLabel02.setBackColor(Color.LTGRAY);
        sampleLabel03.setBackColor(Color.LTGRAY);
        sampleLabel04.setBackColor(Color.LTGRAY);
        sampleLabel05.setBackColor(Color.LTGRAY);
        sampleLabel06.setBackColor(Color.LTGRAY);
        sampleLabel07.setBackColor(Color.LTGRAY);

        // Labels 01 to 05 receive identical arguments, so any difference in what they show comes
        // from their setTextLengthOpt value.
        sampleLabel01.setCompText(STLst.STLtp(1269821224, 1651301279, new byte[]{}, -248154769, -175011011, false));
        sampleLabel02.setCompText(STLst.STLtp(1269821224, 1651301279, new byte[]{}, -248154769, -175011011, false));
        sampleLabel03.setCompText(STLst.STLtp(1269821224, 1651301279, new byte[]{}, -248154769, -175011011, false));
        sampleLabel04.setCompText(STLst.STLtp(1269821224, 1651301279, new byte[]{}, -248154769, -175011011, false));
        sampleLabel05.setCompText(STLst.STLtp(1269821224, 1651301279, new byte[]{}, -248154769, -175011011, false));
        // Labels 06 and 07 share a second text, which is drawn in the wider and taller cells.
        sampleLabel06.setCompText(STLst.STLtj(new byte[]{}, -1224808304, 552622458, 482283373, false));
        sampleLabel07.setCompText(STLst.STLtj(new byte[]{}, -1224808304, 552622458, 482283373, false));

        /***********************************************************************
         Custom Test
         ***********************************************************************/
        CLabel sampleLabel08 = new CLabel(this.getContext());
        CLabel sampleLabel09 = new CLabel(this.getContext());
        CLabel sampleLabel10 = new CLabel(this.getContext());
        CLabel sampleLabel11 = new CLabel(this.getContext());

        // The custom row sits at y = 300, below the 220 bottom of the earlier rows. Its four
        // 160-wide cells step by 175 (20, 195, 370, 545), leaving 15-pixel gaps.
        sampleLabel08.setRect(20f, 300f, 160f, 70f);
        sampleLabel09.setRect(195f, 300f, 160f, 70f);
        sampleLabel10.setRect(370f, 300f, 160f, 70f);
        sampleLabel11.setRect(545f, 300f, 160f, 70f);

        // Labels 08 and 10 share formatter 68. Label 09 uses 324 and label 11 uses 352.
        sampleLabel08.setFormatter(68);
        sampleLabel09.setFormatter(324);
        sampleLabel10.setFormatter(68);
        sampleLabel11.setFormatter(352);

        // Labels 08 and 09 get the same text under different formatters, while 08 and 10 share a
        // formatter with different texts. This lets either factor be compared on its own.
        sampleLabel08.setCompText(STLst.STLtq(-1301698544, 144066569, 2128248557, new byte[]{}, 794965849, false));
        sampleLabel09.setCompText(STLst.STLtq(-1301698544, 144066569, 2128248557, new byte[]{}, 794965849, false));
        sampleLabel10.setCompText(STLst.STLtk(955243806, new byte[]{}, 322982254, 1896083791, false));
        sampleLabel11.setCompText(STLst.STLto(-1464292094, new byte[]{}, -196337982, -802092712, -1612035760, false));

        // This row uses the view's own setBackgroundColor, whereas the first seven labels use
        // setBackColor.
        sampleLabel08.setBackgroundColor(Color.LTGRAY);
        sampleLabel09.setBackgroundColor(Color.LTGRAY);
        sampleLabel10.setBackgroundColor(Color.LTGRAY);
        sampleLabel11.setBackgroundColor(Color.LTGRAY);

        sampleLabel08.setCompTextAlign(1);
        sampleLabel09.setCompTextAlign(1);
        sampleLabel10.setCompTextAlign(1);
        sampleLabel11.setCompTextAlign(1);

        // Add order sets drawing order within the frame. No two rects here overlap, so the order
        // has no visible effect.
        this.addView(sampleLabel01);
        this.addView(sampleLabel02);
        this.addView(sampleLabel03);
        this.addView(sampleLabel04);
        this.addView(sampleLabel05);
        this.addView(sampleLabel06);
        this.addView(sampleLabel07);

        this.addView(sampleLabel08);
        this.addView(sampleLabel09);
        this.addView(sampleLabel10);
        this.addView(sampleLabel11);

        /*****************************************************
         Formatter timing test
         *****************************************************/
        final int[] tempVal = new int[1];
        // tempVal is a one-element array passed to every formatter call below. It is never read
        // afterwards, so the loop's only observable product is the elapsed time.
        CustomTimer Timer = new CustomTimer(10);
        Timer.startTimer();
        // The listener is attached after startTimer. runTimer receives the elapsed time and logs
        // it together with the current DataFormatter.USE_CORE_FORMATTER value, so runs made with
        // either formatter setting can be told apart in the log.
        Timer.setOnTimerListener(new CustomTimer.OnTimerListener() {
            @Override
            public void runTimer(long elapsedTime, Object userObj) {
                LzLog.V_DEF(STLst.STLth(-505940116, new byte[]{}, 91429334, false)+ DataFormatter.USE_CORE_FORMATTER +STLst.STLtj(new byte[]{}, -520516219, 264236527, -622664336, false)+elapsedTime);
            }
        });

        // Each pass makes the same fixed sequence of calls, grouped by flag, and every returned
        // string is discarded. Repeating the sequence 1000 times makes the span between startTimer
        // and stopTimer long enough to measure.
        for(int t=0;t<1000;t++) {

            // The third argument is 0 in most calls here. It is 2 or 4 in only a few comma and
            // F_CUT_SOSU cases, which exercises that parameter on a small number of inputs.
            DataFormatter.getFormattedString(STLst.STLto(1843025603, new byte[]{}, 1273768867, -88520405, 1254889620, false), DataFormatter.F_INSERT_COMMA, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtp(-1778094624, 328361259, new byte[]{}, -40307979, 1720543586, false), DataFormatter.F_INSERT_COMMA, 2, tempVal);
            DataFormatter.getFormattedString(STLst.STLtn(new byte[]{}, 1246771930, 1022889902, 267180631, -1136706287, false), DataFormatter.F_INSERT_COMMA, 0, tempVal);
            // Five inputs are run under F_REMAIN_HEAD_ZERO, followed by two under F_REMAIN_SPACE.
            DataFormatter.getFormattedString(STLst.STLto(-313106524, new byte[]{}, 1913703977, -2052314552, 43894657, false), DataFormatter.F_REMAIN_HEAD_ZERO, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLth(1686648302, new byte[]{}, 801970015, false), DataFormatter.F_REMAIN_HEAD_ZERO, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtg(new byte[]{}, -1807984918, 460963159, false), DataFormatter.F_REMAIN_HEAD_ZERO, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLto(840204971, new byte[]{}, 1348282041, -1571606950, -724853744, false), DataFormatter.F_REMAIN_HEAD_ZERO, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtr(-1039795864, 1939401489, 698174072, -647776149, new byte[]{}, false), DataFormatter.F_REMAIN_HEAD_ZERO, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtl(2065211873, -88870975, new byte[]{}, 85685436, false), DataFormatter.F_REMAIN_SPACE, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtm(-1102012450, -357697275, -1866696235, new byte[]{}, false), DataFormatter.F_REMAIN_SPACE, 0, tempVal);
            // One input is reused under F_INSERT_SIGN_ALL, F_INSERT_SIGN_MIN and F_REMOVE_SIGN,
            // and the same is true of a second input. This lets the three sign flags be compared
            // on identical text.
            DataFormatter.getFormattedString(STLst.STLtg(new byte[]{}, -2012256914, 280924898, false), DataFormatter.F_INSERT_SIGN_ALL, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtr(-1665166764, 1315266860, 280171664, 117160322, new byte[]{}, false), DataFormatter.F_INSERT_SIGN_ALL, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtg(new byte[]{}, -952306418, 1769703477, false), DataFormatter.F_INSERT_SIGN_ALL, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtq(-700098234, 1317743049, -784145289, new byte[]{}, 743143440, false), DataFormatter.F_INSERT_SIGN_MIN, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtg(new byte[]{}, -952306418, 1769703477, false), DataFormatter.F_INSERT_SIGN_MIN, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtr(-1665166764, 1315266860, 280171664, 117160322, new byte[]{}, false), DataFormatter.F_INSERT_SIGN_MIN, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtq(-700098234, 1317743049, -784145289, new byte[]{}, 743143440, false), DataFormatter.F_REMOVE_SIGN, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtg(new byte[]{}, -952306418, 1769703477, false), DataFormatter.F_REMOVE_SIGN, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtr(-1665166764, 1315266860, 280171664, 117160322, new byte[]{}, false), DataFormatter.F_REMOVE_SIGN, 0, tempVal);
            // F_CUT_SOSU is called with third argument 0 twice, then with 2 and then with 4, each
            // time on a different input.
            DataFormatter.getFormattedString(STLst.STLtr(323859571, 30985043, 180825473, -1660235397, new byte[]{}, false), DataFormatter.F_CUT_SOSU, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLth(-503848404, new byte[]{}, -1173552992, false), DataFormatter.F_CUT_SOSU, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLth(-1190871180, new byte[]{}, -854517977, false), DataFormatter.F_CUT_SOSU, 2, tempVal);
            DataFormatter.getFormattedString(STLst.STLtl(-1001399849, 986597927, new byte[]{}, -1124767819, false), DataFormatter.F_CUT_SOSU, 4, tempVal);
            // This input is created with new byte[0] instead of new byte[]{}. Both are zero-length
            // arrays, so the call matches the F_ALWAYS_ZERO call that reuses the same arguments.
            DataFormatter.getFormattedString(STLst.STLtr(-1813595261, -811251061, -63112080, -243413081, new byte[0], false), DataFormatter.F_SHOW_ZERO, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLth(-22036739, new byte[]{}, -1763463637, false), DataFormatter.F_SHOW_ZERO, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtq(-1984351781, -2080926891, 360728643, new byte[]{}, -1431423223, false), DataFormatter.F_SHOW_ZERO, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLth(-1735600565, new byte[]{}, -537060293, false), DataFormatter.F_SHOW_ZERO, 0, tempVal);
            // The first two F_REMOVE_ZERO inputs reappear below with the numeric flag 5120. The
            // third is reused under F_ALWAYS_ZERO.
            DataFormatter.getFormattedString(STLst.STLtk(152228281, new byte[]{}, 399204630, 1947056776, false), DataFormatter.F_REMOVE_ZERO, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtg(new byte[]{}, -1107633391, -564079275, false), DataFormatter.F_REMOVE_ZERO, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtg(new byte[]{}, 513053074, -1108542263, false), DataFormatter.F_REMOVE_ZERO, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtp(-142930824, 1809417160, new byte[]{}, -1793325688, -934438459, false), DataFormatter.F_ALWAYS_ZERO, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtr(-1813595261, -811251061, -63112080, -243413081, new byte[0], false), DataFormatter.F_ALWAYS_ZERO, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtn(new byte[]{}, -761786841, -836803736, -1104524363, 1042237221, false), DataFormatter.F_ALWAYS_ZERO, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtr(-369631255, -796343771, -603376895, -330739623, new byte[]{}, false), DataFormatter.F_ALWAYS_ZERO, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtg(new byte[]{}, 513053074, -1108542263, false), DataFormatter.F_ALWAYS_ZERO, 0, tempVal);
            // Four more inputs go through F_INSERT_COMMA, all with third argument 0.
            DataFormatter.getFormattedString(STLst.STLtg(new byte[]{}, 1113000908, -1015715342, false), DataFormatter.F_INSERT_COMMA, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtg(new byte[]{}, 30871121, -141203867, false), DataFormatter.F_INSERT_COMMA, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtq(-1863808284, 1103285586, 1230800970, new byte[]{}, -1598201577, false), DataFormatter.F_INSERT_COMMA, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtl(1753718737, 1405902939, new byte[]{}, -17016877, false), DataFormatter.F_INSERT_COMMA, 0, tempVal);
            // The same input is formatted with F_TIME and then F_TIME2, and another is formatted
            // with both F_DATE and F_DATE2. This keeps each pair of flags on identical text.
            DataFormatter.getFormattedString(STLst.STLtp(-2001043105, -1286836188, new byte[]{}, 2069187614, 1925287891, false), DataFormatter.F_TIME, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtp(-2001043105, -1286836188, new byte[]{}, 2069187614, 1925287891, false), DataFormatter.F_TIME2, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtq(829760574, -211780831, 89434383, new byte[]{}, -968349826, false), DataFormatter.F_DATE, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtq(829760574, -211780831, 89434383, new byte[]{}, -968349826, false), DataFormatter.F_DATE2, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtq(1636111465, 1568792622, 309104158, new byte[]{}, 1861298475, false), DataFormatter.F_DATE2, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLth(1781750974, new byte[]{}, 1061142290, false), DataFormatter.F_DATE3, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtl(-206154838, 629035569, new byte[]{}, -1681494448, false), DataFormatter.F_DATE3, 0, tempVal);
            // Three inputs go through F_INSERT_PERCENT.
            DataFormatter.getFormattedString(STLst.STLtg(new byte[]{}, -1775231829, 632844770, false), DataFormatter.F_INSERT_PERCENT, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLto(1806967320, new byte[]{}, 1028819560, -1444677286, -1737450140, false), DataFormatter.F_INSERT_PERCENT, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtm(-783592043, -1781014322, 447334182, new byte[]{}, false), DataFormatter.F_INSERT_PERCENT, 0, tempVal);
            // A raw number is passed here where the other calls use a named flag constant. The
            // first two inputs are the ones given to F_REMOVE_ZERO above.
            DataFormatter.getFormattedString(STLst.STLtk(152228281, new byte[]{}, 399204630, 1947056776, false), 5120, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLtg(new byte[]{}, -1107633391, -564079275, false), 5120, 0, tempVal);
            DataFormatter.getFormattedString(STLst.STLth(230794881, new byte[]{}, 1960701420, false), 5120, 0, tempVal);
        }
        // Stopping the timer only after the loop means the measured span covers all 1000 passes of
        // every call.
        Timer.stopTimer();
    }
}
