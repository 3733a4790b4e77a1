/*
 * Seven constants naming categories of device information, from device type through rooted state.
 */
package sms.app.messages.app.message.box.message.me.config2;

public enum DeviceInfoType {
    DEVICE_TYPE,
    DEVICE_VERSION,
    DEVICE_MANUFACTURER,
    DEVICE_SYSTEM_VERSION,
    DEVICE_LANGUAGE,
    DEVICE_TIME_ZONE,
    DEVICE_ROOTED_OR_NOT;

    DeviceInfoType() {
    }

}
