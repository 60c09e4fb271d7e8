/*
 * Builds a gray sample screen that holds one CMyMenuEdit, fills it with a fixed tree of menu lists
 * and reads the user's choices back when the editor reports a press. The constructor creates the
 * editor and gives it a rectangle, a fresh MyMenuEditParam and this object as its listener. It
 * then adds the editor as a child view. Next it builds each list by joining StringDecoder.decode
 * results with one decoded separator. The lists go to setHighMenu once, to setMediumMenu six times
 * (indexes 0 to 5) and to setLowMenu for pairs of indexes, and a single reloadView call ends the
 * setup. onClickMyMenuBtn is the only other method, and it only reads from the mymenu field that
 * the constructor filled.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.component.Common.MyMenuEditParam;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Special.CMyMenuEdit;

import unnamed.StringDecoder;

/**
 * Because the frame is both the container and the listener, the editor's button callbacks arrive
 * in onClickMyMenuBtn without a separate listener object. The editor it owns is registered with
 * this same instance in the constructor.
 */
public class MyMenuEditSample extends CFrame implements CMyMenuEdit.OnMyMenuEditListener {
    /**
     * Assigned once in the constructor and read again in onClickMyMenuBtn. It is public, so code
     * holding the sample can reach the editor directly, and the click handler reads whatever
     * object the field holds at that moment.
     */
    public CMyMenuEdit mymenu;

    /**
     * All setup happens here, so every decode call below runs again each time an instance is
     * built. The order is editor setup first, then menu data, then one reload.
     */
    public MyMenuEditSample(Context context) {
        // The context given to the frame is the one later handed to the editor through
        // getContext().
        super(context);

        // The frame itself is made clickable, apart from any touch handling inside the editor.
        setClickable(true);
        // Gray shows only where the editor's rectangle does not cover the frame.
        setBackgroundColor(Color.GRAY);

        // getContext() returns the context the frame was built with, so the editor shares it.
        mymenu = new CMyMenuEdit(getContext());
        // The rectangle starts at 0,0, so the last two numbers give an extent of 720 by 1230
        // whether they are read as a size or as the far corner. Nothing in this class adapts them
        // to the frame's actual size.
        mymenu.setRect(0.0F, 0.0F, 720.0F, 1230.0F);
        // A default-constructed MyMenuEditParam is supplied before any menu data, so its settings
        // are already in place when the lists below arrive.
        mymenu.setMyMenuParam(new MyMenuEditParam());
        // Registering this frame sends the editor's button presses to onClickMyMenuBtn. It is done
        // before addView, so the listener is set by the time the editor enters the view tree.
        mymenu.setOnMyMenuEditListener(this);
        // The editor becomes the frame's child here, before it holds any menu data. All data calls
        // and reloadView below therefore act on an editor that is already attached.
        addView(mymenu);

/*
* 사용자 초기 메뉴 설정
* */
        String separator = StringDecoder.decode(-1509780749, new byte[]{}, 1538017951, 1183628124, -2027345566, false);
        // Each list is one string of decoded pieces joined by the separator decoded just above,
        // with no separator before the first piece. Every decode call in this constructor passes
        // an empty byte array and false as its last argument, and the calls differ only in their
        // integer arguments and order. This top-level list has twelve pieces. Its pieces at
        // positions 0, 2, 4, 6, 8 and 10 are the same decode calls as those positions in the next
        // list, while the odd positions differ.
        String data = StringDecoder.decode(705324626, new byte[]{}, 719513273, false) + separator +
                StringDecoder.decode(1450904209, new byte[]{}, -299561688, -75082691, false) + separator +
                StringDecoder.decode(-1896557685, 1918539475, -284964290, -387409291, new byte[]{}, false) + separator +
                StringDecoder.decode(new byte[]{}, 679175007, -1386394441, false) + separator +
                StringDecoder.decode(new byte[]{}, 1975408392, -235382049, false) + separator +
                StringDecoder.decode(-729643628, 1988895133, new byte[]{}, -662224055, 127572299, false) + separator +
                StringDecoder.decode(460144805, 203165854, 1567541554, new byte[]{}, 1490741177, false) + separator +
                StringDecoder.decode(new byte[]{}, -949710002, 266232079, false) + separator +
                StringDecoder.decode(-321621889, -689559335, new byte[]{}, -646981012, 938731787, false) + separator +
                StringDecoder.decode(783504057, new byte[]{}, 211041325, false) + separator +
                StringDecoder.decode(1411575784, 698963838, new byte[]{}, -1529147677, -443767946, false) + separator +
                StringDecoder.decode(159666747, new byte[]{}, -1115635102, false);
        // setHighMenu takes a number and one joined string. Here the number 6 matches the six
        // setMediumMenu calls below, whose second argument runs from 0 to 5.
        mymenu.setHighMenu(6, data);

        // The data variable is reused. Each assignment builds a new string after the previous one
        // has already been passed on, so every setter call gets the string built just before it.
        data = StringDecoder.decode(705324626, new byte[]{}, 719513273, false) + separator +
                StringDecoder.decode(-494640151, 186274848, new byte[]{}, -1979361136, false) + separator +
                StringDecoder.decode(-1896557685, 1918539475, -284964290, -387409291, new byte[]{}, false) + separator +
                StringDecoder.decode(new byte[]{}, 1502522465, -1275823000, false) + separator +
                StringDecoder.decode(new byte[]{}, 1975408392, -235382049, false) + separator +
                StringDecoder.decode(-925405686, 1634553787, -528012683, 626316478, new byte[]{}, false) + separator +
                StringDecoder.decode(460144805, 203165854, 1567541554, new byte[]{}, 1490741177, false) + separator +
                StringDecoder.decode(new byte[]{}, 1021513377, -356995528, 706720748, false) + separator +
                StringDecoder.decode(-321621889, -689559335, new byte[]{}, -646981012, 938731787, false) + separator +
                StringDecoder.decode(-2026035379, new byte[]{}, 24648406, 1081303693, -10693258, false) + separator +
                StringDecoder.decode(1411575784, 698963838, new byte[]{}, -1529147677, -443767946, false) + separator +
                StringDecoder.decode(1646010248, new byte[]{}, -1732464864, false) + separator +
                StringDecoder.decode(371208642, -1654912318, 1070434672, new byte[]{}, false) + separator +
                StringDecoder.decode(-444920394, -634168425, new byte[]{}, -829308374, false) + separator +
                StringDecoder.decode(new byte[]{}, 1599814640, 857900379, -510152785, false) + separator +
                StringDecoder.decode(-146703144, -867841655, new byte[]{}, -1631728597, -1408767531, false) + separator +
                StringDecoder.decode(887442407, new byte[]{}, 2060689638, -1472091934, false) + separator +
                StringDecoder.decode(-1951415065, -1894935847, 1955152926, 849477205, new byte[]{}, false) + separator +
                StringDecoder.decode(873489540, new byte[]{}, 1116139008, -7198669, false) + separator +
                StringDecoder.decode(1867677950, -915910206, -1322478785, new byte[]{}, 1548755877, false) + separator +
                StringDecoder.decode(80901920, 1504039665, -1035134213, new byte[]{}, -1000164105, false) + separator +
                StringDecoder.decode(212399684, -147408233, 1379001049, -545236848, new byte[]{}, false);
        // The second argument 0 ties this list to the twelve setLowMenu calls below that also use
        // 0 as their second argument, with third arguments 0 through 11. The number 12 is passed
        // as the first argument here.
        mymenu.setMediumMenu(12, 0, data);

        // This is the list for medium index 1, and several lower lists reuse its pieces. For
        // example, its piece at position 1 reappears as the second piece of the lower list at
        // indexes 1,0.
        data = StringDecoder.decode(1360310069, 882663222, new byte[]{}, -1746444267, 1052341823, false) + separator +
                StringDecoder.decode(-1590836718, 324793700, new byte[]{}, false) + separator +
                StringDecoder.decode(-972266269, new byte[]{}, 1158049985, -350829557, false) + separator +
                StringDecoder.decode(-463922864, new byte[]{}, -988767814, 2143917043, -1966149487, false) + separator +
                StringDecoder.decode(-1083663952, -464368920, new byte[]{}, 1209549448, 2139175215, false) + separator +
                StringDecoder.decode(2145256024, 1916478693, new byte[]{}, 1962053616, 183801778, false) + separator +
                StringDecoder.decode(934698510, -1631886371, new byte[]{}, -1247881867, 1612073714, false) + separator +
                StringDecoder.decode(new byte[]{}, 1056937460, -1705323383, 746848403, false) + separator +
                StringDecoder.decode(2120932798, 617619627, 983660772, new byte[]{}, false) + separator +
                StringDecoder.decode(550404020, new byte[]{}, 1399084169, 654701254, false);
        // Five setLowMenu calls use second argument 1, with third arguments 0 to 4, and 5 is
        // passed here.
        mymenu.setMediumMenu(5, 1, data);

        // This is the list for medium index 2. Its pieces at positions 0, 2, 4, 6 and 8 are the
        // same calls, in the same order, as the even pieces of the lower list at 0,4. Its pieces
        // at positions 1, 5 and 9 reappear as the second piece of the lower lists at 2,0, 2,2 and
        // 2,4.
        data = StringDecoder.decode(-545684002, -522285162, 342781078, new byte[]{}, false) + separator +
                StringDecoder.decode(new byte[]{}, 508124860, 2104227101, 2068035503, -194141756, false) + separator +
                StringDecoder.decode(1719961753, 1768931378, new byte[]{}, -1296539590, -1432150530, false) + separator +
                StringDecoder.decode(1457065224, new byte[]{}, 639169142, false) + separator +
                StringDecoder.decode(1009204971, -221791192, 1581327614, new byte[]{}, false) + separator +
                StringDecoder.decode(-558042613, 954695445, -933809597, new byte[]{}, false) + separator +
                StringDecoder.decode(-2096367336, 1439587242, new byte[]{}, 976612885, -1934267680, false) + separator +
                StringDecoder.decode(-2026035379, new byte[]{}, 24648406, 1081303693, -10693258, false) + separator +
                StringDecoder.decode(321402137, new byte[]{}, -440421287, false) + separator +
                StringDecoder.decode(1988077440, new byte[]{}, -1759289040, -85651718, 457927126, false);
        // As with index 1, five lower lists use second argument 2, numbered 0 to 4, and 5 is
        // passed here.
        mymenu.setMediumMenu(5, 2, data);

        // This is the list for medium index 3. Its pieces at positions 3, 5 and 7 reappear as the
        // second piece of the lower lists at 3,1, 3,2 and 3,3. Its positions 2, 4, 6 and 8 are the
        // even pieces of the lower list at 0,6.
        data = StringDecoder.decode(new byte[]{}, -1447375394, -744798435, 359361115, false) + separator +
                StringDecoder.decode(new byte[]{}, -1589740810, -2146544232, -1002533716, false) + separator +
                StringDecoder.decode(-968668110, new byte[]{}, -568531293, 581764773, -1005868381, false) + separator +
                StringDecoder.decode(2095342800, new byte[]{}, 1682406600, 94867876, 321459044, false) + separator +
                StringDecoder.decode(221290083, new byte[]{}, 919657410, 1216383486, -1947279626, false) + separator +
                StringDecoder.decode(1220357470, 2080961483, new byte[]{}, -342229031, -1831405631, false) + separator +
                StringDecoder.decode(1399627531, new byte[]{}, -602447788, 71434453, false) + separator +
                StringDecoder.decode(-1062451393, new byte[]{}, -249692999, false) + separator +
                StringDecoder.decode(-1836753147, 1054589164, new byte[]{}, false) + separator +
                StringDecoder.decode(new byte[]{}, 386336643, 1356229763, -2145968738, 1815028159, false);
        // Five lower lists follow under second argument 3, numbered 0 to 4.
        mymenu.setMediumMenu(5, 3, data);

        // This list has only two pieces. Its first piece also opens the lower list at 0,7, and its
        // second is the same call as position 9 of the top-level list.
        data = StringDecoder.decode(new byte[]{}, 1979611142, -2651089, -883139939, 1028375022, false) + separator +
                StringDecoder.decode(783504057, new byte[]{}, 211041325, false);
        // Medium index 4 gets 1 as its first argument, with a two-piece list.
        mymenu.setMediumMenu(1, 4, data);

        // This is the list for medium index 5. Its positions 0 and 2 reappear as pieces 2 and 4 of
        // the lower list at 0,7. Its positions 4 and 6 open the even slots of the list at 0,8, and
        // positions 8 and 10 do the same for the list at 0,9.
        data = StringDecoder.decode(1635744073, 540620037, new byte[]{}, false) + separator +
                StringDecoder.decode(new byte[]{}, -1436111601, -1435913176, -1182131108, false) + separator +
                StringDecoder.decode(-1065348037, new byte[]{}, 692034468, 1499752794, false) + separator +
                StringDecoder.decode(1412622112, 1712756590, -1352786946, -1066112444, new byte[]{}, false) + separator +
                StringDecoder.decode(2014667161, new byte[]{}, -1918189375, 299771525, 880677772, false) + separator +
                StringDecoder.decode(-1174080242, 1638080010, -421036029, new byte[]{}, -1421823978, false) + separator +
                StringDecoder.decode(-1391739405, new byte[]{}, 647879291, 1898663313, false) + separator +
                StringDecoder.decode(540971591, -437574980, new byte[]{}, false) + separator +
                StringDecoder.decode(770239442, -1997756905, new byte[]{}, -1910004375, -796832144, false) + separator +
                StringDecoder.decode(new byte[]{}, 765542882, -1913920359, 130129260, -11295226, false) + separator +
                StringDecoder.decode(354416037, -89653343, new byte[]{}, -1840045666, false) + separator +
                StringDecoder.decode(-230528957, new byte[]{}, 1368252084, 1129891165, -420941618, false);
        // Six lower lists use second argument 5, numbered 0 to 5, and 6 is passed here.
        mymenu.setMediumMenu(6, 5, data);

        // Lower lists take three numbers: the first changes from list to list, the second matches
        // a medium index and the third counts up within that index. Here the second piece is the
        // same call as position 1 of the medium-0 list. Many lower lists follow this pattern: the
        // list at third index t carries position 2t+1 of its medium list as its second piece, so t
        // = 0 gives position 1.
        data = StringDecoder.decode(909769614, new byte[]{}, -236813194, false) + separator +
                StringDecoder.decode(-494640151, 186274848, new byte[]{}, -1979361136, false);
        // This is the first of the twelve lower lists under medium index 0. This whole two-piece
        // list reappears inside two lists under medium index 5.
        mymenu.setLowMenu(1, 0, 0, data);

        // Fourteen pieces, passed with 7. Its first two pieces reappear together in three lists
        // under medium index 5: at 5,0, 5,1 and 5,4.
        data = StringDecoder.decode(2068258809, new byte[]{}, 2006136416, false) + separator +
                StringDecoder.decode(-58611743, -51521173, 2104054503, 1701507783, new byte[]{}, false) + separator +
                StringDecoder.decode(1419586571, new byte[]{}, 1364147441, false) + separator +
                StringDecoder.decode(1829988778, 339366199, 1463193887, -380454057, new byte[]{}, false) + separator +
                StringDecoder.decode(-846558880, -449548821, new byte[]{}, 740695811, 1121063684, false) + separator +
                StringDecoder.decode(new byte[]{}, 701747436, 327238877, false) + separator +
                StringDecoder.decode(-1044934671, -1411775400, -2033487691, new byte[]{}, 1778333165, false) + separator +
                StringDecoder.decode(-643440437, 1940297863, new byte[]{}, -990752694, false) + separator +
                StringDecoder.decode(1369106246, 1352208436, new byte[]{}, 5642760, false) + separator +
                StringDecoder.decode(-996837511, -268845963, new byte[]{}, false) + separator +
                StringDecoder.decode(-843192559, new byte[]{}, 259368516, 1450705164, false) + separator +
                StringDecoder.decode(-1857318686, new byte[]{}, -1381861253, -2005410245, false) + separator +
                StringDecoder.decode(805142904, 1010796009, new byte[]{}, false) + separator +
                StringDecoder.decode(-1746549877, new byte[]{}, -249403613, false);
        // Second list under medium index 0, third argument 1.
        mymenu.setLowMenu(7, 0, 1, data);

        // Twelve pieces, passed with 6. Pieces 2 and 4 repeat positions 18 and 20 of the medium-0
        // list, and pieces 6, 8 and 10 repeat positions 0, 2 and 4 of the medium-1 list.
        data = StringDecoder.decode(new byte[]{}, 1643007331, -560483722, -105151030, false) + separator +
                StringDecoder.decode(new byte[]{}, 89939184, -1213757203, 541126466, -1399180711, false) + separator +
                StringDecoder.decode(873489540, new byte[]{}, 1116139008, -7198669, false) + separator +
                StringDecoder.decode(-990216429, new byte[]{}, -2013238044, 1735327118, 53575319, false) + separator +
                StringDecoder.decode(80901920, 1504039665, -1035134213, new byte[]{}, -1000164105, false) + separator +
                StringDecoder.decode(new byte[]{}, 478735961, 124443279, false) + separator +
                StringDecoder.decode(1360310069, 882663222, new byte[]{}, -1746444267, 1052341823, false) + separator +
                StringDecoder.decode(378886096, 979210679, 607057997, new byte[]{}, false) + separator +
                StringDecoder.decode(-972266269, new byte[]{}, 1158049985, -350829557, false) + separator +
                StringDecoder.decode(new byte[]{}, -688278165, 38312145, false) + separator +
                StringDecoder.decode(-1083663952, -464368920, new byte[]{}, 1209549448, 2139175215, false) + separator +
                StringDecoder.decode(-1962749883, 942273350, -514334774, new byte[]{}, false);
        // Its pieces 2 to 5 reappear as pieces 4 to 7 of the lower list at 5,0.
        mymenu.setLowMenu(6, 0, 2, data);

        // Its pieces 0, 2 and 3 are the same calls as positions 6, 8 and 5 of the medium-1 list.
        data = StringDecoder.decode(934698510, -1631886371, new byte[]{}, -1247881867, 1612073714, false) + separator +
                StringDecoder.decode(-1936003438, -1356481576, 1980868843, -95426582, new byte[]{}, false) + separator +
                StringDecoder.decode(2120932798, 617619627, 983660772, new byte[]{}, false) + separator +
                StringDecoder.decode(2145256024, 1916478693, new byte[]{}, 1962053616, 183801778, false);
        mymenu.setLowMenu(1, 0, 3, data);

        // Its opening pair of pieces reappears as an adjacent pair in all four lists at 5,1, 5,3,
        // 5,4 and 5,5.
        data = StringDecoder.decode(-545684002, -522285162, 342781078, new byte[]{}, false) + separator +
                StringDecoder.decode(1458960111, new byte[]{}, -183905866, -62327716, false) + separator +
                StringDecoder.decode(1719961753, 1768931378, new byte[]{}, -1296539590, -1432150530, false) + separator +
                StringDecoder.decode(new byte[]{}, 563519700, -1595095749, false) + separator +
                StringDecoder.decode(1009204971, -221791192, 1581327614, new byte[]{}, false) + separator +
                StringDecoder.decode(305272132, new byte[]{}, -1803259987, -2053718103, false) + separator +
                StringDecoder.decode(-2096367336, 1439587242, new byte[]{}, 976612885, -1934267680, false) + separator +
                StringDecoder.decode(-782154832, -944444638, new byte[]{}, -266127577, false) + separator +
                StringDecoder.decode(321402137, new byte[]{}, -440421287, false) + separator +
                StringDecoder.decode(new byte[]{}, -1208790200, -1325016509, false) + separator;
        mymenu.setLowMenu(5, 0, 4, data);

        // This list has two pieces: position 0 of the medium-3 list and position 11 of the
        // medium-0 list. The same pair reappears as adjacent pieces in the lists at 5,1 and 5,2.
        data = StringDecoder.decode(new byte[]{}, -1447375394, -744798435, 359361115, false) + separator +
                StringDecoder.decode(1646010248, new byte[]{}, -1732464864, false);
        mymenu.setLowMenu(1, 0, 5, data);

        // Eight pieces, passed with 4. One source line below carries two pieces, so count the
        // pieces by separators, not by lines.
        data = StringDecoder.decode(-968668110, new byte[]{}, -568531293, 581764773, -1005868381, false) + separator +
                StringDecoder.decode(22905555, -1928966108, 1604004777, new byte[]{}, -149360276, false) + separator +
                StringDecoder.decode(221290083, new byte[]{}, 919657410, 1216383486, -1947279626, false) + separator +
                StringDecoder.decode(new byte[]{}, 1228837915, 1752218586, 628640573, -474840189, false) + separator +
                StringDecoder.decode(1399627531, new byte[]{}, -602447788, 71434453, false) + separator +
                StringDecoder.decode(-908616206, 1727063706, 249918510, new byte[]{}, false) + separator + StringDecoder.decode(-1836753147, 1054589164, new byte[]{}, false) + separator +
                StringDecoder.decode(1022151294, -192409698, new byte[]{}, 1609883211, -993368909, false);
        mymenu.setLowMenu(4, 0, 6, data);

        // Pieces 0, 2 and 4 repeat position 0 of the medium-4 list and positions 0 and 2 of the
        // medium-5 list.
        data = StringDecoder.decode(new byte[]{}, 1979611142, -2651089, -883139939, 1028375022, false) + separator +
                StringDecoder.decode(217427859, 288909196, new byte[]{}, -1822293185, false) + separator +
                StringDecoder.decode(1635744073, 540620037, new byte[]{}, false) + separator +
                StringDecoder.decode(new byte[]{}, 1688791684, 444356969, -167018842, false) + separator +
                StringDecoder.decode(-1065348037, new byte[]{}, 692034468, 1499752794, false) + separator +
                StringDecoder.decode(new byte[]{}, 771785232, 1295920488, -969670722, -1131798895, false);
        mymenu.setLowMenu(3, 0, 7, data);

        // Four pieces, passed with 2. Pieces 0 and 2 are positions 4 and 6 of the medium-5 list.
        data = StringDecoder.decode(2014667161, new byte[]{}, -1918189375, 299771525, 880677772, false) + separator +
                StringDecoder.decode(1685002654, new byte[]{}, 1802801737, -637707046, false) + separator +
                StringDecoder.decode(-1391739405, new byte[]{}, 647879291, 1898663313, false) + separator +
                StringDecoder.decode(-986422924, 582262886, -1246686964, new byte[]{}, false);
        mymenu.setLowMenu(2, 0, 8, data);

        // Eight pieces, passed with 4. Pieces 0 and 2 are positions 8 and 10 of the medium-5 list.
        data = StringDecoder.decode(770239442, -1997756905, new byte[]{}, -1910004375, -796832144, false) + separator +
                StringDecoder.decode(-1487573330, new byte[]{}, -1489751735, -1910329375, 1254367638, false) + separator +
                StringDecoder.decode(354416037, -89653343, new byte[]{}, -1840045666, false) + separator +
                StringDecoder.decode(-1402020050, new byte[]{}, -311112788, 31453033, 497725411, false) + separator +
                StringDecoder.decode(1464774521, 348615860, new byte[]{}, 1563646912, false) + separator +
                StringDecoder.decode(897058930, 1289728604, new byte[]{}, -184735605, 1142555298, false) + separator +
                StringDecoder.decode(-918029701, -2100777030, new byte[]{}, -68784697, -1692437183, false) + separator +
                StringDecoder.decode(913249397, -1825445284, new byte[]{}, false);
        mymenu.setLowMenu(4, 0, 9, data);

        // Its second piece is position 19 of the medium-0 list. This whole two-piece list also
        // opens the lower list at 5,0.
        data = StringDecoder.decode(-837723576, 1720583769, 1651957709, 842976354, new byte[]{}, false) + separator +
                StringDecoder.decode(1867677950, -915910206, -1322478785, new byte[]{}, 1548755877, false);
        mymenu.setLowMenu(1, 0, 10, data);

        data = StringDecoder.decode(new byte[]{}, -626348936, 1953406263, -323888210, false) + separator +
                StringDecoder.decode(-311837532, -410363553, new byte[]{}, -1038058240, false);
        // Last of the twelve lists under medium index 0, third argument 11.
        mymenu.setLowMenu(1, 0, 11, data);

        // This is the first of five lists under medium index 1. Its second piece is position 1 of
        // the medium-1 list, and this pair also opens the lower list at 5,2.
        data = StringDecoder.decode(1050362605, -1209549339, 39438406, -931582203, new byte[]{}, false) + separator +
                StringDecoder.decode(-1590836718, 324793700, new byte[]{}, false);
        mymenu.setLowMenu(1, 1, 0, data);

        // Ten pieces, passed with 5. Its pieces 0–1 and 4–5 reappear as adjacent pairs in the
        // lower list at 5,2.
        data = StringDecoder.decode(new byte[]{}, 19296696, -1347820627, -999264231, -964857808, false) + separator +
                StringDecoder.decode(828834114, -1755144240, new byte[]{}, false) + separator +
                StringDecoder.decode(-501911798, new byte[]{}, 1436422875, -1609422169, -585609438, false) + separator +
                StringDecoder.decode(1803311160, new byte[]{}, 1970675544, -1461470893, false) + separator +
                StringDecoder.decode(1514220388, 226495854, new byte[]{}, -1523463766, false) + separator +
                StringDecoder.decode(new byte[]{}, 2136321889, -884426469, -1666361496, false) + separator +
                StringDecoder.decode(2011055363, 2066987081, -1550846673, -860548373, new byte[]{}, false) + separator +
                StringDecoder.decode(-1811460882, 1516330696, new byte[]{}, false) + separator +
                StringDecoder.decode(-1678645543, -168357724, 1612283680, -1381452212, new byte[]{}, false) + separator +
                StringDecoder.decode(-646625928, 1800295059, new byte[]{}, 136169777, false) + separator;
        mymenu.setLowMenu(5, 1, 1, data);

        // Here the second piece is position 7 of the medium-0 list, not a position of the medium-1
        // list.
        data = StringDecoder.decode(new byte[]{}, -930619391, 2095524204, false) + separator +
                StringDecoder.decode(new byte[]{}, 1021513377, -356995528, 706720748, false);
        mymenu.setLowMenu(1, 1, 2, data);

        // Four pieces, passed with 2.
        data = StringDecoder.decode(-241946508, -1013211468, new byte[]{}, false) + separator +
                StringDecoder.decode(797828755, 355782555, new byte[]{}, false) + separator +
                StringDecoder.decode(new byte[]{}, 173561610, 1384001537, -525968127, false) + separator +
                StringDecoder.decode(-1817207749, -1773857770, new byte[]{}, 515534397, false);
        mymenu.setLowMenu(2, 1, 3, data);

        // With t = 4, the pattern gives 2·4+1 = 9, and the second piece here is indeed position 9
        // of the medium-1 list.
        data = StringDecoder.decode(-277043085, 853313990, new byte[]{}, false) + separator +
                StringDecoder.decode(550404020, new byte[]{}, 1399084169, 654701254, false);
        mymenu.setLowMenu(1, 1, 4, data);

        // With t = 0, the pattern gives 2·0+1 = 1, and the second piece is position 1 of the
        // medium-2 list.
        data = StringDecoder.decode(-527593256, new byte[]{}, -495184342, 1420265109, -338156163, false) + separator +
                StringDecoder.decode(new byte[]{}, 508124860, 2104227101, 2068035503, -194141756, false);
        mymenu.setLowMenu(1, 2, 0, data);

        // Its second piece matches piece 1 of the lower list at 0,6, not a medium-2 position.
        data = StringDecoder.decode(375695395, 1893208138, -534623739, new byte[]{}, 182096602, false) + separator +
                StringDecoder.decode(22905555, -1928966108, 1604004777, new byte[]{}, -149360276, false);
        mymenu.setLowMenu(1, 2, 1, data);

        // With t = 2, the pattern gives position 5 of the medium-2 list, which is the second piece
        // here.
        data = StringDecoder.decode(2008561122, new byte[]{}, 814377200, 1626250347, false) + separator +
                StringDecoder.decode(-558042613, 954695445, -933809597, new byte[]{}, false);
        mymenu.setLowMenu(1, 2, 2, data);

        // Four pieces, passed with 2. Its last piece repeats piece 7 of the lower list at 0,4.
        data = StringDecoder.decode(1976902599, 992403395, new byte[]{}, -1221393211, false) + separator +
                StringDecoder.decode(-380975295, -1603420529, new byte[]{}, 1260155688, 751561058, false) + separator +
                StringDecoder.decode(2091235991, -1540093255, new byte[]{}, false) + separator +
                StringDecoder.decode(-782154832, -944444638, new byte[]{}, -266127577, false);
        mymenu.setLowMenu(2, 2, 3, data);

        // With t = 4, the pattern gives position 9 of the medium-2 list as the second piece.
        data = StringDecoder.decode(-1013430293, 312551221, 1803565974, 588366463, new byte[]{}, false) + separator +
                StringDecoder.decode(1988077440, new byte[]{}, -1759289040, -85651718, 457927126, false);
        mymenu.setLowMenu(1, 2, 4, data);

        // This is the first of five lists under medium index 3: six pieces, passed with 3. None of
        // its pieces repeats a call from the medium-3 list.
        data = StringDecoder.decode(1203050749, -629075671, 468254167, new byte[]{}, false) + separator +
                StringDecoder.decode(1532827426, 1030918593, 2101035521, new byte[]{}, false) + separator +
                StringDecoder.decode(-786563304, 1956447070, new byte[]{}, false) + separator +
                StringDecoder.decode(-167550266, -2025783685, new byte[]{}, false) + separator +
                StringDecoder.decode(387633143, -1762032342, new byte[]{}, false) + separator +
                StringDecoder.decode(new byte[]{}, -1421618702, -1880242792, 632819116, -493264441, false);
        mymenu.setLowMenu(3, 3, 0, data);

        // With t = 1, the pattern gives 2·1+1 = 3, so the second piece is position 3 of the
        // medium-3 list.
        data = StringDecoder.decode(-1563682440, 81841426, new byte[]{}, 1516323370, false) + separator +
                StringDecoder.decode(2095342800, new byte[]{}, 1682406600, 94867876, 321459044, false) + separator +
                StringDecoder.decode(-309146318, -766316984, new byte[]{}, false) + separator +
                StringDecoder.decode(-1913368727, new byte[]{}, 1766731037, false) + separator +
                StringDecoder.decode(new byte[]{}, 1239377945, -588629940, -1598630890, -1711442155, false) + separator +
                StringDecoder.decode(new byte[]{}, -1186320348, 1955899266, -46402466, false);
        mymenu.setLowMenu(3, 3, 1, data);

        // With t = 2, the second piece is position 5 of the medium-3 list.
        data = StringDecoder.decode(99673709, 243732370, -1852968571, new byte[]{}, 1240896784, false) + separator +
                StringDecoder.decode(1220357470, 2080961483, new byte[]{}, -342229031, -1831405631, false);
        mymenu.setLowMenu(1, 3, 2, data);

        // With t = 3, the second piece is position 7 of the medium-3 list.
        data = StringDecoder.decode(-1797132343, -1494263483, -281056323, new byte[]{}, 82172579, false) + separator +
                StringDecoder.decode(-1062451393, new byte[]{}, -249692999, false) + separator +
                StringDecoder.decode(283633788, new byte[]{}, -1472166196, false) + separator +
                StringDecoder.decode(new byte[]{}, 1534886934, -1503598375, 1586762179, false);
        mymenu.setLowMenu(2, 3, 3, data);

        // Eight pieces, passed with 4. This is the last list under medium index 3, third argument
        // 4.
        data = StringDecoder.decode(new byte[]{}, 564836326, -770743597, false) + separator +
                StringDecoder.decode(-670971760, new byte[]{}, -1794025964, -1812268324, false) + separator +
                StringDecoder.decode(27182246, 836311855, new byte[]{}, false) + separator +
                StringDecoder.decode(-156572274, 2039557363, 106248046, -1300897594, new byte[]{}, false) + separator +
                StringDecoder.decode(-240230547, 1832974581, -44009530, new byte[]{}, 279434551, false) + separator +
                StringDecoder.decode(766989911, -1984829376, new byte[]{}, 1897494136, 1174095681, false) + separator +
                StringDecoder.decode(221313624, 1229545253, 1636860997, new byte[]{}, false) + separator +
                StringDecoder.decode(551497130, new byte[]{}, -2025264279, false);
        mymenu.setLowMenu(4, 3, 4, data);

        // Lists under medium index 5 are built mostly from adjacent pairs that also appear in
        // lists under medium index 0. Here pieces 0–1 equal the whole list at 0,10, and pieces 2–3
        // open the list at 0,1. Pieces 4–7 are pieces 2–5 of the list at 0,2, and pieces 8–9 are
        // pieces 2–3 of the list at 0,6.
        data = StringDecoder.decode(-837723576, 1720583769, 1651957709, 842976354, new byte[]{}, false) + separator +
                StringDecoder.decode(1867677950, -915910206, -1322478785, new byte[]{}, 1548755877, false) + separator +
                StringDecoder.decode(2068258809, new byte[]{}, 2006136416, false) + separator +
                StringDecoder.decode(-58611743, -51521173, 2104054503, 1701507783, new byte[]{}, false) + separator +
                StringDecoder.decode(873489540, new byte[]{}, 1116139008, -7198669, false) + separator +
                StringDecoder.decode(-990216429, new byte[]{}, -2013238044, 1735327118, 53575319, false) + separator +
                StringDecoder.decode(80901920, 1504039665, -1035134213, new byte[]{}, -1000164105, false) + separator +
                StringDecoder.decode(new byte[]{}, 478735961, 124443279, false) + separator +
                StringDecoder.decode(221290083, new byte[]{}, 919657410, 1216383486, -1947279626, false) + separator +
                StringDecoder.decode(new byte[]{}, 1228837915, 1752218586, 628640573, -474840189, false);
        mymenu.setLowMenu(4, 5, 0, data);

        // Twenty pieces, passed with 10, built the same way from pairs found under medium index 0.
        // For example, pieces 2–3 are the whole list at 0,0, and pieces 10–11 are the whole list
        // at 0,5.
        data = StringDecoder.decode(-545684002, -522285162, 342781078, new byte[]{}, false) + separator +
                StringDecoder.decode(1458960111, new byte[]{}, -183905866, -62327716, false) + separator +
                StringDecoder.decode(909769614, new byte[]{}, -236813194, false) + separator +
                StringDecoder.decode(-494640151, 186274848, new byte[]{}, -1979361136, false) + separator +
                StringDecoder.decode(2068258809, new byte[]{}, 2006136416, false) + separator +
                StringDecoder.decode(-58611743, -51521173, 2104054503, 1701507783, new byte[]{}, false) + separator +
                StringDecoder.decode(new byte[]{}, 1643007331, -560483722, -105151030, false) + separator +
                StringDecoder.decode(new byte[]{}, 89939184, -1213757203, 541126466, -1399180711, false) + separator +
                StringDecoder.decode(221290083, new byte[]{}, 919657410, 1216383486, -1947279626, false) + separator +
                StringDecoder.decode(new byte[]{}, 1228837915, 1752218586, 628640573, -474840189, false) + separator +
                StringDecoder.decode(new byte[]{}, -1447375394, -744798435, 359361115, false) + separator +
                StringDecoder.decode(1646010248, new byte[]{}, -1732464864, false) + separator +
                StringDecoder.decode(2120932798, 617619627, 983660772, new byte[]{}, false) + separator +
                StringDecoder.decode(2145256024, 1916478693, new byte[]{}, 1962053616, 183801778, false) + separator +
                StringDecoder.decode(1635744073, 540620037, new byte[]{}, false) + separator +
                StringDecoder.decode(new byte[]{}, 1688791684, 444356969, -167018842, false) + separator +
                StringDecoder.decode(-545684002, -522285162, 342781078, new byte[]{}, false) + separator +
                StringDecoder.decode(1458960111, new byte[]{}, -183905866, -62327716, false) + separator +
                StringDecoder.decode(873489540, new byte[]{}, 1116139008, -7198669, false) + separator +
                StringDecoder.decode(-990216429, new byte[]{}, -2013238044, 1735327118, 53575319, false);
        mymenu.setLowMenu(10, 5, 1, data);

        // Twelve pieces, passed with 6. Here the pairs come from lists under both medium index 0
        // and medium index 1, such as the whole list at 1,0 for pieces 0–1.
        data = StringDecoder.decode(1050362605, -1209549339, 39438406, -931582203, new byte[]{}, false) + separator +
                StringDecoder.decode(-1590836718, 324793700, new byte[]{}, false) + separator +
                StringDecoder.decode(new byte[]{}, 19296696, -1347820627, -999264231, -964857808, false) + separator +
                StringDecoder.decode(828834114, -1755144240, new byte[]{}, false) + separator +
                StringDecoder.decode(1514220388, 226495854, new byte[]{}, -1523463766, false) + separator +
                StringDecoder.decode(new byte[]{}, 2136321889, -884426469, -1666361496, false) + separator +
                StringDecoder.decode(new byte[]{}, -1447375394, -744798435, 359361115, false) + separator +
                StringDecoder.decode(1646010248, new byte[]{}, -1732464864, false) + separator +
                StringDecoder.decode(221290083, new byte[]{}, 919657410, 1216383486, -1947279626, false) + separator +
                StringDecoder.decode(new byte[]{}, 1228837915, 1752218586, 628640573, -474840189, false) + separator +
                StringDecoder.decode(2120932798, 617619627, 983660772, new byte[]{}, false) + separator +
                StringDecoder.decode(2145256024, 1916478693, new byte[]{}, 1962053616, 183801778, false);
        mymenu.setLowMenu(6, 5, 2, data);

        // Eight pieces, passed with 4. Pieces 0–1 are the whole list at 0,0, and pieces 6–7 are
        // the opening pair of the list at 0,4.
        data = StringDecoder.decode(909769614, new byte[]{}, -236813194, false) + separator +
                StringDecoder.decode(-494640151, 186274848, new byte[]{}, -1979361136, false) + separator +
                StringDecoder.decode(-968668110, new byte[]{}, -568531293, 581764773, -1005868381, false) + separator +
                StringDecoder.decode(217427859, 288909196, new byte[]{}, -1822293185, false) + separator +
                StringDecoder.decode(1635744073, 540620037, new byte[]{}, false) + separator +
                StringDecoder.decode(new byte[]{}, 1688791684, 444356969, -167018842, false) + separator +
                StringDecoder.decode(-545684002, -522285162, 342781078, new byte[]{}, false) + separator +
                StringDecoder.decode(1458960111, new byte[]{}, -183905866, -62327716, false);
        mymenu.setLowMenu(4, 5, 3, data);

        // Pieces 0–1 open the list at 0,2, and pieces 2–3 open the list at 0,1.
        data = StringDecoder.decode(new byte[]{}, 1643007331, -560483722, -105151030, false) + separator +
                StringDecoder.decode(new byte[]{}, 89939184, -1213757203, 541126466, -1399180711, false) + separator +
                StringDecoder.decode(2068258809, new byte[]{}, 2006136416, false) + separator +
                StringDecoder.decode(-58611743, -51521173, 2104054503, 1701507783, new byte[]{}, false) + separator +
                StringDecoder.decode(1635744073, 540620037, new byte[]{}, false) + separator +
                StringDecoder.decode(new byte[]{}, 1688791684, 444356969, -167018842, false) + separator +
                StringDecoder.decode(-545684002, -522285162, 342781078, new byte[]{}, false) + separator +
                StringDecoder.decode(1458960111, new byte[]{}, -183905866, -62327716, false);
        mymenu.setLowMenu(4, 5, 4, data);

        // This is the last list under medium index 5, third argument 5. Pieces 0–1 match pieces
        // 2–3 of the list at 0,6.
        data = StringDecoder.decode(221290083, new byte[]{}, 919657410, 1216383486, -1947279626, false) + separator +
                StringDecoder.decode(new byte[]{}, 1228837915, 1752218586, 628640573, -474840189, false) + separator +
                StringDecoder.decode(-968668110, new byte[]{}, -568531293, 581764773, -1005868381, false) + separator +
                StringDecoder.decode(217427859, 288909196, new byte[]{}, -1822293185, false) + separator +
                StringDecoder.decode(873489540, new byte[]{}, 1116139008, -7198669, false) + separator +
                StringDecoder.decode(-990216429, new byte[]{}, -2013238044, 1735327118, 53575319, false) + separator +
                StringDecoder.decode(-545684002, -522285162, 342781078, new byte[]{}, false) + separator +
                StringDecoder.decode(1458960111, new byte[]{}, -183905866, -62327716, false);
        mymenu.setLowMenu(4, 5, 5, data);

        // Called once, after every high, medium and low list has been handed over. Any list set
        // after this line would come after the reload.
        mymenu.reloadView();
    }

/*
* 메뉴가 선택되었을 때
* button = 1 일 때 사용자의 메뉴 설정 값을 가져옴
* */
    @Override
    public void onClickMyMenuBtn(int button) {
        // Any other button value leaves the editor untouched; only 1 leads to the reads below.
        if(button == 1) {
            // The group count sets the size of the outer array. A count of 0 gives an empty array
            // and skips the loop, while a negative count would make the array creation throw
            // NegativeArraySizeException.
            int h = mymenu.getMyGroupCount();
            mymenu.getMyGroupData();
            // Only the outer size is fixed here. Each row is whatever array getMyMenuData returns
            // for that group, so rows may differ in length.
            String[][] body = new String[h][];
            for(int i = 0; i < h; i++) {
                // Row i holds the array returned for group i, filled in group order from 0 to h-1.
                body[i] = mymenu.getMyMenuData(i);
            }
        }
    }
}
