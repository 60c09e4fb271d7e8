/*
 * Holds a fixed set of string constants, each computed once by a StringDecoder.decode call when
 * the class is first initialized, so every later read returns the same value without decoding
 * again. Because the initializers are method calls rather than literals, the fields are not
 * compile-time constants. Other classes therefore read them at run time instead of copying them
 * in, and touching any one of them initializes the whole class.
 */
package com.prilevio.app.mtsmainframe.storage;

import unnamed.StringDecoder;

public class URLInfo {

    /**
     * Initializers run in textual order. If any decode call throws, class initialization fails
     * with ExceptionInInitializerError, and later access to any field here raises
     * NoClassDefFoundError.
     */
    public static final String WEBURL_ECONOJIPYO = StringDecoder.decode(1766337152, -595655241, -316062309,
            new byte[]{}, 1539790279, false);

    public static final String WEBURL_GUEMRI = StringDecoder.decode(-1614449460, 814174786,
            new byte[]{}, false);

    public static final String WEBURL_NOTICE = StringDecoder.decode(1549615617, 2022735310, -1718160934,
            new byte[]{}, false);

    public static final String WEBURL_BOARD = StringDecoder.decode(-1422184925, 1438596267, 1471789546,
            new byte[]{}, 158582804, false);

    public static final String WEBURL_ALRIMI = StringDecoder.decode(new byte[]{}, -1349260281, -1029697262, false);

    public static final String WEBURL_REQ_VIRTUALTRADE = StringDecoder.decode(543071562,
            new byte[]{}, -1520536992, -1947885729, false);

    public static final String WEBURL_REGISTER = StringDecoder.decode(2106583933,
            new byte[]{}, 1046486386, 1922297823, false);

    public static final String WEBURL_HELP = StringDecoder.decode(new byte[]{},
            752770846, -324718628, 976557944, false);

    public static final String WEBURL_CHOOGA = StringDecoder.decode(1295839206, -1925765886, 929658101, -79190312,
            new byte[]{}, false);

    public static final String WEBURL_FIN_NEWS = StringDecoder.decode(-1177235659, -2020549023,
            new byte[]{}, 1127861931, false);

    /**
     * The DUMMYTTUJA fields share a prefix and differ only by suffix, but each is still an
     * independent decode call, so adding another means writing a new call with its own arguments.
     */
    public static final String WEBURL_DUMMYTTUJA_INFO = StringDecoder.decode(new byte[]{}, 1938535441, 1632161688, false);

    public static final String WEBURL_DUMMYTTUJA_ALL = StringDecoder.decode(893934, -1117762778,
            new byte[]{}, 226913818, false);

    public static final String WEBURL_DUMMYTTUJA_BROAD = StringDecoder.decode(-1470825149, 1357447898, 1311536674,
            new byte[]{}, -1188324688, false);

    public static final String WEBURL_DUMMYTTUJA_ENTER = StringDecoder.decode(-157667442, -597007113,
            new byte[]{}, -1236685747, false);

    public static final String WEBURL_DUMMYTTUJA_LOGIN_ENTER = StringDecoder.decode(1723812094, 1882420353, -993946133,
            new byte[]{}, -1876022056, false);

    public static final String WEBURL_DUMMYTTUJA_BOARD = StringDecoder.decode(1878080542, 1776191221,
            new byte[]{}, false);

    /**
     * From here the fields come in REAL and TEST pairs for the WEBSERVER, CALL_SERVER, WS_SERVER
     * and STUN_SERVER names. Each member of a pair has its own decode call, so choosing between
     * them is left to the code that reads them.
     */
    public static final String URL_WEBSERVER_REAL = StringDecoder.decode(new byte[]{}, 1427555840, 360647350, -717020217, false);

    public static final String URL_WEBSERVER_TEST = StringDecoder.decode(-2109355542,
            new byte[]{}, -256356852, -2117010320, false);

    public static final String URL_CALL_SERVER_REAL = StringDecoder.decode(443242953, 968203095,
            new byte[]{}, 1338649528, -1416247966, false);

    public static final String URL_WS_SERVER_REAL = StringDecoder.decode(new byte[]{}, 846802192, -339778972,
            1759759165, false);

    public static final String URL_STUN_SERVER_REAL = StringDecoder.decode(-763041267, -2042830152, -290674880,
            new byte[]{}, 1780315915, false);

    public static final String URL_CALL_SERVER_TEST = StringDecoder.decode(-833802180, -425465153, 1406069315, 431860247,
            new byte[]{}, false);

    public static final String URL_WS_SERVER_TEST = StringDecoder.decode(2045256784, 1466634927,
            new byte[]{}, 172485054, false);

    public static final String URL_STUN_SERVER_TEST = StringDecoder.decode(new byte[]{}, -2046973758,
            904922424, false);
}
