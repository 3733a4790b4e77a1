/*
 * Task that, when executed, calls handleSession on its stored PackSessionStore with the index
 * fixed at construction, then returns null.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

public final class IndexedTask implements Task2 {

    public final PackSessionStore target;

    public final int index;

    public IndexedTask(PackSessionStore store, int i) {
        this.target = store;
        this.index = i;
    }

    @Override
    public final Object execute() {
        target.handleSession(this.index);
        return null;
    }
}
