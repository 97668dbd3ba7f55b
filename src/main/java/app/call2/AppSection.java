package app.call2;

/**
 * One section of the call screen's pager (CallScreenKt.sections): a title and a detail line shown
 * under it.
 */
public final class AppSection {
    public final String title;
    public final String detail;

    public AppSection(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    @Override
    public final String toString() {
        return "AppSection(title=" + title + ", detail=" + detail + ")";
    }
}
