// Stand-in for the Vungle SDK (com.vungle.warren LoadOperation): one ad load, with its request and the asset downloads it needs.
package com.vungle.warren;

import java.util.ArrayList;
import java.util.Collection;

public class LoadOperation {
    public final Object adRequest;
    public final Collection assetDownloads = new ArrayList();

    public LoadOperation(Object adRequest) {
        this.adRequest = adRequest;
    }
}
