/*
 * A singleton CharRange that keeps the inherited bounds and adds empty-aware equality: any two
 * empty instances are equal and every empty one hashes to -1, so equals and hashCode agree.
 */
package app.util.range

public object EmptyCharRange : CharRange() {
    public fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean {
        if (other !is EmptyCharRange) return false
        return isEmpty() && other.isEmpty() || first == other.first && last == other.last
    }

    /**
     * Non-empty bounds hash as 31 times the first char code plus the last char code.
     */
    override fun hashCode(): Int =
            if (isEmpty()) -1 else (31 * first.toInt() + last.toInt())

    override fun toString(): String = "$first..$last"
}
