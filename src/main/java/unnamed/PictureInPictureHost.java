/*
 * Lets a caller register and unregister EventConsumer listeners for picture-in-picture mode
 * changes.
 */
package unnamed;

public interface PictureInPictureHost {
    void addOnPictureInPictureModeChangedListener(EventConsumer listener);

    void removeOnPictureInPictureModeChangedListener(EventConsumer listener);
}
