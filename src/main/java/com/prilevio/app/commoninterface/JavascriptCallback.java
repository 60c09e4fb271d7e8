/*
 * Single-method callback contract through which an implementer receives a string key.
 */
package com.prilevio.app.commoninterface;

public interface JavascriptCallback
{
  public void setKey(String key);
}
