/*
 * Plain holder pairing a view id, component id and action code, filled by the constructor.
 */
package com.prilevio.app.commoninterface;

public class NativeEventInfo
{
  public int m_nViewId;
  public int m_nCompId;
  public int m_nAction;

  public NativeEventInfo(int viewId, int compId, int action)
  {
    this.m_nViewId = viewId;
    this.m_nCompId = compId;
    this.m_nAction = action;
  }
}
