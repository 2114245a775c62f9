/*
 * Plain holder of a video's name and path; the constructor takes the name first.
 */
package app.ui;

public class VideoItem {
    public String path;
    public String name;

    public VideoItem(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
