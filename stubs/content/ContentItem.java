// Stand-in for the item a sink accepts under the renamed name content.ContentItem.
package content;

public class ContentItem {
}
