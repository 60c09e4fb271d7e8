/*
 * Constants for the external-link screens: the separators for splitting received data, the content
 * pages in page order, and two label tables filled in a static block from the enum names.
 * ContentsId maps a function id to its page and steps through the pages by flick gesture, wrapping
 * around at both ends.
 */
package com.prilevio.app.view.extframe;

import com.prilevio.app.component.Common.LzGesture;

/**
 * 外部連携画面の定義
 */
public class ExtFrameDef
{
    // 通信データの区切り (項目・行)
    public static final String FIELD_SEPARATOR = "\\|";
    public static final String ROW_SEPARATOR   = "\n";

    // 指数名 (通信ID 1～27、0はニュース)
    public static final String[] JISU_NAME_LIST = new String[28];

    // タイトル (コンテンツ順)
    public static final String[] TITLE_TEXT_LIST = new String[ContentsId.values().length];

    static {
        for (ContentsId id : ContentsId.values()) {
            TITLE_TEXT_LIST[id.ordinal()] = id.name();
        }
        for (int pos = 0; pos < JISU_NAME_LIST.length; pos++) {
            // Each id from 0 to 27 gets its page name and its number; for example, 7 becomes
            // "JISU_AMERICA 7".
            JISU_NAME_LIST[pos] = ContentsId.getByFuncId(pos).name() + " " + pos;
        }
    }

    /**
     * コンテンツ種類 (ページ順)
     */
    public enum ContentsId
    {
        NEWS,
        JISU_DOMESTIC,
        JISU_AMERICA,
        JISU_EUROP,
        JISU_ASIA;

        /**
         * フリッキング方向による次のコンテンツ (左:次へ、右:前へ、循環)
         */
        public ContentsId getNextType(int eGesture) {
            ContentsId[] values = values();
            int nNext = ordinal();
            if (eGesture == LzGesture.GESTURE_LEFT) {
                // Left adds one and right subtracts one, wrapping around. From JISU_ASIA (4), left
                // gives (4+1)%5=0, which is NEWS; from NEWS, right gives (0+5-1)%5=4. Adding
                // values.length keeps the value non-negative, and any other gesture keeps the same
                // page.
                nNext = (nNext + 1) % values.length;
            } else if (eGesture == LzGesture.GESTURE_RIGHT) {
                nNext = (nNext + values.length - 1) % values.length;
            }
            return values[nNext];
        }

        /**
         * 通信IDのコンテンツ
         */
        public static ContentsId getByFuncId(int nFuncId) {
            if (nFuncId == 0)  return NEWS;
            // The ranges are tested in order: 1 to 4, 5 to 10, 11 to 15, then anything above 15. A
            // negative id also passes the first test and maps to JISU_DOMESTIC.
            if (nFuncId <= 4)  return JISU_DOMESTIC;
            if (nFuncId <= 10) return JISU_AMERICA;
            if (nFuncId <= 15) return JISU_EUROP;
            return JISU_ASIA;
        }
    }
}
