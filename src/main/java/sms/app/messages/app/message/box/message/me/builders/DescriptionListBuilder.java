package sms.app.messages.app.message.box.message.me.builders;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects description parts in the order they are added.
 */
public final class DescriptionListBuilder {
    private final ArrayList<String> parts = new ArrayList<>();

    public void add(String part) {
        parts.add(part);
    }

    public List<String> build() {
        return new ArrayList<>(parts);
    }
}
