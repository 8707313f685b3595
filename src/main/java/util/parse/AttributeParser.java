/*
 * Maps the local name of the attribute at index to the ordinal of its matching Kind constant.
 */
package util.parse;

import org.xml.sax.Attributes;

import attr.Kind;

public final class AttributeParser {

    public static int getAttributeOrdinal(Attributes attributes, int index) {
        String name = attributes.getLocalName(index);
        return Kind.fromName(name).ordinal();
    }
}
