/*
 * Keeps process-wide mutable settings in static fields. eventHandler defaults to the shared
 * AdEventForwarder, which passes events on to AdState.onAdEvent.
 */
package sms.app.messages.app.message.box.message.me.adevents;

import java.util.ArrayList;

import kotlin.jvm.functions.Function4;

public abstract class AdConfig {

    public static boolean loggingEnabled = true;
    public static boolean debugEnabled;
    public static ArrayList listeners = new ArrayList();
    public static Function4 eventHandler = AdEventForwarder.INSTANCE;
    public static boolean showAds = true;
}
