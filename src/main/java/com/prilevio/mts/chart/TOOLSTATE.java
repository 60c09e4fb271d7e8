/*
 * Lists six tool states: none, draw and four move variants.
 */
package com.prilevio.mts.chart;

public enum TOOLSTATE {
    TOOL_STATE_NONE,
    TOOL_STATE_DRAW,
    TOOL_STATE_MOVE_B,
    TOOL_STATE_MOVE_E,
    TOOL_STATE_MOVE_X,
    TOOL_STATE_MOVE_A
};
