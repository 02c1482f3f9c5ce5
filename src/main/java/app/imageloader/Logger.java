/*
 * Logging sink that reports its level and accepts tagged messages.
 */
package app.imageloader;

public interface Logger {
    int getLevel();

    void log(String tag, int level, String message, Throwable throwable);
}
