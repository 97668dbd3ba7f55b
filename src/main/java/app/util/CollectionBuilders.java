package app.util;

/** The conversation helpers under the name MessageKindPredicate imports; see util.CollectionBuilders. */
public class CollectionBuilders extends util.CollectionBuilders {
    protected CollectionBuilders() {
    }
}
