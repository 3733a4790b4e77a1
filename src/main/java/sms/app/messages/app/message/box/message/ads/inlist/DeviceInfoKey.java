package sms.app.messages.app.message.box.message.ads.inlist;

/**
 * The facts about the device that SystemUtils.getDeviceInfo reports. The DEVICE_* names are the
 * keys of the device report that the deep-link screen sends, each the fact it reports.
 */
public enum DeviceInfoKey {
    LANGUAGE,
    TIME_ZONE,
    DEVICE_NAME,
    APP_NAME,
    OS_VERSION,
    ROOTED,
    DEVICE_TYPE;

    public static final DeviceInfoKey DEVICE_SYSTEM_VERSION = OS_VERSION;
    public static final DeviceInfoKey DEVICE_VERSION = DEVICE_NAME;
    public static final DeviceInfoKey DEVICE_TIME_ZONE = TIME_ZONE;
    public static final DeviceInfoKey DEVICE_ROOTED_OR_NOT = ROOTED;
}
