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
 * speaks the lock screen's framing (LockScreenPacket), answers the logon, the watch-list query, the stock detail
 * query and the index query with the quotes it keeps, moves those prices by a tick at a time, and pushes a realtime
 * packet to each client for each stock it watches. A ping (a bare gateway header) is echoed.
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

        Stock(String code, String name, int base) {
            this.code = code;
            this.name = name;
            this.base = base;
            this.price = base;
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
    private static final String[][] INDICES = {{"001", "KOSPI", "2500"}, {"101", "KOSDAQ", "850"}, {"201", "KOSPI200", "330"}};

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
                byte[] answer = answer(client, request);
                if (answer != null) {
                    client.send(answer);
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
                return new LockScreenPacket('L', p.ioName, p.widXY, p.fields[0].isEmpty() ? "guest" : p.fields[0]).toBytes();
            case 'E':
                return indexAnswer(p).toBytes();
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
        client.watched.clear();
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
                    String.valueOf(Math.max(s.base, s.price)), String.valueOf(Math.min(s.base, s.price)), "100.00", "0.00",
                    String.valueOf(s.volume * s.price)};
            for (int k = 0; k < values.length; k++) {
                f[at + 2 * k] = String.valueOf(k);
                f[at + 2 * k + 1] = values[k];
            }
        }
        return new LockScreenPacket('T', p.ioName, p.widXY, f);
    }

    private LockScreenPacket detailAnswer(LockScreenPacket p) {
        Stock s = MASTER.get(p.fields[0].trim());
        int price = s == null ? 0 : s.price;
        return new LockScreenPacket('T', p.ioName, p.widXY, "IO", p.ioName, "1", String.valueOf(price + 100), "2", "1200", "3",
                String.valueOf(price), "4", "900");
    }

    private LockScreenPacket indexAnswer(LockScreenPacket p) {
        String[] f = new String[1 + 13 * INDICES.length];
        java.util.Arrays.fill(f, "");
        f[0] = p.ioName;
        for (int i = 0; i < INDICES.length; i++) {
            int b = 1 + 13 * i;
            f[b] = INDICES[i][0];
            f[b + 1] = INDICES[i][1];
            f[b + 2] = INDICES[i][2];
            f[b + 3] = "0";
            f[b + 11] = "3";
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
        f[13] = String.valueOf(Math.max(s.base, s.price));
        f[14] = String.valueOf(Math.min(s.base, s.price));
        f[15] = s.signCode();
        f[21] = "100.00";
        return new LockScreenPacket('R', "", 0, f);
    }

    /** Moves each price by one tick (a hundredth of a percent of its close, at least 1) and pushes it to its watchers. */
    public void step() {
        List<Stock> stocks;
        synchronized (MASTER) {
            stocks = new ArrayList<>(MASTER.values());
        }
        for (Stock s : stocks) {
            int step = Math.max(1, s.base / 1000);
            s.price = Math.max(step, s.price + (random.nextBoolean() ? step : -step));
            s.volume += 1 + random.nextInt(100);
            byte[] packet = tick(s).toBytes();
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
