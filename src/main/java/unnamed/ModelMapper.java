package unnamed;

import unnamed.screen.ImageDto;

public final class ModelMapper {
    public static Model map(ModelDto source) {
        ImageRef image = null;
        source.getClass();
        long id = source.id;
        int kind = source.kind;
        // Kinds above 5 become 0. Negative kinds pass through unchanged.
        if (kind > 5) {
            kind = 0;
        }
        String label = source.label;
        ImageDto imageSource = source.image;
        // A null image maps to a null ImageRef.
        if (imageSource != null) {
            image = new ImageRef(imageSource.first, imageSource.second);
        }
        return new Model(id, kind, label, image);
    }
}
