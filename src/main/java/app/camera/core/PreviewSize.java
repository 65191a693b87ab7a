/*
 * Mutable width and height pair, used as the view size when choosing and scaling the preview.
 */
package app.camera.core;

public class PreviewSize {
    
    public int width;
    public int height;
    
    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

}
