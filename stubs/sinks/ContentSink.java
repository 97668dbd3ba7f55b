// Stand-in for a consumer of content items under the renamed name sinks.ContentSink.
package sinks;

public interface ContentSink {
    void accept(content.ContentItem item);
}
