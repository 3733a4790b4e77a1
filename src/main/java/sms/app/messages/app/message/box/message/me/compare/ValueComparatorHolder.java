package sms.app.messages.app.message.box.message.me.compare;

import sms.app.messages.app.message.box.message.me.typesystem.NodeArgument;
import sms.app.messages.app.message.box.message.me.typesystem.NodeEntry;
import sms.app.messages.app.message.box.message.me.typesystem.NodeRef;

/**
 * What the type equality check (CommonUtils.areNodesEqual) asks of a type system.
 */
public interface ValueComparatorHolder {
    int argumentCount(ComparedValue value);

    boolean isMarkedNullable(ComparedValue value);

    /** The definitely-not-null form of value, or null when it has none. */
    Object asDefinitelyNotNull(ComparedValue value);

    Object typeConstructor(ComparedValue value);

    boolean areEqualConstructors(Object first, Object second);

    /** True when both values are known to be the same type, arguments included. */
    boolean isIdentical(ComparedValue first, ComparedValue second);

    NodeArgument getArgument(ComparedValue value, int index);

    boolean isStarProjection(NodeArgument argument);

    Object getVariance(NodeArgument argument);

    ValueKey getType(NodeArgument argument);

    /** value as a simple type, or null when it is not one. */
    NodeEntry asSimpleType(ValueKey value);

    /** value as a flexible type, or null when it is not one. */
    NodeRef asFlexibleType(ValueKey value);

    NodeEntry lowerBound(NodeRef value);

    NodeEntry upperBound(NodeRef value);
}
