/*
 * Pattern view that encrypts the pattern while it is drawn. Each added cell becomes an encrypted
 * 16-byte plaintext block appended to viewData.cipherBytes, sometimes preceded by a decoy block
 * when random padding is on. viewData.dataLength counts only real cells, while cellCount counts
 * every stored block so the next buffer can be sized; both reset on finger lift. A cipher and
 * KeypadConfig must be set before any cell is added.
 */
package com.quarira.transkey.pattern;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.quarira.transkey.KeypadConfig;
import com.quarira.transkey.TransKeyCipher;
import com.quarira.transkey.pattern.zhanghai.PatternCell2;
import com.quarira.transkey.pattern.zhanghai.PatternView2;
import com.quarira.transkey.util.RandomSource;
import com.quarira.transkey.util.TransKeyLog;

public class TransKeyPatternView extends PatternView2 {

    public TransKeyCipher cipher;
    public KeypadConfig viewData;
    private View selfView;
    private final String tag = this.getClass().getSimpleName();
    private int cellCount = 0;

    /**
     * Writes nothing for a decoy when randomPadding is off, or for a negative cell id other than
     * -4.
     */
    private void appendCellData(PatternCell2 cell, Boolean isRandomCell) {

        if (isRandomCell && !viewData.randomPadding) {
            return;
        }

        // pattern noise cell은 매핑 데이터를 추가 삽입하지 않는다
        if (cell.cellId < 0 && cell.cellId != -4) {
            return;
        }

        // Layout: byte 0 is the type, byte 1 the cell, bytes 2 to 15 random padding or left zero.
        // Example: real cell id 3 gives 0x0b, 0x04.
        byte[] plainTextBuffer = new byte[16];

        if (isRandomCell) {
            // random cell은 0xFF로 CellId를 채운다
            plainTextBuffer[0] = (byte) 0xff;
            plainTextBuffer[1] = (byte) 0xff;
        } else {
            // TYPE_MAPPING_DATA 설정
            plainTextBuffer[0] = (byte) 0x0b;
            // PatternCell의 index를 추가한다. CellId는 0부터 시작하므로 +1 처리
            plainTextBuffer[1] = (byte) (cell.cellId + 1);
        }

        if (viewData.randomPadding) {
            // 사용자 입력 데이터와 랜덤하게 생성한 Padding 데이터를 삽입
            RandomSource _random = RandomSource.getInstance();

            byte[] rand = new byte[plainTextBuffer.length - 2];
            _random.fillRandomBytes(rand);

            System.arraycopy(rand, 0, plainTextBuffer, 2, rand.length);
        }

        // plainTextBuffer를 암호화
        byte[] cipherTextBuffer;
        try {
            cipherTextBuffer = cipher.encryptData(plainTextBuffer, 16);

            if (cellCount > 0) {
                // Sized for cellCount+1 blocks of 16 bytes; with two blocks stored, the new array
                // is 48 bytes, old bytes first and the new block last.
                byte[] encodedTextBuffer = new byte[(cellCount + 1) * 16];
                System.arraycopy(viewData.cipherBytes, 0, encodedTextBuffer, 0,
                        viewData.cipherBytes.length);

                System.arraycopy(cipherTextBuffer, 0, encodedTextBuffer,
                        viewData.cipherBytes.length, cipherTextBuffer.length);

                viewData.cipherBytes = encodedTextBuffer;
            } else {
                viewData.cipherBytes = cipherTextBuffer;
            }

            if (!isRandomCell) {
                // 랜덤 삽입된 패턴 이외에는 실제 입력받은 데이터이므로
                // TransKey에서 전달할 데이터의 크기를 늘린다.
                ++viewData.dataLength;
            }
            // Counts decoy and real blocks alike. On an encryption exception it is only logged,
            // nothing is appended and neither counter changes.
            ++cellCount;
        } catch (Exception e) {
            TransKeyLog.debug(tag, e.getStackTrace().toString());
        }
    }

    @Override
    public void setInStealthMode(boolean inStealthMode) {
        super.setInStealthMode(inStealthMode);
    }

    private final int maxCells = 5;

    @Override
    public void addCellToPattern(PatternCell2 newCell) {
        // When the draw from nextRandomInt(maxCells*2) falls below maxCells, a decoy block is
        // written just before the real one; the superclass then records the cell for drawing.
        if (RandomSource.getInstance().nextRandomInt(maxCells*2) < maxCells)
            appendCellData(newCell, true);
        appendCellData(newCell, false);
        super.addCellToPattern(newCell);
    }

    public TransKeyPatternView(Context context) {
        this(context, null);
    }

    /**
     * Line colors reuse the dot colors; inactiveColor is stored as the active dot color and
     * activeColor as the active line color.
     */
    public void setPatternColor(int defaultColor, int correctDotColor, int errorDotColor, int inactiveColor, int activeColor) {
        this.defaultColor = defaultColor;
        this.correctDotColor = correctDotColor;
        this.errorDotColor = errorDotColor;
        this.correctLineColor = correctDotColor;
        this.errorLineColor = errorDotColor;
        this.activeDotColor = inactiveColor;
        this.activeLineColor = activeColor;
    }

    public TransKeyPatternView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.selfView = this;
    }

    public TransKeyPatternView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void handleActionUp() {
        super.handleActionUp();

        // Resetting after the superclass call lets anything it triggers still read this gesture's
        // cipherBytes and dataLength.
        viewData.reset();
        cellCount = 0;
    }

    public void setTalkBack(boolean talkBack) {
        this.contentDescriptionEnabled = talkBack;
    }

    public TransKeyCipher getTransKeyCipher() {
        return cipher;
    }

    public KeypadConfig getTransKeyViewData() {
        return viewData;
    }

    public void setTransKeyCipher(TransKeyCipher cipher) {
        this.cipher = cipher;
    }

    public void setTransKeyViewData(KeypadConfig commonObj) {
        this.viewData = commonObj;
    }
}
