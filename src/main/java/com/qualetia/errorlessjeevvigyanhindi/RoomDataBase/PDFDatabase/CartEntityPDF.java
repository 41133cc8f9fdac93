/*
 * Describes one row of tblPDF: three nullable text columns and an integer primary key that is
 * generated on insert.
 */
package com.qualetia.errorlessjeevvigyanhindi.RoomDataBase.PDFDatabase;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tblPDF")
public class CartEntityPDF {

    /**
     * The value is stored as text, so the lookup and delete queries compare page numbers as
     * strings.
     */
    @ColumnInfo(name = "subCardId")
    public String subCardId;

    @ColumnInfo(name = "chapterId")
    public String chapterId;

    @ColumnInfo(name = "pageNumber")
    public String pageNumber;

    /** ID acts as a primary key in SQLite database*/
    @PrimaryKey(autoGenerate = true)
    public int ID;
}
