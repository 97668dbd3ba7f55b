/*
 * The three phases of a media load: Loading, Ready or Failed.
 */
package app.mms;

public enum LoadState
{
    Loading, Ready, Failed;

    private LoadState()
    {
    }
}
