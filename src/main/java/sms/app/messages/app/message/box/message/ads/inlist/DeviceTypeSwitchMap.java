/*
 * Builds, once at class load, a table that turns a DeviceInfoType constant's ordinal into a case
 * number from 1 to 7, so a switch can read the number by index. Each entry is written in its own
 * guarded step, so an unresolvable constant leaves only that slot unset.
 */
package sms.app.messages.app.message.box.message.ads.inlist;

import sms.app.messages.app.message.box.message.me.config2.DeviceInfoType;

public abstract class DeviceTypeSwitchMap {
    /**
     * Slots that are never written hold 0. For example, ordinal 4 reads 1 and ordinal 0 reads 7.
     */
    public static final int[] $SwitchMap$sms$app$messages$app$message$box$message$me$inlist$DeviceType;

    // Indexed by enum ordinal
    static {
        final int[] mapping = new int[DeviceInfoType.values().length];
        try {
            DeviceInfoType deviceType = DeviceInfoType.DEVICE_TYPE;
            // If DEVICE_TYPE cannot be resolved at run time, the NoSuchFieldError is swallowed and
            // this slot keeps 0.
            mapping[4] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            DeviceInfoType deviceType = DeviceInfoType.DEVICE_TYPE;
            mapping[5] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            DeviceInfoType deviceType = DeviceInfoType.DEVICE_TYPE;
            mapping[3] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError3) {}
        try {
            DeviceInfoType deviceType = DeviceInfoType.DEVICE_TYPE;
            mapping[2] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError4) {}
        try {
            DeviceInfoType deviceType = DeviceInfoType.DEVICE_TYPE;
            mapping[1] = 5;
        }
        catch (final NoSuchFieldError noSuchFieldError5) {}
        try {
            DeviceInfoType deviceType = DeviceInfoType.DEVICE_TYPE;
            mapping[6] = 6;
        }
        catch (final NoSuchFieldError noSuchFieldError6) {}
        try {
            DeviceInfoType deviceType = DeviceInfoType.DEVICE_TYPE;
            mapping[0] = 7;
        }
        catch (final NoSuchFieldError noSuchFieldError7) {}
        $SwitchMap$sms$app$messages$app$message$box$message$me$inlist$DeviceType = mapping;
    }
}
