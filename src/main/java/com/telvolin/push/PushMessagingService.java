package com.telvolin.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.prilevio.app.ConnectionService;

import unnamed.BasePushNotifier;
import unnamed.DefaultNotificationChannel;

/**
 * The app's Firebase messaging service: hands each received push message to the push notifier, which reads it and,
 * by the state of the app and the screen, shows the matching popup and posts the notification.
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        BasePushNotifier notifier = new DefaultNotificationChannel(getApplicationContext());
        notifier.onMessageReceived(remoteMessage);
        notifier.checkRunningApps();
    }

    /** A new FCM token: kept where the app reads it (ConnectionService). */
    @Override
    public void onNewToken(String token) {
        ConnectionService.getConnectionServiceContext().setFcmToken(token);
    }
}
