// Stand-in for myTarget's image info (renamed into a one-segment package).
package images;

import android.graphics.Bitmap;

public class ImageInfo {
    public final int width;
    public final int height;
    private final String url;
    private final Bitmap data;

    public ImageInfo(String url, int width, int height, Bitmap data) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.data = data;
    }

    public Bitmap getData() {
        return data;
    }

    public String getUrl() {
        return url;
    }
}
