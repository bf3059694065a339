/*
 * Shared static values: the parts of the server URL, joined as API_URL + API_MAIN + file name,
 * plus a tap counter that is mutable global state.
 */
package com.jallalor.jessel10;

//the app's server and the timings of the tips list
public class config {
    //the app's server, on this machine; a test may point it at its own port
    public static String API_URL = "http://localhost:8080/";
    public static final String API_MAIN = "api/";
    public static final String API_TIPS = "tips.json";
    public static final String API_SETTINGS = "settings.json";
    //ms from a tap to the fade-out of the loading overlay
    public static final int TIME_TO_LOAD_TIPS = 1000;
    //taps counted against the settings' Interval
    public static int clickcount = 1;
}
