// Stand-in for androidx.core.content.FileProvider's SimplePathStrategy under the renamed name
// paths.ProviderRoots: the provider's authority and its named roots (name -> directory), read from
// the provider's FILE_PROVIDER_PATHS xml. It maps files to content URIs and back.
package paths;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class ProviderRoots {

    public final String authority;
    /** Root name to directory (raw, as the callers iterate it with raw Map.Entry). */
    @SuppressWarnings("rawtypes")
    public final HashMap roots = new HashMap();

    public ProviderRoots(String authority) {
        this.authority = authority;
    }

    /** Adds a root; the directory is kept as its canonical path. */
    public void addRoot(String name, File root) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Name must not be empty");
        }
        try {
            ((Map<String, File>) roots).put(name, root.getCanonicalFile());
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + root, e);
        }
    }

    /** content://authority/rootName/relativePath for a file inside one of the roots. */
    public Uri getUriForFile(File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        Map.Entry<String, File> best = null;
        for (Map.Entry<String, File> root : ((Map<String, File>) roots).entrySet()) {
            String rootPath = root.getValue().getPath();
            if (androidx.core.content.FileProvider.a(path).startsWith(androidx.core.content.FileProvider.a(rootPath) + '/')
                    && (best == null || rootPath.length() > best.getValue().getPath().length())) {
                best = root;
            }
        }
        if (best == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        String rootPath = best.getValue().getPath();
        String relative = rootPath.endsWith("/") ? path.substring(rootPath.length()) : path.substring(rootPath.length() + 1);
        String encoded = Uri.encode(best.getKey()) + '/' + Uri.encode(relative, "/");
        return new Uri.Builder().scheme("content").authority(authority).encodedPath(encoded).build();
    }

    /** The file a content URI of this provider names; it must stay inside its root. */
    public File getFileForUri(Uri uri) {
        String path = uri.getEncodedPath();
        int splitIndex = path.indexOf('/', 1);
        String tag = Uri.decode(path.substring(1, splitIndex));
        path = Uri.decode(path.substring(splitIndex + 1));
        File root = (File) roots.get(tag);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file = new File(root, path);
        try {
            file = file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        if (!androidx.core.content.FileProvider.a(file.getPath()).startsWith(androidx.core.content.FileProvider.a(root.getPath()) + '/')) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return file;
    }
}
