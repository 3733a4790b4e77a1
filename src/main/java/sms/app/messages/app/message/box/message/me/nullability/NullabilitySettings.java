package sms.app.messages.app.message.box.message.me.nullability;

import java.util.Map;

/**
 * The global report level, the level under migration (null when none) and the level of each
 * annotation by name.
 */
public final class NullabilitySettings {
    private final Severity globalLevel;
    private final Severity migrationLevel;
    private final Map annotationLevels;

    public NullabilitySettings(Severity globalLevel, Severity migrationLevel, Map<String, Severity> annotationLevels) {
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.annotationLevels = annotationLevels;
    }

    public Severity globalLevel() {
        return globalLevel;
    }

    public Severity migrationLevel() {
        return migrationLevel;
    }

    public Map annotationLevels() {
        return annotationLevels;
    }
}
