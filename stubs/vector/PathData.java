// Stand-in for Compose's vector PathNode (and PathParser's number reader) under the renamed name
// vector.PathData: the nodes app.core.TypedHolder's parsePathData builds, as plain values.
package vector;

/**
 * Path commands held as plain final-field value holders, one subclass per command in absolute and
 * relative form, with ClosePath as a single shared instance, plus a number reader that packs its
 * end index and float into one long. Unlike Compose's PathNode, whose nodes are data classes that
 * carry isCurve and isQuad flags, these nodes have neither flag and no equals or hashCode. Two
 * nodes with the same numbers therefore compare equal here only when they are the same object.
 */
public abstract class PathData {
    /** PathParser's nextFloat: reads one number of path text. */
    public static final class PathNumber {
        private PathNumber() {
        }

        /**
         * Reads a number ([sign] digits [. digits] [e [sign] digits]) starting at start, stopping
         * before end. Returns the index after it in the high 32 bits and the float's bits in the low
         * 32; the float is NaN when no number was read.
         */
        public static long parseNumber(String s, int start, int end) {
            int index = start;
            if (index < end && (s.charAt(index) == '-' || s.charAt(index) == '+')) {
                index++;
            }
            int digits = 0;
            while (index < end && Character.isDigit(s.charAt(index))) {
                index++;
                digits++;
            }
            if (index < end && s.charAt(index) == '.') {
                index++;
                while (index < end && Character.isDigit(s.charAt(index))) {
                    index++;
                    digits++;
                }
            }
            float value = Float.NaN;
            if (digits > 0) {
                // An exponent counts only when digits follow it.
                if (index < end && (s.charAt(index) == 'e' || s.charAt(index) == 'E')) {
                    int exponent = index + 1;
                    if (exponent < end && (s.charAt(exponent) == '-' || s.charAt(exponent) == '+')) {
                        exponent++;
                    }
                    int exponentStart = exponent;
                    while (exponent < end && Character.isDigit(s.charAt(exponent))) {
                        exponent++;
                    }
                    if (exponent > exponentStart) {
                        index = exponent;
                    }
                }
                value = Float.parseFloat(s.substring(start, index));
            }
            return ((long) index << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
        }
    }

    /** Close: takes no arguments. */
    public static final class ClosePath extends PathData {
        public static final ClosePath INSTANCE = new ClosePath();

        private ClosePath() {
        }
    }

    public static final class MoveTo extends PathData {
        public final float x;
        public final float y;

        public MoveTo(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public static final class RelativeMoveTo extends PathData {
        public final float dx;
        public final float dy;

        public RelativeMoveTo(float dx, float dy) {
            this.dx = dx;
            this.dy = dy;
        }
    }

    public static final class LineTo extends PathData {
        public final float x;
        public final float y;

        public LineTo(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public static final class RelativeLineTo extends PathData {
        public final float dx;
        public final float dy;

        public RelativeLineTo(float dx, float dy) {
            this.dx = dx;
            this.dy = dy;
        }
    }

    public static final class HorizontalLineTo extends PathData {
        public final float x;

        public HorizontalLineTo(float x) {
            this.x = x;
        }
    }

    public static final class RelativeHorizontalLineTo extends PathData {
        public final float dx;

        public RelativeHorizontalLineTo(float dx) {
            this.dx = dx;
        }
    }

    public static final class VerticalLineTo extends PathData {
        public final float y;

        public VerticalLineTo(float y) {
            this.y = y;
        }
    }

    public static final class RelativeVerticalLineTo extends PathData {
        public final float dy;

        public RelativeVerticalLineTo(float dy) {
            this.dy = dy;
        }
    }

    public static final class CubicTo extends PathData {
        public final float x1;
        public final float y1;
        public final float x2;
        public final float y2;
        public final float x3;
        public final float y3;

        public CubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
            this.x3 = x3;
            this.y3 = y3;
        }
    }

    public static final class RelativeCubicTo extends PathData {
        public final float dx1;
        public final float dy1;
        public final float dx2;
        public final float dy2;
        public final float dx3;
        public final float dy3;

        public RelativeCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
            this.dx1 = dx1;
            this.dy1 = dy1;
            this.dx2 = dx2;
            this.dy2 = dy2;
            this.dx3 = dx3;
            this.dy3 = dy3;
        }
    }

    public static final class SmoothCubicTo extends PathData {
        public final float x1;
        public final float y1;
        public final float x2;
        public final float y2;

        public SmoothCubicTo(float x1, float y1, float x2, float y2) {
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }
    }

    public static final class RelativeSmoothCubicTo extends PathData {
        public final float dx1;
        public final float dy1;
        public final float dx2;
        public final float dy2;

        public RelativeSmoothCubicTo(float dx1, float dy1, float dx2, float dy2) {
            this.dx1 = dx1;
            this.dy1 = dy1;
            this.dx2 = dx2;
            this.dy2 = dy2;
        }
    }

    public static final class QuadTo extends PathData {
        public final float x1;
        public final float y1;
        public final float x2;
        public final float y2;

        public QuadTo(float x1, float y1, float x2, float y2) {
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }
    }

    public static final class RelativeQuadTo extends PathData {
        public final float dx1;
        public final float dy1;
        public final float dx2;
        public final float dy2;

        public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
            this.dx1 = dx1;
            this.dy1 = dy1;
            this.dx2 = dx2;
            this.dy2 = dy2;
        }
    }

    public static final class SmoothQuadTo extends PathData {
        public final float x;
        public final float y;

        public SmoothQuadTo(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public static final class RelativeSmoothQuadTo extends PathData {
        public final float dx;
        public final float dy;

        public RelativeSmoothQuadTo(float dx, float dy) {
            this.dx = dx;
            this.dy = dy;
        }
    }

    public static final class ArcTo extends PathData {
        public final float horizontalEllipseRadius;
        public final float verticalEllipseRadius;
        public final float theta;
        public final boolean isMoreThanHalf;
        public final boolean isPositiveArc;
        public final float arcStartX;
        public final float arcStartY;

        public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
                boolean isPositiveArc, float arcStartX, float arcStartY) {
            this.horizontalEllipseRadius = horizontalEllipseRadius;
            this.verticalEllipseRadius = verticalEllipseRadius;
            this.theta = theta;
            this.isMoreThanHalf = isMoreThanHalf;
            this.isPositiveArc = isPositiveArc;
            this.arcStartX = arcStartX;
            this.arcStartY = arcStartY;
        }
    }

    public static final class RelativeArcTo extends PathData {
        public final float horizontalEllipseRadius;
        public final float verticalEllipseRadius;
        public final float theta;
        public final boolean isMoreThanHalf;
        public final boolean isPositiveArc;
        public final float arcStartX;
        public final float arcStartY;

        public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
                boolean isPositiveArc, float arcStartX, float arcStartY) {
            this.horizontalEllipseRadius = horizontalEllipseRadius;
            this.verticalEllipseRadius = verticalEllipseRadius;
            this.theta = theta;
            this.isMoreThanHalf = isMoreThanHalf;
            this.isPositiveArc = isPositiveArc;
            this.arcStartX = arcStartX;
            this.arcStartY = arcStartY;
        }
    }
}
