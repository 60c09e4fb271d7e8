package unnamed;

import com.google.firebase.messaging.RemoteMessage;

/** What a push notifier answers: a received push message, and the check of the running apps. */
public interface MessageListener {
    void onMessageReceived(RemoteMessage remoteMessage);

    void checkRunningApps();
}
