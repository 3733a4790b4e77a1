/*
 * Holds one ConfigStore created in the constructor and forwards each typed setter to the matching
 * static ConfigStore method, passing that store and the boxed value. getConfig returns the same
 * store, so values set through the editor are visible to any holder of that store.
 */
package sms.app.messages.app.message.box.message.me.injection;

public final class ConfigEditor {
    /**
     * Created once per editor and never reassigned, so every setter and getConfig act on the same
     * instance.
     */
    private final ConfigStore config;

    public ConfigEditor() {
        this.config = new ConfigStore();
    }

    public final ConfigStore getConfig() {
        return this.config;
    }

    /**
     * The parameter is boxed, so null is passed to ConfigStore unchanged; how null is handled is
     * up to ConfigStore.
     */
    public final void setBooleanA(Boolean bool) {
        ConfigStore.setBooleanA(this.config, bool);
    }

    public final void setBooleanB(Boolean bool) {
        ConfigStore.setBooleanB(this.config, bool);
    }

    public final void setBooleanC(Boolean bool) {
        ConfigStore.setBooleanC(this.config, bool);
    }

    public final void setFloatA(Float f) {
        ConfigStore.setFloatA(this.config, f);
    }

    public final void setFloatB(Float f) {
        ConfigStore.setFloatB(this.config, f);
    }

    public final void setFloatC(Float f) {
        ConfigStore.setFloatC(this.config, f);
    }

    public final void setFloatD(Float f) {
        ConfigStore.setFloatD(this.config, f);
    }

    public final void setIntegerA(Integer num) {
        ConfigStore.setIntegerA(this.config, num);
    }

    public final void setIntegerB(Integer num) {
        ConfigStore.setIntegerB(this.config, num);
    }

    public final void setIntegerC(Integer num) {
        ConfigStore.setIntegerC(this.config, num);
    }

    public final void setIntegerD(Integer num) {
        ConfigStore.setIntegerD(this.config, num);
    }

    public final void setIntegerE(Integer num) {
        ConfigStore.setIntegerE(this.config, num);
    }

    public final void setIntegerF(Integer num) {
        ConfigStore.setIntegerF(this.config, num);
    }
}
