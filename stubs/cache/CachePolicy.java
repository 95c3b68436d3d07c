// Stand-in for the Vungle SDK (cache policy, renamed): how long cached files are kept.
package cache;

import com.vungle.warren.RuntimeSettings;
import com.vungle.warren.persistence.CacheManager;

public class CachePolicy {
    public CachePolicy(CacheManager cacheManager, RuntimeSettings settings) {
    }
}
