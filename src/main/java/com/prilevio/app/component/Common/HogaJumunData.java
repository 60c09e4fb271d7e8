/*
 * Carries one order entry as six public fields copied from the constructor arguments, except for
 * the price string, which has three substrings replaced before it is stored.
 */
package com.prilevio.app.component.Common;

import unnamed.StringDecoder;

public class HogaJumunData {
    public String strJongmokCode;
    public int nMaeDoSuGubun;
    public String strPrice;
    public int nJumunCnt;
    public int nMiChegyeolCnt;
    public String strJumunNum;


    public HogaJumunData(String strJongmokCode, int nMaeDoSuGubun, String strPrice, int nJumunCnt, int nMiChegyeolCnt, String strJumunNum) {
        this.strJongmokCode = strJongmokCode;
        this.nMaeDoSuGubun = nMaeDoSuGubun;
        this.strPrice = strPrice;
        this.nJumunCnt = nJumunCnt;
        this.nMiChegyeolCnt = nMiChegyeolCnt;
        // The price stored above is only provisional: the local parameter is rewritten below and
        // assigned again, so after construction the field holds only the replaced text, and a null
        // price throws NullPointerException at the first replace.
        this.strJumunNum = strJumunNum;

        // 가격 문자열의 특정 문자열 치환
        strPrice = strPrice.replace(StringDecoder.decode(1063755320, 1035914913, new byte[]{-12}, false),StringDecoder.decode(new byte[0],684147568,-1496721175,1158716327,-1791242684,false));
        strPrice = strPrice.replace(StringDecoder.decode(-1570885943, new byte[]{17}, -296930916, false),StringDecoder.decode(new byte[0],684147568,-1496721175,1158716327,-1791242684,false));
        strPrice = strPrice.replace(StringDecoder.decode(new byte[]{73}, 229990788, -540693068, false),StringDecoder.decode(new byte[0],684147568,-1496721175,1158716327,-1791242684,false));
        this.strPrice = strPrice;
    }

}
