// finishB: ModelMapper.map moved here verbatim: nothing in the build calls it (its only caller, CoroutineFetcher.kt, is kept out: ScreenService exists nowhere) and it builds an ImageRef(first, second) that no ImageRef constructor takes (unnamed.ImageRef is the analytics ad reference).
import unnamed.screen.ImageDto;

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
