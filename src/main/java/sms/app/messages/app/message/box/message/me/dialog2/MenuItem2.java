/*
 * Immutable menu entry that pairs a display title with an integer action id and serves as
 * MenuAdapter's row model.
 */
package sms.app.messages.app.message.box.message.me.dialog2;

import kotlin.jvm.internal.Intrinsics;

public class MenuItem2 {
    private final int actionId;
    private final String title;

    public MenuItem2(String title, int i) {
        this.title = title;
        this.actionId = i;
    }

    public final int getActionId() {
        return this.actionId;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Two entries are equal when their titles match (null-tolerant) and their action ids match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem2)) {
            return false;
        }
        MenuItem2 menuItem = (MenuItem2) obj;
        return Intrinsics.areEqual(this.title, menuItem.title) && this.actionId == menuItem.actionId;
    }

    /**
     * Unlike equals, hashing calls title.hashCode, so it needs a non-null title.
     */
    public int hashCode() {
        return (this.title.hashCode() * 31) + this.actionId;
    }

    public String toString() {
        return "MenuItem(title=" + this.title + ", actionId=" + this.actionId + ")";
    }
}
