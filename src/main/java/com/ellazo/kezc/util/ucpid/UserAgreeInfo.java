package com.ellazo.kezc.util.ucpid;

/**
 * The personal items that the user agrees to hand on, as the flags of a UCPID request.
 * genData() packs them into the bits of one byte, high bit first: realName, gender,
 * nationalInfo, birthDate, ci.
 */
public class UserAgreeInfo {
    private boolean realName;
    private boolean gender;
    private boolean nationalInfo;
    private boolean birthDate;
    private boolean ci;

    public void setRealName(boolean realName) {
        this.realName = realName;
    }

    public void setGender(boolean gender) {
        this.gender = gender;
    }

    public void setNationalInfo(boolean nationalInfo) {
        this.nationalInfo = nationalInfo;
    }

    public void setBirthDate(boolean birthDate) {
        this.birthDate = birthDate;
    }

    public void setCi(boolean ci) {
        this.ci = ci;
    }

    public byte[] genData() {
        int bits = (realName ? 0x80 : 0) | (gender ? 0x40 : 0) | (nationalInfo ? 0x20 : 0)
                | (birthDate ? 0x10 : 0) | (ci ? 0x08 : 0);
        return new byte[]{(byte) bits};
    }
}
