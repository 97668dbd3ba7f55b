/*
 * Value wrapper around a boxed product id, with equality, hash and text form all taken from that
 * one Integer.
 */
package app.event;

public final class ProductData {

    public final Integer productId;

    /**
     * The id is not checked here, but equals and hashCode call methods on productId, so it must be
     * non-null for them to work.
     */
    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProductData) {
            ProductData productData = (ProductData) obj;
            if (this.productId.equals(productData.productId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.productId.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
