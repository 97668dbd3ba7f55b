package app.calling;

/**
 * A region of an MMS presentation (SMIL layout): its id, its place and size as the message gives
 * them (pixels or percentages, kept as text; empty when absent) and how content fits it.
 */
public final class PresentationRegion {
    public final String id;
    public final String left;
    public final String top;
    public final String width;
    public final String height;
    public final String fit;

    public PresentationRegion(String id, String left, String top, String width, String height, String fit) {
        this.id = id;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.fit = fit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresentationRegion)) {
            return false;
        }
        PresentationRegion that = (PresentationRegion) other;
        return this.id.equals(that.id) && this.left.equals(that.left) && this.top.equals(that.top)
                && this.width.equals(that.width) && this.height.equals(that.height) && this.fit.equals(that.fit);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.id, this.left, this.top, this.width, this.height, this.fit);
    }

    @Override
    public final String toString() {
        return "PresentationRegion(id=" + this.id + ", left=" + this.left + ", top=" + this.top + ", width=" + this.width
                + ", height=" + this.height + ", fit=" + this.fit + ")";
    }
}
