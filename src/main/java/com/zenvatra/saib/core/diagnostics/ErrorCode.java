/*
 * Fixed set of error codes grouped into test-data, initialization, version and script download,
 * script list and scraping sections, as the section comments mark. Each constant pairs a code
 * string with a user-facing message and a shorter message, and both messages start with the same
 * bracketed tag. Callers pick a constant and may attach a free-text detail, and withException
 * builds that detail from an exception's top stack frame. Enum constants are single shared
 * instances, so a detail written through setDetail belongs to the constant itself and stays there
 * until it is overwritten.
 */
package com.zenvatra.saib.core.diagnostics;

import java.util.Locale;

/**
 * In every constant shown, the code string repeats the constant name, so getCode and name() agree;
 * keep this when adding entries. Bracketed tags do not follow the numeric suffix of the name. For
 * example, ERR_MAMSG_SCR40998 carries [AR0C] while ERR_MAMSG_SCR40999 carries [AR03], so look a
 * tag up rather than deriving it.
 */
public enum ErrorCode {

    /**
     * This is the only entry without a bracketed tag, and both of its messages are empty.
     */
    ERR_MAMSG_SUCCESS("ERR_MAMSG_SUCCESS", "", ""),

    /*
     * *******************************************************
     * Test Error
     * [AT00] ~ : Test Data Error
     * *******************************************************
     */

    ERR_MAMSG_TES00000("ERR_MAMSG_TES00000", "[AT00]알수없는 오류입니다. 고객센터에 문의해주세요", "[AT00]알수없는 오류"),
    ERR_MAMSG_TES00100("ERR_MAMSG_TES00100", "[AT01]시스템 오류입니다. 고객센터에 문의해주세요", "[AT01]TEST_URL 없음"),
    ERR_MAMSG_TES00200("ERR_MAMSG_TES00200", "[AT02]시스템 오류입니다. 고객센터에 문의해주세요", "[AT02]TEST_URL MalFormed 오류"),
    ERR_MAMSG_TES00300("ERR_MAMSG_TES00300", "[AT03]시스템 오류입니다. 고객센터에 문의해주세요", "[AT03]테스트데이터 수신 오류"),
    ERR_MAMSG_TES00400("ERR_MAMSG_TES00400", "[AT04]시스템 오류입니다. 고객센터에 문의해주세요", "[AT04]테스트데이터 수신 처리 오류"),
    ERR_MAMSG_TES00500("ERR_MAMSG_TES00500", "[AT05]시스템 오류입니다. 고객센터에 문의해주세요", "[AT05]테스트데이터 해석 오류"),
    ERR_MAMSG_TES00600("ERR_MAMSG_TES00600", "[AT06]시스템 오류입니다. 고객센터에 문의해주세요", "[AT06]CERTPWD없음"),
    ERR_MAMSG_TES00700("ERR_MAMSG_TES00700", "[AT07]시스템 오류입니다. 고객센터에 문의해주세요", "[AT07]MOBILECERTTESTMODE 값 오류"),

    /*
     * *******************************************************
     * Initialize Error
     * [AIXX] : Exception
     * [AI00] ~ : Initialize Error
     * *******************************************************
     */

    ERR_MAMSG_INI00000("ERR_MAMSG_INI00000", "[AIXX]시스템 오류입니다. 고객센터에 문의해주세요", "[AIXX]예외오류"),
    ERR_MAMSG_INI10000("ERR_MAMSG_INI10000", "[AI00]시스템 오류입니다. 고객센터에 문의해주세요", "[AI00]알수없는 오류"),
    ERR_MAMSG_INI10010("ERR_MAMSG_INI10010", "[AI01]시스템 오류입니다. 고객센터에 문의해주세요", "[AI01]READ_PHONE_STATE 권한오류"),
    /**
     * This entry and ERR_MAMSG_INI10110 have the same short-message text apart from their tags
     * [AI02] and [AI03], so only the tag or code tells them apart in a report.
     */
    ERR_MAMSG_INI10100("ERR_MAMSG_INI10100", "[AI02]시스템 오류입니다. 앱을 종료 후 다시 시도해주세요", "[AI02]SmartAIBSDKSettings 없음"),
    ERR_MAMSG_INI10110("ERR_MAMSG_INI10110", "[AI03]시스템 오류입니다. 앱을 종료 후 다시 시도해주세요", "[AI03]SmartAIBSDKSettings 없음"),
    ERR_MAMSG_INI10200("ERR_MAMSG_INI10200", "[AI04]시스템 오류입니다. 고객센터에 문의해주세요", "[AI04]inputJson 없음"),
    ERR_MAMSG_INI10300("ERR_MAMSG_INI10300", "[AI05]시스템 오류입니다. 고객센터에 문의해주세요", "[AI05]TIMEOUT 타입오류"),
    ERR_MAMSG_INI10310("ERR_MAMSG_INI10310", "[AI06]시스템 오류입니다. 고객센터에 문의해주세요", "[AI06]MONITORING_REPORT 설정오류"),
    ERR_MAMSG_INI10320("ERR_MAMSG_INI10320", "[AI07]시스템 오류입니다. 고객센터에 문의해주세요", "[AI07]LOG_MONITOR 설정오류"),
    ERR_MAMSG_INI10400("ERR_MAMSG_INI10400", "[AI08]시스템 오류입니다. 고객센터에 문의해주세요", "[AI08]AccessKey또는 SharedKey 없음"),
    ERR_MAMSG_INI10500("ERR_MAMSG_INI10500", "[AI09]시스템 오류입니다. 고객센터에 문의해주세요", "[AI09]USE_SIGN_DATA 오류"),
    ERR_MAMSG_INI10510("ERR_MAMSG_INI10510", "[AI0A]시스템 오류입니다. 고객센터에 문의해주세요", "[AI0A]CERTDIRECTORY 길이 0"),
    ERR_MAMSG_INI10520("ERR_MAMSG_INI10520", "[AI0B]시스템 오류입니다. 고객센터에 문의해주세요", "[AI0B]CERTNAME 길이 0"),
    ERR_MAMSG_INI10600("ERR_MAMSG_INI10600", "[AI0C]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AI0C]인증서 파일이 경로에 없음"),
    ERR_MAMSG_INI10700("ERR_MAMSG_INI10700", "[AI0D]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AI0D]인증서 경로가 없음"),
    ERR_MAMSG_INI10800("ERR_MAMSG_INI10800", "[AI0E]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AI0E]인증서 파일 없음 또는 오류"),
    ERR_MAMSG_INI10900("ERR_MAMSG_INI10900", "[AI0F]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AI0F]인증서 폴더 열수 없음"),
    ERR_MAMSG_INI11000("ERR_MAMSG_INI11000", "[AI0G]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AI0G]인증서 폴더 없음(NPKI)"),
    ERR_MAMSG_INI11100("ERR_MAMSG_INI11100", "[AI0H]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AI0H]인증서 폴더 없음(발급사)"),
    ERR_MAMSG_INI11200("ERR_MAMSG_INI11200", "[AI0I]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AI0I]인증서 폴더 없음(USER)"),
    ERR_MAMSG_INI11300("ERR_MAMSG_INI11300", "[AI0J]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AI0J]인증서 파일 없음(SIGNCERT)"),
    ERR_MAMSG_INI11400("ERR_MAMSG_INI11400", "[AI0K]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AI0K]인증서 파일 없음(SIGNPRI)"),
    ERR_MAMSG_INI11500("ERR_MAMSG_INI11500", "[AI0L]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AI0L]인증서 파일 오류"),
    ERR_MAMSG_INI11600("ERR_MAMSG_INI11600", "[AI0M]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AI0M]인증서 파일 없음(SERIAL)"),
    ERR_MAMSG_INI11700("ERR_MAMSG_INI11700", "[AI0N]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AI0N]인증서 파일 찾을수없음"),
    ERR_MAMSG_INI11800("ERR_MAMSG_INI11800", "[AI0O]시스템 오류입니다. 고객센터에 문의해주세요", "[AI0O]FCODE 없음"),
    ERR_MAMSG_INI11900("ERR_MAMSG_INI11900", "[AI0P]인증서 비밀번호가 맞지않습니다.", "[AI0P]인증서 암호를 확인하세요"),
    ERR_MAMSG_INI12000("ERR_MAMSG_INI12000", "[AI0Q]인증서 암호확인 오류입니다. 계속 오류가 난다면 고객센터에 문의해주세요", "[AI0Q]인증서 암호 복호화를 실패하였습니다."),
    ERR_MAMSG_INI13000("ERR_MAMSG_INI13000", "[AI0R]시스템 오류입니다. 고객센터에 문의해주세요", "[AI0R]MOBILECERTGUBUN 값 오류"),

    /*
     * *******************************************************
     * Version / Script Download Error
     * [AV00] ~ : Version, Script, Service Error
     * *******************************************************
     */

    ERR_MAMSG_VER20000("ERR_MAMSG_VER20000", "[AV00]네트워크 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AV00]알수없는 오류"),
    ERR_MAMSG_VER20100("ERR_MAMSG_VER20100", "[AV01]네트워크 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AV01]버전정보 업데이트 실패"),
    /**
     * Tagged [AV09] although it sits between the [AV01] and [AV02] entries, so tags in this
     * section are not in declaration order.
     */
    ERR_MAMSG_VER20110("ERR_MAMSG_VER20110", "[AV09]등록되지 않은 고객사입니다. 고객센터에 문의해주세요", "[AV09]고객사등록 안됨"),
    ERR_MAMSG_VER20300("ERR_MAMSG_VER20300", "[AV02]네트워크 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AV02]스크립트 다운로드 실패"),
    ERR_MAMSG_VER20400("ERR_MAMSG_VER20400", "[AV03]네트워크 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AV03]스크립트 파일없음"),
    ERR_MAMSG_VER20500("ERR_MAMSG_VER20500", "[AV04]시스템 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AV04]스크립트 파일읽기실패"),
    ERR_MAMSG_VER20600("ERR_MAMSG_VER20600", "[AV05]네트워크 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AV05]스크립트 데이터 없음"),
    ERR_MAMSG_VER20700("ERR_MAMSG_VER20700", "[AV06]시스템 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AV06]스크립트 복호화실패"),
    ERR_MAMSG_VER20800("ERR_MAMSG_VER20800", "[AV07]네트워크 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AV07]컨텐츠 없음"),
    ERR_MAMSG_VER20900("ERR_MAMSG_VER20900", "[AV08]서비스가 등록되지 않았습니다. 고객센터에 문의해주세요", "[AV08]서비스 등록안됨"),

    /*
     * *******************************************************
     * Script List Error
     * [AS00] ~ : JS LIST Error
     * *******************************************************
     */

    ERR_MAMSG_SCI30000("ERR_MAMSG_SCI30000", "[AS00]알수없는 오류입니다. 고객센터에 문의해주세요", "[AS00]알수없는 오류"),
    ERR_MAMSG_SCI30010("ERR_MAMSG_SCI30010", "[AS01]알수없는 오류입니다. 앱을 종료 후 다시 시도해주세요", "[AS01]시스템오류입니다. 앱을 종료후 다시 시도해주세요."),
    ERR_MAMSG_SCI30100("ERR_MAMSG_SCI30100", "[AS02]네트워크 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AS02]인터넷이 원활하지 않습니다. 앱을 종료후 다시 시도해주세요."),
    ERR_MAMSG_SCI30200("ERR_MAMSG_SCI30200", "[AS03]네트워크 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AS03]JS LIST 파일없음"),
    ERR_MAMSG_SCI30300("ERR_MAMSG_SCI30300", "[AS04]네트워크 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AS04]JS LIST 파일오픈실패"),
    ERR_MAMSG_SCI30400("ERR_MAMSG_SCI30400", "[AS05]시스템 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AS05]JS LIST 파일해석실패"),
    ERR_MAMSG_SCI30500("ERR_MAMSG_SCI30500", "[AS06]시스템 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AS06]JS LIST 파일복호화실패"),

    /*
     * *******************************************************
     * Scraping Error
     * [AR00] ~ : Scraping Run Error
     * *******************************************************
     */
    ERR_MAMSG_SCR40000("ERR_MAMSG_SCR40000", "[AR00]알수없는 오류입니다. 고객센터에 문의해주세요", "[AR00]알수없는 오류"),
    ERR_MAMSG_SCR40001("ERR_MAMSG_SCR40001", "[AR01]제한시간을 초과하였습니다. 다시 시도해주세요", "[AR01]제한시간을 초과하였습니다. 다시 시도해주세요."),
    ERR_MAMSG_SCR40002("ERR_MAMSG_SCR40002", "[AR02]시스템 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AR02]스크래핑 실행오류"),
    ERR_MAMSG_SCR40998("ERR_MAMSG_SCR40998", "[AR0C]서비스 수행을 취소하였습니다.", "[AR0C]스크래핑 수행을 취소함."),
    ERR_MAMSG_SCR40999("ERR_MAMSG_SCR40999", "[AR03]시스템 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AR03]결과값 암호화 실패"),
    ERR_MAMSG_SCR40100("ERR_MAMSG_SCR40100", "[AR04]시스템 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AR04]시스템오류입니다. 반복해서 발생한다면 고객센터에 문의해주세요."),
    ERR_MAMSG_SCR40200("ERR_MAMSG_SCR40200", "[AR05]시스템 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AR05]시간초과입니다. 반복해서 발생한다면 고객센터에 문의해주세요."),
    ERR_MAMSG_SCR40300("ERR_MAMSG_SCR40300", "[AR06]시스템 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요", "[AR06]SignCertDer이 null입니다."),
    ERR_MAMSG_SCR40400("ERR_MAMSG_SCR40400", "[AR07]제한시간을 초과하였습니다. 다시 시도해주세요", "[AR07]고객 입력 제한시간 초과");

    /**
     * There is one instance per constant for the whole JVM, so a detail set for one failure is
     * what every later reader of that constant sees until it is set again. The three-argument
     * constructor leaves it null, and getDetail maps null to the text "NULL".
     */
    String detail = null;

    /**
     * These fields are package-private and non-final, so code in the same package can read or
     * reassign them directly without the getters.
     */
    String code;
    String userMessage;
    String shortMessage;


    /**
     * Stores the three values as given, without checks, and leaves detail at its field
     * initializer.
     */
    ErrorCode(String code, String userMessage, String shortMessage) {
        this.code = code;
        this.userMessage = userMessage;
        this.shortMessage = shortMessage;
    }

    /**
     * Delegates to the three-argument constructor first, so the three message fields are set
     * before detail is assigned.
     */
    ErrorCode(String code, String userMessage, String shortMessage, String detail) {
        this(code, userMessage, shortMessage);
        this.detail = detail;
    }

    /**
     * 예외 발생 위치와 메시지를 에러 코드의 상세정보로 설정한다.
     *
     * @param code 기존 에러 코드
     * @param e    발생한 Exception
     * @return 상세정보가 설정된 ErrorCode
     */
    public static ErrorCode withException(ErrorCode code, Exception e) {

        // Element 0 is the frame where the stack trace was filled in, normally the point where the
        // exception was created. A null e fails here with NullPointerException.
        StackTraceElement[] elms = e.getStackTrace();
        // These "NULL" placeholders remain when the trace is empty or its first element is null,
        // giving a detail such as "[NULL.NULL()] message".
        String packageName = "NULL";
        String methodName = "NULL";

        if(elms!=null && elms.length>0) {
            // Only the top frame is used, and deeper callers never appear in the detail.
            StackTraceElement call = elms[0];
            if(call!=null) {
                // getClassName returns the fully qualified class name, so the output holds package
                // and class together, not the package alone.
                packageName = (call.getClassName()!=null) ? call.getClassName() : "NULL";
                methodName = call.getMethodName();
            }
        }

        // Example: an exception with message "timeout" created in com.example.Net.send yields
        // "[com.example.Net.send()] timeout", and a null message prints as the text "null". The
        // result replaces any earlier detail on the passed constant. A null code throws
        // NullPointerException here, after the stack inspection has run.
        code.setDetail(String.format(Locale.KOREA,"[%s.%s()] %s", packageName, methodName, e.getMessage()));

        // Returns the same constant it was given, now carrying the new detail, so a caller can
        // chain getDetail directly.
        return code;
    }

    public String getDetail() {
        // Never returns null. Callers detect an unset detail by comparing with the text "NULL",
        // which also matches a detail explicitly set to that text.
        return (detail == null) ? "NULL" : detail;
    }

    public void setDetail(String detail) {
        // Overwrites any earlier detail for this constant. Passing null makes getDetail report
        // "NULL" again.
        this.detail = detail;
    }

    public String getCode() {
        // Matches the constant's name for every entry shown, and ERR_MAMSG_SUCCESS is the only one
        // without a tag.
        return code;
    }

    public String getUserMessage() {
        // Display text that begins with the bracketed tag; ERR_MAMSG_SUCCESS has an empty one.
        return userMessage;
    }

    public String getShortMessage() {
        // The shorter counterpart shares the user message's tag. For several entries it is a full
        // sentence rather than a label, so it should not be assumed to be brief.
        return shortMessage;
    }

}
