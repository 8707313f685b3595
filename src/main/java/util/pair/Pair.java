/*
 * A mutable two-value holder with null-aware value equality.
 */
package util.pair;

import java.util.Objects;

public final class Pair<F, S> {
    public F first;
    public S second;

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) o;
        return Objects.equals(pair.first, this.first) && Objects.equals(pair.second, this.second);
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }

    @Override
    public final int hashCode() {
        F f = this.first;
        int i = 0;
        int hashCode = f == null ? 0 : f.hashCode();
        S s = this.second;
        if (s != null) {
            i = s.hashCode();
        }
        // XORs the element hashes, with null counting as 0, so equal pairs hash alike. Swapped
        // pairs such as (a, b) and (b, a) also collide.
        return hashCode ^ i;
    }
}
