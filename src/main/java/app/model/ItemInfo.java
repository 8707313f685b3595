/*
 * Read-only accessors for an item's texts, type, value and enabled flag.
 */
package app.model;

public interface ItemInfo {
    String getTitle();

    String getSubtitle();

    int getType();

    String getDescription();

    String getValue();

    boolean isEnabled();
}
