package sms.app.messages.app.message.box.message.ads.inlist;

/**
 * Lookup table for switching on DeviceType. Each ordinal's entry is its case number, and 0 matches
 * no case.
 */
public abstract class DeviceTypeSwitchMap {
    public static final int[] $SwitchMap$sms$app$messages$app$message$box$message$me$inlist$DeviceType;

    // Indexed by enum ordinal
    static {
        // The array is sized by the enum's constant count, so every ordinal has a slot.
        final int[] mapping = new int[DeviceType.values().length];
        // Each NoSuchFieldError catch lets a missing constant leave its slot at 0 instead of
        // failing class initialisation.
        try {
            DeviceType deviceType = DeviceType.DEVICE_TYPE;
            mapping[4] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            DeviceType deviceType = DeviceType.DEVICE_TYPE;
            mapping[5] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            DeviceType deviceType = DeviceType.DEVICE_TYPE;
            mapping[3] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError3) {}
        try {
            DeviceType deviceType = DeviceType.DEVICE_TYPE;
            mapping[2] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError4) {}
        try {
            DeviceType deviceType = DeviceType.DEVICE_TYPE;
            mapping[1] = 5;
        }
        catch (final NoSuchFieldError noSuchFieldError5) {}
        try {
            DeviceType deviceType = DeviceType.DEVICE_TYPE;
            mapping[6] = 6;
        }
        catch (final NoSuchFieldError noSuchFieldError6) {}
        try {
            DeviceType deviceType = DeviceType.DEVICE_TYPE;
            mapping[0] = 7;
        }
        catch (final NoSuchFieldError noSuchFieldError7) {}
        $SwitchMap$sms$app$messages$app$message$box$message$me$inlist$DeviceType = mapping;
    }
}
