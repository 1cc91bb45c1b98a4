/*
 * Immutable download state that pairs a completion percentage with a flag saying whether progress
 * is indeterminate. Equality and hashing use both fields, so two instances with the same values
 * count as the same state.
 */
package app.emailsettings;

import app.update.DownloadState;

public final class DownloadProgress implements DownloadState
{
    public final int percent;
    public final boolean indeterminate;
    
    public DownloadProgress(final int percent, final boolean indeterminate) {
        this.percent = percent;
        this.indeterminate = indeterminate;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadProgress)) {
            return false;
        }
        final DownloadProgress downloadProgress = (DownloadProgress)o;
        return this.percent == downloadProgress.percent && this.indeterminate == downloadProgress.indeterminate;
    }
    
    @Override
    public final int hashCode() {
        // Hash is percent times 31 plus the flag's hash. For example, percent 40 and indeterminate
        // false give 1240 + 1237 = 2477.
        return Boolean.hashCode(this.indeterminate) + Integer.hashCode(this.percent) * 31;
    }
    
    @Override
    public final String toString() {
        return "Downloading(percent=" + this.percent + ", indeterminate=" + this.indeterminate + ")";
    }
}
