/*
 * Describes one row of tblSolution: three nullable text columns plus an integer primary key that
 * is assigned on insert when left at 0.
 */
package com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.SolutionDatabase;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tblSolution")
public class CartEntitySolution {

    @ColumnInfo(name = "subCardId")
    public String subCardId;

    @ColumnInfo(name = "chapterId")
    public String chapterId;

    /**
     * Kept as text, so queries match page numbers by exact string rather than by numeric value.
     */
    @ColumnInfo(name = "pageNumber")
    public String pageNumber;

    /** ID acts as a primary key in SQLite database*/
    @PrimaryKey(autoGenerate = true)
    public int ID;
}
