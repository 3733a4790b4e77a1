/*
 * Lambda that logs an analytics event for a failed send. invoke always calls reportFailure,
 * whatever the variant. reportFailure maps the intent action to a source prefix, and reads the
 * message's error code plus the signal level and network country from the sender's context. It
 * then logs an event whose name holds the action and the error code, and whose label adds the
 * prefix, signal, country and fromType. All five variant branches build the same strings, so the
 * variant does not change the output.
 */
package sms.app.messages.app.message.box.message.me.alarm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import kotlin.jvm.internal.Lambda;

/**
 * Captured values are the variant selector, the intent action that names the event, the failed
 * message, the sender whose context is read, and the fromType string appended last to the label.
 */
public final class SendFailureReporter extends Lambda implements Function0 {
    public final int variant;
    public final String $intentAction;
    public final Message $message;
    public final MessageSender this$0;
    public final String $fromType;

    /**
     * The parameters map in order to the action, message, sender, fromType and variant.
     */
    public SendFailureReporter(String str, Message message, MessageSender sender, String str2, int i) {
        super(0);
        this.variant = i;
        this.$intentAction = str;
        this.$message = message;
        this.this$0 = sender;
        this.$fromType = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch calls reportFailure and returns Unit, so any variant value, including ones
        // outside 0 to 3, behaves the same.
        switch (this.variant) {
            case 0:
                reportFailure();
                return Unit.INSTANCE;
            case 1:
                reportFailure();
                return Unit.INSTANCE;
            case 2:
                reportFailure();
                return Unit.INSTANCE;
            case 3:
                reportFailure();
                return Unit.INSTANCE;
            default:
                reportFailure();
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds both strings from the action and the message's current error code. The label ends
     * with the fromType, so it is logged without change.
     */
    public final void reportFailure() {
        int i = this.variant;
        String str = this.$fromType;
        MessageSender sender = this.this$0;
        Message message = this.$message;
        // The default prefix is "nr_". Only the switch below decides whether it stays.
        String str2 = "nr_";
        String str3 = "c_";
        String str5 = "qr_";
        String str6 = "msg_b_";
        String str7 = this.$intentAction;
        switch (i) {
            case 0:
                // The hash is matched first and equals then confirms the match. A different string
                // that shares a hash falls back to "c_". Only noti_reply keeps "nr_", msg_bubble
                // gives "msg_b_" and quick_reply gives "qr_". The hash listed alone, and any other
                // value, also give "c_".
                switch (str7.hashCode()) {
                    case -1371286175:
                        if (!str7.equals("noti_reply")) {
                            str2 = str3;
                        }
                        break;
                    case -1192900854:
                        if (str7.equals("msg_bubble")) {
                            str2 = str6;
                        } else {
                            str2 = str3;
                        }
                        break;
                    case 527873560:
                        if (str7.equals("quick_reply")) {
                            str2 = str5;
                        } else {
                            str2 = str3;
                        }
                        break;
                    case 950497682:
                        str2 = str3;
                        break;
                    default:
                        str2 = str3;
                        break;
                }
                // For example, action quick_reply, error code 5, signal level 3, country "us" and
                // fromType "x" give the event quick_reply_f_5 and the label qr_f_5_3_us_x.
                String eventName = str7 + "_f_" + message.getErrorCode();
                int errorCode = message.getErrorCode();
                int signalLevel = AppAnalytics.getSignalLevel(MessageSender.getContext(sender));
                String countryIso = AppAnalytics.getNetworkCountryIso2(MessageSender.getContext(sender));
                // An empty country code is written as no_c, so the label keeps its fixed number of
                // underscore-separated parts.
                AppAnalytics.logEventWithDefaults(eventName, "send", str2 + "f_" + errorCode + "_" + signalLevel + "_" + (countryIso.length() == 0 ? "no_c" : countryIso) + "_" + str, false, 24);
                return;
            case 1:
                // Same prefix mapping as variant 0.
                switch (str7.hashCode()) {
                    case -1371286175:
                        if (!str7.equals("noti_reply")) {
                            str2 = str3;
                        }
                        break;
                    case -1192900854:
                        if (str7.equals("msg_bubble")) {
                            str2 = str6;
                        } else {
                            str2 = str3;
                        }
                        break;
                    case 527873560:
                        if (str7.equals("quick_reply")) {
                            str2 = str5;
                        } else {
                            str2 = str3;
                        }
                        break;
                    case 950497682:
                        str2 = str3;
                        break;
                    default:
                        str2 = str3;
                        break;
                }
                String eventName2 = str7 + "_f_" + message.getErrorCode();
                int errorCode2 = message.getErrorCode();
                int signalLevel2 = AppAnalytics.getSignalLevel(MessageSender.getContext(sender));
                String countryIsoCode2 = AppAnalytics.getNetworkCountryIso2(MessageSender.getContext(sender));
                // Same event and label layout as variant 0.
                AppAnalytics.logEventWithDefaults(eventName2, "send", str2 + "f_" + errorCode2 + "_" + signalLevel2 + "_" + (countryIsoCode2.length() == 0 ? "no_c" : countryIsoCode2) + "_" + str, false, 24);
                return;
            case 2:
                // Same prefix mapping as the earlier variants.
                switch (str7.hashCode()) {
                    case -1371286175:
                        if (!str7.equals("noti_reply")) {
                            str2 = str3;
                        }
                        break;
                    case -1192900854:
                        if (str7.equals("msg_bubble")) {
                            str2 = str6;
                        } else {
                            str2 = str3;
                        }
                        break;
                    case 527873560:
                        if (str7.equals("quick_reply")) {
                            str2 = str5;
                        } else {
                            str2 = str3;
                        }
                        break;
                    case 950497682:
                        str2 = str3;
                        break;
                    default:
                        str2 = str3;
                        break;
                }
                String eventName3 = str7 + "_f_" + message.getErrorCode();
                int errorCode3 = message.getErrorCode();
                int signalLevel3 = AppAnalytics.getSignalLevel(MessageSender.getContext(sender));
                String countryIsoCode3 = AppAnalytics.getNetworkCountryIso2(MessageSender.getContext(sender));
                // Same event and label as variant 0. An empty country code again becomes no_c.
                AppAnalytics.logEventWithDefaults(eventName3, "send", str2 + "f_" + errorCode3 + "_" + signalLevel3 + "_" + (countryIsoCode3.length() == 0 ? "no_c" : countryIsoCode3) + "_" + str, false, 24);
                return;
            case 3:
                // Same prefix mapping as the earlier variants.
                switch (str7.hashCode()) {
                    case -1371286175:
                        if (!str7.equals("noti_reply")) {
                            str2 = str3;
                        }
                        break;
                    case -1192900854:
                        if (str7.equals("msg_bubble")) {
                            str2 = str6;
                        } else {
                            str2 = str3;
                        }
                        break;
                    case 527873560:
                        if (str7.equals("quick_reply")) {
                            str2 = str5;
                        } else {
                            str2 = str3;
                        }
                        break;
                    case 950497682:
                        str2 = str3;
                        break;
                    default:
                        str2 = str3;
                        break;
                }
                String eventName4 = str7 + "_f_" + message.getErrorCode();
                int errorCode4 = message.getErrorCode();
                int signalLevel4 = AppAnalytics.getSignalLevel(MessageSender.getContext(sender));
                String countryIsoCode4 = AppAnalytics.getNetworkCountryIso2(MessageSender.getContext(sender));
                // Same event and label as variant 0.
                AppAnalytics.logEventWithDefaults(eventName4, "send", str2 + "f_" + errorCode4 + "_" + signalLevel4 + "_" + (countryIsoCode4.length() == 0 ? "no_c" : countryIsoCode4) + "_" + str, false, 24);
                return;
            default:
                // Reached for any variant other than 0 to 3. The prefix mapping is the same.
                switch (str7.hashCode()) {
                    case -1371286175:
                        if (!str7.equals("noti_reply")) {
                            str2 = str3;
                        }
                        break;
                    case -1192900854:
                        if (str7.equals("msg_bubble")) {
                            str2 = str6;
                        } else {
                            str2 = str3;
                        }
                        break;
                    case 527873560:
                        if (str7.equals("quick_reply")) {
                            str2 = str5;
                        } else {
                            str2 = str3;
                        }
                        break;
                    case 950497682:
                        str2 = str3;
                        break;
                    default:
                        str2 = str3;
                        break;
                }
                String eventName5 = str7 + "_f_" + message.getErrorCode();
                int errorCode5 = message.getErrorCode();
                int signalLevel5 = AppAnalytics.getSignalLevel(MessageSender.getContext(sender));
                String countryIsoCode5 = AppAnalytics.getNetworkCountryIso2(MessageSender.getContext(sender));
                // Same event and label as variant 0.
                AppAnalytics.logEventWithDefaults(eventName5, "send", str2 + "f_" + errorCode5 + "_" + signalLevel5 + "_" + (countryIsoCode5.length() == 0 ? "no_c" : countryIsoCode5) + "_" + str, false, 24);
                return;
        }
    }
}
