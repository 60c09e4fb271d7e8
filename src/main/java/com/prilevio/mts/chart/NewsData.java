/*
 * Holds a date, a count and an array of news strings.
 */
package com.prilevio.mts.chart;

public class NewsData {
    public int nDate;
    public int nCount;
    public String [] strNewsArray;
}
