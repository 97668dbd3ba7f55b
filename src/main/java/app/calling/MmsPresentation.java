/*
 * Holds the layout of an MMS presentation: a canvas width and height plus lists of regions and
 * slides. The lists are compared element by element through each list's equals.
 */
package app.calling;

import java.util.ArrayList;

public final class MmsPresentation {
  public final int width;

  public final int height;

  public final ArrayList regions;

  public final ArrayList slides;

  public MmsPresentation(int width, int height, ArrayList regions, ArrayList slides) {
    this.width = width;
    this.height = height;
    this.regions = regions;
    this.slides = slides;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof MmsPresentation) {
      final MmsPresentation self = (MmsPresentation) other;
      return width == self.width && height == self.height && regions.equals(self.regions) && slides.equals(self.slides);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from width itself. For a 320 by 240 canvas the first two steps give 320 and then 31 *
    // 320 + 240 = 10160.
    int res = Integer.hashCode(width);
    res = 31 * res + height;
    res = 31 * res + regions.hashCode();
    res = 31 * res + slides.hashCode();
    return res;
  }

  @Override
  public String toString() {
    return "MMSPresentation(width=" + width
        + ", height=" + height
        + ", regions=" + regions
        + ", slides=" + slides
        + ")";
  }
}
