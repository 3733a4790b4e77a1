/*
 * Value object pairing a Section with a CustomEventField. equals compares both parts by reference,
 * hashCode mixes them, and toString prints both.
 */
package sms.app.messages.app.message.box.message.me.dataprocessing;

public final class SectionCustomEventFieldMapping {
    /**
     * May be null; equals and hashCode both accept a null section.
     */
    private Section section;
    /**
     * hashCode calls this field directly, so a null field makes hashCode throw
     * NullPointerException.
     */
    private CustomEventField field;

    public SectionCustomEventFieldMapping(Section section, CustomEventField field) {
        this.section = section;
        this.field = field;
    }

    public final CustomEventField getField() {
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
        if (!(obj instanceof SectionCustomEventFieldMapping)) {
            return false;
        }
        SectionCustomEventFieldMapping sectionCustomEventFieldMapping = (SectionCustomEventFieldMapping) obj;
        // Uses == on both parts, so two mappings built from distinct but equal objects are not
        // equal.
        return this.section == sectionCustomEventFieldMapping.section && this.field == sectionCustomEventFieldMapping.field;
    }

    @Override
    public final int hashCode() {
        // Field hash plus 31 times the section hash; a null section contributes 0, so the result
        // is just the field hash.
        return this.field.hashCode() + ((this.section == null ? 0 : this.section.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "SectionCustomEventFieldMapping(section=" + this.section + ", field=" + this.field + ')';
    }

}
