package com.prilevio.app;

/**
 * The app as it stands once App.onCreate's application check has passed: tests begin behind the check, which stays
 * in force in App itself (its stand-in refuses).
 */
public class BehindCheckApp extends App {
    @Override
    public void onCreate() {
        instance = this;
        lateInit0();
        lateInit1();
    }
}
