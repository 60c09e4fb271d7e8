package unnamed;

/** The listeners that get the answer of a server request (the response text, or null when there is none). */
public class NetworkClient {
    public interface ResultListener {
        void onResult(String result);
    }

    public interface ServerListener extends ResultListener {
    }
}
