package app.launcher;

import androidx.media3.datasource.DataSpec;

/**
 * A load of data of one type from a data spec; result is what it read.
 */
public final class DataLoadable implements Loadable {
    public final long taskId;
    public final DataSpec dataSpec;
    public final int dataType;
    /**
     * Null until something assigns it.
     */
    public Object result;

    public DataLoadable(long taskId, DataSpec dataSpec, int dataType) {
        this.taskId = taskId;
        this.dataSpec = dataSpec;
        this.dataType = dataType;
    }
}
