/*
 * Stores the CMP success payload, cast to Map, in the owning CMPProcess's resultMap field.
 */
package com.ellazo.kezc.cmp.util;

import com.sg.welleza.api.cmp.CMPEventListener;

import java.util.Map;

class CmpEventListener implements CMPEventListener {

  final CMPProcess process;
  CmpEventListener(CMPProcess process){
    this.process = process;
  }

  @Override
  public void onSuccess(Object o) {
    process.resultMap =(Map) o;

  }
}
