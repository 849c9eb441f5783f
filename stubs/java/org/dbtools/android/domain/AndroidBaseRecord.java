// Stands in for dbtools-android (org.dbtools.android.domain.AndroidBaseRecord): the members the
// app's *BaseRecord classes override.
package org.dbtools.android.domain;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * One table row.
 */
public abstract class AndroidBaseRecord {

    public abstract long getPrimaryKeyId();

    public abstract void setPrimaryKeyId(long id);

    public abstract String getIdColumnName();

    public abstract String[] getAllColumns();

    /**
     * Every column but the primary key, as written by insert and update.
     */
    public abstract ContentValues getContentValues();

    public abstract Object[] getValues();

    public abstract void setContent(Cursor cursor);

    public abstract boolean isNewRecord();
}
