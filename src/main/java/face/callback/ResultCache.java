/*
 * Shared singleton map that holds raw reply texts under fixed keys.
 */
package face.callback;

import java.util.HashMap;

public final class ResultCache {
    public static ResultCache instance = new ResultCache();
    public HashMap<String, String> results = new HashMap<>();
}
