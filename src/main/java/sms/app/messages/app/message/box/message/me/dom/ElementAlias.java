/*
 * Adds no members; anything implementing it is an XmlElement and a DOM Element.
 */
package sms.app.messages.app.message.box.message.me.dom;

public interface ElementAlias extends XmlElement {

}
