package com.prilevio.app.component.Common;

import com.prilevio.app.App;
import com.prilevio.mts.chart.MTSChartConfig;

import unnamed.ReflectionHelper;
import unnamed.StringDecoder;

public class JisuChartConfig {

    /* added for save graph data */
    public MTSChartConfig m_chartConfig = null;

    /********************************************
     * Function: saveChartGraphExParam
     * Purpose: Save data other than candlestick bar chart
     * Parameters (description):
     *  - (String)objName:        internal name of graph param to be set
     *  - (int)param:            value of graph param to be set
     * Return: none
     ********************************************/
    public void saveChartGraphExParam(String objName, int param) {
        Object[] args = new Object[1];
        // parse about object name of save accept
        args[0] = StringDecoder.decode(new byte[]{},280525118,1353886155,373805104,false);
        if ((Boolean) ReflectionHelper.invoke(objName, ReflectionHelper.METHOD, args)) {
            m_chartConfig.PFChart_BoxSize = param;
            App.getInstance().getMPCommon().setDataInt(
                StringDecoder.decode(338258073,1418310831,new byte[]{},false),
                StringDecoder.decode(1457938164,-149953813,732566799,new byte[]{},949687615,false),
                m_chartConfig.PFChart_BoxSize);
            return;
        }

        // parse about object name of save accept
        args[0] = StringDecoder.decode(218405727,new byte[]{},-1389461032,-728420426,false);
        if ((Boolean) ReflectionHelper.invoke(objName, ReflectionHelper.METHOD, args)) {
            m_chartConfig.SwingChart_MinWidth = param;
            App.getInstance().getMPCommon().setDataInt(
                StringDecoder.decode(338258073,1418310831,new byte[]{},false),
                StringDecoder.decode(-1012746388,-724895869,1991269439,new byte[]{},1794333696,false),
                m_chartConfig.SwingChart_MinWidth);
            return;
        }

        // parse about object name of save accept
        args[0] = StringDecoder.decode(-458072456,new byte[]{},-412179786,false);
        if ((Boolean) ReflectionHelper.invoke(objName, ReflectionHelper.METHOD, args)) {
            m_chartConfig.RenkoChart_MinWidth = param;
            App.getInstance().getMPCommon().setDataInt(
                StringDecoder.decode(338258073,1418310831,new byte[]{},false),
                StringDecoder.decode(-213944415,-205147215,-297848129,new byte[]{},false),
                m_chartConfig.RenkoChart_MinWidth);
            return;
        }
    }
}
