package sms.app.messages.app.message.box.message.me.tree;

import java.util.List;

/**
 * A node of a tree; SystemUtils.collectChildren walks it depth first through getChildren.
 */
public interface TreeNode {
    List<? extends TreeNode> getChildren();
}
