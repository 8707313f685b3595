/*
 * SAX exception for XML parse failures, carrying a message and optionally the exception that
 * caused it.
 */
package util.parse;

import org.xml.sax.SAXException;

public final class XmlParseException extends SAXException {

    public XmlParseException(String detailedMessage) {
        super(detailedMessage);
    }

    public XmlParseException(String message, Exception e) {
        super(message, e);
    }
}
