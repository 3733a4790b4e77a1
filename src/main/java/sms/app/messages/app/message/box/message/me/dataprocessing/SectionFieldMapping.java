/*
 * Value object pairing a Section with a SectionField. equals compares both parts by reference,
 * hashCode mixes them, and toString prints both.
 */
package sms.app.messages.app.message.box.message.me.dataprocessing;

public final class SectionFieldMapping {
    /**
     * hashCode calls this field directly, so a null section makes hashCode throw
     * NullPointerException.
     */
    private Section section;
    /**
     * May be null; hashCode counts a null field as 0.
     */
    private SectionField field;

    public SectionFieldMapping(Section section, SectionField field) {
        this.section = section;
        this.field = field;
    }

    public final SectionField getField() {
        return this.field;
    }

    public final Section getSection() {
        return this.section;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionFieldMapping)) {
            return false;
        }
        SectionFieldMapping sectionFieldMapping = (SectionFieldMapping) obj;
        // Reference comparison, so only the very same Section and SectionField objects match.
        return this.section == sectionFieldMapping.section && this.field == sectionFieldMapping.field;
    }

    @Override
    public final int hashCode() {
        // 31 times the section hash plus the field hash; with a null field, the result is just 31
        // times the section hash.
        int iHashCode = this.section.hashCode() * 31;
        SectionField field = this.field;
        return iHashCode + (field == null ? 0 : field.hashCode());
    }

    @Override
    public final String toString() {
        return "SectionFieldMapping(section=" + this.section + ", field=" + this.field + ')';
    }
}
