/*
 * Declares callbacks for start, pause, resume, seek, cancel, and each positioned chunk.
 */
package app.task;

import app.textselection.ProviderFactory;

public interface AvatarListener {
    public void onStart();
    public void onPause();
    public void onResume();
    public void onSeek(long offset);
    public void onCancel();
    public void onChunk(long position, ProviderFactory chunk);
}
