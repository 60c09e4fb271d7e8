package com.telvolin.lockscreen.natives;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.StringDecoder;

/**
 * Stand-in for the lock screen's quote server (the real one is at a hidden address). It listens on loopback only,
 * speaks the lock screen's framing (LockScreenPacket), answers the logon (echoing the id as sent), the watch-list
 * query, the stock detail query and the index query with the stocks and indices it keeps (a detail query for a code it
 * doesn't keep is refused), moves those prices by a tick at a time, keeping each day's high and low, and pushes a
 * realtime packet to each client for each stock or index it watches. A ping (a bare gateway header) is echoed.
 * Run alone: {@code java com.telvolin.lockscreen.natives.QuoteServer [port]} (15311 by default).
 */
public class QuoteServer implements Closeable {
    public static final int GWANSIM_XY = 3850;
    public static final int JONGMOK_XY = 3830;

    public static class Stock {
        public final String code;
        public final String name;
        public final int base;
        public volatile int price;
        public volatile long volume;
        public volatile int high;
        public volatile int low;
        /** The quantities at the best ask and bid. */
        public volatile int askQty = 100;
        public volatile int bidQty = 100;

        Stock(String code, String name, int base) {
            this.code = code;
            this.name = name;
            this.base = base;
            this.price = base;
            this.high = base;
            this.low = base;
        }

        /** A tick: a thousandth of the close, at least 1. */
        int tickSize() {
            return Math.max(1, base / 1000);
        }

        String sign() {
            return price > base ? "+" : price < base ? "-" : "";
        }

        /** The up/down code of the lock screen's arrows: 2 up, 5 down, 3 unchanged. */
        String signCode() {
            return price > base ? "2" : price < base ? "5" : "3";
        }

        String priceText() {
            return sign() + price;
        }

        String daebi() {
            return sign() + Math.abs(price - base);
        }

        String rate() {
            return sign() + String.format("%.2f", Math.abs(price - base) * 100.0 / base);
        }
    }

    /** The stocks the server keeps (the master list): code, name, previous close. */
    public static final Map<String, Stock> MASTER = Collections.synchronizedMap(new LinkedHashMap<>());
    static {
        for (Stock s : new Stock[]{new Stock("005930", "Samsung El", 70000), new Stock("000660", "SK hynix", 120000),
                new Stock("035420", "NAVER", 200000), new Stock("051910", "LG Chem", 500000)}) {
            MASTER.put(s.code, s);
        }
    }
    /** The indices the server keeps, as it keeps the stocks; their codes are the app's own hidden names for them. */
    public static final Map<String, Stock> INDICES = Collections.synchronizedMap(new LinkedHashMap<>());
    static {
        for (Stock s : new Stock[]{new Stock(StringDecoder.STLtr(824335287, -943151455, -686950021, 223858495, new byte[]{}, false), "KOSPI", 2500),
                new Stock(StringDecoder.STLtg(new byte[]{}, -1801093650, 1975776003, false), "KOSDAQ", 850),
                new Stock(StringDecoder.STLth(1095514247, new byte[]{}, -1362552032, false), "KOSPI200", 330)}) {
            INDICES.put(s.code, s);
        }
    }

    private final ServerSocket serverSocket;
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final Random random = new Random(15311);
    private final long tickMillis;
    private volatile boolean running = true;

    private class Client {
        final Socket socket;
        final Set<String> watched = ConcurrentHashMap.newKeySet();

        Client(Socket socket) {
            this.socket = socket;
        }

        synchronized void send(byte[] packet) throws IOException {
            OutputStream out = socket.getOutputStream();
            out.write(packet);
            out.flush();
        }
    }

    public QuoteServer(int port, long tickMillis) throws IOException {
        this.tickMillis = tickMillis;
        serverSocket = new ServerSocket(port, 10, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "quote-server");
        acceptor.setDaemon(true);
        acceptor.start();
        Thread ticker = new Thread(this::tickLoop, "quote-ticker");
        ticker.setDaemon(true);
        ticker.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** The number of clients connected now. */
    public int clientCount() {
        return clients.size();
    }

    /** Drops every client connection (the server stays up and takes new ones). */
    public void dropClients() {
        for (Client c : clients) {
            closeQuietly(c.socket);
        }
        clients.clear();
    }

    private void acceptLoop() {
        while (running) {
            try {
                Client client = new Client(serverSocket.accept());
                clients.add(client);
                Thread reader = new Thread(() -> serve(client), "quote-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Client client) {
        try {
            InputStream in = client.socket.getInputStream();
            byte[] request;
            while (running && (request = LockScreenPacket.read(in)) != null) {
                // no tick goes out between a query that starts a watch and its answer
                synchronized (client) {
                    byte[] answer = answer(client, request);
                    if (answer != null) {
                        client.send(answer);
                    }
                }
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            clients.remove(client);
            closeQuietly(client.socket);
        }
    }

    private byte[] answer(Client client, byte[] request) {
        LockScreenPacket p = LockScreenPacket.parse(request);
        if (p == null) {
            return request; // ping: echoed
        }
        switch (p.kind) {
            case 'L':
                return new LockScreenPacket('L', p.ioName, p.widXY, p.fields[0]).toBytes();
            case 'E':
                return indexAnswer(client, p).toBytes();
            case 'T':
                if (p.widXY == GWANSIM_XY) {
                    return watchListAnswer(client, p).toBytes();
                } else if (p.widXY == JONGMOK_XY) {
                    return detailAnswer(p).toBytes();
                }
                return null;
            default:
                return null;
        }
    }

    /** The stocks the request names: its list is separated by 0x0B, the first item behind the query's header. */
    private static List<Stock> requested(String param) {
        List<Stock> list = new ArrayList<>();
        for (String item : param.split(String.valueOf(LockScreenPacket.SEPARATOR))) {
            synchronized (MASTER) {
                for (Stock s : MASTER.values()) {
                    if (!item.isEmpty() && item.endsWith(s.code)) {
                        list.add(s);
                        break;
                    }
                }
            }
        }
        return list;
    }

    private LockScreenPacket watchListAnswer(Client client, LockScreenPacket p) {
        List<Stock> stocks = requested(String.join(String.valueOf(LockScreenPacket.SEPARATOR), p.fields));
        client.watched.removeIf(MASTER::containsKey); // the indices stay watched
        String[] f = new String[16 + 36 * stocks.size()];
        java.util.Arrays.fill(f, "");
        f[0] = "IO";
        f[1] = p.ioName;
        f[6] = "CNT";
        f[7] = String.valueOf(stocks.size());
        for (int i = 0; i < stocks.size(); i++) {
            Stock s = stocks.get(i);
            client.watched.add(s.code);
            int at = 16 + 36 * i;
            String[] values = {s.code, s.name, s.priceText(), s.signCode(), s.daebi(), s.rate(), String.valueOf(s.volume), "KRX", "0",
                    String.valueOf(s.base), String.valueOf(s.base * 13 / 10), String.valueOf(s.base * 7 / 10), String.valueOf(s.base),
                    String.valueOf(s.high), String.valueOf(s.low), "100.00", "0.00",
                    String.valueOf(s.volume * s.price)};
            for (int k = 0; k < values.length; k++) {
                f[at + 2 * k] = String.valueOf(k);
                f[at + 2 * k + 1] = values[k];
            }
        }
        return new LockScreenPacket('T', p.ioName, p.widXY, f);
    }

    /** The best ask and bid of a stock it keeps; a code it doesn't keep is refused (an error packet for the query). */
    private LockScreenPacket detailAnswer(LockScreenPacket p) {
        Stock s = MASTER.get(p.fields[0].trim());
        if (s == null) {
            return new LockScreenPacket(LockScreenPacket.ERROR, p.ioName, p.widXY, String.valueOf(p.kind));
        }
        return new LockScreenPacket('T', p.ioName, p.widXY, "IO", p.ioName, "1", String.valueOf(s.price + s.tickSize()), "2",
                String.valueOf(s.askQty), "3", String.valueOf(s.price), "4", String.valueOf(s.bidQty));
    }

    /** The indices as it keeps them, 13 fields each; the client then gets their ticks. */
    private LockScreenPacket indexAnswer(Client client, LockScreenPacket p) {
        List<Stock> indices;
        synchronized (INDICES) {
            indices = new ArrayList<>(INDICES.values());
        }
        String[] f = new String[1 + 13 * indices.size()];
        java.util.Arrays.fill(f, "");
        f[0] = p.ioName;
        for (int i = 0; i < indices.size(); i++) {
            Stock s = indices.get(i);
            client.watched.add(s.code);
            int b = 1 + 13 * i;
            f[b] = s.code;
            f[b + 1] = s.name;
            f[b + 2] = String.valueOf(s.price);
            f[b + 3] = s.daebi();
            f[b + 11] = s.signCode();
        }
        return new LockScreenPacket('E', p.ioName, p.widXY, f);
    }

    /** The realtime tick of a stock, its type code first (the app's own hidden name for a stock trade tick). */
    static LockScreenPacket tick(Stock s) {
        String[] f = new String[22];
        java.util.Arrays.fill(f, "");
        f[0] = StringDecoder.STLtj(new byte[]{}, 481503540, 735613829, -927169628, false);
        f[1] = s.code;
        f[4] = s.priceText();
        f[5] = s.daebi();
        f[6] = s.rate();
        f[10] = String.valueOf(s.volume);
        f[11] = String.valueOf(s.volume * s.price);
        f[13] = String.valueOf(s.high);
        f[14] = String.valueOf(s.low);
        f[15] = s.signCode();
        f[21] = "100.00";
        return new LockScreenPacket('R', "", 0, f);
    }

    /** The realtime tick of an index, its type code first (the app's own hidden name for an index tick). */
    static LockScreenPacket indexTick(Stock s) {
        String[] f = new String[14];
        java.util.Arrays.fill(f, "");
        f[0] = StringDecoder.STLti(208387270, -436664549, new byte[]{}, false);
        f[1] = s.code;
        f[4] = String.valueOf(s.price);
        f[5] = s.daebi();
        f[13] = s.signCode();
        return new LockScreenPacket('R', "", 0, f);
    }

    /** Moves each stock and index by one tick and pushes it to its watchers. */
    public void step() {
        List<Stock> stocks;
        synchronized (MASTER) {
            stocks = new ArrayList<>(MASTER.values());
        }
        synchronized (INDICES) {
            stocks.addAll(INDICES.values());
        }
        for (Stock s : stocks) {
            int step = s.tickSize();
            s.price = Math.max(step, s.price + (random.nextBoolean() ? step : -step));
            s.high = Math.max(s.high, s.price);
            s.low = Math.min(s.low, s.price);
            s.volume += 1 + random.nextInt(100);
            s.askQty = 1 + random.nextInt(1000);
            s.bidQty = 1 + random.nextInt(1000);
            byte[] packet = (INDICES.containsKey(s.code) ? indexTick(s) : tick(s)).toBytes();
            for (Client c : clients) {
                if (c.watched.contains(s.code)) {
                    try {
                        c.send(packet);
                    } catch (IOException e) {
                        closeQuietly(c.socket);
                    }
                }
            }
        }
    }

    private void tickLoop() {
        while (running) {
            try {
                Thread.sleep(tickMillis);
            } catch (InterruptedException e) {
                return;
            }
            if (running) {
                step();
            }
        }
    }

    private static void closeQuietly(Closeable c) {
        try {
            c.close();
        } catch (IOException e) {
            // already closed
        }
    }

    @Override
    public void close() {
        running = false;
        closeQuietly(serverSocket);
        dropClients();
    }

    public static void main(String[] args) throws Exception {
        QuoteServer server = new QuoteServer(args.length > 0 ? Integer.parseInt(args[0]) : 15311, 1000);
        System.out.println("quote server on 127.0.0.1:" + server.getPort());
        Thread.currentThread().join();
    }
}
