/*
 * Extends the W3C DOM Element interface without adding any members.
 */
package sms.app.messages.app.message.box.message.me.dom;

import org.w3c.dom.Element;

public interface XmlElement extends Element {

}
