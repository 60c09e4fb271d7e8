/*
 * Writes colour settings under CONF_CHART through App's MP common and checks what the chart line
 * configs load from them. The stock line config reads them, while the index line config keeps its
 * defaults. Volume moving-average colours for sub-chart slots 3 to 5 match slot 0. For the stock,
 * index and daily chart configs, equals holds against an earlier load until one value is changed.
 */
package com.prilevio.app.component.Common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prilevio.app.App;
import com.prilevio.app.component.EngineRecorder;
import com.prilevio.app.engine.ShadowMobilePlatformCommon;
import com.prilevio.mts.chart.MTSChartConfig;
import com.prilevio.mts.chart.MTSChartLineConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chart line settings load what the engine's settings hold, and CChartCtrl's change checks (line and chart settings) see the difference. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = ShadowMobilePlatformCommon.class)
public class ChartLineConfigTest {

    /**
     * Each test reads and writes settings through App.getInstance(), so the started-app state is
     * set up before every test.
     */
    @Before
    public void setUp() {
        EngineRecorder.setUpStartedApp();
    }

    @Test
    public void loadReadsSavedSettingsAndEqualsSeesTheChange() {
        // before is taken from the config's current state prior to loading, so equals can later be
        // compared against it.
        ChartLineConfig config = new ChartLineConfig();
        MTSChartLineConfig before = config.getCurrentMTSChartLineConfig();
        // A plain key fills one field; an indexed key such as "s_crLinePriMA_0_1" fills cell
        // [0][1] of its array.
        App.getInstance().getMPCommon().setDataInt(ChartLineConfig.CONF_CHART, "s_crLineCandleChartUp", 0xFFFF0000);
        App.getInstance().getMPCommon().setDataInt(ChartLineConfig.CONF_CHART, "s_crLinePriMA_0_1", 0xFF00FF00);

        MTSChartLineConfig loaded = config.loadChartLineConfig();

        assertEquals(0xFFFF0000, loaded.GetColor().s_crLineCandleChartUp);
        assertEquals(0xFF00FF00, loaded.GetColor().s_crLinePriMA[0][1]);
        // The neighbouring cell [0][0] keeps its earlier value, so the indexed key touched only
        // its own cell.
        assertEquals(before.GetColor().s_crLinePriMA[0][0], loaded.GetColor().s_crLinePriMA[0][0]);
        // After loading, config differs from the earlier state, but it equals what a fresh config
        // loads from the same settings.
        assertFalse(config.equals(before));
        assertTrue(config.equals(new ChartLineConfig().loadChartLineConfig()));
    }

    @Test
    public void eachChartKindKeepsItsOwnSettings() {
        // Only the stock line config reads this key; the index config's value must equal the
        // MTSChartLineConfig default.
        App.getInstance().getMPCommon().setDataInt(ChartLineConfig.CONF_CHART, "s_crLineCandleChartUp", 0xFFFF0000);

        int stock = new ChartLineConfig().loadChartLineConfig().GetColor().s_crLineCandleChartUp;
        int index = new JisuChartLineConfig().loadChartLineConfig().GetColor().s_crLineCandleChartUp;

        assertEquals(0xFFFF0000, stock);
        assertEquals(new MTSChartLineConfig().GetColor().s_crLineCandleChartUp, index);
    }

    @Test
    public void volumeMaBarsOfSubChartsThreeToFiveGetTheDefaultColors() {
        MTSChartLineConfig.MTSChartIndicatorColor color = new ChartLineConfig().loadChartLineConfig().GetColor();

        // Slots 3, 4 and 5 must carry slot 0's up, down and basic colours, and up in slot 5 must
        // be 0xFFFF3533.
        for (int slot = 3; slot < 6; slot++) {
            assertEquals(color.s_crLineVolMAUp[0], color.s_crLineVolMAUp[slot]);
            assertEquals(color.s_crLineVolMADn[0], color.s_crLineVolMADn[slot]);
            assertEquals(color.s_crLineVolMABasic[0], color.s_crLineVolMABasic[slot]);
        }
        assertEquals(0xFFFF3533, color.s_crLineVolMAUp[5]);
    }

    @Test
    public void chartConfigsLoadedTwiceFromTheSameSettingsCompareEqual() {
        ChartConfig stock = new ChartConfig();
        JisuChartConfig index = new JisuChartConfig();
        IljiChartConfig daily = new IljiChartConfig();
        MTSChartConfig stockBefore = stock.loadChartConfig();
        MTSChartConfig indexBefore = index.loadChartConfig();
        MTSChartConfig dailyBefore = daily.loadChartConfig();

        // The second load refreshes each config's state, so equals compares it against the first
        // load's object.
        stock.loadChartConfig();
        index.loadChartConfig();
        daily.loadChartConfig();

        assertTrue(stock.equals(stockBefore));
        assertTrue(index.equals(indexBefore));
        assertTrue(daily.equals(dailyBefore));
        // Raising one element of IchmokuFillType in the earlier object must be enough to break
        // equality.
        stockBefore.IchmokuFillType[1] = stockBefore.IchmokuFillType[1] + 1;
        assertFalse(stock.equals(stockBefore));
    }

    @Test
    public void invertingOnlyWilliamsRIsAChange() {
        ChartConfig stock = new ChartConfig();
        JisuChartConfig index = new JisuChartConfig();
        IljiChartConfig daily = new IljiChartConfig();
        MTSChartConfig[] before = {stock.loadChartConfig(), index.loadChartConfig(), daily.loadChartConfig()};
        stock.loadChartConfig();
        index.loadChartConfig();
        daily.loadChartConfig();

        for (MTSChartConfig config : before) {
            // 1 - x turns 0 into 1 and 1 into 0 in slot 1, so each config differs from its earlier
            // load only in that flag.
            config.bShowInverted_Williamsr[1] = 1 - config.bShowInverted_Williamsr[1];
        }

        assertFalse(stock.equals(before[0]));
        assertFalse(index.equals(before[1]));
        assertFalse(daily.equals(before[2]));
    }
}
