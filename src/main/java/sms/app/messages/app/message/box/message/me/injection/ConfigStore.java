/*
 * Holds thirteen boxed layout settings that are written through static setters. Each setter takes
 * the target store as its first argument and overwrites exactly one field. A store can therefore
 * be filled piece by piece, and a later call replaces an earlier value. Passing null clears a
 * value back to unset.
 */
package sms.app.messages.app.message.box.message.me.injection;

/**
 * Layout settings of an in-app message window, filled through ConfigEditor: three switches, four
 * size limits and six window values. A value that was never set stays null.
 */
public final class ConfigStore {
    /**
     * Boxed rather than primitive, so null can mean never set, as distinct from false.
     */
    private Boolean booleanA;
    private Boolean booleanB;
    private Boolean booleanC;
    /**
     * Null means never set, as distinct from a limit of 0.
     */
    private Float floatA;
    private Float floatB;
    private Float floatC;
    private Float floatD;
    /**
     * Null means never set, as distinct from a value of 0.
     */
    private Integer integerA;
    private Integer integerB;
    private Integer integerC;
    private Integer integerD;
    private Integer integerE;
    private Integer integerF;

    /**
     * Static, with the store passed in rather than used as the receiver; a null store throws
     * NullPointerException at the assignment.
     */
    public static void setBooleanA(ConfigStore store, Boolean value) {
        store.booleanA = value;
    }

    public static void setBooleanB(ConfigStore store, Boolean value) {
        store.booleanB = value;
    }

    public static void setBooleanC(ConfigStore store, Boolean value) {
        store.booleanC = value;
    }

    public static void setFloatA(ConfigStore store, Float value) {
        store.floatA = value;
    }

    public static void setFloatB(ConfigStore store, Float value) {
        store.floatB = value;
    }

    public static void setFloatC(ConfigStore store, Float value) {
        store.floatC = value;
    }

    public static void setFloatD(ConfigStore store, Float value) {
        store.floatD = value;
    }

    public static void setIntegerA(ConfigStore store, Integer value) {
        store.integerA = value;
    }

    public static void setIntegerB(ConfigStore store, Integer value) {
        store.integerB = value;
    }

    public static void setIntegerC(ConfigStore store, Integer value) {
        store.integerC = value;
    }

    public static void setIntegerD(ConfigStore store, Integer value) {
        store.integerD = value;
    }

    public static void setIntegerE(ConfigStore store, Integer value) {
        store.integerE = value;
    }

    public static void setIntegerF(ConfigStore store, Integer value) {
        store.integerF = value;
    }
}
